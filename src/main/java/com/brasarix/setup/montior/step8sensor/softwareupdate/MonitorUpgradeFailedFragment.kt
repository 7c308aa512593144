/*
 * Shows the screen for a failed monitor software update on the current theme's background, with a
 * generator device icon and two actions. Skipping tells the viewModel to ignore the aux port and
 * then cancels setup. The other button opens contact support from the hosting activity and leaves
 * setup state unchanged.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentMonitorUpgradeFailedBinding
import com.brasarix.setup.montior.startContactUs
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonitorUpgradeFailedFragment :
    Hilt_MonitorUpgradeFailedFragment<FragmentMonitorUpgradeFailedBinding>(FragmentMonitorUpgradeFailedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background color is taken from ThemeManager.currentTheme each time the view is
        // created.
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        with(binding.infoTemplate) {
            title.setText(R.string.monitor_software_update_error)
            body.setText(R.string.update_failed_skip)
            // The icon is resolved by the device type string "generator" through DrawableUtil with
            // the fragment's context.
            image.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "generator"))

            primaryButton.setText(R.string.skip_update)
            secondaryButton.setText(R.string.contact_support)

            primaryButton.setOnClickListener {
                // ignoreAuxPort is called before cancelSetup, so the viewModel records the ignored
                // port before setup is cancelled.
                viewModel.ignoreAuxPort()
                cancelSetup()
            }

            secondaryButton.setOnClickListener {
                requireActivity().startContactUs()
            }
        }

    }
}
