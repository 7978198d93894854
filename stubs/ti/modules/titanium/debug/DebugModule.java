/*
 * Stand-in for the Titanium Mobile SDK's DebugModule: the Debug module, published as Ti.Debug with no names of its own.
 */
package ti.modules.titanium.debug;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class DebugModule extends KrollModule
{
	private static final String TAG = "DebugModule";

	public DebugModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
