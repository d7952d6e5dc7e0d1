// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A data set a line chart can show. */
public interface ILineDataSet {

    List<Entry> getEntries();

    String getLabel();
}
