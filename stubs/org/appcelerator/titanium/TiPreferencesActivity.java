/*
 * Stand-in for the Titanium Mobile SDK's TiPreferencesActivity: the app's preferences screen, a
 * plain PreferenceActivity started with the preferences' name as an extra.
 */
package org.appcelerator.titanium;

import org.appcelerator.titanium.util.Log;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class TiPreferencesActivity extends PreferenceActivity
{
	private static final String TAG = "TiPreferencesActivity";

	/** The extra that names the preferences. */
	public static final String PREFS_NAME = "prefsName";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Preferences " + getIntent().getStringExtra(PREFS_NAME));
	}
}
