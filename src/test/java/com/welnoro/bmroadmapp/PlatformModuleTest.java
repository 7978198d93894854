/*
 * Reads Ti.Platform values and compares them with Build, the runtime and the display metrics. It
 * then drives battery monitoring with synthetic ACTION_BATTERY_CHANGED broadcasts and checks that
 * openURL starts a VIEW activity.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;

@RunWith(RobolectricTestRunner.class)
public class PlatformModuleTest
{
	/**
	 * Builds a battery broadcast with the given level, scale and status extras.
	 */
	private static Intent battery(int level, int scale, int status)
	{
		return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
			.putExtra(BatteryManager.EXTRA_SCALE, scale).putExtra(BatteryManager.EXTRA_STATUS, status);
	}

	@Test
	public void platformGivesTheDeviceBatteryUuidsAndUrls()
	{
		KrollBridge bridge = TestApp.launch();
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("android android " + Build.MODEL + " " + Build.VERSION.RELEASE,
			TestApp.eval(bridge, "[Ti.Platform.osname, Ti.Platform.name, Ti.Platform.model, Ti.Platform.version].join(' ')"));
		assertEquals(Runtime.getRuntime().availableProcessors(),
			((Number) TestApp.eval(bridge, "Ti.Platform.processorCount")).intValue());
		assertEquals(app.getResources().getDisplayMetrics().widthPixels,
			((Number) TestApp.eval(bridge, "Ti.Platform.displayCaps.platformWidth")).intValue());
		// A UUID string is 36 characters long, and two calls must give different values.
		String uuid = (String) TestApp.eval(bridge, "Ti.Platform.createUUID()");
		assertEquals(36, uuid.length());
		assertNotEquals(uuid, TestApp.eval(bridge, "Ti.Platform.createUUID()"));

		TestApp.eval(bridge, "Ti.Platform.batteryMonitoring = true");
		// The level is scaled to a percentage: 30 of 200 gives 15.
		app.sendBroadcast(battery(30, 200, BatteryManager.BATTERY_STATUS_CHARGING));
		TestApp.idle();
		String read = "Ti.Platform.batteryLevel + ' ' + (Ti.Platform.batteryState == Ti.Platform.BATTERY_STATE_CHARGING)";
		assertEquals("15 true", TestApp.eval(bridge, read));
		TestApp.eval(bridge, "Ti.Platform.batteryMonitoring = false");
		// With monitoring switched off, a full battery at 100 of 100 is ignored and the earlier
		// values remain.
		app.sendBroadcast(battery(100, 100, BatteryManager.BATTERY_STATUS_FULL));
		TestApp.idle();
		assertEquals("15 true", TestApp.eval(bridge, read));

		assertEquals(Boolean.TRUE, TestApp.eval(bridge, "Ti.Platform.openURL('http://example.com/a')"));
		// openURL returns true and leaves an ACTION_VIEW intent for the given URI among the
		// started activities.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://example.com/a"), started.getData());
		String message = (String) TestApp.eval(bridge, "try { Ti.Platform.openURL(); } catch (e) { e.message }");
		// Only containment is checked, because the message may carry extra text around the arity
		// error.
		assertTrue(message, message.contains("openURL: Invalid number of arguments. Expected 1 but got 0"));
	}
}
