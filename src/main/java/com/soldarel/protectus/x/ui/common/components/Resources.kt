/*
 * Composable helpers that look up a string resource by its name rather than by its integer id,
 * reading the current Context from LocalContext and passing the name, and any default, to the
 * Context helpers.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.soldarel.protectus.x.utils.getString
import com.soldarel.protectus.x.utils.getStringElse

@Composable
fun stringResourceByStr(id: String) : String {
    val context = LocalContext.current
    return context.getString(id)
}

@Composable
fun stringResourceByStrElse(id: String, default: String? = null) : String? {
    val context = LocalContext.current
    return context.getStringElse(id, default)
}
