/*
 * Stand-in for the Titanium Mobile SDK's TitaniumModule: the root module, published as Ti and
 * Titanium, with the top-level functions its binding names: the runtime's build facts, timers on
 * the main looper, string formats, localized strings, script loading and debug hooks.
 */
package ti.modules.titanium;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.appcelerator.kroll.KrollCallback;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class TitaniumModule extends KrollModule
{
	private static final String TAG = "TitaniumModule";
	/** A format specifier: its argument index, flags and conversion. */
	private static final Pattern SPECIFIER = Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)\\d*(?:\\.\\d+)?([tT]?[a-zA-Z%])");

	private static Properties build;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<Integer, Runnable> timers = new HashMap<Integer, Runnable>();
	private final Map<String, Scriptable> modules = new HashMap<String, Scriptable>();
	private int lastTimerId;

	public TitaniumModule(TiContext tiContext)
	{
		super(tiContext);
	}

	/** Shows message's string form in an AlertDialog on the current activity. */
	public void alert(KrollInvocation invocation, Object message)
	{
		Activity activity = invocation.getTiContext().getActivity();
		new AlertDialog.Builder(activity).setMessage(String.valueOf(message))
			.setPositiveButton(android.R.string.ok, null).show();
	}

	/** The build's facts from build.properties; buildHash is the SHA-1 of that resource's filled content. */
	private static synchronized Properties build()
	{
		if (build == null) {
			try (InputStream in = TitaniumModule.class.getResourceAsStream("build.properties")) {
				byte[] bytes = in.readAllBytes();
				build = new Properties();
				build.load(new ByteArrayInputStream(bytes));
				StringBuilder hash = new StringBuilder();
				for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
					hash.append(String.format("%02x", b));
				}
				build.setProperty("buildHash", hash.substring(0, 10));
			} catch (IOException | NoSuchAlgorithmException e) {
				throw new IllegalStateException("Unable to read the runtime's build.properties", e);
			}
		}
		return build;
	}

	public String getVersion()
	{
		return build().getProperty("version");
	}

	public String getBuildDate()
	{
		return getBuildTimestamp().split(" ")[0];
	}

	public String getBuildTimestamp()
	{
		return build().getProperty("buildTimestamp");
	}

	public String getBuildHash()
	{
		return build().getProperty("buildHash");
	}

	public String getUserAgent()
	{
		return "Titanium/" + getVersion() + " (" + Build.MODEL + "; Android API " + Build.VERSION.SDK_INT + "; "
			+ Locale.getDefault().toLanguageTag() + ")";
	}

	public int setTimeout(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		return schedule((KrollCallback) fn, timeout, args, false);
	}

	public int setInterval(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		return schedule((KrollCallback) fn, timeout, args, true);
	}

	/** Posts callback to the main looper after timeout ms (again every timeout ms when repeat); returns its id. */
	private int schedule(final KrollCallback callback, final long timeout, final Object[] args, final boolean repeat)
	{
		final int id = ++lastTimerId;
		Runnable timer = new Runnable()
		{
			@Override
			public void run()
			{
				if (repeat) {
					handler.postDelayed(this, timeout);
				} else {
					timers.remove(id);
				}
				callback.call(args);
			}
		};
		timers.put(id, timer);
		handler.postDelayed(timer, timeout);
		return id;
	}

	public void clearTimeout(int timerId)
	{
		Runnable timer = timers.remove(timerId);
		if (timer != null) {
			handler.removeCallbacks(timer);
		}
	}

	public void clearInterval(int timerId)
	{
		clearTimeout(timerId);
	}

	/** printf-style; a JavaScript number given to an integer conversion (%d, %x, ...) is taken as a long. */
	public String stringFormat(String format, Object[] args)
	{
		Object[] values = args.clone();
		Matcher specifier = SPECIFIER.matcher(format);
		int next = 0;
		int index = -1;
		while (specifier.find()) {
			String conversion = specifier.group(3);
			if (conversion.equals("%") || conversion.equals("n")) {
				continue;
			}
			if (specifier.group(1) != null) {
				index = Integer.parseInt(specifier.group(1).replace("$", "")) - 1;
			} else if (!specifier.group(2).contains("<")) {
				index = next++;
			}
			if ("doxX".contains(conversion) && index >= 0 && index < values.length && values[index] instanceof Double
				&& (Double) values[index] == Math.rint((Double) values[index])) {
				values[index] = ((Double) values[index]).longValue();
			}
		}
		return String.format(format, values);
	}

	/** The locale's date format: short by default, or "medium" or "long". */
	public String stringFormatDate(Date date, String format)
	{
		int style = "medium".equals(format) ? DateFormat.MEDIUM : "long".equals(format) ? DateFormat.LONG : DateFormat.SHORT;
		return DateFormat.getDateInstance(style).format(date);
	}

	public String stringFormatTime(Date time)
	{
		return DateFormat.getTimeInstance(DateFormat.SHORT).format(time);
	}

	/** args: number[, pattern]; the locale's number format, or the DecimalFormat pattern in the locale. */
	public String stringFormatDecimal(Object[] args)
	{
		KrollBindingUtils.assertRequiredArgs(args, 1, "stringFormatDecimal");
		NumberFormat format = args.length > 1 && args[1] != null ? new DecimalFormat(String.valueOf(args[1]))
			: NumberFormat.getInstance();
		return format.format(args[0]);
	}

	public String stringFormatCurrency(double currency)
	{
		return NumberFormat.getCurrencyInstance().format(currency);
	}

	/** args: key[, hint]; the app's string resource named key, else hint, else key. */
	public String localize(KrollInvocation invocation, Object[] args)
	{
		KrollBindingUtils.assertRequiredArgs(args, 1, "localize");
		String key = String.valueOf(args[0]);
		Activity activity = invocation.getTiContext().getActivity();
		int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
		if (id != 0) {
			return activity.getString(id);
		}
		return args.length > 1 && args[1] != null ? String.valueOf(args[1]) : key;
	}

	/** The path under Resources/ of a file named relative to Resources/ or by an app:// URL. */
	private static String resourcePath(String name)
	{
		return (name.startsWith(TiBaseFile.APP_SCHEME) ? name.substring(TiBaseFile.APP_SCHEME.length()) : name).replaceFirst("^/+", "");
	}

	/** Evaluates each file in the app's global scope, in order. */
	public void include(KrollInvocation invocation, Object[] files)
	{
		KrollBridge bridge = invocation.getTiContext().getKrollBridge();
		for (Object file : files) {
			bridge.evalFile(resourcePath(String.valueOf(file)));
		}
	}

	/** Loads Resources/path.js once as a CommonJS module in its own scope; returns its exports. */
	public Object require(KrollInvocation invocation, String path)
	{
		String file = resourcePath(path) + ".js";
		Scriptable module = modules.get(file);
		if (module == null) {
			KrollBridge bridge = invocation.getTiContext().getKrollBridge();
			String source;
			try {
				source = bridge.readResource(file);
			} catch (IOException e) {
				throw new IllegalArgumentException("Unable to find module " + path + " (" + KrollBridge.RESOURCES + file + ")");
			}
			Context cx = bridge.enter();
			try {
				Scriptable global = bridge.getScope();
				Scriptable scope = cx.newObject(global);
				scope.setPrototype(global);
				scope.setParentScope(null);
				module = cx.newObject(global);
				Scriptable exports = cx.newObject(global);
				ScriptableObject.putProperty(module, "exports", exports);
				ScriptableObject.putProperty(scope, "exports", exports);
				ScriptableObject.putProperty(scope, "module", module);
				cx.evaluateString(scope, source, KrollBridge.RESOURCES + file, 1, null);
			} finally {
				Context.exit();
			}
			modules.put(file, module);
			Log.d(TAG, "Loaded module " + path);
		}
		return ScriptableObject.getProperty(module, "exports");
	}

	public void testThrow()
	{
		throw new IllegalStateException("testThrow: an error thrown on request");
	}

	public void dumpCoverage()
	{
		Log.i(TAG, "No coverage is collected: there is nothing to dump");
	}
}
