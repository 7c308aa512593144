/*
 * Runs the Philips Hue connect flow in the full activity against stub bridges and a stub discovery
 * service, moving through the nav graph and acting on the flow's HueViewModel. openHue stores the
 * discovery URL in the app's settings, opens Connected devices and then the Hue integration, and
 * returns the ViewModel scoped to the hueIntegration back-stack entry, so every screen of the flow
 * works on that same instance. Each test advances frames until the screen or state it expects
 * appears, then asserts on what the stub bridges recorded and on the saved integration.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragmentDirections
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.settings.update
import com.brasarix.strings.R as SR
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.hue.HueBridge
import stubs.hue.HueDiscovery

/** Philips Hue from the connected-devices hub: bridge search, the list of bridges, push-button pairing, success. */
@RunWith(RobolectricTestRunner::class)
class HueConnectFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()
    /**
     * The pairing test picks the second bridge, so "Upstairs" and its id are the values later
     * asserted as saved.
     */
    private val bridges = listOf(HueBridge("Downstairs", "00:17:88:01:00:01"), HueBridge("Upstairs", "00:17:88:01:00:02"))
    private val discovery = HueDiscovery(bridges)
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() {
        // The discovery service and both bridges are stopped along with the backend after each
        // test.
        signedIn.backend.shutdown()
        discovery.shutdown()
        bridges.forEach { it.shutdown() }
    }

    /**
     * Every wait in this class goes through signedIn.frames with 17, one frame in milliseconds,
     * and the given condition.
     */
    private fun frames(condition: () -> Boolean) = signedIn.frames(17, condition)

    /** Connected devices → Philips Hue, with discovery asked at [discoveryUrl]; the flow's shared ViewModel. */
    private fun openHue(discoveryUrl: String): HueViewModel {
        // The URL is written before any navigation, so it is already set when the Hue flow starts
        // its search.
        runBlocking { signedIn.app.senseSettings.update(HueViewModel.HUE_DISCOVERY_URL, discoveryUrl) }
        nav.navigate(R.id.connectedDevices)
        frames { signedIn.currentScreen() is ConnectedDevicesFragment }
        // Connected devices is opened first so it sits under the Hue screen on the back stack, as
        // when the user comes from the hub.
        nav.navigate(ConnectedDevicesFragmentDirections.toHueIntegration(null))
        frames { (signedIn.currentScreen() as? HueConnectFragment)?.view != null }
        // The ViewModel is taken from the back-stack entry rather than from a fragment, because
        // the flow's screens share the one scoped to that entry.
        return ViewModelProvider(nav.getBackStackEntry(R.id.hueIntegration))[HueViewModel::class.java]
    }

    @Test
    fun `a bridge chosen from the search is paired once its button is pressed and saved as the hue integration`() {
        val viewModel = openHue(discovery.url)
        // NONE as the client status shows the integration has loaded as not connected before the
        // search starts.
        frames { viewModel.integrationStatusItem.value?.clientStatus == IntegrationStatusItem.ClientStatus.NONE }

        viewModel.startBridgeDiscovery() // "Enable"
        frames { signedIn.currentScreen() is HueBridgesFragment }
        // The cast fails the test unless discovery ended in results, and the ids must come back in
        // the stubs' order.
        val found = (viewModel.hueState.value as HueViewModel.HueState.BridgeDiscoveryResults).bridgeResults
        assertEquals(bridges.map { it.id }, found.map { it.uniqueId })
        viewModel.connectToBridge(found[1])
        // The bridge refuses until its link button is pressed; the app keeps asking
        frames { signedIn.currentScreen() is HueBridgeConnectFragment && bridges[1].pairingAttempts > 1 }
        bridges[1].pressLinkButton()
        frames { signedIn.currentScreen() is HueBridgeConnectSuccessFragment }

        assertEquals("Upstairs", viewModel.selectedHueBridgeConfig?.name)
        // Exactly one user on the bridge shows the repeated attempts registered only once.
        assertEquals(1, bridges[1].users.size)
        val saved = viewModel.integrationStatusItem.value!!
        assertEquals("00:17:88:01:00:02" to IntegrationStatusItem.ClientStatus.CONNECTED, saved.deviceUniqueId to saved.clientStatus)
    }

    @Test
    fun `Learn more on the Hue page opens Hue's page`() {
        val viewModel = openHue(discovery.url)
        frames { viewModel.integrationStatusItem.value?.clientStatus == IntegrationStatusItem.ClientStatus.NONE }
        val label = signedIn.activity.getString(SR.string.learn_more)
        var button: SemanticsNode? = null
        frames {
            // getOrElseNullable yields null for nodes without Text, so only a node whose text list
            // holds the localized label matches.
            button = signedIn.screenNodes().firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == label } == true }
            button != null
        }
        // A finger's tap on the button's middle
        val at = button!!.boundsInWindow.center
        val window = signedIn.activity.window.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        // One more frame lets the click start its activity before the shadow is read.
        frames { true }
        // nextStartedActivity is the intent the tap started; its data must equal the localized Hue
        // URL.
        assertEquals(signedIn.activity.getString(SR.string.url_learn_hue), shadowOf(signedIn.activity).nextStartedActivity?.dataString)
    }

    @Test
    fun `a search that finds no bridge says so on the search screen`() {
        val none = HueDiscovery(emptyList())
        val viewModel = openHue(none.url)
        viewModel.startBridgeDiscovery()
        // With an empty bridge list the flow must stay on the search screen with
        // BridgeDiscoveryError as its state.
        frames { signedIn.currentScreen() is HueBridgeSearchFragment && viewModel.hueState.value == HueViewModel.HueState.BridgeDiscoveryError }
        none.shutdown()
    }
}
