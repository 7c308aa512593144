/*
 * Tests AccountManagerImpl, reached through its Hilt entry point, against a BackendServer that the
 * init block installs as the app's environment. The tests cover password sign-in and refusal,
 * silent renewal of an expired access token, sign-out, and a sign-out forced by a refused renewal.
 * The last two follow the next started activity into MainActivity and check that it lands on the
 * sign-in chooser.
 */
package com.brasarix.androidclient.repositories

import android.os.Looper
import androidx.navigation.findNavController
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brasarix.androidclient.SenseApp
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import com.brasarix.network.AccessTokenProviderImpl
import com.brasarix.utils.EncryptionManager
import kotlin.concurrent.thread
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class AccountManagerImplTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp
    private val accountManager = EntryPointAccessors.fromApplication(
        app, AccountManagerImpl.Companion.AccountManagerEntryPoint::class.java
    ).getAccountManager()

    /**
     * The environment is switched before any test body runs, because every account call reaches
     * the backend through it.
     */
    init {
        runBlocking {
            app.useBackend(backend)
        }
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `sign-in with the right password stores the user, a wrong one is refused`() = runBlocking {
        assertFalse(accountManager.isLoggedIn())
        // The refusal surfaces as Retrofit's HttpException, so its HTTP code is read directly; any
        // other failure type would fail the cast.
        val refused = runCatching { accountManager.authenticateUser("ada@example.com", "wrong") }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
        assertFalse(accountManager.isLoggedIn())

        accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        assertTrue(accountManager.isLoggedIn())
        assertEquals(1001, accountManager.userId())
        assertEquals("ada@example.com", accountManager.email())
    }

    @Test
    fun `an expired access token is renewed and the call goes through`() = runBlocking {
        backend.accessTokenLifetime = Duration.ofSeconds(1)
        accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        // Sleeping past the one-second lifetime makes getIterableToken go out with an expired
        // token, so it succeeds only if the app renews the token first.
        Thread.sleep(1500)
        assertNotNull(accountManager.getIterableToken())
        assertTrue(accountManager.isLoggedIn())
    }

    @Test
    fun `signing out clears the user and returns to the sign-in chooser`() {
        runBlocking { accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
        accountManager.logoutUser(true)
        assertFalse(accountManager.isLoggedIn())

        // The sign-out starts an activity. shadowOf(app) records that intent instead of launching
        // it, so the test builds the activity from it by hand.
        val next = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.startLoginChooserFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun `a refused token renewal signs the user out and brings the chooser back`() {
        runBlocking { accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
        // The app's stored pair is renewed elsewhere: the backend rotates it, so the app's own pair is refused.
        val stored = AccessTokenProviderImpl(app.senseSettings, EncryptionManager())
        val renew = FormBody.Builder().add("refresh_token", stored.refreshToken!!).add("user_id", "1001").build()
        // The response is closed unread, because only the rotation on the backend matters.
        OkHttpClient().newCall(Request.Builder().url("${backend.apiUrl}/renew").post(renew).build()).execute().close()

        // The call runs off the test thread so that this thread stays free to idle the main
        // looper, which the forced sign-out may need.
        thread { runBlocking { accountManager.getIterableToken() } }
        // The deadline is 30 s in nanoseconds. The loop idles the main looper every 10 ms until
        // the sign-out lands or time runs out.
        val deadline = System.nanoTime() + 30_000_000_000
        while (accountManager.isLoggedIn() && System.nanoTime() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle runs anything the sign-out posted after the signed-in state flipped.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(accountManager.isLoggedIn())

        val next = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.startLoginChooserFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
