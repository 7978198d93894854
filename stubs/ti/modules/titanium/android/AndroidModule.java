/*
 * Stand-in for the Titanium Mobile SDK's AndroidModule: the Android module, published as Ti.Android with no names of its own.
 */
package ti.modules.titanium.android;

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
