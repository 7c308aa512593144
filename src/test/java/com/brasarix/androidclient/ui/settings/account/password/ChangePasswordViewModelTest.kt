/*
 * Submits the current password and a matching new one through ChangePasswordViewModel. It then
 * checks the success event and that the new password signs in.
 */
package com.brasarix.androidclient.ui.settings.account.password

import com.brasarix.androidclient.ui.settings.SignedInApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `a changed password is the one that signs in next time`() {
        val viewModel = signedIn.viewModel(ChangePasswordViewModel::class.java)
        viewModel.currentPasswordUpdated("correct-horse-1")
        viewModel.newPasswordUpdated("battery-staple-2")
        viewModel.confirmNewPasswordUpdated("battery-staple-2")
        viewModel.updatePassword()
        // Waits for any event; the assertion below requires the queue to hold only the success
        // event.
        signedIn.until { viewModel.events.queue.value.isNotEmpty() }
        assertEquals(listOf(ChangePasswordViewModel.UpdatePasswordSuccess), viewModel.events.queue.value)
        // A failed sign-in throws out of runBlocking, which fails the test.
        runBlocking { signedIn.app.accountManager.authenticateUser("ada@example.com", "battery-staple-2") }
    }
}
