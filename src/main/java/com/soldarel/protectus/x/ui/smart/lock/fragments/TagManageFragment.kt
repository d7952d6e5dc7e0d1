/*
 * Shows a bottom sheet for one known tag, with its name (or its identifier when the name is null)
 * and two buttons that pass the tag back to the hosting TagActivity to rename or remove it. The
 * tag travels in the fragment arguments, so the empty constructor must stay for the system to
 * recreate the sheet.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.soldarel.protectus.R
import com.soldarel.protectus.x.models.KnownTag
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TagManageFragment(): BottomSheetDialogFragment() {

    /**
     * Callers should use this constructor, because the empty one leaves the arguments unset and
     * reading beacon would then throw in requireArguments.
     */
    constructor(beacon: KnownTag) : this() {
        arguments = Bundle().apply { putParcelable(BEACON, beacon) }
    }

    // kept in the arguments, so that the sheet comes back when the screen is recreated
    val beacon: KnownTag get() = requireArguments().getParcelable(BEACON)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_beacon_manage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.fragment_beacon_manage_name)
            .text = beacon.name ?: beacon.identifier
        requireView().findViewById<AppCompatButton>(R.id.fragment_beacon_manage_rename).setOnClickListener { onRenameClick() }
        requireView().findViewById<AppCompatButton>(R.id.fragment_beacon_manage_remove).setOnClickListener { onRemoveClick() }
    }

    private fun onRenameClick() {
        // If the host is some other activity, or the sheet is detached and activity is null, the
        // click does nothing.
        val beaconsActivity = activity as? TagActivity ?: return
        beaconsActivity.renameBeacon(beacon)
    }

    private fun onRemoveClick() {
        val beaconsActivity = activity as? TagActivity ?: return
        beaconsActivity.removeBeacon(beacon)
    }

    /**
     * The key is private, so only this class writes or reads the stored tag.
     */
    private companion object {
        const val BEACON = "beacon"
    }
}
