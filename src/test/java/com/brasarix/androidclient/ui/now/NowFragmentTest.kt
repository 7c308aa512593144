package com.brasarix.androidclient.ui.now

import android.Manifest
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class NowFragmentTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `after sign-in the main screen opens on the Now tab in bubbles mode`() {
        // The Now screen animates without end; frames then wait for the test to advance the clock.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication() as SenseApp
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking {
            app.useBackend(backend)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val main = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.single()
        val now = main.childFragmentManager.fragments.filterIsInstance<NowFragment>().single()
        assertTrue(now.isResumed)
        assertEquals(NowScreenMode.BUBBLES, NowFragmentArgs.fromBundle(now.requireArguments()).nowScreenMode)
    }
}
