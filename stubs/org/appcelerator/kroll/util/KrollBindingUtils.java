/*
 * Stand-in for the Titanium Mobile SDK's KrollBindingUtils: the helpers the generated bindings
 * call to check arguments and to make accessor and create methods.
 */
package org.appcelerator.kroll.util;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class KrollBindingUtils
{
	private static final String TAG = "KrollBindingUtils";

	public interface KrollProxyCreator
	{
		KrollProxy create(TiContext tiContext);
	}

	public static void assertRequiredArgs(Object[] args, int count, String name)
	{
		int given = args == null ? 0 : args.length;
		if (given < count) {
			throw new IllegalArgumentException(name + ": Invalid number of arguments. Expected " + count + " but got "
				+ given);
		}
	}

	public static Object[] getVarArgs(KrollInvocation invocation, Object[] args, int start,
		KrollConverter javascriptConverter, KrollConverter nativeConverter)
	{
		int count = Math.max(0, args.length - start);
		Object[] result = new Object[count];
		for (int i = 0; i < count; i++) {
			result[i] = javascriptConverter.convertJavascript(invocation, args[start + i], Object.class);
		}
		return result;
	}

	/** A method that sets (isSetter) or gets the proxy's property named property. */
	public static KrollMethod createAccessorMethod(final String property, final boolean isSetter)
	{
		return new KrollMethod((isSetter ? "set" : "get") + property)
		{
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				KrollConverter converter = KrollConverter.getInstance();
				if (isSetter) {
					assertRequiredArgs(args, 1, name);
					invocation.getProxy().setProperty(property, converter.convertJavascript(invocation, args[0], Object.class));
					return KrollProxy.UNDEFINED;
				}
				return converter.convertNative(invocation, invocation.getProxy().getProperty(property));
			}
		};
	}

	/** A method that makes a proxy with creator, takes a dictionary first argument as its properties, and returns it. */
	public static KrollMethod createCreateMethod(String name, final KrollProxyCreator creator)
	{
		return new KrollMethod(name)
		{
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				KrollConverter converter = KrollConverter.getInstance();
				KrollProxy proxy = creator.create(invocation.getTiContext());
				if (args.length > 0) {
					Object dict = converter.convertJavascript(invocation, args[0], KrollDict.class);
					if (dict instanceof KrollDict) {
						proxy.handleCreationDict((KrollDict) dict);
					}
				}
				return converter.convertNative(invocation, proxy);
			}
		};
	}
}
