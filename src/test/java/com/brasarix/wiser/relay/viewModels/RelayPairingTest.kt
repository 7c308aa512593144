/*
 * Pairs a Wiser relay through the monitor, entered by hand or by a scanned code.
 * openPairingInstructions starts the Wiser relay flow, connects over BLE and stops at the
 * instructions screen. The manual test types an address and install code, then reaches
 * RelaySetupViewModel through SetupViewModel's store to wait for loading and set channel names and
 * initial state. It counts the relay_ writes the monitor receives and checks what they stored. The
 * scan test feeds a decoded code to the scanning view model and checks what the monitor stored.
 */
package com.brasarix.wiser.relay.viewModels

import android.Manifest
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning.CodeScanningFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry.ManualPairingFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsSuccessFragment
import com.brasarix.setup.montior.SetupActivity
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.SetupViewModel
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment
import io.uniflow.android.livedata.states
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.monitor.MonitorStandIn

/** Pairing a Wiser relay through the user's monitor (the Wiser relay flow), the monitor stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class RelayPairingTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own signed-in app and
     * backend.
     */
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /**
     * The empty map gives the monitor no networks; these tests need only the BLE link.
     */
    private val monitor = MonitorStandIn("J001-7001", emptyMap())
    private lateinit var setup: SetupActivity
    /**
     * top is a lambda here, so each call reads the fragment currently on top. It returns null
     * while the manager holds no fragments.
     */
    private val top = { setup.supportFragmentManager.fragments.lastOrNull() as Fragment? }
    private val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Opens the Wiser relay flow and connects to the monitor, up to the pairing instructions. */
    private fun openPairingInstructions() {
        shadowOf(signedIn.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // SetupActivity is built straight from this intent, so unlike the aux port tests there is
        // no started activity to replay.
        val intent = SetupFlow.buildWiserRelayFlowIntent(signedIn.app, "J001-7001")
        setup = Robolectric.buildActivity(SetupActivity::class.java, intent).setup().visible().get()
        signedIn.until { top() is MoveNearMonitorFragment }
        (top() as MoveNearMonitorFragment).binding.infoTemplate.primaryButton.performClick()
        // The monitor advertises only once an LE scan callback is registered, so the advertisement
        // reaches the scan started by the button click.
        signedIn.until { shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty() }
        monitor.advertise()
        signedIn.until { idle(); top() is RelayPairingInstructionsFragment }
    }

    @Test
    fun `a manually entered relay pairs through the monitor, shows its channels and takes their names and install type`() {
        openPairingInstructions()

        (top() as RelayPairingInstructionsFragment).binding.manualPairButton.performClick()
        signedIn.until { idle(); top() is ManualPairingFragment }
        // The choreographer is paused before the fields are typed in; the flow is then moved
        // forward by idling the looper in each poll.
        ShadowChoreographer.setPaused(true)
        val entry = (top() as ManualPairingFragment).binding
        entry.eui64.editText.setText("00:0D:6F:00:0A:B1:C2:D3")
        entry.installCode.editText.setText("83FED3407A939723A5C639B26916D505C3B5")
        entry.next.performClick()
        signedIn.until { idle(); top() is RelaySettingsFragment }

        val setupViewModel = ViewModelProvider(setup)[SetupViewModel::class.java]
        // RelaySetupViewModel is fetched from SetupViewModel's own store, so this finds the
        // instance stored there rather than making one scoped to the activity.
        val relayViewModel = ViewModelProvider(setupViewModel as ViewModelStoreOwner)[RelaySetupViewModel::class.java]
        val state = { relayViewModel.states.value as RelaySetupViewModel.RelaySetupState }
        // The relay is read only after loading ends, by which time pairing has returned the
        // relay's address and channels.
        signedIn.until { idle(); !state().isLoading }
        // The address typed with colons and capitals is stored under lowercase hex without colons.
        // The install code is lowercased too, as the next line shows.
        val relay = monitor.relays.getValue("000d6f000ab1c2d3")
        assertEquals("83fed3407a939723a5c639b26916d505c3b5", relay.installCode)
        assertEquals(relay.addr, state().relayAddress)
        // The paired relay reports a second channel, so channel B can be named.
        assertEquals(true, state().hasChannelB)

        relayViewModel.setChannelAName("Pool pump")
        relayViewModel.setChannelBName("Water heater")
        // Only channel A's initial state is set to true. It is stored as "closed", while channel
        // B, left unset, is stored as "opened".
        relayViewModel.setChannelAInitialState(true)
        relayViewModel.nextClicked()
        signedIn.until { idle(); top() is RelaySettingsSuccessFragment }
        // name, state and install type for each channel, as the GATT queue delivers them
        signedIn.until { idle(); monitor.received.count { it.startsWith("relay_") } == 7 }
        assertEquals(listOf("Pool pump", "Water heater"), relay.name)
        assertEquals(listOf("closed", "opened"), relay.relay)
        assertEquals(listOf("direct", "direct"), relay.installType)
    }

    @Test
    fun `a scanned relay code pairs the address and install code that it carries`() {
        // Camera permission is granted before the flow starts, so the scanning screen can open
        // without a prompt.
        shadowOf(signedIn.app).grantPermissions(Manifest.permission.CAMERA)
        openPairingInstructions()

        (top() as RelayPairingInstructionsFragment).binding.scanQrCodeButton.performClick()
        signedIn.until { idle(); top() is CodeScanningFragment }
        // The text that the camera decodes from the relay's label
        ViewModelProvider(setup)[RelayCodeScanningViewModel::class.java]
            .onCodeFound("P\$S:2BP\$A:000D6F000AB1C2D3\$I:83FED3407A939723A5C639B26916D505C3B5")
        signedIn.until { idle(); top() is RelaySettingsFragment }
        // Pairing reaches the monitor after the settings screen appears, so the test waits for a
        // relay to be stored.
        signedIn.until { idle(); monitor.relays.isNotEmpty() }
        // A scanned code keeps the address and install code in capitals as they appear in the
        // code, unlike the manual path, which lowercases them.
        assertEquals("83FED3407A939723A5C639B26916D505C3B5", monitor.relays.getValue("000D6F000AB1C2D3").installCode)
    }
}
