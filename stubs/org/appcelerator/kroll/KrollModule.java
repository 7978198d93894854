/*
 * Stand-in for the Titanium Mobile SDK's KrollModule: a proxy that the runtime publishes as a
 * module (Ti.App, Ti.Platform, ...).
 */
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	public KrollModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
