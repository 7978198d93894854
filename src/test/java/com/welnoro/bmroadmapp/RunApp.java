package com.welnoro.bmroadmapp;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Starts the app under Robolectric with the app's own assets (not the tests'), drives the main
 * looper, and prints the app's log and the message of each alert it shows. A build run with
 * -Dapp.js=FILE packages FILE as the app's Resources/app.js.
 */
@RunWith(RunApp.AppRunner.class)
public class RunApp
{
	/** Robolectric on the app's own resources and assets. */
	public static class AppRunner extends RobolectricTestRunner
	{
		public AppRunner(Class<?> testClass) throws InitializationError
		{
			super(testClass);
		}

		@Override
		protected Properties getBuildSystemApiProperties()
		{
			Properties properties = new Properties();
			properties.putAll(loadBuildSystemApiProperties());
			properties.setProperty("android_resource_apk", properties.getProperty("app_resource_apk"));
			return properties;
		}
	}

	@Test
	public void run()
	{
		TestApp.launch();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("log " + item.tag + ": " + item.msg);
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog) {
				System.out.println("alert: " + org.robolectric.Shadows.shadowOf((AlertDialog) dialog).getMessage());
			}
		}
	}
}
