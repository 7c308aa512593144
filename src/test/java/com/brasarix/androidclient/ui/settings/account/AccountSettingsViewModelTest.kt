/*
 * Checks AccountSettingsViewModel against the signed-in account in two tests. The first covers its
 * initial state and the verification-email event. The second runs a factory reset with the
 * password: it collects the account manager's session events on GlobalScope until FactoryReset
 * appears, then confirms that the old credentials no longer sign in.
 */
package com.brasarix.androidclient.ui.settings.account

import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.network.SessionManager
import io.uniflow.core.flow.data.UIEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class AccountSettingsViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `the account shows the user's email, and a verification email can be sent again`() {
        val viewModel = signedIn.viewModel(AccountSettingsViewModel::class.java)
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let(events::add) }
        // The state is read without waiting, so it must already describe the account when the
        // ViewModel is created.
        val account = viewModel.state as AccountSettingsState
        assertEquals("ada@example.com", account.email)
        assertTrue(account.isEmailVerified)

        viewModel.resendVerificationEmail()
        // until idles the main looper every 10 ms, which lets the observer above collect the
        // event.
        signedIn.until { events.isNotEmpty() }
        assertEquals(listOf(AccountSettingsViewModel.AccountSettingsEvent.VerificationEmailSent), events)
    }

    @Test
    fun `deleting the account with the password removes it from the server`() {
        val viewModel = signedIn.viewModel(AccountSettingsViewModel::class.java)
        val sessionEvents = mutableListOf<SessionManager.Event>()
        // Collects on GlobalScope, off the test's main looper, until the collector is cancelled
        // below.
        val collecting = GlobalScope.launch { signedIn.app.accountManager.events.collect { sessionEvents += it } }
        viewModel.factoryReset("correct-horse-1")
        signedIn.until { SessionManager.Event.FactoryReset in sessionEvents }
        // Cancelling stops the collector so it does not run on past this test.
        collecting.cancel()
        // runCatching turns the sign-in attempt into a result, so the test passes only if
        // authentication throws.
        assertTrue(runCatching { runBlocking { signedIn.app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") } }.isFailure)
    }
}
