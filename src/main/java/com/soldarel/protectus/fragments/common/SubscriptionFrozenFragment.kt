/*
 * Shows a notice that the subscription is frozen, naming the stored vehicle, with a button to
 * extend the subscription. The text and the click handler both read from the injected
 * LocalStorage. The click passes the stored vehicle UUID to SubscriptionHelper.openBillingApp.
 */
package com.soldarel.protectus.fragments.common

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldarel.protectus.R
import com.soldarel.protectus.databinding.FragmentSubscriptionFrozenBinding
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.SubscriptionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionFrozenFragment : Hilt_SubscriptionFrozenFragment() {

    private lateinit var binding: FragmentSubscriptionFrozenBinding

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var subscriptionHelper: SubscriptionHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionFrozenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentSubscriptionFrozenExtend.setOnClickListener { onClickExtendSubscription() }
        // Every "%@" in the resource string is replaced by the vehicle name, with case ignored in
        // the match. The common_vehicle string is passed to getVehicleName, and the !! throws if
        // it returns null.
        binding.fragmentSubscriptionFrozenText.setText(
            getString(R.string.common_frozenDetails1).replace("%@", localStorage.getVehicleName(getString(R.string.common_vehicle))!!, true)
        )
    }

    /**
     * vehicleUuid is read when the button is tapped, so the value stored at that moment is used,
     * not the one from view creation.
     */
    private fun onClickExtendSubscription() {
        Log.d(TAG, "Clicked retry")
        subscriptionHelper.openBillingApp(localStorage.vehicleUuid)
    }

    companion object {
        private val TAG = this::class.java.simpleName
    }
}
