package com.brasarix.androidclient.ui.devices.edit.battery

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.devices.DevicesFragmentDirections
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.devices.details.DeviceDetailState
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatterySettingsTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    private fun until(condition: () -> Boolean) = signedIn.frames(17, condition)

    @Test
    fun `the battery bubble switched off in the battery device's settings stays off`() {
        SignedInApp.resumeComposeFrames()
        signedIn.backend.deviceFound(7001, "battery", "Battery", "battery", 800.0)
        until { signedIn.app.deviceRepository.getDevice("battery") != null }
        val nav = signedIn.activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        MainFragment.Tabs.navigateToBottomTabDevices(nav)
        until { nav.currentDestination?.id == com.brasarix.androidclient.R.id.devices }
        nav.navigate(DevicesFragmentDirections.toDeviceDetail("battery").setIsIconTransition(false))
        val detail = ViewModelProvider(signedIn.shown<DeviceDetailFragment>())[DeviceDetailViewModel::class.java]
        until { (detail.getState() as? DeviceDetailState)?.deviceItemDetails != null }
        detail.navigateToSettings()
        ViewModelProvider(signedIn.shown<BatterySettingsFragment>())[BatterySettingsViewModel::class.java].setShowBatterBubble(false)
        until { !signedIn.viewModel(BatterySettingsViewModel::class.java).state.value.showBatteryBubble }
    }
}
