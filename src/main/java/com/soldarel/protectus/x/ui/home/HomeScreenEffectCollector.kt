/*
 * Turns home-screen effects into UI actions: snackbar messages, a notification permission request,
 * or opening the support request list. Any other effect is emitted again into mapFlow, so another
 * collector handles it. Each branch that shows a snackbar suspends until that snackbar closes, so
 * the effects that follow wait their turn. Only an error snackbar reports back, through the events
 * callback.
 */
package com.soldarel.protectus.x.ui.home

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import zendesk.support.requestlist.RequestListActivity

internal class HomeScreenEffectCollector(
    private val scaffoldState: ScaffoldState,
    private val coordinatesCopied: String,
    private val retryText: String,
    private val events: (HomeContract.Event) -> Unit,
    private val context: Context,
    private val pushPermissionLauncher: ManagedActivityResultLauncher<String, Boolean >,
    private val mapFlow: MutableSharedFlow<HomeContract.Effect>
) : FlowCollector<HomeContract.Effect> {
    override suspend fun emit(value: HomeContract.Effect) {
        when (value) {
            is HomeContract.Effect.ShowCoordinatesCopied -> scaffoldState
                .snackbarHostState
                .showSnackbar(coordinatesCopied)

            is HomeContract.Effect.ShowError -> {
                // The error's title is the message and retryText is the action label, so the
                // snackbar can end in either of the two results below.
                val result = scaffoldState
                    .snackbarHostState
                    .showSnackbar(value.error.title, retryText)
                when (result) {
                    SnackbarResult.Dismissed -> {
                        // no-op
                    }
                    // A tap on the action sends the event that the effect itself carries, so each
                    // error decides what retry means.
                    SnackbarResult.ActionPerformed -> events(value.event)
                }
            }

            is HomeContract.Effect.AskPushPermissions -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the
                // effect does nothing, and the launcher's result callback never runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pushPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            is HomeContract.Effect.ShowToast -> {
                scaffoldState
                    .snackbarHostState
                    .showSnackbar(value.text)
            }
            is HomeContract.Effect.OpenSupport -> {
                // Opens the support request list from the supplied context. No result comes back
                // to this collector.
                RequestListActivity.builder().show(context)
            }
            else -> mapFlow.emit(value)
        }
    }
}
