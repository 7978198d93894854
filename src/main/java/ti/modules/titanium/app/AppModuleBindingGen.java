/*
 * Exposes AppModule to JavaScript through the Kroll binding layer, building each named binding on
 * demand and caching it. The constructor registers every known name with a null value. On the
 * first lookup of a name, getBinding replaces that null entry with a child module, a read-only
 * dynamic property or a method wrapper, and it falls back to the superclass for any other name.
 * Each property getter and method wrapper casts the invocation's proxy to AppModule, calls the
 * matching accessor, and converts the returned String for JavaScript through the shared
 * KrollConverter.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.app.properties.PropertiesModule;

public class AppModuleBindingGen
	extends KrollModuleBindingGen
{
	// -----------------------------------------------------
	// Constants
	private static final String TAG = "AppModuleBindingGen";
	
	private static final String FULL_API_NAME = "App";
	private static final String SHORT_API_NAME = "App";
	
	private static final String ID = "ti.modules.titanium.app.AppModule";
	
	/**
	 * Binding names for the two child modules, each instantiated lazily in getBinding.
	 */
	private static final String CHILD_MODULE_Android = "Android";
	private static final String CHILD_MODULE_Properties = "Properties";
	
	/**
	 * Names of the read-only properties; each maps to the AppModule getter for the same value, for
	 * example guid to getGUID.
	 */
	private static final String DYNPROP_id = "id";
	private static final String DYNPROP_guid = "guid";
	private static final String DYNPROP_description = "description";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_copyright = "copyright";
	private static final String DYNPROP_url = "url";
	private static final String DYNPROP_version = "version";
	private static final String DYNPROP_publisher = "publisher";
	
	/**
	 * Names of the callable methods; appURLToPath is the only one taking an argument, and the rest
	 * wrap the same getters the properties use.
	 */
	private static final String METHOD_appURLToPath = "appURLToPath";
	private static final String METHOD_getID = "getID";
	private static final String METHOD_getVersion = "getVersion";
	private static final String METHOD_getCopyright = "getCopyright";
	private static final String METHOD_getPublisher = "getPublisher";
	private static final String METHOD_getDescription = "getDescription";
	private static final String METHOD_getName = "getName";
	private static final String METHOD_getURL = "getURL";
	private static final String METHOD_getGUID = "getGUID";
	
	// -----------------------------------------------------
	// Constructor
	
	public AppModuleBindingGen()
	{
		// Every name is seeded with null so the map lists it before anything is built; getBinding
		// treats null as not yet created and fills the entry on first request.
		bindings.put(CHILD_MODULE_Android, null);
		bindings.put(CHILD_MODULE_Properties, null);
		
		// Properties
		bindings.put(DYNPROP_id, null);
		bindings.put(DYNPROP_guid, null);
		bindings.put(DYNPROP_description, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_copyright, null);
		bindings.put(DYNPROP_url, null);
		bindings.put(DYNPROP_version, null);
		bindings.put(DYNPROP_publisher, null);
		
		// Methods
		bindings.put(METHOD_appURLToPath, null);
		bindings.put(METHOD_getID, null);
		bindings.put(METHOD_getVersion, null);
		bindings.put(METHOD_getCopyright, null);
		bindings.put(METHOD_getPublisher, null);
		bindings.put(METHOD_getDescription, null);
		bindings.put(METHOD_getName, null);
		bindings.put(METHOD_getURL, null);
		bindings.put(METHOD_getGUID, null);
	}
	
	// -----------------------------------------------------
	// Methods
	
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {}
	
	/**
	 * Looks in the cache first and builds a binding only for a null entry, so each object is
	 * created once and then reused. For example, the first getBinding("name") creates a
	 * KrollDynamicProperty and stores it, and the second call returns that same object without
	 * entering the if chain.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		
		if (value == null) {
			if (name.equals(CHILD_MODULE_Android)) {
				// The child module is bound to whatever TiContext is current at the first lookup;
				// later lookups return the cached module even if the current context has changed.
				KrollModule CHILD_MODULE_Android_module =
					new AndroidModule(TiContext.getCurrentTiContext());
				bindings.put(CHILD_MODULE_Android, CHILD_MODULE_Android_module);
				value = CHILD_MODULE_Android_module;
			} else if (name.equals(CHILD_MODULE_Properties)) {
				// Properties is built the same way from PropertiesModule, which comes from the
				// properties subpackage rather than this one.
				KrollModule CHILD_MODULE_Properties_module =
					new PropertiesModule(TiContext.getCurrentTiContext());
				bindings.put(CHILD_MODULE_Properties, CHILD_MODULE_Properties_module);
				value = CHILD_MODULE_Properties_module;
			} else if (name.equals(DYNPROP_id)) {
				KrollDynamicProperty DYNPROP_id_property =
					new KrollDynamicProperty(DYNPROP_id, true, false, false) {
						// Reads the value live on each access rather than caching it; the cast
						// assumes the invoking proxy is an AppModule and throws ClassCastException
						// otherwise.
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							String retVal = ((AppModule) invocation.getProxy()).getID();
							return converter.convertNative(invocation, retVal);
						}
						// Assignments from JavaScript are dropped: nothing is stored, and only a
						// warning such as "Property App.id isn't writable" is logged.
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_id + " isn't writable");
						}
					};
				// Both conversion directions use the shared KrollConverter singleton, the same one
				// dynamicGet uses for its return value.
				DYNPROP_id_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_id_property.setNativeConverter(KrollConverter.getInstance());
				// Storing the property replaces the null seeded by the constructor, so this branch
				// runs only on the first lookup of id.
				bindings.put(DYNPROP_id, DYNPROP_id_property);
				value = DYNPROP_id_property;
			} else if (name.equals(DYNPROP_guid)) {
				KrollDynamicProperty DYNPROP_guid_property =
					new KrollDynamicProperty(DYNPROP_guid, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							// guid follows the same pattern as id: a live read through
							// AppModule.getGUID, and a write that only logs.
							String retVal = ((AppModule) invocation.getProxy()).getGUID();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_guid + " isn't writable");
						}
					};
				DYNPROP_guid_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_guid_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_guid, DYNPROP_guid_property);
				value = DYNPROP_guid_property;
			} else if (name.equals(DYNPROP_description)) {
				KrollDynamicProperty DYNPROP_description_property =
					new KrollDynamicProperty(DYNPROP_description, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							String retVal = ((AppModule) invocation.getProxy()).getDescription();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_description + " isn't writable");
						}
					};
				DYNPROP_description_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_description_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_description, DYNPROP_description_property);
				value = DYNPROP_description_property;
			} else if (name.equals(DYNPROP_name)) {
				KrollDynamicProperty DYNPROP_name_property =
					new KrollDynamicProperty(DYNPROP_name, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							// The name property reads AppModule.getName, which the getName method
							// binding below also calls, so both give the same value.
							String retVal = ((AppModule) invocation.getProxy()).getName();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_name + " isn't writable");
						}
					};
				DYNPROP_name_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_name_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_name, DYNPROP_name_property);
				value = DYNPROP_name_property;
			} else if (name.equals(DYNPROP_copyright)) {
				KrollDynamicProperty DYNPROP_copyright_property =
					new KrollDynamicProperty(DYNPROP_copyright, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							String retVal = ((AppModule) invocation.getProxy()).getCopyright();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_copyright + " isn't writable");
						}
					};
				DYNPROP_copyright_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_copyright_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_copyright, DYNPROP_copyright_property);
				value = DYNPROP_copyright_property;
			} else if (name.equals(DYNPROP_url)) {
				KrollDynamicProperty DYNPROP_url_property =
					new KrollDynamicProperty(DYNPROP_url, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							String retVal = ((AppModule) invocation.getProxy()).getURL();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_url + " isn't writable");
						}
					};
				DYNPROP_url_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_url_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_url, DYNPROP_url_property);
				value = DYNPROP_url_property;
			} else if (name.equals(DYNPROP_version)) {
				KrollDynamicProperty DYNPROP_version_property =
					new KrollDynamicProperty(DYNPROP_version, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							// version is likewise read fresh from AppModule on every get, so a
							// change on the native side shows up on the next read.
							String retVal = ((AppModule) invocation.getProxy()).getVersion();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_version + " isn't writable");
						}
					};
				DYNPROP_version_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_version_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_version, DYNPROP_version_property);
				value = DYNPROP_version_property;
			} else if (name.equals(DYNPROP_publisher)) {
				KrollDynamicProperty DYNPROP_publisher_property =
					new KrollDynamicProperty(DYNPROP_publisher, true, false, false) {
						public Object dynamicGet(KrollInvocation invocation) {
							KrollConverter converter = KrollConverter.getInstance();
							String retVal = ((AppModule) invocation.getProxy()).getPublisher();
							return converter.convertNative(invocation, retVal);
						}
						public void dynamicSet(KrollInvocation invocation, Object newValue) {
							Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_publisher + " isn't writable");
						}
					};
				DYNPROP_publisher_property.setJavascriptConverter(KrollConverter.getInstance());
				DYNPROP_publisher_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_publisher, DYNPROP_publisher_property);
				value = DYNPROP_publisher_property;
			} else if (name.equals(METHOD_appURLToPath)) {
				// appURLToPath is the only binding here that validates and converts an argument
				// before calling AppModule.
				KrollMethod method = new KrollMethod(METHOD_appURLToPath) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Checks args against a required count of one before args[0] is read
						// below.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_appURLToPath);
						KrollConverter converter = KrollConverter.getInstance();
						// Records the url as a named, non-optional argument on the invocation, so
						// the invocation carries what was passed alongside the call.
						KrollArgument urlArgument = new KrollArgument("url");
						urlArgument.setOptional(false);
						// Converts the raw JavaScript value toward String; the result is still
						// typed Object, so the cast below decides whether it can be used.
						Object url_arg = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						String url;
						// A converter result that is not a String becomes an
						// IllegalArgumentException naming the received value; a null result passes
						// the cast and reaches appURLToPath as null.
						try {
							url = (String) url_arg;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"appURLToPath\", but got " + url_arg);
						} 
						urlArgument.setValue(url);
						invocation.addArgument(urlArgument);
						// The resulting path goes back through convertNative, like every other
						// String result in this class.
						String retVal = ((AppModule) invocation.getProxy()).appURLToPath(url);
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_appURLToPath, method);
				value = method;
			} else if (name.equals(METHOD_getID)) {
				// The getter methods ignore args entirely, so calling getID with extra arguments
				// behaves the same as calling it with none.
				KrollMethod method = new KrollMethod(METHOD_getID) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getID();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getID, method);
				value = method;
			} else if (name.equals(METHOD_getVersion)) {
				KrollMethod method = new KrollMethod(METHOD_getVersion) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getVersion();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getVersion, method);
				value = method;
			} else if (name.equals(METHOD_getCopyright)) {
				KrollMethod method = new KrollMethod(METHOD_getCopyright) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getCopyright();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getCopyright, method);
				value = method;
			} else if (name.equals(METHOD_getPublisher)) {
				KrollMethod method = new KrollMethod(METHOD_getPublisher) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getPublisher();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getPublisher, method);
				value = method;
			} else if (name.equals(METHOD_getDescription)) {
				KrollMethod method = new KrollMethod(METHOD_getDescription) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getDescription();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getDescription, method);
				value = method;
			} else if (name.equals(METHOD_getName)) {
				KrollMethod method = new KrollMethod(METHOD_getName) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getName();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getName, method);
				value = method;
			} else if (name.equals(METHOD_getURL)) {
				KrollMethod method = new KrollMethod(METHOD_getURL) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getURL();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getURL, method);
				value = method;
			} else if (name.equals(METHOD_getGUID)) {
				KrollMethod method = new KrollMethod(METHOD_getGUID) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						String retVal = ((AppModule) invocation.getProxy()).getGUID();
						return converter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getGUID, method);
				value = method;
			} else {
				// Any name not matched above goes to KrollModuleBindingGen, and its result is
				// returned without being cached in this class.
				value = super.getBinding(name);
			}
		}
		
		// Holds the cached entry, the binding just built, or the superclass result, in that order
		// of precedence.
		return value;
	}
	
	public String getAPIName() { return FULL_API_NAME; }
	public String getShortAPIName() { return SHORT_API_NAME; }
	public String getId() { return ID; }
	/**
	 * Creates a fresh AppModule for the given context, unlike the child modules, which are built
	 * from the context current at lookup.
	 */
	public KrollModule newInstance(TiContext context) { return new AppModule(context); }
	public Class<? extends KrollProxy> getProxyClass() { return AppModule.class; }
	
	/**
	 * Reports true, in contrast to the R proxy binding, and matches newInstance returning a real
	 * module.
	 */
	public boolean isModule() { return true; }
}
