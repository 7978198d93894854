/*
 * Stand-in for the Titanium Mobile SDK's TiViewProxyBindingGen: the base of view proxy bindings, with no names of its own.
 */
package org.appcelerator.titanium.proxy;

public abstract class TiViewProxyBindingGen extends org.appcelerator.kroll.KrollProxyBindingGen
{
	private static final String TAG = "TiViewProxyBindingGen";

	public TiViewProxyBindingGen()
	{
	}
}
