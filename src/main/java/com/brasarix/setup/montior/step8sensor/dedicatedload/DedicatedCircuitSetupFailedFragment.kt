/*
 * Shows the failure screen for dedicated-circuit setup and picks its message from an error detail
 * and a device name passed in through fragment arguments. Callers build the fragment with
 * newInstance, which puts both strings in the Bundle that onViewCreated later reads. The buttons
 * restart the dedicated-circuits flow, open the install instructions or start contact support.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.os.Bundle
import android.view.View

import com.brasarix.setup.monitor.databinding.FragmentDedicatedCircuitSetupFailedBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.startContactUs
import com.brasarix.setup.montior.step8sensor.MonitorAuxCTResponse
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.URLUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DedicatedCircuitSetupFailedFragment : Hilt_DedicatedCircuitSetupFailedFragment<FragmentDedicatedCircuitSetupFailedBinding>(FragmentDedicatedCircuitSetupFailedBinding::inflate) {
    companion object {
        private const val ARG_ERROR_DETAIL = "arg_error_detail"
        private const val ARG_DEVICE_NAME = "arg_device_name"

        /**
         * Either argument may be null; a null error leads to the default message.
         */
        fun newInstance(deviceName: String?, error: String?): DedicatedCircuitSetupFailedFragment = DedicatedCircuitSetupFailedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ERROR_DETAIL, error)
                putString(ARG_DEVICE_NAME, deviceName)
            }
        }
    }

    @Inject
    lateinit var urlUtil: URLUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.infoTemplate.run {
            root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
            title.setText(R.string.circuit_setup_failed)

            // The stored string must be the exact name of a Detail constant, because valueOf
            // accepts no other value; a missing argument gives a null detail.
            val detail = arguments?.getString(ARG_ERROR_DETAIL)?.let { MonitorAuxCTResponse.Detail.valueOf(it) }
            val deviceName = arguments?.getString(ARG_DEVICE_NAME)
            // Conditions are checked in order. SolarInconsistent and AuxLow need a device name for
            // their messages, so without one they fall through to the default text; for example,
            // AuxLow with a null name shows dedicated_circuits_error_default.
            body.text = when {
                detail == MonitorAuxCTResponse.Detail.SingleCT -> getString(R.string.dedicated_circuits_single_ct)
                detail == MonitorAuxCTResponse.Detail.MainsInconsistent -> getString(R.string.dedicated_circuits_error_mains_inconsistent)
                detail == MonitorAuxCTResponse.Detail.SolarInconsistent && deviceName != null -> getString(R.string.dedicated_circuits_error_solar_inconsistent, deviceName)
                detail == MonitorAuxCTResponse.Detail.DisconnectedCT -> getString(R.string.dedicated_circuits_error_disconnected_ct)
                detail == MonitorAuxCTResponse.Detail.MainsLow -> getString(R.string.dedicated_circuits_error_mains_low)
                // The name fills two placeholders in this string, so it is passed twice.
                detail == MonitorAuxCTResponse.Detail.AuxLow && deviceName != null -> getString(R.string.dedicated_circuits_error_aux_low, deviceName, deviceName)
                else -> getString(R.string.dedicated_circuits_error_default)
            }
            image.setImageResource(com.brasarix.drawables.R.drawable.icons_other_bad)

            with(primaryButton) {
                setText(R.string.try_again)
                // Replaces this screen with the start of the dedicated-circuits flow and passes in
                // the current viewModel.
                setOnClickListener { fragmentTransition?.replace(SetupFlow.startDedicatedCircuitsFlow(viewModel = viewModel)) }
            }

            with(secondaryButton) {
                setText(R.string.installation_instructions)
                setOnClickListener {
                    // Returns without opening anything when the fragment has no activity.
                    urlUtil.openURL(activity ?: return@setOnClickListener, urlUtil.installDedicatedCircuitsInstructions(it.context), true)
                }
            }

            with(thirdButton) {
                setText(R.string.contact_support)
                // Set visible explicitly here, unlike the first two buttons, which only get their
                // text and listeners.
                visibility = View.VISIBLE
                setOnClickListener { requireActivity().startContactUs() }
            }
        }
    }
}
