/*
 * Stand-in for the Titanium Mobile SDK's RProxy: the R proxy, which has no names of its own.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class RProxy extends KrollProxy
{
	private static final String TAG = "RProxy";

	public RProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
