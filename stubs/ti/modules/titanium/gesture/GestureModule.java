/*
 * Stand-in for the Titanium Mobile SDK's GestureModule: Ti.Gesture, the device's orientation from
 * the display's rotation and the configuration.
 */
package ti.modules.titanium.gesture;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

public class GestureModule extends KrollModule
{
	private static final String TAG = "GestureModule";

	public static final int UNKNOWN = 0;
	public static final int PORTRAIT = 1;
	public static final int UPSIDE_PORTRAIT = 2;
	public static final int LANDSCAPE_LEFT = 3;
	public static final int LANDSCAPE_RIGHT = 4;

	public GestureModule(TiContext tiContext)
	{
		super(tiContext);
	}

	/**
	 * The configuration says portrait or landscape; the rotation says which of the two ways: the
	 * first for 0 or 90 degrees, the other (upside down, landscape right) for 180 or 270.
	 */
	public static int getOrientation(Context context)
	{
		int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
		boolean turned = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
		switch (context.getResources().getConfiguration().orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				return turned ? UPSIDE_PORTRAIT : PORTRAIT;
			case Configuration.ORIENTATION_LANDSCAPE:
				return turned ? LANDSCAPE_RIGHT : LANDSCAPE_LEFT;
			default:
				return UNKNOWN;
		}
	}

	public int getOrientation(KrollInvocation invocation)
	{
		return getOrientation(tiContext.getTiApp());
	}

	public boolean isPortrait(KrollInvocation invocation)
	{
		int orientation = getOrientation(invocation);
		return orientation == PORTRAIT || orientation == UPSIDE_PORTRAIT;
	}

	public boolean isLandscape(KrollInvocation invocation)
	{
		int orientation = getOrientation(invocation);
		return orientation == LANDSCAPE_LEFT || orientation == LANDSCAPE_RIGHT;
	}
}
