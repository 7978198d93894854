/*
 * Stand-in for the Titanium Mobile SDK's TiStylesheet: the base of the app's generated
 * stylesheet, which has no styles of its own.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
	private static final String TAG = "TiStylesheet";
}
