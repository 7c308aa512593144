/*
 * Exercises the realtime feed end to end. Each test points the app at a fresh BackendServer,
 * registers a counting listener on the device repository, signs in and starts MainActivity so the
 * feed runs, then pumps the main looper until updates arrive. The tests cover delivery, silence
 * after sign-out, and reconnecting after the backend refuses an expired token. idleWhile is the
 * shared polling loop, which the first test spells out inline.
 */
package com.brasarix.androidclient.network.ws

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.repositories.DeviceRepository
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
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class BridgeLinkManagerImplTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `after sign-in the feed's realtime updates reach the device repository's listeners`() {
        val app = RuntimeEnvironment.getApplication() as SenseApp
        runBlocking {
            app.useBackend(backend)
        }
        var updates = 0
        app.deviceRepository.registerRealTimeUpdateListener(object : DeviceRepository.IRealTimeUpdateListener {
            override fun onDeviceRealtimeUpdate() {
                updates++
            }
        })
        runBlocking { app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
        // The feed runs while the app is in the foreground.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Each round gives the main looper 100 ms and feed threads 20 ms of real time, so posted
        // work can both arrive and run. After 20 s the loop stops and the assertion fails.
        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (updates == 0 && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(updates > 0)
    }

    @Test
    fun `after sign-out the feed closes and no longer delivers`() {
        val app = RuntimeEnvironment.getApplication() as SenseApp
        runBlocking { app.useBackend(backend) }
        var updates = 0
        app.deviceRepository.registerRealTimeUpdateListener(object : DeviceRepository.IRealTimeUpdateListener {
            override fun onDeviceRealtimeUpdate() {
                updates++
            }
        })
        runBlocking { app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleWhile(20) { updates == 0 }
        assertTrue(updates > 0)

        // Updates already in flight may still land in the first second, so the counter is reset
        // only after that, then watched for three more seconds.
        app.accountManager.logoutUser(true)
        idleWhile(1) { true }
        updates = 0
        idleWhile(3) { true }
        assertEquals(0, updates)
    }

    @Test
    fun `a feed refused for an expired token renews the token and connects again`() {
        val app = RuntimeEnvironment.getApplication() as SenseApp
        runBlocking { app.useBackend(backend) }
        var updates = 0
        app.deviceRepository.registerRealTimeUpdateListener(object : DeviceRepository.IRealTimeUpdateListener {
            override fun onDeviceRealtimeUpdate() {
                updates++
            }
        })
        // Only the token issued by this sign-in lives one second. The longer lifetime restored
        // next applies to the renewed token, and the 1.5 s sleep makes sure the first token has
        // expired before the feed connects.
        backend.accessTokenLifetime = Duration.ofSeconds(1)
        runBlocking { app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
        backend.accessTokenLifetime = Duration.ofMinutes(10)
        Thread.sleep(1500)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleWhile(20) { updates == 0 }
        // Exactly one refusal is expected, for the first connect with the expired token. The
        // reconnect after renewal is accepted.
        assertEquals(1, backend.feedRefusals)
        assertTrue(updates > 0)
    }

    /**
     * Runs until condition turns false or the seconds run out, without failing on timeout, so
     * callers assert afterward.
     */
    private fun idleWhile(seconds: Long, condition: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (condition() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
