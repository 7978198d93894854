/*
 * Stand-in for the Titanium Mobile SDK's TiApplication: the Android application of a Titanium
 * app. It holds the app's info, stylesheet, system properties and booted modules.
 */
package org.appcelerator.titanium;

import java.util.ArrayList;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.util.Log;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static final String SYSTEM_PROPERTIES = "titanium";

	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected ArrayList<KrollModule> modules = new ArrayList<KrollModule>();

	private TiProperties systemProperties;
	private boolean created;
	private boolean modulesBooted;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public TiProperties getSystemProperties()
	{
		if (systemProperties == null) {
			systemProperties = new TiProperties(this, SYSTEM_PROPERTIES);
		}
		return systemProperties;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "Application id: " + appInfo.getId() + ", name: " + appInfo.getName() + ", version: "
			+ appInfo.getVersion());
	}

	protected void postOnCreate()
	{
		created = true;
		Log.i(TAG, "Application created");
	}

	public boolean isCreated()
	{
		return created;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public TiStylesheet getStylesheet()
	{
		return stylesheet;
	}

	public ArrayList<KrollModule> getModules()
	{
		return modules;
	}

	/** Boots the app's modules with the first root activity's context; later calls do nothing. */
	void bootModulesOnce(TiContext tiContext)
	{
		if (!modulesBooted) {
			modulesBooted = true;
			bootModules(tiContext);
		}
	}

	protected abstract void bootModules(TiContext tiContext);
}
