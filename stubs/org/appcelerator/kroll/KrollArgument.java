/*
 * Stand-in for the Titanium Mobile SDK's KrollArgument: one named argument of an invocation.
 */
package org.appcelerator.kroll;

public class KrollArgument
{
	private static final String TAG = "KrollArgument";

	private final String name;
	private Object value;
	private boolean optional;
	private boolean valueDefault;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public void setOptional(boolean optional)
	{
		this.optional = optional;
	}

	public void setValueDefault(boolean valueDefault)
	{
		this.valueDefault = valueDefault;
	}
}
