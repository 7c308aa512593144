/*
 * Shows why a dedicated-circuit setup attempt failed and offers retry, installation instructions
 * and support. newInstance puts an error-detail name and a device name into the arguments.
 * onActivityCreated reads them back, picks a message and wires the three buttons of the shared
 * info template. Retry replaces this screen with the flow start that SetupFlow builds from the
 * shared viewModel. Every resume logs a setup-error analytics event.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitSetupFailedBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class DedicatedCircuitSetupFailedFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentDedicatedCircuitSetupFailedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_dedicated_circuit_setup_failed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupError
        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {
            title.setText(R.string.dedicated_circuit_setup_failed)

            val errorDetailValue = arguments?.getString(ARG_ERROR_DETAIL)
            // The error string must be the exact name of a Detail constant, since valueOf throws
            // otherwise; a missing argument gives null and so the default message.
            val errorDetail = errorDetailValue?.let { MonitorAuxCTResponse.Detail.valueOf(it) }
            val deviceName = arguments?.getString(ARG_DEVICE_NAME)

            // The first matching branch wins. SolarInconsistent and AuxLow need the device name as
            // a format argument, so without one they fall through to the default text. For
            // example, AuxLow with the name "Dryer" fills both placeholders of
            // dedicated_circuits_error_aux_low with "Dryer".
            body.text = when {
                errorDetail == MonitorAuxCTResponse.Detail.SingleCT ->
                    getString(R.string.dedicated_circuits_single_ct)
                errorDetail == MonitorAuxCTResponse.Detail.MainsInconsistent ->
                    getString(R.string.dedicated_circuits_error_mains_inconsistent)
                errorDetail == MonitorAuxCTResponse.Detail.SolarInconsistent && deviceName != null ->
                    getString(R.string.dedicated_circuits_error_solar_inconsistent, deviceName)
                errorDetail == MonitorAuxCTResponse.Detail.DisconnectedCT ->
                    getString(R.string.dedicated_circuits_error_disconnected_ct)
                errorDetail == MonitorAuxCTResponse.Detail.MainsLow ->
                    getString(R.string.dedicated_circuits_error_mains_low)
                errorDetail == MonitorAuxCTResponse.Detail.AuxLow && deviceName != null ->
                    getString(R.string.dedicated_circuits_error_aux_low, deviceName, deviceName)
                else ->
                    getString(R.string.dedicated_circuits_error_default)
            }

            image.setImageResource(R.drawable.icons_other_bad)

            primaryButton.setText(R.string.try_again)
            secondaryButton.setText(R.string.installation_instructions)
            thirdButton.setText(R.string.contact_support)


            // Made visible explicitly so the support option appears next to retry and
            // instructions.
            thirdButton.visibility = View.VISIBLE

            primaryButton.setOnClickListener {
                // The this@ label is needed because inside with() the receiver is the info
                // template binding, not the fragment.
                this@DedicatedCircuitSetupFailedFragment.fragmentTransition?.replace(
                    SetupFlow.startDedicatedCircuitsFlow(
                        viewModel = this@DedicatedCircuitSetupFailedFragment.viewModel
                    )
                )
            }

            secondaryButton.setOnClickListener {
                // Skipped when the fragment is detached and has no activity; the extra true
                // argument is passed unchanged to URLUtil.openURL.
                this@DedicatedCircuitSetupFailedFragment.activity?.let { activity ->
                    URLUtil.openURL(
                        activity,
                        URLUtil.installDedicatedCircuitsInstructions(),
                        true
                    )
                }
            }

            thirdButton.setOnClickListener {
                Util.startSolvvy(this@DedicatedCircuitSetupFailedFragment.activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so leaving and returning to this screen
        // logs the error again.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.DedicatedCircuitsSetupFailed)
    }

    override fun onPositiveButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        // Any alert routed here is only dismissed, whatever its request code.
        senseAlertDialogFragment.dismiss()
    }

    companion object {
        private const val ARG_ERROR_DETAIL = "arg_error_detail"
        private const val ARG_DEVICE_NAME = "arg_device_name"

        /**
         * Both values may be null. A null error gives the default message, and a null name rules
         * out the two messages that need it.
         */
        fun newInstance(deviceName: String?, error: String?): DedicatedCircuitSetupFailedFragment {
            return DedicatedCircuitSetupFailedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR_DETAIL, error)
                    putString(ARG_DEVICE_NAME, deviceName)
                }
            }
        }
    }
}
