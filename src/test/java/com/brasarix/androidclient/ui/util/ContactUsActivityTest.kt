/*
 * Launches the contact screen with Robolectric and parses the URL its WebView last loaded. It
 * checks the path and the query parameters filled from the signed-in email, the monitor serial and
 * the device id extra. The second test first changes the email, to show that a plus sign reaches
 * the query unchanged.
 */
package com.brasarix.androidclient.ui.util

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `contact us opens the help page for the signed-in user and monitor`() {
        val intent = Intent(signedIn.app, ContactUsActivity::class.java).putExtra(ContactUsActivity.DEVICE_ID, "dev-1")
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
        // The shadow records the last URL loaded, and getQueryParameter returns each value
        // decoded, so values are compared as plain text.
        val url = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.my_web_view)).lastLoadedUrl)
        assertEquals("/sense-app", url.path)
        assertEquals("ada@example.com", url.getQueryParameter("email"))
        assertEquals(signedIn.app.accountManager.monitorSerial, url.getQueryParameter("tf_28022647"))
        assertEquals("dev-1", url.getQueryParameter("tf_28022727"))
    }

    @Test
    fun `an email with a plus sign reaches the help page as it is`() {
        runBlocking { signedIn.app.accountManager.updateEmail("ada+home@example.com", "correct-horse-1") }
        // Started with no extras; only the email parameter is checked.
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val url = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.my_web_view)).lastLoadedUrl)
        assertEquals("ada+home@example.com", url.getQueryParameter("email"))
    }
}
