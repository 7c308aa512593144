/*
 * Drives each sensor flow on the aux port end to end: how the flow is entered, the screen
 * sequence, what the monitor receives, and the configured flag the account manager reports at the
 * end. Most tests call connect with a SetupFlow starter. connect replays the started intent into a
 * SetupActivity and brings up a BLE link to the monitor object. After that, each step clicks
 * through a fragment and polls for the next one, while the test changes the monitor or backend
 * state to move the flow on. The solar test is the exception: it opens SetupActivity directly by
 * intent and follows inverter readings through the backend.
 */
package com.brasarix.setup.montior.step8sensor

import android.Manifest
import android.content.Context
import android.content.Intent
import com.brasarix.theme.legacy.view.SenseStatusItem
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.setup.montior.SetupActivity
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitDetailsFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitSelectionFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitInfo
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupSuccessFragment
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsVerificationFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorCalibrationFragment
import com.brasarix.setup.montior.step8sensor.solar.SolarInverterSetupFragment
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupOptionFragment
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSuccessFragment
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupSuccessFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupSuccessFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupTypeFragment
import com.brasarix.setup.montior.step8sensor.softwareupdate.SoftwareUpdateFragment
import com.brasarix.setup.montior.step8sensor.softwareupdate.UpdatingSoftwareFragment
import com.brasarix.androidclient.util.MONITOR_CHECKSUM
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.monitor.MonitorStandIn

/** Sensor setups on the monitor's aux port, started from the connected-devices entries, the monitor stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class AuxPortSetupTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own signed-in
     * app and backend, and stopBackend shuts that backend down afterwards.
     */
    private val signedIn = SignedInApp()
    /**
     * The monitor object uses the same serial that connect passes to the flow. It reports being
     * online on the network named in its map, so the flows see a connected monitor.
     */
    private val monitor = MonitorStandIn("J001-7001", mapOf("HomeNet" to 70)).apply { netState = "online"; ssid = "HomeNet" }

    @After
    fun stopBackend() {
        // The spinner property is cleared here because one test sets it system-wide and later
        // tests would otherwise inherit real spinner selection.
        signedIn.backend.shutdown()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * This is assigned only inside connect or the solar test, so reading top before either has run
     * throws.
     */
    private lateinit var setup: SetupActivity
    /**
     * top is the fragment added last to the activity's manager, taken as the screen on display. It
     * is null while the manager holds no fragments, so a check like `top is X` is simply false
     * during that time.
     */
    private val top get() = setup.supportFragmentManager.fragments.lastOrNull() as Fragment?
    private val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Starts the flow as the connected-devices entry does, and gets near the monitor and connected. */
    private fun connect(start: (Context, String) -> Unit) {
        // The feed's first data_change has brought the monitor's overview (a later one would overwrite the aux port set here)
        signedIn.until { !runBlocking { signedIn.app.senseSettings.fetch(MONITOR_CHECKSUM) }.isNullOrEmpty() }
        // Scan, connect and location permissions are granted up front so the move-near screen can
        // start its BLE scan without a permission prompt.
        shadowOf(signedIn.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The start function only asks the signed-in activity to start setup. Robolectric does not
        // launch the new activity, so the next line takes the recorded intent and builds
        // SetupActivity from it.
        start(signedIn.activity, "J001-7001")
        setup = Robolectric.buildActivity(SetupActivity::class.java, shadowOf(signedIn.activity).nextStartedActivity)
            .setup().visible().get()
        // Polling waits for the move-near screen because the first fragment is added after the
        // activity has been created.
        signedIn.until { top is MoveNearMonitorFragment }
        (top as MoveNearMonitorFragment).binding.infoTemplate.primaryButton.performClick()
        // The monitor advertises only after an LE scan callback has been registered, which shows
        // the scan started by the button click is running. An advertisement sent before then would
        // have no callback to reach.
        signedIn.until { shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty() }
        // Once it advertises, the flow is expected to find and connect to the monitor and then
        // move to its first step, which each test then waits for.
        monitor.advertise()
    }

    @Test
    fun `generator setup calibrates on the service-side transfer switch once the generator runs`() {
        // SetupFlow::startGeneratorFlow matches connect's (Context, String) parameter, so the flow
        // starts exactly as the connected-devices entry starts it.
        connect(SetupFlow::startGeneratorFlow)
        // This local lambda shadows the property, so top() reads the current fragment again at
        // every poll.
        val top = { top }
        // Each poll condition first idles the main looper by 100 ms, so queued fragment
        // transactions and BLE callbacks run between checks.
        signedIn.until { idle(); top() is GeneratorSetupFragment }

        (top() as GeneratorSetupFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { idle(); top() is GeneratorSetupTypeFragment }
        (top() as GeneratorSetupTypeFragment).binding.apply { selectCard1.performClick(); next.performClick() }
        // The test waits for the calibration screen and for the monitor to hold a generator setup,
        // because the setup write reaches the monitor after the screen changes.
        signedIn.until { idle(); top() is GeneratorCalibrationFragment && monitor.generatorSetup != null }
        // Choosing the first card before Next sends the service-side transfer switch type,
        // recorded by the monitor as "service_side_ats".
        assertEquals("service_side_ats", monitor.generatorSetup)

        // Starting the generator on the monitor is what lets calibration finish and the success
        // screen appear.
        monitor.startGenerator()
        signedIn.until { idle(); top() is GeneratorSetupSuccessFragment }
        // The success screen is not enough by itself; the account manager must also report the
        // generator as configured.
        assertTrue(signedIn.app.accountManager.monitorGeneratorConfigured())
    }

    @Test
    fun `split-service setup reads the second service on the aux port and marks it configured`() {
        connect(SetupFlow::startSplitServiceFlow)
        signedIn.until { idle(); top is SplitServiceSetupFragment }
        (top as SplitServiceSetupFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { idle(); top is SplitServiceSetupSuccessFragment }
        // received records what the monitor was sent, so this shows the confirm click sent the
        // split setup command.
        assertTrue("split_setup" in monitor.received)
        assertTrue(signedIn.app.accountManager.monitorSplitServiceConfigured())
    }

    @Test
    fun `two dedicated circuits are named and typed, then confirmed breaker by breaker`() {
        connect(SetupFlow::startDedicatedCircuitsFlow)
        signedIn.until { idle(); top is DedicatedCircuitsSetupFragment }
        (top as DedicatedCircuitsSetupFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { idle(); top is CircuitSelectionFragment }
        (top as CircuitSelectionFragment).binding.apply { device2.performClick(); next.performClick() }
        signedIn.until { idle(); top is CircuitDetailsFragment }
        // Spinners select as on a device (the shadow's own selection calls the listener at once, which reselects: a loop)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        (top as CircuitDetailsFragment).binding.apply {
            device1Name.editText.setText("Hot tub")
            // The voltage is selected by its display string, resolved with the activity as context
            // so it matches the spinner's entries.
            device1Voltage.setSelection(DedicatedCircuitInfo.CircuitType.V240.displayValue(setup))
            device2Name.editText.setText("Well pump")
            device2Voltage.setSelection(DedicatedCircuitInfo.CircuitType.V120.displayValue(setup))
            next.performClick()
        }
        // awaitedCircuit == 0 means the monitor has received the circuit list and is waiting for
        // the first breaker, so the verification screen is ready for breaker events.
        signedIn.until { idle(); top is DedicatedCircuitsVerificationFragment && monitor.awaitedCircuit == 0 }
        // Names and types reach the monitor in device order: the first device with 240v and the
        // second with 120v.
        assertEquals(listOf("Hot tub", "Well pump"), monitor.circuitNames)
        assertEquals(listOf("240v", "120v"), monitor.circuitTypes)

        monitor.turnOnBreaker(0)
        // Turning on breaker 0 moves the monitor on to circuit 1. Waiting for that keeps the
        // second breaker from being switched before the first has been confirmed.
        signedIn.until { idle(); monitor.awaitedCircuit == 1 }
        monitor.turnOnBreaker(1)
        // Only after the last breaker is confirmed does the flow show success.
        signedIn.until { idle(); top is DedicatedCircuitsSetupSuccessFragment }
        assertTrue(signedIn.app.accountManager.monitorDedicatedCircuitConfigured())
    }

    @Test
    fun `solar setup follows the inverter off and on again through the feed and marks solar configured`() {
        // The backend reports 1800 W from monitor 7001's inverter before the flow opens, so the
        // flow sees the inverter producing and asks for it to be switched off.
        signedIn.backend.inverter(7001, 1800.0)
        // System settings' solar entry; the main screen is paused behind the setup
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(signedIn.activity)
        // Solar is opened from system settings through the setup_flow_mode extra rather than
        // through connect, so this test uses no BLE and no monitor object.
        setup = Robolectric.buildActivity(SetupActivity::class.java, Intent(signedIn.app, SetupActivity::class.java)
            .putExtra("setup_flow_mode", "Solar")).setup().visible().get()
        signedIn.until { idle(); top is SolarSetupOptionFragment }
        (top as SolarSetupOptionFragment).binding.infoTemplate.primaryButton.performClick()
        // The safe cast lets the poll run while the option screen is still on top. The poll ends
        // once the waiting-for-off row is active.
        signedIn.until { idle(); (top as? SolarInverterSetupFragment)?.binding?.waitingForOff?.state == SenseStatusItem.State.Active }

        // A zero reading from the feed counts as the inverter being off, and the flow then moves
        // to waiting for it to come back on.
        signedIn.backend.inverter(7001, 0.0)
        signedIn.until { idle(); (top as SolarInverterSetupFragment).binding.waitingForOn.state == SenseStatusItem.State.Active }
        // Production returning at a value other than the first reading, 1750 instead of 1800, is
        // enough for the flow to finish.
        signedIn.backend.inverter(7001, 1750.0)
        signedIn.until { idle(); top is SolarSetupSuccessFragment }
        assertTrue(signedIn.app.accountManager.monitorSolarConfigured())
    }

    @Test
    fun `a monitor without generator support is updated, reconnected, and the generator setup goes on`() {
        // A monitor that reports no generator software makes the generator flow offer a software
        // update before its first generator step.
        monitor.generatorSoftware = false
        connect(SetupFlow::startGeneratorFlow)
        signedIn.until { idle(); top is SoftwareUpdateFragment }
        (top as SoftwareUpdateFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { idle(); (top as? UpdatingSoftwareFragment)?.binding?.updatingMonitor?.state == SenseStatusItem.State.Active }
        // The backend records that an upgrade was requested for monitor 7001 once the updating row
        // is active.
        assertTrue(signedIn.backend.upgradeRequested(7001))

        // the monitor restarts on its new software; the screen scans for it again
        monitor.generatorSoftware = true
        // Each poll re-advertises whenever a scan callback is registered, because the test cannot
        // know when the updating screen starts scanning again after the restart.
        signedIn.until {
            idle()
            if (shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty()) monitor.advertise()
            top is GeneratorSetupFragment
        }
    }

    @Test
    fun `a link lost as the generator starts is waited for on the standby screen, then the calibration completes`() {
        connect(SetupFlow::startGeneratorFlow)
        signedIn.until { idle(); top is GeneratorSetupFragment }
        (top as GeneratorSetupFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { idle(); top is GeneratorSetupTypeFragment }
        (top as GeneratorSetupTypeFragment).binding.apply { selectCard1.performClick(); next.performClick() }
        signedIn.until { idle(); top is GeneratorCalibrationFragment && monitor.generatorSetup != null }

        // The link drops after the generator setup has reached the monitor, as it would when the
        // generator starts.
        monitor.dropLink()
        signedIn.until { idle(); top is MonitorStandbyFragment }
        // The generator is marked running while the link is down, so the first reading after
        // reconnecting finds it running.
        monitor.generatorRunning = true
        // Each poll re-advertises while a scan is registered, so the standby screen can reconnect
        // and calibration can then finish.
        signedIn.until {
            idle()
            if (shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty()) monitor.advertise()
            top is GeneratorSetupSuccessFragment
        }
        assertTrue(signedIn.app.accountManager.monitorGeneratorConfigured())
    }
}
