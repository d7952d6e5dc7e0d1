// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A highlighted value of a chart; the app only clears highlights (passes null). */
public class Highlight {
}
