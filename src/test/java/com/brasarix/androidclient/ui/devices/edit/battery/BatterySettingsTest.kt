package com.brasarix.androidclient.ui.devices.edit.battery

import com.brasarix.androidclient.ui.settings.SignedInApp
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BatterySettingsTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `the battery bubble switched off stays off`() {
        signedIn.viewModel(BatterySettingsViewModel::class.java).setShowBatterBubble(false)
        signedIn.until {
            ShadowLooper.idleMainLooper(17, MILLISECONDS)
            !signedIn.viewModel(BatterySettingsViewModel::class.java).state.value.showBatteryBubble
        }
    }
}
