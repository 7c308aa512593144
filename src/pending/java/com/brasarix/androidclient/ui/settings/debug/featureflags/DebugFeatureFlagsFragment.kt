package com.brasarix.androidclient.ui.settings.debug.featureflags

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

@AndroidEntryPoint
class DebugFeatureFlagsFragment : Hilt_DebugFeatureFlagsFragment() {

    /**
     * Fragment-scoped ViewModel that survives configuration changes
     */
    private val viewModel: DebugFeatureFlagsViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        SenseMaterialTheme (colors = m3ColorFromTheme(theme)) {
            val state = viewModel.states.observeAsState().value
            // observeAsState() yields null until the first state arrives, and any other state type
            // renders nothing, so the screen stays blank until a DebugFeatureFlagsState is
            // emitted.
            if (state is DebugFeatureFlagsViewModel.DebugFeatureFlagsState) {
                DebugFeatureFlagsScreen(
                    remoteFlags = state.remoteFeatureFlags,
                    localFlags = state.localFeatureFlags,
                    onBackClick = viewModel::onNavBackClick,
                    onRemoteFeatureFlagOptionSelected = viewModel::onRemoteFeatureFlagOptionSelected,
                    onLocalFeatureFlagOptionSelected = viewModel::onLocalFeatureFlagOptionSelected
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // React on events
        onEvents(viewModel) { event ->
            when (event) {
                // Both events are singleton objects, so the when branches match by equality rather
                // than by type.
                DebugFeatureFlagsViewModel.SenseNavigateBackEvent -> {
                    findNavController().popBackStack()
                }
                DebugFeatureFlagsViewModel.RecreateActivity -> {
                    // activity is null when the fragment is detached, in which case the recreate
                    // request is silently dropped.
                    activity?.recreate()
                }
            }
        }
    }
}
