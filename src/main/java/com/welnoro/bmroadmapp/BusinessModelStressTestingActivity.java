/*
 * An empty subclass of Titanium's root activity that inherits all its startup behaviour.
 */
package com.welnoro.bmroadmapp;

public final class BusinessModelStressTestingActivity extends org.appcelerator.titanium.TiRootActivity {
}
