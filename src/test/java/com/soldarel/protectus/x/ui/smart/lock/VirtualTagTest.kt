/*
 * Robolectric tests cover the phone acting as a tag: the VirtualTagActivity's view model, which
 * registers the tag on the backend vehicles and starts services; the bootstrapper and broadcasts
 * that restart those services on boot and Bluetooth changes; and the two foreground services
 * themselves. Services are observed through the application shadow's queues of started and stopped
 * intents, which are cleared before each test, and each nextStarted or nextStopped call takes one
 * entry off a queue. Screen tests send events to the model and wait on its viewState before
 * asserting.
 */
package com.soldarel.protectus.x.ui.smart.lock

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.x.models.VirtualTag
import com.soldarel.protectus.x.receivers.BluetoothStateChangedReceiver
import com.soldarel.protectus.x.services.TagBroadcasterService
import com.soldarel.protectus.x.services.TagBroadcasterStoppedService
import com.soldarel.protectus.x.ui.smart.lock.screens.Constants.VirtualTagPower
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagContract.Event
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel
import org.altbeacon.beacon.service.BeaconService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The phone as a virtual tag: its screen, the services that broadcast it and the receiver that keeps it running. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VirtualTagTest {
    @get:Rule val backend = Backend()

    /**
     * Both are getters, so they read the backend's context afresh on each use.
     */
    private val app get() = backend.context as SoldaRel
    private val services get() = shadowOf(app)
    /**
     * The tag is expected to be registered on, and later removed from, each of these vehicles.
     */
    private val vehicles = listOf(StandInBackend.VEHICLE_1_UUID, StandInBackend.VEHICLE_2_UUID)

    @Before
    fun phoneWithBluetoothLe() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Clearing the queues keeps services started before the test, such as any at app startup,
        // out of the assertions.
        services.clearStartedServices()
    }

    /** Bluetooth on or off, Bluetooth LE with it (no app keeps it on for scans). */
    private fun bluetooth(on: Boolean) = shadowOf(BluetoothAdapter.getDefaultAdapter()).run {
        // With BLE scanning not kept available on its own, turning the adapter off takes Bluetooth
        // LE down too.
        setBleScanAlwaysAvailable(false)
        setEnabled(on)
    }

    private lateinit var screen: VirtualTagActivity

    private fun openVirtualTag(): VirtualTagViewModel {
        backend.logIn()
        lateinit var model: VirtualTagViewModel
        ActivityScenario.launch(VirtualTagActivity::class.java).onActivity {
            screen = it
            // The model is obtained with the activity as its owner, and the test drives it with
            // events.
            model = ViewModelProvider(it)[VirtualTagViewModel::class.java]
        }
        // Asserting waits for the model's first load to finish.
        backend.idleUntil { !model.viewState.value.isLoading }
        return model
    }

    private fun tagsOn(vehicle: String) =
        backend.call { backend.coroutinesApi.getVehicleBeacons(vehicle) }.map { it.major to it.minor }

    /**
     * The !! throws if no tag is stored, so this is only called after the tag has been enabled.
     */
    private fun storedTag() = backend.localStorage.let { it.virtualTagMajor!! to it.virtualTagMinor!! }

    /** The next service started: its class and, for the broadcaster, the tag it broadcasts. */
    private fun nextStarted(): Pair<String, List<Int>> {
        val intent = services.nextStartedService
        val tag = listOf(TagBroadcasterService.PARAM_TAG_MAJOR, TagBroadcasterService.PARAM_TAG_MINOR, TagBroadcasterService.PARAM_TAG_POWER)
            .map { intent.getIntExtra(it, -1) }.filter { it != -1 }
        return intent.component!!.className to tag
    }

    /**
     * Returns null when nothing was stopped.
     */
    private fun nextStopped() = services.nextStoppedService?.component?.className

    @Test
    fun enablingRegistersTheTagAndBroadcastsItAtTheChosenPower() {
        bluetooth(true)
        val model = openVirtualTag()
        assertTrue(model.viewState.value.tagSupported)

        // The power is chosen before switching on, so the first broadcaster starts at High.
        model.sendEvent(Event.PowerChanged(VirtualTagPower.High))
        model.sendEvent(Event.SwitchChanged(true))
        backend.idleUntil { model.viewState.value.tagEnabled && !model.viewState.value.isLoading }
        val tag = storedTag()
        vehicles.forEach { assertTrue(tag in tagsOn(it)) }
        assertEquals(TagBroadcasterService::class.java.name to listOf(tag.first, tag.second, VirtualTagPower.High), nextStarted())

        // A new power restarts the broadcaster with it
        model.sendEvent(Event.PowerChanged(VirtualTagPower.Low))
        backend.idleUntil { model.viewState.value.power == VirtualTagPower.Low }
        assertEquals(TagBroadcasterService::class.java.name, nextStopped())
        // A power change stops the running broadcaster, then starts it again with the same tag at
        // the new power.
        assertEquals(TagBroadcasterService::class.java.name to listOf(tag.first, tag.second, VirtualTagPower.Low), nextStarted())

        model.sendEvent(Event.SwitchChanged(false))
        backend.idleUntil { !model.viewState.value.tagEnabled && !model.viewState.value.isLoading }
        vehicles.forEach { assertFalse(tag in tagsOn(it)) }
        // Disabling stops both services; a set is compared because the test does not fix their
        // order.
        assertEquals(
            setOf(TagBroadcasterService::class.java.name, TagBroadcasterStoppedService::class.java.name),
            setOf(nextStopped(), nextStopped())
        )
        assertFalse(backend.localStorage.virtualTagEnabled)
    }

    @Test
    fun withBluetoothOffTheTagCanBeEnabledAndTheStoppedNoticeRuns() {
        bluetooth(false)
        val model = openVirtualTag()
        assertTrue(model.viewState.value.tagSupported)
        assertFalse(model.viewState.value.bluetoothEnabled)

        model.sendEvent(Event.SwitchChanged(true))
        backend.idleUntil { model.viewState.value.tagEnabled && !model.viewState.value.isLoading }
        vehicles.forEach { assertTrue(storedTag() in tagsOn(it)) }
        // With Bluetooth off, enabling starts only the stopped-notice service, which has no tag
        // extras.
        assertEquals(TagBroadcasterStoppedService::class.java.name to emptyList<Int>(), nextStarted())

        // Bluetooth comes on: the screen's receiver hears it, handed the screen as Android hands a receiver
        // the context that registered it (Robolectric hands the base context)
        bluetooth(true)
        BluetoothStateChangedReceiver().onReceive(
            screen, Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)
        )
        backend.idleUntil { model.viewState.value.bluetoothEnabled }
        assertTrue(model.viewState.value.bluetoothEnabled)
    }

    @Test
    fun theMonitorRestartsTheTagAfterBootAndBluetoothChanges() {
        // An enabled tag (300, 9, Low) is stored before the boot broadcast, so the receivers find
        // it.
        app.virtualTagBootstrapper.userRepository.setVirtualTag(VirtualTag(true, 300, 9, VirtualTagPower.Low))
        bluetooth(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Broadcast receivers run only when the main looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TagBroadcasterStoppedService::class.java.name, nextStopped())
        // On boot with Bluetooth on, the stopped notice is stopped and the broadcaster is started
        // with the stored tag.
        assertEquals(TagBroadcasterService::class.java.name to listOf(300, 9, VirtualTagPower.Low), nextStarted())

        bluetooth(false)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TagBroadcasterService::class.java.name, nextStopped())
        // Bluetooth off reverses this: the broadcaster stops and the stopped notice starts.
        assertEquals(TagBroadcasterStoppedService::class.java.name to emptyList<Int>(), nextStarted())
    }

    @Test
    fun theBootstrapperRunsOnlyAnEnabledTagAndRechecksOnlyOnABluetoothChange() {
        val bootstrapper = app.virtualTagBootstrapper
        bluetooth(true)
        // Nothing is stored yet, so nothing starts.
        bootstrapper.initialize()
        assertNull(services.nextStartedService)

        bootstrapper.userRepository.setVirtualTag(VirtualTag(true, 300, 9, VirtualTagPower.Medium))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false)
        // An enabled tag still starts nothing without the Bluetooth LE feature.
        bootstrapper.initialize()
        assertNull(services.nextStartedService)

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        assertTrue(bootstrapper.periodicCheck(null))
        // In these calls the result matches the current Bluetooth state, and no service starts
        // while it agrees with the state passed in.
        assertTrue(bootstrapper.periodicCheck(true))
        assertNull(services.nextStartedService)
        bluetooth(false)
        // Bluetooth is off but true is passed: the result is false, and the stopped notice starts.
        assertFalse(bootstrapper.periodicCheck(true))
        assertEquals(TagBroadcasterStoppedService::class.java.name, nextStarted().first)
    }

    @Test
    fun theServicesGoToTheForegroundAndTheBroadcasterAdvertisesItsTag() {
        bluetooth(true)
        // The library's scan service, which the broadcaster binds, answers from a stand-in
        services.setComponentNameAndServiceForBindService(
            ComponentName(app, BeaconService::class.java), Messenger(Handler(Looper.getMainLooper())).binder
        )
        val intent = Intent(app, TagBroadcasterService::class.java)
            .putExtra(TagBroadcasterService.PARAM_TAG_MAJOR, 300)
            .putExtra(TagBroadcasterService.PARAM_TAG_MINOR, 9)
            .putExtra(TagBroadcasterService.PARAM_TAG_POWER, VirtualTagPower.High)
        // create() then startCommand(flags 0, startId 1) runs the service's start path with the
        // tag intent.
        val broadcasterService = Robolectric.buildService(TagBroadcasterService::class.java, intent).create().startCommand(0, 1)
        val broadcaster = broadcasterService.get()
        assertNotNull(shadowOf(broadcaster).lastForegroundNotification)
        val advertiser = shadowOf(app.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeAdvertiser)
        // Exactly one advertisement was requested.
        assertEquals(1, advertiser.advertisementRequestCount)
        val data = advertiser.lastAdvertisingData.manufacturerSpecificData.valueAt(0)
        // Major and minor are read as big-endian 16-bit values 5 and 3 bytes from the end, with
        // power in the last byte; 300 is bytes 0x01 and 0x2C, and (1 shl 8) or 44 gives 300.
        assertEquals(listOf(300, 9), listOf(data.size - 5, data.size - 3).map { (data[it].toInt() and 0xff shl 8) or (data[it + 1].toInt() and 0xff) })
        assertEquals(-56, data.last().toInt()) // measured power of the high setting

        val stoppedService = Robolectric.buildService(TagBroadcasterStoppedService::class.java).create().startCommand(0, 1)
        assertNotNull(shadowOf(stoppedService.get()).lastForegroundNotification)
        // Both services are destroyed, so their teardown runs within the test.
        broadcasterService.destroy()
        stoppedService.destroy()
    }
}
