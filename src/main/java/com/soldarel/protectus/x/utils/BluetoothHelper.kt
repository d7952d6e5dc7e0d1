/*
 * Checks Bluetooth state and walks an Activity through turning on Bluetooth LE.
 * tryEnableBluetoothLe() stops at the first failed check, first no adapter and then no LE feature,
 * and shows a dialog whose only button runs onCancelled. If the adapter is already on, it runs
 * onEnabled at once. Otherwise it asks the user and, on confirmation, tries to switch the adapter
 * on directly before falling back to the system enable request.
 */
package com.soldarel.protectus.x.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import com.soldarel.protectus.R
import com.soldarel.protectus.utils.ActivityResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothHelper @Inject constructor()
{
    @ApplicationContext
    @Inject
    lateinit var context: Context

    fun isBluetoothEnabled() : Boolean
    {
        val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // Reports false on devices with no Bluetooth adapter rather than failing.
        return if (adapter != null) adapter.isEnabled else false
    }

    /**
     * Tries to enable Bluetooth, prompting the user if necessary
     */
    fun tryEnableBluetoothLe(context : Activity,
                             onEnabled : () -> Unit,
                             onCancelled : () -> Unit = {})
    {
        Log.d(TAG, "Trying to enable BLE")

        // Is Bluetooth available on this device?
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // Both unavailability checks share the same dialog, so callers cannot tell which one
        // failed.
        if (bluetoothAdapter == null)
        {
            Log.d(TAG, "Bluetooth unavailable")
            showBluetoothLeUnavailable(context, onCancelled)
            return
        }

        // Is Bluetooth LE available?
        val hasBtLe: Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        if(!hasBtLe)
        {
            Log.d(TAG, "Bluetooth LE unavailable")
            showBluetoothLeUnavailable(context, onCancelled)
            return
        }

        // Is Bluetooth on?
        if (bluetoothAdapter.isEnabled)
        {
            Log.d(TAG, "Bluetooth already enabled")
            onEnabled()
        }
        else
        {
            // onEnabled runs here only if enable() returns true; on the fallback path the outcome
            // arrives in the Activity's onActivityResult under ActivityResult.BLUETOOTH.id, and no
            // callback of this method is called.
            val onConfirm: () -> Unit = {
                if (bluetoothAdapter.enable())
                {
                    onEnabled()
                }
                else
                {
                    // Otherwise, ask the system to enable Bluetooth
                    val enableBtIntent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

                    context.startActivityForResult(enableBtIntent, ActivityResult.BLUETOOTH.id)
                }
            }
            // The dialog is shown asynchronously, so this method returns before either callback
            // runs on this path.
            askToEnableBluetoothLe(context, onConfirm, onCancelled)
        }
    }


    /**
     * Alert the user Bluetooth LE is unavailable for the device
     */
    private fun showBluetoothLeUnavailable(context : Context,
                                           onConfirm: () -> Unit = {})
    {
        // Not cancellable, so the dialog closes only through its button, which always runs
        // onConfirm; callers pass onCancelled here.
        MaterialAlertDialogBuilder(
            context,
            R.style.app_dialog
        )
            .setTitle(R.string.bleScan_unavailableTitle)
            .setMessage(R.string.bleScan_unavailable)
            .setPositiveButton(
                R.string.common_confirm,
                { _, _ -> onConfirm() })
            .setCancelable(false)
            .show()
    }

    /**
     * Asks the user to enable Bluetooth
     */
    private fun askToEnableBluetoothLe(context : Context,
                                       onConfirm : () -> Unit,
                                       onCancel : () -> Unit = {})
    {
        // Also not cancellable: every dismissal goes through Enable or Cancel, so exactly one of
        // onConfirm and onCancel runs per dialog.
        MaterialAlertDialogBuilder(
            context,
            R.style.app_dialog
        )
            .setTitle(R.string.bleScan_disabledTitle)
            .setMessage(R.string.bleScan_disabled)
            .setPositiveButton(
                R.string.common_enable,
                { _, _ ->
                    onConfirm()
                }
            )
            .setNegativeButton(
                R.string.common_cancel,
                { _, _ -> onCancel() })
            .setCancelable(false)
            .show()
    }

    companion object
    {
        private val TAG : String = this::class.java.simpleName
    }
}
