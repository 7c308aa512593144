/*
 * Signs in without pausing the frame clock and takes AboutSenseSettingsViewModel from the
 * activity's factory. It checks the environment name the ViewModel reports, the order of its
 * support-mode and debug-password events, and the settings flags those calls leave behind.
 */
package com.brasarix.androidclient.ui.settings

import io.uniflow.core.flow.data.UIEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutSenseSettingsViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `about names the environment in use, turns support mode on and refuses a wrong debug password`() {
        val viewModel = signedIn.viewModel(AboutSenseSettingsViewModel::class.java)
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let(events::add) }
        // The environment arrives asynchronously, so the test waits with until, which idles the
        // main looper every 10 ms for up to 30 s.
        signedIn.until { (viewModel.state as AboutSenseSettingsViewModel.State).currentEnvironment != null }
        assertEquals("Stand-in", (viewModel.state as AboutSenseSettingsViewModel.State).currentEnvironment)

        viewModel.enableSupportMode()
        viewModel.tryEnableDebugMode("guess")
        // Both events must arrive; the next assertion compares their order with the call order.
        signedIn.until { events.size == 2 }
        assertEquals(
            listOf(AboutSenseSettingsViewModel.Event.SupportModeEnabled, AboutSenseSettingsViewModel.Event.DebugModeIncorrectPassword),
            events
        )
        // A wrong debug password leaves debug mode off, while support mode stays on.
        assertTrue(signedIn.app.appSettings.supportMode)
        assertFalse(signedIn.app.appSettings.debugMode)
    }
}
