/*
 * Exposes the UI.Android API to JavaScript as a table of named bindings: integer constants, a
 * lazily created OptionMenu child module, and two methods that forward to AndroidModule. The
 * constructor fills the table, storing the constants with their values and the child module and
 * methods with null. getBinding treats a null entry as not yet built, constructs the object on
 * first lookup and caches it in the same table. Later lookups return the cached object, and names
 * absent from the table fall through to the superclass.
 */
package ti.modules.titanium.ui.android;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

import ti.modules.titanium.ui.android.optionmenu.OptionMenuModule;

/**
 * Binding generator for AndroidModule; the identity getters below and newInstance tie this table
 * to that proxy class.
 */
public class AndroidModuleBindingGen extends KrollModuleBindingGen {
    private static final String TAG = "AndroidModuleBindingGen";

    /**
     * Returned by getId; FULL_API_NAME and SHORT_API_NAME below are returned by getAPIName and
     * getShortAPIName.
     */
    private static final String ID = "ti.modules.titanium.ui.android.AndroidModule";
    private static final String FULL_API_NAME = "UI.Android";
    private static final String SHORT_API_NAME = "Android";

    /**
     * Each key is the exact property name seen from JavaScript; its integer value is assigned in
     * the constructor.
     */
    private static final String CONST_WEBVIEW_PLUGINS_OFF = "WEBVIEW_PLUGINS_OFF";
    private static final String CONST_SOFT_KEYBOARD_HIDE_ON_FOCUS = "SOFT_KEYBOARD_HIDE_ON_FOCUS";
    private static final String CONST_LINKIFY_WEB_URLS = "LINKIFY_WEB_URLS";
    private static final String CONST_PIXEL_FORMAT_TRANSLUCENT = "PIXEL_FORMAT_TRANSLUCENT";
    private static final String CONST_PIXEL_FORMAT_RGB_332 = "PIXEL_FORMAT_RGB_332";
    private static final String CONST_PIXEL_FORMAT_RGBA_5551 = "PIXEL_FORMAT_RGBA_5551";
    private static final String CONST_SWITCH_STYLE_TOGGLEBUTTON = "SWITCH_STYLE_TOGGLEBUTTON";
    private static final String CONST_PIXEL_FORMAT_L_8 = "PIXEL_FORMAT_L_8";
    private static final String CONST_PIXEL_FORMAT_RGB_565 = "PIXEL_FORMAT_RGB_565";
    private static final String CONST_WEBVIEW_PLUGINS_ON_DEMAND = "WEBVIEW_PLUGINS_ON_DEMAND";
    private static final String CONST_PIXEL_FORMAT_RGBA_4444 = "PIXEL_FORMAT_RGBA_4444";
    private static final String CONST_PIXEL_FORMAT_A_8 = "PIXEL_FORMAT_A_8";
    private static final String CONST_SOFT_INPUT_STATE_HIDDEN = "SOFT_INPUT_STATE_HIDDEN";
    private static final String CONST_SOFT_INPUT_ADJUST_PAN = "SOFT_INPUT_ADJUST_PAN";
    private static final String CONST_LINKIFY_MAP_ADDRESSES = "LINKIFY_MAP_ADDRESSES";
    private static final String CONST_LINKIFY_EMAIL_ADDRESSES = "LINKIFY_EMAIL_ADDRESSES";
    private static final String CONST_LINKIFY_PHONE_NUMBERS = "LINKIFY_PHONE_NUMBERS";
    private static final String CONST_PIXEL_FORMAT_RGBX_8888 = "PIXEL_FORMAT_RGBX_8888";
    private static final String CONST_SOFT_INPUT_STATE_UNSPECIFIED = "SOFT_INPUT_STATE_UNSPECIFIED";
    private static final String CONST_SWITCH_STYLE_CHECKBOX = "SWITCH_STYLE_CHECKBOX";
    private static final String CONST_SOFT_INPUT_ADJUST_UNSPECIFIED = "SOFT_INPUT_ADJUST_UNSPECIFIED";
    private static final String CONST_PIXEL_FORMAT_UNKNOWN = "PIXEL_FORMAT_UNKNOWN";
    private static final String CONST_SOFT_INPUT_STATE_ALWAYS_HIDDEN = "SOFT_INPUT_STATE_ALWAYS_HIDDEN";
    private static final String CONST_SOFT_KEYBOARD_DEFAULT_ON_FOCUS = "SOFT_KEYBOARD_DEFAULT_ON_FOCUS";
    private static final String CONST_PIXEL_FORMAT_OPAQUE = "PIXEL_FORMAT_OPAQUE";
    private static final String CONST_PIXEL_FORMAT_LA_88 = "PIXEL_FORMAT_LA_88";
    private static final String CONST_SOFT_INPUT_STATE_VISIBLE = "SOFT_INPUT_STATE_VISIBLE";
    private static final String CONST_SOFT_KEYBOARD_SHOW_ON_FOCUS = "SOFT_KEYBOARD_SHOW_ON_FOCUS";
    private static final String CONST_LINKIFY_ALL = "LINKIFY_ALL";
    private static final String CONST_PIXEL_FORMAT_RGB_888 = "PIXEL_FORMAT_RGB_888";
    private static final String CONST_PIXEL_FORMAT_TRANSPARENT = "PIXEL_FORMAT_TRANSPARENT";
    private static final String CONST_SOFT_INPUT_STATE_ALWAYS_VISIBLE = "SOFT_INPUT_STATE_ALWAYS_VISIBLE";
    private static final String CONST_PIXEL_FORMAT_RGBA_8888 = "PIXEL_FORMAT_RGBA_8888";
    private static final String CONST_SOFT_INPUT_ADJUST_RESIZE = "SOFT_INPUT_ADJUST_RESIZE";
    private static final String CONST_WEBVIEW_PLUGINS_ON = "WEBVIEW_PLUGINS_ON";

    /**
     * These three keys start with null values so that getBinding builds their objects on demand.
     */
    private static final String CHILD_MODULE_OptionMenu = "OptionMenu";
    private static final String METHOD_openPreferences = "openPreferences";
    private static final String METHOD_hideSoftKeyboard = "hideSoftKeyboard";


    public AndroidModuleBindingGen()
    {
        bindings.put(CONST_PIXEL_FORMAT_RGB_565, 4);

        bindings.put(CONST_SOFT_KEYBOARD_DEFAULT_ON_FOCUS, 0);

        bindings.put(CONST_SOFT_INPUT_STATE_HIDDEN, 2);

        bindings.put(CONST_SOFT_INPUT_STATE_UNSPECIFIED, 0);

        bindings.put(CONST_PIXEL_FORMAT_RGBA_8888, 1);

        bindings.put(CONST_SOFT_INPUT_STATE_ALWAYS_HIDDEN, 3);

        bindings.put(CONST_PIXEL_FORMAT_UNKNOWN, 0);

        bindings.put(CONST_SWITCH_STYLE_TOGGLEBUTTON, 1);

        // 15 is the bitwise OR of the other LINKIFY values 1, 2, 4 and 8.
        bindings.put(CONST_LINKIFY_ALL, 15);

        bindings.put(CONST_SOFT_INPUT_STATE_ALWAYS_VISIBLE, 5);

        bindings.put(CONST_PIXEL_FORMAT_LA_88, 10);

        bindings.put(CONST_PIXEL_FORMAT_RGB_888, 3);

        bindings.put(CONST_PIXEL_FORMAT_RGBA_4444, 7);

        bindings.put(CONST_SOFT_INPUT_STATE_VISIBLE, 4);

        bindings.put(CONST_WEBVIEW_PLUGINS_ON_DEMAND, 2);

        bindings.put(CONST_SOFT_KEYBOARD_HIDE_ON_FOCUS, 1);

        // The OPAQUE, TRANSPARENT and TRANSLUCENT entries are negative (-1, -2, -3), so they never
        // collide with the non-negative PIXEL_FORMAT values.
        bindings.put(CONST_PIXEL_FORMAT_OPAQUE, -1);

        bindings.put(CONST_PIXEL_FORMAT_TRANSLUCENT, -3);

        bindings.put(CONST_LINKIFY_PHONE_NUMBERS, 4);

        bindings.put(CONST_LINKIFY_MAP_ADDRESSES, 8);

        bindings.put(CONST_PIXEL_FORMAT_RGB_332, 11);

        bindings.put(CONST_PIXEL_FORMAT_L_8, 9);

        bindings.put(CONST_PIXEL_FORMAT_TRANSPARENT, -2);

        bindings.put(CONST_WEBVIEW_PLUGINS_OFF, 0);

        bindings.put(CONST_SOFT_KEYBOARD_SHOW_ON_FOCUS, 2);

        // The ADJUST values 0, 16 and 32 share no bits with the SOFT_INPUT_STATE values 0 to 5.
        bindings.put(CONST_SOFT_INPUT_ADJUST_RESIZE, 16);

        bindings.put(CONST_SOFT_INPUT_ADJUST_UNSPECIFIED, 0);

        bindings.put(CONST_SWITCH_STYLE_CHECKBOX, 0);

        bindings.put(CONST_PIXEL_FORMAT_A_8, 8);

        bindings.put(CONST_SOFT_INPUT_ADJUST_PAN, 32);

        bindings.put(CONST_PIXEL_FORMAT_RGBX_8888, 2);

        bindings.put(CONST_WEBVIEW_PLUGINS_ON, 1);

        bindings.put(CONST_PIXEL_FORMAT_RGBA_5551, 6);

        bindings.put(CONST_LINKIFY_WEB_URLS, 1);

        bindings.put(CONST_LINKIFY_EMAIL_ADDRESSES, 2);


        // The null placeholders are what the null check in getBinding detects; replacing them with
        // real objects here would skip the lazy construction.
        bindings.put(CHILD_MODULE_OptionMenu, null);
        bindings.put(METHOD_openPreferences, null);
        bindings.put(METHOD_hideSoftKeyboard, null);
    }

    /**
     * Binds nothing per bridge; every entry comes from the constructor or is built inside
     * getBinding.
     */
    @Override
    public void bindContextSpecific( KrollBridge krollBridge, KrollProxy krollProxy )
    {
    }

    @Override
    public Object getBinding(String name)
    {
        // A non-null hit is either a constant or an object cached by an earlier call, and it is
        // returned unchanged.
        Object result = bindings.get(name);
        if (result == null) {
            if (name.equals(CHILD_MODULE_OptionMenu)) {
                // Built with the current TiContext at first lookup, so the child module belongs to
                // whichever context is current at that moment.
                KrollModule child_module_optionmenu_module = new OptionMenuModule(TiContext.getCurrentTiContext());
                // Caching the module means every later lookup of OptionMenu returns this same
                // instance.
                bindings.put(CHILD_MODULE_OptionMenu, child_module_optionmenu_module);
                return child_module_optionmenu_module;
            } else if (name.equals(METHOD_openPreferences)) {
                KrollMethod openpreferences_method = new KrollMethod(METHOD_openPreferences) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        // Records the argument's name and value on the invocation; it is optional,
                        // so calling with no arguments is allowed.
                        KrollArgument __prefsName_argument = new KrollArgument("prefsName");
                        __prefsName_argument.setOptional(true);
                        String prefsName;
                        // Only the first argument is read; any further arguments are ignored.
                        if (__args.length >= 1) {
                            // The converter is asked for a String, but its result is still checked
                            // by the cast below before use.
                            Object __openPreferences_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                            try {
                                prefsName = (String) __openPreferences_tmp;
                            } catch (ClassCastException err) {
                                // Turns a failed cast into an error that names the parameter and
                                // method and shows the converted value.
                                throw new IllegalArgumentException("Expected java.lang.String type for argument \"prefsName\" in \"openPreferences\", but got " + __openPreferences_tmp);
                            }
                        } else {
                            // Marks that the caller gave no value, so the invocation can tell a
                            // defaulted argument from one the caller passed.
                            __prefsName_argument.setValueDefault(true);
                            prefsName = (String) KrollConverter.getInstance().getDefaultValue(String.class);
                        }
                        // The value is set and the argument attached before the module call, so
                        // openPreferences sees it on the invocation.
                        __prefsName_argument.setValue(prefsName);
                        __invocation.addArgument(__prefsName_argument);
                        ((AndroidModule)__invocation.getProxy()).openPreferences(__invocation, prefsName);
                        // JavaScript receives undefined whatever openPreferences does.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_openPreferences, openpreferences_method);
                return openpreferences_method;
            } else if (name.equals(METHOD_hideSoftKeyboard)) {
                // Takes no arguments; anything passed in __args is ignored.
                KrollMethod hidesoftkeyboard_method = new KrollMethod(METHOD_hideSoftKeyboard) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args)
                        throws Exception
                    {
                        ((AndroidModule)__invocation.getProxy()).hideSoftKeyboard(__invocation);
                        return KrollProxy.UNDEFINED;
                    }
                };
                // Cached like openPreferences, so a single KrollMethod object serves every call.
                bindings.put(METHOD_hideSoftKeyboard, hidesoftkeyboard_method);
                return hidesoftkeyboard_method;
            } else {
                // Names this class did not register are resolved by the superclass.
                return super.getBinding(name);
            }
        }
        return result;
    }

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

    @Override
    public KrollModule newInstance(TiContext context) {
        return new AndroidModule(context);
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass() {
        return AndroidModule.class;
    }

    @Override
    public boolean isModule()
    {
        return true;
    }

}
