/*
 * Shows the appearance settings screen, where each dark mode option is a radio row built from the
 * view model's state flow. A tap sends the option to the view model. The view model saves the
 * option, updates the state, and then queues RecreateActivity. The fragment handles that event by
 * first reloading resources for the stored dark mode setting and then recreating the activity.
 * Reloading comes first so the new activity picks up the chosen theme.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseRadioButton
import com.brasarix.theme.legacy.controls.SenseScaffold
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
        // Each queued event is handled here. Recreation is skipped when the fragment has no
        // activity, because activity is null then.
        viewModel.events.CollectAndClear {
            when (it) {
                RecreateActivity -> {
                    themeUtil.updateResourcesBaseOnDarkModeSetting()
                    activity?.recreate()
                }
            }
        }
        // The screen's callback takes a nullable DarkMode, but the let drops null. Only a real
        // option reaches the view model.
        AppearanceSettingsScreen(
            state = state,
            onNavUp = { findNavController().popBackStack() },
            onDarkModeSelected = { darkMode -> darkMode?.let(viewModel::onDarkModeOptionSelected) }
        )
    }

}

/**
 * One row per dark mode option; the selected one carries the checked radio button. A tap hands
 * the option to [onDarkModeSelected], the state then tells which is selected.
 */
@Composable
fun AppearanceSettingsScreen(
    state: AppearanceSettingsViewModel.State,
    onNavUp: () -> Unit,
    onDarkModeSelected: (DarkMode?) -> Unit,
) {
    // The context is read once per composition and used to resolve each option's StringResource
    // label.
    val context = LocalContext.current
    SenseScaffold(navBar = {
        SenseNavBar(
            title = stringResource(R.string.appearance),
            navigation = { SenseNavBarBackIconButton(onClick = onNavUp) }
        )
    }) { paddingValues ->
        Column(
            Modifier
                .padding(paddingValues)
                .background(SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            SettingsSpacer()
            SettingsSpacerLabel(stringResource(R.string.dark_mode))
            // A divider goes only before rows after the first, so the three options give two
            // dividers.
            state.availableOptions.forEachIndexed { index, option ->
                if (index > 0) SenseDivider()
                // The row and its radio button both send the same option. The checked mark follows
                // state.selectedDarkModeOption, so it moves only after the view model updates the
                // state.
                SettingsListItem(
                    label = option.displayName().getString(context),
                    trailing = {
                        SenseRadioButton(
                            selected = option == state.selectedDarkModeOption,
                            onClick = { onDarkModeSelected(option) }
                        )
                    },
                    onClick = { onDarkModeSelected(option) }
                )
            }
        }
    }
}
