/*
 * Shows the solar-setup failure screen, with an error message read from the fragment arguments.
 * Try again swaps this screen for SolarInverterSetupFragment, and Cancel finishes the hosting
 * activity. The back action depends on viewModel.setupMode. Create the fragment through
 * newInstance, so that the error text is present in its arguments.
 */
package com.brasarix.setup.montior.step8sensor.solar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brasarix.setup.monitor.databinding.FragmentSolarSetupFailedBinding
import com.brasarix.setup.montior.SetupFlow.SetupFlowMode
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.controls.SenseNavBar.ActionBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolarSetupFailedFragment : Hilt_SolarSetupFailedFragment<FragmentSolarSetupFailedBinding>(
    FragmentSolarSetupFailedBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            infoTemplate.apply {
                root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
                title.setText(R.string.solar_setup_failed)
                image.setImageResource(com.brasarix.drawables.R.drawable.icons_other_bad)
                primaryButton.setText(R.string.try_again)
                secondaryButton.setText(R.string.cancel)
            }

            // In Solar mode, back finishes the activity. Every other mode steps back one screen.
            navBar.backAction = if (viewModel.setupMode == SetupFlowMode.Solar) ActionBack.Finish else ActionBack.Back

            infoTemplate.primaryButton.setOnClickListener {
                fragmentTransition?.replace(SolarInverterSetupFragment())
            }

            infoTemplate.secondaryButton.setOnClickListener {
                activity?.finish()
            }

            // Without newInstance, arguments is null and the body gets null text.
            binding.infoTemplate.body.text = arguments?.getString(ARG_ERROR_TEXT)
        }
    }

    companion object {
        private const val ARG_ERROR_TEXT = "error_text"
        /**
         * The text is stored in the arguments Bundle, so it survives fragment recreation. A null
         * errorText is allowed.
         */
        fun newInstance(errorText: String?): SolarSetupFailedFragment {
            return SolarSetupFailedFragment().apply {
                arguments = bundleOf(ARG_ERROR_TEXT to errorText)
            }
        }
    }
}
