package com.soldarel.protectus.activities.smart.lock

import android.view.View

// Retries enabling or disabling the beacons on the server.
internal class BeaconsActivitySetSettingsTaskOnErrorClosure(private val activity: BeaconsActivity): View.OnClickListener {
    override fun onClick(view: View) {
        activity.toggleBeaconsOnServer()
    }
}
