/*
 * Stand-in for the Titanium Mobile SDK's TiRootActivity: the app's launcher activity. It makes the
 * activity's TiContext current, boots the app's modules once, and starts the app's JavaScript.
 */
package org.appcelerator.titanium;

import org.appcelerator.titanium.kroll.KrollBridge;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	protected TiContext tiContext;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		tiContext = new TiContext(this);
		TiContext.setCurrentTiContext(tiContext);
		TiApplication app = (TiApplication) getApplication();
		app.bootModulesOnce(tiContext);
		new KrollBridge(tiContext, app.getModules());
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}
}
