package com.soldarel.protectus.x.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class AppActivityResultContracts {

    // Asks the system to switch Bluetooth on; the result is whether the user allowed it
    class EnableBluetoothResultContract : ActivityResultContract<Unit, Boolean>() {
        /**
         * The input is Unit because the request carries no data.
         */
        override fun createIntent(context: Context, input: Unit): Intent =
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        /**
         * Any other code, cancellation included, maps to false; the result intent is ignored.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK
    }
}
