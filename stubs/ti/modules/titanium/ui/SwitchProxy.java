/*
 * Stand-in for the Titanium Mobile SDK's SwitchProxy: the UI.Switch proxy; the binding's accessor methods keep the switch's properties.
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class SwitchProxy extends TiViewProxy
{
	private static final String TAG = "SwitchProxy";

	public SwitchProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
