/*
 * Stand-in for the Titanium Mobile SDK's KrollMethod: a method a binding publishes; JavaScript
 * sees it as a function.
 */
package org.appcelerator.kroll;

public abstract class KrollMethod
{
	private static final String TAG = "KrollMethod";

	protected String name;
	protected boolean runOnUiThread;

	public KrollMethod(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/** JavaScript runs on the main thread here, so every method already does. */
	public void setRunOnUiThread(boolean runOnUiThread)
	{
		this.runOnUiThread = runOnUiThread;
	}

	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
