/*
 * Stand-in for the Titanium Mobile SDK vendor's app verification, a closed, server-backed
 * service that is not rebuilt: verify() always refuses and logs so.
 */
package org.appcelerator.titanium;

import org.appcelerator.titanium.util.Log;

import android.app.Activity;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	private final Activity activity;
	private final TiApplication app;

	public TiVerify(Activity activity, TiApplication app)
	{
		this.activity = activity;
		this.app = app;
	}

	public boolean verify()
	{
		Log.e(TAG, "The application could not be verified");
		return false;
	}
}
