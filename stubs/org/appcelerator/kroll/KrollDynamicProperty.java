/*
 * Stand-in for the Titanium Mobile SDK's KrollDynamicProperty: a property a binding publishes,
 * read and written through dynamicGet and dynamicSet.
 */
package org.appcelerator.kroll;

public abstract class KrollDynamicProperty
{
	private static final String TAG = "KrollDynamicProperty";

	protected String name;
	protected boolean get, set, retain;
	protected boolean runOnUiThread;
	protected KrollConverter javascriptConverter, nativeConverter;

	public KrollDynamicProperty(String name, boolean get, boolean set, boolean retain)
	{
		this.name = name;
		this.get = get;
		this.set = set;
		this.retain = retain;
	}

	public void setJavascriptConverter(KrollConverter converter)
	{
		this.javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		this.nativeConverter = converter;
	}

	/** JavaScript runs on the main thread here, so every property already does. */
	public void setRunOnUiThread(boolean runOnUiThread)
	{
		this.runOnUiThread = runOnUiThread;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);
}
