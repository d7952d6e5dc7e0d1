/*
 * Shows the smart-lock screen, with a beacon card and a card holding the timer-lock and scheduler
 * rows, and keeps it in step with the vehicle's settings on the server. onResume, pull-to-refresh
 * and retry run fetchSettingsFromServer, whose FetchSettings task writes the results or the
 * ApiError into the fragment's fields and then calls invalidateStateId. getNewStateId turns those
 * fields into one of six S_ states, and onStateIdChanged shows the matching sections and labels.
 * In demo mode no request is made, and the flags come from DemoHelper instead. A one-shot
 * global-layout listener tightens the spacing once the cards have been measured.
 */
package com.soldarel.protectus.fragments.smart.lock

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soldarel.protectus.SoldaRelComponent
import com.soldarel.protectus.R
import com.soldarel.protectus.activities.SettingDetailsActivity
import com.soldarel.protectus.activities.smart.lock.BeaconsActivity
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.api.domain.VehicleSettings
import com.soldarel.protectus.fragments.BaseFragment
import com.soldarel.protectus.fragments.common.ErrorFragment
import com.soldarel.protectus.models.settings.Setting
import com.soldarel.protectus.utils.ApiAsyncTask
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.utils.DemoHelper
import com.soldarel.protectus.utils.IRetryReceiver
import com.soldarel.protectus.utils.IStateful
import com.soldarel.protectus.x.utils.LocalStorage
import java.lang.ref.WeakReference
import javax.inject.Inject

class SmartLockFragment : BaseFragment(), IRetryReceiver, IStateful {

    companion object {
        private val TAG = this::class.java.simpleName
        /**
         * S_ values are the state ids returned by getNewStateId and compared against
         * currentStateId when choosing which sections to show.
         */
        private const val S_DEMO = 0
        private const val S_BEACONS_NOT_SUPPORTED = 1
        private const val S_BEACONS_ENABLED = 2
        private const val S_BEACONS_DISABLED = 3
        private const val S_SUBSCRIPTION_FROZEN = 4
        private const val S_API_ERROR = 5
    }

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var demoHelper: DemoHelper

    /**
     * A non-null value wins over every beacon state in getNewStateId, and FetchSettings.call
     * clears it before each request.
     */
    private var apiError: ApiError? = null
    /**
     * Starts true, so before the first fetch the beacon label reads enabled or disabled rather
     * than not supported.
     */
    private var deviceSupportsBeacons = true
    private var areBeaconsEnabled = false
    private var isTimerLockEnabled = false
    private var isSchedulerEnabled = false
    private var isSubscriptionFrozen: Boolean = false

    /**
     * Holds only the latest fetch, so a new fetch or view teardown can cancel it.
     */
    private var fetchSettingsTask: AsyncTask<*, *, *>? = null

    /**
     * -1 matches none of the S_ constants, so the first computed state is always a change from
     * this value.
     */
    override var currentStateId = -1

    override fun initializeDependencies(component: SoldaRelComponent) {
        SmartLockFragmentComponent.Initializer.inject(component, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_smart_lock, container, false)

    /**
     * Listeners are attached before invalidateStateId renders the first state. With a token and
     * default fields, that first state is S_BEACONS_DISABLED until the fetch in onResume returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_smart_lock_pull_to_refresh)
            .setOnRefreshListener { fetchSettingsFromServer() }

        requireView().findViewById<AppCompatButton>(R.id.fragment_smart_lock_button_beacon)
            .setOnClickListener { onClickBeacon() }
        requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_timer_lock)
            .setOnClickListener { onClickTimerLock() }
        requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_scheduler)
            .setOnClickListener { onClickScheduler() }

        requireView().findViewById<ScrollView>(R.id.fragment_smart_lock_scroller).viewTreeObserver
            .addOnGlobalLayoutListener(LayoutObserver(this))
        // invalidateStateId is called only after the listeners are attached.
        invalidateStateId()
    }

    override fun onResume() {
        super.onResume()
        // Demo mode has no server data, because its flags are filled from DemoHelper in
        // onStateIdChanged.
        if (currentStateId != S_DEMO) fetchSettingsFromServer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending fetch once the view is gone, because onSuccess and onError call
        // requireView on the fragment.
        cancelAsyncTask(fetchSettingsTask)
    }

    override fun retryAfterError() {
        Log.d(TAG, "Showing retry view")
        if (currentStateId != S_DEMO)
            fetchSettingsFromServer()
    }

    /**
     * In demo mode the button opens the configured beacon info URL in an external viewer.
     * Otherwise it opens BeaconsActivity to manage beacons.
     */
    private fun onClickBeacon() {
        Log.d(TAG, "Clicked beacons")
        if (currentStateId == S_DEMO) {
            val uri = Uri.parse(configuration.beaconsInfoUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else startActivity(Intent(activity, BeaconsActivity::class.java))
    }

    private fun onClickScheduler() {
        Log.d(TAG, "Clicked scheduler")
        // The Setting is built from the flag as it stands now and passed under the "setting"
        // extra, so the details screen opens with the last fetched or demo value.
        val setting = Setting(
            Setting.Type.SCHEDULER, getString(R.string.menu_scheduler),
            getString(R.string.smartLock_schedulerDesc), R.drawable.dashboard_tab_smartlock_selector,
            isSchedulerEnabled
        )
        val intent = Intent(activity, SettingDetailsActivity::class.java)
        intent.putExtra("setting", setting)
        // Assigning flags replaces any set earlier. REORDER_TO_FRONT brings an existing
        // SettingDetailsActivity forward instead of stacking another one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    /**
     * Same flow as onClickScheduler, but for the timer-lock setting, which is backed by the
     * smartSoldarel flag.
     */
    private fun onClickTimerLock() {
        val setting = Setting(
            Setting.Type.SMART_SOLDAREL, getString(R.string.smartLock_timerLock),
            getString(R.string.smartLock_timerLockDesc), R.drawable.icon_timer_lock, isTimerLockEnabled
        )
        val intent = Intent(activity, SettingDetailsActivity::class.java)
        intent.putExtra("setting", setting)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    /**
     * Checks are ordered by priority. A missing token means demo, even if apiError is set. A
     * frozen subscription is told apart from other API errors by its ErrorType. The beacon states
     * are reached only without an error. For example, token present, no error,
     * deviceSupportsBeacons false and areBeaconsEnabled true gives S_BEACONS_NOT_SUPPORTED.
     */
    override fun getNewStateId(): Int = when {
        !localStorage.hasAuthenticationToken() -> S_DEMO
        apiError != null -> when {
            apiError!!.code == ErrorType.SUBSCRIPTION_FROZEN -> S_SUBSCRIPTION_FROZEN
            else -> S_API_ERROR
        }
        !deviceSupportsBeacons -> S_BEACONS_NOT_SUPPORTED
        areBeaconsEnabled -> S_BEACONS_ENABLED
        else -> S_BEACONS_DISABLED
    }

    override fun onStateIdChanged(oldStateId: Int, sourceId: Int) {
        // Demo flags are loaded here, before the views are set, so the labels painted by
        // refreshInterface at the end use them. deviceSupportsBeacons is forced true so demo never
        // shows not supported.
        if (currentStateId == S_DEMO && context != null) {
            val settings = demoHelper.getVehicleSettings(context).otherSettings
            areBeaconsEnabled = settings.beaconEnabled
            isSchedulerEnabled = settings.schedulerEnabled
            isTimerLockEnabled = settings.smartSoldarel
            deviceSupportsBeacons = true
        }

        // First pass: the four content states show both cards, while the two error states show
        // only their own container.
        when (currentStateId) {
            S_DEMO, S_BEACONS_NOT_SUPPORTED, S_BEACONS_ENABLED, S_BEACONS_DISABLED -> {
                requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_beacon).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_other).visibility =
                    View.VISIBLE
                requireView().findViewById<FragmentContainerView>(R.id.fragment_smart_lock_error).visibility =
                    View.GONE
                requireView().findViewById<FragmentContainerView>(R.id.fragment_smart_lock_subscription_frozen).visibility =
                    View.GONE
            }
            S_API_ERROR -> {
                requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_beacon).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_other).visibility =
                    View.GONE
                requireView().findViewById<FragmentContainerView>(R.id.fragment_smart_lock_error).visibility =
                    View.VISIBLE
                requireView().findViewById<FragmentContainerView>(R.id.fragment_smart_lock_subscription_frozen).visibility =
                    View.GONE

                val fragment = childFragmentManager.findFragmentById(R.id.fragment_smart_lock_error)
                // The error is handed over only when the child in that container is an
                // ErrorFragment.
                if (fragment is ErrorFragment) fragment.setError(apiError)
            }
            S_SUBSCRIPTION_FROZEN -> {
                requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_beacon).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_other).visibility =
                    View.GONE
                requireView().findViewById<FragmentContainerView>(R.id.fragment_smart_lock_error).visibility =
                    View.GONE
                requireView().findViewById<FragmentContainerView>(R.id.fragment_smart_lock_subscription_frozen).visibility =
                    View.VISIBLE
            }
        }

        // Second pass sets the beacon button label. The two error states match no branch, so the
        // text is left as it was.
        when (currentStateId) {
            S_DEMO -> requireView().findViewById<AppCompatButton>(R.id.fragment_smart_lock_button_beacon).text =
                getString(
                    R.string.common_readMore
                )
            S_BEACONS_NOT_SUPPORTED -> requireView().findViewById<AppCompatButton>(R.id.fragment_smart_lock_button_beacon).text =
                getString(R.string.moreInfo_moreInformation)
            S_BEACONS_ENABLED, S_BEACONS_DISABLED -> requireView().findViewById<AppCompatButton>(R.id.fragment_smart_lock_button_beacon).text =
                getString(
                    R.string.smartLock_manage
                )
        }

        // While beacons are enabled, the timer-lock and scheduler rows are hidden and the
        // unavailable notice shows in their place. In every other state it is the other way round.
        if (currentStateId == S_BEACONS_ENABLED) {
            requireView().findViewById<AppCompatTextView>(R.id.fragment_smart_lock_timer_scheduler_unavailable).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_timer_lock).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_scheduler).visibility =
                View.GONE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.fragment_smart_lock_timer_scheduler_unavailable).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_timer_lock).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_scheduler).visibility =
                View.VISIBLE
        }
        // Repaints the status labels from the fields after every state change.
        refreshInterface()
    }

    /**
     * Only the beacon label depends on device support. The timer-lock and scheduler rows always
     * pass available as true.
     */
    private fun refreshInterface() {
        setEnabled(
            requireView().findViewById(R.id.fragment_smart_lock_beacon_enabled),
            areBeaconsEnabled, deviceSupportsBeacons
        )
        setEnabled(requireView().findViewById(R.id.fragment_smart_lock_timer_lock_enabled), isTimerLockEnabled, true)
        setEnabled(requireView().findViewById(R.id.fragment_smart_lock_scheduler_enabled), isSchedulerEnabled, true)
    }

    /**
     * Availability is checked before enabled. For example, enabled true with available false still
     * shows not supported, in orange.
     */
    private fun setEnabled(text: TextView, enabled: Boolean, available: Boolean) {
        // Returns without changing anything when the fragment has no context, for example once
        // detached.
        val context = context ?: return
        if (available) {
            if (enabled) {
                text.setText(R.string.common_enabled)
                text.setTextColor(ContextCompat.getColor(context, R.color.accent_color))
            } else {
                text.setText(R.string.common_disabled)
                text.setTextColor(ContextCompat.getColor(context, R.color.font_body))
            }
        } else {
            text.setText(R.string.common_notSupported)
            text.setTextColor(ContextCompat.getColor(context, R.color.international_orange))
        }
    }

    private fun fetchSettingsFromServer() {
        // Cancels any earlier fetch first, so an older response cannot arrive after a newer one
        // and overwrite it.
        cancelAsyncTask(fetchSettingsTask)
        fetchSettingsTask = FetchSettings(this).execute()
    }

    // Tightens spacing when both cards don't fit in the scroller, stacking them if still too tall
    private fun tryCompressLayout() {
        // Measures the beacon card at its current width with no height limit, to get its natural
        // height. The other card's laid-out height is used as it is.
        requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_beacon).let {
            it.measure(
                View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val spacingNormal = resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val beaconCardHeight = requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_beacon).measuredHeight
        val otherCardHeight = requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_other).height
        val scrollHeight = requireView().findViewById<ScrollView>(R.id.fragment_smart_lock_scroller).height
        // Usable height is the scroller's height less one normal spacing at the top and one at the
        // bottom.
        val totalScrollHeight = scrollHeight - spacingNormal * 2

        val titleLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The title margin is reset to the normal spacing on every run, even when the early return
        // below follows.
        titleLayoutParams.topMargin = spacingNormal
        requireView().findViewById<AppCompatTextView>(R.id.fragment_smart_lock_beacon_title).layoutParams =
            titleLayoutParams

        // Example with spacingNormal 16, spacingLarge 24 and a scroller 1000 high:
        // totalScrollHeight is 968, so the method returns when the two cards together are under
        // 920.
        if (beaconCardHeight + otherCardHeight < totalScrollHeight - spacingLarge * 2) {
            return
        }

        // Counting one large spacing out and two normal ones in, the cards are stacked when their
        // sum is over 960. A sum of 940 only tightens the button margin, while 970 also stacks
        // them.
        val varyLayout =
            beaconCardHeight - spacingLarge + spacingNormal * 2 + otherCardHeight > totalScrollHeight
        val beaconCardButton = requireView().findViewById<AppCompatButton>(R.id.fragment_smart_lock_button_beacon)

        val buttonLayoutParams = beaconCardButton.layoutParams as LinearLayout.LayoutParams
        buttonLayoutParams.topMargin = spacingNormal
        beaconCardButton.layoutParams = buttonLayoutParams

        if (varyLayout) {
            // Places the other card below the beacon card with a large gap. The beacon card gets
            // plain RelativeLayout params, which replaces its earlier rules and margins.
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.fragment_smart_lock_beacon)
            layoutParams.topMargin = spacingLarge
            requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_other).layoutParams = layoutParams

            requireView().findViewById<LinearLayout>(R.id.fragment_smart_lock_beacon).layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
        }
    }

    /**
     * Holds the fragment directly, under the name context, and calls back into it after layout.
     */
    private class LayoutObserver(val context: SmartLockFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself before tryCompressLayout changes layout params, so the change and its
            // new layout pass don't run the compression again.
            context.requireView().findViewById<ScrollView>(R.id.fragment_smart_lock_scroller).viewTreeObserver
                .removeOnGlobalLayoutListener(this)
            context.tryCompressLayout()
        }
    }

    /**
     * Keeps only a WeakReference to the fragment, so a pending request does not keep the fragment
     * alive. Each callback does nothing once the reference is cleared.
     */
    private class FetchSettings(context: SmartLockFragment) : ApiAsyncTask<Void, VehicleSettings>(context.activity) {

        private val context: WeakReference<SmartLockFragment> = WeakReference(context)

        override fun call(vararg param: Void): VehicleSettings? {
            val context = context.get()
            return if (context != null) {
                // Clears the previous error before the request, so a success leads getNewStateId
                // to one of the beacon states.
                context.apiError = null
                context.api.getVehicleSettings(context.localStorage.vehicleUuid)
            } else null
        }

        override fun onSuccess(response: VehicleSettings) {
            val context = context.get()
            if (context != null) {
                // A missing field in the response counts as false. A null deviceSupportsBeacons
                // therefore leads to S_BEACONS_NOT_SUPPORTED.
                context.deviceSupportsBeacons = response.deviceSupportsBeacons ?: false
                context.areBeaconsEnabled = response.otherSettings?.beaconEnabled ?: false
                context.isSchedulerEnabled = response.otherSettings?.schedulerEnabled ?: false
                context.isTimerLockEnabled = response.otherSettings?.smartSoldarel ?: false
                context.isSubscriptionFrozen = false
                context.invalidateStateId()
                // Labels are repainted directly as well, so the new flags show whether or not
                // onStateIdChanged ran.
                context.refreshInterface()
                // Stops the pull-to-refresh spinner after a success. onError does the same after a
                // failure.
                context.requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_smart_lock_pull_to_refresh).isRefreshing =
                    false
            }
        }

        override fun onError(error: ApiError): Boolean {
            val context = context.get()
            if (context != null) {
                // Stores the error so that getNewStateId picks S_SUBSCRIPTION_FROZEN or
                // S_API_ERROR.
                context.apiError = error
                context.invalidateStateId()
                context.requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_smart_lock_pull_to_refresh).isRefreshing =
                    false
            }
            return true
        }
    }
}
