package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel.Event.RecreateActivity
import com.brasarix.theme.legacy.ThemeUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AppearanceSettingsFragment : Hilt_AppearanceSettingsFragment() {

    private val viewModel: AppearanceSettingsViewModel by viewModels()

    @Inject
    lateinit var themeUtil: ThemeUtil

    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsState()
        // Only RecreateActivity is emitted, so each event arriving here leads to a resource update
        // and an activity recreate.
        viewModel.events.CollectAndClear {
            when (it) {
                RecreateActivity -> {
                    // Resources are updated before recreate() so the recreated activity is built
                    // under the newly stored dark mode.
                    themeUtil.updateResourcesBaseOnDarkModeSetting()
                    activity?.recreate()
                }
            }
        }
        AppearanceSettingsScreen(
            state = state,
            onNavUp = { findNavController().popBackStack() },
            onDarkModeSelected = { darkMode -> darkMode?.let(viewModel::onDarkModeOptionSelected) }
        )
    }

}
