/*
 * Stand-in for the Titanium Mobile SDK's DisplayCapsProxy: the display's size and density, read
 * by JavaScript as the properties platformWidth, platformHeight, density and dpi.
 */
package ti.modules.titanium.platform;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.util.DisplayMetrics;

public class DisplayCapsProxy extends KrollProxy
{
	private static final String TAG = "DisplayCapsProxy";

	public DisplayCapsProxy(TiContext tiContext)
	{
		super(tiContext);
		DisplayMetrics metrics = tiContext.getActivity().getResources().getDisplayMetrics();
		setProperty("platformWidth", metrics.widthPixels);
		setProperty("platformHeight", metrics.heightPixels);
		setProperty("density", metrics.density);
		setProperty("dpi", metrics.densityDpi);
	}
}
