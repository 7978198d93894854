/*
 * Creates Titanium UI proxies from JavaScript, and a few from Java that are bound into the global
 * scope, and checks both their script-visible properties and the Android objects behind them: the
 * activity window, the WebView shadow, the started intents and the input method. launch() runs
 * before each test and stores the bridge, the context and the activity that the tests share.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiPreferencesActivity;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import ti.modules.titanium.ui.ButtonProxy;
import ti.modules.titanium.ui.TableViewSectionProxy;
import ti.modules.titanium.ui.WindowProxy;

@RunWith(RobolectricTestRunner.class)
public class UiProxiesTest
{
	/**
	 * Set anew by launch() before every test.
	 */
	private KrollBridge bridge;
	private TiContext ctx;
	private Activity activity;

	@Before
	public void launch()
	{
		bridge = TestApp.launch();
		ctx = TiContext.getCurrentTiContext();
		activity = ctx.getActivity();
	}

	@Test
	public void alertDialogAndSwitchAccessorsKeepProperties()
	{
		// Values set through a setter, a property, or the creation dictionary are read back
		// through the other form.
		assertEquals("Plan|Sure?|OK|true|On", TestApp.eval(bridge, "var dialog = Ti.UI.createAlertDialog({title: 'Plan'});"
			+ " var sw = Ti.UI.createSwitch({}); dialog.setMessage('Sure?'); dialog.ok = 'OK';"
			+ " sw.setValue(true); sw.titleOn = 'On';"
			+ " [dialog.getTitle(), dialog.message, dialog.getOk(), sw.getValue(), sw.getTitleOn()].join('|')"));
	}

	@Test
	public void tabOpensAndClosesAWindow()
	{
		// tab.open links the window to the tab. Closing twice does not throw and leaves win.tab
		// null.
		assertEquals("true|true|Home|true|open: Invalid number of arguments. Expected 1 but got 0",
			TestApp.eval(bridge, "var tab = Ti.UI.createTab({title: 'Home'}); var win = Ti.UI.createWindow(); tab.open(win); var r = [win.tab === tab, tab.getWindow() === win, tab.title];"
				+ " tab.close(); tab.close(); r.push(win.tab === null);"
				+ " try { tab.open(); } catch (e) { r.push(e.message); } r.join('|')"));
	}

	@Test
	public void windowKeepsPixelFormatOrientationTabAndNavButton()
	{
		// Proxies made in Java are bound as globals so the script can assign them and compare
		// identities.
		ButtonProxy button = new ButtonProxy(ctx);
		bridge.bindToTopLevel("group", new TiViewProxy(ctx));
		bridge.bindToTopLevel("button", button);
		// A pixel format of 4 is kept on the proxy, and orientation reads 1 through both the
		// property and its getter.
		assertEquals("4|1|1|true|true|", TestApp.eval(bridge, "var win = Ti.UI.createWindow({windowPixelFormat: 4});"
			+ " var tab = Ti.UI.createTab({tabGroup: group}); win.leftNavButton = button; tab.open(win);"
			+ " [win.getWindowPixelFormat(), win.orientation, win.getOrientation(), win.getTab() === tab, win.tabGroup === group,"
			+ " win.leftNavButton].join('|')"));
		// The window's format is applied to the activity window as RGB_565.
		assertEquals(PixelFormat.RGB_565, activity.getWindow().getAttributes().format);
		// leftNavButton holds the same Java object that was bound as button.
		assertSame(button, ((WindowProxy) TestApp.eval(bridge, "win")).getProperty("leftNavButton"));
	}

	@Test
	public void tableViewRowsAcrossSections()
	{
		bridge.bindToTopLevel("sec", new TableViewSectionProxy(ctx));
		// Indexes count rows across sections. Trace: [a] and sec[c] become, after appendRow,
		// sec[c,d,e]; inserting z before 0 gives [z,a]; inserting b after 2 puts it after c;
		// deleting row 4 removes d; updating row 0 turns z into y, leaving [y,a] and [c,b,e]. 'e'
		// is then at index 4, and 5 and -1 are out of range for these five rows.
		assertEquals("y,a;c,b,e|true|4|-1|Row index 5 is out of range|Row index -1 is out of range"
			+ "|setData: Invalid number of arguments. Expected 1 but got 0", TestApp.eval(bridge,
			"var tv = Ti.UI.createTableView({data: [{name: 'a'}, sec, {name: 'c'}]}); tv.appendRow([{name: 'd'}, {name: 'e'}]);"
				+ " tv.insertRowBefore(0, {name: 'z'}); tv.insertRowAfter(2, {name: 'b'}); tv.deleteRow(4);"
				+ " tv.updateRow(0, {name: 'y'}); tv.scrollToIndex(4);"
				+ " var r = [tv.getData().map(function (s) { return s.rows.map(function (row) { return row.name; }); }).join(';'),"
				+ " tv.sections[1] === sec && tv.getSections().length == tv.data.length,"
				+ " tv.getIndexByName('e'), tv.getIndexByName('none')];"
				+ " try { tv.deleteRow(5); } catch (e) { r.push(e.message); }"
				+ " try { tv.scrollToTop(-1); } catch (e) { r.push(e.message); }"
				+ " try { tv.setData(); } catch (e) { r.push(e.message); } r.join('|')"));
	}

	@Test
	public void webViewHistoryZoomPluginsAuthAndScript()
	{
		TestApp.eval(bridge, "var web = Ti.UI.createWebView({})");
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The web view is taken as the last child added to the content view.
		WebView webView = (WebView) content.getChildAt(content.getChildCount() - 1);
		ShadowWebView shadow = shadowOf(webView);
		// Two history entries let goBack and goForward change the can-go flags: true and false at
		// first, false and true after goBack, and no forward step left after goForward.
		shadow.pushEntryToHistory("http://127.0.0.1/a");
		shadow.pushEntryToHistory("http://127.0.0.1/b");
		assertEquals("true|false|false|true|false|true|2|", TestApp.eval(bridge,
			"var r = [web.canGoBack(), web.canGoForward()]; web.goBack(); r.push(web.canGoBack(), web.canGoForward());"
				+ " web.goForward(); r.push(web.canGoForward()); web.enableZoomControls = true; web.setPluginState(2);"
				+ " web.setBasicAuthentication('user', 'secret'); web.reload(); web.stopLoading(); web.pause(); web.resume();"
				+ " r.push(web.getEnableZoomControls(), web.pluginState, web.evalJS('document.title')); r.join('|')"));
		// The script's settings and calls are checked against the WebView's own settings and the
		// shadow's records.
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		assertEquals("document.title", shadow.getLastEvaluatedJavascript());
		assertEquals(1, shadow.getReloadInvocations());
		assertTrue(shadow.wasOnPauseCalled() && shadow.wasOnResumeCalled());

		// The array lets the anonymous handler pass the credentials back to the test.
		final String[] answer = new String[2];
		// Calling the client's auth callback directly shows it answers with the user and password
		// given through setBasicAuthentication.
		shadow.getWebViewClient().onReceivedHttpAuthRequest(webView, new HttpAuthHandler()
		{
			@Override
			public void proceed(String username, String password)
			{
				answer[0] = username;
				answer[1] = password;
			}
		}, "127.0.0.1", "realm");
		assertEquals("user:secret", answer[0] + ":" + answer[1]);
	}

	@Test
	public void uiAndroidConstantsPreferencesAndKeyboard()
	{
		InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
		// The keyboard is shown first so hideSoftKeyboard has something to hide.
		imm.showSoftInput(activity.getWindow().getDecorView(), 0);
		assertEquals("4|32|15|object", TestApp.eval(bridge, "var a = Ti.UI.Android; a.openPreferences('app'); a.hideSoftKeyboard();"
			+ " [a.PIXEL_FORMAT_RGB_565, a.SOFT_INPUT_ADJUST_PAN, a.LINKIFY_ALL, typeof a.OptionMenu].join('|')"));
		// openPreferences('app') starts TiPreferencesActivity with 'app' as the preferences name
		// extra.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TiPreferencesActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("app", started.getStringExtra(TiPreferencesActivity.PREFS_NAME));
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}
