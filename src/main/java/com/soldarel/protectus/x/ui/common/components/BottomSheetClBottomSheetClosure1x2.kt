package com.soldarel.protectus.x.ui.common.components

// Identity mapping of an offset value
internal object BottomSheetClBottomSheetClosure1x2 : (Int) -> Int {
    /**
     * The value is returned unchanged.
     */
    override fun invoke(value: Int): Int {
        return value
    }
}
