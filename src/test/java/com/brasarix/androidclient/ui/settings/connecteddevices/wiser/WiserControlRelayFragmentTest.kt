/*
 * Opens the Wiser control relay screen from Connected devices in the full activity and checks that
 * its primary action starts the relay setup activity for the signed-in monitor. The test finds the
 * fragment through the nav host, presses primary through its ViewModel, and reads the extras of
 * the started intent.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragmentDirections
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings → Connected devices → Wiser control relay, not yet linked. */
@RunWith(RobolectricTestRunner::class)
class WiserControlRelayFragmentTest {
    /**
     * Each test instance gets its own signed-in app, whose backend stop shuts down after the test.
     */
    private val signedIn = SignedInApp()
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `connecting a relay starts its pairing flow for the monitor`() {
        nav.navigate(R.id.connectedDevices)
        nav.navigate(ConnectedDevicesFragmentDirections.toWiserControlRelay(null))
        // Screens pushed from the main screen live in MainFragment's child fragment manager, so
        // the search looks one level deeper there; singleOrNull gives null until exactly one relay
        // screen exists.
        val relay = { signedIn.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .flatMap { if (it is MainFragment) it.childFragmentManager.fragments else listOf(it) }.filterIsInstance<WiserControlRelayFragment>().singleOrNull() }
        signedIn.until { relay() != null }
        // ViewModelProvider on the fragment returns that fragment's own ViewModel, the instance
        // its button would call.
        ViewModelProvider(relay()!!)[WiserControlRelayViewModel::class.java].primaryClicked()
        // The wait uses peek so the started intent is still there for nextStartedActivity to take
        // on the next line.
        signedIn.until { shadowOf(signedIn.activity).peekNextStartedActivity() != null }
        val pairing = shadowOf(signedIn.activity).nextStartedActivity
        // getStringExtra is applied to each key in order, so the expected list pairs
        // setup_flow_mode with WiserRelay and monitor_serial with J001-7001.
        assertEquals(listOf("WiserRelay", "J001-7001"), listOf("setup_flow_mode", "monitor_serial").map(pairing::getStringExtra))
    }
}
