/*
 * Stand-in for the Titanium Mobile SDK's OptionMenuModule: the UI.Android.OptionMenu module, with no names of its own.
 */
package ti.modules.titanium.ui.android.optionmenu;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class OptionMenuModule extends KrollModule
{
	private static final String TAG = "OptionMenuModule";

	public OptionMenuModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
