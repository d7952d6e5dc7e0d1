/*
 * Hosts a Compose screen that draws VirtualTagViewModel's view state and effects and sends UI
 * events back through sendEvent. A Bluetooth state receiver is registered in onCreate and
 * unregistered in onDestroy, and it forwards each change to the model. Progress display is handed
 * to Utils using a nullable ProgressBar.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

import android.os.Bundle
import android.view.Menu
import android.widget.ProgressBar
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.soldarel.protectus.R
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.receivers.BluetoothStateChangedReceiver
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.utils.BluetoothHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VirtualTagActivity : Hilt_VirtualTagActivity(), BluetoothStateChangedReceiver.IOnChanged {

    private val model: VirtualTagViewModel by viewModels()

    @Inject
    lateinit var bluetoothHelper: BluetoothHelper

    @Inject
    lateinit var utils: Utils
    private var progressBar: ProgressBar? = null
    private var bluetoothReceiver: BluetoothStateChangedReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SoldaRelTheme {
                VirtualTagContent(
                    state = model.viewState.value,
                    effectFlow = model.effect,
                    events = { event -> model.sendEvent(event) }
                )
            }
        }
        // The receiver reference is kept so that onDestroy can unregister the same instance.
        bluetoothReceiver = BluetoothStateChangedReceiver.register(this)
        progressBar = findViewById(R.id.progress_bar)
    }


    override fun onResume() {
        super.onResume()
        // This is sent on every resume, including the first one after onCreate.
        model.sendEvent(VirtualTagContract.Event.Resumed)
    }

    override fun onDestroy() {
        super.onDestroy()
        bluetoothReceiver?.unregister(this)
    }

    override fun showProgressDialog() {
        // progressBar may be null here, and Utils receives it as is.
        utils.showProgressDialog(progressBar)
    }

    override fun hideProgressDialog() {
        utils.hideProgressDialog(progressBar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shareless, menu)
        // The !! throws if the activity has no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return true
    }

    override fun onBluetoothStateChanged(enabled: Boolean) {
        // The enabled flag is wrapped as an event, so the model handles it through the same path
        // as UI events.
        model.sendEvent(VirtualTagContract.Event.BluetoothStateChanged(enabled))
    }
}
