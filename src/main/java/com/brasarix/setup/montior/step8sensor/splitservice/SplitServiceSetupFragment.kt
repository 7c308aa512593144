/*
 * Shows the entry screen for split-service setup, with a brand-specific description, a panel icon
 * and three actions. Get started marks setup as started on the viewModel and replaces this screen
 * with SplitServiceVerificationFragment. The other two buttons open the installation instructions
 * or contact support, in the same way as the failure screen.
 */
package com.brasarix.setup.montior.step8sensor.splitservice

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentSplitServiceSetupBinding
import com.brasarix.setup.montior.startContactUs
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplitServiceSetupFragment :
    Hilt_SplitServiceSetupFragment<FragmentSplitServiceSetupBinding>(FragmentSplitServiceSetupBinding::inflate) {

    @Inject
    lateinit var urlUtil: URLUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.apply {
            title.setText(com.brasarix.strings.R.string.split_service_setup)
            // The description string takes the brand name as a format argument.
            body.text = getString(
                com.brasarix.strings.R.string.split_service_setup_desc,
                brandedStringsConsumer.brandName(requireContext())
            )
            image.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "panel"))
            primaryButton.setText(com.brasarix.strings.R.string.get_started)
            secondaryButton.setText(com.brasarix.strings.R.string.installation_instructions)
            thirdButton.setText(com.brasarix.strings.R.string.contact_support)
            thirdButton.visibility = View.VISIBLE
        }
        binding.infoTemplate.primaryButton.setOnClickListener {
            // The flag is set before the replace call, so it is recorded even when
            // fragmentTransition is null and no navigation takes place.
            viewModel.splitServiceSetupStarted = true
            fragmentTransition?.replace(SplitServiceVerificationFragment())
        }

        binding.infoTemplate.secondaryButton.setOnClickListener {
            // Returns from the listener without opening anything when the fragment has no
            // activity.
            urlUtil.openURL(
                activity ?: return@setOnClickListener,
                urlUtil.installSplitServiceInstructions(it.context),
                true
            )
        }

        binding.infoTemplate.thirdButton.setOnClickListener { requireActivity().startContactUs() }
    }
}
