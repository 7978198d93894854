/*
 * Stand-in for the Titanium Mobile SDK's APIModule: the API module, published as Ti.API with no names of its own.
 */
package ti.modules.titanium.api;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class APIModule extends KrollModule
{
	private static final String TAG = "APIModule";

	public APIModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
