/*
 * Stand-in for the Titanium Mobile SDK's AndroidModule: the App.Android module, Ti.App.Android, with no names of its own.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AndroidModule extends KrollModule
{
	private static final String TAG = "AndroidModule";

	public AndroidModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
