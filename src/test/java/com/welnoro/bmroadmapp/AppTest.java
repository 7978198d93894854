/*
 * Launches the app through its launcher activity and checks the results from three sides: the
 * Android application object, the JavaScript globals reached through the Kroll bridge, and what
 * the app shows or logs. Every test begins with TestApp.launch(), which builds the activity, idles
 * the main looper and returns the bridge of the current context. TestApp.eval then runs a script
 * and idles again, so dialogs and posted work are already visible when the assertions run.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	@Test
	public void startsTheAppFromItsManifest() throws Exception
	{
		// The bridge is used further down, after the application-level checks, to read values from
		// the script's global scope.
		KrollBridge bridge = TestApp.launch();

		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof BusinessModelStressTestingApplication);
		assertTrue(app.getAppInfo() instanceof BusinessModelStressTestingAppInfo);
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);
		assertTrue(app.isCreated());
		TiProperties system = app.getSystemProperties();
		// The deploy type and the fastdev flag come from the system properties the app loaded at
		// startup; the default passed to getBool is true, so a false result means the property is
		// actually set to false.
		assertEquals("development", system.getString("ti.deploytype", null));
		assertFalse(system.getBool("ti.android.fastdev", true));

		// After launch the global started must hold the app's display name.
		assertEquals("Business Model Stress Testing", TestApp.eval(bridge, "started"));
		// Each of the thirteen Ti namespaces is mapped to its typeof and joined, so a single
		// missing module shows up as "undefined" in its place.
		assertEquals("object,object,object,object,object,object,object,object,object,object,object,object,object",
			TestApp.eval(bridge, "['XML','Platform','Locale','Media','App','Analytics','JSON','API','UI','Filesystem',"
				+ "'Android','Gesture','Debug'].map(function (n) { return typeof Ti[n]; }).join()"));
		assertEquals(Boolean.TRUE, TestApp.eval(bridge, "Ti === Titanium"));
		// Only the first entry logged under the TiVerify tag is checked.
		assertTrue(ShadowLog.getLogsForTag("TiVerify").get(0).msg.contains("could not be verified"));

		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.drawable.appicon, info.icon);
		// The default passed to getBoolean is false, so a true result proves that Theme_Titanium
		// itself sets windowFullscreen.
		TypedArray theme = app.obtainStyledAttributes(R.style.Theme_Titanium, new int[] { android.R.attr.windowFullscreen });
		assertTrue(theme.getBoolean(0, false));
		// The Android API requires a TypedArray to be recycled once it has been read.
		theme.recycle();
	}

	@Test
	public void alertShowsItsMessage()
	{
		KrollBridge bridge = TestApp.launch();
		TestApp.eval(bridge, "alert('Saved ' + 3)");
		// getLatestAlertDialog returns the most recently shown alert; eval has already idled the
		// looper, so the dialog posted by alert() exists by now.
		ShadowAlertDialog dialog = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertNotNull(dialog);
		assertEquals("Saved 3", dialog.getMessage().toString());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void appIdentityComesFromTheAppInfo()
	{
		KrollBridge bridge = TestApp.launch();
		assertEquals("com.welnoro.bmroadmapp|Business Model Stress Testing|1.0|Examplesoft|http://www.examplesoft.example"
			+ "|2011 by Examplesoft|not specified|00000000-0000-0000-0000-000000000000",
			TestApp.eval(bridge, "var a = Ti.App; [a.id, a.name, a.version, a.publisher, a.url, a.copyright,"
				+ " a.description, a.guid].join('|')"));
		assertEquals("Examplesoft", TestApp.eval(bridge, "Ti.App.getPublisher()"));
		assertEquals("file:///android_asset/Resources/a/b.js", TestApp.eval(bridge, "Ti.App.appURLToPath('app://a/b.js')"));
		assertEquals("object object", TestApp.eval(bridge, "typeof Ti.App.Properties + ' ' + typeof Ti.App.Android"));
		// The try/catch turns the thrown error into the script's result, and 'no error' would be
		// returned if nothing were thrown.
		assertEquals("appURLToPath: Invalid number of arguments. Expected 1 but got 0",
			TestApp.eval(bridge, "try { Ti.App.appURLToPath(); 'no error' } catch (e) { e.message }"));
	}
}
