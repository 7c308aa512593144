/*
 * Fills in ChangeEmailViewModel's new email, its confirmation and the password, then submits. It
 * checks the success event, the email the account manager now reports, and a fresh sign-in with
 * the new email.
 */
package com.brasarix.androidclient.ui.settings.account.email

import com.brasarix.androidclient.ui.settings.SignedInApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeEmailViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `a new email confirmed with the password becomes the account's sign-in email`() {
        val viewModel = signedIn.viewModel(ChangeEmailViewModel::class.java)
        viewModel.newEmailUpdated("ada@example.org")
        viewModel.confirmNewEmailUpdated("ada@example.org")
        viewModel.passwordUpdated("correct-horse-1")
        viewModel.updateEmail()
        // Waits for any event at all; the next assertion requires it to be the single success
        // event.
        signedIn.until { viewModel.events.queue.value.isNotEmpty() }
        assertEquals(listOf(ChangeEmailViewModel.ChangeEmailSuccess), viewModel.events.queue.value)
        assertEquals("ada@example.org", signedIn.app.accountManager.email())
        // There is no assertion here: a failed sign-in throws out of runBlocking and fails the
        // test.
        runBlocking { signedIn.app.accountManager.authenticateUser("ada@example.org", "correct-horse-1") }
    }
}
