/*
 * Stand-in for the Titanium Mobile SDK's KrollBridge: the app's JavaScript scope, run by Rhino.
 * It publishes the Titanium module and the booted modules, wraps proxies for JavaScript, and
 * evaluates the app's scripts from Resources/ in the assets.
 */
package org.appcelerator.titanium.kroll;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import ti.modules.titanium.TitaniumModule;

public class KrollBridge
{
	private static final String TAG = "KrollBridge";
	public static final String RESOURCES = "Resources/";
	private static final String APP_JS = "app.js";

	private final TiContext tiContext;
	private final ScriptableObject scope;
	private final Map<KrollProxy, KrollObject> wrappers = new IdentityHashMap<KrollProxy, KrollObject>();

	public KrollBridge(TiContext tiContext, List<KrollModule> modules)
	{
		this.tiContext = tiContext;
		tiContext.setKrollBridge(this);
		Context cx = enter();
		try {
			scope = cx.initStandardObjects();
			TitaniumModule titanium = new TitaniumModule(tiContext);
			titanium.getBinding().bindContextSpecific(this, titanium);
			for (KrollModule module : modules) {
				KrollProxyBindingGen binding = module.getBinding();
				String name;
				if (binding != null) {
					binding.bindContextSpecific(this, module);
					name = binding.getShortAPIName();
				} else {
					name = module.getClass().getSimpleName().replaceFirst("Module$", "");
				}
				titanium.setProperty(name, module);
			}
		} finally {
			Context.exit();
		}
		if (hasResource(APP_JS)) {
			evalFile(APP_JS);
		} else {
			Log.i(TAG, "No " + RESOURCES + APP_JS + " in the assets: nothing to run");
		}
	}

	/** Enters Rhino on this thread; each call is paired with Context.exit(). */
	public Context enter()
	{
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		cx.setLanguageVersion(Context.VERSION_ES6);
		return cx;
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}

	public Scriptable getScope()
	{
		return scope;
	}

	/** Publishes value under name in the global scope; a dotted name goes on the object named before the dot. */
	public void bindToTopLevel(String name, Object value)
	{
		Context.enter();
		try {
			Scriptable target = scope;
			String key = name;
			int dot = name.lastIndexOf('.');
			if (dot > 0) {
				target = (Scriptable) ScriptableObject.getProperty(scope, name.substring(0, dot));
				key = name.substring(dot + 1);
			}
			Object jsValue;
			if (value instanceof KrollMethod) {
				jsValue = new KrollFunction(this, (KrollMethod) value, null);
			} else {
				jsValue = KrollConverter.getInstance().convertNative(new KrollInvocation(tiContext, null), value);
			}
			ScriptableObject.putProperty(target, key, jsValue);
		} finally {
			Context.exit();
		}
	}

	/** The one JavaScript object for proxy. */
	public KrollObject wrap(KrollProxy proxy)
	{
		KrollObject wrapper = wrappers.get(proxy);
		if (wrapper == null) {
			wrapper = new KrollObject(this, proxy);
			wrapper.setParentScope(scope);
			wrapper.setPrototype(ScriptableObject.getObjectPrototype(scope));
			wrappers.put(proxy, wrapper);
		}
		return wrapper;
	}

	/** Evaluates source in the app's global scope; returns its result as a Java value. */
	public Object evalString(String source, String sourceName)
	{
		Context cx = enter();
		try {
			Object result = cx.evaluateString(scope, source, sourceName, 1, null);
			return KrollConverter.getInstance().convertJavascript(new KrollInvocation(tiContext, null), result, Object.class);
		} finally {
			Context.exit();
		}
	}

	/** Evaluates Resources/path from the assets in the app's global scope. */
	public Object evalFile(String path)
	{
		String source;
		try {
			source = readResource(path);
		} catch (IOException e) {
			throw new IllegalArgumentException("Unable to load " + RESOURCES + path, e);
		}
		return evalString(source, RESOURCES + path);
	}

	public boolean hasResource(String path)
	{
		try {
			tiContext.getActivity().getAssets().open(RESOURCES + path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** The text of Resources/path in the assets. */
	public String readResource(String path) throws IOException
	{
		InputStream in;
		try {
			in = tiContext.getActivity().getAssets().open(RESOURCES + path);
		} catch (FileNotFoundException e) {
			throw new FileNotFoundException(RESOURCES + path);
		}
		try (InputStream input = in) {
			return new String(input.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
