/*
 * Collects screen effects from a flow and turns each into a UI action. Three effect kinds each
 * start their own activity-result launcher, and ApplyingError shows a snackbar. The launchers,
 * scaffold state and message text are fixed at construction, so each effect is handled with what
 * the caller supplied then.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualTagVirtualTagContentClosure1x1(
    private val scaffoldState: ScaffoldState,
    private val errorMessage: String,
    private val bluetoothPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val advertisePermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val askEnableBluetoothLauncher: ManagedActivityResultLauncher<String, Boolean>
) : FlowCollector<VirtualTagContract.Effect> {
    override suspend fun emit(effect: VirtualTagContract.Effect) {
        when (effect) {
            is VirtualTagContract.Effect.AskEnableBluetooth -> askEnableBluetoothLauncher.launch(
                ""
            )
            is VirtualTagContract.Effect.AskForAdvertisePermission -> advertisePermissionLauncher.launch(
                effect.permission
            )
            is VirtualTagContract.Effect.AskForBluetoothPermission -> bluetoothPermissionLauncher.launch(
                effect.permission
            )
            is VirtualTagContract.Effect.ApplyingError -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so emit does
                // not return and the next effect waits until then.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
}
