/*
 * Exposes the native GestureModule to JavaScript under the name Gesture, with three properties
 * (orientation, landscape, portrait) that cannot be changed and three methods that answer the same
 * questions. The constructor enters each name in the bindings map with a null value. getBinding
 * builds the matching property or method object the first time that name is looked up, stores it
 * back in the map and returns the stored object on later lookups. Every built object casts the
 * invocation's proxy to GestureModule, calls one of its orientation queries and converts the Java
 * result through the shared KrollConverter. Names outside these six go to the superclass lookup.
 */
package ti.modules.titanium.gesture;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class GestureModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "GestureModuleBindingGen";
	private static final String ID = "ti.modules.titanium.gesture.GestureModule";
	private static final String SHORT_API_NAME = "Gesture";
	private static final String FULL_API_NAME = "Gesture";
	/**
	 * These names are the keys of the bindings map; orientation and getOrientation reach the same
	 * module call, as do landscape with isLandscape and portrait with isPortrait.
	 */
	private static final String METHOD_getOrientation = "getOrientation";
	private static final String METHOD_isLandscape = "isLandscape";
	private static final String METHOD_isPortrait = "isPortrait";
	private static final String DYNPROP_landscape = "landscape";
	private static final String DYNPROP_orientation = "orientation";
	private static final String DYNPROP_portrait = "portrait";

	public GestureModuleBindingGen()
	{
		// A null value marks a name as known but not yet built; getBinding replaces it with the
		// real object on the first request for that name.
		bindings.put(DYNPROP_orientation, null);
		bindings.put(DYNPROP_landscape, null);
		bindings.put(DYNPROP_portrait, null);
		bindings.put(METHOD_isPortrait, null);
		bindings.put(METHOD_isLandscape, null);
		bindings.put(METHOD_getOrientation, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		// This is just a stub
	}


	@Override
	public Object getBinding(String name)
	{
		// A stored property or method is returned as is; null means the object is not yet built or
		// the name is not one of this binding's, and the chain below tells the two apart.
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(DYNPROP_orientation)) {
				// The getter asks the module on every read, so the value reflects the orientation
				// at the moment of access, not at the moment the property object was built.
				KrollDynamicProperty orientation_property = new KrollDynamicProperty(DYNPROP_orientation, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __getOrientation_converter = KrollConverter.getInstance();
						// The cast needs the invocation's proxy to be a GestureModule; the int
						// result is passed to convertNative to become a JavaScript value.
						int __retVal =  ((GestureModule) __invocation.getProxy()).getOrientation(__invocation);
						return __getOrientation_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value)
					{
						// An assignment is not applied: the value is dropped and only a warning is
						// logged, so the property is read-only in effect.
						Log.w(TAG, "Property Gesture.orientation isn't writable");
					}
				};
				// Both converters are the same shared KrollConverter instance.
				orientation_property.setJavascriptConverter(KrollConverter.getInstance());
				orientation_property.setNativeConverter(KrollConverter.getInstance());
				// Storing the object before returning means the next lookup of this name finds it
				// at the top of getBinding and skips construction.
				bindings.put(DYNPROP_orientation, orientation_property);
				value = orientation_property;
			} else if (name.equals(DYNPROP_landscape)) {
				KrollDynamicProperty landscape_property = new KrollDynamicProperty(DYNPROP_landscape, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __isLandscape_converter = KrollConverter.getInstance();
						boolean __retVal =  ((GestureModule) __invocation.getProxy()).isLandscape(__invocation);
						return __isLandscape_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value)
					{
						Log.w(TAG, "Property Gesture.landscape isn't writable");
					}
				};
				landscape_property.setJavascriptConverter(KrollConverter.getInstance());
				landscape_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_landscape, landscape_property);
				value = landscape_property;
			} else if (name.equals(DYNPROP_portrait)) {
				KrollDynamicProperty portrait_property = new KrollDynamicProperty(DYNPROP_portrait, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation)
					{
						KrollConverter __isPortrait_converter = KrollConverter.getInstance();
						boolean __retVal =  ((GestureModule) __invocation.getProxy()).isPortrait(__invocation);
						return __isPortrait_converter.convertNative(__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value)
					{
						Log.w(TAG, "Property Gesture.portrait isn't writable");
					}
				};
				portrait_property.setJavascriptConverter(KrollConverter.getInstance());
				portrait_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_portrait, portrait_property);
				value = portrait_property;
			} else if (name.equals(METHOD_isPortrait)) {
				// The method form ignores its arguments and makes the same module call as the
				// portrait property, so Gesture.portrait and Gesture.isPortrait() give the same
				// answer at any given moment.
				KrollMethod isPortrait_method = new KrollMethod(METHOD_isPortrait) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __isPortrait_converter = KrollConverter.getInstance();
						boolean __retVal =  ((GestureModule) __invocation.getProxy()).isPortrait(__invocation);
						return __isPortrait_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_isPortrait, isPortrait_method);
				value = isPortrait_method;
			} else if (name.equals(METHOD_isLandscape)) {
				KrollMethod isLandscape_method = new KrollMethod(METHOD_isLandscape) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __isLandscape_converter = KrollConverter.getInstance();
						boolean __retVal =  ((GestureModule) __invocation.getProxy()).isLandscape(__invocation);
						return __isLandscape_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_isLandscape, isLandscape_method);
				value = isLandscape_method;
			} else if (name.equals(METHOD_getOrientation)) {
				KrollMethod getOrientation_method = new KrollMethod(METHOD_getOrientation) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __getOrientation_converter = KrollConverter.getInstance();
						int __retVal =  ((GestureModule) __invocation.getProxy()).getOrientation(__invocation);
						return __getOrientation_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getOrientation, getOrientation_method);
				value = getOrientation_method;
			} else {
				// Any other name is resolved by the superclass, including names that were never
				// entered in the bindings map.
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
		// Each call creates a new GestureModule tied to the given context; isModule returning true
		// marks this binding as a module.
		return new GestureModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return GestureModule.class;
	}

	@Override
	public boolean isModule()
	{
		return true;
	}

}
