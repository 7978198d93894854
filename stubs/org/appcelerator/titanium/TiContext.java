/*
 * Stand-in for the Titanium Mobile SDK's TiContext: one activity's JavaScript context, and the
 * current one for the modules the bindings make.
 */
package org.appcelerator.titanium;

import org.appcelerator.titanium.kroll.KrollBridge;

import android.app.Activity;

public class TiContext
{
	private static final String TAG = "TiContext";

	private static TiContext currentTiContext;

	private final Activity activity;
	private KrollBridge krollBridge;

	public TiContext(Activity activity)
	{
		this.activity = activity;
	}

	public static TiContext getCurrentTiContext()
	{
		return currentTiContext;
	}

	public static void setCurrentTiContext(TiContext tiContext)
	{
		currentTiContext = tiContext;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public TiApplication getTiApp()
	{
		return (TiApplication) activity.getApplication();
	}

	public KrollBridge getKrollBridge()
	{
		return krollBridge;
	}

	public void setKrollBridge(KrollBridge krollBridge)
	{
		this.krollBridge = krollBridge;
	}
}
