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

	/**
	 * Scripts can't be added to the assets while a test runs: the build packages them. Test scripts
	 * go in src/test/assets/Resources/.
	 */
	public static void putResource(String path, String text)
	{
		throw new UnsupportedOperationException("Put test scripts in src/test/assets/Resources/" + path
			+ ": the build packages them into the test resources");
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
