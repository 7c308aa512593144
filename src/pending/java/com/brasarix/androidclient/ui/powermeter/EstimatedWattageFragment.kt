package com.brasarix.androidclient.ui.powermeter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstimatedWattageFragment : ComposeFragment() {

    // Shared with the always-on device information flow, which receives the saved wattage
    private val informationViewModel: AlwaysOnDeviceInformationViewModel by hiltNavGraphViewModels(
        R.id.alwaysOnDeviceInformation
    )

    /**
     * Scoped to this fragment alone, so the typed wattage is not kept once the fragment is
     * removed.
     */
    private val viewModel: EstimatedWattageViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                EstimatedWattageViewModel.Event.NavigateBack -> findNavController().popBackStack()
                is EstimatedWattageViewModel.Event.Navigate -> findNavController().navigate(event.directions)
            }
        }

        // Collection stops while the lifecycle is below STARTED, so state updates are not gathered
        // when the fragment is off screen.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // On save, a null wattage is not passed to the shared view model, but the screen still
        // pops back, so the earlier value stays unchanged.
        EstimatedWattageScreen(
            state = state,
            wattageTextField = viewModel.wattageTextField,
            onCancel = viewModel::onCancelClick,
            onSave = {
                state.wattage?.let(informationViewModel::setWattage)
                findNavController().popBackStack()
            },
            onWattageChange = viewModel::setWattage,
            onLearnMore = viewModel::onLearnClick,
            onPowerMeter = viewModel::onPowerMeterClick,
        )
    }
}
