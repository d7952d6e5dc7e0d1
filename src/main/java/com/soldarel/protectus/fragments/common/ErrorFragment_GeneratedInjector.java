/*
 * Declares the method used to inject an ErrorFragment.
 */
package com.soldarel.protectus.fragments.common;

public interface ErrorFragment_GeneratedInjector {

    void injectErrorFragment(ErrorFragment fragment);
}
