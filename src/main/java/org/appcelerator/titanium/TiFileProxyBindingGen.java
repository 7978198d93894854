/*
 * Exposes the native TiFileProxy to JavaScript through the Kroll binding layer. The constructor
 * puts every property and method name into the inherited bindings map with a null value, and
 * getBinding builds the real KrollDynamicProperty or KrollMethod the first time a name is looked
 * up, stores it under the same key and returns it. When a built binding runs, it casts the
 * invocation's proxy to TiFileProxy, converts any script arguments to Java types with the shared
 * KrollConverter, records them on the invocation, calls the matching proxy method and converts the
 * Java result back with convertNative. Names this class does not handle go to the superclass
 * lookup.
 */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.stream.FileStreamProxy;

public class TiFileProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Used only as the log tag for the warning written when a script assigns to one of the
	 * read-only properties below.
	 */
	private static final String TAG = "TiFileProxyBindingGen";
	/**
	 * getShortAPIName returns this name, and getAPIName returns FULL_API_NAME; the two hold the
	 * same text, so both getters give the same answer.
	 */
	private static final String SHORT_API_NAME = "TiFile";
	/**
	 * Also joined into every read-only warning, so assigning to the hidden property logs "Property
	 * TiFile.hidden isn't writable".
	 */
	private static final String FULL_API_NAME = "TiFile";
	/**
	 * The fully qualified name of the proxy class; getId returns it, and it matches the class
	 * returned by getProxyClass.
	 */
	private static final String ID = "org.appcelerator.titanium.TiFileProxy";
	/**
	 * Each DYNPROP_ constant is the name a script uses for a property, the key in bindings, and
	 * the name passed to the KrollDynamicProperty built for it, so these three must stay equal.
	 */
	private static final String DYNPROP_hidden = "hidden";
	private static final String DYNPROP_nativePath = "nativePath";
	private static final String DYNPROP_writable = "writable";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_executable = "executable";
	private static final String DYNPROP_parent = "parent";
	private static final String DYNPROP_readonly = "readonly";
	private static final String DYNPROP_symbolicLink = "symbolicLink";
	private static final String DYNPROP_directoryListing = "directoryListing";
	private static final String DYNPROP_size = "size";
	/**
	 * Each METHOD_ constant is the name a script calls and the key in bindings; the ones with a
	 * required argument also pass it to assertRequiredArgs. Several getters here share their proxy
	 * call with a DYNPROP_ entry, so a script can read a value either way.
	 */
	private static final String METHOD_getNativePath = "getNativePath";
	private static final String METHOD_rename = "rename";
	private static final String METHOD_getReadonly = "getReadonly";
	private static final String METHOD_modificationTimestamp = "modificationTimestamp";
	private static final String METHOD_spaceAvailable = "spaceAvailable";
	private static final String METHOD_createTimestamp = "createTimestamp";
	private static final String METHOD_open = "open";
	private static final String METHOD_getSymbolicLink = "getSymbolicLink";
	private static final String METHOD_write = "write";
	private static final String METHOD_read = "read";
	private static final String METHOD_getWritable = "getWritable";
	private static final String METHOD_writeLine = "writeLine";
	private static final String METHOD_getSize = "getSize";
	private static final String METHOD_getDirectoryListing = "getDirectoryListing";
	private static final String METHOD_move = "move";
	private static final String METHOD_deleteDirectory = "deleteDirectory";
	private static final String METHOD_copy = "copy";
	private static final String METHOD_deleteFile = "deleteFile";
	private static final String METHOD_resolve = "resolve";
	private static final String METHOD_getParent = "getParent";
	private static final String METHOD_createDirectory = "createDirectory";
	private static final String METHOD_getExecutable = "getExecutable";
	private static final String METHOD_extension = "extension";
	private static final String METHOD_isDirectory = "isDirectory";
	private static final String METHOD_getHidden = "getHidden";
	private static final String METHOD_readLine = "readLine";
	private static final String METHOD_isFile = "isFile";
	private static final String METHOD_getName = "getName";
	private static final String METHOD_exists = "exists";

	/**
	 * Registers each name with a null value before anything is built; getBinding treats a null
	 * entry the same as an absent one and builds the binding on the first lookup.
	 */
	public TiFileProxyBindingGen()
	{
		// bindings is an inherited field, so the superclass constructor runs before any of these
		// puts.
		super();
		bindings.put(DYNPROP_hidden, null);
		bindings.put(DYNPROP_nativePath, null);
		bindings.put(DYNPROP_writable, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_executable, null);
		bindings.put(DYNPROP_parent, null);
		bindings.put(DYNPROP_readonly, null);
		bindings.put(DYNPROP_symbolicLink, null);
		bindings.put(DYNPROP_directoryListing, null);
		bindings.put(DYNPROP_size, null);
		bindings.put(METHOD_getNativePath, null);
		bindings.put(METHOD_rename, null);
		bindings.put(METHOD_getReadonly, null);
		bindings.put(METHOD_modificationTimestamp, null);
		bindings.put(METHOD_spaceAvailable, null);
		bindings.put(METHOD_createTimestamp, null);
		bindings.put(METHOD_open, null);
		bindings.put(METHOD_getSymbolicLink, null);
		bindings.put(METHOD_write, null);
		bindings.put(METHOD_read, null);
		bindings.put(METHOD_getWritable, null);
		bindings.put(METHOD_writeLine, null);
		bindings.put(METHOD_getSize, null);
		bindings.put(METHOD_getDirectoryListing, null);
		bindings.put(METHOD_move, null);
		bindings.put(METHOD_deleteDirectory, null);
		bindings.put(METHOD_copy, null);
		bindings.put(METHOD_deleteFile, null);
		bindings.put(METHOD_resolve, null);
		bindings.put(METHOD_getParent, null);
		bindings.put(METHOD_createDirectory, null);
		bindings.put(METHOD_getExecutable, null);
		bindings.put(METHOD_extension, null);
		bindings.put(METHOD_isDirectory, null);
		bindings.put(METHOD_getHidden, null);
		bindings.put(METHOD_readLine, null);
		bindings.put(METHOD_isFile, null);
		bindings.put(METHOD_getName, null);
		bindings.put(METHOD_exists, null);
	}

	/**
	 * Left empty: nothing depends on the bridge or on a particular proxy instance here, so each
	 * binding is reached only through getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {

	}

	/**
	 * Looks the name up in the cache first; on a miss it walks a chain of name comparisons, builds
	 * the matching binding, caches it, and hands unknown names to the superclass. Each binding is
	 * built once per instance of this class and reused afterwards.
	 */
	@Override
	public Object getBinding(String name) {
		// A null entry means either a placeholder from the constructor or a name never registered;
		// both go on to the comparison chain below.
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}

		// Read-only property: each read calls getHidden on the current proxy, so the value is
		// never cached; only the property object is.
		if (name.equals(DYNPROP_hidden)) {
			KrollDynamicProperty hidden_property = new KrollDynamicProperty(DYNPROP_hidden, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getHidden_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getHidden();
					// The primitive boolean is boxed and passed to convertNative, which turns it
					// into the value the script sees.
					return __getHidden_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_hidden + " isn't writable");
				}
			};
			// Both directions use the shared KrollConverter instance, the same one the getter
			// fetches.
			hidden_property.setJavascriptConverter(KrollConverter.getInstance());
			hidden_property.setNativeConverter(KrollConverter.getInstance());

			// Replaces the null placeholder, so the next lookup of this name returns early from
			// the cache check.
			bindings.put(DYNPROP_hidden, hidden_property);
			// Set so the single return at the end of the method hands back the newly built
			// property.
			value = hidden_property;
		} else if (name.equals(DYNPROP_nativePath)) {
			// Same read-only pattern as hidden; the getter yields a String from getNativePath,
			// which may be any text the proxy returns.
			KrollDynamicProperty nativePath_property = new KrollDynamicProperty(DYNPROP_nativePath, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getNativePath_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String __retVal = ((TiFileProxy) __invocation.getProxy()).getNativePath();
					return __getNativePath_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_nativePath + " isn't writable");
				}
			};
			nativePath_property.setJavascriptConverter(KrollConverter.getInstance());
			nativePath_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_nativePath, nativePath_property);
			value = nativePath_property;
		} else if (name.equals(DYNPROP_writable)) {
			// Read-only; each read asks the proxy's getWritable for a fresh boolean.
			KrollDynamicProperty writable_property = new KrollDynamicProperty(DYNPROP_writable, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getWritable_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getWritable();
					return __getWritable_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_writable + " isn't writable");
				}
			};
			writable_property.setJavascriptConverter(KrollConverter.getInstance());
			writable_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_writable, writable_property);
			value = writable_property;
		} else if (name.equals(DYNPROP_name)) {
			// Read-only; getName's String is converted on each read.
			KrollDynamicProperty name_property = new KrollDynamicProperty(DYNPROP_name, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getName_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String __retVal = ((TiFileProxy) __invocation.getProxy()).getName();
					return __getName_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_name + " isn't writable");
				}
			};
			name_property.setJavascriptConverter(KrollConverter.getInstance());
			name_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_name, name_property);
			value = name_property;
		} else if (name.equals(DYNPROP_executable)) {
			// Read-only; getExecutable's boolean is read fresh on each access.
			KrollDynamicProperty executable_property = new KrollDynamicProperty(DYNPROP_executable, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getExecutable_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getExecutable();
					return __getExecutable_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_executable + " isn't writable");
				}
			};
			executable_property.setJavascriptConverter(KrollConverter.getInstance());
			executable_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_executable, executable_property);
			value = executable_property;
		} else if (name.equals(DYNPROP_parent)) {
			// Read-only; the value is itself a TiFileProxy from getParent, so convertNative turns
			// a native proxy into a script object rather than a primitive.
			KrollDynamicProperty parent_property = new KrollDynamicProperty(DYNPROP_parent, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getParent_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					TiFileProxy __retVal = ((TiFileProxy) __invocation.getProxy()).getParent();
					return __getParent_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_parent + " isn't writable");
				}
			};
			parent_property.setJavascriptConverter(KrollConverter.getInstance());
			parent_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_parent, parent_property);
			value = parent_property;
		} else if (name.equals(DYNPROP_readonly)) {
			// Read-only; getReadonly supplies the boolean.
			KrollDynamicProperty readonly_property = new KrollDynamicProperty(DYNPROP_readonly, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getReadonly_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getReadonly();
					return __getReadonly_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_readonly + " isn't writable");
				}
			};
			readonly_property.setJavascriptConverter(KrollConverter.getInstance());
			readonly_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_readonly, readonly_property);
			value = readonly_property;
		} else if (name.equals(DYNPROP_symbolicLink)) {
			// Read-only; getSymbolicLink supplies the boolean.
			KrollDynamicProperty symbolicLink_property = new KrollDynamicProperty(DYNPROP_symbolicLink, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getSymbolicLink_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getSymbolicLink();
					return __getSymbolicLink_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_symbolicLink + " isn't writable");
				}
			};
			symbolicLink_property.setJavascriptConverter(KrollConverter.getInstance());
			symbolicLink_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_symbolicLink, symbolicLink_property);
			value = symbolicLink_property;
		} else if (name.equals(DYNPROP_directoryListing)) {
			// Read-only; getDirectoryListing returns a String array, which convertNative turns
			// into a script value on each read.
			KrollDynamicProperty directoryListing_property = new KrollDynamicProperty(DYNPROP_directoryListing, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getDirectoryListing_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String[] __retVal = ((TiFileProxy) __invocation.getProxy()).getDirectoryListing();
					return __getDirectoryListing_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_directoryListing + " isn't writable");
				}
			};
			directoryListing_property.setJavascriptConverter(KrollConverter.getInstance());
			directoryListing_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_directoryListing, directoryListing_property);
			value = directoryListing_property;
		} else if (name.equals(DYNPROP_size)) {
			// Read-only; getSize returns a double, so sizes reach the script as numbers with no
			// integer narrowing in this binding.
			KrollDynamicProperty size_property = new KrollDynamicProperty(DYNPROP_size, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					@SuppressWarnings("unused")
					KrollConverter __getSize_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					double __retVal = ((TiFileProxy) __invocation.getProxy()).getSize();
					return __getSize_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property " + FULL_API_NAME + "."+ DYNPROP_size + " isn't writable");
				}
			};
			size_property.setJavascriptConverter(KrollConverter.getInstance());
			size_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_size, size_property);
			value = size_property;
		} else if (name.equals(METHOD_getNativePath)) {
			// Method form of the nativePath property: it takes no arguments, ignores __args, and
			// makes the same proxy call, so both forms return the same value.
			KrollMethod getNativePath_method = new KrollMethod(METHOD_getNativePath) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getNativePath_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String __retVal = ((TiFileProxy) __invocation.getProxy()).getNativePath();
					return __getNativePath_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getNativePath, getNativePath_method);
			value = getNativePath_method;
		} else if (name.equals(METHOD_rename)) {
			// Takes one required String argument and returns the proxy's boolean result from
			// rename.
			KrollMethod rename_method = new KrollMethod(METHOD_rename) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Runs before __args[0] is read, checking the count against 1 and naming
					// "rename" in any failure it reports.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_rename);
					@SuppressWarnings("unused")
					KrollConverter __rename_converter = KrollConverter.getInstance();
					// The KrollArgument only records the name, the optional flag and the converted
					// value on the invocation; the proxy receives the plain String.
					KrollArgument __destination_argument = new KrollArgument("destination");
					__destination_argument.setOptional(false);
					// The script value is converted toward String first; the cast below checks
					// what came back.
					Object __rename_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String destination;
					try {
						destination = (java.lang.String) __rename_tmp;
					} catch (ClassCastException e) {
						// A ClassCastException becomes an IllegalArgumentException whose message
						// names the argument, the method and the converted value that was
						// received.
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"destination\" in \"rename\", but got " + __rename_tmp);
					}
					__destination_argument.setValue(destination);
					// Added after setValue, so the invocation's record holds the final converted
					// value.
					__invocation.addArgument(__destination_argument);
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).rename(destination);
					return __rename_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_rename, rename_method);
			value = rename_method;
		} else if (name.equals(METHOD_getReadonly)) {
			// Method form of the readonly property, sharing its proxy call.
			KrollMethod getReadonly_method = new KrollMethod(METHOD_getReadonly) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getReadonly_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getReadonly();
					return __getReadonly_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getReadonly, getReadonly_method);
			value = getReadonly_method;
		} else if (name.equals(METHOD_modificationTimestamp)) {
			// Takes no arguments; the proxy's double result is converted and returned unchanged.
			KrollMethod modificationTimestamp_method = new KrollMethod(METHOD_modificationTimestamp) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __modificationTimestamp_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					double __retVal = ((TiFileProxy) __invocation.getProxy()).modificationTimestamp();
					return __modificationTimestamp_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_modificationTimestamp, modificationTimestamp_method);
			value = modificationTimestamp_method;
		} else if (name.equals(METHOD_spaceAvailable)) {
			// No arguments; the double from spaceAvailable is returned as a number.
			KrollMethod spaceAvailable_method = new KrollMethod(METHOD_spaceAvailable) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __spaceAvailable_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					double __retVal = ((TiFileProxy) __invocation.getProxy()).spaceAvailable();
					return __spaceAvailable_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_spaceAvailable, spaceAvailable_method);
			value = spaceAvailable_method;
		} else if (name.equals(METHOD_createTimestamp)) {
			// No arguments; createTimestamp's double is passed straight through convertNative.
			KrollMethod createTimestamp_method = new KrollMethod(METHOD_createTimestamp) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __createTimestamp_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					double __retVal = ((TiFileProxy) __invocation.getProxy()).createTimestamp();
					return __createTimestamp_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createTimestamp, createTimestamp_method);
			value = createTimestamp_method;
		} else if (name.equals(METHOD_open)) {
			// Takes one required integer mode and returns the FileStreamProxy the proxy opens,
			// converted for the script.
			KrollMethod open_method = new KrollMethod(METHOD_open) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_open);
					@SuppressWarnings("unused")
					KrollConverter __open_converter = KrollConverter.getInstance();
					KrollArgument __mode_argument = new KrollArgument("mode");
					__mode_argument.setOptional(false);
					// Converted toward Integer, then unboxed into int by the assignment below; a
					// null conversion result would fail the unboxing with NullPointerException,
					// which the ClassCastException catch does not handle.
					Object __open_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					int mode;
					try {
						mode = (java.lang.Integer) __open_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"mode\" in \"open\", but got " + __open_tmp);
					}
					__mode_argument.setValue(mode);
					__invocation.addArgument(__mode_argument);
					@SuppressWarnings("unused")
					FileStreamProxy __retVal = ((TiFileProxy) __invocation.getProxy()).open(mode);
					return __open_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_open, open_method);
			value = open_method;
		} else if (name.equals(METHOD_getSymbolicLink)) {
			// Method form of the symbolicLink property.
			KrollMethod getSymbolicLink_method = new KrollMethod(METHOD_getSymbolicLink) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getSymbolicLink_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getSymbolicLink();
					return __getSymbolicLink_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getSymbolicLink, getSymbolicLink_method);
			value = getSymbolicLink_method;
		} else if (name.equals(METHOD_write)) {
			// Takes any number of arguments and returns the proxy's boolean result from write.
			KrollMethod write_method = new KrollMethod(METHOD_write) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __write_converter = KrollConverter.getInstance();
					// No required-argument check and no optional flag here, so a call with no
					// arguments still reaches write with whatever getVarArgs builds.
					KrollArgument __args_argument = new KrollArgument("args");
					// Collects the script arguments from index 0 onward, converting them with the
					// KrollConverter instances passed in, and the whole array becomes the single
					// value of the "args" argument.
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).write(args);
					return __write_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_write, write_method);
			value = write_method;
		} else if (name.equals(METHOD_read)) {
			// No arguments; the TiBlob from read is converted by convertNative into a script
			// object.
			KrollMethod read_method = new KrollMethod(METHOD_read) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __read_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					TiBlob __retVal = ((TiFileProxy) __invocation.getProxy()).read();
					return __read_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_read, read_method);
			value = read_method;
		} else if (name.equals(METHOD_getWritable)) {
			// Method form of the writable property.
			KrollMethod getWritable_method = new KrollMethod(METHOD_getWritable) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getWritable_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getWritable();
					return __getWritable_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getWritable, getWritable_method);
			value = getWritable_method;
		} else if (name.equals(METHOD_writeLine)) {
			// Takes one required String and, unlike the other bindings, creates no result
			// converter.
			KrollMethod writeLine_method = new KrollMethod(METHOD_writeLine) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Called before __args[0] is read, with "writeLine" as the method name for any
					// failure it reports.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_writeLine);
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// Same conversion and cast check as rename, but for the argument named "data".
					Object __writeLine_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String data;
					try {
						data = (java.lang.String) __writeLine_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"writeLine\", but got " + __writeLine_tmp);
					}
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);
					((TiFileProxy) __invocation.getProxy()).writeLine(data);
					// The proxy call above is made as a plain statement, so the script always gets
					// UNDEFINED back no matter what happens to the file.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_writeLine, writeLine_method);
			value = writeLine_method;
		} else if (name.equals(METHOD_getSize)) {
			// Method form of the size property; the double is returned as a number.
			KrollMethod getSize_method = new KrollMethod(METHOD_getSize) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getSize_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					double __retVal = ((TiFileProxy) __invocation.getProxy()).getSize();
					return __getSize_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getSize, getSize_method);
			value = getSize_method;
		} else if (name.equals(METHOD_getDirectoryListing)) {
			// Method form of directoryListing; the String array is converted on each call.
			KrollMethod getDirectoryListing_method = new KrollMethod(METHOD_getDirectoryListing) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getDirectoryListing_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String[] __retVal = ((TiFileProxy) __invocation.getProxy()).getDirectoryListing();
					return __getDirectoryListing_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getDirectoryListing, getDirectoryListing_method);
			value = getDirectoryListing_method;
		} else if (name.equals(METHOD_move)) {
			// Same one-String pattern as rename: the required destination is checked, converted,
			// recorded, and the boolean from move is returned.
			KrollMethod move_method = new KrollMethod(METHOD_move) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_move);
					@SuppressWarnings("unused")
					KrollConverter __move_converter = KrollConverter.getInstance();
					KrollArgument __destination_argument = new KrollArgument("destination");
					__destination_argument.setOptional(false);
					// Conversion toward String; a wrong type surfaces as the
					// IllegalArgumentException below naming "move".
					Object __move_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String destination;
					try {
						destination = (java.lang.String) __move_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"destination\" in \"move\", but got " + __move_tmp);
					}
					__destination_argument.setValue(destination);
					__invocation.addArgument(__destination_argument);
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).move(destination);
					return __move_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_move, move_method);
			value = move_method;
		} else if (name.equals(METHOD_deleteDirectory)) {
			// Takes one optional argument of any type and returns the boolean from
			// deleteDirectory.
			KrollMethod deleteDirectory_method = new KrollMethod(METHOD_deleteDirectory) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __deleteDirectory_converter = KrollConverter.getInstance();
					KrollArgument __arg_argument = new KrollArgument("arg");
					// Marked optional, so no required-argument check runs and a call with no
					// arguments is accepted.
					__arg_argument.setOptional(true);
					Object arg;
					// With an argument present it is converted to Object, so no type is enforced;
					// any extra arguments are ignored.
					if (__args.length >= 1) {
						arg = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					} else {
						// With no argument, e.g. deleteDirectory(), the record is flagged as
						// defaulted and the proxy receives KrollConverter's default for Object
						// instead.
						__arg_argument.setValueDefault(true);
						arg = KrollConverter.getInstance().getDefaultValue(Object.class);
					}
					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).deleteDirectory(arg);
					return __deleteDirectory_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_deleteDirectory, deleteDirectory_method);
			value = deleteDirectory_method;
		} else if (name.equals(METHOD_copy)) {
			// Same one-String pattern as rename and move; the boolean from copy is returned.
			KrollMethod copy_method = new KrollMethod(METHOD_copy) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Checks that at least one argument is present before __args[0] is read,
					// naming "copy".
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_copy);
					@SuppressWarnings("unused")
					KrollConverter __copy_converter = KrollConverter.getInstance();
					KrollArgument __destination_argument = new KrollArgument("destination");
					__destination_argument.setOptional(false);
					Object __copy_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String destination;
					try {
						destination = (java.lang.String) __copy_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"destination\" in \"copy\", but got " + __copy_tmp);
					}
					__destination_argument.setValue(destination);
					__invocation.addArgument(__destination_argument);
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).copy(destination);
					return __copy_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_copy, copy_method);
			value = copy_method;
		} else if (name.equals(METHOD_deleteFile)) {
			// No arguments; deleteFile's boolean is returned.
			KrollMethod deleteFile_method = new KrollMethod(METHOD_deleteFile) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __deleteFile_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).deleteFile();
					return __deleteFile_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_deleteFile, deleteFile_method);
			value = deleteFile_method;
		} else if (name.equals(METHOD_resolve)) {
			// No arguments; the TiBaseFile from resolve is handed to convertNative, so the script
			// gets that object's converted form rather than a path string built here.
			KrollMethod resolve_method = new KrollMethod(METHOD_resolve) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __resolve_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					TiBaseFile __retVal = ((TiFileProxy) __invocation.getProxy()).resolve();
					return __resolve_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_resolve, resolve_method);
			value = resolve_method;
		} else if (name.equals(METHOD_getParent)) {
			// Method form of the parent property; both return a converted TiFileProxy.
			KrollMethod getParent_method = new KrollMethod(METHOD_getParent) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getParent_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					TiFileProxy __retVal = ((TiFileProxy) __invocation.getProxy()).getParent();
					return __getParent_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getParent, getParent_method);
			value = getParent_method;
		} else if (name.equals(METHOD_createDirectory)) {
			// Same optional-argument handling as deleteDirectory: a missing argument is replaced
			// with the default Object value and flagged as defaulted.
			KrollMethod createDirectory_method = new KrollMethod(METHOD_createDirectory) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __createDirectory_converter = KrollConverter.getInstance();
					KrollArgument __arg_argument = new KrollArgument("arg");
					__arg_argument.setOptional(true);
					Object arg;
					// A present argument is converted to Object, so the proxy decides how to read
					// it.
					if (__args.length >= 1) {
						arg = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					} else {
						__arg_argument.setValueDefault(true);
						arg = KrollConverter.getInstance().getDefaultValue(Object.class);
					}
					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).createDirectory(arg);
					return __createDirectory_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createDirectory, createDirectory_method);
			value = createDirectory_method;
		} else if (name.equals(METHOD_getExecutable)) {
			// Method form of the executable property.
			KrollMethod getExecutable_method = new KrollMethod(METHOD_getExecutable) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getExecutable_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getExecutable();
					return __getExecutable_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getExecutable, getExecutable_method);
			value = getExecutable_method;
		} else if (name.equals(METHOD_extension)) {
			// No arguments; the String from extension is returned as is after conversion.
			KrollMethod extension_method = new KrollMethod(METHOD_extension) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __extension_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String __retVal = ((TiFileProxy) __invocation.getProxy()).extension();
					return __extension_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_extension, extension_method);
			value = extension_method;
		} else if (name.equals(METHOD_isDirectory)) {
			// No arguments; the boolean from isDirectory is returned.
			KrollMethod isDirectory_method = new KrollMethod(METHOD_isDirectory) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __isDirectory_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).isDirectory();
					return __isDirectory_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_isDirectory, isDirectory_method);
			value = isDirectory_method;
		} else if (name.equals(METHOD_getHidden)) {
			// Method form of the hidden property.
			KrollMethod getHidden_method = new KrollMethod(METHOD_getHidden) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getHidden_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).getHidden();
					return __getHidden_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getHidden, getHidden_method);
			value = getHidden_method;
		} else if (name.equals(METHOD_readLine)) {
			// No arguments; each call returns the String from readLine on the proxy.
			KrollMethod readLine_method = new KrollMethod(METHOD_readLine) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __readLine_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String __retVal = ((TiFileProxy) __invocation.getProxy()).readLine();
					return __readLine_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_readLine, readLine_method);
			value = readLine_method;
		} else if (name.equals(METHOD_isFile)) {
			// No arguments; the boolean from isFile is returned.
			KrollMethod isFile_method = new KrollMethod(METHOD_isFile) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __isFile_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).isFile();
					return __isFile_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_isFile, isFile_method);
			value = isFile_method;
		} else if (name.equals(METHOD_getName)) {
			// Method form of the name property.
			KrollMethod getName_method = new KrollMethod(METHOD_getName) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __getName_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					String __retVal = ((TiFileProxy) __invocation.getProxy()).getName();
					return __getName_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getName, getName_method);
			value = getName_method;
		} else if (name.equals(METHOD_exists)) {
			// No arguments; the boolean from exists is returned.
			KrollMethod exists_method = new KrollMethod(METHOD_exists) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					@SuppressWarnings("unused")
					KrollConverter __exists_converter = KrollConverter.getInstance();
					@SuppressWarnings("unused")
					boolean __retVal = ((TiFileProxy) __invocation.getProxy()).exists();
					return __exists_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_exists, exists_method);
			value = exists_method;
		} else {
			// Names not matched above are looked up in the superclass, and the result is not
			// stored in bindings here. Every name the constructor registered has a case above, so
			// only other names reach this branch.
			value = super.getBinding(name);
		}

		// Returns the cached, newly built or inherited binding; it is null only if the superclass
		// lookup returns null.
		return value;
	}

	/**
	 * Reports FULL_API_NAME as the API name for this binding.
	 */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}
	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}
	@Override
	public String getId() {
		return ID;
	}
	/**
	 * Always returns null, so no instance is ever created through this binding.
	 */
	@Override
	public KrollModule newInstance(TiContext context) {
		return null;
	}
	/**
	 * Ties this binding to TiFileProxy, the type every binding above casts the invocation's proxy
	 * to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return TiFileProxy.class;
	}
	/**
	 * Returns false, marking this as the binding for a proxy rather than for a module.
	 */
	@Override
	public boolean isModule() {
		return false;
	}
}
