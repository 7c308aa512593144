package com.brasarix.androidclient.repositories

import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.SenseApp
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.update
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AccountManagerImplTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp
    private val accountManager = EntryPointAccessors.fromApplication(
        app, AccountManagerImpl.Companion.AccountManagerEntryPoint::class.java
    ).getAccountManager()

    init {
        runBlocking {
            app.senseSettings.update(ENVIRONMENT, Environment("STUB", "Stand-in", backend.apiUrl, backend.bridgelinkUrl))
        }
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `sign-in with the right password stores the user, a wrong one is refused`() = runBlocking {
        assertFalse(accountManager.isLoggedIn())
        val refused = runCatching { accountManager.authenticateUser("ada@example.com", "wrong") }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
        assertFalse(accountManager.isLoggedIn())

        accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        assertTrue(accountManager.isLoggedIn())
        assertEquals(1001, accountManager.userId())
        assertEquals("ada@example.com", accountManager.email())
    }
}
