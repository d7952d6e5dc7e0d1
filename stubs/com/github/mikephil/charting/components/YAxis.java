// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** One of a chart's vertical axes. */
public class YAxis extends AxisBase {
}
