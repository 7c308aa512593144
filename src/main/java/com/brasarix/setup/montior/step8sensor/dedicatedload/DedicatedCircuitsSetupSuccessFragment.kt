/*
 * Shows the success screen after dedicated circuit setup, painting the template background with
 * the current theme's screen color and filling in the title, body, sensor icon and a single Done
 * button. Tapping Done passes the shared viewModel and the possibly null activity to
 * SetupFlow.completeSensorFlow to end the sensor flow.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentDedicatedCircuitsSetupSuccessBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DedicatedCircuitsSetupSuccessFragment :
    Hilt_DedicatedCircuitsSetupSuccessFragment<FragmentDedicatedCircuitsSetupSuccessBinding>(FragmentDedicatedCircuitsSetupSuccessBinding::inflate) {
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        with(binding.infoTemplate) {
            title.setText(com.brasarix.strings.R.string.dedicated_circuit_setup_successful)
            body.setText(com.brasarix.strings.R.string.dedicated_circuit_setup_successful_desc)
            // The icon is looked up by the "sensor" device-type key through DrawableUtil rather
            // than a fixed drawable.
            image.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "sensor"))
            primaryButton.setText(com.brasarix.strings.R.string.done)
            primaryButton.setOnClickListener {
                SetupFlow.completeSensorFlow(viewModel, activity)
            }
        }
    }
}
