/*
 * Stand-in for the Titanium Mobile SDK's UI.Android module: opens the app's preferences activity
 * and hides the soft keyboard.
 */
package ti.modules.titanium.ui.android;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiPreferencesActivity;
import org.appcelerator.titanium.util.Log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AndroidModule extends KrollModule
{
	private static final String TAG = "UIAndroidModule";

	public AndroidModule(TiContext tiContext)
	{
		super(tiContext);
	}

	/** Starts the preferences activity, with prefsName (may be null) as its extra. */
	public void openPreferences(KrollInvocation invocation, String prefsName)
	{
		Activity activity = invocation.getTiContext().getActivity();
		Intent intent = new Intent(activity, TiPreferencesActivity.class);
		intent.putExtra(TiPreferencesActivity.PREFS_NAME, prefsName);
		activity.startActivity(intent);
	}

	public void hideSoftKeyboard(KrollInvocation invocation)
	{
		Activity activity = invocation.getTiContext().getActivity();
		View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (!imm.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
			Log.d(TAG, "The soft keyboard was not shown");
		}
	}
}
