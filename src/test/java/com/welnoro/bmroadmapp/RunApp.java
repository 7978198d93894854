package com.welnoro.bmroadmapp;

import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Starts the app under Robolectric with the app's own assets (not the tests'), drives the main
 * looper on, moving its clock, until nothing is left scheduled or a minute of the app's time has
 * passed, and prints the app's log and the message of each alert it shows. A build run with
 * -Dapp.js=FILE packages FILE as the app's Resources/app.js.
 */
@RunWith(RunApp.AppRunner.class)
public class RunApp
{
	/** How long of the app's time the main looper is driven on for what the app scheduled. */
	private static final long RUN_FOR_MS = 60000;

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
		ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
		long end = SystemClock.uptimeMillis() + RUN_FOR_MS;
		for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end;
			next = looper.getNextScheduledTaskTime()) {
			looper.runToNextTask();
		}
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("log " + item.tag + ": " + item.msg);
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog) {
				System.out.println("alert: " + Shadows.shadowOf((AlertDialog) dialog).getMessage());
			}
		}
	}
}
