/*
 * Stand-in for the Titanium Mobile SDK's TiViewProxy: the base of view proxies; the view layer is not rebuilt, so it keeps only the proxy's properties.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class TiViewProxy extends KrollProxy
{
	private static final String TAG = "TiViewProxy";

	public TiViewProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
