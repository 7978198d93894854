/*
 * Exposes PlatformModule to JavaScript under the name Platform by mapping each API name to a
 * binding object: four battery-state constants, eighteen properties and twenty-two methods. The
 * constructor fills the inherited bindings map with every name, giving constants their values at
 * once and everything else a null placeholder. getBinding builds a KrollDynamicProperty or
 * KrollMethod the first time a placeholder name is asked for and stores it back, so each binding
 * object is created once per instance of this class. Every binding casts the invocation's proxy to
 * PlatformModule, calls the matching Java method and converts values with the shared
 * KrollConverter. newInstance and getProxyClass tie these bindings to PlatformModule, which is
 * what makes those casts hold.
 */
package ti.modules.titanium.platform;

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

/**
 * Every member handled here appears in three places that must agree: a name constant below, a put
 * in the constructor and a branch in getBinding that compares against that same constant. A name
 * with a constructor put but no branch falls through to the superclass lookup; a branch with no
 * put is still reached, because a missing key also yields null from the map.
 */
public class PlatformModuleBindingGen extends KrollModuleBindingGen {
    /**
     * Returned by getAPIName; it holds the same text as SHORT_API_NAME, so the full and short API
     * names of this module are identical.
     */
    private static final String FULL_API_NAME = "Platform";
    /**
     * Holds the fully qualified name of PlatformModule and is returned by this class's own getId.
     * That method is separate from PlatformModule.getId, which backs the JavaScript id property
     * and the getId method bound further down.
     */
    private static final String ID = "ti.modules.titanium.platform.PlatformModule";
    /**
     * Log tag used only by the dynamicSet bodies of read-only properties when a script tries to
     * assign to them.
     */
    private static final String TAG = "PlatformModuleBindingGen";

    private static final String SHORT_API_NAME = "Platform";

    /**
     * JavaScript-visible names of the battery-state constants; their values come from
     * PlatformModule and are stored directly in the constructor, so these names never reach the
     * lazy branches in getBinding.
     */
    private static final String CONST_BATTERY_STATE_CHARGING = "BATTERY_STATE_CHARGING";
    private static final String CONST_BATTERY_STATE_FULL = "BATTERY_STATE_FULL";
    private static final String CONST_BATTERY_STATE_UNKNOWN = "BATTERY_STATE_UNKNOWN";
    private static final String CONST_BATTERY_STATE_UNPLUGGED = "BATTERY_STATE_UNPLUGGED";

    /**
     * Property names as scripts see them. Each string is used three times: as the constructor key,
     * as the value compared in getBinding and as the name passed to the KrollDynamicProperty
     * constructor, so renaming one constant renames the property everywhere.
     */
    private static final String DYNPROP_address = "address";
    private static final String DYNPROP_architecture = "architecture";
    private static final String DYNPROP_availableMemory = "availableMemory";
    private static final String DYNPROP_batteryLevel = "batteryLevel";
    private static final String DYNPROP_batteryMonitoring = "batteryMonitoring";
    private static final String DYNPROP_batteryState = "batteryState";
    private static final String DYNPROP_displayCaps = "displayCaps";
    private static final String DYNPROP_id = "id";
    private static final String DYNPROP_locale = "locale";
    private static final String DYNPROP_macaddress = "macaddress";
    private static final String DYNPROP_model = "model";
    private static final String DYNPROP_name = "name";
    private static final String DYNPROP_netmask = "netmask";
    private static final String DYNPROP_osname = "osname";
    private static final String DYNPROP_ostype = "ostype";
    private static final String DYNPROP_processorCount = "processorCount";
    private static final String DYNPROP_username = "username";
    private static final String DYNPROP_version = "version";

    /**
     * Method names as scripts see them. Most mirror a property and call the same PlatformModule
     * getter, so Platform.model and Platform.getModel() return the same value. createUUID,
     * is24HourTimeFormat and openURL have no property twin, and setBatteryMonitoring does the same
     * work as assigning to batteryMonitoring.
     */
    private static final String METHOD_createUUID = "createUUID";
    private static final String METHOD_getAddress = "getAddress";
    private static final String METHOD_getArchitecture = "getArchitecture";
    private static final String METHOD_getAvailableMemory = "getAvailableMemory";
    private static final String METHOD_getBatteryLevel = "getBatteryLevel";
    private static final String METHOD_getBatteryMonitoring = "getBatteryMonitoring";
    private static final String METHOD_getBatteryState = "getBatteryState";
    private static final String METHOD_getDisplayCaps = "getDisplayCaps";
    private static final String METHOD_getId = "getId";
    private static final String METHOD_getLocale = "getLocale";
    private static final String METHOD_getMacaddress = "getMacaddress";
    private static final String METHOD_getModel = "getModel";
    private static final String METHOD_getName = "getName";
    private static final String METHOD_getNetmask = "getNetmask";
    private static final String METHOD_getOsname = "getOsname";
    private static final String METHOD_getOstype = "getOstype";
    private static final String METHOD_getProcessorCount = "getProcessorCount";
    private static final String METHOD_getUsername = "getUsername";
    private static final String METHOD_getVersion = "getVersion";
    private static final String METHOD_is24HourTimeFormat = "is24HourTimeFormat";
    private static final String METHOD_openURL = "openURL";
    private static final String METHOD_setBatteryMonitoring = "setBatteryMonitoring";

    /**
     * Seeds the map before any lookup happens, so every Platform name is present as a key from the
     * start even though no binding objects exist yet.
     */
    public PlatformModuleBindingGen() {
        // Constants get their real values here rather than a placeholder. As long as a value is
        // non-null, getBinding returns it straight from the map and never builds a wrapper for it.
        bindings.put(CONST_BATTERY_STATE_UNKNOWN, PlatformModule.BATTERY_STATE_UNKNOWN);
        bindings.put(CONST_BATTERY_STATE_UNPLUGGED, PlatformModule.BATTERY_STATE_UNPLUGGED);
        bindings.put(CONST_BATTERY_STATE_CHARGING, PlatformModule.BATTERY_STATE_CHARGING);
        bindings.put(CONST_BATTERY_STATE_FULL, PlatformModule.BATTERY_STATE_FULL);

        // A null value marks a property that getBinding must build on first request. Order here
        // does not matter, because lookups are by key.
        bindings.put(DYNPROP_model, null);
        bindings.put(DYNPROP_availableMemory, null);
        bindings.put(DYNPROP_displayCaps, null);
        bindings.put(DYNPROP_ostype, null);
        bindings.put(DYNPROP_processorCount, null);
        bindings.put(DYNPROP_macaddress, null);
        bindings.put(DYNPROP_locale, null);
        bindings.put(DYNPROP_architecture, null);
        bindings.put(DYNPROP_netmask, null);
        bindings.put(DYNPROP_version, null);
        bindings.put(DYNPROP_id, null);
        bindings.put(DYNPROP_osname, null);
        bindings.put(DYNPROP_batteryMonitoring, null);
        bindings.put(DYNPROP_username, null);
        bindings.put(DYNPROP_address, null);
        bindings.put(DYNPROP_name, null);
        bindings.put(DYNPROP_batteryLevel, null);
        bindings.put(DYNPROP_batteryState, null);

        // Method placeholders work the same way as the property ones: null until the first
        // getBinding call for that name replaces it with a cached KrollMethod.
        bindings.put(METHOD_getNetmask, null);
        bindings.put(METHOD_getModel, null);
        bindings.put(METHOD_getArchitecture, null);
        bindings.put(METHOD_getOsname, null);
        bindings.put(METHOD_getAvailableMemory, null);
        bindings.put(METHOD_createUUID, null);
        bindings.put(METHOD_getBatteryState, null);
        bindings.put(METHOD_getProcessorCount, null);
        bindings.put(METHOD_getLocale, null);
        bindings.put(METHOD_getVersion, null);
        bindings.put(METHOD_getBatteryLevel, null);
        bindings.put(METHOD_setBatteryMonitoring, null);
        bindings.put(METHOD_getBatteryMonitoring, null);
        bindings.put(METHOD_getName, null);
        bindings.put(METHOD_is24HourTimeFormat, null);
        bindings.put(METHOD_getOstype, null);
        bindings.put(METHOD_getUsername, null);
        bindings.put(METHOD_getDisplayCaps, null);
        bindings.put(METHOD_getMacaddress, null);
        bindings.put(METHOD_openURL, null);
        bindings.put(METHOD_getAddress, null);
        bindings.put(METHOD_getId, null);
    }

    /**
     * Adds nothing for a given bridge and proxy; every member of this module is resolved by name
     * in getBinding instead.
     */
    public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
    {
}

    /**
     * Returns the binding for a name, creating it on first use. For example, the first call with
     * "model" finds the null placeholder, builds the property, stores it and returns it; a second
     * call with "model" finds that stored object and returns it without entering the chain. A name
     * unknown here, such as "foo", also reads null, misses every branch and is passed to the
     * superclass, with nothing stored by this method.
     */
    public Object getBinding(String name)
    {
        // null here means either a placeholder set by the constructor or a name that was never
        // put, and both cases take the same path below.
        Object value = bindings.get(name);
        // A non-null value is already a built binding or a constant, so it is returned unchanged
        // and the string comparisons below cost nothing after the first lookup of each name.
        if (value == null) {

            // The chain compares the name against each known constant in turn; the first match
            // builds that binding, and no two branches share a name, so at most one can run.
            if (name.equals(DYNPROP_model)) {
                // Read-only properties all pass the flags true, false, false; batteryMonitoring,
                // the one property that accepts writes, passes true for all three.
                KrollDynamicProperty model_property = new KrollDynamicProperty(DYNPROP_model, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getModel_converter = KrollConverter.getInstance();
                        // The cast relies on the invocation's proxy being a PlatformModule, which
                        // holds for proxies created through newInstance; any other proxy type
                        // would throw ClassCastException here.
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getModel();
                        // convertNative turns the Java return value into a script value using the
                        // invocation, and every getter in this class returns through the same
                        // converter instance.
                        return __getModel_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        // Assignments to this property are not rejected with an exception: the
                        // value is dropped, a warning is logged and the property keeps reading
                        // from PlatformModule.getModel.
                        Log.w(TAG, "Property Platform.model isn't writable");
                    }
                };
                // Both directions use the shared converter instance, so property reads and writes
                // convert the same way as the explicit method bindings below.
                model_property.setJavascriptConverter(KrollConverter.getInstance());
                model_property.setNativeConverter(KrollConverter.getInstance());
                // Storing the property replaces the null placeholder, which is what makes the next
                // getBinding call for this name return early.
                bindings.put(DYNPROP_model, model_property);
                value = model_property;
            }
            else if (name.equals(DYNPROP_availableMemory)) {
                // Same read-only pattern as model, but the module returns a primitive double,
                // which the converter receives boxed before turning it into a script number.
                KrollDynamicProperty availableMemory_property = new KrollDynamicProperty(DYNPROP_availableMemory, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getAvailableMemory_converter = KrollConverter.getInstance();
                        double __retVal = ((PlatformModule) __invocation.getProxy()).getAvailableMemory();
                        return __getAvailableMemory_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.availableMemory isn't writable");
                    }
                };
                availableMemory_property.setJavascriptConverter(KrollConverter.getInstance());
                availableMemory_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_availableMemory, availableMemory_property);
                value = availableMemory_property;
            }
            else if (name.equals(DYNPROP_displayCaps)) {
                // The module returns a DisplayCapsProxy object rather than a primitive. The
                // property and getDisplayCaps both call PlatformModule.getDisplayCaps, so whether
                // repeated reads yield the same proxy object depends on that method, not on this
                // binding.
                KrollDynamicProperty displayCaps_property = new KrollDynamicProperty(DYNPROP_displayCaps, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getDisplayCaps_converter = KrollConverter.getInstance();
                        DisplayCapsProxy __retVal = ((PlatformModule) __invocation.getProxy()).getDisplayCaps();
                        return __getDisplayCaps_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.displayCaps isn't writable");
                    }
                };
                displayCaps_property.setJavascriptConverter(KrollConverter.getInstance());
                displayCaps_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_displayCaps, displayCaps_property);
                value = displayCaps_property;
            }
            else if (name.equals(DYNPROP_ostype)) {
                // Read-only string property backed by PlatformModule.getOstype, the same call the
                // getOstype method binding makes.
                KrollDynamicProperty ostype_property = new KrollDynamicProperty(DYNPROP_ostype, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getOstype_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getOstype();
                        return __getOstype_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.ostype isn't writable");
                    }
                };
                ostype_property.setJavascriptConverter(KrollConverter.getInstance());
                ostype_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_ostype, ostype_property);
                value = ostype_property;
            }
            else if (name.equals(DYNPROP_processorCount)) {
                // The module returns a primitive int, boxed on the way into convertNative; writes
                // are ignored with a warning like the other read-only properties.
                KrollDynamicProperty processorCount_property = new KrollDynamicProperty(DYNPROP_processorCount, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getProcessorCount_converter = KrollConverter.getInstance();
                        int __retVal = ((PlatformModule) __invocation.getProxy()).getProcessorCount();
                        return __getProcessorCount_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.processorCount isn't writable");
                    }
                };
                processorCount_property.setJavascriptConverter(KrollConverter.getInstance());
                processorCount_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_processorCount, processorCount_property);
                value = processorCount_property;
            }
            else if (name.equals(DYNPROP_macaddress)) {
                // Read-only string property backed by PlatformModule.getMacaddress; the
                // getMacaddress method binding returns the same value.
                KrollDynamicProperty macaddress_property = new KrollDynamicProperty(DYNPROP_macaddress, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getMacaddress_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getMacaddress();
                        return __getMacaddress_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.macaddress isn't writable");
                    }
                };
                macaddress_property.setJavascriptConverter(KrollConverter.getInstance());
                macaddress_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_macaddress, macaddress_property);
                value = macaddress_property;
            }
            else if (name.equals(DYNPROP_locale)) {
                // Read-only string property backed by PlatformModule.getLocale, shared with the
                // getLocale method binding.
                KrollDynamicProperty locale_property = new KrollDynamicProperty(DYNPROP_locale, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getLocale_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getLocale();
                        return __getLocale_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.locale isn't writable");
                    }
                };
                locale_property.setJavascriptConverter(KrollConverter.getInstance());
                locale_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_locale, locale_property);
                value = locale_property;
            }
            else if (name.equals(DYNPROP_architecture)) {
                // Read-only string property backed by PlatformModule.getArchitecture, shared with
                // the getArchitecture method binding.
                KrollDynamicProperty architecture_property = new KrollDynamicProperty(DYNPROP_architecture, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getArchitecture_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getArchitecture();
                        return __getArchitecture_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.architecture isn't writable");
                    }
                };
                architecture_property.setJavascriptConverter(KrollConverter.getInstance());
                architecture_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_architecture, architecture_property);
                value = architecture_property;
            }
            else if (name.equals(DYNPROP_netmask)) {
                // Read-only string property backed by PlatformModule.getNetmask, shared with the
                // getNetmask method binding.
                KrollDynamicProperty netmask_property = new KrollDynamicProperty(DYNPROP_netmask, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getNetmask_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getNetmask();
                        return __getNetmask_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.netmask isn't writable");
                    }
                };
                netmask_property.setJavascriptConverter(KrollConverter.getInstance());
                netmask_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_netmask, netmask_property);
                value = netmask_property;
            }
            else if (name.equals(DYNPROP_version)) {
                // Read-only string property backed by PlatformModule.getVersion, shared with the
                // getVersion method binding.
                KrollDynamicProperty version_property = new KrollDynamicProperty(DYNPROP_version, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getVersion_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getVersion();
                        return __getVersion_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.version isn't writable");
                    }
                };
                version_property.setJavascriptConverter(KrollConverter.getInstance());
                version_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_version, version_property);
                value = version_property;
            }
            else if (name.equals(DYNPROP_id)) {
                // The id property calls PlatformModule.getId. It does not return this class's ID
                // constant, which only this binding's own getId exposes.
                KrollDynamicProperty id_property = new KrollDynamicProperty(DYNPROP_id, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getId_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getId();
                        return __getId_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.id isn't writable");
                    }
                };
                id_property.setJavascriptConverter(KrollConverter.getInstance());
                id_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_id, id_property);
                value = id_property;
            }
            else if (name.equals(DYNPROP_osname)) {
                // Read-only string property backed by PlatformModule.getOsname, shared with the
                // getOsname method binding.
                KrollDynamicProperty osname_property = new KrollDynamicProperty(DYNPROP_osname, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getOsname_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getOsname();
                        return __getOsname_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.osname isn't writable");
                    }
                };
                osname_property.setJavascriptConverter(KrollConverter.getInstance());
                osname_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_osname, osname_property);
                value = osname_property;
            }
            else if (name.equals(DYNPROP_batteryMonitoring)) {
                // The only property here whose dynamicSet forwards to the module; reads return
                // PlatformModule.getBatteryMonitoring as a boolean.
                KrollDynamicProperty batteryMonitoring_property = new KrollDynamicProperty(DYNPROP_batteryMonitoring, true, true, true) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getBatteryMonitoring_converter = KrollConverter.getInstance();
                        boolean __retVal = ((PlatformModule) __invocation.getProxy()).getBatteryMonitoring();
                        return __getBatteryMonitoring_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        // Mirrors setBatteryMonitoring below, but takes the assigned value
                        // directly instead of indexing an argument array, so no argument-count
                        // check is made. For example, assigning true converts to Boolean.TRUE,
                        // unboxes to true, is recorded as argument "monitor" and is passed to
                        // PlatformModule.setBatteryMonitoring.
                        KrollArgument __monitor_argument = new KrollArgument("monitor");
                        __monitor_argument.setOptional(false);
                        // Asks the converter for a Boolean; whatever comes back is then checked by
                        // the cast below.
                        Object __setBatteryMonitoring_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
                        // The false default is only seen if the cast below throws, and in that
                        // case the method leaves by the exception, so the module is never called
                        // with it.
                        boolean monitor = false;
                        try {
                            // A non-Boolean result throws ClassCastException, which is turned into
                            // the IllegalArgumentException below. A null result instead fails
                            // while unboxing with NullPointerException, which this catch does not
                            // handle.
                            monitor = (Boolean) __setBatteryMonitoring_tmp;
                        } catch (ClassCastException e) {
                            // The message names the setter method even though this path is a
                            // property assignment, so both paths report the same text.
                            throw new IllegalArgumentException("Expected Boolean type for argument \"monitor\" in \"setBatteryMonitoring\", but got " + __setBatteryMonitoring_tmp);
                        }
                        // The converted value is recorded on the invocation as a required argument
                        // named "monitor" before the module call, so the invocation carries it
                        // while setBatteryMonitoring runs.
                        __monitor_argument.setValue(monitor);
                        __invocation.addArgument(__monitor_argument);

                        ((PlatformModule) __invocation.getProxy()).setBatteryMonitoring(monitor);
                   }
                };
                batteryMonitoring_property.setJavascriptConverter(KrollConverter.getInstance());
                batteryMonitoring_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_batteryMonitoring, batteryMonitoring_property);
                value = batteryMonitoring_property;
            }
            else if (name.equals(DYNPROP_username)) {
                // Read-only string property backed by PlatformModule.getUsername, shared with the
                // getUsername method binding.
                KrollDynamicProperty username_property = new KrollDynamicProperty(DYNPROP_username, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getUsername_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getUsername();
                        return __getUsername_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.username isn't writable");
                    }
                };
                username_property.setJavascriptConverter(KrollConverter.getInstance());
                username_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_username, username_property);
                value = username_property;
            }
            else if (name.equals(DYNPROP_address)) {
                // Read-only string property backed by PlatformModule.getAddress, shared with the
                // getAddress method binding.
                KrollDynamicProperty address_property = new KrollDynamicProperty(DYNPROP_address, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getAddress_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getAddress();
                        return __getAddress_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.address isn't writable");
                    }
                };
                address_property.setJavascriptConverter(KrollConverter.getInstance());
                address_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_address, address_property);
                value = address_property;
            }
            else if (name.equals(DYNPROP_name)) {
                // Read-only string property backed by PlatformModule.getName, shared with the
                // getName method binding.
                KrollDynamicProperty name_property = new KrollDynamicProperty(DYNPROP_name, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getName_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getName();
                        return __getName_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.name isn't writable");
                    }
                };
                name_property.setJavascriptConverter(KrollConverter.getInstance());
                name_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_name, name_property);
                value = name_property;
            }
            else if (name.equals(DYNPROP_batteryLevel)) {
                // Read-only property returning the module's primitive double, boxed for
                // convertNative; it is the same value getBatteryLevel returns.
                KrollDynamicProperty batteryLevel_property = new KrollDynamicProperty(DYNPROP_batteryLevel, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getBatteryLevel_converter = KrollConverter.getInstance();
                        double __retVal = ((PlatformModule) __invocation.getProxy()).getBatteryLevel();
                        return __getBatteryLevel_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.batteryLevel isn't writable");
                    }
                };
                batteryLevel_property.setJavascriptConverter(KrollConverter.getInstance());
                batteryLevel_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_batteryLevel, batteryLevel_property);
                value = batteryLevel_property;
            }
            else if (name.equals(DYNPROP_batteryState)) {
                // Read-only int property; the values it returns are meant to be compared against
                // the BATTERY_STATE_* constants bound in the constructor.
                KrollDynamicProperty batteryState_property = new KrollDynamicProperty(DYNPROP_batteryState, true, false, false) {
                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        KrollConverter __getBatteryState_converter = KrollConverter.getInstance();
                        int __retVal = ((PlatformModule) __invocation.getProxy()).getBatteryState();
                        return __getBatteryState_converter.convertNative(__invocation, __retVal);
                    }
                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {
                        Log.w(TAG, "Property Platform.batteryState isn't writable");
                    }
                };
                batteryState_property.setJavascriptConverter(KrollConverter.getInstance());
                batteryState_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_batteryState, batteryState_property);
                value = batteryState_property;
            }
            else if (name.equals(METHOD_getNetmask)) {
                // Method bindings take no arguments unless they say otherwise: __args is never
                // read, so a call with extra arguments is accepted and they are ignored.
                KrollMethod getNetmask_method = new KrollMethod(METHOD_getNetmask) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getNetmask_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getNetmask();
                        return __getNetmask_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getNetmask, getNetmask_method);
                value = getNetmask_method;
            }
            else if (name.equals(METHOD_getModel)) {
                // Same call as the model property's getter, exposed as a callable method instead.
                KrollMethod getModel_method = new KrollMethod(METHOD_getModel) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getModel_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getModel();
                        return __getModel_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getModel, getModel_method);
                value = getModel_method;
            }
            else if (name.equals(METHOD_getArchitecture)) {
                // Same call as the architecture property's getter, exposed as a method.
                KrollMethod getArchitecture_method = new KrollMethod(METHOD_getArchitecture) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getArchitecture_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getArchitecture();
                        return __getArchitecture_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getArchitecture, getArchitecture_method);
                value = getArchitecture_method;
            }
            else if (name.equals(METHOD_getOsname)) {
                // Same call as the osname property's getter, exposed as a method.
                KrollMethod getOsname_method = new KrollMethod(METHOD_getOsname) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getOsname_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getOsname();
                        return __getOsname_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getOsname, getOsname_method);
                value = getOsname_method;
            }
            else if (name.equals(METHOD_getAvailableMemory)) {
                // Returns the module's double through the converter, matching the availableMemory
                // property.
                KrollMethod getAvailableMemory_method = new KrollMethod(METHOD_getAvailableMemory) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getAvailableMemory_converter = KrollConverter.getInstance();
                        double __retVal = ((PlatformModule) __invocation.getProxy()).getAvailableMemory();
                        return __getAvailableMemory_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getAvailableMemory, getAvailableMemory_method);
                value = getAvailableMemory_method;
            }
            else if (name.equals(METHOD_createUUID)) {
                // Only the KrollMethod is cached; each call still invokes
                // PlatformModule.createUUID, so every call returns the module's fresh result
                // rather than a stored value.
                KrollMethod createUUID_method = new KrollMethod(METHOD_createUUID) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __createUUID_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).createUUID();
                        return __createUUID_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_createUUID, createUUID_method);
                value = createUUID_method;
            }
            else if (name.equals(METHOD_getBatteryState)) {
                // Returns the same int as the batteryState property, converted for the script.
                KrollMethod getBatteryState_method = new KrollMethod(METHOD_getBatteryState) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getBatteryState_converter = KrollConverter.getInstance();
                        int __retVal = ((PlatformModule) __invocation.getProxy()).getBatteryState();
                        return __getBatteryState_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getBatteryState, getBatteryState_method);
                value = getBatteryState_method;
            }
            else if (name.equals(METHOD_getProcessorCount)) {
                // Returns the same int as the processorCount property, converted for the script.
                KrollMethod getProcessorCount_method = new KrollMethod(METHOD_getProcessorCount) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getProcessorCount_converter = KrollConverter.getInstance();
                        int __retVal = ((PlatformModule) __invocation.getProxy()).getProcessorCount();
                        return __getProcessorCount_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getProcessorCount, getProcessorCount_method);
                value = getProcessorCount_method;
            }
            else if (name.equals(METHOD_getLocale)) {
                // Same call as the locale property's getter, exposed as a method.
                KrollMethod getLocale_method = new KrollMethod(METHOD_getLocale) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getLocale_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getLocale();
                        return __getLocale_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getLocale, getLocale_method);
                value = getLocale_method;
            }
            else if (name.equals(METHOD_getVersion)) {
                // Same call as the version property's getter, exposed as a method.
                KrollMethod getVersion_method = new KrollMethod(METHOD_getVersion) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getVersion_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getVersion();
                        return __getVersion_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getVersion, getVersion_method);
                value = getVersion_method;
            }
            else if (name.equals(METHOD_getBatteryLevel)) {
                // Returns the same double as the batteryLevel property, converted for the script.
                KrollMethod getBatteryLevel_method = new KrollMethod(METHOD_getBatteryLevel) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getBatteryLevel_converter = KrollConverter.getInstance();
                        double __retVal = ((PlatformModule) __invocation.getProxy()).getBatteryLevel();
                        return __getBatteryLevel_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getBatteryLevel, getBatteryLevel_method);
                value = getBatteryLevel_method;
            }
            else if (name.equals(METHOD_setBatteryMonitoring)) {
                // Method form of assigning batteryMonitoring: it converts and records the argument
                // the same way, but reads it from __args[0] and returns a value to the caller.
                KrollMethod setBatteryMonitoring_method = new KrollMethod(METHOD_setBatteryMonitoring) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        // Called with the count 1 and the method name before __args[0] is read, so
                        // the argument check happens ahead of any indexing or conversion.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setBatteryMonitoring);
                        KrollArgument __monitor_argument = new KrollArgument("monitor");
                        __monitor_argument.setOptional(false);
                        // The first argument goes through the same Boolean conversion and cast
                        // rules as the property setter; any further arguments are ignored.
                        Object __setBatteryMonitoring_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
                        boolean monitor = false;
                        try {
                            monitor = (Boolean) __setBatteryMonitoring_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Boolean type for argument \"monitor\" in \"setBatteryMonitoring\", but got " + __setBatteryMonitoring_tmp);
                        }
                        __monitor_argument.setValue(monitor);
                        __invocation.addArgument(__monitor_argument);

                        ((PlatformModule) __invocation.getProxy()).setBatteryMonitoring(monitor);

                        // The module method returns nothing, so the script receives
                        // KrollProxy.UNDEFINED rather than a converted null.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_setBatteryMonitoring, setBatteryMonitoring_method);
                value = setBatteryMonitoring_method;
            }
            else if (name.equals(METHOD_getBatteryMonitoring)) {
                // Returns the same boolean as reading the batteryMonitoring property.
                KrollMethod getBatteryMonitoring_method = new KrollMethod(METHOD_getBatteryMonitoring) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getBatteryMonitoring_converter = KrollConverter.getInstance();
                        boolean __retVal = ((PlatformModule) __invocation.getProxy()).getBatteryMonitoring();
                        return __getBatteryMonitoring_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getBatteryMonitoring, getBatteryMonitoring_method);
                value = getBatteryMonitoring_method;
            }
            else if (name.equals(METHOD_getName)) {
                // Same call as the name property's getter, exposed as a method.
                KrollMethod getName_method = new KrollMethod(METHOD_getName) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getName_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getName();
                        return __getName_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getName, getName_method);
                value = getName_method;
            }
            else if (name.equals(METHOD_is24HourTimeFormat)) {
                // No property twin exists for this one; the module's boolean is converted and
                // returned on every call, never cached.
                KrollMethod is24HourTimeFormat_method = new KrollMethod(METHOD_is24HourTimeFormat) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __is24HourTimeFormat_converter = KrollConverter.getInstance();
                        boolean __retVal = ((PlatformModule) __invocation.getProxy()).is24HourTimeFormat();
                        return __is24HourTimeFormat_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_is24HourTimeFormat, is24HourTimeFormat_method);
                value = is24HourTimeFormat_method;
            }
            else if (name.equals(METHOD_getOstype)) {
                // Same call as the ostype property's getter, exposed as a method.
                KrollMethod getOstype_method = new KrollMethod(METHOD_getOstype) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getOstype_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getOstype();
                        return __getOstype_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getOstype, getOstype_method);
                value = getOstype_method;
            }
            else if (name.equals(METHOD_getUsername)) {
                // Same call as the username property's getter, exposed as a method.
                KrollMethod getUsername_method = new KrollMethod(METHOD_getUsername) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getUsername_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getUsername();
                        return __getUsername_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getUsername, getUsername_method);
                value = getUsername_method;
            }
            else if (name.equals(METHOD_getDisplayCaps)) {
                // Returns the module's DisplayCapsProxy through the converter, the same object
                // path as the displayCaps property.
                KrollMethod getDisplayCaps_method = new KrollMethod(METHOD_getDisplayCaps) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getDisplayCaps_converter = KrollConverter.getInstance();
                        DisplayCapsProxy __retVal = ((PlatformModule) __invocation.getProxy()).getDisplayCaps();
                        return __getDisplayCaps_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getDisplayCaps, getDisplayCaps_method);
                value = getDisplayCaps_method;
            }
            else if (name.equals(METHOD_getMacaddress)) {
                // Same call as the macaddress property's getter, exposed as a method.
                KrollMethod getMacaddress_method = new KrollMethod(METHOD_getMacaddress) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getMacaddress_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getMacaddress();
                        return __getMacaddress_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getMacaddress, getMacaddress_method);
                value = getMacaddress_method;
            }
            else if (name.equals(METHOD_openURL)) {
                // The one method that takes a string argument and returns a result, the boolean
                // from PlatformModule.openURL converted for the script.
                KrollMethod openURL_method = new KrollMethod(METHOD_openURL) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        // Runs before __args[0] is read, with the count 1 and the method name, so
                        // a missing url is reported ahead of any conversion.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_openURL);
                        KrollConverter __openURL_converter = KrollConverter.getInstance();
                        KrollArgument __url_argument = new KrollArgument("url");
                        __url_argument.setOptional(false);
                        // Converts the first argument toward String; any further arguments are
                        // ignored.
                        Object __openURL_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                        String url = null;
                        try {
                            // A null conversion result passes this cast without error, so url can
                            // reach PlatformModule.openURL as null; only a non-String object
                            // triggers the IllegalArgumentException.
                            url = (String) __openURL_tmp;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"openURL\", but got " + __openURL_tmp);
                        }
                        // The url is recorded on the invocation as a required argument before the
                        // module call, the same ordering setBatteryMonitoring uses.
                        __url_argument.setValue(url);
                        __invocation.addArgument(__url_argument);

                        boolean __retVal = ((PlatformModule) __invocation.getProxy()).openURL(url);
                        return __openURL_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_openURL, openURL_method);
                value = openURL_method;
            }
            else if (name.equals(METHOD_getAddress)) {
                // Same call as the address property's getter, exposed as a method.
                KrollMethod getAddress_method = new KrollMethod(METHOD_getAddress) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getAddress_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getAddress();
                        return __getAddress_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getAddress, getAddress_method);
                value = getAddress_method;
            }
            else if (name.equals(METHOD_getId)) {
                // Calls PlatformModule.getId, the same as the id property; this is unrelated to
                // the binding-level getId further down.
                KrollMethod getId_method = new KrollMethod(METHOD_getId) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        KrollConverter __getId_converter = KrollConverter.getInstance();
                        String __retVal = ((PlatformModule) __invocation.getProxy()).getId();
                        return __getId_converter.convertNative(__invocation, __retVal);
                    }
                };
                bindings.put(METHOD_getId, getId_method);
                value = getId_method;
            }
            else {
                // Names matched by no branch are resolved by the superclass, and whatever it
                // returns is passed back without being stored in the map here.
                value = super.getBinding(name);
            }
        }
        // Either a cached binding, a constant value, a newly built binding or the superclass
        // result; null is possible only if the superclass returns null.
        return value;
    }

    /**
     * Returns "Platform", the same text getShortAPIName gives.
     */
    public String getAPIName()
    {
        return FULL_API_NAME;
    }

    public String getShortAPIName()
    {
        return SHORT_API_NAME;
    }

    /**
     * Returns the PlatformModule class name held in ID, not the value of the JavaScript id
     * property.
     */
    public String getId()
    {
        return ID;
    }

    /**
     * Creates the module instance that the bindings above cast every invocation's proxy to.
     */
    public KrollModule newInstance(TiContext tiContext)
    {
        return new PlatformModule(tiContext);
    }

    /**
     * Declares PlatformModule as the proxy type, consistent with the casts in every getter, setter
     * and method binding.
     */
    public Class<? extends KrollProxy> getProxyClass()
    {
        return PlatformModule.class;
    }

    /**
     * Always true, marking this binding as describing a module.
     */
    public boolean isModule()
    {
        return true;
    }
}
