/*
 * Selects dark mode in AppearanceSettingsViewModel and checks the choice in three places: the same
 * ViewModel, a second ViewModel made afterwards, and ThemeManager. It also checks that the
 * selection queues a recreate-activity event.
 */
package com.brasarix.androidclient.ui.settings

import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `choosing dark is kept and asks for the screen to be recreated`() {
        val viewModel = signedIn.viewModel(AppearanceSettingsViewModel::class.java)
        viewModel.onDarkModeOptionSelected(DarkMode.On)
        // The queue must equal a list holding only the recreate event, not merely contain it.
        signedIn.until { viewModel.events.queue.value == listOf(AppearanceSettingsViewModel.Event.RecreateActivity) }
        assertEquals(DarkMode.On, viewModel.state.value.selectedDarkModeOption)
        // A new ViewModel from a fresh store starts with dark mode on, so the choice outlives the
        // instance that made it.
        assertEquals(DarkMode.On, signedIn.viewModel(AppearanceSettingsViewModel::class.java).state.value.selectedDarkModeOption)
        assertEquals(DarkMode.On, ThemeManager.darkMode)
    }
}
