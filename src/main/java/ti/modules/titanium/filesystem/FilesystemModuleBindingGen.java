/*
 * Exposes a filesystem module to the script bridge by mapping script-visible names to constants,
 * read-only properties and callable methods that forward to a FilesystemModule. The constructor
 * fills the inherited bindings map with three mode constants and with null placeholders for every
 * property and method name. When a placeholder name is first looked up, getBinding builds the
 * matching KrollDynamicProperty or KrollMethod and stores it back, so each object is built once
 * per binding instance. Every built entry casts the invocation's proxy to FilesystemModule, calls
 * one of its methods, and passes the Java result through KrollConverter.convertNative before
 * returning it to script. Names this class does not handle go to the superclass lookup, while the
 * remaining methods report the API names, id, proxy class and module flag and create the module
 * for a TiContext.
 */
package ti.modules.titanium.filesystem;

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

import ti.modules.titanium.stream.FileStreamProxy;

public class FilesystemModuleBindingGen
	extends KrollModuleBindingGen
{
	/**
	 * Log tag used only by the read-only property setters, to warn when script tries to assign one
	 * of them.
	 */
	private static final String TAG = "FilesystemModuleBindingGen";
	
	/**
	 * The full and short API names hold the same string, so getAPIName and getShortAPIName return
	 * equal values.
	 */
	private static final String FULL_API_NAME = "Filesystem";
	private static final String SHORT_API_NAME = "Filesystem";
	/**
	 * The id is the fully qualified name of FilesystemModule, the same class that getProxyClass
	 * returns and newInstance builds.
	 */
	private static final String ID = "ti.modules.titanium.filesystem.FilesystemModule";
	
	/**
	 * Script-side names of the three stream mode constants; their values are copied from
	 * FilesystemModule in the constructor rather than built lazily.
	 */
	private static final String CONST_MODE_APPEND = "MODE_APPEND";
	private static final String CONST_MODE_READ = "MODE_READ";
	private static final String CONST_MODE_WRITE = "MODE_WRITE";
	
	public FilesystemModuleBindingGen()
	{
		super();
		
		// Constants are stored with their real values, so getBinding finds them non-null and
		// returns them at once without entering any of the lazy branches.
		bindings.put(CONST_MODE_WRITE, FilesystemModule.MODE_WRITE);
		bindings.put(CONST_MODE_READ, FilesystemModule.MODE_READ);
		bindings.put(CONST_MODE_APPEND, FilesystemModule.MODE_APPEND);
		// A null value keeps the name present as a key while deferring construction; getBinding
		// treats a null value as not built yet. The DYNPROP_ and METHOD_ names used here are
		// declared below the constructor, but as static constants they already hold their strings
		// before any instance is created.
		bindings.put(DYNPROP_applicationDataDirectory, null);
		bindings.put(DYNPROP_applicationDirectory, null);
		bindings.put(DYNPROP_externalStoragePresent, null);
		bindings.put(DYNPROP_lineEnding, null);
		bindings.put(DYNPROP_resourcesDirectory, null);
		bindings.put(DYNPROP_tempDirectory, null);
		bindings.put(DYNPROP_externalStorageDirectory, null);
		bindings.put(DYNPROP_separator, null);
		// Method placeholders. Several share a FilesystemModule call with a property above; for
		// example separator and getSeparator both call getSeparator(), yet each name gets its own
		// separately built object.
		bindings.put(METHOD_getFile, null);
		bindings.put(METHOD_getApplicationDirectory, null);
		bindings.put(METHOD_getSeparator, null);
		bindings.put(METHOD_getResourcesDirectory, null);
		bindings.put(METHOD_getTempDirectory, null);
		bindings.put(METHOD_getLineEnding, null);
		bindings.put(METHOD_createTempFile, null);
		bindings.put(METHOD_getApplicationDataDirectory, null);
		bindings.put(METHOD_getExternalStorageDirectory, null);
		bindings.put(METHOD_isExternalStoragePresent, null);
		bindings.put(METHOD_openStream, null);
		bindings.put(METHOD_createTempDirectory, null);
		
	}
	
	/**
	 * Names of the read-only properties. Each must match one of the name.equals checks in
	 * getBinding, or its null placeholder would fall through to the superclass lookup instead of
	 * being built here.
	 */
	private static final String DYNPROP_applicationDataDirectory = "applicationDataDirectory";
	private static final String DYNPROP_applicationDirectory = "applicationDirectory";
	private static final String DYNPROP_externalStoragePresent = "externalStoragePresent";
	private static final String DYNPROP_lineEnding = "lineEnding";
	private static final String DYNPROP_resourcesDirectory = "resourcesDirectory";
	private static final String DYNPROP_tempDirectory = "tempDirectory";
	private static final String DYNPROP_externalStorageDirectory = "externalStorageDirectory";
	private static final String DYNPROP_separator = "separator";
	
	/**
	 * Names of the callable methods, matched by the same if-chain in getBinding.
	 */
	private static final String METHOD_getFile = "getFile";
	private static final String METHOD_getApplicationDirectory = "getApplicationDirectory";
	private static final String METHOD_getSeparator = "getSeparator";
	private static final String METHOD_getResourcesDirectory = "getResourcesDirectory";
	private static final String METHOD_getTempDirectory = "getTempDirectory";
	private static final String METHOD_getLineEnding = "getLineEnding";
	private static final String METHOD_createTempFile = "createTempFile";
	private static final String METHOD_getApplicationDataDirectory = "getApplicationDataDirectory";
	private static final String METHOD_getExternalStorageDirectory = "getExternalStorageDirectory";
	private static final String METHOD_isExternalStoragePresent = "isExternalStoragePresent";
	private static final String METHOD_openStream = "openStream";
	private static final String METHOD_createTempDirectory = "createTempDirectory";
	
	
	/**
	 * Binds nothing, because the constants are set in the constructor and every other entry is
	 * built on demand in getBinding.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	
	// RAW local Kroll binding retrieval method
	public Object getBinding(String name)
	{
		// A non-null value is either a constant or an entry built by an earlier call, and it is
		// returned as is. A null value means either a placeholder from the constructor or a name
		// this class never put in the map; the if-chain below builds the known names and the final
		// else hands the rest to the superclass.
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(DYNPROP_applicationDataDirectory)) {
				// The getter asks the module for the value on every access, so the property is not
				// a snapshot taken when it was built. The cast requires the invocation's proxy to
				// be a FilesystemModule.
				KrollDynamicProperty applicationDataDirectory_property = new KrollDynamicProperty(DYNPROP_applicationDataDirectory, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getApplicationDataDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getApplicationDataDirectory();
						return __getApplicationDataDirectory_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// Assignment from script has no effect apart from this warning.
						Log.w(TAG, "Property Filesystem.applicationDataDirectory isn't writable");
					}
				};

				// One shared KrollConverter instance serves as both the JavaScript and the native
				// converter for this property.
				applicationDataDirectory_property.setJavascriptConverter(KrollConverter.getInstance());
				applicationDataDirectory_property.setNativeConverter(KrollConverter.getInstance());
				// Storing the property replaces the null placeholder, so later lookups of this
				// name return this same object from the first line of getBinding.
				bindings.put(DYNPROP_applicationDataDirectory, applicationDataDirectory_property);
				value = applicationDataDirectory_property;
			
			} else if (name.equals(DYNPROP_applicationDirectory)) {
				// Same pattern as applicationDataDirectory, except that the module returns a
				// FileProxy, which convertNative turns into a script value.
				KrollDynamicProperty applicationDirectory_property = new KrollDynamicProperty(DYNPROP_applicationDirectory, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getApplicationDirectory_converter = KrollConverter.getInstance();
						FileProxy __retVal = ((FilesystemModule) __invocation.getProxy()).getApplicationDirectory();
						return __getApplicationDirectory_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.applicationDirectory isn't writable");
					}
				};

				applicationDirectory_property.setJavascriptConverter(KrollConverter.getInstance());
				applicationDirectory_property.setNativeConverter(KrollConverter.getInstance());
				// Cached like the other properties; only the property object is kept, while its
				// value is read afresh on each get.
				bindings.put(DYNPROP_applicationDirectory, applicationDirectory_property);
				value = applicationDirectory_property;
			
			} else if (name.equals(DYNPROP_externalStoragePresent)) {
				KrollDynamicProperty externalStoragePresent_property = new KrollDynamicProperty(DYNPROP_externalStoragePresent, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __isExternalStoragePresent_converter = KrollConverter.getInstance();
						// The primitive boolean is autoboxed to Boolean when it is handed to
						// convertNative.
						boolean __retVal = ((FilesystemModule) __invocation.getProxy()).isExternalStoragePresent();
						return __isExternalStoragePresent_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.externalStoragePresent isn't writable");
					}
				};

				externalStoragePresent_property.setJavascriptConverter(KrollConverter.getInstance());
				externalStoragePresent_property.setNativeConverter(KrollConverter.getInstance());
				// Once cached, the property and the isExternalStoragePresent method remain
				// separate entries that call the same module method.
				bindings.put(DYNPROP_externalStoragePresent, externalStoragePresent_property);
				value = externalStoragePresent_property;
			
			} else if (name.equals(DYNPROP_lineEnding)) {
				// Read-only wrapper over getLineEnding(); like every property here, it takes no
				// arguments and returns a converted String.
				KrollDynamicProperty lineEnding_property = new KrollDynamicProperty(DYNPROP_lineEnding, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLineEnding_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getLineEnding();
						return __getLineEnding_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.lineEnding isn't writable");
					}
				};

				lineEnding_property.setJavascriptConverter(KrollConverter.getInstance());
				lineEnding_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_lineEnding, lineEnding_property);
				value = lineEnding_property;
			
			} else if (name.equals(DYNPROP_resourcesDirectory)) {
				// Read-only wrapper over getResourcesDirectory(), returning a String path rather
				// than a FileProxy.
				KrollDynamicProperty resourcesDirectory_property = new KrollDynamicProperty(DYNPROP_resourcesDirectory, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getResourcesDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getResourcesDirectory();
						return __getResourcesDirectory_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.resourcesDirectory isn't writable");
					}
				};

				resourcesDirectory_property.setJavascriptConverter(KrollConverter.getInstance());
				resourcesDirectory_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_resourcesDirectory, resourcesDirectory_property);
				value = resourcesDirectory_property;
			
			} else if (name.equals(DYNPROP_tempDirectory)) {
				// Read-only wrapper over getTempDirectory(), returning a String path.
				KrollDynamicProperty tempDirectory_property = new KrollDynamicProperty(DYNPROP_tempDirectory, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getTempDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getTempDirectory();
						return __getTempDirectory_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.tempDirectory isn't writable");
					}
				};

				tempDirectory_property.setJavascriptConverter(KrollConverter.getInstance());
				tempDirectory_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_tempDirectory, tempDirectory_property);
				value = tempDirectory_property;
			
			} else if (name.equals(DYNPROP_externalStorageDirectory)) {
				// Read-only wrapper over getExternalStorageDirectory(), returning a String path.
				KrollDynamicProperty externalStorageDirectory_property = new KrollDynamicProperty(DYNPROP_externalStorageDirectory, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getExternalStorageDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getExternalStorageDirectory();
						return __getExternalStorageDirectory_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.externalStorageDirectory isn't writable");
					}
				};

				externalStorageDirectory_property.setJavascriptConverter(KrollConverter.getInstance());
				externalStorageDirectory_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_externalStorageDirectory, externalStorageDirectory_property);
				value = externalStorageDirectory_property;
			
			} else if (name.equals(DYNPROP_separator)) {
				// Read-only wrapper over getSeparator(); it is the last property branch before the
				// method branches.
				KrollDynamicProperty separator_property = new KrollDynamicProperty(DYNPROP_separator, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getSeparator_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getSeparator();
						return __getSeparator_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Filesystem.separator isn't writable");
					}
				};

				separator_property.setJavascriptConverter(KrollConverter.getInstance());
				separator_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_separator, separator_property);
				value = separator_property;
			
			} else if (name.equals(METHOD_getFile)) {
				// getVarArgs starts at index 0, so every script argument becomes one element of
				// parts. For example, getFile(dir, "a.txt") yields a parts array of length 2
				// holding both converted values.
				KrollMethod getFile_method = new KrollMethod(METHOD_getFile) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getFile_converter = KrollConverter.getInstance();

						KrollArgument __parts_argument;

						__parts_argument = new KrollArgument("parts");
						Object[] parts = KrollBindingUtils.getVarArgs(__invocation, __args, 0,
							KrollConverter.getInstance(), KrollConverter.getInstance());
						__parts_argument.setValue(parts);
						// Recording the named argument on the invocation keeps the name and value
						// of parts with the call before the module is invoked.
						__invocation.addArgument(__parts_argument);

						FileProxy __retVal = ((FilesystemModule) __invocation.getProxy()).getFile(parts);

						// The FileProxy from the module is converted into a script value before it
						// is returned.
						return __getFile_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getFile, getFile_method);
				value = getFile_method;
				
			} else if (name.equals(METHOD_getApplicationDirectory)) {
				// Takes no arguments; any that script passes are ignored, because __args is never
				// read.
				KrollMethod getApplicationDirectory_method = new KrollMethod(METHOD_getApplicationDirectory) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getApplicationDirectory_converter = KrollConverter.getInstance();
						FileProxy __retVal = ((FilesystemModule) __invocation.getProxy()).getApplicationDirectory();
						return __getApplicationDirectory_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getApplicationDirectory, getApplicationDirectory_method);
				value = getApplicationDirectory_method;
				
			} else if (name.equals(METHOD_getSeparator)) {
				// Method form of the separator property; it reads nothing from __args.
				KrollMethod getSeparator_method = new KrollMethod(METHOD_getSeparator) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getSeparator_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getSeparator();
						return __getSeparator_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getSeparator, getSeparator_method);
				value = getSeparator_method;
				
			} else if (name.equals(METHOD_getResourcesDirectory)) {
				// Method form of the resourcesDirectory property.
				KrollMethod getResourcesDirectory_method = new KrollMethod(METHOD_getResourcesDirectory) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getResourcesDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getResourcesDirectory();
						return __getResourcesDirectory_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getResourcesDirectory, getResourcesDirectory_method);
				value = getResourcesDirectory_method;
				
			} else if (name.equals(METHOD_getTempDirectory)) {
				// Method form of the tempDirectory property.
				KrollMethod getTempDirectory_method = new KrollMethod(METHOD_getTempDirectory) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getTempDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getTempDirectory();
						return __getTempDirectory_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getTempDirectory, getTempDirectory_method);
				value = getTempDirectory_method;
				
			} else if (name.equals(METHOD_getLineEnding)) {
				// Method form of the lineEnding property.
				KrollMethod getLineEnding_method = new KrollMethod(METHOD_getLineEnding) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getLineEnding_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getLineEnding();
						return __getLineEnding_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getLineEnding, getLineEnding_method);
				value = getLineEnding_method;
				
			} else if (name.equals(METHOD_createTempFile)) {
				// Caching in bindings keeps only this method object. Each invocation calls
				// createTempFile() on the module again and converts the FileProxy it returns.
				KrollMethod createTempFile_method = new KrollMethod(METHOD_createTempFile) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __createTempFile_converter = KrollConverter.getInstance();
						FileProxy __retVal = ((FilesystemModule) __invocation.getProxy()).createTempFile();
						return __createTempFile_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createTempFile, createTempFile_method);
				value = createTempFile_method;
				
			} else if (name.equals(METHOD_getApplicationDataDirectory)) {
				// Method form of the applicationDataDirectory property.
				KrollMethod getApplicationDataDirectory_method = new KrollMethod(METHOD_getApplicationDataDirectory) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getApplicationDataDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getApplicationDataDirectory();
						return __getApplicationDataDirectory_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getApplicationDataDirectory, getApplicationDataDirectory_method);
				value = getApplicationDataDirectory_method;
				
			} else if (name.equals(METHOD_getExternalStorageDirectory)) {
				// Method form of the externalStorageDirectory property.
				KrollMethod getExternalStorageDirectory_method = new KrollMethod(METHOD_getExternalStorageDirectory) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getExternalStorageDirectory_converter = KrollConverter.getInstance();
						String __retVal = ((FilesystemModule) __invocation.getProxy()).getExternalStorageDirectory();
						return __getExternalStorageDirectory_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getExternalStorageDirectory, getExternalStorageDirectory_method);
				value = getExternalStorageDirectory_method;
				
			} else if (name.equals(METHOD_isExternalStoragePresent)) {
				// Method form of the externalStoragePresent property; the boolean result is boxed
				// for convertNative as in the property getter.
				KrollMethod isExternalStoragePresent_method = new KrollMethod(METHOD_isExternalStoragePresent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __isExternalStoragePresent_converter = KrollConverter.getInstance();
						boolean __retVal = ((FilesystemModule) __invocation.getProxy()).isExternalStoragePresent();
						return __isExternalStoragePresent_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_isExternalStoragePresent, isExternalStoragePresent_method);
				value = isExternalStoragePresent_method;
				
			} else if (name.equals(METHOD_openStream)) {
				KrollMethod openStream_method = new KrollMethod(METHOD_openStream) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// The required count passed here is 1, for mode. This check runs before
						// __args[0] is read below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_openStream);

						KrollConverter __openStream_converter = KrollConverter.getInstance();

						KrollArgument __mode_argument;
						int mode;
						// mode is marked as not optional, unlike parts, which may be empty.
						__mode_argument = new KrollArgument("mode");
						__mode_argument.setOptional(false);
						// The raw script value is converted toward Integer. If the converter
						// yields anything that is not an Integer, the cast throws, and the
						// ClassCastException is rethrown as an IllegalArgumentException naming the
						// argument and the value received.
						Object __openStream_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						try {
							mode = (Integer) __openStream_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"mode\" in \"openStream\", but got " + __openStream_tmp);
						}
						// mode is added to the invocation before parts, which matches their order
						// in the script call.
						__mode_argument.setValue(mode);
						__invocation.addArgument(__mode_argument);

						KrollArgument __parts_argument;

						__parts_argument = new KrollArgument("parts");
						// The path parts start at index 1, after mode. For example,
						// openStream(MODE_READ, dir, "a.txt") takes mode from the first argument
						// and gives parts of length 2 holding the converted dir and "a.txt".
						Object[] parts = KrollBindingUtils.getVarArgs(__invocation, __args, 1,
							KrollConverter.getInstance(), KrollConverter.getInstance());
						__parts_argument.setValue(parts);
						__invocation.addArgument(__parts_argument);

						// The module opens the stream with the converted mode and parts, and the
						// resulting FileStreamProxy is converted for script like the other
						// results.
						FileStreamProxy __retVal = ((FilesystemModule) __invocation.getProxy()).openStream(mode, parts);

						return __openStream_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_openStream, openStream_method);
				value = openStream_method;
				
			} else if (name.equals(METHOD_createTempDirectory)) {
				// Like createTempFile, each invocation asks the module again; only the method
				// object is cached.
				KrollMethod createTempDirectory_method = new KrollMethod(METHOD_createTempDirectory) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __createTempDirectory_converter = KrollConverter.getInstance();
						FileProxy __retVal = ((FilesystemModule) __invocation.getProxy()).createTempDirectory();
						return __createTempDirectory_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_createTempDirectory, createTempDirectory_method);
				value = createTempDirectory_method;
				
			} else {
				// Names not handled above, including keys never put in the map, are resolved by
				// the superclass, and this method does not store the result it returns.
				value = super.getBinding(name);
			}
		}
		// The result is either the cached or newly built entry for the name, or whatever the
		// superclass returned.
		return value;
	}
	
	public String getAPIName()
	{
		// Returns the same string as getShortAPIName.
		return FULL_API_NAME;
	}
	
	public String getShortAPIName()
	{
		// Equal to the full API name for this module.
		return SHORT_API_NAME;
	}
	
	public String getId()
	{
		// Matches the class returned by getProxyClass.
		return ID;
	}
	
	public KrollModule newInstance(TiContext context)
	{
		// Each call builds a new module tied to the given context. The entries built in getBinding
		// act on whichever FilesystemModule the invocation carries, not on an instance kept here.
		return new FilesystemModule(context);
	}
	
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Every entry built in getBinding casts the invocation's proxy to this class.
		return FilesystemModule.class;
	}
	
	public boolean isModule()
	{
		// Marks these bindings as describing a module, which is consistent with newInstance
		// returning a KrollModule.
		return true;
	}
	
}
