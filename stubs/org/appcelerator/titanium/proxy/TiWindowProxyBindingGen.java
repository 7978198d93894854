/*
 * Stand-in for the Titanium Mobile SDK's TiWindowProxyBindingGen: the base of window proxy bindings, with no names of its own.
 */
package org.appcelerator.titanium.proxy;

public abstract class TiWindowProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = "TiWindowProxyBindingGen";

	public TiWindowProxyBindingGen()
	{
	}
}
