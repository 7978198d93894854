/*
 * Stand-in for the Titanium Mobile SDK's StreamModule: the Stream module, Ti.Stream, with no names of its own.
 */
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class StreamModule extends KrollModule
{
	private static final String TAG = "StreamModule";

	public StreamModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
