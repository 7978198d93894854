/*
 * Stand-in for the Titanium Mobile SDK's KrollModule: a proxy that the runtime publishes as a
 * module (Ti.App, Ti.Platform, ...).
 */
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	private static final String TAG = "KrollModule";

	public KrollModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
