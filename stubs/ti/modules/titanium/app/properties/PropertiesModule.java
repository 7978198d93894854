/*
 * Stand-in for the Titanium Mobile SDK's PropertiesModule: the App.Properties module, Ti.App.Properties, with no names of its own.
 */
package ti.modules.titanium.app.properties;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class PropertiesModule extends KrollModule
{
	private static final String TAG = "PropertiesModule";

	public PropertiesModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
