package com.brasarix.androidclient.ui.devices.edit.battery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BatterySettingsFragment : ComposeFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel by viewModels<BatterySettingsViewModel>()

    @Composable
    override fun BuildContent() {
        // Collection pauses while the lifecycle is below STARTED, so hidden screens skip state
        // updates.
        val state by viewModel.state.collectAsStateWithLifecycle()
        viewModel.events.CollectAndClear {
            when (it) {
                BatterySettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
            }
        }

        BatterySettingsScreen(
            state = state,
            onSwitchClick = viewModel::setShowBatterBubble,
            onNavBack = viewModel::navigateBack,
        )
    }
}
