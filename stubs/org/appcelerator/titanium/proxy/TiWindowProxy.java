/*
 * Stand-in for the Titanium Mobile SDK's TiWindowProxy: the base of window proxies, with no names of its own.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.titanium.TiContext;

public class TiWindowProxy extends TiViewProxy
{
	private static final String TAG = "TiWindowProxy";

	public TiWindowProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
