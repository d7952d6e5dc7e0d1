// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** A chart's description text; the app only removes it (passes null). */
public class Description {
}
