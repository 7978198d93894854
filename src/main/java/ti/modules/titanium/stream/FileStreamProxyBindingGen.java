/*
 * Exposes the native FileStreamProxy to JavaScript as FileStream, with the methods read, write,
 * isReadable, isWritable and close. The constructor enters each method name with a null value, and
 * getBinding creates the KrollMethod for a name on its first lookup and stores it in the bindings
 * map. read and write gather their call arguments into one array, record that array on the
 * invocation and pass it to the proxy, then return the converted int result. isModule is false,
 * and newInstance returns null.
 */
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class FileStreamProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "FileStreamProxyBindingGen";
	private static final String ID = "ti.modules.titanium.stream.FileStreamProxy";
	private static final String SHORT_API_NAME = "FileStream";
	private static final String FULL_API_NAME = "FileStream";
	private static final String METHOD_close = "close";
	private static final String METHOD_isReadable = "isReadable";
	private static final String METHOD_isWritable = "isWritable";
	private static final String METHOD_read = "read";
	private static final String METHOD_write = "write";

	public FileStreamProxyBindingGen()
	{
		// These null entries are placeholders that getBinding replaces with the built methods on
		// first request.
		bindings.put(METHOD_write, null);
		bindings.put(METHOD_isWritable, null);
		bindings.put(METHOD_read, null);
		bindings.put(METHOD_isReadable, null);
		bindings.put(METHOD_close, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		// This is just a stub
	}


	@Override
	public Object getBinding(String name)
	{
		// A method already built is returned at once; null leads to construction or to the
		// superclass.
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(METHOD_write)) {
				KrollMethod write_method = new KrollMethod(METHOD_write) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __write_converter = KrollConverter.getInstance();
						KrollArgument __args_argument = new KrollArgument("args");
						// Collects the call's arguments from index 0 onward into one array,
						// converting each one with the shared converter; a call write(a, b, c)
						// gives a three-element array.
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(),
							KrollConverter.getInstance());
						__args_argument.setValue(args);
						// The same array is also attached to the invocation under the name args
						// before the proxy is called.
						__invocation.addArgument(__args_argument);
						// The proxy receives the array as is and decides what each argument means;
						// its int result is converted back for JavaScript.
						int __retVal =  ((FileStreamProxy) __invocation.getProxy()).write(args);
						return __write_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_write, write_method);
				value = write_method;
			} else if (name.equals(METHOD_isWritable)) {
				KrollMethod isWritable_method = new KrollMethod(METHOD_isWritable) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __isWritable_converter = KrollConverter.getInstance();
						// No call arguments are read; the boolean comes straight from the proxy.
						boolean __retVal =  ((FileStreamProxy) __invocation.getProxy()).isWritable();
						return __isWritable_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_isWritable, isWritable_method);
				value = isWritable_method;
			} else if (name.equals(METHOD_read)) {
				KrollMethod read_method = new KrollMethod(METHOD_read) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __read_converter = KrollConverter.getInstance();
						KrollArgument __args_argument = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(),
							KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);
						int __retVal =  ((FileStreamProxy) __invocation.getProxy()).read(args);
						return __read_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_read, read_method);
				value = read_method;
			} else if (name.equals(METHOD_isReadable)) {
				KrollMethod isReadable_method = new KrollMethod(METHOD_isReadable) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __isReadable_converter = KrollConverter.getInstance();
						boolean __retVal =  ((FileStreamProxy) __invocation.getProxy()).isReadable();
						return __isReadable_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_isReadable, isReadable_method);
				value = isReadable_method;
			} else if (name.equals(METHOD_close)) {
				KrollMethod close_method = new KrollMethod(METHOD_close) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						 ((FileStreamProxy) __invocation.getProxy()).close();
						// close gives no result, so the call returns the undefined marker to
						// JavaScript.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_close, close_method);
				value = close_method;
			} else {
				// Names other than these five go to the superclass lookup.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// No instance is created here; isModule below is false, so this binding describes a proxy
		// and not a module.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// This is the class every method above casts the invocation's proxy to.
		return FileStreamProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
