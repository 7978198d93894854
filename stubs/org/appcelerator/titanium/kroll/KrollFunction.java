/*
 * Stand-in for the Titanium Mobile SDK's JavaScript face of a KrollMethod: a call runs the
 * method on its proxy with the call's arguments; a Java exception becomes a JavaScript error.
 */
package org.appcelerator.titanium.kroll;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollFunction extends BaseFunction
{
	private static final String TAG = "KrollFunction";

	private static final long serialVersionUID = 1L;

	private final KrollBridge bridge;
	private final KrollMethod method;
	private final KrollProxy proxy;

	public KrollFunction(KrollBridge bridge, KrollMethod method, KrollProxy proxy)
	{
		this.bridge = bridge;
		this.method = method;
		this.proxy = proxy;
		setParentScope(bridge.getScope());
		setPrototype(ScriptableObject.getFunctionPrototype(bridge.getScope()));
	}

	@Override
	public String getFunctionName()
	{
		return method.getName();
	}

	@Override
	public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		KrollInvocation invocation = new KrollInvocation(bridge.getTiContext(), proxy);
		try {
			return KrollConverter.getInstance().convertNative(invocation, method.invoke(invocation, args));
		} catch (Exception e) {
			throw toJavaScriptError(e);
		}
	}

	/** e as a JavaScript error carrying its message; a JavaScript error passes as it is. */
	static RuntimeException toJavaScriptError(Exception e)
	{
		if (e instanceof RhinoException) {
			return (RhinoException) e;
		}
		String message = e.getMessage() != null ? e.getMessage() : e.toString();
		return ScriptRuntime.constructError("Error", message);
	}
}
