/*
 * Adds a battery device through the backend, turns the battery bubble off in its settings, and
 * checks that the setting stays off. The check reads a second BatterySettingsViewModel from
 * signedIn.viewModel, not the screen's own.
 */
package com.brasarix.androidclient.ui.devices.edit.battery

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatterySettingsTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /**
     * Every wait here passes the same first argument, 17, to frames.
     */
    private fun until(condition: () -> Boolean) = signedIn.frames(17, condition)

    @Test
    fun `the battery bubble switched off in the battery device's settings stays off`() {
        signedIn.backend.deviceFound(7001, "battery", "Battery", "battery", 800.0)
        until { signedIn.app.deviceRepository.getDevice("battery") != null }
        signedIn.openDeviceDetail("battery").navigateToSettings()
        ViewModelProvider(signedIn.shown<BatterySettingsFragment>())[BatterySettingsViewModel::class.java].setShowBatterBubble(false)
        until { !signedIn.viewModel(BatterySettingsViewModel::class.java).state.value.showBatteryBubble }
    }
}
