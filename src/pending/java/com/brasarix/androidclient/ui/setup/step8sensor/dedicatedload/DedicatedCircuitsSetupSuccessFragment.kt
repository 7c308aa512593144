/*
 * Shows the final success screen of the dedicated-circuit flow with a single Done button that
 * closes the sensor setup through SetupFlow. Setup is split across two callbacks. onViewCreated
 * applies the theme, and onActivityCreated fills in the text, image and button. Because
 * onViewCreated runs first, the theme is already set on the binding before any content is placed.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitsSetupSuccessBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class DedicatedCircuitsSetupSuccessFragment : BaseFragmentSensorSetup() {
    private lateinit var binding: FragmentDedicatedCircuitsSetupSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dedicated_circuits_setup_success,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Names this screen for the base class's analytics field.
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupDedicatedCircuitsDone

        with(binding.infoTemplate) {
            setTheme(ThemeManager.getCurrentTheme())
        }
    }

    /**
     * Runs after onViewCreated, so the binding is already inflated and themed when the content is
     * filled here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {
            title.setText(R.string.dedicated_circuit_setup_successful)
            // Unlike the intro screen, this body takes no format argument.
            body.setText(R.string.dedicated_circuit_setup_successful_desc)
            image.setImageResource(R.drawable.device_icons_sensor_green)
            primaryButton.setText(R.string.done)
            primaryButton.setOnClickListener {
                // The view model and a possibly null activity are passed straight to SetupFlow,
                // which finishes the sensor flow.
                SetupFlow.completeSensorFlow(viewModel, activity)
            }
        }
    }
}
