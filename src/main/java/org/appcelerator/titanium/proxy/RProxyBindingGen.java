/*
 * Describes the R proxy to the Kroll bridge by reporting its API names, id and proxy class. It
 * adds no bindings of its own, has no context-specific setup, and reports itself as not a module.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class RProxyBindingGen
	extends KrollProxyBindingGen
{
	// -----------------------------------------------------
	// Constants
	private static final String TAG = "RProxyBindingGen";
	
	private static final String FULL_API_NAME = "R";
	private static final String SHORT_API_NAME = "R";
	
	private static final String ID = "org.appcelerator.titanium.proxy.RProxy";
	
	// -----------------------------------------------------
	// Constructor
	
	public RProxyBindingGen()
	{
	
	}
	
	// -----------------------------------------------------
	// Methods
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {}
	
	/**
	 * Every lookup defers to the superclass when the inherited bindings map holds null for the
	 * name, since this class never stores entries.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		
		if (value == null) {
			value = super.getBinding(name);
		}
		
		return value;
	}
	
	public String getAPIName() { return FULL_API_NAME; }
	public String getShortAPIName() { return SHORT_API_NAME; }
	public String getId() { return ID; }
	/**
	 * Yields no instance for any context; callers get only the proxy class.
	 */
	public KrollModule newInstance(TiContext context) { return null; }
	public Class<? extends KrollProxy> getProxyClass() { return RProxy.class; }
	
	public boolean isModule() { return false; }
}
