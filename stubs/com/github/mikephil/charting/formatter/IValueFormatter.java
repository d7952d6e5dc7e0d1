// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Turns a value of a data set into its label. */
public interface IValueFormatter {

    /**
     * The library's version takes four arguments.
     */
    String getFormattedValue(float value);
}
