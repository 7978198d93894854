/*
 * Exposes the native Titanium root module to JavaScript by mapping each script-visible name to an
 * object that does the work: a method wrapper, a read-only dynamic property, a child module, or a
 * factory method for buffers. The constructor registers every name with a null value in the
 * inherited bindings table. getBinding builds the matching object the first time a name is asked
 * for and stores it back in that table, so later lookups reuse it. Each method and property
 * wrapper converts JavaScript arguments with KrollConverter, records them on the invocation, casts
 * the invocation's proxy to TitaniumModule, calls it and converts the result back.
 * bindContextSpecific then publishes the module and some of its methods as JavaScript globals.
 */
package ti.modules.titanium;

import java.util.Date;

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

import ti.modules.titanium.codec.CodecModule;
import ti.modules.titanium.stream.StreamModule;

/**
 * The binding objects built here are cached and reused for every later lookup. For that reason no
 * wrapper holds a reference to a module instance; each one finds its target through the
 * invocation's proxy at call time.
 */
public class TitaniumModuleBindingGen extends KrollModuleBindingGen {

    /**
     * Log tag used only by the dynamic properties' setters when a script tries to assign a
     * read-only value.
     */
    private static final String TAG = "TitaniumModuleBindingGen";

    // constants for method and property names
    private static final String METHOD_getBuildHash = "getBuildHash";
    /**
     * Each METHOD_ string serves three roles: it is a key in the bindings table, the name given to
     * its KrollMethod, and the name reported by assertRequiredArgs. Renaming one changes the
     * JavaScript-visible method name everywhere at once.
     */
    private static final String METHOD_localize = "localize";
    private static final String METHOD_stringFormatDecimal = "stringFormatDecimal";
    private static final String METHOD_alert = "alert";
    private static final String METHOD_testThrow = "testThrow";
    private static final String METHOD_getBuildTimestamp = "getBuildTimestamp";
    private static final String METHOD_stringFormatDate = "stringFormatDate";
    private static final String METHOD_include = "include";
    private static final String METHOD_stringFormatTime = "stringFormatTime";
    private static final String METHOD_getVersion = "getVersion";
    private static final String METHOD_getBuildDate = "getBuildDate";
    private static final String METHOD_setTimeout = "setTimeout";
    private static final String METHOD_dumpCoverage = "dumpCoverage";
    private static final String METHOD_clearInterval = "clearInterval";
    private static final String METHOD_getUserAgent = "getUserAgent";
    private static final String METHOD_stringFormat = "stringFormat";
    private static final String METHOD_clearTimeout = "clearTimeout";
    private static final String METHOD_require = "require";
    private static final String METHOD_stringFormatCurrency = "stringFormatCurrency";
    private static final String METHOD_setInterval = "setInterval";
    /**
     * Names of the read-only dynamic properties. Each property getter calls the same
     * TitaniumModule getter as the matching get* method below, so reading Titanium.version gives
     * the same value as calling getVersion().
     */
    private static final String DYNPROP_userAgent = "userAgent";
    private static final String DYNPROP_buildHash = "buildHash";
    private static final String DYNPROP_buildDate = "buildDate";
    private static final String DYNPROP_buildTimestamp = "buildTimestamp";
    private static final String DYNPROP_version = "version";
    /**
     * Keys for the two child modules. getBinding builds them as CodecModule and StreamModule
     * instances the first time they are requested.
     */
    private static final String CHILD_MODULE_Codec = "Codec";
    private static final String CHILD_MODULE_Stream = "Stream";
    /**
     * Key for the factory method. The factory hands out BufferProxy instances and is built through
     * KrollBindingUtils.createCreateMethod.
     */
    private static final String CREATE_Buffer = "createBuffer";

    /**
     * Global names published by bindContextSpecific. Ti and Titanium refer to the module itself.
     * Each of the others is paired there with one METHOD_ constant, for example L with localize.
     * The dotted String.* names are passed to the bridge exactly as written.
     */
    private static final String TOP_LEVEL_Ti = "Ti";
    private static final String TOP_LEVEL_Titanium = "Titanium";
    private static final String TOP_LEVEL_String_formatTime = "String.formatTime";
    private static final String TOP_LEVEL_L = "L";
    private static final String TOP_LEVEL_String_formatDecimal = "String.formatDecimal";
    private static final String TOP_LEVEL_setTimeout = "setTimeout";
    private static final String TOP_LEVEL_alert = "alert";
    private static final String TOP_LEVEL_clearInterval = "clearInterval";
    private static final String TOP_LEVEL_clearTimeout = "clearTimeout";
    private static final String TOP_LEVEL_String_format = "String.format";
    private static final String TOP_LEVEL_require = "require";
    private static final String TOP_LEVEL_String_formatDate = "String.formatDate";
    private static final String TOP_LEVEL_String_formatCurrency = "String.formatCurrency";
    private static final String TOP_LEVEL_setInterval = "setInterval";

    /**
     * Both getAPIName and getShortAPIName return this value.
     */
    private static final String SHORT_API_NAME = "Titanium";
    private static final String FULL_API_NAME = "Titanium";
    /**
     * Identifier returned by getId. It is the fully qualified name of the TitaniumModule class as
     * a plain string.
     */
    private static final String ID = "ti.modules.titanium.TitaniumModule";

    /**
     * Constructor.
     */
    public TitaniumModuleBindingGen() {
        // register every binding name; the values are created lazily in getBinding
        bindings.put(CREATE_Buffer, null);
        // getBinding dispatches on string equality, not on the contents of this table, so the
        // order of these puts does not matter. A new binding needs both a put here, so that the
        // name appears in the table's key set, and a matching branch in getBinding that builds it.
        bindings.put(CHILD_MODULE_Codec, null);
        bindings.put(CHILD_MODULE_Stream, null);
        bindings.put(DYNPROP_userAgent, null);
        bindings.put(DYNPROP_buildHash, null);
        bindings.put(DYNPROP_buildDate, null);
        bindings.put(DYNPROP_buildTimestamp, null);
        bindings.put(DYNPROP_version, null);
        bindings.put(METHOD_getBuildHash, null);
        bindings.put(METHOD_localize, null);
        bindings.put(METHOD_stringFormatDecimal, null);
        bindings.put(METHOD_alert, null);
        bindings.put(METHOD_testThrow, null);
        bindings.put(METHOD_getBuildTimestamp, null);
        bindings.put(METHOD_stringFormatDate, null);
        bindings.put(METHOD_include, null);
        bindings.put(METHOD_stringFormatTime, null);
        bindings.put(METHOD_getVersion, null);
        bindings.put(METHOD_getBuildDate, null);
        bindings.put(METHOD_setTimeout, null);
        bindings.put(METHOD_dumpCoverage, null);
        bindings.put(METHOD_clearInterval, null);
        bindings.put(METHOD_getUserAgent, null);
        bindings.put(METHOD_stringFormat, null);
        bindings.put(METHOD_clearTimeout, null);
        bindings.put(METHOD_require, null);
        bindings.put(METHOD_stringFormatCurrency, null);
        bindings.put(METHOD_setInterval, null);
    }

    /**
     * Publishes the module under two global names, Ti and Titanium. Both refer to the same module
     * object, so any state changed through one is visible through the other. Each remaining global
     * is the method object that getBoundMethodForThis returns from this module for the paired
     * METHOD_ name.
     */
    @Override
    public void bindContextSpecific(KrollBridge bridge, KrollProxy module) {
        // create root module with toplevel bindings pointing to appropriate method/property impls
        bridge.bindToTopLevel(TOP_LEVEL_Ti, module);
        bridge.bindToTopLevel(TOP_LEVEL_Titanium, module);
        bridge.bindToTopLevel(TOP_LEVEL_String_formatTime, module.getBoundMethodForThis(METHOD_stringFormatTime));
        // Here the global name differs from the module method name: the global L reaches localize.
        // In the same way, each String.* global reaches the stringFormat* method with the matching
        // suffix.
        bridge.bindToTopLevel(TOP_LEVEL_L, module.getBoundMethodForThis(METHOD_localize));
        bridge.bindToTopLevel(TOP_LEVEL_String_formatDecimal, module.getBoundMethodForThis(METHOD_stringFormatDecimal));
        // These globals reuse the module's own method names. A bare setTimeout(...) and
        // Ti.setTimeout(...) therefore reach the same TitaniumModule.setTimeout.
        bridge.bindToTopLevel(TOP_LEVEL_setTimeout, module.getBoundMethodForThis(METHOD_setTimeout));
        bridge.bindToTopLevel(TOP_LEVEL_alert, module.getBoundMethodForThis(METHOD_alert));
        bridge.bindToTopLevel(TOP_LEVEL_clearInterval, module.getBoundMethodForThis(METHOD_clearInterval));
        bridge.bindToTopLevel(TOP_LEVEL_clearTimeout, module.getBoundMethodForThis(METHOD_clearTimeout));
        bridge.bindToTopLevel(TOP_LEVEL_String_format, module.getBoundMethodForThis(METHOD_stringFormat));
        bridge.bindToTopLevel(TOP_LEVEL_require, module.getBoundMethodForThis(METHOD_require));
        bridge.bindToTopLevel(TOP_LEVEL_String_formatDate, module.getBoundMethodForThis(METHOD_stringFormatDate));
        // The same pattern as the other lines, with the call split across two lines:
        // String.formatCurrency maps to stringFormatCurrency.
        bridge.bindToTopLevel(TOP_LEVEL_String_formatCurrency, module
                .getBoundMethodForThis(METHOD_stringFormatCurrency));
        bridge.bindToTopLevel(TOP_LEVEL_setInterval, module.getBoundMethodForThis(METHOD_setInterval));
    }

    /**
     * Returns the cached object for a name, building it on first use. A non-null table entry is
     * returned at once without entering the chain of comparisons. For example, the first
     * getBinding("alert") builds the KrollMethod and stores it under "alert"; the second call
     * finds it at the first lookup. A name none of the branches matches is handed to the
     * superclass, and that result is not stored here.
     */
    @Override
    public Object getBinding(String name) {
        Object value = bindings.get(name);
        // A null result covers two cases: the placeholder registered by the constructor, and a
        // name that was never registered. Both go through the same comparison chain.
        if (value == null) {
            // The creator is built each time this branch runs. Whenever it is called, it returns a
            // new BufferProxy bound to the TiContext it receives, so the context comes from the
            // call site and not from the time the binding was built.
            if (name.equals(CREATE_Buffer)) {
                KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
                    @Override
                    public KrollProxy create(TiContext tiContext) {
                        return new BufferProxy(tiContext);
                    }
                };
                KrollMethod createBuffer_method = KrollBindingUtils.createCreateMethod(CREATE_Buffer, creator);
                // Only the create method is cached. The BufferProxy objects it produces are not
                // kept in this table.
                bindings.put(CREATE_Buffer, createBuffer_method);
                value = createBuffer_method;
            } else if (name.equals(CHILD_MODULE_Codec)) {
                // The child module takes whatever TiContext is current at the moment of this first
                // lookup. Because it is then cached, every later lookup returns this same
                // instance, whatever context is current then.
                KrollModule Codec_module = new CodecModule(TiContext.getCurrentTiContext());
                bindings.put(CHILD_MODULE_Codec, Codec_module);
                value = Codec_module;
            } else if (name.equals(CHILD_MODULE_Stream)) {
                // Same lifecycle as the Codec module: it is built once with the context current at
                // first lookup and shared afterwards.
                KrollModule Stream_module = new StreamModule(TiContext.getCurrentTiContext());
                bindings.put(CHILD_MODULE_Stream, Stream_module);
                value = Stream_module;
            } else if (name.equals(DYNPROP_userAgent)) {
                // Read-only property backed by TitaniumModule.getUserAgent. The value is computed
                // again on every read rather than cached.
                KrollDynamicProperty userAgent_property = new KrollDynamicProperty(DYNPROP_userAgent, true, false,
                        false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getUserAgent_converter = KrollConverter.getInstance();
                        // The cast requires that this property is read only on a TitaniumModule
                        // proxy. A proxy of any other class would raise ClassCastException here.
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getUserAgent();
                        return __getUserAgent_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        // An assignment from script only produces this warning. No exception is
                        // thrown and the value is discarded, so the next read still returns
                        // getUserAgent().
                        Log.w(TAG, "Property Titanium.userAgent isn't writable");
                    }
                };
                // The shared KrollConverter instance is set for both directions of conversion.
                userAgent_property.setJavascriptConverter(KrollConverter.getInstance());
                userAgent_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_userAgent, userAgent_property);
                value = userAgent_property;
            } else if (name.equals(DYNPROP_buildHash)) {
                // Same read-only pattern, backed by getBuildHash. Assignments are logged and
                // ignored.
                KrollDynamicProperty buildHash_property = new KrollDynamicProperty(DYNPROP_buildHash, true, false,
                        false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getBuildHash_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildHash();
                        return __getBuildHash_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Titanium.buildHash isn't writable");
                    }
                };
                buildHash_property.setJavascriptConverter(KrollConverter.getInstance());
                buildHash_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_buildHash, buildHash_property);
                value = buildHash_property;
            } else if (name.equals(DYNPROP_buildDate)) {
                // Same read-only pattern, backed by getBuildDate, which returns a String rather
                // than a Date.
                KrollDynamicProperty buildDate_property = new KrollDynamicProperty(DYNPROP_buildDate, true, false,
                        false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getBuildDate_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildDate();
                        return __getBuildDate_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Titanium.buildDate isn't writable");
                    }
                };
                buildDate_property.setJavascriptConverter(KrollConverter.getInstance());
                buildDate_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_buildDate, buildDate_property);
                value = buildDate_property;
            } else if (name.equals(DYNPROP_buildTimestamp)) {
                // Same read-only pattern, backed by getBuildTimestamp, which also returns a
                // String.
                KrollDynamicProperty buildTimestamp_property = new KrollDynamicProperty(DYNPROP_buildTimestamp, true,
                        false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getBuildTimestamp_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildTimestamp();
                        return __getBuildTimestamp_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Titanium.buildTimestamp isn't writable");
                    }
                };
                buildTimestamp_property.setJavascriptConverter(KrollConverter.getInstance());
                buildTimestamp_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_buildTimestamp, buildTimestamp_property);
                value = buildTimestamp_property;
            } else if (name.equals(DYNPROP_version)) {
                // Same read-only pattern, backed by getVersion. The value matches what the
                // getVersion method binding returns.
                KrollDynamicProperty version_property = new KrollDynamicProperty(DYNPROP_version, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getVersion_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getVersion();
                        return __getVersion_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Titanium.version isn't writable");
                    }
                };
                version_property.setJavascriptConverter(KrollConverter.getInstance());
                version_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_version, version_property);
                value = version_property;
            } else if (name.equals(METHOD_getBuildHash)) {
                // Takes no parameters, and __args is never read, so any arguments passed from
                // script are ignored.
                KrollMethod getBuildHash_method = new KrollMethod(METHOD_getBuildHash) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __getBuildHash_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildHash();
                        return __getBuildHash_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getBuildHash, getBuildHash_method);
                value = getBuildHash_method;
            } else if (name.equals(METHOD_localize)) {
                KrollMethod localize_method = new KrollMethod(METHOD_localize) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __localize_converter = KrollConverter.getInstance();
                        // No required-argument check is made. Every script argument from index 0
                        // onward is gathered as a variable-length list, so L() with no arguments
                        // still reaches localize.
                        KrollArgument __args_argument = new KrollArgument("args");
                        Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter
                                .getInstance(), KrollConverter.getInstance());
                        __args_argument.setValue(args);
                        // Registers the converted value on the invocation under its parameter
                        // name. The order of the addArgument calls in each wrapper follows the
                        // order of the native method's parameters.
                        __invocation.addArgument(__args_argument);
                        // The invocation itself is passed along with the arguments, so localize
                        // can read the calling context.
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).localize(__invocation, args);
                        return __localize_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_localize, localize_method);
                value = localize_method;
            } else if (name.equals(METHOD_stringFormatDecimal)) {
                // Like localize, every argument from index 0 is gathered as variable arguments
                // with no minimum count. How they are interpreted is left entirely to
                // TitaniumModule.stringFormatDecimal.
                KrollMethod stringFormatDecimal_method = new KrollMethod(METHOD_stringFormatDecimal) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __stringFormatDecimal_converter = KrollConverter.getInstance();
                        KrollArgument __args_argument = new KrollArgument("args");
                        Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter
                                .getInstance(), KrollConverter.getInstance());
                        __args_argument.setValue(args);
                        __invocation.addArgument(__args_argument);
                        // Only the gathered array is passed on here, without the invocation.
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatDecimal(args);
                        return __stringFormatDecimal_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_stringFormatDecimal, stringFormatDecimal_method);
                value = stringFormatDecimal_method;
            } else if (name.equals(METHOD_alert)) {
                // Requires at least one argument. A call with none fails before __args[0] is read,
                // so the array access below cannot go out of bounds.
                KrollMethod alert_method = new KrollMethod(METHOD_alert) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_alert);
                        KrollArgument __message_argument = new KrollArgument("message");
                        __message_argument.setOptional(false);
                        // The message is converted with Object as the target type, so no type is
                        // enforced: a string, number or object reaches TitaniumModule.alert as
                        // converted. Arguments after the first are ignored.
                        Object message = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Object.class);
                        __message_argument.setValue(message);
                        __invocation.addArgument(__message_argument);
                        ((TitaniumModule) __invocation.getProxy()).alert(__invocation, message);
                        // alert returns nothing, so the wrapper returns KrollProxy.UNDEFINED to
                        // the script.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_alert, alert_method);
                value = alert_method;
            } else if (name.equals(METHOD_testThrow)) {
                // Takes no arguments. It reaches undefined only if TitaniumModule.testThrow
                // returns normally, because invoke declares throws Exception and does not catch
                // anything, so whatever testThrow throws leaves invoke unhandled.
                KrollMethod testThrow_method = new KrollMethod(METHOD_testThrow) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        ((TitaniumModule) __invocation.getProxy()).testThrow();
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_testThrow, testThrow_method);
                value = testThrow_method;
            } else if (name.equals(METHOD_getBuildTimestamp)) {
                KrollMethod getBuildTimestamp_method = new KrollMethod(METHOD_getBuildTimestamp) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __getBuildTimestamp_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildTimestamp();
                        return __getBuildTimestamp_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getBuildTimestamp, getBuildTimestamp_method);
                value = getBuildTimestamp_method;
            } else if (name.equals(METHOD_stringFormatDate)) {
                // Takes a required date at index 0 and an optional format string at index 1.
                // Arguments beyond the second are ignored.
                KrollMethod stringFormatDate_method = new KrollMethod(METHOD_stringFormatDate) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormatDate);
                        KrollConverter __stringFormatDate_converter = KrollConverter.getInstance();
                        KrollArgument __date_argument = new KrollArgument("date");
                        __date_argument.setOptional(false);
                        // The converter is asked for a Date. If the result it returns is not a
                        // Date, the cast below fails, and that failure is rethrown as
                        // IllegalArgumentException with the offending value in the message.
                        Object __stringFormatDate_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Date.class);
                        Date date;
                        try {
                            date = (Date) __stringFormatDate_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected java.util.Date type for argument \"date\" in \"stringFormatDate\", but got "
                                            + __stringFormatDate_tmp);
                        }
                        __date_argument.setValue(date);
                        __invocation.addArgument(__date_argument);

                        KrollArgument __format_argument = new KrollArgument("format");
                        __format_argument.setOptional(true);
                        String format;
                        // The format is used only when at least two arguments were given. For
                        // stringFormatDate(d), __args.length is 1, so the else branch runs. For
                        // stringFormatDate(d, "x"), index 1 is converted to a String.
                        if (__args.length >= 2) {
                            __stringFormatDate_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                    __args[1], String.class);
                            try {
                                format = (String) __stringFormatDate_tmp;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException(
                                        "Expected java.lang.String type for argument \"format\" in \"stringFormatDate\", but got "
                                                + __stringFormatDate_tmp);
                            }
                        } else {
                            // Marks the argument as defaulted, then takes the converter's default
                            // for String. That default value, whatever it is, is what reaches
                            // TitaniumModule.stringFormatDate.
                            __format_argument.setValueDefault(true);
                            format = (String) KrollConverter.getInstance().getDefaultValue(String.class);
                        }
                        __format_argument.setValue(format);
                        __invocation.addArgument(__format_argument);
                        // Both values are passed to the native method only after being recorded on
                        // the invocation.
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatDate(date, format);
                        return __stringFormatDate_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_stringFormatDate, stringFormatDate_method);
                value = stringFormatDate_method;
            } else if (name.equals(METHOD_include)) {
                // Gathers every argument from index 0 as the files list. No minimum count is
                // checked, so include() with no arguments still reaches TitaniumModule.include
                // together with the invocation.
                KrollMethod include_method = new KrollMethod(METHOD_include) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollArgument __files_argument = new KrollArgument("files");
                        Object[] files = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter
                                .getInstance(), KrollConverter.getInstance());
                        __files_argument.setValue(files);
                        __invocation.addArgument(__files_argument);
                        ((TitaniumModule) __invocation.getProxy()).include(__invocation, files);
                        // include returns nothing, so the script receives undefined.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_include, include_method);
                value = include_method;
            } else if (name.equals(METHOD_stringFormatTime)) {
                // Differs from stringFormatDate in taking only a required time at index 0 and no
                // format. Any further arguments are ignored.
                KrollMethod stringFormatTime_method = new KrollMethod(METHOD_stringFormatTime) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormatTime);
                        KrollConverter __stringFormatTime_converter = KrollConverter.getInstance();
                        KrollArgument __time_argument = new KrollArgument("time");
                        __time_argument.setOptional(false);
                        // Same guard as the date argument: a converted value that is not a Date
                        // becomes an IllegalArgumentException that names the value.
                        Object __stringFormatTime_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Date.class);
                        Date time;
                        try {
                            time = (Date) __stringFormatTime_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected java.util.Date type for argument \"time\" in \"stringFormatTime\", but got "
                                            + __stringFormatTime_tmp);
                        }
                        __time_argument.setValue(time);
                        __invocation.addArgument(__time_argument);
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatTime(time);
                        return __stringFormatTime_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_stringFormatTime, stringFormatTime_method);
                value = stringFormatTime_method;
            } else if (name.equals(METHOD_getVersion)) {
                // Takes no parameters and ignores any passed. The result is the same value that
                // the version property returns.
                KrollMethod getVersion_method = new KrollMethod(METHOD_getVersion) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __getVersion_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getVersion();
                        return __getVersion_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getVersion, getVersion_method);
                value = getVersion_method;
            } else if (name.equals(METHOD_getBuildDate)) {
                // Takes no parameters. The result is the same String that the buildDate property
                // returns.
                KrollMethod getBuildDate_method = new KrollMethod(METHOD_getBuildDate) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __getBuildDate_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildDate();
                        return __getBuildDate_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getBuildDate, getBuildDate_method);
                value = getBuildDate_method;
            } else if (name.equals(METHOD_setTimeout)) {
                // Expects fn at index 0, timeout at index 1, and any extra arguments after that.
                // The two required ones are enforced before anything is converted, so
                // setTimeout(f) fails without reading __args[1].
                KrollMethod setTimeout_method = new KrollMethod(METHOD_setTimeout) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setTimeout);
                        KrollConverter __setTimeout_converter = KrollConverter.getInstance();
                        KrollArgument __fn_argument = new KrollArgument("fn");
                        __fn_argument.setOptional(false);
                        // fn is converted with Object as the target, so nothing here checks that
                        // it is a function. Whatever is given passes unchanged to
                        // TitaniumModule.setTimeout.
                        Object __setTimeout_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Object.class);
                        Object fn = __setTimeout_tmp;
                        __fn_argument.setValue(fn);
                        __invocation.addArgument(__fn_argument);

                        KrollArgument __timeout_argument = new KrollArgument("timeout");
                        __timeout_argument.setOptional(false);
                        // The timeout is requested as a Long, cast, and then unboxed into a
                        // primitive long. A non-Long result is reported through the
                        // IllegalArgumentException below.
                        __setTimeout_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[1], Long.class);
                        long timeout;
                        try {
                            timeout = (Long) __setTimeout_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected Long type for argument \"timeout\" in \"setTimeout\", but got "
                                            + __setTimeout_tmp);
                        }
                        __timeout_argument.setValue(timeout);
                        __invocation.addArgument(__timeout_argument);

                        KrollArgument __args_argument = new KrollArgument("args");
                        // Offset 2 skips the two arguments already consumed. For setTimeout(f,
                        // 500, "a", 1), fn is f, timeout is 500, and the arguments from index 2
                        // on, "a" and 1, form args.
                        Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 2, KrollConverter
                                .getInstance(), KrollConverter.getInstance());
                        __args_argument.setValue(args);
                        __invocation.addArgument(__args_argument);
                        // The int returned by the native method is converted back to a JavaScript
                        // number. This is the same kind of value that clearTimeout later converts
                        // as an Integer timerId.
                        int __retVal = ((TitaniumModule) __invocation.getProxy()).setTimeout(__invocation, fn, timeout,
                                args);
                        return __setTimeout_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_setTimeout, setTimeout_method);
                value = setTimeout_method;
            } else if (name.equals(METHOD_dumpCoverage)) {
                // Takes no arguments and delegates to TitaniumModule.dumpCoverage.
                KrollMethod dumpCoverage_method = new KrollMethod(METHOD_dumpCoverage) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        ((TitaniumModule) __invocation.getProxy()).dumpCoverage();
                        // dumpCoverage returns nothing, so the script receives undefined.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_dumpCoverage, dumpCoverage_method);
                value = dumpCoverage_method;
            } else if (name.equals(METHOD_clearInterval)) {
                // Requires one argument, the timer id. It is typically the int that setInterval
                // returned.
                KrollMethod clearInterval_method = new KrollMethod(METHOD_clearInterval) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_clearInterval);
                        KrollArgument __timerId_argument = new KrollArgument("timerId");
                        __timerId_argument.setOptional(false);
                        // The id is requested as an Integer and then unboxed into an int. A result
                        // of any other type is turned into IllegalArgumentException below instead
                        // of escaping as ClassCastException.
                        Object __clearInterval_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Integer.class);
                        int timerId;
                        try {
                            timerId = (Integer) __clearInterval_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected Integer type for argument \"timerId\" in \"clearInterval\", but got "
                                            + __clearInterval_tmp);
                        }
                        __timerId_argument.setValue(timerId);
                        __invocation.addArgument(__timerId_argument);
                        ((TitaniumModule) __invocation.getProxy()).clearInterval(timerId);
                        // clearInterval returns nothing, so the wrapper returns undefined.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_clearInterval, clearInterval_method);
                value = clearInterval_method;
            } else if (name.equals(METHOD_getUserAgent)) {
                // Takes no parameters. The result is the same String that the userAgent property
                // returns.
                KrollMethod getUserAgent_method = new KrollMethod(METHOD_getUserAgent) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        KrollConverter __getUserAgent_converter = KrollConverter.getInstance();
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).getUserAgent();
                        return __getUserAgent_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getUserAgent, getUserAgent_method);
                value = getUserAgent_method;
            } else if (name.equals(METHOD_stringFormat)) {
                // Takes a required format string at index 0 and any number of further values.
                KrollMethod stringFormat_method = new KrollMethod(METHOD_stringFormat) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormat);
                        KrollConverter __stringFormat_converter = KrollConverter.getInstance();
                        KrollArgument __format_argument = new KrollArgument("format");
                        __format_argument.setOptional(false);
                        // A converted value that is not a String is reported through the
                        // IllegalArgumentException below, together with the value itself.
                        Object __stringFormat_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], String.class);
                        String format;
                        try {
                            format = (String) __stringFormat_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected java.lang.String type for argument \"format\" in \"stringFormat\", but got "
                                            + __stringFormat_tmp);
                        }
                        __format_argument.setValue(format);
                        __invocation.addArgument(__format_argument);

                        KrollArgument __args_argument = new KrollArgument("args");
                        // Offset 1 leaves the format out of the list. For stringFormat("%s-%d",
                        // "a", 3), format is "%s-%d" and args holds "a" and 3.
                        Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter
                                .getInstance(), KrollConverter.getInstance());
                        __args_argument.setValue(args);
                        __invocation.addArgument(__args_argument);
                        // The native method receives the format and the array separately, without
                        // the invocation.
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormat(format, args);
                        return __stringFormat_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_stringFormat, stringFormat_method);
                value = stringFormat_method;
            } else if (name.equals(METHOD_clearTimeout)) {
                // Same argument handling as clearInterval. The only difference is that the id is
                // passed to TitaniumModule.clearTimeout.
                KrollMethod clearTimeout_method = new KrollMethod(METHOD_clearTimeout) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_clearTimeout);
                        // The timer id is required. A call with no arguments fails at the check
                        // above, before any conversion is attempted.
                        KrollArgument __timerId_argument = new KrollArgument("timerId");
                        __timerId_argument.setOptional(false);
                        Object __clearTimeout_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Integer.class);
                        int timerId;
                        try {
                            timerId = (Integer) __clearTimeout_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected Integer type for argument \"timerId\" in \"clearTimeout\", but got "
                                            + __clearTimeout_tmp);
                        }
                        __timerId_argument.setValue(timerId);
                        __invocation.addArgument(__timerId_argument);
                        ((TitaniumModule) __invocation.getProxy()).clearTimeout(timerId);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_clearTimeout, clearTimeout_method);
                value = clearTimeout_method;
            } else if (name.equals(METHOD_require)) {
                // Takes a required path at index 0 and ignores any further arguments.
                KrollMethod require_method = new KrollMethod(METHOD_require) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_require);
                        KrollConverter __require_converter = KrollConverter.getInstance();
                        KrollArgument __path_argument = new KrollArgument("path");
                        __path_argument.setOptional(false);
                        // The path must convert to a String. Any other result is reported through
                        // the IllegalArgumentException below.
                        Object __require_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], String.class);
                        String path;
                        try {
                            path = (String) __require_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected java.lang.String type for argument \"path\" in \"require\", but got "
                                            + __require_tmp);
                        }
                        __path_argument.setValue(path);
                        __invocation.addArgument(__path_argument);
                        // Unlike the other wrappers, the native result is typed Object. Whatever
                        // require returns is converted back as is, so its JavaScript type depends
                        // on TitaniumModule.require and not on this binding.
                        Object __retVal = ((TitaniumModule) __invocation.getProxy()).require(__invocation, path);
                        return __require_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_require, require_method);
                value = require_method;
            } else if (name.equals(METHOD_stringFormatCurrency)) {
                // Takes one required numeric argument and ignores the rest.
                KrollMethod stringFormatCurrency_method = new KrollMethod(METHOD_stringFormatCurrency) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormatCurrency);
                        KrollConverter __stringFormatCurrency_converter = KrollConverter.getInstance();
                        KrollArgument __currency_argument = new KrollArgument("currency");
                        __currency_argument.setOptional(false);
                        // The value is requested as a Double and unboxed into a primitive double
                        // before the call.
                        Object __stringFormatCurrency_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Double.class);
                        double currency;
                        try {
                            currency = (Double) __stringFormatCurrency_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected Double type for argument \"currency\" in \"stringFormatCurrency\", but got "
                                            + __stringFormatCurrency_tmp);
                        }
                        __currency_argument.setValue(currency);
                        __invocation.addArgument(__currency_argument);
                        // The formatted String produced by the module is returned to the script
                        // after conversion.
                        String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatCurrency(currency);
                        return __stringFormatCurrency_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_stringFormatCurrency, stringFormatCurrency_method);
                value = stringFormatCurrency_method;
            } else if (name.equals(METHOD_setInterval)) {
                // Mirrors setTimeout argument for argument: a required fn and timeout, then extra
                // values from index 2 on. The only difference is that it calls
                // TitaniumModule.setInterval.
                KrollMethod setInterval_method = new KrollMethod(METHOD_setInterval) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Check for required arguments and throw error if not supplied
                        KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setInterval);
                        KrollConverter __setInterval_converter = KrollConverter.getInstance();
                        KrollArgument __fn_argument = new KrollArgument("fn");
                        __fn_argument.setOptional(false);
                        Object __setInterval_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Object.class);
                        Object fn = __setInterval_tmp;
                        __fn_argument.setValue(fn);
                        __invocation.addArgument(__fn_argument);

                        KrollArgument __timeout_argument = new KrollArgument("timeout");
                        __timeout_argument.setOptional(false);
                        // As in setTimeout, the timeout goes through a Long and then a primitive
                        // long. A wrong type is reported through the IllegalArgumentException
                        // below.
                        __setInterval_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[1], Long.class);
                        long timeout;
                        try {
                            timeout = (Long) __setInterval_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException(
                                    "Expected Long type for argument \"timeout\" in \"setInterval\", but got "
                                            + __setInterval_tmp);
                        }
                        __timeout_argument.setValue(timeout);
                        __invocation.addArgument(__timeout_argument);

                        KrollArgument __args_argument = new KrollArgument("args");
                        // For setInterval(f, 1000, x), args holds only x, because the offset 2
                        // skips fn and timeout.
                        Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 2, KrollConverter
                                .getInstance(), KrollConverter.getInstance());
                        __args_argument.setValue(args);
                        __invocation.addArgument(__args_argument);
                        // The int id returned by the module goes back to the script. It is the
                        // value that clearInterval later accepts as timerId.
                        int __retVal = ((TitaniumModule) __invocation.getProxy())
                                .setInterval(__invocation, fn, timeout, args);
                        return __setInterval_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_setInterval, setInterval_method);
                value = setInterval_method;
            } else {
                // The superclass resolves any name not handled above. Its result is returned as
                // given and is not cached in this class's table.
                value = super.getBinding(name);
            }
        }
        // This is either the cached object, the object just built, or the superclass result.
        return value;
    }

////////// Module and proxy info //////////

    @Override
    public boolean isModule() {
        // Marks this binding as describing a module rather than a plain proxy.
        return true;
    }

    @Override
    public String getAPIName() {
        // Returns the same value as getShortAPIName.
        return SHORT_API_NAME;
    }

    @Override
    public String getShortAPIName() {
        // The short and full API names are equal here, both "Titanium".
        return SHORT_API_NAME;
    }

    @Override
    public String getId() {
        // The id string constant.
        return ID;
    }

    @Override
    public KrollModule newInstance(TiContext context) {
        // Creates a new TitaniumModule for the given context on each call. Every wrapper above
        // casts its invocation's proxy to this class, so the module must be a TitaniumModule.
        return new TitaniumModule(context);
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass() {
        // Reports the same class that newInstance builds.
        return TitaniumModule.class;
    }

}
