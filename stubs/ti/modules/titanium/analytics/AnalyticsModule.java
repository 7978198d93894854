/*
 * Stand-in for the Titanium Mobile SDK's AnalyticsModule: the Analytics module, published as Ti.Analytics with no names of its own (analytics is not rebuilt).
 */
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AnalyticsModule extends KrollModule
{
	private static final String TAG = "AnalyticsModule";

	public AnalyticsModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
