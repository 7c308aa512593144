/*
 * Shows the failure screen of generator setup and picks its body text from an error detail name
 * passed in the fragment arguments. newInstance stores that name in a Bundle, and onViewCreated
 * reads it back, turns it into a MonitorAuxCTResponse.Detail and chooses the matching message. Try
 * again first shows a dialog asking the user to turn the generator off. Only when that dialog's
 * positive button is pressed does the screen get replaced with the flow from
 * SetupFlow.startGeneratorFlow. The other two buttons open the generator installation instructions
 * and the contact screen.
 */
package com.brasarix.setup.montior.step8sensor.generator

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.monitor.databinding.FragmentGeneratorSetupFailedBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.startContactUs
import com.brasarix.setup.montior.step8sensor.MonitorAuxCTResponse
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeneratorSetupFailedFragment :
    Hilt_GeneratorSetupFailedFragment<FragmentGeneratorSetupFailedBinding>(
        FragmentGeneratorSetupFailedBinding::inflate,
    ) {

    @Inject lateinit var urlUtil: URLUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        binding.infoTemplate.apply {
            title.setText(R.string.generator_setup_failed)
            
            // If the argument is missing, detail stays null. A string that names no Detail
            // constant makes valueOf throw IllegalArgumentException, so the argument must be a
            // constant's exact name or null.
            val detailStr = arguments?.getString(ARG_ERROR_DETAIL)
            val detail = detailStr?.let { MonitorAuxCTResponse.Detail.valueOf(it) }
            
            // Six details have their own message, and null or any other detail falls through to
            // the generic calibration message. For example, newInstance(null) shows the
            // calibration text.
            body.text = when (detail) {
                MonitorAuxCTResponse.Detail.MainsInconsistent -> getString(R.string.generator_setup_error_mains_inconsistent_combined)
                MonitorAuxCTResponse.Detail.SolarInconsistent -> getString(R.string.generator_setup_error_solar_inconsistent_combined)
                MonitorAuxCTResponse.Detail.UnknownMode -> getString(R.string.generator_setup_error_unknown_mode_combined)
                MonitorAuxCTResponse.Detail.MainsLow -> getString(R.string.generator_setup_error_mains_low_combined)
                MonitorAuxCTResponse.Detail.SubPanelLow -> getString(R.string.generator_setup_error_subpanel_low_combined)
                MonitorAuxCTResponse.Detail.SubPanelHigher -> getString(R.string.generator_setup_error_subpanel_higher_combined)
                else -> getString(R.string.generator_setup_error_calibration_combined)
            }
            
            image.setImageResource(com.brasarix.drawables.R.drawable.icons_other_bad)
            primaryButton.setText(R.string.try_again)
            secondaryButton.setText(R.string.installation_instructions)
            thirdButton.setText(R.string.contact_support)
            thirdButton.isVisible = true
            
            primaryButton.setOnClickListener {
                val dialog =
                    SenseDialogFragment.Builder()
                        .title(
                            context?.getString(R.string.turn_generator_off),
                        )
                        .body(
                            getString(
                                R.string.please_ensure_generator_is_off,
                            ),
                        )
                        .positiveButton(getString(R.string.done))
                        .build()
                // The dialog is dismissed before the generator flow restarts, and if
                // fragmentTransition is null only the dismissal happens.
                dialog.setPositiveButtonListener {
                    it.dismiss()
                    fragmentTransition
                        ?.replace(
                            SetupFlow.startGeneratorFlow(
                                viewModel = viewModel,
                            ),
                        )
                }
                dialog.show(childFragmentManager, null)
            }
            secondaryButton.setOnClickListener {
                // Nothing opens when the fragment has no activity, and the instructions URL is
                // built from the clicked view's context.
                activity?.let { activity ->
                    urlUtil.openURL(
                        activity,
                        urlUtil.installGeneratorInstructions(it.context),
                        true,
                    )
                }
            }
            thirdButton.setOnClickListener {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                requireActivity().startContactUs()
            }
        }
    }

    companion object {
        private const val ARG_ERROR_DETAIL = "arg_error_detail"

        fun newInstance(error: String?): GeneratorSetupFailedFragment =
            GeneratorSetupFailedFragment().apply {
                // error may be null, and a null value here leads to the generic calibration
                // message.
                arguments = Bundle().apply { putString(ARG_ERROR_DETAIL, error) }
            }
    }
}
