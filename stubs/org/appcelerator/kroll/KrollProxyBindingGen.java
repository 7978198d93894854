/*
 * Stand-in for the Titanium Mobile SDK's KrollProxyBindingGen: the base of the generated bindings
 * that publish a proxy's names to JavaScript. A name with no value of its own resolves to null.
 */
package org.appcelerator.kroll;

import java.util.HashMap;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public abstract class KrollProxyBindingGen
{
	private static final String TAG = "KrollProxyBindingGen";

	/** The names a binding publishes; each value is made on its first lookup. */
	protected HashMap<String, Object> bindings = new HashMap<String, Object>();

	public Object getBinding(String name)
	{
		return bindings.get(name);
	}

	public abstract void bindContextSpecific(KrollBridge bridge, KrollProxy proxy);

	public abstract String getAPIName();

	public abstract String getShortAPIName();

	public abstract String getId();

	public abstract KrollModule newInstance(TiContext context);

	public abstract Class<? extends KrollProxy> getProxyClass();

	public abstract boolean isModule();
}
