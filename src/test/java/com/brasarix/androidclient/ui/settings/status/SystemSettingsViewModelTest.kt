/*
 * Checks the System view model's status state against the seeded backend. After
 * loadIfTimeExceeded, the test waits until a monitor status is present and loading is over, then
 * reads the version, connection mode and time zone. A time zone set afterwards is seen by a second
 * view model instance as well.
 */
package com.brasarix.androidclient.ui.settings.status

import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.setup.montior.SetupFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemSettingsViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Casts the current state to State; the cast throws if any other state is current.
     */
    private fun SystemSettingsViewModel.status() = state as SystemSettingsViewModel.State

    @Test
    fun `system status shows the monitor's connection and version, and a new time zone is kept`() {
        val viewModel = signedIn.viewModel(SystemSettingsViewModel::class.java)
        viewModel.loadIfTimeExceeded()
        signedIn.until { viewModel.status().monitorStatus != null && !viewModel.status().isLoading }
        assertEquals("1.40.2", viewModel.status().monitorStatus!!.monitorInfo!!.version)
        assertEquals(SetupFlow.ConnectionMode.Wifi, viewModel.status().connectionMode)
        assertEquals("America/New_York", viewModel.status().timeZone)

        viewModel.setTimeZone("America/Chicago")
        signedIn.until { viewModel.status().timeZone == "America/Chicago" }
        val reopened = signedIn.viewModel(SystemSettingsViewModel::class.java)
        assertEquals("America/Chicago", reopened.status().timeZone)
    }
}
