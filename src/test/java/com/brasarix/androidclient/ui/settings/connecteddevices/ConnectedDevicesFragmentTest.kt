package com.brasarix.androidclient.ui.settings.connecteddevices

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.strings.R as StringsR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings → Connected devices → the Alexa and IFTTT pages. */
@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesFragmentTest {
    private val signedIn = SignedInApp.onMainScreen(SignedInApp::resumeComposeFrames)
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun View.tree(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } } ?: emptySequence())

    /** Taps what shows [label] on the current screen, once it shows enabled. */
    private fun tap(label: Int) {
        val text = signedIn.app.getString(label)
        val node = { signedIn.activity.window.decorView.tree().filterIsInstance<RootForTest>().lastOrNull()?.semanticsOwner
            ?.getAllSemanticsNodes(true)?.firstOrNull { n -> SemanticsProperties.Disabled !in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        signedIn.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
    }

    @Test
    fun `the Alexa and IFTTT pages open from the hub and their buttons open the connect pages`() {
        nav.navigate(R.id.connectedDevices)
        tap(StringsR.string.alexa)
        assertEquals(R.id.alexa, nav.currentDestination?.id)
        tap(StringsR.string.open_alexa)
        assertEquals(signedIn.app.getString(StringsR.string.url_connect_alexa), shadowOf(signedIn.activity).nextStartedActivity.dataString)

        nav.navigate(R.id.connectedDevices)
        tap(StringsR.string.ifttt)
        assertEquals(R.id.IFTTT, nav.currentDestination?.id)
        tap(StringsR.string.open_ifttt)
        assertEquals(signedIn.app.getString(StringsR.string.url_connect_ifttt), shadowOf(signedIn.activity).nextStartedActivity.dataString)
    }
}
