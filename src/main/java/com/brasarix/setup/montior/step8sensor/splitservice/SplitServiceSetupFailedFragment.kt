/*
 * Shows the failure screen for split-service setup and turns an optional error detail into a
 * specific message. The detail travels as a string in the fragment arguments, set by newInstance,
 * and onViewCreated reads it back and converts it to a MonitorAuxCTResponse.Detail. The screen
 * offers three actions: try again restarts the split-service flow with the same viewModel, the
 * second opens the installation instructions, and the third opens contact support.
 */
package com.brasarix.setup.montior.step8sensor.splitservice

import android.os.Bundle
import android.view.View
import com.brasarix.setup.monitor.databinding.FragmentSplitServiceSetupFailedBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.startContactUs
import com.brasarix.setup.montior.step8sensor.MonitorAuxCTResponse
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplitServiceSetupFailedFragment :
    Hilt_SplitServiceSetupFailedFragment<FragmentSplitServiceSetupFailedBinding>(
        FragmentSplitServiceSetupFailedBinding::inflate
    ) {

    @Inject
    lateinit var urlUtil: URLUtil

    companion object {
        private const val ARG_ERROR_DETAIL = "arg_error_detail"
        /**
         * Build screens through this factory so that the error detail lands in the arguments,
         * which are where onViewCreated reads it. A null error is stored as is and later selects
         * the default message.
         */
        fun newInstance(error: String?): SplitServiceSetupFailedFragment {
            val fragment = SplitServiceSetupFailedFragment()
            val bundle = Bundle()
            bundle.putString(ARG_ERROR_DETAIL, error)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())

        binding.infoTemplate.apply {
            title.setText(com.brasarix.strings.R.string.split_service_setup_failed)
            // The stored string must exactly match the name of a Detail constant, because enum
            // valueOf throws IllegalArgumentException for any other name. Missing arguments or a
            // null string give a null detail.
            val errorDetail =
                arguments?.getString(ARG_ERROR_DETAIL)?.let {
                    MonitorAuxCTResponse.Detail.valueOf(
                        it
                    )
                }
            body.text =
                when (errorDetail) {
                    MonitorAuxCTResponse.Detail.MainsLow -> getString(com.brasarix.strings.R.string.split_service_setup_error_mains_low)
                    MonitorAuxCTResponse.Detail.AuxLow -> getString(com.brasarix.strings.R.string.split_service_setup_error_aux_low)
                    MonitorAuxCTResponse.Detail.MainsInconsistent -> getString(
                        com.brasarix.strings.R.string.dedicated_circuits_error_mains_inconsistent
                    )

                    MonitorAuxCTResponse.Detail.SolarInconsistent -> getString(com.brasarix.strings.R.string.split_service_setup_error_solar_inconsistent)
                    MonitorAuxCTResponse.Detail.DisconnectedCT -> getString(com.brasarix.strings.R.string.dedicated_circuits_error_disconnected_ct)
                    else -> getString(com.brasarix.strings.R.string.dedicated_circuits_error_default)
                }

            image.setImageResource(com.brasarix.drawables.R.drawable.icons_other_bad)
            primaryButton.setText(com.brasarix.strings.R.string.try_again)
            secondaryButton.setText(com.brasarix.strings.R.string.installation_instructions)
            thirdButton.setText(com.brasarix.strings.R.string.contact_support)
            thirdButton.visibility = View.VISIBLE
        }


        binding.infoTemplate.primaryButton.setOnClickListener {
            // Restarts at the split-service entry point rather than going back, and passes the
            // current viewModel into the new flow. If fragmentTransition is null, the tap does
            // nothing.
            fragmentTransition?.replace(SetupFlow.startSplitServiceFlow(viewModel = viewModel))
        }

        binding.infoTemplate.secondaryButton.setOnClickListener {
            // When the fragment is detached and activity is null, the listener returns early and
            // no URL is opened.
            urlUtil.openURL(
                activity ?: return@setOnClickListener,
                urlUtil.installSplitServiceInstructions(it.context),
                true
            )
        }

        binding.infoTemplate.thirdButton.setOnClickListener { requireActivity().startContactUs() }
    }
}
