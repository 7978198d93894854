/*
 * Serves as the Titanium application class: onCreate assigns the app info and stylesheet, and the
 * runtime calls bootModules to register built-in modules. Each field is assigned just before its
 * matching superclass hook, postAppInfo and then postOnCreate, is called.
 */
package com.welnoro.bmroadmapp;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiVerify;

public final class BusinessModelStressTestingApplication extends TiApplication {

	private static final String TAG = "BusinessModelStressTestingApplication";

	public void onCreate() {
		super.onCreate();
		// Creating this also sets the fastdev and deploy-type system properties before postAppInfo
		// runs.
		appInfo = new BusinessModelStressTestingAppInfo(this);

		postAppInfo();
		stylesheet = new com.welnoro.bmroadmapp.ApplicationStylesheet();

		postOnCreate();
	}

        /**
         * Fills the inherited modules list in a fixed order, and every module shares the given
         * context.
         */
        protected void bootModules(TiContext tiContext) {
                modules.add(new ti.modules.titanium.xml.XMLModule(tiContext));
                modules.add(new ti.modules.titanium.platform.PlatformModule(tiContext));
                modules.add(new ti.modules.titanium.locale.LocaleModule(tiContext));
                modules.add(new ti.modules.titanium.media.MediaModule(tiContext));
                modules.add(new ti.modules.titanium.app.AppModule(tiContext));
                modules.add(new ti.modules.titanium.analytics.AnalyticsModule(tiContext));
                modules.add(new ti.modules.titanium.json.JSONModule(tiContext));
                modules.add(new ti.modules.titanium.api.APIModule(tiContext));
                modules.add(new ti.modules.titanium.ui.UIModule(tiContext));
                modules.add(new ti.modules.titanium.filesystem.FilesystemModule(tiContext));
                modules.add(new ti.modules.titanium.android.AndroidModule(tiContext));
                modules.add(new ti.modules.titanium.gesture.GestureModule(tiContext));
				// Verification runs with the context's activity after the first twelve modules are
				// added, so DebugModule is added only once verify() returns.
				TiVerify verify = new TiVerify(tiContext.getActivity(), this);
				verify.verify();
				modules.add(new ti.modules.titanium.debug.DebugModule(tiContext));
        }

}
