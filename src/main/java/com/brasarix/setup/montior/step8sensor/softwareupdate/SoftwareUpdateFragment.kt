/*
 * Asks whether to run a monitor software update, using the same themed info template as the
 * update-failed screen. Update replaces this screen with UpdatingSoftwareFragment. Skip ignores
 * the aux port and cancels setup, using the same calls as the skip button on
 * MonitorUpgradeFailedFragment.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate

import android.os.Bundle
import android.view.View
import com.brasarix.setup.monitor.databinding.FragmentSoftwareUpdateBinding
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SoftwareUpdateFragment :
    Hilt_SoftwareUpdateFragment<FragmentSoftwareUpdateBinding>(FragmentSoftwareUpdateBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        with(binding.infoTemplate) {
            title.setText(R.string.software_update_needed)
            body.setText(R.string.software_update_needed_desc)

            primaryButton.setText(R.string.update)
            secondaryButton.setText(R.string.skip)

            primaryButton.setOnClickListener {
                // If fragmentTransition is null, the tap does nothing.
                fragmentTransition?.replace(UpdatingSoftwareFragment())
            }

            secondaryButton.setOnClickListener {
                // The aux port is marked ignored first, then setup is cancelled, in the same order
                // as the failure screen.
                viewModel.ignoreAuxPort()
                cancelSetup()
            }
        }

    }
}
