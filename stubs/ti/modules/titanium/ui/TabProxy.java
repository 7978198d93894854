/*
 * Stand-in for the Titanium Mobile SDK's TabProxy: a tab that opens a window in itself and closes
 * it; its title, window and icon are properties kept by the binding's accessor methods.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.proxy.TiWindowProxy;
import org.appcelerator.titanium.util.Log;

public class TabProxy extends TiViewProxy
{
	private static final String TAG = "TabProxy";

	/** The window open in this tab, null when none is. */
	private TiWindowProxy topWindow;

	public TabProxy(TiContext tiContext)
	{
		super(tiContext);
	}

	/** win becomes this tab's window, open in it, with this tab as its tab. */
	public void open(TiWindowProxy win, KrollDict options)
	{
		topWindow = win;
		setProperty("window", win);
		win.setProperty("tab", this);
		Log.d(TAG, "Window opened in tab " + getProperty("title"));
	}

	/** Closes the window open in this tab, if there is one. */
	public void close(KrollDict options)
	{
		if (topWindow == null) {
			return;
		}
		topWindow.getProperties().remove("tab");
		topWindow = null;
		Log.d(TAG, "Window closed in tab " + getProperty("title"));
	}
}
