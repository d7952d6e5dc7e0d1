package com.soldarel.protectus.x.ui.smart.lock.screens

import android.view.View

// Retries enabling or disabling the beacons on the server.
internal class TagActivitySetSettingsTaskOnErrorClosure(private val activity: TagActivity): View.OnClickListener {
    /**
     * Every click sends another request; nothing here limits repeated taps.
     */
    override fun onClick(view: View) {
        activity.toggleBeaconsOnServer()
    }
}
