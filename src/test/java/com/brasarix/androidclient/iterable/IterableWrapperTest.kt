/*
 * Signs in through SignedInApp and waits until the Iterable SDK reports the seeded user's email as
 * registered. It then checks that the SDK holds an auth token equal to the one the account manager
 * fetches again from the backend.
 */
package com.brasarix.androidclient.iterable

import com.brasarix.androidclient.ui.settings.SignedInApp
import com.iterable.iterableapi.IterableApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IterableWrapperTest {
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `the signed-in user is registered with Iterable with the backend's Iterable token`() {
        // runCatching turns a failed read, made before the SDK is ready, into null, which counts
        // as not yet registered.
        signedIn.until { runCatching { IterableApi.getInstance().pushRegisteredEmail }.getOrNull() == "ada@example.com" }
        val iterable = IterableApi.getInstance()
        assertNotNull(iterable.authToken)
        // The backend hands out one token per user: asking again through the app gives the same.
        assertEquals(iterable.authToken, kotlinx.coroutines.runBlocking { signedIn.app.accountManager.getIterableToken() })
    }
}
