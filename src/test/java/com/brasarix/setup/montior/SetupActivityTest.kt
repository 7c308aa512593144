/*
 * Checks that Get started leads to the terms in MeterSetupActivity, and that with meter_setup off,
 * accepting them starts SetupActivity, whose first screen goes on to the Bluetooth scan. The
 * companion holds helpers the other setup tests share. until polls the main looper, nodes and tap
 * find Compose controls through the semantics tree by the text they show, and getStarted follows
 * the launcher path up to the terms. getStarted pauses Choreographer frames first, so Compose
 * screens move only as until steps the clock.
 */
package com.brasarix.setup.montior

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.settings.tree
import com.brasarix.androidclient.ui.setup.MeterSetupActivity
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {
    /**
     * Started for each test instance, and the app is pointed at it in init before any activity
     * exists.
     */
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    init {
        runBlocking {
            app.useBackend(backend)
        }
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `Get started shows the terms, and accepting them with meter_setup off opens first setup, whose Continue goes on to the monitor scan`() {
        val terms = getStarted()
        tap(terms, terms.getString(com.brasarix.strings.R.string.accept))
        // Accepting only records a start request; the test waits for it, then builds SetupActivity
        // from that intent.
        until("the monitor setup started") { shadowOf(terms).peekNextStartedActivity() != null }
        val started = shadowOf(terms).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, started.component?.className)

        val setup = Robolectric.buildActivity(SetupActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires the first setup screen to be the only fragment.
        val start = setup.supportFragmentManager.fragments.single() as StartSetupFragment
        assertEquals(setup.getString(com.brasarix.strings.R.string.setup), start.binding.infoTemplate.title.text.toString())

        start.binding.infoTemplate.primaryButton.performClick()
        until("the monitor scan") { setup.supportFragmentManager.fragments.any { it is ScanBluetoothFragment } }
    }

    companion object {
        /** Runs the main looper (frames paused: the clock steps) until the condition holds, for up to 10 s of wall time. */
        fun until(what: String, done: () -> Boolean) = until({ what }, done)

        private fun until(what: () -> String, done: () -> Boolean) {
            // 1000 rounds of a 10 ms sleep and 100 ms of looper time give about 10 s of sleeping
            // and 100 s of clock before failing.
            repeat(1000) {
                if (done()) return
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // The message is built only on failure, since the one tap passes walks the whole
            // semantics tree.
            fail("not reached: ${what()}")
        }

        /** The merged Compose nodes that the activity shows. */
        fun nodes(activity: Activity): List<SemanticsNode> = activity.window.decorView.tree()
            .filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.toList()

        /**
         * Matches a node when any entry in its Text list is exactly equal to the text.
         */
        private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

        /** Taps the control that shows the text, once it is on the screen. */
        fun tap(activity: Activity, text: String) {
            // Waits for a node that both shows the text and has a click action; plain labels with
            // the same text are skipped.
            until({ "\"$text\" on the screen (shown: ${nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }})" }) { nodes(activity).any { it.shows(text) && SemanticsActions.OnClick in it.config } }
            // Looks the node up again after the wait, and when several clickable nodes show the
            // same text the first one is clicked.
            nodes(activity).first { it.shows(text) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        }

        /** Signed out, from the launcher: the chooser's Get started, and the meter setup host it opens, once it shows the terms. */
        fun getStarted(): MeterSetupActivity {
            val app = RuntimeEnvironment.getApplication() as SenseApp
            ShadowChoreographer.setPaused(true)
            // Uses the package's launch intent, or MainActivity directly if none resolves.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent(app, MainActivity::class.java)
            val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Get started is a plain view in MainActivity, clicked only after the looper has
            // settled.
            main.findViewById<TextView>(R.id.get_started).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(main).nextStartedActivity
            // Get started must open MeterSetupActivity, and the test fails if any other activity
            // was started.
            assertEquals(MeterSetupActivity::class.java.name, started.component?.className)
            val setup = Robolectric.buildActivity(MeterSetupActivity::class.java, started).setup().visible().get()
            until("the terms") { nodes(setup).any { it.shows(setup.getString(com.brasarix.strings.R.string.tos_privacy_headline)) } }
            return setup
        }
    }
}
