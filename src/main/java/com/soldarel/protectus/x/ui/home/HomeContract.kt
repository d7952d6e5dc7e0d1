/*
 * Defines the home screen's contract as three nested types: Effect for one-off side effects, State
 * for the screen snapshot, and Event for inputs from lifecycle, map, bottom sheet, dialogs and
 * tutorial. Effect and Event are sealed, so a when over either can be exhaustive without an else
 * branch. State is a data class whose properties are all val, so a new snapshot is made with
 * copy() and compared field by field.
 */
package com.soldarel.protectus.x.ui.home

import android.location.Address
import androidx.compose.ui.graphics.Color
import com.soldarel.protectus.x.api.model.ApiBasicVehicle
import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.api.model.ApiNotificationHistory
import com.soldarel.protectus.x.api.model.ApiUserFeedback
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.models.UiError
import com.soldarel.protectus.x.ui.ViewEvent
import com.soldarel.protectus.x.ui.ViewSideEffect
import com.soldarel.protectus.x.ui.ViewState
import com.soldarel.protectus.x.ui.home.models.TutorialProgress

/**
 * Holds no members of its own; it only groups the nested types, which are referred to as
 * HomeContract.State, HomeContract.Event and HomeContract.Effect.
 */
class HomeContract {

    sealed class Effect : ViewSideEffect {
        object OpenSupport : Effect()
        /**
         * Data class, so two ShowToast values with the same text are equal; each object effect has
         * a single shared instance.
         */
        data class ShowToast(val text: String) : Effect()
        object ShowCoordinatesCopied : Effect()
        /**
         * Holds the error together with an Event of this contract, so equality compares both the
         * error and that event.
         */
        data class ShowError(val error: UiError, val event: Event) : Effect()
        object AskPushPermissions : Effect()
        /**
         * Carries an ApiLocation, the same type as State.vehicleLocation and the elements of
         * State.tripPoints.
         */
        data class PanAndZoomToLocation(val location: ApiLocation) : Effect()
    }

    /**
     * Eight parameters have no default and must be passed when first built: accentColor, loading,
     * demoMode, data, vehicleLocation, lockCircleRadius, followingVehicleLocation and mapType.
     * data and vehicleLocation accept null but must still be given. Every other field defaults to
     * false or null, and a null list such as tripPoints is a different value from an empty one.
     */
    data class State(
        val accentColor: Color,
        val loading: Boolean,
        val loadingLockButton: Boolean = false,
        val demoMode: Boolean,
        val data: ApiHomeScreen?,
        val vehicleLocation: ApiLocation?,
        val showLockCircle: Boolean = true,
        val lockCircleLocation: LatLon? = null,
        val lockCircleRadius: Int,
        val followingVehicleLocation: Boolean,
        val tripPoints: List<ApiLocation>? = null,
        val tripHarshDrivingNotifications: List<ApiNotificationHistory>? = null,
        val expanded: Boolean = false,
        val mapType: MapType,
        val vehicleUuid: String? = null,
        val showVehicleSwitcherDialog: Boolean = false,
        val vehicleSwitcherVehicles: List<ApiBasicVehicle>? = null,
        val showLearningModeDetailsDialog: Boolean = false,
        val showDeviceDialog: Boolean = false,
        val tutorialProgress: TutorialProgress? = null,
        val tutorialExiting: Boolean = false,
        val showFeedback: Boolean = false,
        val sentFeedback: Boolean = false,
        val selectedFeedback: ApiUserRating? = null,
        val selectedFeedbackOptions: List<ApiUserFeedback>? = null,
        val feedbackCommentVisible: Boolean = false,
        val feedbackText: String? = null,
        val alertText: String? = null,
        val alertColor: Color? = null,
        val alertLink: String? = null,
        val showPushRationaleDialog: Boolean = false,
        val shouldAskPushPermissions: Boolean = false,
        val vehicleSwitcherLoading: Boolean = false,
        val focusView: FocusView? = null,
        val focusExiting: Boolean = false,
        val displayTutorialPanel: Boolean = false,
        val vehicleAddress: String? = null,
        val isAdmin: Boolean = false,
        val tripUuid: String? = null,
        val error: UiError? = null,
        val errorAnimationPlayed: Boolean = false,
    ) : ViewState

    /**
     * Events with no data are objects, so each is one shared instance; events that carry data are
     * data classes compared by their fields.
     */
    sealed class Event : ViewEvent {
        // region Lifecycle

        object Reload : Event()
        object Paused : Event()

        // endregion Lifecycle


        // region Map Inset

        object ReCenterMapClicked : Event()
        object NavigateToVehicleClicked : Event()
        object CopyCoordinatesClicked : Event()

        // endregion Map Inset


        // region Bottom Sheet Inset

        object LogInClicked : Event()
        object ManageSubscriptionClicked : Event()
        object ExpandClicked : Event()
        object ContractClicked : Event()
        object MutedNotificationsClicked : Event()
        object LearningModeClicked : Event()
        object LearningModeCloseClicked : Event()
        object ContactSupportClicked : Event()
        object LockClicked : Event()
        object UnlockClicked : Event()
        object DashboardClicked : Event()

        // endregion Bottom Sheet Inset


        // region Map Inset

        data class MapTypeSelected(val type: MapType) : Event()
        /**
         * Carries no coordinates, so the new map position is not part of this event.
         */
        object UserMapMoved : Event()
        object MapLongPressed : Event()

        // endregion Map Inset


        // region Vehicle Switcher Dialog Inset

        object VehicleSwitcherCloseClicked : Event()
        /**
         * Carries an ApiBasicVehicle, the element type of State.vehicleSwitcherVehicles.
         */
        data class VehicleSelected(val vehicle: ApiBasicVehicle) : Event()

        // endregion Vehicle Switcher Dialog Inset


        // region Tutorial Inset

        object TutorialIntroShown : Event()
        object TutorialContinueClicked : Event()
        object TutorialExitClicked : Event()
        object TutorialSkipClicked : Event()
        object TutorialMoreInfoClicked : Event()
        object TutorialMoreInfoCloseClicked : Event()
        object TutorialFocusAnimationFinished : Event()

        // endregion Tutorial Inset


        // region Buy Devices & Review dialogs

        object BuyDeviceClicked : Event()
        object WillItWorkClicked : Event()
        /**
         * Carries an ApiUserRating, the type of State.selectedFeedback.
         */
        data class FeedbackSelected(val feedback: ApiUserRating) : Event()
        /**
         * The id field holds an ApiUserFeedback, the element type of
         * State.selectedFeedbackOptions.
         */
        data class FeedbackOptionSelected(val id: ApiUserFeedback) : Event()
        /**
         * Carries a non-null String, while State.feedbackText is nullable, so null there and an
         * empty text here are distinct values.
         */
        data class FeedbackTextChanged(val text: String) : Event()
        object FeedbackCommentClicked : Event()
        object FeedbackSendClicked : Event()
        object FeedbackCloseClicked : Event()

        // endregion Buy Devices & Review dialogs


        // region Notifications

        object AlertClicked : Event()

        // endregion Notifications


        // region Push Notification Rationale Dialog

        data class AddressResult(val coordinates: LatLon, val address: Address?) : Event()
        object PushPermissionRationaleClosed : Event()
        object PushPermissionRationaleOkClicked : Event()
        object PushPermissionGranted : Event()
        /**
         * Its Boolean has the same name and type as State.shouldAskPushPermissions, which defaults
         * to false.
         */
        data class PushPermissionStateUpdated(val shouldAskPushPermissions: Boolean) : Event()

        // endregion
    }
}
