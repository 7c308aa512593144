/*
 * Checks that three calls on AboutSchneiderSettingsViewModel reach its event observer in call
 * order and on the main thread. It runs under a plain Application and builds the ViewModel
 * directly with feature flags from FeatureFlagModule, so no sign-in or backend is involved.
 */
package com.brasarix.androidclient.ui.settings

import android.app.Application
import android.os.Looper
import com.brasarix.androidclient.di.module.FeatureFlagModule
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutSchneiderSettingsViewModelTest {
    @Test
    fun `taps reach the screen as events, in order, on the main thread`() {
        val viewModel = AboutSchneiderSettingsViewModel(FeatureFlagModule.providesFeatureFlags())
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event ->
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            // take() hands out each event once; a null return is skipped.
            event.take()?.let(events::add)
        }

        viewModel.openPrivacyPolicy()
        viewModel.dialPhone()
        viewModel.navigateBack()
        // Runs up to 200 rounds of a 10 ms sleep plus a main-looper idle, and stops idling once
        // three events are in; the assertion below then reports whatever arrived.
        repeat(200) {
            if (events.size < 3) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(
            listOf(
                AboutSchneiderSettingsViewModel.Event.OpenPrivacyPolicy(""),
                AboutSchneiderSettingsViewModel.Event.DialPhone,
                AboutSchneiderSettingsViewModel.Event.NavigateBack
            ),
            events
        )
    }
}
