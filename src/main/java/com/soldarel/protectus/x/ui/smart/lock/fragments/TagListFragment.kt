/*
 * Hosts the tag list screen: one list for tags in range and one for tags out of range, plus a
 * scanning spinner, empty-state texts, a no-features panel and an enable-Bluetooth button. The
 * fragment holds no list data of its own. Its host pushes adapters, a callback and visibility
 * values in through the public setters, and each setter looks up its widget in the inflated layout
 * on every call. Only the virtual tag button is handled here, and it opens VirtualTagActivity.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.soldarel.protectus.R
import com.soldarel.protectus.adapters.BeaconListAdapter
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagListFragment : Hilt_TagListFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_beacon_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.beacon_list_virtual_tag).setOnClickListener {
            startActivity(Intent(context, VirtualTagActivity::class.java))
        }
    }

    /**
     * Like the other setters, this relies on requireView(), so it may only be called between
     * onCreateView and onDestroyView.
     */
    fun setAdapters(inRangeAdapter: BeaconListAdapter, outOfRangeAdapter: BeaconListAdapter) {
        requireView().findViewById<ListView>(R.id.beacon_list_in_range_list).apply {
            adapter = inRangeAdapter
        }
        requireView().findViewById<ListView>(R.id.beacon_list_out_of_range_list).apply {
            adapter = outOfRangeAdapter
        }
    }

    /**
     * This replaces any listener set earlier on the Bluetooth button.
     */
    fun setNoBluetoothClickListener(callback: () -> Unit) {
        requireView().findViewById<AppCompatButton>(R.id.beacon_list_enable_bluetooth).setOnClickListener { callback() }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. The safe call skips the
     * update if the widget is not found.
     */
    fun setScanningVisibility(visibility: Int) {
        requireView().findViewById<ProgressBar>(R.id.beacon_list_scanning_spinner)?.visibility = visibility
    }

    fun setNoFeaturesVisibility(visibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.beacon_list_in_range_no_features)?.visibility = visibility
    }

    fun setInRangeNoDevicesVisibility(visibility: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.beacon_list_in_range_list_empty)?.visibility = visibility
    }

    fun setOutOfRangeNoDevicesVisibility(visibility: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.beacon_list_out_of_range_list_empty)?.visibility = visibility
    }
}
