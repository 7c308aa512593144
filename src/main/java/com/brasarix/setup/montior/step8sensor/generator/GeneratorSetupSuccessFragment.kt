/*
 * Shows the success screen that ends generator setup, with the generator icon, a themed background
 * and a single Done button. Pressing Done passes viewModel and the activity, which may be null, to
 * SetupFlow.completeSensorFlow.
 */
package com.brasarix.setup.montior.step8sensor.generator

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentGeneratorSetupSuccessBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneratorSetupSuccessFragment :
    Hilt_GeneratorSetupSuccessFragment<FragmentGeneratorSetupSuccessBinding>(
        FragmentGeneratorSetupSuccessBinding::inflate,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the background of the template root is themed here, and the intro screen does not
        // set it.
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        binding.infoTemplate.apply {
            title.setText(R.string.generator_setup_successful)
            body.setText(R.string.generator_setup_successful_desc)
            image.setImageResource(
                DrawableUtil.getDeviceIconResIdColor(
                    requireContext(),
                    "generator",
                ),
            )
            primaryButton.setText(R.string.done)
            primaryButton.setOnClickListener {
                SetupFlow.completeSensorFlow(viewModel, activity)
            }
        }
    }
}
