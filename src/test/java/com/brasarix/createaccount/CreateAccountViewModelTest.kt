/*
 * Runs account creation from setup against a backend seeded from stubs/backend/seed.json, which is
 * wired into the app as each test instance is built. The view model is given meter data, a region
 * and the user's details. The test polls until setup starts MainActivity, then checks that the app
 * is signed in under the new email and that the same credentials sign in again.
 */
package com.brasarix.createaccount

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.setup.MeterSetupActivity
import com.brasarix.createaccount.model.CreateAccountMeterData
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
class CreateAccountViewModelTest {
    /**
     * Started as the instance is built and shut down after the test; JUnit builds a new instance
     * for each test method, so each test gets its own backend.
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
    fun `an account created in setup is signed in, goes on to the main screen and can sign in again`() {
        val setup = Robolectric.buildActivity(MeterSetupActivity::class.java).setup().get()
        val vm = ViewModelProvider(setup)[CreateAccountViewModel::class.java]
        vm.setAccountData(CreateAccountMeterData("token", "acct-1", "utility", "J001-7002", "1 Main St", "Springfield", "12345", "IL"))
        vm.setRegion("US", "America/Chicago")
        vm.submit("Lin", "lin@example.com", "new-secret-9")

        // Polls for up to 20 s of wall time, advancing the main looper 100 ms and sleeping 20 ms
        // per turn so that both main-thread work and background calls can progress. If time runs
        // out, next stays null and the assertion below fails.
        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        var next = shadowOf(setup).nextStartedActivity
        while (next == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(setup).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(app.accountManager.isLoggedIn())
        assertEquals("lin@example.com", app.accountManager.email())

        // A fresh sign-in with the new password shows the account exists on the backend, not only
        // in the local session.
        runBlocking { app.accountManager.authenticateUser("lin@example.com", "new-secret-9") }
        assertTrue(app.accountManager.isLoggedIn())
    }
}
