/*
 * Checks the required sensor-setup prompt from the main screen through to the server. The test
 * seeds the backend with a copy of the seed in which the aux port is not ignored, then signs in.
 * MainActivity should then start SetupActivity in "SensorSetup" mode. Choosing set-up-later closes
 * setup, and signing in again is expected to show the port as no longer needing configuration. The
 * local until helper drives the looper between checks.
 */
package com.brasarix.setup.montior.step8sensor

import android.os.Looper
import androidx.fragment.app.Fragment
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.useBackend
import com.brasarix.setup.montior.SetupActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The required sensor setup chooser, opened by the main screen for a monitor whose aux port needs configuring. */
@RunWith(RobolectricTestRunner::class)
class SensorSetupTest {
    /**
     * The temporary folder holds the edited seed, so the shared seed file on disk is never
     * changed.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The backend is built inside the test because its seed depends on the edit made there.
     */
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * until runs up to 1000 rounds. Each round checks, sleeps 10 ms so backend threads can
     * progress, then advances the main looper by 100 ms. A condition still false after that gives
     * about 10 s of real waiting and fails with the label.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("not reached: $what")
    }

    @Test
    fun `setting up later tells the server to ignore the aux port and the main screen no longer asks`() {
        // Ada's monitor with its aux port unconfigured and not yet ignored
        val seed = File("stubs/backend/seed.json").readText().replaceFirst("\"aux_ignore\": true", "\"aux_ignore\": false")
        backend = BackendServer(folder.newFile("seed.json").apply { writeText(seed) }).apply { start() }
        runBlocking {
            app.useBackend(backend)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Building MainActivity records the activity it starts, so the intent is checked without
        // launching it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, started.component!!.className)
        assertEquals("SensorSetup", started.getStringExtra("setup_flow_mode"))

        val setup = Robolectric.buildActivity(SetupActivity::class.java, started).setup().visible().get()
        val top = { setup.supportFragmentManager.fragments.lastOrNull() as Fragment? }
        until("chooser") { top() is SensorSetupFragment }
        (top() as SensorSetupFragment).binding.setupLater.performClick()
        // A finishing activity shows the later choice closed the setup.
        until("setup closed") { setup.isFinishing }

        // Signing in again reads the monitor as the server now keeps it
        until("server keeps the port ignored") {
            // Each round signs in again so the account manager reloads the monitor from the server
            // rather than using what it had cached.
            runBlocking { app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
            !app.accountManager.monitorAuxPortNeedsConfig()
        }
    }
}
