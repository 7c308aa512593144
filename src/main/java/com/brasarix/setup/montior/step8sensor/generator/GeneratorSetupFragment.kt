/*
 * Shows the intro screen of generator setup with a generator device icon and three actions. Get
 * started replaces this screen with GeneratorSetupTypeFragment through fragmentTransition.
 * Installation instructions opens the generator instructions URL from URLUtil, and contact support
 * starts the contact screen.
 */
package com.brasarix.setup.montior.step8sensor.generator

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentGeneratorSetupBinding
import com.brasarix.setup.montior.startContactUs
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeneratorSetupFragment :
    Hilt_GeneratorSetupFragment<FragmentGeneratorSetupBinding>(
        FragmentGeneratorSetupBinding::inflate,
    ) {

    @Inject lateinit var urlUtil: URLUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.apply {
            title.setText(R.string.generator_setup)
            body.setText(R.string.generator_setup_desc)
            // The icon is looked up by the device type name "generator", the same key the success
            // screen uses.
            image.setImageResource(
                DrawableUtil.getDeviceIconResIdColor(
                    requireContext(),
                    "generator",
                ),
            )
            primaryButton.setText(R.string.get_started)
            secondaryButton.setText(R.string.installation_instructions)
            thirdButton.setText(R.string.contact_support)
            thirdButton.isVisible = true
            primaryButton.setOnClickListener {
                // Nothing happens if fragmentTransition is null.
                fragmentTransition?.replace(GeneratorSetupTypeFragment())
            }
            secondaryButton.setOnClickListener {
                // This is skipped when the fragment has no activity, and the instructions URL
                // comes from the clicked view's context.
                activity?.let { activity ->
                    urlUtil.openURL(
                        activity,
                        urlUtil.installGeneratorInstructions(it.context),
                        true,
                    )
                }
            }
            thirdButton.setOnClickListener {
                requireActivity().startContactUs()
            }
        }
    }
}
