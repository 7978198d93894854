/*
 * Exposes HTTPClientProxy to JavaScript as the Network.HTTPClient API by mapping names to integer
 * constants, property accessors and callable methods. The constructor seeds a bindings map with
 * the five constants and a null placeholder for each property and method name. getBinding builds
 * the accessor or method object for a name the first time it is asked for, stores it back in the
 * map and hands out that same object on later lookups. The built objects cast the invocation's
 * proxy to HTTPClientProxy, convert JavaScript values to Java types through KrollConverter, record
 * converted arguments on the invocation as KrollArgument entries, and turn Java results back into
 * script values with convertNative. Names that no branch handles are passed to the superclass.
 */
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.xml.DocumentProxy;

/**
 * Binding table for HTTPClientProxy; it holds no per-proxy state, since each built accessor or
 * method reads its target from the KrollInvocation it receives, so one built object can serve any
 * HTTPClientProxy instance.
 */
public class HTTPClientProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Identifier returned by getId; it is the fully qualified name of the proxy class in this
	 * package, matching what getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.network.HTTPClientProxy";
	/**
	 * Full name returned by getAPIName; the short form below is what the read-only and write-only
	 * warnings put in front of the property name, e.g. "Property HTTPClient.status isn't
	 * writable".
	 */
	private static final String FULL_API_NAME = "Network.HTTPClient";
	private static final String SHORT_API_NAME = "HTTPClient";
	/**
	 * Keys of the five constants; the constructor stores them as Integers, so getBinding returns
	 * them directly without entering its lazy-build chain.
	 */
	private static final String CONST_LOADING = "LOADING";
	private static final String CONST_DONE = "DONE";
	private static final String CONST_UNSENT = "UNSENT";
	private static final String CONST_HEADERS_RECEIVED = "HEADERS_RECEIVED";
	private static final String CONST_OPENED = "OPENED";
	/**
	 * Keys of the dynamic properties; each one is also reachable through a METHOD_ getter or
	 * setter that calls the same HTTPClientProxy member, so a change to a proxy signature affects
	 * both paths.
	 */
	private static final String DYNPROP_responseData = "responseData";
	private static final String DYNPROP_validatesSecureCertificate = "validatesSecureCertificate";
	private static final String DYNPROP_allResponseHeaders = "allResponseHeaders";
	private static final String DYNPROP_location = "location";
	private static final String DYNPROP_status = "status";
	private static final String DYNPROP_responseXML = "responseXML";
	private static final String DYNPROP_connected = "connected";
	private static final String DYNPROP_connectionType = "connectionType";
	private static final String DYNPROP_statusText = "statusText";
	private static final String DYNPROP_responseText = "responseText";
	private static final String DYNPROP_readyState = "readyState";
	private static final String DYNPROP_autoRedirect = "autoRedirect";
	private static final String DYNPROP_autoEncodeUrl = "autoEncodeUrl";
	private static final String DYNPROP_timeout = "timeout";
	/**
	 * Keys of the callable methods; each string is both the map key and the name handed to
	 * KrollMethod and to KrollBindingUtils.assertRequiredArgs.
	 */
	private static final String METHOD_getStatus = "getStatus";
	private static final String METHOD_getResponseText = "getResponseText";
	private static final String METHOD_getAllResponseHeaders = "getAllResponseHeaders";
	private static final String METHOD_getAutoEncodeUrl = "getAutoEncodeUrl";
	private static final String METHOD_send = "send";
	private static final String METHOD_getReadyState = "getReadyState";
	private static final String METHOD_getResponseXML = "getResponseXML";
	private static final String METHOD_getConnectionType = "getConnectionType";
	private static final String METHOD_getValidatesSecureCertificate = "getValidatesSecureCertificate";
	private static final String METHOD_getResponseData = "getResponseData";
	private static final String METHOD_getLocation = "getLocation";
	private static final String METHOD_open = "open";
	private static final String METHOD_setAutoRedirect = "setAutoRedirect";
	private static final String METHOD_getStatusText = "getStatusText";
	private static final String METHOD_getAutoRedirect = "getAutoRedirect";
	private static final String METHOD_setRequestHeader = "setRequestHeader";
	private static final String METHOD_getResponseHeader = "getResponseHeader";
	private static final String METHOD_setTimeout = "setTimeout";
	private static final String METHOD_setValidatesSecureCertificate = "setValidatesSecureCertificate";
	private static final String METHOD_clearCookies = "clearCookies";
	private static final String METHOD_getConnected = "getConnected";
	private static final String METHOD_setAutoEncodeUrl = "setAutoEncodeUrl";
	private static final String METHOD_abort = "abort";
	/**
	 * Log tag used by the warnings that read-only and write-only properties emit instead of
	 * failing.
	 */
	private static final String TAG = "HTTPClientProxyBindingGen";

	/**
	 * Adds no bindings tied to a particular bridge; this class's bindings are all placed in the
	 * shared map by the constructor and getBinding.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Fills the inherited bindings map before any lookup; the null entries mark names that
	 * getBinding knows how to build on demand.
	 */
	public HTTPClientProxyBindingGen()
	{
		super();

		// Constant values by name: UNSENT 0, OPENED 1, HEADERS_RECEIVED 2, LOADING 3, DONE 4. They
		// are stored as non-null Integers, so getBinding's null test sends them straight back
		// unchanged.
		this.bindings.put(CONST_LOADING, 3);
		this.bindings.put(CONST_DONE, 4);
		this.bindings.put(CONST_UNSENT, 0);
		this.bindings.put(CONST_HEADERS_RECEIVED, 2);
		this.bindings.put(CONST_OPENED, 1);
		// Null placeholders for the properties; getBinding replaces each with a
		// KrollDynamicProperty on first request, so objects are only created for names a script
		// actually touches.
		this.bindings.put(DYNPROP_responseData, null);
		this.bindings.put(DYNPROP_validatesSecureCertificate, null);
		this.bindings.put(DYNPROP_allResponseHeaders, null);
		this.bindings.put(DYNPROP_location, null);
		this.bindings.put(DYNPROP_status, null);
		this.bindings.put(DYNPROP_responseXML, null);
		this.bindings.put(DYNPROP_connected, null);
		this.bindings.put(DYNPROP_connectionType, null);
		this.bindings.put(DYNPROP_statusText, null);
		this.bindings.put(DYNPROP_responseText, null);
		this.bindings.put(DYNPROP_readyState, null);
		this.bindings.put(DYNPROP_autoRedirect, null);
		this.bindings.put(DYNPROP_autoEncodeUrl, null);
		this.bindings.put(DYNPROP_timeout, null);
		// Null placeholders for the methods, replaced by KrollMethod objects on first request in
		// the same way as the properties.
		this.bindings.put(METHOD_getStatus, null);
		this.bindings.put(METHOD_getResponseText, null);
		this.bindings.put(METHOD_getAllResponseHeaders, null);
		this.bindings.put(METHOD_getAutoEncodeUrl, null);
		this.bindings.put(METHOD_send, null);
		this.bindings.put(METHOD_getReadyState, null);
		this.bindings.put(METHOD_getResponseXML, null);
		this.bindings.put(METHOD_getConnectionType, null);
		this.bindings.put(METHOD_getValidatesSecureCertificate, null);
		this.bindings.put(METHOD_getResponseData, null);
		this.bindings.put(METHOD_getLocation, null);
		this.bindings.put(METHOD_open, null);
		this.bindings.put(METHOD_setAutoRedirect, null);
		this.bindings.put(METHOD_getStatusText, null);
		this.bindings.put(METHOD_getAutoRedirect, null);
		this.bindings.put(METHOD_setRequestHeader, null);
		this.bindings.put(METHOD_getResponseHeader, null);
		this.bindings.put(METHOD_setTimeout, null);
		this.bindings.put(METHOD_setValidatesSecureCertificate, null);
		this.bindings.put(METHOD_clearCookies, null);
		this.bindings.put(METHOD_getConnected, null);
		this.bindings.put(METHOD_setAutoEncodeUrl, null);
		this.bindings.put(METHOD_abort, null);
	}

	/**
	 * Returns the binding for a name, creating and caching it when the map holds null. For
	 * example, the first lookup of "status" finds null, builds a read-only property, puts it in
	 * the map and returns it; a second lookup finds the stored object and skips the chain.
	 * Constants come back as Integers, properties as KrollDynamicProperty, and methods as
	 * KrollMethod.
	 */
	public Object getBinding(String name)
	{
		// A null result covers both the seeded placeholders and names never put in the map, so
		// both reach the chain below; entries built on an earlier call and the constants skip it.
		Object obj = this.bindings.get(name);
		if (obj == null) {
			if(name.equals(DYNPROP_responseData)) {
				// Read-only property: dynamicGet fetches the proxy's TiBlob and converts it for
				// script, while dynamicSet only logs. The flags passed here, (true, false, false),
				// are the ones every read-only property in this class uses.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_responseData, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						// The converter is taken from KrollConverter.getInstance on each read
						// rather than held in a field, so reads always go through the instance the
						// singleton hands out at that time.
						final KrollConverter __getResponseData_converter = KrollConverter.getInstance();
						TiBlob __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseData();
						return __getResponseData_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						// Assignment from script is dropped with a warning; no exception is thrown
						// and the proxy is never called, so the script keeps running with the old
						// value.
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_responseData + " isn't writable");
					}
				};

				// Both converters are set on the property object after it is built; the accessors
				// above call KrollConverter.getInstance directly as well.
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				// Caching the built property means later getBinding calls for this name return
				// this same object instead of building a new one.
				this.bindings.put(DYNPROP_responseData, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_validatesSecureCertificate)) {
				// Read-write property, flagged (true, true, true) like the other writable ones;
				// dynamicGet reads the boolean from the proxy and dynamicSet converts and
				// validates the script value before passing it to setValidatesSecureCertificate.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_validatesSecureCertificate, true, true, true) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getValidatesSecureCertificate_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getValidatesSecureCertificate();
						return __getValidatesSecureCertificate_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						// The argument record named "value" is marked required and is filled in
						// and added to the invocation after conversion succeeds, before the proxy
						// setter runs.
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// The script value is converted to Boolean.class first; the cast below
						// then checks the result, so a converter result that is not a Boolean is
						// reported as an IllegalArgumentException naming the setter.
						final Object __setValidatesSecureCertificate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
						final boolean value;
						try {
							// Only a non-null result of another type lands in the catch; a null
							// result passes the cast and is unboxed into the primitive boolean.
							value = (Boolean)__setValidatesSecureCertificate_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setValidatesSecureCertificate\", but got " + __setValidatesSecureCertificate_tmp);
						}
						// The argument is recorded on the invocation before the proxy call, so it
						// stays attached to the invocation even if the setter throws.
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setValidatesSecureCertificate(value);
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_validatesSecureCertificate, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_allResponseHeaders)) {
				// Read-only property for the proxy's full header string, built the same way as
				// responseData with a String result.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_allResponseHeaders, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getAllResponseHeaders_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAllResponseHeaders();
						return __getAllResponseHeaders_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_allResponseHeaders + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_allResponseHeaders, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_location)) {
				// Read-only property returning the proxy's location String; writes log a warning
				// and are otherwise ignored.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_location, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getLocation_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getLocation();
						return __getLocation_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_location + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_location, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_status)) {
				// Read-only property; the int from getStatus is boxed when passed to
				// convertNative, which returns the script-side value.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_status, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getStatus_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatus();
						return __getStatus_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_status + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_status, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_responseXML)) {
				// Read-only property returning the proxy's DocumentProxy result converted for
				// script; the same getter backs the getResponseXML method further down.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_responseXML, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getResponseXML_converter = KrollConverter.getInstance();
						DocumentProxy __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseXML();
						return __getResponseXML_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_responseXML + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_responseXML, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_connected)) {
				// Read-only boolean property backed by getConnected; assignment only logs.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_connected, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getConnected_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnected();
						return __getConnected_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_connected + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_connected, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_connectionType)) {
				// Read-only String property backed by getConnectionType.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_connectionType, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getConnectionType_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnectionType();
						return __getConnectionType_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_connectionType + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_connectionType, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_statusText)) {
				// Read-only String property backed by getStatusText; the matching
				// METHOD_getStatusText binding calls the same getter.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_statusText, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getStatusText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatusText();
						return __getStatusText_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_statusText + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_statusText, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_responseText)) {
				// Read-only String property backed by getResponseText.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_responseText, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getResponseText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseText();
						return __getResponseText_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_responseText + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_responseText, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_readyState)) {
				// Read-only property; getReadyState's int is boxed and converted the same way as
				// status.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_readyState, true, false, false) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getReadyState_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getReadyState();
						return __getReadyState_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_readyState + " isn't writable");
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_readyState, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_autoRedirect)) {
				// Read-write boolean property; the setter path matches validatesSecureCertificate:
				// convert to Boolean, cast, record the argument, then call setAutoRedirect.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_autoRedirect, true, true, true) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getAutoRedirect_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAutoRedirect();
						return __getAutoRedirect_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						// Assignment follows the same convert, cast, record and call order as the
						// setAutoRedirect method binding, except that there is no argument-count
						// check because an assignment always carries exactly one value.
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						final Object __setAutoRedirect_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
						final boolean value;
						try {
							value = (Boolean)__setAutoRedirect_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setAutoRedirect\", but got " + __setAutoRedirect_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setAutoRedirect(value);
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_autoRedirect, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_autoEncodeUrl)) {
				// Read-write boolean property backed by getAutoEncodeUrl and setAutoEncodeUrl,
				// with the same validation as the other writable booleans.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_autoEncodeUrl, true, true, true) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						final KrollConverter __getAutoEncodeUrl_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAutoEncodeUrl();
						return __getAutoEncodeUrl_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						final Object __setAutoEncodeUrl_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
						final boolean value;
						try {
							value = (Boolean)__setAutoEncodeUrl_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setAutoEncodeUrl\", but got " + __setAutoEncodeUrl_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setAutoEncodeUrl(value);
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_autoEncodeUrl, prop);
				obj = prop;
			} else if(name.equals(DYNPROP_timeout)) {
				// Write-only property, flagged (false, true, true): reading it yields UNDEFINED
				// with a warning, while assigning, e.g. timeout = 5000, converts the value to
				// Integer and calls setTimeout(5000).
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_timeout, false, true, true) {
					@Override
					public Object dynamicGet(final KrollInvocation __invocation)
					{
						// There is no timeout getter on the proxy side here, so a read returns
						// UNDEFINED instead of a value.
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_timeout + " isn't readable");
						return KrollProxy.UNDEFINED;
					}
					@Override
					public void dynamicSet(final KrollInvocation __invocation, final Object __value)
					{
						// The argument record is named "millis", matching the setTimeout method
						// binding, and the converted value is unboxed into an int before the proxy
						// call.
						final KrollArgument __millis_argument = new KrollArgument("millis");
						__millis_argument.setOptional(false);
						// Conversion targets Integer.class; a result that is not an Integer fails
						// the cast and is reported as an IllegalArgumentException naming "millis"
						// and setTimeout.
						final Object __setTimeout_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
						final int millis;
						try {
							millis = (Integer)__setTimeout_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"millis\" in \"setTimeout\", but got " + __setTimeout_tmp);
						}
						__millis_argument.setValue(millis);
						__invocation.addArgument(__millis_argument);
						((HTTPClientProxy)__invocation.getProxy()).setTimeout(millis);
					}
				};

				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				this.bindings.put(DYNPROP_timeout, prop);
				obj = prop;
			} else if(name.equals(METHOD_getStatus)) {
				// Zero-argument method: any arguments passed from script are ignored, and the int
				// status is converted and returned; it duplicates the status property read path.
				KrollMethod method = new KrollMethod(METHOD_getStatus) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getStatus_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatus();
						return __getStatus_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getStatus, method);
				obj = method;
			} else if(name.equals(METHOD_getResponseText)) {
				// Zero-argument getter method; __args is never read, so extra script arguments are
				// ignored.
				KrollMethod method = new KrollMethod(METHOD_getResponseText) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getResponseText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseText();
						return __getResponseText_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getResponseText, method);
				obj = method;
			} else if(name.equals(METHOD_getAllResponseHeaders)) {
				// Returns the proxy's header string; the same getter backs the allResponseHeaders
				// property.
				KrollMethod method = new KrollMethod(METHOD_getAllResponseHeaders) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getAllResponseHeaders_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAllResponseHeaders();
						return __getAllResponseHeaders_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getAllResponseHeaders, method);
				obj = method;
			} else if(name.equals(METHOD_getAutoEncodeUrl)) {
				// Getter method for the autoEncodeUrl flag; a boolean result is boxed and
				// converted for script.
				KrollMethod method = new KrollMethod(METHOD_getAutoEncodeUrl) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getAutoEncodeUrl_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAutoEncodeUrl();
						return __getAutoEncodeUrl_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getAutoEncodeUrl, method);
				obj = method;
			} else if(name.equals(METHOD_send)) {
				// Method with one optional argument; a call with no arguments still reaches the
				// proxy, using the converter's default for Object in place of data.
				KrollMethod method = new KrollMethod(METHOD_send) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						// The "data" record is marked optional, so the invocation shows it as not
						// required whichever branch below fills it.
						final KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						final Object data;
						// Only the first argument is used; send(a, b) converts a and ignores b.
						// The conversion targets Object.class, so whatever the converter produces
						// is passed through without a cast or type check.
						if (__args.length >= 1) {
							final Object __send_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
							data= __send_tmp;
						} else {
							// With no arguments the record is flagged as a default value, which
							// lets anything that reads the invocation's arguments tell an omitted
							// argument from one given explicitly.
							__data_argument.setValueDefault(true);
							data = KrollConverter.getInstance().getDefaultValue(Object.class);
						}
						__data_argument.setValue(data);
						__invocation.addArgument(__data_argument);
						((HTTPClientProxy)__invocation.getProxy()).send(data);
						// send yields UNDEFINED to script whatever the proxy call does; results of
						// the request are not returned through this call.
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_send, method);
				obj = method;
			} else if(name.equals(METHOD_getReadyState)) {
				// Getter method for the ready state; its int is converted like the status getter.
				KrollMethod method = new KrollMethod(METHOD_getReadyState) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getReadyState_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getReadyState();
						return __getReadyState_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getReadyState, method);
				obj = method;
			} else if(name.equals(METHOD_getResponseXML)) {
				// Getter method returning the DocumentProxy converted for script.
				KrollMethod method = new KrollMethod(METHOD_getResponseXML) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getResponseXML_converter = KrollConverter.getInstance();
						DocumentProxy __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseXML();
						return __getResponseXML_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getResponseXML, method);
				obj = method;
			} else if(name.equals(METHOD_getConnectionType)) {
				// Getter method for the connection type String.
				KrollMethod method = new KrollMethod(METHOD_getConnectionType) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getConnectionType_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnectionType();
						return __getConnectionType_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getConnectionType, method);
				obj = method;
			} else if(name.equals(METHOD_getValidatesSecureCertificate)) {
				// Getter method for the certificate-validation flag; the property of the same name
				// is the read-write counterpart.
				KrollMethod method = new KrollMethod(METHOD_getValidatesSecureCertificate) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getValidatesSecureCertificate_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getValidatesSecureCertificate();
						return __getValidatesSecureCertificate_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getValidatesSecureCertificate, method);
				obj = method;
			} else if(name.equals(METHOD_getResponseData)) {
				// Getter method returning the TiBlob from the proxy, converted for script.
				KrollMethod method = new KrollMethod(METHOD_getResponseData) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getResponseData_converter = KrollConverter.getInstance();
						TiBlob __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseData();
						return __getResponseData_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getResponseData, method);
				obj = method;
			} else if(name.equals(METHOD_getLocation)) {
				// Getter method for the location String.
				KrollMethod method = new KrollMethod(METHOD_getLocation) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getLocation_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getLocation();
						return __getLocation_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getLocation, method);
				obj = method;
			} else if(name.equals(METHOD_open)) {
				// Two required String arguments, method then url, converted and recorded in that
				// order before the proxy's open is called with both.
				KrollMethod method = new KrollMethod(METHOD_open) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						// The count is checked against 2 before __args[0] and __args[1] are read
						// below, so those index reads follow a length check.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_open);
						final KrollArgument __method_argument = new KrollArgument("method");
						__method_argument.setOptional(false);
						// __open_tmp is not final because it is reused for the url conversion;
						// each value is cast right after its own conversion so the error message
						// names the argument that failed.
						Object __open_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						final String method;
						try {
							method = (String)__open_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"method\" in \"open\", but got " + __open_tmp);
						}
						__method_argument.setValue(method);
						__invocation.addArgument(__method_argument);
						final KrollArgument __url_argument = new KrollArgument("url");
						__url_argument.setOptional(false);
						__open_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						final String url;
						try {
							url = (String)__open_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"url\" in \"open\", but got " + __open_tmp);
						}
						__url_argument.setValue(url);
						__invocation.addArgument(__url_argument);
						((HTTPClientProxy)__invocation.getProxy()).open(method, url);
						// open gives UNDEFINED back to script once the proxy call returns.
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_open, method);
				obj = method;
			} else if(name.equals(METHOD_setAutoRedirect)) {
				KrollMethod method = new KrollMethod(METHOD_setAutoRedirect) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						// The count check with 1 comes before __args[0] is read; the rest follows
						// the autoRedirect property setter.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setAutoRedirect);
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						final Object __setAutoRedirect_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
						final boolean value;
						try {
							value = (Boolean)__setAutoRedirect_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setAutoRedirect\", but got " + __setAutoRedirect_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setAutoRedirect(value);
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_setAutoRedirect, method);
				obj = method;
			} else if(name.equals(METHOD_getStatusText)) {
				// Getter method for the status text String.
				KrollMethod method = new KrollMethod(METHOD_getStatusText) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getStatusText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatusText();
						return __getStatusText_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getStatusText, method);
				obj = method;
			} else if(name.equals(METHOD_getAutoRedirect)) {
				// Getter method for the autoRedirect flag.
				KrollMethod method = new KrollMethod(METHOD_getAutoRedirect) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getAutoRedirect_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAutoRedirect();
						return __getAutoRedirect_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getAutoRedirect, method);
				obj = method;
			} else if(name.equals(METHOD_setRequestHeader)) {
				// Takes two required Strings, header then value; each is converted, cast and
				// recorded in turn, so a bad header argument throws before the value is examined.
				KrollMethod method = new KrollMethod(METHOD_setRequestHeader) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setRequestHeader);
						final KrollArgument __header_argument = new KrollArgument("header");
						__header_argument.setOptional(false);
						final Object __setRequestHeader_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						final String header;
						try {
							header = (String)__setRequestHeader_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"header\" in \"setRequestHeader\", but got " + __setRequestHeader_tmp);
						}
						__header_argument.setValue(header);
						__invocation.addArgument(__header_argument);
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// A separate temporary with suffix 1 holds the second conversion, keeping
						// the value error message tied to its own argument.
						final Object __setRequestHeader_tmp1 = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						final String value;
						try {
							value = (String)__setRequestHeader_tmp1;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"value\" in \"setRequestHeader\", but got " + __setRequestHeader_tmp1);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setRequestHeader(header, value);
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_setRequestHeader, method);
				obj = method;
			} else if(name.equals(METHOD_getResponseHeader)) {
				// Unlike the other getters this one takes a required header name; the converter
				// for the result is fetched before the argument is converted, and the String
				// returned by getResponseHeader is converted for script.
				KrollMethod method = new KrollMethod(METHOD_getResponseHeader) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getResponseHeader);
						final KrollConverter __getResponseHeader_converter = KrollConverter.getInstance();
						final KrollArgument __header_argument = new KrollArgument("header");
						__header_argument.setOptional(false);
						final Object __getResponseHeader_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						final String header;
						try {
							header = (String)__getResponseHeader_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"header\" in \"getResponseHeader\", but got " + __getResponseHeader_tmp);
						}
						__header_argument.setValue(header);
						__invocation.addArgument(__header_argument);
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseHeader(header);
						return __getResponseHeader_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getResponseHeader, method);
				obj = method;
			} else if(name.equals(METHOD_setTimeout)) {
				// Method form of the timeout setter: one required argument converted to Integer
				// and passed as millis; this is the same code path as assigning the timeout
				// property, plus the count check.
				KrollMethod method = new KrollMethod(METHOD_setTimeout) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setTimeout);
						final KrollArgument __millis_argument = new KrollArgument("millis");
						__millis_argument.setOptional(false);
						final Object __setTimeout_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						final int millis;
						try {
							millis = (Integer)__setTimeout_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"millis\" in \"setTimeout\", but got " + __setTimeout_tmp);
						}
						__millis_argument.setValue(millis);
						__invocation.addArgument(__millis_argument);
						((HTTPClientProxy)__invocation.getProxy()).setTimeout(millis);
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_setTimeout, method);
				obj = method;
			} else if(name.equals(METHOD_setValidatesSecureCertificate)) {
				// Method form of the certificate-validation setter; the count check comes first,
				// then the same Boolean conversion and cast as the property setter.
				KrollMethod method = new KrollMethod(METHOD_setValidatesSecureCertificate) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setValidatesSecureCertificate);
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						final Object __setValidatesSecureCertificate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
						final boolean value;
						try {
							value = (Boolean)__setValidatesSecureCertificate_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setValidatesSecureCertificate\", but got " + __setValidatesSecureCertificate_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setValidatesSecureCertificate(value);
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_setValidatesSecureCertificate, method);
				obj = method;
			} else if(name.equals(METHOD_clearCookies)) {
				// One required String argument, host, converted and passed to the proxy's
				// clearCookies; returns UNDEFINED.
				KrollMethod method = new KrollMethod(METHOD_clearCookies) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_clearCookies);
						final KrollArgument __host_argument = new KrollArgument("host");
						__host_argument.setOptional(false);
						final Object __clearCookies_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						final String host;
						try {
							host = (String)__clearCookies_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"host\" in \"clearCookies\", but got " + __clearCookies_tmp);
						}
						__host_argument.setValue(host);
						__invocation.addArgument(__host_argument);
						((HTTPClientProxy)__invocation.getProxy()).clearCookies(host);
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_clearCookies, method);
				obj = method;
			} else if(name.equals(METHOD_getConnected)) {
				// Getter method for the connected flag.
				KrollMethod method = new KrollMethod(METHOD_getConnected) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						final KrollConverter __getConnected_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnected();
						return __getConnected_converter.convertNative(__invocation, __retVal);
					}
				};

				this.bindings.put(METHOD_getConnected, method);
				obj = method;
			} else if(name.equals(METHOD_setAutoEncodeUrl)) {
				// Method form of the autoEncodeUrl setter, with a count check before the Boolean
				// conversion.
				KrollMethod method = new KrollMethod(METHOD_setAutoEncodeUrl) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setAutoEncodeUrl);
						final KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						final Object __setAutoEncodeUrl_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
						final boolean value;
						try {
							value = (Boolean)__setAutoEncodeUrl_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setAutoEncodeUrl\", but got " + __setAutoEncodeUrl_tmp);
						}
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);
						((HTTPClientProxy)__invocation.getProxy()).setAutoEncodeUrl(value);
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_setAutoEncodeUrl, method);
				obj = method;
			} else if(name.equals(METHOD_abort)) {
				// No arguments are read, converted or recorded; the proxy's abort is called and
				// UNDEFINED returned.
				KrollMethod method = new KrollMethod(METHOD_abort) {
					@Override
					public Object invoke(final KrollInvocation __invocation, final Object[] __args)
						throws Exception
					{
						((HTTPClientProxy)__invocation.getProxy()).abort();
						return KrollProxy.UNDEFINED;
					}
				};

				this.bindings.put(METHOD_abort, method);
				obj = method;
			} else {
				// Names that no branch matches, unknown ones included, are resolved by the
				// superclass; that result is not written into this map, so each such lookup goes
				// back to super.
				obj = super.getBinding(name);
			}
		}

		// Returns the cached object, the newly built one, the constant's Integer or the superclass
		// result.
		return obj;
	}

	/**
	 * Full script-facing name, returned from the FULL_API_NAME field.
	 */
	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	/**
	 * Short name, also the prefix in the property warning messages.
	 */
	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * Returns the same identifier string held in ID.
	 */
	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Returns null; isModule below reports false for this binding, so it supplies no module
	 * instance.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * The class every invocation's proxy is cast to in the accessors and methods above.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return HTTPClientProxy.class;
	}

	/**
	 * Marks this binding as describing a proxy, not a module, in line with newInstance returning
	 * null.
	 */
	@Override
	public boolean isModule()
	{
		return false;
	}

}
