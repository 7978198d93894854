/*
 * Stand-in for the Titanium Mobile SDK's JavaScript face of a proxy: each name read or written
 * from JavaScript resolves through the proxy's binding, else the proxy's own properties.
 */
package org.appcelerator.titanium.kroll;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollObject extends ScriptableObject
{
	private static final String TAG = "KrollObject";

	private static final long serialVersionUID = 1L;

	private final KrollBridge bridge;
	private final KrollProxy proxy;

	public KrollObject(KrollBridge bridge, KrollProxy proxy)
	{
		this.bridge = bridge;
		this.proxy = proxy;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	@Override
	public String getClassName()
	{
		KrollProxyBindingGen binding = proxy.getBinding();
		return binding != null ? binding.getAPIName() : proxy.getClass().getSimpleName();
	}

	private Object lookup(String name)
	{
		KrollProxyBindingGen binding = proxy.getBinding();
		return binding == null ? null : binding.getBinding(name);
	}

	@Override
	public Object get(String name, Scriptable start)
	{
		Object value = lookup(name);
		KrollInvocation invocation = new KrollInvocation(bridge.getTiContext(), proxy);
		KrollConverter converter = KrollConverter.getInstance();
		try {
			if (value instanceof KrollDynamicProperty) {
				return converter.convertNative(invocation, ((KrollDynamicProperty) value).dynamicGet(invocation));
			} else if (value instanceof KrollMethod) {
				return new KrollFunction(bridge, (KrollMethod) value, proxy);
			} else if (value != null) {
				return converter.convertNative(invocation, value);
			} else if (proxy.hasProperty(name)) {
				return converter.convertNative(invocation, proxy.getProperty(name));
			}
		} catch (RuntimeException e) {
			throw KrollFunction.toJavaScriptError(e);
		}
		return NOT_FOUND;
	}

	@Override
	public boolean has(String name, Scriptable start)
	{
		return lookup(name) != null || proxy.hasProperty(name);
	}

	@Override
	public void put(String name, Scriptable start, Object value)
	{
		Object binding = lookup(name);
		KrollInvocation invocation = new KrollInvocation(bridge.getTiContext(), proxy);
		try {
			if (binding instanceof KrollDynamicProperty) {
				((KrollDynamicProperty) binding).dynamicSet(invocation, value);
			} else {
				proxy.setProperty(name, KrollConverter.getInstance().convertJavascript(invocation, value, Object.class));
			}
		} catch (RuntimeException e) {
			throw KrollFunction.toJavaScriptError(e);
		}
	}

	@Override
	public void delete(String name)
	{
		proxy.getProperties().remove(name);
	}

	@Override
	public Object[] getIds()
	{
		return proxy.getProperties().keySet().toArray();
	}
}
