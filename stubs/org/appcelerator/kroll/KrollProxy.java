/*
 * Stand-in for the Titanium Mobile SDK's KrollProxy: the Java side of an object that the app's
 * JavaScript sees. It keeps the proxy's properties and finds its binding by class name.
 */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

public class KrollProxy
{
	private static final String TAG = "KrollProxy";

	/** Returned by bindings for methods with no result; JavaScript sees undefined. */
	public static final Object UNDEFINED = new Object()
	{
		@Override
		public String toString()
		{
			return "undefined";
		}
	};

	private static final Map<Class<?>, KrollProxyBindingGen> BINDINGS = new HashMap<Class<?>, KrollProxyBindingGen>();

	protected TiContext tiContext;
	protected KrollDict properties = new KrollDict();

	public KrollProxy(TiContext tiContext)
	{
		this.tiContext = tiContext;
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}

	public KrollDict getProperties()
	{
		return properties;
	}

	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	/**
	 * Takes the dictionary a create method was given as this proxy's properties: each entry is
	 * written as a write from JavaScript is, through the binding's property of that name if any.
	 */
	public void handleCreationDict(KrollDict dict)
	{
		KrollProxyBindingGen binding = getBinding();
		for (Map.Entry<String, Object> entry : dict.entrySet()) {
			Object property = binding == null ? null : binding.getBinding(entry.getKey());
			if (property instanceof KrollDynamicProperty) {
				((KrollDynamicProperty) property).dynamicSet(new KrollInvocation(tiContext, this), entry.getValue());
			} else {
				properties.put(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * The binding named "class name" + "BindingGen", looked up from this proxy's class up through
	 * its superclasses; one instance per class. Null when no class has one.
	 */
	public KrollProxyBindingGen getBinding()
	{
		Class<?> type = getClass();
		synchronized (BINDINGS) {
			if (BINDINGS.containsKey(type)) {
				return BINDINGS.get(type);
			}
			KrollProxyBindingGen binding = null;
			for (Class<?> c = type; c != null && binding == null; c = c.getSuperclass()) {
				binding = bindingFor(c);
			}
			BINDINGS.put(type, binding);
			return binding;
		}
	}

	private static KrollProxyBindingGen bindingFor(Class<?> proxyClass)
	{
		try {
			Class<?> bindingClass = Class.forName(proxyClass.getName() + "BindingGen", true, proxyClass.getClassLoader());
			if (java.lang.reflect.Modifier.isAbstract(bindingClass.getModifiers())) {
				return null;
			}
			synchronized (BINDINGS) {
				for (KrollProxyBindingGen existing : BINDINGS.values()) {
					if (existing != null && existing.getClass() == bindingClass) {
						return existing;
					}
				}
			}
			return (KrollProxyBindingGen) bindingClass.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			return null;
		} catch (ReflectiveOperationException e) {
			Log.e(TAG, "Unable to create the binding of " + proxyClass.getName(), e);
			return null;
		}
	}

	/** The binding's method named name, always run on this proxy. */
	public KrollMethod getBoundMethodForThis(String name)
	{
		KrollProxyBindingGen binding = getBinding();
		Object value = binding == null ? null : binding.getBinding(name);
		if (!(value instanceof KrollMethod)) {
			Log.w(TAG, "No method " + name + " to bind on " + getClass().getSimpleName());
			return null;
		}
		final KrollMethod method = (KrollMethod) value;
		return new KrollMethod(name)
		{
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				return method.invoke(new KrollInvocation(invocation.getTiContext(), KrollProxy.this), args);
			}
		};
	}
}
