/*
 * Reconfigures a signed-in user's monitor over Bluetooth LE. SetupActivity is started in Reconfig
 * mode with Wi-Fi connection mode and the serial J001-7001, while two MonitorStandIn objects
 * advertise. The test passes when setup reaches the Wi-Fi list and only the monitor with the
 * requested serial has received hello, which shows the app chose by serial.
 */
package com.brasarix.setup.montior

import android.Manifest
import android.content.Intent
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.monitor.MonitorStandIn

/** Reconfiguring the network of the signed-in user's monitor (System settings' entry), the monitor stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class MonitorReconfigTest {
    /**
     * SignedInApp supplies the signed-in app, its backend and an until helper; the backend is shut
     * down after each test.
     */
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `reconfiguring finds the user's monitor by its serial, connects and goes on to Wi-Fi`() {
        // Scan, connect and location permissions are granted up front so the LE scan starts
        // without a prompt.
        shadowOf(signedIn.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // A second monitor with another serial and address; it advertises first, so picking by
        // order alone would choose the wrong one.
        val other = MonitorStandIn("J001-7002", mapOf("HomeNet" to 70), "00:11:22:33:44:66")
        val own = MonitorStandIn("J001-7001", mapOf("HomeNet" to 70))
        val intent = Intent(signedIn.app, SetupActivity::class.java)
            .putExtra(SetupActivity.ARG_SETUP_FLOW_MODE, SetupFlow.SetupFlowMode.Reconfig.name)
            .putExtra(SetupActivity.ARG_CONNECTION_MODE, SetupFlow.ConnectionMode.Wifi.name)
            .putExtra(SetupActivity.ARG_MONITOR_SERIAL, "J001-7001")
        val setup = Robolectric.buildActivity(SetupActivity::class.java, intent).setup().visible().get()
        val top = { setup.supportFragmentManager.fragments.lastOrNull() }
        signedIn.until { top() is MoveNearMonitorFragment }
        (top() as MoveNearMonitorFragment).binding.infoTemplate.primaryButton.performClick()

        // Advertising waits until the app has an LE scan callback, because adverts sent before
        // that could go unseen.
        signedIn.until { shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty() }
        other.advertise()
        own.advertise()
        // the hand-off after the install check is delayed: the clock must move
        signedIn.until { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); top() is SelectWifiNetworkFragment }
        assertTrue("hello" in own.received)
        assertTrue("hello" !in other.received)
    }
}
