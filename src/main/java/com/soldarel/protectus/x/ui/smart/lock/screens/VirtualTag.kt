/*
 * Renders the virtual tag settings screen from an immutable State and turns user actions into
 * Events passed to the caller's callback. VirtualTagContent registers three activity-result
 * launchers and a coroutine that collects one-off Effects. The screen's logic therefore asks for
 * permissions, prompts to enable Bluetooth or shows an error snackbar by emitting effects, not by
 * calling Android APIs itself. Launcher results come back as Events only on success, and a denial
 * emits nothing. The layout is an on/off switch, descriptive text, three power radios, and warning
 * boxes chosen by the support, Bluetooth and permission flags. Three further functions render the
 * content with fixed sample states, a null effect flow and a no-op callback.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLFullWidthRadio
import com.soldarel.protectus.x.ui.common.components.CLFullWidthSwitch
import com.soldarel.protectus.x.ui.common.components.CLSeparator
import com.soldarel.protectus.x.ui.common.components.WarningBox
import com.soldarel.protectus.x.ui.common.components.WarningBoxWithButton
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayCod
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagContract.Effect
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagContract.Event
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagContract.State
import com.soldarel.protectus.x.utils.AppActivityResultContracts
import kotlinx.coroutines.flow.Flow

/**
 * All three flags are true, so no warning box is shown; tagEnabled, power and accentColor take the
 * State defaults.
 */
@Composable
fun VirtualTagEnabledPreview() {
    SoldaRelTheme {
        VirtualTagContent(
            state = State(
                bluetoothEnabled = true,
                advertisePermissionGranted = true,
                tagSupported = true
            ),
            effectFlow = null,
            events = {})
    }
}

/**
 * With tagSupported false the switch is disabled, and only the not-supported warning appears,
 * because the other two warnings also require tagSupported.
 */
@Composable
fun VirtualTagNotSupportedPreview() {
    SoldaRelTheme {
        VirtualTagContent(
            state = State(
                bluetoothEnabled = false,
                advertisePermissionGranted = false,
                tagSupported = false
            ),
            effectFlow = null,
            events = {})
    }
}

/**
 * Supported but Bluetooth off with permission granted, so only the enable-Bluetooth warning is
 * shown.
 */
@Composable
fun VirtualTagBluetoothDisabledPreview() {
    SoldaRelTheme {
        VirtualTagContent(
            state = State(
                bluetoothEnabled = false,
                advertisePermissionGranted = true,
                tagSupported = true
            ),
            effectFlow = null,
            events = {})
    }
}

/**
 * A null effectFlow means no effects are collected, so the launchers are registered but never
 * triggered by effects.
 */
@Composable
fun VirtualTagContent(state: VirtualTagContract.State,
                      effectFlow: Flow<Effect>?,
                      events: (Event) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine; the snackbar below uses this captured text.
    val errorMessage = stringResource(R.string.error_savingTitle)

    // Only a granted result produces an event; a denial sends nothing, so the state and its
    // warning stay as they were.
    val bluetoothPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            events(Event.BluetoothPermissionGranted)
        }
    }

    // Same pattern for the advertise permission: only a grant is reported back.
    val advertisePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            events(Event.AdvertisePermissionGranted)
        }
    }

    // Reports only a successful enable, as BluetoothStateChanged(true); a refusal leaves state
    // untouched.
    val askEnableBluetoothLauncher = rememberLauncherForActivityResult(
        AppActivityResultContracts.EnableBluetoothResultContract()
    ) { isEnabled: Boolean ->
        if (isEnabled) {
            events(Event.BluetoothStateChanged(true))
        }
    }

    // Reacts to one-off effects emitted by the screen's logic
    LaunchedEffect("launch-listen-to-effects") {
        // The key is constant, so this collection starts once and runs while the composable stays
        // in composition; with a null flow the safe call skips collecting and the coroutine ends
        // at once.
        effectFlow?.collect { effect ->
            when (effect) {
                Effect.ApplyingError -> {
                    // showSnackbar suspends until the snackbar is dismissed, so later effects are
                    // not handled until it returns.
                    scaffoldState.snackbarHostState.showSnackbar(errorMessage)
                }

                is Effect.AskForBluetoothPermission -> {
                    // The permission string comes from the effect, so the screen's logic decides
                    // which permission is requested.
                    bluetoothPermissionLauncher.launch(
                        effect.permission)
                }

                is Effect.AskForAdvertisePermission -> {
                    // BLUETOOTH_ADVERTISE exists only from API level 31 (S); on older devices this
                    // effect is ignored and no event follows.
                    if (Build.VERSION.SDK_INT >= Build
                            .VERSION_CODES.S) {
                        advertisePermissionLauncher.launch(
                            Manifest.permission.BLUETOOTH_ADVERTISE)
                    }
                }

                Effect.AskEnableBluetooth -> {
                    // Launched with no input; the contract's Boolean result arrives in the
                    // callback registered above.
                    askEnableBluetoothLauncher.launch()
                }
            }
        }
    }

    // The scaffoldState passed here provides the snackbar host used for ApplyingError.
    Scaffold(
        scaffoldState = scaffoldState,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .background(grayCod)
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    // Only this inner column scrolls; the outer Column just wraps it.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(top = dSpaceLarge),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CLSeparator()
                        // Checked reflects state.tagEnabled, so the switch only moves after the
                        // logic updates state in response to SwitchChanged.
                        CLFullWidthSwitch(
                            title = stringResource(id = R
                                .string.smartLock_virtualTagTitle),
                            checked = state.tagEnabled,
                            disabled = !state.tagSupported ,
                            accentColor = state.accentColor,
                            onChange = { checked ->
                                events(Event.SwitchChanged(checked))
                            })
                        CLSeparator()
                        Spacer(Modifier.height(dSpaceNormal))
                        Text(
                            text = stringResource(
                                id = R.string
                                    .smartLock_virtualTagDescription),
                            modifier = Modifier.padding(horizontal
                            = dSpaceSmall)
                        )
                        Spacer(Modifier.height(dSpaceNormal))
                        Text(
                            text = stringResource(id = R.string
                                .smartLock_virtualTagPower),
                            modifier = Modifier.padding(start
                            = dSpaceSmall, bottom = dSpaceSmall),
                            style = MaterialTheme.typography.body2
                        )
                        CLSeparator()
                        Column(
                            modifier = Modifier.background(grayMineShaft),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Selection compares state.power with 1, 2 and 3 for Low, Medium and
                            // High. A click is dropped when the tag is enabled and either the
                            // advertise permission or Bluetooth is missing. For example,
                            // tagEnabled true with bluetoothEnabled false sends nothing, while
                            // tagEnabled false sends PowerChanged regardless of the other flags.
                            CLFullWidthRadio(
                                title = stringResource(id = R.string
                                    .smartLock_virtualTagPowerLow),
                                selected = state.power == 1,
                                onClick = {
                                    if (state.tagEnabled && (!state.advertisePermissionGranted ||
                                        !state.bluetoothEnabled)) return@CLFullWidthRadio
                                    events(Event.PowerChanged
                                        (Constants.VirtualTagPower.Low))
                                })
                            CLSeparator(modifier =
                            Modifier.padding(start = dSpaceSmall))
                            // Same guard as the Low radio; selected when power is 2.
                            CLFullWidthRadio(
                                title = stringResource(id = R.string
                                    .smartLock_virtualTagPowerMedium),
                                selected = state.power == 2,
                                onClick = {
                                    if (state.tagEnabled && (!state.advertisePermissionGranted ||
                                        !state.bluetoothEnabled)) return@CLFullWidthRadio
                                    events(Event.PowerChanged
                                        (Constants.VirtualTagPower.Medium))
                                })
                            CLSeparator(modifier =
                            Modifier.padding(start = dSpaceSmall))
                            // Same guard again; selected when power is 3.
                            CLFullWidthRadio(
                                title = stringResource(id = R.string
                                    .smartLock_virtualTagPowerHigh),
                                selected = state.power == 3,
                                onClick = {
                                    if (state.tagEnabled && (!state.advertisePermissionGranted ||
                                        !state.bluetoothEnabled)) return@CLFullWidthRadio
                                    events(Event.PowerChanged
                                        (Constants.VirtualTagPower.High))
                                })
                        }
                        CLSeparator()
                        Spacer(Modifier.height(dSpaceNormal))
                        // Shown alone for unsupported devices, because the two warnings below both
                        // require tagSupported.
                        if (!state.tagSupported) {
                            Box(modifier =
                            Modifier.padding(horizontal = dSpaceSmall)) {
                                WarningBox(text = stringResource(id = R
                                    .string.smartLock_virtualTagNotSupport))
                            }
                            Spacer(Modifier.height(dSpaceNormal))
                        }

                        // The button only sends EnableBluetoothClicked; the system prompt opens
                        // only if the logic answers with an AskEnableBluetooth effect.
                        if (state.tagSupported && !state.bluetoothEnabled) {
                            Box(modifier =
                            Modifier.padding(horizontal = dSpaceSmall)) {
                                WarningBoxWithButton(
                                    text =
                                    stringResource(id = R.string
                                        .smartLock_virtualTagNoBluetooth),
                                    buttonText =
                                    stringResource(id = R.string
                                        .smartLock_virtualTagEnableBluetooth),
                                    onButtonClick = {
                                        events(Event.EnableBluetoothClicked)
                                    })
                            }
                            Spacer(Modifier.height(dSpaceNormal))
                        }

                        // This can appear together with the Bluetooth warning, for example when
                        // supported with Bluetooth off and no permission. The button sends
                        // GrantPermissionClicked for the logic to turn into a permission effect.
                        if (state.tagSupported && !
                                state.advertisePermissionGranted) {
                            Box(modifier =
                            Modifier.padding(horizontal = dSpaceSmall)) {
                                WarningBoxWithButton(
                                    text =
                                        stringResource(id = R.string
                                .smartLock_virtualTagNoPermission),
                                    buttonText =
                                    stringResource(id = R.string
                                .smartLock_virtualTagGrantPermission),
                                    onButtonClick = {
                                        events(Event.GrantPermissionClicked)
                                    })
                            }
                            // Each shown warning is followed by its own spacer, so the gaps stay
                            // even whichever boxes are visible.
                            Spacer(Modifier.height(dSpaceNormal))
                        }
                    }
                }
            }
        })
}
