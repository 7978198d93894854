/*
 * Stand-in for the Titanium Mobile SDK's PlatformModule: Ti.Platform, the device as Android
 * presents it (build, runtime, Wi-Fi, display, battery broadcasts) and view intents for URLs.
 */
package ti.modules.titanium.platform;

import java.util.Locale;
import java.util.UUID;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.format.DateFormat;

public class PlatformModule extends KrollModule
{
	private static final String TAG = "PlatformModule";
	private static final String OS_NAME = "android";

	public static final int BATTERY_STATE_UNKNOWN = 0;
	public static final int BATTERY_STATE_UNPLUGGED = 1;
	public static final int BATTERY_STATE_CHARGING = 2;
	public static final int BATTERY_STATE_FULL = 3;

	private BroadcastReceiver batteryReceiver;
	private double batteryLevel = -1;
	private int batteryState = BATTERY_STATE_UNKNOWN;

	public PlatformModule(TiContext tiContext)
	{
		super(tiContext);
	}

	private Context context()
	{
		return tiContext.getTiApp();
	}

	public String getOsname()
	{
		return OS_NAME;
	}

	public String getName()
	{
		return OS_NAME;
	}

	public String getOstype()
	{
		return Process.is64Bit() ? "64bit" : "32bit";
	}

	public String getVersion()
	{
		return Build.VERSION.RELEASE;
	}

	public String getModel()
	{
		return Build.MODEL;
	}

	public String getArchitecture()
	{
		return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
	}

	public int getProcessorCount()
	{
		return Runtime.getRuntime().availableProcessors();
	}

	public double getAvailableMemory()
	{
		return Runtime.getRuntime().freeMemory();
	}

	public String getLocale()
	{
		return Locale.getDefault().getLanguage();
	}

	public String getId()
	{
		return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getUsername()
	{
		return Build.USER;
	}

	private WifiManager wifi()
	{
		return (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
	}

	/** An IPv4 address as Android's Wi-Fi manager gives it (first byte lowest) to a dotted string. */
	private static String dotted(int address)
	{
		return (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24);
	}

	public String getAddress()
	{
		return dotted(wifi().getConnectionInfo().getIpAddress());
	}

	public String getNetmask()
	{
		DhcpInfo dhcp = wifi().getDhcpInfo();
		return dhcp == null ? null : dotted(dhcp.netmask);
	}

	public String getMacaddress()
	{
		return wifi().getConnectionInfo().getMacAddress();
	}

	public boolean is24HourTimeFormat()
	{
		return DateFormat.is24HourFormat(context());
	}

	public DisplayCapsProxy getDisplayCaps()
	{
		return new DisplayCapsProxy(tiContext);
	}

	public String createUUID()
	{
		return UUID.randomUUID().toString();
	}

	/** Starts a view activity for url; false when none can take it. */
	public boolean openURL(String url)
	{
		try {
			tiContext.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException e) {
			Log.w(TAG, "No activity to open " + url);
			return false;
		}
	}

	public boolean getBatteryMonitoring()
	{
		return batteryReceiver != null;
	}

	/** On, follows Android's battery broadcasts (the sticky one at once); off, stops listening. */
	public void setBatteryMonitoring(boolean monitor)
	{
		if (monitor && batteryReceiver == null) {
			batteryReceiver = new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
				{
					onBatteryChanged(intent);
				}
			};
			Intent last = context().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			if (last != null) {
				onBatteryChanged(last);
			}
		} else if (!monitor && batteryReceiver != null) {
			context().unregisterReceiver(batteryReceiver);
			batteryReceiver = null;
		}
	}

	/**
	 * In this stub only the two fields change and no event is fired, unlike Titanium, which fires
	 * a battery event on Ti.Platform while monitoring is on, so JavaScript here sees a change only
	 * by reading batteryLevel or batteryState again.
	 */
	private void onBatteryChanged(Intent intent)
	{
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		batteryLevel = level < 0 || scale <= 0 ? -1 : level * 100.0 / scale;
		switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				batteryState = BATTERY_STATE_CHARGING;
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				batteryState = BATTERY_STATE_FULL;
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				batteryState = BATTERY_STATE_UNPLUGGED;
				break;
			default:
				batteryState = BATTERY_STATE_UNKNOWN;
		}
	}

	public double getBatteryLevel()
	{
		return batteryLevel;
	}

	public int getBatteryState()
	{
		return batteryState;
	}
}
