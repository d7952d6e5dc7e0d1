/*
 * Routes one UI event to the view model method that handles it, as a suspending function that
 * receives the coroutine scope it runs in. Each instance holds a single event and the view model.
 * Invoking it matches the event's concrete type and forwards any payload the event carries, such
 * as the map type, the vehicle, the feedback rating, option id or text, or the coordinates and
 * address of an address result. Event types without a branch do nothing. An exception thrown by a
 * handler is caught, logged with the event's class name, and handed back to the view model as an
 * effect.
 */
package com.soldarel.protectus.x.ui.home

import android.util.Log
import com.soldarel.protectus.x.ui.home.HomeContract.Event
import com.soldarel.protectus.x.utils.TAG
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches a UI event to the matching view model handler and shows an error effect if handling fails.
 */
internal class HomeViewModelHandleEventsClosure(
    private val event: HomeContract.Event,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is read only to get the log tag when a handler fails; the handlers themselves are
     * called without it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The try wraps every branch, so an Exception thrown by any handler ends in the catch
        // below instead of reaching the caller.
        try {
            // The when is a statement with an else branch, so a new Event subtype compiles without
            // a branch here and is silently ignored; add a branch when adding an event.
            when (event) {
                is Event.Reload -> viewModel.onReload()
                is Event.Paused -> viewModel.onPaused()
                is Event.ReCenterMapClicked -> viewModel.onReCenterMapClicked()
                is Event.NavigateToVehicleClicked -> viewModel.onNavigateToVehicleClicked()
                is Event.CopyCoordinatesClicked -> viewModel.onCopyCoordinatesClicked()
                is Event.LogInClicked -> viewModel.onLoginClicked()
                is Event.ManageSubscriptionClicked -> viewModel.onManageSubscriptionClicked()
                is Event.ExpandClicked -> viewModel.onExpandHeaderClicked()
                is Event.ContractClicked -> viewModel.onContractHeaderClicked()
                is Event.MutedNotificationsClicked -> viewModel.onMutedNotificationsClicked()
                is Event.LearningModeClicked -> viewModel.onLearningModeClicked()
                is Event.LearningModeCloseClicked -> viewModel.onLearningModeCloseClicked()
                is Event.ContactSupportClicked -> viewModel.onContactSupportClicked()
                is Event.LockClicked -> viewModel.onLockClicked()
                is Event.UnlockClicked -> viewModel.onUnlockClicked()
                is Event.DashboardClicked -> viewModel.onDashboardClicked()
                is Event.MapTypeSelected -> viewModel.onMapTypeSelected(event.type)
                is Event.UserMapMoved -> viewModel.onMapMoved()
                is Event.MapLongPressed -> viewModel.onMapLongPress()
                is Event.VehicleSwitcherCloseClicked -> viewModel.closeVehicleSwitcher()
                is Event.VehicleSelected -> viewModel.onVehicleSwitched(event.vehicle)
                is Event.TutorialIntroShown -> viewModel.onTutorialIntroShown()
                is Event.TutorialContinueClicked -> viewModel.onTutorialContinueClicked()
                is Event.TutorialExitClicked -> viewModel.onTutorialExitClicked()
                is Event.TutorialSkipClicked -> viewModel.onTutorialSkipClicked()
                is Event.TutorialMoreInfoClicked -> viewModel.onTutorialMoreInfoClicked()
                is Event.TutorialMoreInfoCloseClicked -> viewModel.onTutorialMoreInfoCloseClicked()
                is Event.TutorialFocusAnimationFinished -> viewModel.onTutorialFocusAnimationFinished()
                is Event.BuyDeviceClicked -> viewModel.onBuyDeviceClicked()
                is Event.WillItWorkClicked -> viewModel.onWillItWorkClicked()
                is Event.FeedbackSelected -> viewModel.onFeedbackSelected(event.feedback)
                is Event.FeedbackOptionSelected -> viewModel.onFeedbackOptionSelected(event.id)
                is Event.FeedbackTextChanged -> viewModel.onFeedbackTextChanged(event.text)
                is Event.FeedbackCommentClicked -> viewModel.onFeedbackCommentClicked()
                is Event.FeedbackSendClicked -> viewModel.onFeedbackSendClicked()
                is Event.FeedbackCloseClicked -> viewModel.onFeedbackCloseClicked()
                is Event.AlertClicked -> viewModel.onAlertClicked()
                is Event.AddressResult -> viewModel.onAddressResult(event.coordinates, event.address)
                is Event.PushPermissionGranted -> viewModel.onPushPermissionGranted()
                is Event.PushPermissionRationaleClosed -> viewModel.onPushPermissionRationaleClosed()
                is Event.PushPermissionStateUpdated -> viewModel.onPushPermissionStateUpdated(
                    event.shouldAskPushPermissions)
                is Event.PushPermissionRationaleOkClicked -> viewModel.onPushPermissionRationaleOkClicked()
                else -> Unit
            }
        } catch (e: Exception) {
            // Only the message is logged, not the stack trace; a null message shows up as the text
            // null through string interpolation.
            Log.e(scope.TAG, "Error handling event ${event::class.java.simpleName} ${e.message}")
            // The error effect is given the view model, the exception and the failing event, so
            // the event that failed is still available after logging.
            viewModel.showEffect(HomeViewModelHandleEventsClosure1x1(viewModel, e, event))
        }
    }
}
