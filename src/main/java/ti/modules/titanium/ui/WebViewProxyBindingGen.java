/*
 * Exposes the web view proxy to scripts by mapping script property and method names to Java calls
 * on WebViewProxy, building each binding object only when it is first looked up. The constructor
 * registers every name in the inherited bindings map with a null value. getBinding replaces that
 * null with a KrollDynamicProperty or KrollMethod and stores it back in the same map, so later
 * lookups reuse it. Names this class does not build are passed to the parent binding. Each
 * generated call casts the invocation's proxy to WebViewProxy and converts script values to Java
 * types with KrollConverter. Each converted value is recorded on the invocation as a named
 * KrollArgument before the proxy is called. The result goes back through convertNative, or
 * KrollProxy.UNDEFINED is returned when the proxy method is void.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class WebViewProxyBindingGen extends ViewProxyBindingGen
{

	// Type bindings
	private static final String ID = "ti.modules.titanium.ui.WebViewProxy";
	/**
	 * Full script-facing API name reported by getAPIName; SHORT_API_NAME is the same name without
	 * its namespace prefix.
	 */
	private static final String FULL_API_NAME = "UI.WebView";
	private static final String SHORT_API_NAME = "WebView";

	// Dynamic property string constants
	private static final String DYNPROP_enableZoomControls = "enableZoomControls";
	/**
	 * Names exposed as dynamic properties, read and written like fields, whose get and set route
	 * to the same proxy getters and setters as the matching get/set methods below.
	 */
	private static final String DYNPROP_pluginState = "pluginState";

	// Method string constants
	private static final String METHOD_goBack = "goBack";
	/**
	 * Script method names; getEnableZoomControls, setEnableZoomControls, getPluginState and
	 * setPluginState duplicate the dynamic properties as explicit calls, each with its own binding
	 * object.
	 */
	private static final String METHOD_getEnableZoomControls = "getEnableZoomControls";
	private static final String METHOD_pause = "pause";
	private static final String METHOD_resume = "resume";
	private static final String METHOD_goForward = "goForward";
	private static final String METHOD_stopLoading = "stopLoading";
	private static final String METHOD_getPluginState = "getPluginState";
	private static final String METHOD_canGoBack = "canGoBack";
	private static final String METHOD_setBasicAuthentication = "setBasicAuthentication";
	private static final String METHOD_setEnableZoomControls = "setEnableZoomControls";
	private static final String METHOD_reload = "reload";
	private static final String METHOD_evalJS = "evalJS";
	private static final String METHOD_setPluginState = "setPluginState";
	private static final String METHOD_canGoForward = "canGoForward";

	// Other string constants
	private static final String TAG = "WebViewProxyBindingGen";

	/**
	 * A null value here marks a name as declared by this type; getBinding treats a null value the
	 * same as a missing key and builds the real binding on first request.
	 */
	public WebViewProxyBindingGen()
	{
		bindings.put(DYNPROP_enableZoomControls, null);
		bindings.put(DYNPROP_pluginState, null);
		bindings.put(METHOD_goBack, null);
		bindings.put(METHOD_getEnableZoomControls, null);
		bindings.put(METHOD_pause, null);
		bindings.put(METHOD_resume, null);
		bindings.put(METHOD_goForward, null);
		bindings.put(METHOD_stopLoading, null);
		bindings.put(METHOD_getPluginState, null);
		bindings.put(METHOD_canGoBack, null);
		bindings.put(METHOD_setBasicAuthentication, null);
		bindings.put(METHOD_setEnableZoomControls, null);
		bindings.put(METHOD_reload, null);
		bindings.put(METHOD_evalJS, null);
		bindings.put(METHOD_setPluginState, null);
		bindings.put(METHOD_canGoForward, null);
	}

	/**
	 * This type has nothing to attach per bridge or per concrete proxy, so the override is empty.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy concreteProxy)
	{
		
	}

	@Override
	public Object getBinding(String name)
	{
		// Cached lookup: once a name's binding has been built it is stored in bindings, so this
		// returns it directly and none of the branches below run again for that name.
		Object result = bindings.get(name);

		// Null here means the binding has not been built yet, or that the name is not declared by
		// this class and must be resolved by the parent.
		if (result == null) {
			if (name.equals(DYNPROP_enableZoomControls)) {
				// The getter and setter below read the target from the invocation rather than from
				// a captured field, so one cached property object serves every WebViewProxy
				// instance.
				KrollDynamicProperty enableZoomControls_property = new KrollDynamicProperty(DYNPROP_enableZoomControls, true, true, true) {
					@Override
					public Object dynamicGet (KrollInvocation __invocation)
					{
						KrollConverter __getEnableZoomControls_converter = KrollConverter.getInstance();
						// The cast throws ClassCastException if the invocation's proxy is not a
						// WebViewProxy; the primitive boolean is boxed when passed to
						// convertNative.
						boolean __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).getEnableZoomControls();
						return __getEnableZoomControls_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet (KrollInvocation __invocation, Object __value)
					{
						// The setter records its value under the argument name "enabled", the same
						// name the explicit setEnableZoomControls method uses, so both routes
						// record the same argument shape.
						KrollArgument __enabled_argument = new KrollArgument("enabled");
						__enabled_argument.setOptional(false);
						// The converter is asked for a Boolean; if it yields another type, the
						// cast below fails and is rethrown as IllegalArgumentException naming the
						// argument and the value received.
						Object __setEnableZoomControls_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.Boolean.class);
						boolean enabled; 
						try {
						enabled = (Boolean) __setEnableZoomControls_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Boolean type for argument \"enabled\" in \"setEnableZoomControls\", but got " + __setEnableZoomControls_tmp);
						}
						// The converted value is recorded on the invocation before the proxy
						// setter runs, so the invocation already holds the argument if the setter
						// throws.
						__enabled_argument.setValue(enabled);
						__invocation.addArgument(__enabled_argument);
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).setEnableZoomControls(enabled);
					}
				};
				// The zoom-controls property is marked to run on the UI thread; the pluginState
				// property built below is not marked this way.
				enableZoomControls_property.setRunOnUiThread(true);
				enableZoomControls_property.setJavascriptConverter(KrollConverter.getInstance());
				enableZoomControls_property.setNativeConverter(KrollConverter.getInstance());
				// Stored under its name so the cached lookup at the top of getBinding returns this
				// object on every later request.
				bindings.put(DYNPROP_enableZoomControls, enableZoomControls_property);
				result = enableZoomControls_property;
			} else if (name.equals(DYNPROP_pluginState)) {
				KrollDynamicProperty pluginState_property = new KrollDynamicProperty(DYNPROP_pluginState, true, true, true) {
					@Override
					public Object dynamicGet (KrollInvocation __invocation)
					{
						KrollConverter __getPluginState_converter = KrollConverter.getInstance();
						// The plugin state is an int from the proxy; it is boxed to Integer and
						// converted for the script the same way the boolean getters are.
						int __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).getPluginState();
						return __getPluginState_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet (KrollInvocation __invocation, Object __value)
					{
						KrollArgument __pluginState_argument = new KrollArgument("pluginState");
						__pluginState_argument.setOptional(false);
						// Same pattern as the zoom setter, but converting to Integer; a
						// non-Integer result from the converter surfaces as
						// IllegalArgumentException rather than a raw cast failure.
						Object __setPluginState_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.Integer.class);
						int pluginState; 
						try {
						pluginState = (Integer) __setPluginState_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"pluginState\" in \"setPluginState\", but got " + __setPluginState_tmp);
						}
						__pluginState_argument.setValue(pluginState);
						__invocation.addArgument(__pluginState_argument);
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).setPluginState(pluginState);
					}
				};
				// Only the converters are set here; with no setRunOnUiThread call, this property's
				// get and set are not marked for the UI thread.
				pluginState_property.setJavascriptConverter(KrollConverter.getInstance());
				pluginState_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_pluginState, pluginState_property);
				result = pluginState_property;
			} else if (name.equals(METHOD_goBack)) {
				KrollMethod goBack_method = new KrollMethod(METHOD_goBack) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).goBack();
						// Void proxy calls return KrollProxy.UNDEFINED so the script sees
						// undefined rather than a Java null.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_goBack, goBack_method);
				result = goBack_method;
			} else if (name.equals(METHOD_getEnableZoomControls)) {
				KrollMethod getEnableZoomControls_method = new KrollMethod(METHOD_getEnableZoomControls) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						KrollConverter __getEnableZoomControls_converter = KrollConverter.getInstance();
						// Same call and conversion as the enableZoomControls dynamic getter; this
						// method binding is built separately and is not marked for the UI thread.
						boolean __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).getEnableZoomControls();
						return __getEnableZoomControls_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getEnableZoomControls, getEnableZoomControls_method);
				result = getEnableZoomControls_method;
			} else if (name.equals(METHOD_pause)) {
				KrollMethod pause_method = new KrollMethod(METHOD_pause) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).pause();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_pause, pause_method);
				result = pause_method;
			} else if (name.equals(METHOD_resume)) {
				KrollMethod resume_method = new KrollMethod(METHOD_resume) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).resume();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_resume, resume_method);
				result = resume_method;
			} else if (name.equals(METHOD_goForward)) {
				KrollMethod goForward_method = new KrollMethod(METHOD_goForward) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).goForward();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_goForward, goForward_method);
				result = goForward_method;
			} else if (name.equals(METHOD_stopLoading)) {
				KrollMethod stopLoading_method = new KrollMethod(METHOD_stopLoading) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).stopLoading();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_stopLoading, stopLoading_method);
				result = stopLoading_method;
			} else if (name.equals(METHOD_getPluginState)) {
				KrollMethod getPluginState_method = new KrollMethod(METHOD_getPluginState) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						KrollConverter __getPluginState_converter = KrollConverter.getInstance();
						int __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).getPluginState();
						return __getPluginState_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getPluginState, getPluginState_method);
				result = getPluginState_method;
			} else if (name.equals(METHOD_canGoBack)) {
				KrollMethod canGoBack_method = new KrollMethod(METHOD_canGoBack) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						KrollConverter __canGoBack_converter = KrollConverter.getInstance();
						// Navigation queries return a primitive boolean, boxed and passed through
						// convertNative like the other getters.
						boolean __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).canGoBack();
						return __canGoBack_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_canGoBack, canGoBack_method);
				result = canGoBack_method;
			} else if (name.equals(METHOD_setBasicAuthentication)) {
				KrollMethod setBasicAuthentication_method = new KrollMethod(METHOD_setBasicAuthentication) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						// The required count of 2 is checked before __args[0] and __args[1] are
						// indexed below; for example, a call with only a username never reaches
						// the array reads.
						org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setBasicAuthentication);
						KrollArgument __username_argument = new KrollArgument("username");
						__username_argument.setOptional(false);
						// Arguments are converted in declared order: username from __args[0]
						// first, then password from __args[1].
						Object __setBasicAuthentication_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String username; 
						try {
						username = (String) __setBasicAuthentication_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"username\" in \"setBasicAuthentication\", but got " + __setBasicAuthentication_tmp);
						}
						__username_argument.setValue(username);
						__invocation.addArgument(__username_argument);
						KrollArgument __password_argument = new KrollArgument("password");
						__password_argument.setOptional(false);
						// The temporary variable is reused for the second argument; its value is
						// overwritten only after username has been cast and recorded.
						__setBasicAuthentication_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						java.lang.String password; 
						try {
						password = (String) __setBasicAuthentication_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"password\" in \"setBasicAuthentication\", but got " + __setBasicAuthentication_tmp);
						}
						__password_argument.setValue(password);
						__invocation.addArgument(__password_argument);
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).setBasicAuthentication(username, password);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setBasicAuthentication, setBasicAuthentication_method);
				result = setBasicAuthentication_method;
			} else if (name.equals(METHOD_setEnableZoomControls)) {
				KrollMethod setEnableZoomControls_method = new KrollMethod(METHOD_setEnableZoomControls) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						// One argument is required; the method form reads it from __args[0], while
						// the dynamic property setter receives the value directly.
						org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setEnableZoomControls);
						KrollArgument __enabled_argument = new KrollArgument("enabled");
						__enabled_argument.setOptional(false);
						Object __setEnableZoomControls_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.Boolean.class);
						boolean enabled; 
						try {
						enabled = (Boolean) __setEnableZoomControls_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Boolean type for argument \"enabled\" in \"setEnableZoomControls\", but got " + __setEnableZoomControls_tmp);
						}
						__enabled_argument.setValue(enabled);
						__invocation.addArgument(__enabled_argument);
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).setEnableZoomControls(enabled);
						return KrollProxy.UNDEFINED;
					}
				};
				// Marked for the UI thread like the enableZoomControls property, so both ways of
				// changing zoom controls carry the same threading flag.
				setEnableZoomControls_method.setRunOnUiThread(true);
				bindings.put(METHOD_setEnableZoomControls, setEnableZoomControls_method);
				result = setEnableZoomControls_method;
			} else if (name.equals(METHOD_reload)) {
				KrollMethod reload_method = new KrollMethod(METHOD_reload) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).reload();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_reload, reload_method);
				result = reload_method;
			} else if (name.equals(METHOD_evalJS)) {
				KrollMethod evalJS_method = new KrollMethod(METHOD_evalJS) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						// The code string is the only argument and must be present before
						// __args[0] is read.
						org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_evalJS);
						// The converter is fetched up front because it is needed twice: to convert
						// the code string in and the result back out.
						KrollConverter __evalJS_converter = KrollConverter.getInstance();
						KrollArgument __code_argument = new KrollArgument("code");
						__code_argument.setOptional(false);
						Object __evalJS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						java.lang.String code; 
						try {
						code = (String) __evalJS_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"code\" in \"evalJS\", but got " + __evalJS_tmp);
						}
						__code_argument.setValue(code);
						__invocation.addArgument(__code_argument);
						// evalJS returns a plain Object, so convertNative decides the script-side
						// type from the runtime value instead of a fixed primitive.
						Object __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).evalJS(code);
						return __evalJS_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_evalJS, evalJS_method);
				result = evalJS_method;
			} else if (name.equals(METHOD_setPluginState)) {
				KrollMethod setPluginState_method = new KrollMethod(METHOD_setPluginState) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						// The method form of setPluginState checks its single required argument,
						// then converts and records it exactly as the pluginState property setter
						// does.
						org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setPluginState);
						KrollArgument __pluginState_argument = new KrollArgument("pluginState");
						__pluginState_argument.setOptional(false);
						Object __setPluginState_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.Integer.class);
						int pluginState; 
						try {
						pluginState = (Integer) __setPluginState_tmp;
						} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"pluginState\" in \"setPluginState\", but got " + __setPluginState_tmp);
						}
						__pluginState_argument.setValue(pluginState);
						__invocation.addArgument(__pluginState_argument);
						((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).setPluginState(pluginState);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setPluginState, setPluginState_method);
				result = setPluginState_method;
			} else if (name.equals(METHOD_canGoForward)) {
				KrollMethod canGoForward_method = new KrollMethod(METHOD_canGoForward) {
					@Override
					public java.lang.Object invoke (KrollInvocation __invocation, java.lang.Object[] __args)
						throws Exception
					{
						KrollConverter __canGoForward_converter = KrollConverter.getInstance();
						// Same shape as canGoBack: no arguments are read, and the boolean result
						// is converted for the script.
						boolean __retVal = ((ti.modules.titanium.ui.WebViewProxy) __invocation.getProxy()).canGoForward();
						return __canGoForward_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_canGoForward, canGoForward_method);
				result = canGoForward_method;
			} else {
				// Names not declared by this class, such as general view bindings, are resolved by
				// the parent; its result is returned as is and is not cached here.
				result = super.getBinding(name);
			}
		}

		// This holds the cached binding, a newly built one, or whatever the parent returned.
		return result;
	}

	@Override
	public String getAPIName()
	{
		// getAPIName reports the full namespaced name, and getShortAPIName below reports only the
		// type name.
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
		// The identifier is the fully qualified name of the proxy class that getProxyClass
		// returns.
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// This binding is for a view proxy rather than a module, as isModule reports, and it
		// returns no module instance.
		return null;
	}

	@Override
	public Class<? extends org.appcelerator.kroll.KrollProxy> getProxyClass()
	{
		// Every generated call above casts the invocation's proxy to this class, so it must stay
		// in step with the casts.
		return ti.modules.titanium.ui.WebViewProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
