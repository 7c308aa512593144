package com.brasarix.androidclient.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.useBackend
import com.brasarix.network.ENVIRONMENT
import com.brasarix.settings.fetchBlocking
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `a config deep link switches the app to the named environment and says so`() {
        runBlocking { app.useBackend(backend) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("senseconsumer://config?env=standin"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        // This is a lambda because the snackbar view exists only once it is shown, so it must be
        // looked up again each round.
        val snackbar = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        val deadline = System.nanoTime() + 30_000_000_000
        while (snackbar() == null && System.nanoTime() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // fetchBlocking reads the persisted setting, so this checks what was stored and not only
        // what was shown.
        val environment = app.senseSettings.fetchBlocking(ENVIRONMENT)!!
        assertEquals("Local stand-in", environment.displayName)
        assertEquals(backend.apiUrl, environment.apiUrl)
        assertEquals("Switched to the Local stand-in environment", snackbar()?.text?.toString())
    }
}
