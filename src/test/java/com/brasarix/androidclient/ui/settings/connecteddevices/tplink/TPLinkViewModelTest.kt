package com.brasarix.androidclient.ui.settings.connecteddevices.tplink

import android.os.Bundle
import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TPLinkViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    /** The TP-Link screen as opened without an item: it loads the integration itself. */
    private fun open(): TPLinkViewModel =
        signedIn.viewModel(TPLinkViewModel::class.java, Bundle().apply { putParcelable("integrationStatusItem", null) })
            .also { viewModel -> signedIn.until { !viewModel.state.value.isContentLoading } }

    @Test
    fun `the linked TP-Link account is unlinked, then linked again`() {
        val linked = open()
        assertTrue(linked.state.value.isConnected)
        linked.onPrimaryButtonClick()
        assertTrue(linked.state.value.showDisableIntegrationConfirmation)
        linked.confirmDisableIntegration()
        signedIn.until { linked.events.queue.value == listOf(TPLinkViewModel.Event.NavigateBackEvent) }

        val unlinked = open()
        assertFalse(unlinked.state.value.isConnected)
        unlinked.onPrimaryButtonClick()
        signedIn.until { unlinked.events.queue.value.isNotEmpty() }
        assertEquals(listOf(TPLinkViewModel.Event.NavigateToEvent(TPLinkFragmentDirections.toSmartPlugEnabled())), unlinked.events.queue.value)
        assertTrue(open().state.value.isConnected)
    }
}
