/*
 * An empty subclass of the Titanium stylesheet that inherits all its behaviour.
 */
package com.welnoro.bmroadmapp;

public final class ApplicationStylesheet extends org.appcelerator.titanium.TiStylesheet {
}
