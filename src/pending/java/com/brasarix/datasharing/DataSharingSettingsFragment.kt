package com.brasarix.datasharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.anim.launchWithAnimation
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataSharingSettingsFragment : Hilt_DataSharingSettingsFragment() {

    private val viewModel by viewModels<DataSharingSettingsViewModel>()

    /**
     * Registered during property initialization, because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val dataSharingContract = registerForActivityResult(DataSharingResultContract()) { result ->
        if (result is DataSharingResult.Success) {
            result.snackbarMessage?.let { message ->
                if (message.isNotBlank()) {
                    // If the view is already gone when the result arrives, the message is dropped
                    // instead of anchoring to nothing.
                    view?.let {
                        SnackbarUtil.Builder(anchor = it, mode = SnackbarUtil.Mode.Success)
                            .body(result.snackbarMessage)
                            .build()
                    }
                }
            }
        }
    }

    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()

        viewModel.events.CollectAndClear {
            when(it) {
                is DataSharingSettingsViewModel.Event.OpenDataSharing -> launchWithAnimation(
                    contract = dataSharingContract,
                    data = DataSharingInput(partnerId = it.partnerId),
                    fragment = this@DataSharingSettingsFragment
                )
                DataSharingSettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
            }
        }

        // Reloading on every resume refreshes the entries after returning from the data sharing
        // screen. Hiding the snackbar on pause keeps it from outliving this screen.
        LifeCycleEffect (
            onResume = viewModel::reload,
            onPause = SnackbarUtil::hideSnackbar
        )

        DataSharingSettingsScreen(
            dataSharingEntries = state.dataSharingEntries,
            onItemClicked = viewModel::openDataSharing,
            onBackClicked = viewModel::navigateBack
        )
    }
}
