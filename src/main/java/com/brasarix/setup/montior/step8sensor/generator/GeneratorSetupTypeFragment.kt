/*
 * Lets the user pick one of two generator setup cards, stores the matching
 * SetupFlow.GeneratorSetupType on the viewModel, then moves on to GeneratorCalibrationFragment.
 * The card click handlers set the selection, and the next button reads it back from each card's
 * isSelected state.
 */
package com.brasarix.setup.montior.step8sensor.generator

import android.os.Bundle
import android.view.View
import com.brasarix.setup.monitor.databinding.FragmentGeneratorSetupTypeBinding
import com.brasarix.setup.montior.SetupFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneratorSetupTypeFragment : Hilt_GeneratorSetupTypeFragment<FragmentGeneratorSetupTypeBinding>
    (FragmentGeneratorSetupTypeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each card's handler selects itself and deselects the other, so tapping one card switches
        // the choice.
        binding.selectCard1.setOnClickListener {
            binding.selectCard1.select(true)
            binding.selectCard2.select(false)
        }
        binding.selectCard2.setOnClickListener {
            binding.selectCard1.select(false)
            binding.selectCard2.select(true)
        }
        binding.next.setOnClickListener {
            // Card 1 is checked first, so it wins if both report selected; with neither selected
            // the result is null.
            val setupType = when {
                binding.selectCard1.isSelected -> SetupFlow.GeneratorSetupType.ServiceSideATS
                binding.selectCard2.isSelected -> SetupFlow.GeneratorSetupType.SubpanelATS
                else -> null
            }
            // Assigned before navigating, including the null case when no card was chosen.
            viewModel.generatorSetupType = setupType
            // fragmentTransition is nullable; when it is null the tap stores the type but does not
            // navigate.
            fragmentTransition?.replace(GeneratorCalibrationFragment())
        }
    }
}
