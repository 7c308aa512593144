/*
 * Shows the failure screen of the Solar sensor setup, with an error message passed in through the
 * fragment arguments. newInstance stores the text in a Bundle. onCreateView inflates the layout
 * into the binding. onViewCreated fills the binding with a fixed title, image and button labels.
 * onActivityCreated then sets the back action, wires both buttons and copies the stored text into
 * the body. The binding is lateinit, so it can only be used after onCreateView has run. onResume
 * logs a setup-error event every time the screen comes to the front.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.solar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSolarSetupFailedBinding
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Informs the user that the Solar sensor setup has failed.
 */
class SolarSetupFailedFragment : BaseFragmentSensorSetup() {

    companion object {
        /**
         * Key shared by newInstance and onActivityCreated; both must use the same key for the
         * error text to reach the body.
         */
        private const val ARG_ERROR_TEXT: String = "error_text"

        /**
         * Puts the text in the fragment arguments rather than a constructor parameter, so Android
         * restores it when it recreates the fragment. A null errorText is stored as null and later
         * gives the body a null text.
         */
        fun newInstance(errorText: String?): SolarSetupFailedFragment {
            val fragment = SolarSetupFailedFragment()

            val bundle = Bundle()
            bundle.putString(ARG_ERROR_TEXT, errorText)
            fragment.arguments = bundle
            return fragment
            }
    }

    private lateinit var binding: FragmentSolarSetupFailedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solar_setup_failed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)

        binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
        binding.infoTemplate.title.setText(R.string.solar_setup_failed)
        binding.infoTemplate.image.setImageResource(R.drawable.icons_other_bad)
        binding.infoTemplate.primaryButton.setText(R.string.try_again)
        binding.infoTemplate.secondaryButton.setText(R.string.cancel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // In the Solar-only setup mode the nav bar gets the Finish back action; every other mode
        // gets Back.
        binding.navBar.backAction = when (viewModel.getSetupMode()) {
            SetupFlow.SetupFlowMode.Solar -> SenseNavBar.ActionBack.Finish
            else -> SenseNavBar.ActionBack.Back
        }

        // Try again opens the inverter step. Because fragmentTransition is nullable, the tap does
        // nothing while it is null.
        binding.infoTemplate.primaryButton.setOnClickListener { view: View? ->
            fragmentTransition?.replace(SolarInverterSetupFragment())
        }

        // Cancel ends the whole host activity, not just this step; nothing happens if the fragment
        // is detached.
        binding.infoTemplate.secondaryButton.setOnClickListener { view: View? ->
            activity?.finish()
        }

        val errorText = arguments?.getString(ARG_ERROR_TEXT)
        binding.infoTemplate.body.text = errorText
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs the error event again.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.SolarSetupFailed)
    }
}
