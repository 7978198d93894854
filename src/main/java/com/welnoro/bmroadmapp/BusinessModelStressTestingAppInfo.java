/*
 * Gives the Titanium runtime fixed application metadata and display flags through the ITiAppInfo
 * interface. Its constructor also writes two system properties on the application it is given,
 * switching off fast development mode and setting the deploy type to development.
 */
package com.welnoro.bmroadmapp;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class BusinessModelStressTestingAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public BusinessModelStressTestingAppInfo(TiApplication app) {
		TiProperties appProperties = app.getSystemProperties();
		appProperties.setBool("ti.android.fastdev", false);
		appProperties.setString("ti.deploytype", "development");
	}

	public String getId() {
		return "com.welnoro.bmroadmapp";
	}

	public String getName() {
		return "Business Model Stress Testing";
	}

	public String getVersion() {
		return "1.0";
	}

	public String getPublisher() {
		return "Examplesoft";
	}

	public String getUrl() {
		return "http://www.examplesoft.example";
	}

	public String getCopyright() {
		return "2011 by Examplesoft";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Both this and isNavBarHidden return true, so the app requests a full-screen window with no
	 * navigation bar.
	 */
	public boolean isFullscreen() {
		return true;
	}

	public boolean isNavBarHidden() {
		return true;
	}
}
