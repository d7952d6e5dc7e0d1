package com.soldarel.protectus.x.ui.common.components

import androidx.compose.runtime.Composable

// Default empty content that emits nothing
internal object ButtonsCLTextButtonClosure : @Composable () -> Nothing? {
    @Composable
    override fun invoke(): Nothing? {
        // Nothing? admits only null, so null is the sole possible result.
        return null
    }
}
