/*
 * Shows the opening screen for dedicated circuit setup by filling a shared info template with a
 * title, a description that includes the brand name, an image and three buttons. The primary
 * button moves on to circuit selection, the secondary opens installation instructions through the
 * injected URL helper, and the third opens the contact screen.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.os.Bundle
import android.view.View
import com.brasarix.setup.monitor.databinding.FragmentDedicatedCircuitsSetupBinding
import com.brasarix.setup.montior.startContactUs
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DedicatedCircuitsSetupFragment :
    Hilt_DedicatedCircuitsSetupFragment<FragmentDedicatedCircuitsSetupBinding>(FragmentDedicatedCircuitsSetupBinding::inflate) {
    @Inject
    lateinit var urlUtil: URLUtil
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.infoTemplate) {
            title.setText(com.brasarix.strings.R.string.dedicated_circuit_setup)
            body.setText(
                getString(
                    com.brasarix.strings.R.string.dedicated_circuit_setup_desc,
                    brandedStringsConsumer.brandName(requireContext())
                )
            )
            image.setImageResource(com.brasarix.drawables.R.drawable.icons_other_sensor)
            primaryButton.setText(com.brasarix.strings.R.string.get_started)
            secondaryButton.setText(com.brasarix.strings.R.string.installation_instructions)
            thirdButton.setText(com.brasarix.strings.R.string.contact_support)
            thirdButton.visibility = View.VISIBLE
            primaryButton.setOnClickListener {
                // fragmentTransition is nullable, so when it is null the tap does nothing and the
                // screen stays put.
                fragmentTransition?.replace(CircuitSelectionFragment())
            }
            secondaryButton.setOnClickListener {
                // The activity is null-checked so a tap after the fragment detaches is ignored;
                // `it` is the clicked button, whose context builds the instructions URL.
                activity?.let { activity ->
                    urlUtil.openURL(activity, urlUtil.installDedicatedCircuitsInstructions(it.context))
                }
            }
            thirdButton.setOnClickListener {
                // Unlike the secondary button, this uses requireActivity, which throws if the
                // fragment is no longer attached.
                requireActivity().startContactUs()
            }
        }
    }
}
