package com.welnoro.bmroadmapp;

import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.robolectric.Robolectric;

import android.os.Looper;

/** Launches the app as Android does and runs JavaScript in its bridge; test scripts go in src/test/assets/Resources/. */
public final class TestApp
{
	private TestApp()
	{
	}

	/** Launches the launcher activity; returns the bridge of its context. */
	public static KrollBridge launch()
	{
		Robolectric.buildActivity(BusinessModelStressTestingActivity.class).setup();
		idle();
		return TiContext.getCurrentTiContext().getKrollBridge();
	}

	/** Evaluates JavaScript in the app's global scope, then runs what it posted to the main looper. */
	public static Object eval(KrollBridge bridge, String source)
	{
		Object result = bridge.evalString(source, "test.js");
		idle();
		return result;
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
