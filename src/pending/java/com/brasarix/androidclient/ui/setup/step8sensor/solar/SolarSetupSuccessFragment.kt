/*
 * Shows the Solar setup success screen and hands control back to the setup flow. onViewCreated
 * only records the screen name and applies the theme. The texts, the image and the Done button are
 * set in onActivityCreated, inside a with block on the info template. Done passes the shared view
 * model and the host activity to SetupFlow.completeSensorFlow, which decides the next step.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.solar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSolarSetupSuccessBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Informs the user that the Solar sensor setup is complete.
 */
class SolarSetupSuccessFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentSolarSetupSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solar_setup_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupSolarDone)

        binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // with makes infoTemplate the receiver, so title, body, image and primaryButton below all
        // refer to its views.
        with(binding.infoTemplate) {
            title.setText(R.string.solar_setup_successful)
            body.setText(R.string.solar_setup_successful_desc)
            image.setImageResource(R.drawable.device_icons_solar_green)
            primaryButton.setText(R.string.done)
            // activity is read when Done is tapped and may be null if the fragment has been
            // detached by then; it is passed on unchanged.
            primaryButton.setOnClickListener { view: View? ->
                SetupFlow.completeSensorFlow(viewModel, activity)
            }
        }
    }
}
