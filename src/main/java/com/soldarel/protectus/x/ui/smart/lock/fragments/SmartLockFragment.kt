/*
 * Shows the smart lock screen: a beacon card plus timer-lock and scheduler rows, each labelled
 * enabled, disabled or not supported. Settings come from the API through FetchSettings on resume,
 * pull-to-refresh or retry. FetchSettings writes the result or error into the fragment's flags and
 * then asks for a new state. newStateId maps those flags, the stored token and any API error to
 * one of the S_ constants, and onStateIdChanged shows or hides the cards for that state. Without
 * an authentication token the screen runs in demo state, filling the flags from demoHelper instead
 * of the server, and a one-shot layout listener tightens spacing once the scroller has its size.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments

import android.content.Context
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
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.soldarel.protectus.R
import com.soldarel.protectus.activities.SettingDetailsActivity
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.api.domain.VehicleSettings
import com.soldarel.protectus.databinding.FragmentSmartLockBinding
import com.soldarel.protectus.fragments.common.ErrorFragment
import com.soldarel.protectus.models.settings.Setting
import com.soldarel.protectus.utils.ApiAsyncTask
import com.soldarel.protectus.utils.DemoHelper
import com.soldarel.protectus.utils.IRetryReceiver
import com.soldarel.protectus.utils.IStateful
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.LocalStorage

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

@AndroidEntryPoint
class SmartLockFragment : Hilt_SmartLockFragment(), IRetryReceiver, IStateful {
    @Inject
    lateinit var api: Api

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var demoHelper: DemoHelper

    private lateinit var binding: FragmentSmartLockBinding
    /**
     * Last settings request, kept so that a new fetch or destroying the view cancels it first;
     * this leaves at most one request outstanding.
     */
    private var fetchSettingsTask: AsyncTask<*, *, *>? = null
    /**
     * Starts true so the beacon row is not labelled unsupported before the first response; a
     * response without this value sets it false.
     */
    private var deviceSupportsBeacons = true
    private var areBeaconsEnabled = false
    private var isSchedulerEnabled = false
    private var isTimerLockEnabled = false
    private var isSubscriptionFrozen = false
    /**
     * Error from the latest request, cleared at the start of each request; newStateId ranks it
     * above every beacon flag and below only the demo check.
     */
    private var apiError: ApiError? = null

    /**
     * -1 matches none of the S_ constants, so no state branch in onStateIdChanged applies to it.
     */
    override var currentStateId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmartLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh starts a fetch; the spinner is stopped in FetchSettings.onSuccess or
        // onError.
        binding.fragmentSmartLockPullToRefresh.setOnRefreshListener(this::fetchSettingsFromServer)
        binding.fragmentSmartLockButtonBeacon.setOnClickListener { _: View? -> onClickBeacon() }
        binding.fragmentSmartLockTimerLock.setOnClickListener { onClickTimerLock() }
        binding.fragmentSmartLockScheduler.setOnClickListener { onClickScheduler() }
        // View sizes are only known after a layout pass, so compression waits for this listener.
        binding.fragmentSmartLockScroller.viewTreeObserver.addOnGlobalLayoutListener(LayoutObserver(this))
        // Asks for the first state here, before onResume checks the state for demo.
        this.invalidateStateId()
    }

    override fun onResume() {
        super.onResume()
        // Demo state has no token, so no request is sent; its values come from demoHelper in
        // onStateIdChanged.
        if (currentStateId != S_DEMO) {
            fetchSettingsFromServer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelAsyncTask(fetchSettingsTask)
    }

    override fun retryAfterError() {
        Log.d(TAG, "Showing retry view")
        // Same demo guard as onResume, so a retry in demo state sends no request.
        if (currentStateId != S_DEMO) {
            fetchSettingsFromServer()
        }
    }

    private fun onClickBeacon() {
        Log.d(TAG, "Clicked beacons")
        // In demo the button opens the configured tag info URL with ACTION_VIEW instead of the tag
        // screen.
        if (currentStateId == S_DEMO) {
            val uri = Uri.parse(configuration.getTagInfoUrl())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } else {
            val intent = Intent(activity, TagActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onClickScheduler() {
        Log.d(TAG, "Clicked scheduler")
        // Passes the last fetched scheduler flag so the details screen opens with the current
        // value; REORDER_TO_FRONT brings an existing instance of that activity forward instead of
        // stacking another.
        val setting = Setting(Setting.Type.SCHEDULER,
                getString(R.string.menu_scheduler),
                getString(R.string.smartLock_schedulerDesc),
                isSchedulerEnabled,
                R.drawable.dashboard_tab_smartlock_selector)
        val intent = Intent(activity, SettingDetailsActivity::class.java)
        intent.putExtra("setting", setting)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    private fun onClickTimerLock() {
        // Same pattern as the scheduler, using the SMART_SOLDAREL type and the timer lock flag.
        val setting = Setting(Setting.Type.SMART_SOLDAREL,
                getString(R.string.smartLock_timerLock),
                getString(R.string.smartLock_timerLockDesc),
                isTimerLockEnabled,
                R.drawable.icon_timer_lock)
        val intent = Intent(activity, SettingDetailsActivity::class.java)
        intent.putExtra("setting", setting)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    /**
     * Checks run in priority order: no token gives demo whatever else is set, then an API error,
     * with a SUBSCRIPTION_FROZEN code getting its own state, then missing beacon support, then the
     * beacon flag. Example: token present, no error, beacons supported and enabled gives
     * S_BEACONS_ENABLED; the same with beacons off gives S_BEACONS_DISABLED.
     */
    override val newStateId: Int get() {
        if (!localStorage.hasAuthenticationToken()) {
            return S_DEMO
        }
        if (apiError != null) {
            return if (apiError!!.code == ErrorType.SUBSCRIPTION_FROZEN) S_SUBSCRIPTION_FROZEN else S_API_ERROR
        } else {
            if (!deviceSupportsBeacons) {
                return S_BEACONS_NOT_SUPPORTED
            }
            if (areBeaconsEnabled) {
                return S_BEACONS_ENABLED
            }
        }
        return S_BEACONS_DISABLED
    }

    override fun onStateIdChanged(oldStateId: Int, sourceId: Int) {
        val context: Context? = context
        // Demo values are reloaded on every call while in demo, but only while attached, because
        // demoHelper needs a context; support is forced true so the beacon row is never shown as
        // unsupported in demo.
        if (currentStateId == S_DEMO && context != null) {
            val settings = demoHelper.getVehicleSettings(context)
            areBeaconsEnabled = settings.otherSettings.beaconEnabled
            isSchedulerEnabled = settings.otherSettings.schedulerEnabled
            isTimerLockEnabled = settings.otherSettings.smartSoldarel
            deviceSupportsBeacons = true
        }
        // For each known state exactly one of the cards group, the error view and the frozen
        // notice is visible; -1 changes nothing here.
        when (currentStateId) {
            S_API_ERROR -> {
                binding.fragmentSmartLockBeacon.setVisibility(View.GONE)
                binding.fragmentSmartLockOther.setVisibility(View.GONE)
                binding.fragmentSmartLockError.setVisibility(View.VISIBLE)
                binding.fragmentSmartLockSubscriptionFrozen.setVisibility(View.GONE)
                // The error view hosts a child ErrorFragment, found by its container id, and it is
                // handed the stored error.
                val fragment = childFragmentManager.findFragmentById(R.id.fragment_smart_lock_error)
                if (fragment is ErrorFragment) {
                    fragment.setError(apiError)
                }
            }
            S_SUBSCRIPTION_FROZEN -> {
                binding.fragmentSmartLockBeacon.setVisibility(View.GONE)
                binding.fragmentSmartLockOther.setVisibility(View.GONE)
                binding.fragmentSmartLockError.setVisibility(View.GONE)
                binding.fragmentSmartLockSubscriptionFrozen.setVisibility(View.VISIBLE)
            }
            S_BEACONS_NOT_SUPPORTED, S_BEACONS_DISABLED, S_BEACONS_ENABLED, S_DEMO -> {
                binding.fragmentSmartLockBeacon.setVisibility(View.VISIBLE)
                binding.fragmentSmartLockOther.setVisibility(View.VISIBLE)
                binding.fragmentSmartLockError.setVisibility(View.GONE)
                binding.fragmentSmartLockSubscriptionFrozen.setVisibility(View.GONE)
            }
        }
        // Error and frozen states leave the button text unchanged, since the beacon card is hidden
        // in those states.
        when (currentStateId) {
            S_BEACONS_NOT_SUPPORTED -> binding.fragmentSmartLockButtonBeacon.text = getString(R.string.moreInfo_moreInformation)
            S_BEACONS_ENABLED, S_BEACONS_DISABLED -> binding.fragmentSmartLockButtonBeacon.text = getString(R.string.smartLock_manage)
            S_DEMO -> binding.fragmentSmartLockButtonBeacon.text = getString(R.string.common_readMore)
        }
        // While beacons are enabled, the timer lock and scheduler rows are replaced by an
        // unavailable note.
        if (currentStateId == S_BEACONS_ENABLED) {
            binding.fragmentSmartLockTimerSchedulerUnavailable.setVisibility(View.VISIBLE)
            binding.fragmentSmartLockTimerLock.setVisibility(View.GONE)
            binding.fragmentSmartLockScheduler.setVisibility(View.GONE)
        } else {
            binding.fragmentSmartLockTimerSchedulerUnavailable.setVisibility(View.GONE)
            binding.fragmentSmartLockTimerLock.setVisibility(View.VISIBLE)
            binding.fragmentSmartLockScheduler.setVisibility(View.VISIBLE)
        }
        // Labels are refreshed here because demo state may just have overwritten the flags.
        refreshInterface()
    }

    private fun refreshInterface() {
        // Only the beacon row can be shown as not supported; the other two rows always pass true.
        setEnabled(binding.fragmentSmartLockBeaconEnabled, areBeaconsEnabled, deviceSupportsBeacons)
        setEnabled(binding.fragmentSmartLockTimerLockEnabled, isTimerLockEnabled, true)
        setEnabled(binding.fragmentSmartLockSchedulerEnabled, isSchedulerEnabled, true)
    }

    private fun setEnabled(textView: TextView, enabled: Boolean, showAsSupported: Boolean) {
        // Colours need a context, so a detached fragment leaves the label as it was.
        val context = this.context ?: return
        // Support is checked first: showAsSupported false gives the not-supported label in orange
        // whatever enabled is.
        if (showAsSupported) {
            if (enabled) {
                textView.setText(R.string.common_enabled)
                textView.setTextColor(ContextCompat.getColor(context, R.color.accent_color))
            } else {
                textView.setText(R.string.common_disabled)
                textView.setTextColor(ContextCompat.getColor(context, R.color.font_body))
            }
        } else {
            textView.setText(R.string.common_notSupported)
            textView.setTextColor(ContextCompat.getColor(context, R.color.international_orange))
        }
    }

    private fun fetchSettingsFromServer() {
        // Cancelling before starting keeps an older response from overwriting the newer one.
        cancelAsyncTask(fetchSettingsTask)
        fetchSettingsTask = FetchSettings(this).execute()
    }

    // Tightens the spacing, and if the cards still don't fit, places the other settings below the beacon card.
    private fun tryCompressLayout() {
        // Measures the beacon card at its current width with unbounded height, which gives the
        // height its content needs rather than its laid-out height.
        binding.fragmentSmartLockBeacon.measure(View.MeasureSpec.makeMeasureSpec(binding.fragmentSmartLockBeacon.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val spacingNormal = resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val beaconHeight = binding.fragmentSmartLockBeacon.measuredHeight
        val otherHeight = binding.fragmentSmartLockOther.height
        // Example with spacingNormal 8 and spacingLarge 16: a beacon card of 300 and another card
        // of 200 give layoutHeight 532, and a scroller of 500 gives scrollerHeight 484.
        val layoutHeight = beaconHeight + otherHeight + spacingLarge * 2
        val scrollerHeight = binding.fragmentSmartLockScroller.height - spacingNormal * 2

        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = spacingNormal
        binding.fragmentSmartLockBeaconTitle.layoutParams = params
        // In the example, 532 is not below 484, so compression goes on; the title margin set above
        // applies either way.
        if (layoutHeight < scrollerHeight) {
            return
        }

        // The check subtracts one spacingLarge and adds two spacingNormal to the card heights; in
        // the example 300 - 16 + 16 + 200 = 500, which exceeds 484, so the cards are reordered.
        val needsToReorder = beaconHeight - spacingLarge + spacingNormal * 2 + otherHeight > scrollerHeight

        var buttonParams = binding.fragmentSmartLockButtonBeacon.layoutParams as LinearLayout.LayoutParams
        buttonParams.topMargin = spacingNormal
        binding.fragmentSmartLockButtonBeacon.layoutParams = buttonParams

        if (needsToReorder) {
            // With RelativeLayout params, the other card is anchored below the beacon card with a
            // large top margin, and the beacon card gets fresh params without rules.
            var relativeParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            relativeParams.addRule(RelativeLayout.BELOW, R.id.fragment_smart_lock_beacon)
            relativeParams.topMargin = spacingLarge
            binding.fragmentSmartLockOther.layoutParams = relativeParams

            relativeParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.fragmentSmartLockBeacon.layoutParams = relativeParams
        }
    }

    /**
     * Holds the fragment weakly so an outstanding request does not keep it alive; each callback
     * returns early once the fragment has been collected.
     */
    private class FetchSettings(context: SmartLockFragment) : ApiAsyncTask<Void?, VehicleSettings>(context.activity) {
        private val context: WeakReference<SmartLockFragment> = WeakReference(context)

        @Throws(Exception::class)
        override fun call(vararg param: Void?): VehicleSettings? {
            val context = this.context.get() ?: return null
            // The old error is cleared before the request, so that after a success newStateId can
            // pick a beacon state.
            context.apiError = null
            return context.api.getVehicleSettings(context.localStorage.vehicleUuid)
        }

        override fun onSuccess(response: VehicleSettings) {
            val context = this.context.get() ?: return
            // Any missing field in the response counts as false.
            context.deviceSupportsBeacons = response.deviceSupportsBeacons ?: false
            context.areBeaconsEnabled = response.otherSettings?.beaconEnabled ?: false
            context.isSchedulerEnabled = response.otherSettings?.schedulerEnabled ?: false
            context.isTimerLockEnabled = response.otherSettings?.smartSoldarel ?: false
            context.isSubscriptionFrozen = false
            context.invalidateStateId()
            // refreshInterface is also called directly, so the labels follow the new flags without
            // relying on a state change.
            context.refreshInterface()
            context.binding.fragmentSmartLockPullToRefresh.setRefreshing(false)
        }

        override fun onError(error: ApiError): Boolean {
            val context = this.context.get() ?: return true
            // The stored error makes newStateId pick the error or frozen state; the beacon flags
            // keep their last values.
            context.apiError = error
            context.invalidateStateId()
            context.binding.fragmentSmartLockPullToRefresh.setRefreshing(false)
            return true
        }
    }

    private class LayoutObserver internal constructor(val context: SmartLockFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so compression runs once, on the first layout
            // after registration, and its own layout changes do not trigger it again.
            context.binding.fragmentSmartLockScroller.viewTreeObserver.removeOnGlobalLayoutListener(this)
            context.tryCompressLayout()
        }

    }

    companion object {
        private val TAG = SmartLockFragment.javaClass.simpleName

        /**
         * State ids shared by newStateId and onStateIdChanged; their values only need to differ
         * from each other and from the initial -1.
         */
        private const val S_DEMO = 0
        private const val S_BEACONS_NOT_SUPPORTED = 1
        private const val S_BEACONS_ENABLED = 2
        private const val S_BEACONS_DISABLED = 3
        private const val S_SUBSCRIPTION_FROZEN = 4
        private const val S_API_ERROR = 5
    }

}
