package com.brasarix.devices.components

import androidx.lifecycle.ViewModelProvider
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
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /** The row's toggle, as SenseDeviceToggleM3 makes it, started once the feed has told the device's state. */
    private fun toggle(deviceId: String): SenseDeviceToggleM3ViewModel {
        val repository = signedIn.app.deviceRepository
        signedIn.until { repository.getDevice(deviceId) != null && repository.getDeviceStateOrDefault(deviceId).isStateOnline() }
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
        signedIn.until { !lamp.toggleState.isOn }
        signedIn.until { !signedIn.app.deviceRepository.getDeviceStateOrDefault("d-lamp").isModeActive() }
        // Past the 5 s in which an unconfirmed change is rolled back.
        Thread.sleep(6_000)
        signedIn.until { lamp.toggleState.isToggleable }
        assertFalse(lamp.toggleState.isOn)
    }

    @Test
    fun `a relay asks before it is switched, and switches once confirmed`() {
        val heater = toggle("d-heater")
        assertFalse(heater.toggleState.isOn)
        heater.onClick(true)
        signedIn.until { heater.toggleState.dialogState != null }
        assertFalse(heater.toggleState.isOn)
        assertNotNull(heater.toggleState.dialogState!!.onPositiveButtonClick)
        heater.toggleState.dialogState!!.onPositiveButtonClick!!.invoke()
        signedIn.until { signedIn.app.deviceRepository.getDeviceStateOrDefault("d-heater").isModeActive() }
        signedIn.until { heater.toggleState.isOn && heater.toggleState.dialogState == null }
        assertEquals(null, heater.toggleState.dialogState)
    }
}
