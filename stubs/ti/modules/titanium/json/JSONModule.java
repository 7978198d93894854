/*
 * Stand-in for the Titanium Mobile SDK's JSONModule: the JSON module, published as Ti.JSON with no names of its own.
 */
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class JSONModule extends KrollModule
{
	private static final String TAG = "JSONModule";

	public JSONModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
