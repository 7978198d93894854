/*
 * Checks that Ti.Gesture reports orientation 1 in the default configuration and 3 after the device
 * configuration is switched to landscape.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertEquals;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureModuleTest
{
	@Test
	public void orientationFollowsTheDevice()
	{
		KrollBridge bridge = TestApp.launch();
		String read = "[Ti.Gesture.orientation, Ti.Gesture.portrait, Ti.Gesture.landscape].join(' ')";
		assertEquals("1 true false", TestApp.eval(bridge, read));
		// Adding the +land qualifier changes the running configuration, and the same script read
		// again then gives the landscape values.
		RuntimeEnvironment.setQualifiers("+land");
		assertEquals("3 false true", TestApp.eval(bridge, read));
	}
}
