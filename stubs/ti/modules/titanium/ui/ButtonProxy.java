/*
 * Stand-in for the Titanium Mobile SDK's ButtonProxy: the UI.Button proxy, which keeps a button's properties (the view layer is not rebuilt).
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class ButtonProxy extends TiViewProxy
{
	private static final String TAG = "ButtonProxy";

	public ButtonProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
