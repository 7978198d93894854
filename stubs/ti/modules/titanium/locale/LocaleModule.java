/*
 * Stand-in for the Titanium Mobile SDK's LocaleModule: the Locale module, published as Ti.Locale with no names of its own.
 */
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class LocaleModule extends KrollModule
{
	private static final String TAG = "LocaleModule";

	public LocaleModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
