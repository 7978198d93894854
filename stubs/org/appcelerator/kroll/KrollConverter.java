/*
 * Stand-in for the Titanium Mobile SDK's KrollConverter: turns JavaScript values (Rhino's) into
 * the Java types the bindings ask for, and Java results back into JavaScript values.
 */
package org.appcelerator.kroll;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class KrollConverter
{
	private static final String TAG = "KrollConverter";

	private static final KrollConverter INSTANCE = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return INSTANCE;
	}

	private static KrollBridge bridgeOf(KrollInvocation invocation)
	{
		TiContext tiContext = invocation != null && invocation.getTiContext() != null ? invocation.getTiContext()
			: TiContext.getCurrentTiContext();
		return tiContext == null ? null : tiContext.getKrollBridge();
	}

	/** value as type where it can be; otherwise value as it is, for the binding's own check. */
	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> type)
	{
		Object plain = toJava(invocation, value);
		if (plain == null || type == Object.class || type.isInstance(plain)) {
			return plain;
		}
		if (type == String.class) {
			return Context.getCurrentContext() != null ? ScriptRuntime.toString(value) : plain.toString();
		}
		if (plain instanceof Number) {
			Number n = (Number) plain;
			if (type == Integer.class || type == int.class) {
				return n.intValue();
			} else if (type == Long.class || type == long.class) {
				return n.longValue();
			} else if (type == Double.class || type == double.class) {
				return n.doubleValue();
			} else if (type == Float.class || type == float.class) {
				return n.floatValue();
			} else if (type == Date.class) {
				return new Date(n.longValue());
			}
		}
		return plain;
	}

	private Object toJava(KrollInvocation invocation, Object value)
	{
		if (value == null || value instanceof Undefined || value == KrollProxy.UNDEFINED) {
			return null;
		}
		if (value instanceof KrollObject) {
			return ((KrollObject) value).getProxy();
		}
		if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		if (value instanceof Function) {
			return new KrollCallback(bridgeOf(invocation), (Function) value);
		}
		if (value instanceof NativeArray) {
			NativeArray array = (NativeArray) value;
			Object[] result = new Object[(int) array.getLength()];
			for (int i = 0; i < result.length; i++) {
				result[i] = toJava(invocation, array.get(i, array));
			}
			return result;
		}
		if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			if ("Date".equals(object.getClassName())) {
				return new Date((long) ScriptRuntime.toNumber(object));
			}
			KrollDict dict = new KrollDict();
			for (Object id : object.getIds()) {
				Object item = id instanceof Integer ? object.get((Integer) id, object) : object.get(id.toString(), object);
				dict.put(id.toString(), toJava(invocation, item));
			}
			return dict;
		}
		return value;
	}

	/** A Java result as a JavaScript value; unchanged when no script is running. */
	public Object convertNative(KrollInvocation invocation, Object value)
	{
		Context cx = Context.getCurrentContext();
		KrollBridge bridge = bridgeOf(invocation);
		if (cx == null || bridge == null) {
			return value;
		}
		Scriptable scope = bridge.getScope();
		if (value == null) {
			return null;
		} else if (value == KrollProxy.UNDEFINED) {
			return Undefined.instance;
		} else if (value instanceof KrollProxy) {
			return bridge.wrap((KrollProxy) value);
		} else if (value instanceof KrollCallback) {
			return ((KrollCallback) value).getFunction();
		} else if (value instanceof Number && !(value instanceof Double)) {
			return ((Number) value).doubleValue();
		} else if (value instanceof Character) {
			return value.toString();
		} else if (value instanceof String || value instanceof Boolean || value instanceof Number
			|| value instanceof Scriptable) {
			return value;
		} else if (value instanceof Date) {
			return cx.newObject(scope, "Date", new Object[] { (double) ((Date) value).getTime() });
		} else if (value instanceof List) {
			return convertNative(invocation, ((List<?>) value).toArray());
		} else if (value.getClass().isArray()) {
			Object[] items = new Object[Array.getLength(value)];
			for (int i = 0; i < items.length; i++) {
				items[i] = convertNative(invocation, Array.get(value, i));
			}
			return cx.newArray(scope, items);
		} else if (value instanceof Map) {
			Scriptable object = cx.newObject(scope);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				object.put(String.valueOf(entry.getKey()), object, convertNative(invocation, entry.getValue()));
			}
			return object;
		}
		return Context.javaToJS(value, scope);
	}

	public Object getDefaultValue(Class<?> type)
	{
		if (type == Integer.class || type == int.class) {
			return 0;
		} else if (type == Long.class || type == long.class) {
			return 0L;
		} else if (type == Double.class || type == double.class) {
			return 0.0;
		} else if (type == Float.class || type == float.class) {
			return 0.0f;
		} else if (type == Boolean.class || type == boolean.class) {
			return false;
		}
		return null;
	}
}
