/*
 * Stand-in for the Titanium Mobile SDK's UIModule: the UI module, published as Ti.UI; UIModuleBindingGen publishes its names (the view layer is not rebuilt).
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class UIModule extends KrollModule
{
	private static final String TAG = "UIModule";

	public UIModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
