/*
 * Asks ConnectedDevicesViewModel to load integrations, then checks its state against the seeded
 * backend. The tpLinkStatus entry must be present with its device name, ecoBeeStatus must be
 * absent, and network identification must be on.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `connected devices list the monitor's integrations and network identification`() {
        val viewModel = signedIn.viewModel(ConnectedDevicesViewModel::class.java)
        viewModel.updateIntegrations()
        // Waits on tpLinkStatus alone; the other fields are read once it has arrived.
        signedIn.until { viewModel.state.value.tpLinkStatus != null }
        assertEquals("Kasa", viewModel.state.value.tpLinkStatus!!.deviceName)
        assertNull(viewModel.state.value.ecoBeeStatus)
        assertTrue(viewModel.state.value.isNDIEnabled)
    }
}
