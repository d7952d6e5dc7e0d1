/*
 * Declares one method that injects a HomeNormalFragment, filling its @Inject fields.
 */
package com.soldarel.protectus.fragments.home;

public interface HomeNormalFragment_GeneratedInjector {
    void injectHomeNormalFragment(HomeNormalFragment homeNormalFragment);
}
