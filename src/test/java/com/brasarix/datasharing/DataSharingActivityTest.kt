/*
 * Signs Ada in against a freshly seeded backend, then opens the data sharing screen for partner 11
 * through its result contract and presses the primary button. The test polls until the activity
 * finishes, parses the result with the same contract, and checks for an OK result whose message
 * names the partner. Signing in again reloads the monitor, so the final consent check reads what
 * the server stored.
 */
package com.brasarix.datasharing

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.SenseApp
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class DataSharingActivityTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    init {
        runBlocking {
            app.useBackend(backend)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `consenting to a partner's data sharing is stored on the server and closes the screen with a message`() {
        // The seeded monitor has exactly one sharing entry, and it starts with consent off; single
        // throws if the entry count is anything else.
        assertFalse(app.accountManager.currentMonitor()!!.dataSharing!!.single().consentEnabled)
        val intent = DataSharingResultContract().createIntent(app, DataSharingInput(partnerId = 11))
        val activity = Robolectric.buildActivity(DataSharingActivity::class.java, intent).setup().get()
        activity.dataSharingViewModel.primaryDataSharingButtonClick()

        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        // Polls for up to 20 s, stepping the looper 100 ms and sleeping 20 ms per turn, until the
        // activity finishes.
        while (!activity.isFinishing && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val result = DataSharingResultContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue((result as DataSharingResult.Success).snackbarMessage!!.contains("City Utility"))

        runBlocking { app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
        assertTrue(app.accountManager.currentMonitor()!!.dataSharing!!.single().consentEnabled)
    }
}
