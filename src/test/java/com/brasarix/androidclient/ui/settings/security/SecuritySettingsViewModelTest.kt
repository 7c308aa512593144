/*
 * Turns two-factor sign-in on and off through the security settings, setup and code ViewModels in
 * turn, and checks sign-in against the backend each way. The password opens setup through a
 * NavigateMFASetup event carrying the secret; the setup ViewModel gets it in its bundle, and a
 * TOTP code made from that secret completes the setup. Disabling with the password makes
 * password-only sign-in succeed again.
 */
package com.brasarix.androidclient.ui.settings.security

import androidx.core.os.bundleOf
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel.SecuritySettingsEvent
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel.SecuritySettingsState
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel
import io.uniflow.core.flow.data.UIEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.totp

@RunWith(RobolectricTestRunner::class)
class SecuritySettingsViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * The observer stays registered for the whole test; each event that take() returns is added,
     * and null results are skipped.
     */
    private fun SecuritySettingsViewModel.events() = mutableListOf<UIEvent>().also { events ->
        defaultDataPublisher.events.observeForever { event -> event.take()?.let(events::add) }
    }

    @Test
    fun `two-factor is turned on with the password, the setup's secret and a code from it, and off with the password`() {
        val security = signedIn.viewModel(SecuritySettingsViewModel::class.java)
        val events = security.events()
        security.verifyPasswordEnable("correct-horse-1")
        signedIn.until { events.any { it is SecuritySettingsEvent.NavigateMFASetup } }
        val mfaSetup = events.filterIsInstance<SecuritySettingsEvent.NavigateMFASetup>().single().mfaSetup

        // The setup ViewModel must show the same secret the event carried.
        val setup = signedIn.viewModel(MFASetupViewModel::class.java, bundleOf("mfaSetup" to mfaSetup))
        assertEquals(mfaSetup.secret, setup.state.value.secret)
        setup.nextClicked()
        signedIn.until { setup.events.queue.value == listOf(MFASetupViewModel.Event.NavigateToMFACode) }

        val code = signedIn.viewModel(MFACodeViewModel::class.java)
        // totp derives the code from the setup secret, as an authenticator app would.
        code.verifyCode(totp(mfaSetup.secret))
        signedIn.until { code.events.queue.value.isNotEmpty() }
        assertEquals(listOf(MFACodeViewModel.Event.NavigateToMFASuccess), code.events.queue.value)
        // The screen learns of it from the feed's user refetch, which must land before two-factor is turned off
        signedIn.until { (security.state as SecuritySettingsState).mfaEnabled }
        // Signing in now asks for a code
        assertTrue(runCatching { signIn() }.isFailure)

        security.verifyPasswordDisable("correct-horse-1")
        signedIn.until { SecuritySettingsEvent.MFADisabled in events }
        assertFalse((security.state as SecuritySettingsState).mfaEnabled)
        // signIn throws on failure, so returning at all shows the password alone is accepted
        // again.
        signIn()
    }

    /**
     * Signs in with the same password used to turn two-factor on and off, blocking until the
     * account manager answers.
     */
    private fun signIn() = runBlocking { signedIn.app.accountManager.authenticateUser("ada@example.com", "correct-horse-1") }
}
