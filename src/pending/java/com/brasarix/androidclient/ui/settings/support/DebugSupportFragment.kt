package com.brasarix.androidclient.ui.settings.support

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugSupportFragment : Hilt_DebugSupportFragment() {

    /**
     * Scoped to this fragment, so the view model and its state outlive configuration changes.
     */
    private val viewModel: DebugSupportViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                DebugSupportViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
            }
        }

        // State is collected only while the lifecycle is at least STARTED.
        DebugSupportScreen(
            overrideMtuSize = viewModel.state.collectAsStateWithLifecycle().value.overrideMtuSize,
            onOverrideMtuSizeToggled = viewModel::toggleOverrideMtuSize,
            onBackClick = viewModel::onBackClick
        )
    }
}
