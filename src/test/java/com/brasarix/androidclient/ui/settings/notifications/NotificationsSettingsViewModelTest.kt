/*
 * Loads notification settings through NotificationsSettingsViewModel, turns on new-peak push, and
 * checks that a fresh ViewModel loads it back while new-device push stays on. The first ViewModel
 * loads through loadIfTimeExceeded and the second through load.
 */
package com.brasarix.androidclient.ui.settings.notifications

import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.util.analytics.NotificationDisplay
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsViewModelTest {
    /**
     * Each test gets its own signed-in app, and stop shuts its backend down.
     */
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `the user's notification settings load, and a toggle is stored`() {
        val viewModel = signedIn.viewModel(NotificationsSettingsViewModel::class.java)
        // On a new ViewModel this call must load, since the initialLoad wait below depends on it.
        viewModel.loadIfTimeExceeded()
        signedIn.until { !viewModel.state.value.initialLoad }
        assertTrue(viewModel.state.value.settings.pushNewDevice)
        assertFalse(viewModel.state.value.settings.pushNewPeak)

        viewModel.setNotificationChecked(NotificationDisplay.PushNewPeak, true)
        // Shown at once, then kept when the save answers (a failed save puts the old value back).
        signedIn.until { viewModel.state.value.let { !it.isLoading && it.settings.pushNewPeak } }

        val reopened = signedIn.viewModel(NotificationsSettingsViewModel::class.java)
        // The reopened ViewModel calls load directly, so its values come from the backend, not
        // from the first ViewModel.
        reopened.load()
        signedIn.until { !reopened.state.value.initialLoad }
        assertTrue(reopened.state.value.settings.pushNewPeak)
        // New-device push is checked again to show the toggle left the other settings as they
        // were.
        assertTrue(reopened.state.value.settings.pushNewDevice)
    }
}
