/*
 * Drives SenseFirebaseMessagingService directly against a signed-in app on its main screen, backed
 * by a local BackendServer that is shut down after each test. One test feeds a data-only push
 * while the process is reported as cached, then follows the notification's tap intent into
 * MainActivity. The other hands the service a new token and polls the backend until the token is
 * stored for the user.
 */
package com.brasarix.androidclient

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.navigation.findNavController
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SenseFirebaseMessagingServiceTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `a received push shows a notification whose tap opens its destination`() {
        // The app is in the background when the push arrives (as the system reports its process).
        val processes = signedIn.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Robolectric's ActivityManager shadow returns this list, so the service sees the app's
        // own package at cached importance, which is the background case for the push.
        shadowOf(processes).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = signedIn.app.packageName; pkgList = arrayOf(signedIn.app.packageName)
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        val service = Robolectric.buildService(SenseFirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("title", "Power spike"); putString("body", "See it in the power meter")
            putString("destination", "powermeter"); putString("type", "peak")
        }
        // The message has only data keys, and the test expects the destination key to decide which
        // screen the tap opens.
        service.onMessageReceived(RemoteMessage(data))

        val manager = signedIn.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // Two seconds of main-looper time let posted navigation run before the current destination
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.powerMeter, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun `a new push token is registered with the backend for the signed-in user`() {
        val service = Robolectric.buildService(SenseFirebaseMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // Stored values print as JSON, so the string token is compared with its quotes. until
        // keeps polling because the registration reaches the backend asynchronously.
        signedIn.until { signedIn.backend.pushTokens(1001).values.any { it["device_token"]?.toString() == "\"push-token-1\"" } }
        assertEquals("\"android\"", signedIn.backend.pushTokens(1001).values.single()["type"].toString())
    }
}
