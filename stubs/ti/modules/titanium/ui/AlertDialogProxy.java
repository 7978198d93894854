/*
 * Stand-in for the Titanium Mobile SDK's AlertDialogProxy: the UI.AlertDialog proxy; the binding's accessor methods keep the dialog's properties.
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class AlertDialogProxy extends TiViewProxy
{
	private static final String TAG = "AlertDialogProxy";

	public AlertDialogProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
