/*
 * Shows the confirmation screen after the second panel connects, and offers a single Done button.
 * That button hands off to SetupFlow.completeSensorFlow, passing the viewModel and the host
 * activity, so that the sensor flow can finish.
 */
package com.brasarix.setup.montior.step8sensor.splitservice

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentSplitServiceSetupSuccessBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplitServiceSetupSuccessFragment :
    Hilt_SplitServiceSetupSuccessFragment<FragmentSplitServiceSetupSuccessBinding>(
        FragmentSplitServiceSetupSuccessBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())

        binding.infoTemplate.apply {
            title.setText(com.brasarix.strings.R.string.second_panel_connected)
            body.setText(com.brasarix.strings.R.string.second_panel_connected_desc)
            image.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "panel"))
            primaryButton.setText(com.brasarix.strings.R.string.done)
        }

        binding.infoTemplate.primaryButton.setOnClickListener {
            // activity is passed as is and can be null if the fragment is detached. How that case
            // is handled is up to completeSensorFlow.
            SetupFlow.completeSensorFlow(viewModel, activity)
        }
    }
}
