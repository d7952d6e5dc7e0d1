/*
 * Runs the home screen. At startup it picks one of three modes: a scripted tutorial, a demo mode
 * built from static data, or a live sync mode. Handlers change the immutable State through
 * setState copies and send one-shot Effects to the UI. In sync mode a polling coroutine calls
 * fetchDataFromApi every 15 seconds under a mutex. That call loads the home data, then updates the
 * map, widget, analytics and feedback state, and merges trip points through fetchTripPoints. The
 * private trip fields are mutable accumulators kept between fetches, and State only ever gets list
 * copies of them. The tutorial drives the same fields and State with simulated movements and
 * notifications.
 */
package com.soldarel.protectus.x.ui.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.soldarel.protectus.R
import com.soldarel.protectus.activities.DashboardActivity
import com.soldarel.protectus.activities.SettingDetailsActivity
import com.soldarel.protectus.activities.WillItWorkActivity
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.models.settings.Setting
import com.soldarel.protectus.utils.AnalyticsHelper
import com.soldarel.protectus.x.api.CoroutinesApi
import com.soldarel.protectus.x.api.model.ApiBasicVehicle
import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.api.model.ApiLock
import com.soldarel.protectus.x.api.model.ApiLockSource
import com.soldarel.protectus.x.api.model.ApiNotificationHistory
import com.soldarel.protectus.x.api.model.ApiUserFeedback
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.api.model.request.ApiSetLockRequest
import com.soldarel.protectus.x.api.model.request.ApiSetUserFeedbackRequest
import com.soldarel.protectus.x.exceptions.AuthenticationException
import com.soldarel.protectus.x.exceptions.SoldaRelException
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.models.WidgetState
import com.soldarel.protectus.x.push.PushConfirmationHandler
import com.soldarel.protectus.x.push.PushNotificationHelper
import com.soldarel.protectus.x.repositories.AddressRepository
import com.soldarel.protectus.x.repositories.VehicleRepository
import com.soldarel.protectus.x.repositories.formatAddress
import com.soldarel.protectus.x.ui.BaseViewModel
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.home.HomeContract.Effect
import com.soldarel.protectus.x.ui.home.HomeContract.Event
import com.soldarel.protectus.x.ui.home.HomeContract.State
import com.soldarel.protectus.x.ui.home.models.TutorialProgress
import com.soldarel.protectus.x.ui.web.WebActivity
import com.soldarel.protectus.x.utils.AuthenticationHelper
import com.soldarel.protectus.x.utils.ClipboardHelper
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.DemoData
import com.soldarel.protectus.x.utils.ErrorHelper
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.SubscriptionHelper
import com.soldarel.protectus.x.utils.TAG
import com.soldarel.protectus.x.widget.WidgetProvider
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The Application is only handed to BaseViewModel and is not stored here, so every use of
 * `context` below reads the inherited member.
 */
class HomeViewModel
@Inject
constructor(
    context: Application,
    private val api: CoroutinesApi,
    val configuration: Configuration,
    private val demoData: DemoData,
    private val localStorage: LocalStorage,
    private val vehicleRepository: VehicleRepository,
    private val pushConfirmationHandler: PushConfirmationHandler,
    val errorHelper: ErrorHelper,
    private val addressRepository: AddressRepository,
    private val subscriptionHelper: SubscriptionHelper,
    private val clipboardHelper: ClipboardHelper,
    private val pushNotificationHelper: PushNotificationHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val authenticationHelper: AuthenticationHelper
) : BaseViewModel<State, Event, Effect>(context) {

  // Timestamp of the last location the trip API returned. The next getTrip call starts from it,
  // and once it reaches the trip's end time no more fetches are made. Null forces a full reload
  // from the trip's start time.
  private var lastTripLocationTimestamp: Instant? = null

  // Trip trail collected across fetches. It is mutable so that each new page can be appended.
  // State receives toList() copies, so later appends do not change lists that were already
  // published.
  private var tripPoints: MutableList<ApiLocation>? = null
  // Harsh-driving alerts collected for the current trip. Only notifications whose isHarshDriving
  // is true are added.
  private var tripHarshDrivingNotifications: MutableList<ApiNotificationHistory>? = null

  // Uuid of the trip whose points are held. When the API reports a different trip uuid, the
  // accumulators are discarded and loading starts again from that trip's start.
  private var tripUuid: String? = null

  // Vehicle seen by the last fetch. fetchDataFromApi compares it with the repository's active
  // vehicle and turns camera following back on when they differ. initialize seeds it, so the first
  // fetch after startup does not force following.
  private var vehicleUuid: String? = null

  // Stops startFetchTimer from launching a second loop. onPaused clears it, which ends the loop's
  // while condition.
  private var timerRunning = false

  // Kept so onPaused can cancel the loop even while it is suspended in a delay.
  private var fetchTimerJob: Job? = null

  // Serialize API fetches, so reloading and the timer don't race each other
  private val mutex = Mutex()

  init {
    // Runs once for each ViewModel instance. Later restarts go through onReload or the tutorial
    // exit path.
    viewModelScope.launch { initialize() }
  }

  // loading stays true until one of the modes replaces it. The radius of 400 is a placeholder that
  // demo and sync mode overwrite with configuration.defaultLockCircleRadius.
  override fun setInitialState() =
      State(
          blueRobinsEgg,
          vehicleLocation = null,
          data = null,
          demoMode = false,
          lockCircleRadius = 400,
          loading = true,
          error = null,
          errorAnimationPlayed = false,
          followingVehicleLocation = true,
          mapType = MapType.DEFAULT)

  // Any exception from the mode start becomes a ShowError effect. processQueue sits outside the
  // try, so it runs even when startup failed.
  suspend fun initialize() {
    try {
      vehicleUuid = vehicleRepository.getActiveVehicleUuid()

      // The tutorial takes priority even for a logged-in user. After that, a missing
      // authentication token means demo mode.
      if (!localStorage.seenHomeTutorial) {
        startTutorial()
      } else if (localStorage.authenticationToken == null) {
        startDemoMode()
      } else {
        startSyncMode()
      }

      // May suspend for three seconds, which also delays the processQueue call below.
      checkPushPermissions()
    } catch (ex: Exception) {
      Log.e(TAG, "Error initializing initial home screen ${ex.message}")
      val error = errorHelper.getError(ex, true)
      // The error is paired with Event.Reload so the UI can send it back and retry through
      // onReload.
      showEffect { Effect.ShowError(error, Event.Reload) }
    }

    pushConfirmationHandler.processQueue()
  }

  override fun handleEvents(event: Event) {
    Log.d(TAG, "Handling event $event")

    // Each event runs in its own coroutine, so events are not serialized against each other. The
    // closure receives the event and this ViewModel and calls the handlers below.
    viewModelScope.launch(block = HomeViewModelHandleEventsClosure(event, this))
  }

  // Callback for the lookup that fetchDataFromApi starts. Coordinates are compared by exact Double
  // equality, so a reply for an older position is dropped. For example, a reply for (1.0, 2.0) is
  // only logged if the vehicle has meanwhile moved to (1.0, 2.1).
  internal fun onAddressResult(coordinates: LatLon, address: Address?) {
    val vehicleLocation = viewState.value.vehicleLocation

    // Sanity check:  Only update the address if the new address belongs to the current vehicle
    if (address != null && vehicleLocation != null) {
      if (vehicleLocation.latitude == coordinates.latitude &&
          vehicleLocation.longitude == coordinates.longitude) {
        // Only the address inside vehicleLocation changes. The separate vehicleAddress field keeps
        // the value the fetch set.
        val location = vehicleLocation.copy(address = address.formatAddress())
        setState { copy(vehicleLocation = location) }

        return
      }
    }

    Log.d(TAG, "Address coordinates doesn't match current vehicle address: $coordinates, $vehicleLocation")
  }

  // Uses the same mode choice as initialize, but without error handling, the permission check or
  // queue processing, so exceptions reach the event coroutine.
  internal suspend fun onReload() {
    if (!localStorage.seenHomeTutorial) {
      startTutorial()
    } else if (localStorage.authenticationToken == null) {
      startDemoMode()
    } else {
      startSyncMode()
    }
  }

  internal fun onPaused() {
    // Clearing the flag also lets the next startSyncMode launch a fresh loop.
    timerRunning = false
    fetchTimerJob?.cancel()
  }

  internal fun onReCenterMapClicked() {
    // Turns following back on and pans at once, instead of waiting for the next fetch to pan.
    setState { copy(followingVehicleLocation = true) }

    val location = viewState.value.vehicleLocation
    if (location != null) {
      showEffect { Effect.PanAndZoomToLocation(location) }
    }
  }

  internal fun onNavigateToVehicleClicked() {
    // Uses the API's home-screen location, not vehicleLocation. The return inside run leaves the
    // whole function when the location is missing.
    val location =
        viewState.value.data?.location
            ?: run {
              Log.d(TAG, "Missing location")
              return
            }
    // Produces a navigation URI such as "google.navigation:q=12.5,-3.25", which asks a maps app to
    // route to that point.
    val intentUri =
        Uri.parse("google.navigation:q=${location.latitude},${location.longitude}")
    val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
    // Needed because the activity is started from the Application context rather than from an
    // Activity.
    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    context.startActivity(mapIntent)
  }

  internal fun onCopyCoordinatesClicked() {
    val location =
        viewState.value.data?.location
            ?: run {
              Log.d(TAG, "Missing location")
              return
            }

    val label = context.getString(R.string.homeScreen_copyLoc)
    // Copied as plain "latitude,longitude" text, with no space.
    val coordinates = "${location.latitude},${location.longitude}"

    clipboardHelper.copyPlainText(label, coordinates)

    showEffect { Effect.ShowCoordinatesCopied }
  }

  // CLEAR_TASK together with NEW_TASK clears the current task so the dashboard becomes its root.
  // The SHOW_LOGIN extra carries an empty value, so only the presence of the key is passed on.
  internal fun onLoginClicked() {
    context.startActivity(
        Intent(context, DashboardActivity::class.java)
            .also { it.putExtra("SHOW_LOGIN", "") }
            .also { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            .also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
  }

  internal fun onManageSubscriptionClicked() {
    // The intent comes entirely from SubscriptionHelper.
    context.startActivity(subscriptionHelper.openBillingAppIntent())
  }

  internal fun onExpandHeaderClicked() {
    setState { copy(expanded = true) }
  }

  internal fun onContractHeaderClicked() {
    setState { copy(expanded = false) }
  }

  internal fun onMutedNotificationsClicked() {
    // The two description strings are joined by two system line separators, which leaves a blank
    // line between the paragraphs.
    val description1 = context.getString(R.string.settings_muteAllDesc1)
    val description2 = context.getString(R.string.settings_muteAllDesc2)
    val setting =
        Setting(
            Setting.Type.MUTE,
            context.getString(R.string.settings_muteAll),
            "$description1${System.getProperty("line.separator")}${System.getProperty("line.separator")}$description2",
            true,
            R.drawable.settings_mute_icon)

    context.startActivity(
        Intent(context, SettingDetailsActivity::class.java)
            .also { it.putExtra("setting", setting) }
            .also {
              // REORDER_TO_FRONT brings an existing SettingDetailsActivity forward instead of
              // stacking a new one.
              it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
  }

  internal fun onLearningModeClicked() {
    setState { copy(showLearningModeDetailsDialog = true) }
  }

  internal fun onLearningModeCloseClicked() {
    setState { copy(showLearningModeDetailsDialog = false) }
  }

  internal fun onContactSupportClicked() {
    showEffect { Effect.OpenSupport }
  }

  internal suspend fun onLockClicked() {
    // See setLock, which updates the UI optimistically and rolls back if the API call fails.
    setLock(true)
  }

  internal suspend fun onUnlockClicked() {
    setLock(false)
  }

  internal fun onDashboardClicked() {
    context.startActivity(
        Intent(context, DashboardActivity::class.java)
            .also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
  }

  internal fun onMapTypeSelected(type: MapType) {
    // Persisted so that demo and sync mode restore the choice the next time they start.
    localStorage.mapType = type

    setState { copy(mapType = type) }
  }

  internal fun onMapMoved() {
    // Any map gesture reported here stops automatic panning until re-centering or a vehicle change
    // turns it back on.
    setState { copy(followingVehicleLocation = false) }
  }

  internal suspend fun onMapLongPress() {
    // Demo mode has no account vehicles to switch between.
    if (viewState.value.demoMode) {
      return
    }

    // The dialog opens in a loading state before the request.
    setState { copy(showVehicleSwitcherDialog = true, vehicleSwitcherLoading = true) }

    try {
      val vehicles =
          api.getUserVehicles()?.toList() ?: throw SoldaRelException("Vehicles not found")

      setState { copy(vehicleSwitcherVehicles = vehicles) }
    } finally {
      setState { copy(vehicleSwitcherLoading = false) }
    }
  }

  internal fun closeVehicleSwitcher() {
    setState { copy(showVehicleSwitcherDialog = false) }
  }

  internal suspend fun onVehicleSwitched(vehicle: ApiBasicVehicle) {
    // setActiveVehicle runs first so that fetchDataFromApi reads the new uuid. Because that uuid
    // differs from vehicleUuid, following is re-enabled.
    setState { copy(vehicleSwitcherLoading = true, showVehicleSwitcherDialog = false) }
    vehicleRepository.setActiveVehicle(
        vehicle.uuid, vehicle.name, vehicle.deviceType, vehicle.subscriptionTier)
    // Discards the old vehicle's trail so fetchTripPoints does not append the new vehicle's points
    // to it.
    tripUuid = null
    lastTripLocationTimestamp = null
    tripPoints = null
    tripHarshDrivingNotifications = null
    fetchDataFromApi()
  }

  internal suspend fun onTutorialIntroShown() {
    // The 250 ms delay applies only to the intro step. Later steps never set focus from here.
    if (viewState.value.tutorialProgress == TutorialProgress.INTRO) {
      // Slight delay before showing initial welcome screen
      delay(250)
      setState { copy(focusView = FocusView.INTRO) }
    }
  }

  internal suspend fun onTutorialContinueClicked() {
    continueTutorial()
  }

  internal fun onTutorialExitClicked() {
    // The tutorial is marked seen at once, while the actual teardown waits for
    // onTutorialFocusAnimationFinished.
    localStorage.seenHomeTutorial = true
    setState { copy(tutorialExiting = true, focusExiting = true) }
  }

  internal fun onTutorialSkipClicked() {
    // Skip and more-info both open the same device dialog.
    setState { copy(showDeviceDialog = true) }
  }

  internal fun onTutorialMoreInfoClicked() {
    setState { copy(showDeviceDialog = true) }
  }

  internal fun onTutorialMoreInfoCloseClicked() {
    setState { copy(showDeviceDialog = false) }
  }

  // The two checks are independent: the intro check shows the panel, and the exit check tears the
  // tutorial down.
  internal suspend fun onTutorialFocusAnimationFinished() {
    // Start tutorial after initial fade in welcome message
    if (viewState.value.tutorialProgress == TutorialProgress.INTRO) {
      setState { copy(displayTutorialPanel = true) }
    }

    if (viewState.value.tutorialExiting) {
      setState { copy(tutorialExiting = false, displayTutorialPanel = false, tutorialProgress = null) }

      // Init normal home behavior
      initialize()
    }
  }

  internal fun onBuyDeviceClicked() {
    // The URL comes from configuration. NEW_TASK is needed because the context is the Application.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(configuration.deviceBuyUrl)).also {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    context.startActivity(intent)
  }

  internal fun onWillItWorkClicked() {
    context.startActivity(
        Intent(context, WillItWorkActivity::class.java).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
  }

  // The rating is saved right away with no options or comment, and onFeedbackSendClicked later
  // sends the full set. Nothing is sent when getUser returns null, and failures are only logged.
  internal suspend fun onFeedbackSelected(feedback: ApiUserRating) {
    // Clear all other content when a new rating is selected
    setState {
      copy(
          selectedFeedback = feedback,
          selectedFeedbackOptions = null,
          feedbackText = null,
          feedbackCommentVisible = false)
    }

    try {
      api.getUser()?.let {
        api.setUserFeedback(
            ApiSetUserFeedbackRequest(
                uuid = it.uuid, rating = feedback, options = null, comment = null))
      }
    } catch (ex: Exception) {
      Log.d(
          TAG, "Error saving user feedback: ${ex.message}", ex)
    }
  }

  // Toggles an option. remove returns false when the id is absent, and the id is then added. For
  // example, from [A], choosing A gives [] and choosing B gives [A, B].
  internal fun onFeedbackOptionSelected(id: ApiUserFeedback) {
    val options = viewState.value.selectedFeedbackOptions?.toMutableList() ?: mutableListOf()
    if (!options.remove(id)) {
      options.add(id)
    }

    // Keep the comment segment visible once shown, or show it when [OTHER] is selected
    val showComment = viewState.value.feedbackCommentVisible || options.any { it == ApiUserFeedback.OTHER }

    setState { copy(selectedFeedbackOptions = options, feedbackCommentVisible = showComment) }
  }

  internal fun onFeedbackTextChanged(text: String) {
    setState { copy(feedbackText = text) }
  }

  internal fun onFeedbackCommentClicked() {
    setState { copy(feedbackCommentVisible = true) }
  }

  internal suspend fun onFeedbackSendClicked() {
    // sentFeedback is set before the rating check, so it becomes true even when nothing is sent.
    setState { copy(sentFeedback = true) }

    val state = viewState.value
    if (state.selectedFeedback == null) {
      return
    }

    // Don't save [OTHER] as an option
    val options =
        state.selectedFeedbackOptions?.filter { it != ApiUserFeedback.OTHER }

    try {
      api.getUser()?.let {
        api.setUserFeedback(
            ApiSetUserFeedbackRequest(
                uuid = it.uuid,
                rating = state.selectedFeedback,
                options = options,
                comment = state.feedbackText))
      }
    } catch (ex: Exception) {
      Log.d(
          TAG, "Error saving user feedback: ${ex.message}", ex)
    }
  }

  internal fun onFeedbackCloseClicked() {
    // User has seen the card
    localStorage.seenFeedbackAt = Instant.now()
    setState { copy(showFeedback = false) }
  }

  internal fun onAlertClicked() {
    // The URL extra is null when the data has no alertLink. In that case alertAnalyticEvent logs
    // nothing.
    val intent = Intent(context, WebActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        .also { it.putExtra("URL", viewState.value.data?.alertLink) }

    context.startActivity(intent)

    alertAnalyticEvent("clicked_alert_popup", viewState.value.data?.alertLink)
  }

  private fun alertAnalyticEvent(
    name: String,
    link: String?,
  ) {
    if (link == null) {
      return
    }

    try {
      var suffix = ""

      // Example: "https://SOMETHING/?offer=PROMOCODE"
      val offer = "offer="
      val offerStart = link.indexOf(offer)

      // Anything else, ignore for now
      if (offerStart != -1) {
        val offerValueStart = offerStart + offer.length
        val ampersand = link.indexOf("&", offerValueStart)
        // With no following "&", the value runs to the end of the link.
        val offerEnd = if (ampersand == -1) link.length else ampersand

        suffix = "_${link.substring(offerValueStart, offerEnd).lowercase()}"
      }

      Log.d(TAG, "Tracking alert event $name$suffix")

      analyticsHelper.logEvent("$name$suffix", Bundle())
    } catch (ex: Exception) {
      Log.e(TAG, "Exception creating alert click analytic event", ex)
    }
  }

  // Notification permission is only requested at runtime from Android 13 (TIRAMISU) onward, and
  // nothing is done if it is already granted.
  private suspend fun checkPushPermissions() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      return
    }

    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED) {
      return
    }

    // Slight delay before asking
    delay(3000)

    // shouldAskPushPermissions comes from onPushPermissionStateUpdated. When it is true, the app's
    // rationale dialog is shown before the system request.
    if (viewState.value.shouldAskPushPermissions) {
      setState { copy(showPushRationaleDialog = true) }
    } else {
      showEffect { Effect.AskPushPermissions }
    }
  }

  internal fun onPushPermissionRationaleClosed() {
    setState { copy(showPushRationaleDialog = false) }
  }

  internal fun onPushPermissionRationaleOkClicked() {
    setState { copy(showPushRationaleDialog = false) }

    showEffect { Effect.AskPushPermissions }
  }

  internal fun onPushPermissionGranted() {
    val app = context.getString(R.string.permission_push_granted)

    showEffect { Effect.ShowToast(app) }
  }

  internal fun onPushPermissionStateUpdated(shouldShowPermissionDialog: Boolean) {
    // Each state update also hides the rationale dialog.
    setState {
      copy(
          shouldAskPushPermissions = shouldShowPermissionDialog,
          showPushRationaleDialog = false)
    }
  }

  // Shows a fixed vehicle that is unlocked and not in follow mode. The trip accumulators are
  // cleared so the simulated trail starts empty. The panel stays hidden and focus stays NONE until
  // onTutorialIntroShown and onTutorialFocusAnimationFinished move the tutorial on.
  private fun startTutorial() {
    // Demo tutorial data
    val location =
        ApiLocation(
            timestamp = Instant.now(),
            latitude = 37.430953,
            longitude = -122.130036,
            heading = 310.0,
            address = "Tutorial")
    val homeScreen =
        ApiHomeScreen(
            vehicleName = "Audi A4",
            subscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE,
            silentNotifications = false,
            lock =
                ApiLock(
                    locked = false,
                    inFollowMode = false,
                    source = ApiLockSource.USER,
                    unlockedUnderScheduledLock = false,
                    latitude = location.latitude,
                    longitude = location.longitude),
            location = location,
            deviceType = ApiDeviceType.OBD)

    tripUuid = null
    tripPoints = null
    tripHarshDrivingNotifications = null
    lastTripLocationTimestamp = null

    setState {
      copy(
          loading = false,
          expanded = false,
          data = homeScreen,
          vehicleLocation = location,
          vehicleAddress = null,
          followingVehicleLocation = true,
          tutorialProgress = TutorialProgress.INTRO,
          displayTutorialPanel = false,
          focusView = FocusView.NONE,
          focusExiting = false,
          tutorialExiting = false)
    }

    showEffect { Effect.PanAndZoomToLocation(location) }
  }

  // Advances exactly one step, and END stays at END. A null or unlisted progress becomes null,
  // which ends the tutorial state. The two simulation steps call this again when they finish, so
  // they advance on their own to the next notification step.
  internal suspend fun continueTutorial() {
    val tutorialState = viewState.value.tutorialProgress
    val nextState =
        when (tutorialState) {
          TutorialProgress.INTRO -> TutorialProgress.START
          TutorialProgress.START -> TutorialProgress.SECURITY_ENABLED
          TutorialProgress.SECURITY_ENABLED -> TutorialProgress.SECURITY_START_SIMULATION
          TutorialProgress.SECURITY_START_SIMULATION -> TutorialProgress.SECURITY_SIMULATION
          TutorialProgress.SECURITY_SIMULATION -> TutorialProgress.SECURITY_NOTIFICATIONS
          TutorialProgress.SECURITY_NOTIFICATIONS -> TutorialProgress.SECURITY_DISABLE
          TutorialProgress.SECURITY_DISABLE -> TutorialProgress.SECURITY_DISABLED
          TutorialProgress.SECURITY_DISABLED -> TutorialProgress.TEEN_DRIVING_SIMULATION
          TutorialProgress.TEEN_DRIVING_SIMULATION -> TutorialProgress.TEEN_DRIVING_NOTIFICATIONS
          TutorialProgress.TEEN_DRIVING_NOTIFICATIONS -> TutorialProgress.END
          TutorialProgress.END -> TutorialProgress.END
          else -> null
        }

    // Leaving SECURITY_DISABLE clears the follow mode that simulateSecurityAlerts switched on.
    if (tutorialState == TutorialProgress.SECURITY_DISABLE) {
      val lock = viewState.value.data?.lock?.copy(inFollowMode = false)
      if (lock != null) {
        // Hide security sheet
        setState { copy(data = data?.copy(lock = lock)) }
      }
    }

    // focusView is taken from the step being left, not from the new step.
    setState {
      copy(
          tutorialProgress = nextState, focusView = tutorialState.focusView, focusExiting = false)
    }

    if (nextState == TutorialProgress.SECURITY_SIMULATION) {
      simulateSecurityAlerts()
    } else if (nextState == TutorialProgress.TEEN_DRIVING_SIMULATION) {
      simulateTeenDriving()
    }
  }

  // Restarts the trail from the car's current position so the first simulated move draws a line
  // from it. The timeline is 1 s, an engine push, 4 s, a clear, then moves and a movement push
  // with another 4 s, then disarming into follow mode. This adds up to about 10 s of delays before
  // the tutorial advances.
  private suspend fun simulateSecurityAlerts() {
    val name = viewState.value.data?.vehicleName
    val lastLocation = viewState.value.vehicleLocation

    // Add the last tutorial location to vehicle tail
    tripPoints = mutableListOf<ApiLocation>()
    if (lastLocation != null) {
      tripPoints?.add(lastLocation)
    }
    tripHarshDrivingNotifications = mutableListOf()

    // Slight pause before pushing "Device powered on"
    delay(1000)

    pushNotificationHelper.send(
        PushNotification(
            action = NotificationAction.ENGINE_STARTED,
            armed = true,
            vehicleName = name,
        ))

    // Give user time to read notification, and then clear
    delay(4000)
    pushNotificationHelper.clearAll()

    // Move the vehicle a bit
    simulateVehicleMovementTo(37.431294, -122.130567, 310.0)
    delay(1000)

    // Move the vehicle again
    simulateVehicleMovementTo(37.431624, -122.131071, 20.0)

    // Push vehicle movement event
    pushNotificationHelper.send(
        PushNotification(
            action = NotificationAction.VEHICLE_MOVED,
            armed = true,
            vehicleName = name,
        ))

    // Give user time to read notification, and then clear
    delay(4000)
    pushNotificationHelper.clearAll()

    simulateVehicleMovementTo(37.431924, -122.130545, 55.0)

    // Disarm vehicle
    val data = viewState.value.data
    setState {
      copy(
          data =
              data?.copy(
                  lock = data.lock?.copy(locked = false, inFollowMode = true)))
    }

    delay(1000)

    simulateVehicleMovementTo(37.432252, -122.129971, 55.0)

    continueTutorial()
  }

  // Does not reset tripPoints or the alert list, so the trail continues from the security
  // simulation. After a 2 s pause it runs four rounds. Each round is a move, 1 s, a move with a
  // harsh marker and a push, then 3 s and a clear, before two final moves and the advance.
  private suspend fun simulateTeenDriving() {
    val name = viewState.value.data?.vehicleName
    delay(2000)

    simulateVehicleMovementTo(37.432719, -122.12916, 55.0)
    delay(1000)

    simulateVehicleMovementTo(37.432987, -122.128672, 340.0)
    simulateHarshNotification(NotificationAction.HARSH_CORNERING, 37.432987, -122.128672)

    pushNotificationHelper.send(
        PushNotification(
            action = NotificationAction.HARSH_CORNERING,
            armed = true,
            vehicleName = name,
        ))

    // Give user time to read notification, and then clear
    delay(3000)
    pushNotificationHelper.clearAll()

    simulateVehicleMovementTo(37.433315, -122.129165, 310.0)
    delay(1000)

    simulateVehicleMovementTo(37.433558, -122.129557, 310.0)
    simulateHarshNotification(NotificationAction.HARSH_ACCELERATION, 37.433558, -122.129557)

    pushNotificationHelper.send(
        PushNotification(
            action = NotificationAction.HARSH_ACCELERATION,
            armed = true,
            vehicleName = name,
        ))

    // Give user time to read notification, and then clear
    delay(3000)
    pushNotificationHelper.clearAll()

    simulateVehicleMovementTo(37.433843, -122.130018, 310.0)
    delay(1000)

    simulateVehicleMovementTo(37.434227, -122.130614, 310.0)
    simulateHarshNotification(NotificationAction.SPEEDING, 37.434227, -122.130614)

    pushNotificationHelper.send(
        PushNotification(
            action = NotificationAction.SPEEDING,
            armed = true,
            vehicleName = name,
        ))

    // Give user time to read notification, and then clear
    delay(3000)
    pushNotificationHelper.clearAll()

    simulateVehicleMovementTo(37.434687, -122.131349, 310.0)
    delay(1000)

    simulateVehicleMovementTo(37.434900, -122.131692, 310.0)
    simulateHarshNotification(NotificationAction.HARSH_BRAKING, 37.434900, -122.131692)

    pushNotificationHelper.send(
        PushNotification(
            action = NotificationAction.HARSH_BRAKING,
            armed = true,
            vehicleName = name,
        ))

    // Give user time to read notification, and then clear
    delay(3000)
    pushNotificationHelper.clearAll()

    simulateVehicleMovementTo(37.434581, -122.132112, 218.0)
    delay(1000)

    simulateVehicleMovementTo(37.434202, -122.132463, 218.0)

    continueTutorial()
  }

  // Automatically append new location to the trip, so simulations can reduce boilerplate code
  private fun simulateVehicleMovementTo(latitude: Double, longitude: Double, heading: Double) {
    // The step is appended only when tripPoints is non-null. Otherwise the car moves but the trail
    // does not grow.
    val step = ApiLocation(
        timestamp = Instant.now(),
        latitude = latitude,
        longitude = longitude,
        heading = heading,
        address = "Tutorial")

    tripPoints?.add(step)
    val points = tripPoints

    setState {
      copy(
          vehicleLocation = step,
          data = data?.copy(location = step),
          tripPoints = points?.toList())
    }

    // Make sure camera is following
    showEffect { Effect.PanAndZoomToLocation(step) }
  }

  // The alert is added to the list shown on the map. When the list is null, State receives null
  // and no marker appears.
  private fun simulateHarshNotification(action: NotificationAction, latitude: Double, longitude: Double) {
    // Simulate part of the repository logic to automatically add the alert and update view state
    val alert = ApiNotificationHistory(
        uuid = UUID.randomUUID().toString(),
        timestamp = Instant.now(),
        notification = action,
        location = ApiLocation(
            timestamp = Instant.now(),
            latitude = latitude,
            longitude = longitude))

    tripHarshDrivingNotifications?.add(alert)
    val notifications = tripHarshDrivingNotifications
    setState { copy(tripHarshDrivingNotifications = notifications?.toList()) }
  }

  private fun startDemoMode() {
    // No polling loop is started, so the demo data never refreshes. The feedback card is kept
    // hidden.
    val radius = configuration.defaultLockCircleRadius
    val mapType = localStorage.mapType ?: MapType.DEFAULT
    val homeScreen = demoData.homeScreen
    // The demo home screen must carry a location. Otherwise the `!!` throws, and initialize turns
    // that into an error effect.
    val vehicleLocation = homeScreen.location!!

    setState {
      copy(
          loading = false,
          demoMode = true,
          data = homeScreen,
          expanded = false,
          showFeedback = false,
          lockCircleRadius = radius,
          mapType = mapType,
          vehicleLocation = vehicleLocation,
          followingVehicleLocation = true)
    }

    showEffect { Effect.PanAndZoomToLocation(vehicleLocation) }
  }

  private suspend fun startSyncMode() {
    // demoMode is cleared before fetching so that setLock and onMapLongPress call the API.
    setState {
      copy(
          demoMode = false,
          lockCircleRadius = configuration.defaultLockCircleRadius,
          mapType = localStorage.mapType ?: MapType.DEFAULT)
    }

    // The timer waits 15 s before its first fetch, so it does not overlap this first call, and the
    // mutex would serialize them anyway.
    startFetchTimer()

    try {
      fetchDataFromApi()
    } catch (ex: AuthenticationException) {
      // Authentication failures log the user out. Other exceptions propagate to initialize or the
      // event coroutine.
      authenticationHelper.logout()
    }
  }

  // Fetches every 15 s plus however long the fetch takes. For example, with a 2 s fetch the calls
  // happen at t=15 and t=32. timerRunning is only set once the coroutine starts.
  private fun startFetchTimer() {
    if (timerRunning) {
      return
    }

    fetchTimerJob = viewModelScope.launch {
      timerRunning = true

      // Default delay
      delay(15 * DateUtils.SECOND_IN_MILLIS)

      while (timerRunning) {
        try {
          fetchDataFromApi()
        } catch (ex: AuthenticationException) {
          authenticationHelper.logout()
        } catch (ex: Exception) {
          // Other errors are only logged, so one failed poll does not end the loop.
          Log.d(TAG, "Error fetching data from API: ${ex.message}")
        }

        delay(15 * DateUtils.SECOND_IN_MILLIS)
      }
    }
  }

  private suspend fun fetchDataFromApi() {
    // Returns before taking the lock when there is no active vehicle.
    val vehicleUuid = vehicleRepository.getActiveVehicleUuid() ?: return

    mutex.withLock {
      Log.d(TAG, "Fetching data from API")

      var followingVehicleLocation = viewState.value.followingVehicleLocation

      // Center on activated vehicle
      if (this.vehicleUuid != vehicleUuid) {
        this.vehicleUuid = vehicleUuid
        followingVehicleLocation = true
      }

      // Fetch fallback to last or demo data on null.
      val data = api.getHomeScreen(vehicleUuid) ?: viewState.value.data ?: demoData.homeScreen
      localStorage.enableBillingApp = data.billingAppEnabled

      val location = data.location ?: demoData.location
      // The lookup is asynchronous. onAddressResult drops the reply if the vehicle has moved by
      // then.
      if (location.address == null) {
        addressRepository.getAddress(location.latitude, location.longitude) { latLon, address ->
          onAddressResult(latLon, address)
        }
      }

      // False only for FROZEN or TERMINATED subscriptions.
      val isAdmin = data.subscriptionStatus != ApiVehicleSubscriptionStatus.FROZEN &&
          data.subscriptionStatus != ApiVehicleSubscriptionStatus.TERMINATED

      // Uses the lock's own center when both of its coordinates are present, then the API
      // location. The demo fallback location is never used as a center.
      val geofenceCenterCoordinates = if (data.lock?.latitude != null && data.lock.longitude != null) {
        // If we have a custom geofence center, use it first
        LatLon(data.lock.latitude, data.lock.longitude)
      } else if (data.location != null) {
        LatLon.fromApi(location)
      } else {
        null
      }

      setState {
        copy(
            loading = false,
            expanded = false,
            data = data,
            vehicleUuid = vehicleUuid,
            vehicleLocation = location,
            vehicleAddress = location.address,
            vehicleSwitcherVehicles = emptyList(),
            followingVehicleLocation = followingVehicleLocation,
            lockCircleLocation = geofenceCenterCoordinates,
            isAdmin = isAdmin)
      }

      if (followingVehicleLocation) {
        showEffect { Effect.PanAndZoomToLocation(location) }
      }

      // Cache the current name, so we have a fallback until /home is available
      if (localStorage.vehicleName == null) {
        localStorage.vehicleName = data.vehicleName
      }

      localStorage.metricUnits = data.metricUnits

      // Trip errors are logged so that the widget update below still happens.
      if (data.subscriptionStatus.active) {
        try {
          fetchTripPoints(vehicleUuid, data)
        } catch (ex: Exception) {
          Log.e(TAG, "Error fetching trip: ${ex.message}", ex)
        }
      }

      // Set widget state
      localStorage.widgetState =
          WidgetState(
              vehicleUuid = vehicleUuid,
              vehicleName = data.vehicleName,
              vehicleSubscriptionStatus = data.subscriptionStatus,
              vehicleLock = data.lock?.locked ?: false,
              vehicleInFollowMode = data.lock?.inFollowMode ?: false)

      // Sent after widgetState is written so the widget reads the new values.
      context.sendBroadcast(WidgetProvider.updateIntent(context))

      // The impression is logged on every fetch that carries an alert, so it repeats with each 15
      // s poll.
      if (data.alertLink != null) {
        // Impression
        alertAnalyticEvent("shown_alert_popup", data.alertLink)
      }

      val lastFeedbackAt = localStorage.seenFeedbackAt
      // Shown only once the activation date plus configuration.daysAfterActivationFeedback has
      // passed. For example, activation on day 0 with 14 days means after day 14, provided the
      // card was never closed and no rating exists. The 5 s delay runs while the mutex is held.
      if (data.activationDate != null && lastFeedbackAt == null && data.userRating == null) {
        val showAt =
            data.activationDate
                .plus(configuration.daysAfterActivationFeedback.toLong(), ChronoUnit.DAYS)

        if (Instant.now().isAfter(showAt)) {
          // Slight pause before showing bar
          delay(5000)
          setState { copy(showFeedback = true) }
        }
      }
    }
  }

  // Merges the trip page by page into the accumulators and publishes copies of them.
  private suspend fun fetchTripPoints(vehicleUuid: String, data: ApiHomeScreen) {
    val trip = data.trip
    // With no trip, both the fields and State are cleared.
    if (trip == null) {
      tripUuid = null
      lastTripLocationTimestamp = null
      tripPoints = null
      tripHarshDrivingNotifications = null

      setState {
        copy(
            tripUuid = null,
            tripPoints = null,
            tripHarshDrivingNotifications = null)
      }

      return
    }

    // Skip if we already have all points in the active trip
    if (trip.endTime != null &&
        lastTripLocationTimestamp != null &&
        !lastTripLocationTimestamp!!.isBefore(trip.endTime)) {
      return
    }

    var timestamp = lastTripLocationTimestamp

    // A new trip or a missing timestamp discards the accumulators and loads from the trip's start
    // time.
    if (tripUuid != trip.uuid || timestamp == null) {
      // New trip or first fetch, no incremental timestamp to append
      tripPoints = null
      tripHarshDrivingNotifications = null
      timestamp = trip.startTime
    }

    Log.d(TAG, "Updating trip: $timestamp")

    // A null response resets the fields but leaves the trip lists in State as they were, so the
    // next fetch reloads from the start.
    val apiTrip = api.getTrip(vehicleUuid, trip.uuid, timestamp) ?: return Unit.also {
      tripUuid = null
      lastTripLocationTimestamp = null
      tripPoints = null
      tripHarshDrivingNotifications = null
    }

    // These locals shadow the fields. If the fields were null they start as new lists, and they
    // are written back further down.
    val tripPoints = this.tripPoints ?: mutableListOf()
    val notifications = this.tripHarshDrivingNotifications ?: mutableListOf()
    // Taken from the API page, not from the current location appended below. This keeps the next
    // request aligned with server timestamps.
    val lastLocation = apiTrip.locations?.lastOrNull()?.timestamp

    apiTrip.locations?.let {
      tripPoints.addAll(it)

      // Explicitly add the current location of the vehicle to close the gap between the trail and
      // vehicle icon
      data.location?.let { tripPoints.add(it) }
    }

    apiTrip.notifications?.let { apiNotifications ->
      notifications.addAll(apiNotifications.filter { it.notification.isHarshDriving })
    }

    tripUuid = apiTrip.uuid

    // For example, a page of 3 points plus the current location gives 4 points, which are
    // published. A page with no locations and nothing already held leaves 0, which triggers the
    // full refresh below.
    if (tripPoints.size > 0) {
      if (lastLocation != null) {
        lastTripLocationTimestamp = lastLocation
      }

      this.tripPoints = tripPoints
      this.tripHarshDrivingNotifications = notifications

      setState {
        copy(tripPoints = tripPoints.toList(), tripHarshDrivingNotifications = notifications.toList())
      }
    } else {
      // Refresh full trip if an empty response comes back
      lastTripLocationTimestamp = null
      this.tripPoints = null
      tripHarshDrivingNotifications = null

      setState { copy(tripPoints = null, tripHarshDrivingNotifications = null) }
    }
  }

  // Updates the UI optimistically first. In the tutorial, this only advances the tutorial. In demo
  // mode, or with no active vehicle, the optimistic state is kept without any API call. If the
  // lock is null, newLock is null too.
  private suspend fun setLock(lock: Boolean) {
    val state = viewState.value

    if (state.data == null) {
      Log.d(TAG, "No data to update lock")
      return // Silent
    }

    val originalLock = state.data.lock
    val newLock = originalLock?.copy(locked = lock)

    setState { copy(data = data?.copy(lock = newLock)) }

    if (viewState.value.tutorialProgress != null) {
      continueTutorial()
      return
    }

    // Demo users won't get escalated permissions from API
    if (viewState.value.demoMode) {
      return
    }

    val activeVehicleUuid = vehicleRepository.getActiveVehicleUuid() ?: return

    try {
      // Now set remote to match
      api.setVehicleLock(activeVehicleUuid, ApiSetLockRequest(lock, ApiLockSource.USER))
    } catch (ex: Exception) {
      // Silent failure to user, just reset the state
      Log.e(TAG, "Error setting lock ${ex.message}", ex)
      // Restores the lock captured before the call, even if another update has changed it since.
      setState { copy(data = data?.copy(lock = originalLock)) }
    }
  }
}
