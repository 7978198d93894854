/*
 * Stand-in for the Titanium Mobile SDK's MediaModule: the Media module, published as Ti.Media with no names of its own.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class MediaModule extends KrollModule
{
	private static final String TAG = "MediaModule";

	public MediaModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
