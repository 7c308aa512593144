/*
 * Checks that toggling network device identification turns the setting off on the monitor and then
 * on again. A second view model instance shows that the off value comes back from the monitor and
 * is not only held in the first instance.
 */
package com.brasarix.androidclient.ui.settings.status

import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkDeviceIdentificationViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `network device identification is switched off on the monitor and back on`() {
        val viewModel = signedIn.viewModel(NetworkDeviceIdentificationViewModel::class.java)
        // toggleState flips the current value. The wait also requires the loading alert to be
        // gone, so the assertion below runs only after the change has finished.
        viewModel.toggleState()
        signedIn.until { !viewModel.state.value.ndiEnabled && !viewModel.state.value.showLoadingAlert }
        // Reopened, the screen reads the setting the monitor now holds
        assertFalse(signedIn.viewModel(NetworkDeviceIdentificationViewModel::class.java).state.value.ndiEnabled)

        viewModel.toggleState()
        signedIn.until { viewModel.state.value.ndiEnabled && !viewModel.state.value.showLoadingAlert }
    }
}
