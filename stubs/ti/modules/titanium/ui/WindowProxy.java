/*
 * Stand-in for the Titanium Mobile SDK's WindowProxy: a window's pixel format (applied to the
 * current activity's window), orientation, the tab it is open in and that tab's tab group.
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.proxy.TiWindowProxy;

import ti.modules.titanium.gesture.GestureModule;

public class WindowProxy extends TiWindowProxy
{
	private static final String TAG = "WindowProxy";

	private int windowPixelFormat;

	public WindowProxy(TiContext tiContext)
	{
		super(tiContext);
	}

	public int getWindowPixelFormat()
	{
		return windowPixelFormat;
	}

	public void setWindowPixelFormat(int pixelFormat)
	{
		windowPixelFormat = pixelFormat;
		tiContext.getActivity().getWindow().setFormat(pixelFormat);
	}

	public int getOrientation()
	{
		return GestureModule.getOrientation(tiContext.getActivity());
	}

	/** The tab this window is open in (set by the tab), else null. */
	public TiViewProxy getTab()
	{
		return (TiViewProxy) getProperty("tab");
	}

	public TiViewProxy getTabGroup()
	{
		Object group = getTab() == null ? null : getTab().getProperty("tabGroup");
		return group instanceof TiViewProxy ? (TiViewProxy) group : null;
	}

	/** Android has no navigation bar: the button is only kept. */
	public void setLeftNavButton(ButtonProxy button)
	{
		setProperty("leftNavButton", button);
	}
}
