/*
 * Checks the top-level Titanium functions from JavaScript against values computed independently in
 * Java: build identity, timers driven by the shadow main looper's clock, string formatting and
 * localization, script loading, buffers and debug hooks. The helper script ERR is prepended
 * wherever a failing call's message must become part of a joined result.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Properties;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.os.Build;
import android.os.Looper;
import ti.modules.titanium.BufferProxy;

@RunWith(RobolectricTestRunner.class)
public class TitaniumModuleTest
{
	/**
	 * err() runs f and returns its error message, or 'no error' if f did not throw.
	 */
	private static final String ERR = "function err(f) { try { f(); return 'no error'; } catch (e) { return e.message; } }";

	@Test
	public void identityComesFromTheBuildAndTheDevice() throws Exception
	{
		Properties build = new Properties();
		// The expected version and timestamp are read from the same build.properties resource on
		// the classpath.
		try (InputStream in = getClass().getResourceAsStream("/ti/modules/titanium/build.properties")) {
			build.load(in);
		}
		KrollBridge bridge = TestApp.launch();
		// The build date is the first 10 characters of the build timestamp.
		assertEquals(build.getProperty("version") + "|" + build.getProperty("buildTimestamp") + "|"
			+ build.getProperty("buildTimestamp").substring(0, 10),
			TestApp.eval(bridge, "[Ti.version, Ti.buildTimestamp, Ti.getBuildDate()].join('|')"));
		// The getter and the property must agree, and the hash must be 10 lowercase hex digits.
		assertTrue(((String) TestApp.eval(bridge, "Ti.buildHash === Ti.getBuildHash() && Ti.buildHash")).matches("[0-9a-f]{10}"));
		String agent = (String) TestApp.eval(bridge, "Titanium.userAgent");
		assertTrue(agent, agent.contains(build.getProperty("version")) && agent.contains(Build.MODEL)
			&& agent.contains("API " + Build.VERSION.SDK_INT) && agent.contains("en-US"));
	}

	@Test
	public void timersRunOnTheMainLooperUntilCleared()
	{
		KrollBridge bridge = TestApp.launch();
		// Timeline: the 40 ms interval fires at 40 and 80; the 100 ms timeout fires with arguments
		// 1 and 2 as "t12"; at 120 the interval pushes i3 and clears itself. The cleared timeout
		// never runs, and clearing the unknown id 999 does not throw. The expression returns true
		// only if all three ids differ.
		assertEquals(Boolean.TRUE, TestApp.eval(bridge, "var log = [], n = 0;"
			+ "var t = setTimeout(function (a, b) { log.push('t' + a + b); }, 100, 1, 2);"
			+ "var c = Ti.setTimeout(function () { log.push('cleared'); }, 50); clearTimeout(c); clearTimeout(999);"
			+ "var i = setInterval(function () { log.push('i' + ++n); if (n == 3) clearInterval(i); }, 40);"
			+ "t != c && c != i && i != t"));
		// 99 ms covers the two interval ticks but stops before the timeout.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
		assertEquals("i1,i2", TestApp.eval(bridge, "log.join()"));
		// No i4 appears because the interval cleared itself at n == 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("i1,i2,t12,i3", TestApp.eval(bridge, "log.join()"));
	}

	@Test
	public void formatsAndLocalizedStrings()
	{
		KrollBridge bridge = TestApp.launch();
		// L with a default returns 'hint' for the missing key, while Ti.localize returns the key
		// itself. formatDecimal with '0.00' gives 3.14. The currency string is compared against
		// the JVM's default-locale formatting.
		assertEquals("x has 3 rows, 2.5%|Business Model Stress Testing|hint|nope|1,234.5|3.14|"
			+ NumberFormat.getCurrencyInstance().format(1234.5)
			+ "|stringFormat: Invalid number of arguments. Expected 1 but got 0",
			TestApp.eval(bridge, ERR + "[String.format('%s has %d rows, %.1f%%', 'x', 3, 2.5), L('app_name'),"
				+ " L('nope', 'hint'), Ti.localize('nope'), String.formatDecimal(1234.5), String.formatDecimal(3.14159, '0.00'),"
				+ " String.formatCurrency(1234.5), err(function () { String.format(); })].join('|')"));
		// The deprecated constructor takes years since 1900 and a zero-based month, matching the
		// JavaScript Date(2020, 0, 2, 15, 4) built in the default time zone.
		Date date = new Date(2020 - 1900, 0, 2, 15, 4);
		assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(date) + "|"
			+ DateFormat.getDateInstance(DateFormat.LONG).format(date) + "|"
			+ DateFormat.getTimeInstance(DateFormat.SHORT).format(date),
			TestApp.eval(bridge, "var d = new Date(2020, 0, 2, 15, 4);"
				+ "[String.formatDate(d), String.formatDate(d, 'long'), String.formatTime(d)].join('|')"));
	}

	@Test
	public void includeAndRequireLoadScripts()
	{
		KrollBridge bridge = TestApp.launch();
		assertEquals("2|4|m|true|1|undefined|Unable to load Resources/none.js"
			+ "|Unable to find module nomod (Resources/nomod.js)",
			TestApp.eval(bridge, ERR + "var loads = []; Ti.include('loading/a.js', 'app://loading/b.js');"
				+ "var m = require('loading/m'), again = require('loading/m');"
				+ "[order, m.twice(2), m.name, m === again, loads.length, typeof secret,"
				+ " err(function () { Ti.include('none.js'); }), err(function () { require('nomod'); })].join('|')"));
	}

	@Test
	public void buffersModulesAndDebugHooks()
	{
		KrollBridge bridge = TestApp.launch();
		// The field from dumpCoverage is empty in the joined string, so the result ends with '|'.
		assertEquals("3|4|object|object|testThrow: an error thrown on request|",
			TestApp.eval(bridge, ERR + "var b = Ti.createBuffer({value: 'abc'});"
				+ "[b.length, Ti.createBuffer({length: 4}).length, typeof Ti.Codec, typeof Ti.Stream,"
				+ " err(Ti.testThrow), Ti.dumpCoverage()].join('|')"));
		// The buffer made from 'abc' holds exactly the UTF-8 bytes of that string.
		assertArrayEquals("abc".getBytes(StandardCharsets.UTF_8), ((BufferProxy) TestApp.eval(bridge, "b")).getBuffer());
		assertTrue(ShadowLog.getLogsForTag("TitaniumModule").stream().anyMatch(l -> l.msg.contains("No coverage")));
	}
}
