/*
 * Walks the connected-devices hub's plug pages on the signed-in main screen: open the hub by
 * navigation, open a plug page from its row, tap Enable, confirm with OK on the
 * SmartPlugEnabledFragment page, and come back to the hub. The hub's ViewModel is taken from the
 * shown ConnectedDevicesFragment and watched while the pages run, so its state shows whether the
 * plug ends connected. The second test first disables the integration by invoking the page's
 * confirm directly. It then reopens the page with the hub's current status as its argument.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel
import com.brasarix.models.IntegrationStatusItem.ClientStatus
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hub's smart-plug pages (Settings → Connected devices → Wemo or TP-Link): Enable, "Feature enabled", OK. */
@RunWith(RobolectricTestRunner::class)
class SmartPlugPagesTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun frames(condition: () -> Boolean) = signedIn.frames(17, condition)

    /** Taps what the screen on top shows as [text]. */
    private fun tap(text: String) {
        // Only clickable nodes match, so a title that shows the same label is passed over.
        val node = { signedIn.screenNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config } }
        frames { node() != null }
        // No extra frame follows the click; callers wait on the next screen instead.
        node()!!.config[SemanticsActions.OnClick].action!!()
    }

    /** The hub, once its integrations are in. */
    private fun hub(): ConnectedDevicesViewModel {
        signedIn.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.connectedDevices)
        // With the fragment as owner, this is the same ViewModel the hub screen uses, so its state
        // reflects what the plug pages change.
        val hub = ViewModelProvider(signedIn.shown<ConnectedDevicesFragment>())[ConnectedDevicesViewModel::class.java]
        // Waits for loading to finish as well as for the status, so the rows are in place before
        // any tap.
        frames { hub.state.value.tpLinkStatus != null && !hub.state.value.isLoading }
        return hub
    }

    /** Enable on the page on top, then OK on "Feature enabled": back on the hub. */
    private fun enable() {
        tap("Enable")
        // The enabled page must appear between Enable and OK; until then the OK tap would keep
        // waiting for a matching node.
        frames { signedIn.currentScreen() is SmartPlugEnabledFragment }
        tap("OK")
        // Returning to ConnectedDevicesFragment shows that OK pops back to the hub rather than to
        // the plug page.
        frames { signedIn.currentScreen() is ConnectedDevicesFragment }
    }

    @Test
    fun `Wemo plugs enabled from the hub, OK on Feature enabled goes back to the hub, which shows them connected`() {
        val hub = hub()
        tap("Wemo Insight smart plug")
        enable()
        // The hub's own state, not the plug page, is what shows the plug connected.
        frames { hub.state.value.wemoStatus?.clientStatus == ClientStatus.CONNECTED }
    }

    @Test
    fun `TP-Link plugs disabled, then enabled again, OK on Feature enabled goes back to the hub, which shows them connected`() {
        val hub = hub()
        val tpLink = signedIn.activity.getString(com.brasarix.strings.R.string.tp_link_long_name)
        tap(tpLink)
        tap("Disable")
        // Invokes the confirm action directly, in place of tapping Confirm in the dialog.
        ViewModelProvider(signedIn.shown<TPLinkFragment>())[TPLinkViewModel::class.java].confirmDisableIntegration()  // the dialog's Confirm
        // Waits for both the return to the hub and a status other than connected, so re-enabling
        // starts from the disabled state.
        frames { signedIn.currentScreen() is ConnectedDevicesFragment && hub.state.value.tpLinkStatus?.clientStatus != ClientStatus.CONNECTED }
        // The hub's TP-Link row again
        signedIn.activity.findNavController(R.id.nav_host_fragment).navigate(ConnectedDevicesFragmentDirections.toTPLink(hub.state.value.tpLinkStatus))
        enable()
        // The test passes only when the hub's state reports the plug integration connected again.
        frames { hub.state.value.tpLinkStatus?.clientStatus == ClientStatus.CONNECTED }
    }
}
