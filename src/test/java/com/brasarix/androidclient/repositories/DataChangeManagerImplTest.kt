/*
 * Checks that changes the same user makes through direct HTTP calls reach a signed-in app only
 * through the feed's data_change event. The test changes the email, a user setting and a monitor's
 * NDT flag. It then polls until the app's cached user data, settings and NDI state all show them.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.androidclient.ui.settings.SignedInApp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataChangeManagerImplTest {
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /** A call made by the same user from another device, which the app only learns of through the feed. */
    private fun elsewhere(path: String, body: RequestBody, token: String? = null) =
        OkHttpClient().newCall(Request.Builder().url("${signedIn.backend.apiUrl}/$path").post(body)
            .apply { token?.let { header("Authorization", "bearer $it") } }.build()).execute().use { it.body!!.string() }

    @Test
    fun `a user, settings and monitor change made on another device is refetched on the feed's data_change`() {
        // A separate sign-in gives these calls their own access token, apart from the app's.
        val token = Json.parseToJsonElement(elsewhere("authenticate",
            FormBody.Builder().add("email", "ada@example.com").add("password", "correct-horse-1").build()))
            .jsonObject["access_token"]!!.jsonPrimitive.content
        elsewhere("users/1001/email", FormBody.Builder().add("email", "ada.l@example.com")
            .add("password", "correct-horse-1").build(), token)
        elsewhere("users/1001/settings", """{"hide_trends_carbon_card": true}""".toRequestBody("application/json".toMediaType()), token)
        elsewhere("app/monitors/7001/ndt/disable", FormBody.Builder().build(), token)

        val app = signedIn.app
        signedIn.until { app.appSettings.userData?.email == "ada.l@example.com" && app.accountManager.userSettings?.hideTrendsCarbonCard == true &&
            !app.accountManager.isNDIEnabled() }
        // The single settings change is expected to leave the stored settings version at 2.
        assertEquals(2, app.appSettings.userSettingsVersion)
    }
}
