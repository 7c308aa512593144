package com.brasarix.setup.montior.step8sensor

import android.Manifest
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.setup.montior.SetupActivity
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorCalibrationFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupSuccessFragment
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupTypeFragment
import java.time.Duration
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
    private val signedIn = SignedInApp()
    private val monitor = MonitorStandIn("J001-7001", mapOf("HomeNet" to 70)).apply { netState = "online"; ssid = "HomeNet" }

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `generator setup calibrates on the service-side transfer switch once the generator runs`() {
        shadowOf(signedIn.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        SetupFlow.startGeneratorFlow(signedIn.activity, "J001-7001")
        val setup = Robolectric.buildActivity(SetupActivity::class.java, shadowOf(signedIn.activity).nextStartedActivity)
            .setup().visible().get()
        val top = { setup.supportFragmentManager.fragments.lastOrNull() as Fragment? }
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        signedIn.until { top() is MoveNearMonitorFragment }
        (top() as MoveNearMonitorFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty() }
        monitor.advertise()
        signedIn.until { idle(); top() is GeneratorSetupFragment }

        (top() as GeneratorSetupFragment).binding.infoTemplate.primaryButton.performClick()
        signedIn.until { idle(); top() is GeneratorSetupTypeFragment }
        (top() as GeneratorSetupTypeFragment).binding.apply { selectCard1.performClick(); next.performClick() }
        signedIn.until { idle(); top() is GeneratorCalibrationFragment && monitor.generatorSetup != null }
        assertEquals("service_side_ats", monitor.generatorSetup)

        monitor.startGenerator()
        signedIn.until { idle(); top() is GeneratorSetupSuccessFragment }
        assertTrue(signedIn.app.accountManager.monitorGeneratorConfigured())
    }
}
