/*
 * Asks whether the Solar sensors are already installed before setup continues. onViewCreated fills
 * the shared info template and wires both buttons in one pass, so unlike the sibling screens
 * nothing here waits for onActivityCreated or reads the view model. Yes moves on to
 * SolarSetupOptionFragment. The other button opens the installation-instructions link through
 * URLUtil and leaves this screen in place.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.solar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSolarSetupSensorsInstalledBinding
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Asks the user whether the Solar sensors are installed and links to the installation instructions.
 */
class SolarSetupSensorsInstalledFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentSolarSetupSensorsInstalledBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solar_setup_sensors_installed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the SetupSolarSetupStart screen name, so analytics records this question as the
        // start of Solar setup.
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupSolarSetupStart)

        binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
        binding.infoTemplate.title.setText(R.string.solar_setup)
        binding.infoTemplate.body.setText(R.string.solar_sensors_installed_yet)
        binding.infoTemplate.image.setImageResource(R.drawable.device_icons_solar_green)
        binding.infoTemplate.primaryButton.setText(R.string.yes)
        binding.infoTemplate.secondaryButton.setText(R.string.installation_instructions)

        // Answering yes replaces this screen with the option screen, and does nothing while
        // fragmentTransition is null.
        binding.infoTemplate.primaryButton.setOnClickListener { view: View? ->
            fragmentTransition?.replace(SolarSetupOptionFragment())
        }

        // activity?.let skips opening the link when the fragment is not attached, because openURL
        // needs the activity.
        binding.infoTemplate.secondaryButton.setOnClickListener { view: View? ->
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installSolarInstructions())
            }
        }
    }
}
