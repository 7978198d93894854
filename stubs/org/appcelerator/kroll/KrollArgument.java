/*
 * Stand-in for the Titanium Mobile SDK's KrollArgument: one named argument of an invocation.
 */
package org.appcelerator.kroll;

public class KrollArgument
{
	private final String name;
	private Object value;
	private boolean optional;
	private boolean valueDefault;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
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
