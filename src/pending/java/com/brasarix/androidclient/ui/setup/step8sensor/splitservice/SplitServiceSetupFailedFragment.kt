/*
 * Shows the error screen for a failed split service setup, choosing its body text from an optional
 * Detail name passed in by newInstance. The binding is inflated in onCreateView, themed in
 * onViewCreated and filled in onActivityCreated. Its buttons start the split service flow again
 * through SetupFlow, open install instructions, or start support, and an analytics setup-error
 * event is sent on each resume.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.splitservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSplitServiceSetupFailedBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse.Detail
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated.EventArgErrorType
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated.ScreenName
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Shows a split service installation failed error.
 */
class SplitServiceSetupFailedFragment : BaseFragmentSensorSetup() {
    /**
     * Assigned in onCreateView; onViewCreated and onActivityCreated read it afterwards, so it must
     * not be used before the view exists.
     */
    private lateinit var binding: FragmentSplitServiceSetupFailedBinding

    companion object {
        private const val ARG_ERROR_DETAIL = "arg_error_detail"

        /**
         * A null error is stored as is and later yields the default body text; a non-null value
         * must be the exact name of a Detail constant, such as "AuxLow".
         */
        fun newInstance(error: String?) = SplitServiceSetupFailedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ERROR_DETAIL, error)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_split_service_setup_failed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(ScreenName.SetupError)

        val infoTemplate = binding.infoTemplate
        infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val infoTemplate = binding.infoTemplate
        infoTemplate.title.setText(R.string.split_service_setup_failed)

        val errorString = arguments?.getString(ARG_ERROR_DETAIL)
        val errorDetail = if (errorString != null)
            // Enum valueOf throws IllegalArgumentException for any string that is not exactly a
            // constant name, so a misspelled or differently cased detail fails here instead of
            // falling back to the default text.
            Detail.valueOf(errorString)
        else null
        infoTemplate.body.text = if (errorDetail != null) {
            // Five Detail values have their own message; every other Detail value gets the default
            // text, the same text shown when no detail was given.
            when (errorDetail) {
                Detail.MainsLow -> getString(R.string.split_service_setup_error_mains_low)
                Detail.AuxLow -> getString(R.string.split_service_setup_error_aux_low)
                Detail.MainsInconsistent -> getString(R.string.split_service_setup_error_mains_inconsistent)
                Detail.SolarInconsistent -> getString(R.string.split_service_setup_error_solar_inconsistent)
                Detail.DisconnectedCT -> getString(R.string.split_service_setup_error_disconnected_ct)
                else -> getString(R.string.split_service_setup_error_default)
            }
        }
        else {
            getString(R.string.split_service_setup_error_default)
        }
        infoTemplate.image.setImageResource(R.drawable.icons_other_bad)
        infoTemplate.primaryButton.setText(R.string.try_again)
        infoTemplate.secondaryButton.setText(R.string.installation_instructions)
        infoTemplate.thirdButton.setText(R.string.contact_support)
        infoTemplate.thirdButton.visibility = VISIBLE

        infoTemplate.primaryButton.setOnClickListener {
            // fragmentTransition is nullable, so a tap does nothing when it is absent; otherwise
            // this screen is replaced by the fragment SetupFlow builds to start split service
            // setup with the same viewModel.
            fragmentTransition?.replace(SetupFlow.startSplitServiceFlow(viewModel = viewModel))
        }

        infoTemplate.secondaryButton.setOnClickListener {
            activity?.run {
                URLUtil.openURL(this, URLUtil.installSplitServiceInstructions(), true)
            }
        }

        infoTemplate.thirdButton.setOnClickListener {
            Util.startSolvvy(activity)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not once per creation, so the event is logged again each time the
        // screen returns to the foreground.
        SenseAnalytics.eventSetupError(EventArgErrorType.SplitServiceSetupFailed)
    }
}
