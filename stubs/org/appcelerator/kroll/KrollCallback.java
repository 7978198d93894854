/*
 * Stand-in for the Titanium Mobile SDK's KrollCallback: a JavaScript function kept by Java, called
 * back later on the main thread in the scope it came from.
 */
package org.appcelerator.kroll;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class KrollCallback
{
	private static final String TAG = "KrollCallback";

	private final KrollBridge bridge;
	private final Function function;

	public KrollCallback(KrollBridge bridge, Function function)
	{
		this.bridge = bridge;
		this.function = function;
	}

	public Function getFunction()
	{
		return function;
	}

	public Object call(Object[] args)
	{
		return callWithThis(null, args);
	}

	/** Calls the function with thisProxy as this (the global scope when null); args are Java values. */
	public Object callWithThis(KrollProxy thisProxy, Object[] args)
	{
		Context cx = bridge.enter();
		try {
			Scriptable scope = bridge.getScope();
			Object[] jsArgs = new Object[args == null ? 0 : args.length];
			KrollInvocation invocation = new KrollInvocation(bridge.getTiContext(), thisProxy);
			for (int i = 0; i < jsArgs.length; i++) {
				jsArgs[i] = KrollConverter.getInstance().convertNative(invocation, args[i]);
			}
			Scriptable thisObj = thisProxy == null ? scope : bridge.wrap(thisProxy);
			Object result = function.call(cx, scope, thisObj, jsArgs);
			return KrollConverter.getInstance().convertJavascript(invocation, result, Object.class);
		} finally {
			Context.exit();
		}
	}
}
