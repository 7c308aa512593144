package com.brasarix.androidclient.ui.settings.connecteddevices.wemo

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
class WemoViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun open(): WemoViewModel =
        signedIn.viewModel(WemoViewModel::class.java, Bundle().apply { putParcelable("integrationStatusItem", null) })
            .also { viewModel -> signedIn.until { !viewModel.state.value.isContentLoading } }

    @Test
    fun `Wemo plugs are linked and the smart-plug page follows`() {
        val viewModel = open()
        assertFalse(viewModel.state.value.isConnected)
        viewModel.onPrimaryButtonClick()
        signedIn.until { viewModel.events.queue.value.isNotEmpty() }
        assertEquals(listOf(WemoViewModel.Event.NavigateToEvent(WemoFragmentDirections.toSmartPlugEnabled())), viewModel.events.queue.value)
        assertTrue(open().state.value.isConnected)
    }
}
