/*
 * Declares the method used to inject a SubscriptionFrozenFragment.
 */
package com.soldarel.protectus.fragments.common;

public interface SubscriptionFrozenFragment_GeneratedInjector {

    void injectSubscriptionFrozenFragment(SubscriptionFrozenFragment fragment);
}
