/*
 * Shows an error screen when generator setup fails, choosing its message from an optional
 * error-detail name passed in the arguments. newInstance packs that name under ARG_ERROR_DETAIL,
 * and onViewCreated maps it to a text. Try again opens a dialog asking that the generator be off.
 * Its positive click comes back through the SenseAlertDialogFragment.Listener callback, which
 * dismisses the dialog and replaces this screen with the start of the generator flow. The other
 * buttons open the generator instructions link or support, and each resume logs a setup-error
 * analytics event.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.generator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupFailedBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class GeneratorSetupFailedFragment : BaseFragmentSensorSetup(),
        SenseAlertDialogFragment.Listener {
    /**
     * Set in onCreateView and used by onViewCreated and its listeners.
     */
    private lateinit var binding: FragmentGeneratorSetupFailedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generator_setup_failed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupError

        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())
        binding.infoTemplate.title.setText(R.string.generator_setup_failed)

        // With no arguments or a null string, error is null and the default text is shown.
        // Otherwise the string must exactly match a Detail constant name, such as "MainsLow"; any
        // other value makes valueOf throw.
        val error = arguments?.getString(ARG_ERROR_DETAIL)?.let {
            MonitorAuxCTResponse.Detail.valueOf(it)
        }
        binding.infoTemplate.body.text = when (error) {
            MonitorAuxCTResponse.Detail.MainsInconsistent -> {
                getString(R.string.generator_setup_error_mains_inconsistent)
            }
            MonitorAuxCTResponse.Detail.SolarInconsistent -> {
                getString(R.string.generator_setup_error_solar_inconsistent)
            }
            MonitorAuxCTResponse.Detail.UnknownMode -> {
                getString(R.string.generator_setup_error_unknown_mode)
            }
            MonitorAuxCTResponse.Detail.MainsLow -> {
                getString(R.string.generator_setup_error_mains_low)
            }
            MonitorAuxCTResponse.Detail.SubPanelLow -> {
                getString(R.string.generator_setup_error_subpanel_low)
            }
            MonitorAuxCTResponse.Detail.SubPanelHigher -> {
                getString(R.string.generator_setup_error_subpanel_higher)
            }
            else -> {
                getString(R.string.generator_setup_error_default)
            }
        }

        binding.infoTemplate.image.setImageResource(R.drawable.icons_other_bad)
        binding.infoTemplate.primaryButton.setText(R.string.try_again)
        binding.infoTemplate.secondaryButton.setText(R.string.installation_instructions)
        binding.infoTemplate.thirdButton.setText(R.string.contact_support)
        // The third button is only shown when made visible, as here.
        binding.infoTemplate.thirdButton.visibility = View.VISIBLE

        binding.infoTemplate.primaryButton.setOnClickListener {
            // Only a positive button is set, so confirming continues in onPositiveButtonClick. The
            // childFragmentManager makes the dialog a child of this fragment.
            SenseAlertDialogFragment.Builder(0)
                    .body(getString(R.string.please_ensure_generator_is_off))
                    .positiveButton(getString(R.string.done))
                    .build()
                    .show(childFragmentManager, null)
        }
        binding.infoTemplate.secondaryButton.setOnClickListener {
            activity?.let { URLUtil.openURL(it, URLUtil.installGeneratorInstructions(), true) }
        }
        binding.infoTemplate.thirdButton.setOnClickListener {
            Util.startSolvvy(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the error event again.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.GeneratorSetupFailed)
    }

    /**
     * requestCode is ignored, so any positive click reaching this listener restarts the flow. The
     * dialog is dismissed before the fragment is replaced.
     */
    override fun onPositiveButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        senseAlertDialogFragment.dismiss()
        fragmentTransition?.replace(SetupFlow.startGeneratorFlow(viewModel = viewModel))
    }

    companion object {
        /**
         * Key shared by newInstance, which writes it, and onViewCreated, which reads it.
         */
        private const val ARG_ERROR_DETAIL = "arg_error_detail"

        /**
         * A null error is stored as is and later yields the default message.
         */
        fun newInstance(error: String?): GeneratorSetupFailedFragment {
            val fragment = GeneratorSetupFailedFragment()
            val args = Bundle()
            args.putString(ARG_ERROR_DETAIL, error)
            fragment.arguments = args

            return fragment
        }
    }
}
