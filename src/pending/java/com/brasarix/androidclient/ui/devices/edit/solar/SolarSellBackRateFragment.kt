package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolarSellBackRateFragment : Hilt_SolarSellBackRateFragment() {

    private val viewModel by viewModels<SolarSellBackRateViewModel>()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                SolarSellBackRateViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is SolarSellBackRateViewModel.Event.ShowFailureSnackbar -> {
                    // The snackbar needs an attached view, so if the view is already gone the
                    // failure is dropped without any message.
                    view?.let {
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                            .onRetryIndefinite {
                                // Retrying runs the same save again.
                                viewModel.saveSellBackRate()
                            }
                            .build()
                    }
                }
            }
        }
        SolarSellBackRateScreen(
            viewModel.sellBackRate,
            viewModel.state.collectAsState().value,
            viewModel::cancel,
            viewModel::saveSellBackRate,
            viewModel::onSellBackRateChange
        )
    }

}
