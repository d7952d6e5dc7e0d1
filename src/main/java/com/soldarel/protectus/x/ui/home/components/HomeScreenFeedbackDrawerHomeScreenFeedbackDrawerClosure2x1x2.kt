/*
 * Returns its Int argument unchanged; for example, invoke(3) gives 3.
 */
package com.soldarel.protectus.x.ui.home.components

internal object HomeScreenFeedbackDrawerHomeScreenFeedbackDrawerClosure2x1x2 : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return it
    }
}
