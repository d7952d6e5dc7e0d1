package com.soldarel.protectus.fragments;

/**
 * A dashboard tab that reloads its data, e.g. when the active vehicle changed.
 */
public interface IDataFragment {

    /**
     * Implementations reload everything they display whenever the underlying data may have
     * changed.
     */
    void refresh();
}
