// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** A chart's horizontal axis. */
public class XAxis extends AxisBase {
}
