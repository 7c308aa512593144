/*
 * Tests the device toggle view model, built the way the Devices tab row builds it, against the
 * backend's live feed. toggle waits until the repository has devices, opens the Devices tab, and
 * waits until the given device is present and online. It then makes the view model from the
 * Hilt-provided factory in its own ViewModelStore and starts realtime updates. The tests cover an
 * immediate off that the feed confirms, and a roll back after 5 s when the plug does not act or
 * the request fails. They also cover a relay's confirmation dialog and a feed confirmation that
 * arrives while the request is still pending. answerControl replaces the backend's answer for
 * control requests only.
 */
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
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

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
        // A fresh ViewModelStore keeps this instance apart from any the screen makes, and
        // provideFactory binds it to the device id.
        return ViewModelProvider(ViewModelStore(), SenseDeviceToggleM3ViewModel.provideFactory(factory, deviceId))
            .get(SenseDeviceToggleM3ViewModel::class.java).also { it.startRealtimeUpdates() }
    }

    /**
     * Casts the current state; the cast throws if the view model is in any other state.
     */
    private val SenseDeviceToggleM3ViewModel.toggleState get() = getState() as SenseDeviceToggleState

    /** The backend answers each control request with [answer], given its usual answer. */
    private fun answerControl(answer: (() -> MockResponse) -> MockResponse) {
        // Reaches the backend's MockWebServer by reflection on its private field named server.
        val server = signedIn.backend.javaClass.getDeclaredField("server").apply { isAccessible = true }.get(signedIn.backend) as MockWebServer
        // The previous dispatcher is kept. It still answers every other path, and for control
        // requests answer receives it as a function, so a caller can delay or replace the usual
        // reply.
        val usual = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/control")) answer { usual.dispatch(request) } else usual.dispatch(request)
        }
    }

    @Test
    fun `switching a plug off shows off at once and stays off once the feed confirms`() {
        val lamp = toggle("d-lamp")
        assertTrue(lamp.toggleState.isOn)
        lamp.onClick(false)
        signedIn.frames { !lamp.toggleState.isOn }
        // The repository follows the feed, so this waits for the plug itself to report off, not
        // just the toggle.
        signedIn.frames { !signedIn.app.deviceRepository.getDeviceStateOrDefault("d-lamp").isModeActive() }
        // Past the 5 s in which an unconfirmed change is rolled back.
        Thread.sleep(6_000)
        // The toggle becomes usable again once the pending change settles, and it must still read
        // off.
        signedIn.frames { lamp.toggleState.isToggleable }
        assertFalse(lamp.toggleState.isOn)
    }

    @Test
    fun `a switch the plug does not carry out rolls back after 5 s`() {
        // Marks d-lamp on the backend before the toggle is made, so in this test the lamp does not
        // carry out the switch.
        signedIn.backend.unresponsive(7001, "d-lamp")
        val lamp = toggle("d-lamp")
        lamp.onClick(false)
        signedIn.frames { !lamp.toggleState.isOn }
        Thread.sleep(5_500)
        signedIn.frames { lamp.toggleState.isOn && lamp.toggleState.isToggleable }
        // The repository never reported the lamp off, so the rolled-back toggle matches the feed.
        assertTrue(signedIn.app.deviceRepository.getDeviceStateOrDefault("d-lamp").isModeActive())
    }

    @Test
    fun `a relay asks before it is switched, and switches once confirmed`() {
        val heater = toggle("d-heater")
        assertFalse(heater.toggleState.isOn)
        heater.onClick(true)
        // Clicking a relay only opens the dialog; isOn stays false until the positive button is
        // invoked.
        signedIn.frames { heater.toggleState.dialogState != null }
        assertFalse(heater.toggleState.isOn)
        assertNotNull(heater.toggleState.dialogState!!.onPositiveButtonClick)
        heater.toggleState.dialogState!!.onPositiveButtonClick!!.invoke()
        signedIn.frames { signedIn.app.deviceRepository.getDeviceStateOrDefault("d-heater").isModeActive() }
        signedIn.frames { heater.toggleState.isOn && heater.toggleState.dialogState == null }
        assertEquals(null, heater.toggleState.dialogState)
    }

    @Test
    fun `a switch the feed confirms while its request is still under way is not rolled back`() {
        // The plug switches at once; the answer to the request takes 2 s.
        answerControl { it().setHeadersDelay(2, java.util.concurrent.TimeUnit.SECONDS) }
        val lamp = toggle("d-lamp")
        lamp.onClick(false)
        signedIn.frames { !lamp.toggleState.isOn && lamp.toggleState.isToggleable }
        // The list is left: no more realtime updates. Past the answer and the 5 s after it.
        lamp.stopRealtimeUpdates()
        // Eight seconds covers the 2 s answer plus the 5 s window after it. idle then runs any
        // posted rollback, which must not turn the lamp back on.
        Thread.sleep(8_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(lamp.toggleState.isOn)
    }

    @Test
    fun `a switch whose request fails rolls back after 5 s`() {
        // Every control request gets a 503 without reaching the usual dispatcher.
        answerControl { MockResponse().setResponseCode(503) }
        val lamp = toggle("d-lamp")
        lamp.onClick(false)
        signedIn.frames { !lamp.toggleState.isOn }
        Thread.sleep(5_500)
        signedIn.frames { lamp.toggleState.isOn && lamp.toggleState.isToggleable }
    }
}
