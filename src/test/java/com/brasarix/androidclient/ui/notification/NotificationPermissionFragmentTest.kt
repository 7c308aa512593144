/*
 * Checks the notification permission prompt that a signed-in app shows while notifications are
 * off. The constructor pauses the Choreographer and turns notifications off before the app signs
 * in, then lets the main looper run for a second. prompt() asserts that navigation sits on the
 * prompt and returns the prompt fragment's own view model. One test declines and the other
 * accepts. Both then wait for the Now destination and check that the setting for showing the
 * notification screen ends up false; the accepting test also checks that the app's
 * notificationPermission flag becomes true.
 */
package com.brasarix.androidclient.ui.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.lifecycle.ProcessLifecycleOwner
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.settings.SHOW_NOTIFICATION_SCREEN
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A Robolectric shadow of the system notification manager, so the test can switch whether
     * notifications count as enabled.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val signedIn: SignedInApp

    /**
     * JUnit makes a new instance for each test, so this setup runs before every test.
     */
    init {
        // The Now screen animates without end; frames then wait for the test to advance the clock.
        ShadowChoreographer.setPaused(true)
        // Notifications must be off before SignedInApp is created, since the prompt is expected to
        // appear after sign-in.
        notifications.setNotificationsEnabled(false)
        signedIn = SignedInApp()
        // Runs main-looper work due within the next second, so sign-in navigation can settle
        // before prompt() checks the destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /**
     * The id of the nav host's current destination, or null when there is none.
     */
    private fun destination() = signedIn.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun prompt(): NotificationPermissionViewModel {
        assertEquals(R.id.notificationPermission, destination())
        val host = signedIn.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // single() fails the test if there is no prompt fragment or more than one.
        val fragment = host.childFragmentManager.fragments.filterIsInstance<NotificationPermissionFragment>().single()
        return ViewModelProvider(fragment)[NotificationPermissionViewModel::class.java]
    }

    @Test
    fun `without the permission the prompt opens after sign-in, and Not now keeps it from coming back`() {
        prompt().notNowClicked()
        // The looper is advanced before polling so that the navigation posted by notNowClicked can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        signedIn.until { destination() == R.id.now }
        // The !! fails the test if the setting has no stored value.
        assertFalse(signedIn.app.senseSettings.fetchBlocking(SHOW_NOTIFICATION_SCREEN)!!)
    }

    @Test
    fun `Enable asks the system, and the granted permission is tracked when the app comes back`() {
        // The app's process-resume handler, as the process lifecycle calls it (its owner is shared by the tests of a run).
        val appResumed = { signedIn.app.appLifecycleObserver.onResume(ProcessLifecycleOwner.get()) }
        appResumed()
        // Before the permission is granted, a resume leaves the tracked flag false.
        assertFalse(signedIn.app.appSettings.notificationPermission)

        prompt().yesPleaseClicked()
        // The prompt event reaches the screen after the main clock moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        signedIn.until { shadowOf(signedIn.activity).lastRequestedPermission != null }
        val request = shadowOf(signedIn.activity).lastRequestedPermission
        // Exactly one permission, POST_NOTIFICATIONS, must have been requested.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The user allows notifications in the system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        // Delivers the result to the activity with the request's own code and permissions, as the
        // system would after the dialog.
        signedIn.activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        // A second resume is what lets the app record the newly granted permission.
        appResumed()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        signedIn.until { destination() == R.id.now }
        // After the second resume, the flag now reads true.
        assertTrue(signedIn.app.appSettings.notificationPermission)
        assertFalse(signedIn.app.senseSettings.fetchBlocking(SHOW_NOTIFICATION_SCREEN)!!)
    }
}
