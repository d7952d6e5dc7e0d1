/*
 * Hosts snackbars for the SnackbarHostState passed as default, drawing each one as a Material
 * Snackbar with fixed theme background and text colors. Only the action button color comes from
 * the caller.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.soldarel.protectus.x.ui.common.theme.grayCod
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice

@Composable
fun SnackbarContainer(
    accentColor: Color,
    default: SnackbarHostState
) {
    // SnackbarHost hands the current message to the snackbar lambda as it.
    SnackbarHost(
        hostState = default,
        snackbar = {
            Snackbar(
                snackbarData = it,
                backgroundColor = grayCod,
                contentColor = graySilverChalice,
                actionColor = accentColor
            )
        }
    )
}
