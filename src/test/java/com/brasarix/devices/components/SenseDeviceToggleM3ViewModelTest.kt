package com.brasarix.devices.components

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.ui.MainFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.lifecycle.ViewModelStore
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.devices.di.ViewModelFactoryProvider
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SenseDeviceToggleM3ViewModelTest {
    // The device screens animate without end; frames then wait for the test to advance the clock.
    private val signedIn = ShadowChoreographer.setPaused(true).let { SignedInApp() }

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /** On the Devices tab, the row's toggle as SenseDeviceToggleM3 makes it, once the feed has told the device's state. */
    private fun toggle(deviceId: String): SenseDeviceToggleM3ViewModel {
        val repository = signedIn.app.deviceRepository
        signedIn.frames { repository.allDevices.isNotEmpty() }
        MainFragment.Tabs.navigateToBottomTabDevices(
            signedIn.activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController)
        signedIn.frames { repository.getDevice(deviceId) != null && repository.getDeviceStateOrDefault(deviceId).isStateOnline() }
        val factory = EntryPointAccessors.fromApplication(signedIn.app, ViewModelFactoryProvider::class.java)
            .senseDeviceToggleViewModelFactory()
        return ViewModelProvider(ViewModelStore(), SenseDeviceToggleM3ViewModel.provideFactory(factory, deviceId))
            .get(SenseDeviceToggleM3ViewModel::class.java).also { it.startRealtimeUpdates() }
    }

    private val SenseDeviceToggleM3ViewModel.toggleState get() = getState() as SenseDeviceToggleState

    @Test
    fun `switching a plug off shows off at once and stays off once the feed confirms`() {
        val lamp = toggle("d-lamp")
        assertTrue(lamp.toggleState.isOn)
        lamp.onClick(false)
        signedIn.frames { !lamp.toggleState.isOn }
        signedIn.frames { !signedIn.app.deviceRepository.getDeviceStateOrDefault("d-lamp").isModeActive() }
        // Past the 5 s in which an unconfirmed change is rolled back.
        Thread.sleep(6_000)
        signedIn.frames { lamp.toggleState.isToggleable }
        assertFalse(lamp.toggleState.isOn)
    }

    @Test
    fun `a switch the plug does not carry out rolls back after 5 s`() {
        signedIn.backend.unresponsive(7001, "d-lamp")
        val lamp = toggle("d-lamp")
        lamp.onClick(false)
        signedIn.frames { !lamp.toggleState.isOn }
        Thread.sleep(5_500)
        signedIn.frames { lamp.toggleState.isOn && lamp.toggleState.isToggleable }
        assertTrue(signedIn.app.deviceRepository.getDeviceStateOrDefault("d-lamp").isModeActive())
    }

    @Test
    fun `a relay asks before it is switched, and switches once confirmed`() {
        val heater = toggle("d-heater")
        assertFalse(heater.toggleState.isOn)
        heater.onClick(true)
        signedIn.frames { heater.toggleState.dialogState != null }
        assertFalse(heater.toggleState.isOn)
        assertNotNull(heater.toggleState.dialogState!!.onPositiveButtonClick)
        heater.toggleState.dialogState!!.onPositiveButtonClick!!.invoke()
        signedIn.frames { signedIn.app.deviceRepository.getDeviceStateOrDefault("d-heater").isModeActive() }
        signedIn.frames { heater.toggleState.isOn && heater.toggleState.dialogState == null }
        assertEquals(null, heater.toggleState.dialogState)
    }
}
