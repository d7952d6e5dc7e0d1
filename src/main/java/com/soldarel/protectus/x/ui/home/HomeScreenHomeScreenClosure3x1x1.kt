/*
 * Identity function on Int that returns its argument unchanged.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeScreenHomeScreenClosure3x1x1 : (Int) -> Int {
    override fun invoke(a: Int): Int = a
}
