package com.soldarel.protectus.activities.smart.lock

import android.content.DialogInterface

// Just an empty "single click" for dialog event.
internal object BeaconsActivityAddBeaconClosure: DialogInterface.OnClickListener {
    /**
     * Stateless singleton, so every dialog can share it; dialog and which are ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
