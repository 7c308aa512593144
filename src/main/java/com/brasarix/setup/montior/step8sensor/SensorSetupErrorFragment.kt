/*
 * Shows a fixed setup-error screen built from a shared info template. It offers two ways out:
 * contacting support, or closing the whole hosting activity.
 */
package com.brasarix.setup.montior.step8sensor

import android.os.Bundle
import android.view.View
import com.brasarix.setup.monitor.databinding.FragmentSensorSetupErrorBinding
import com.brasarix.setup.montior.startContactUs
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorSetupErrorFragment : Hilt_SensorSetupErrorFragment<FragmentSensorSetupErrorBinding>(FragmentSensorSetupErrorBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.run {
            title.setText(R.string.setup_issue)
            body.setText(R.string.setup_issue_alert_desc)
            image.setImageResource(com.brasarix.drawables.R.drawable.device_icons_sense_gray)
            primaryButton.setText(R.string.contact_support)
            secondaryButton.setText(R.string.cancel)
            primaryButton.setOnClickListener {
                // Opens the contact flow from the activity while this screen stays in place.
                requireActivity().startContactUs()
            }
            secondaryButton.setOnClickListener {
                // Finishes the hosting activity instead of popping only this fragment; the
                // null-safe call skips this when the fragment is detached.
                activity?.finish()
            }
        }
    }
}
