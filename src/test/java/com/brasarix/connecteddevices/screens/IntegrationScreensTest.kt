/*
 * Opens the integration pages from Connected devices in the signed-in main activity and presses
 * their buttons through Compose semantics. tap keeps stepping frames until a node whose text
 * matches the label has a click action, then invokes that action once. Each partner page is
 * checked by comparing the data of the next started activity with the URL string resource. The
 * smart plug page is checked by the nav controller returning to Connected devices.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.strings.R as SR
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragmentDirections
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The integration pages that only inform: Alexa and IFTTT open their partner's page; "smart plug enabled" closes. */
@RunWith(RobolectricTestRunner::class)
class IntegrationScreensTest {
    private val signedIn = SignedInApp.onMainScreen()
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /** Taps the shown button or text reading [label], once it is composed. */
    private fun tap(label: String) {
        var click: (() -> Unit)? = null
        // The action is captured inside the wait and called after it, so the click happens only
        // once and never while polling.
        signedIn.frames(17) {
            click = signedIn.screenNodes()
                .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == label } == true }
                ?.config?.getOrElseNullable(SemanticsActions.OnClick) { null }?.action?.let { { it() } }
            click != null
        }
        click!!()
    }

    @Test
    fun `Alexa and IFTTT open their partner's page`() {
        nav.navigate(R.id.connectedDevices)
        nav.navigate(ConnectedDevicesFragmentDirections.toAlexa())
        tap("Open Alexa")
        assertEquals(signedIn.activity.getString(SR.string.url_connect_alexa), shadowOf(signedIn.activity).nextStartedActivity.dataString)
        // Returns to Connected devices before taking the IFTTT direction from there.
        nav.popBackStack()
        nav.navigate(ConnectedDevicesFragmentDirections.toIFTTT())
        tap(signedIn.activity.getString(SR.string.open_ifttt))
        assertEquals(signedIn.activity.getString(SR.string.url_connect_ifttt), shadowOf(signedIn.activity).nextStartedActivity.dataString)
    }

    @Test
    fun `the smart plug enabled page closes on OK`() {
        nav.navigate(R.id.connectedDevices)
        nav.navigate(R.id.smartPlugEnabled)
        tap(signedIn.activity.getString(SR.string.ok))
        signedIn.until { ShadowLooper.idleMainLooper(17, MILLISECONDS); nav.currentDestination?.id == R.id.connectedDevices }
    }
}
