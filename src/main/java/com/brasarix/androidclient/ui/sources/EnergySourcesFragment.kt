/*
 * A screen that hosts the energy sources card, colours its background from the theme and refreshes
 * the card on every resume. Solar and battery clicks from the card navigate to the device detail
 * screen for the matching device id.
 */
package com.brasarix.androidclient.ui.sources

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.brasarix.androidclient.databinding.FragmentEnergySourcesBinding
import com.brasarix.models.DeviceId
import com.brasarix.theme.legacy.Theme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EnergySourcesFragment :
    Hilt_EnergySourcesFragment<FragmentEnergySourcesBinding>(FragmentEnergySourcesBinding::inflate),
    EnergySourcesCard.Listener {

    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.energySourcesContainer.setBackgroundColor(theme.contentScreenBG())
        // The card reports solar and battery clicks back to this fragment.
        binding.energySourcesCard.listener = this
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in onViewCreated refreshes the data each time the screen
        // returns to the foreground.
        binding.energySourcesCard.setData()
    }

    /**
     * Icon transition is off because the click comes from a card row, not from a device icon.
     */
    override fun onSolarClicked() {
        findNavController().navigate(
            EnergySourcesFragmentDirections
                .toDeviceDetail(DeviceId.SOLAR.value)
                .setIsIconTransition(false)
        )
    }

    override fun onBatteryClicked() {
        findNavController().navigate(
            EnergySourcesFragmentDirections
                .toDeviceDetail(DeviceId.BATTERY.value)
                .setIsIconTransition(false)
        )
    }
}
