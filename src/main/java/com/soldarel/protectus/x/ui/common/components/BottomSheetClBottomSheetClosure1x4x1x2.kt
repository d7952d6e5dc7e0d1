/*
 * Supplies a shared zero-argument function object whose invocation has no effect.
 */
package com.soldarel.protectus.x.ui.common.components

// No-op callback
internal object BottomSheetClBottomSheetClosure1x4x1x2 : () -> Unit {
    override fun invoke() {
    }
}
