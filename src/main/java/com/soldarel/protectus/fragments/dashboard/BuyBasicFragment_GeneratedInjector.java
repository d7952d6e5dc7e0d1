/*
 * Declares the method used to inject a BuyBasicFragment.
 */
package com.soldarel.protectus.fragments.dashboard;

public interface BuyBasicFragment_GeneratedInjector {

    void injectBuyBasicFragment(BuyBasicFragment fragment);
}
