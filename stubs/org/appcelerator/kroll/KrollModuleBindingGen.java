/*
 * Stand-in for the Titanium Mobile SDK's KrollModuleBindingGen: the base of module bindings.
 */
package org.appcelerator.kroll;

public abstract class KrollModuleBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "KrollModuleBindingGen";
}
