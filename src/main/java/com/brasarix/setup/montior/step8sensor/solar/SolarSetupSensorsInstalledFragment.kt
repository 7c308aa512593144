/*
 * Asks whether solar sensors are already installed. Yes moves on to SolarSetupOptionFragment. The
 * secondary button opens the solar installation instructions through urlUtil, using the current
 * activity. The text, image and both click handlers are all set on infoTemplate in onViewCreated.
 */
package com.brasarix.setup.montior.step8sensor.solar

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentSolarSetupSensorsInstalledBinding
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolarSetupSensorsInstalledFragment :
    Hilt_SolarSetupSensorsInstalledFragment<FragmentSolarSetupSensorsInstalledBinding>(
        FragmentSolarSetupSensorsInstalledBinding::inflate
    ) {

    @Inject
    lateinit var drawableUtil: DrawableUtil

    @Inject
    lateinit var urlUtil: URLUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            infoTemplate.apply {
                root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
                title.setText(R.string.solar_setup)
                body.setText(R.string.solar_sensors_installed_yet)
                image.setImageDrawable(drawableUtil.getSolarDrawable(context))
                primaryButton.setText(R.string.yes)
                secondaryButton.setText(R.string.installation_instructions)

                primaryButton.setOnClickListener {
                    // Replacing the screen, rather than adding to it, moves the flow forward to
                    // the solar setup introduction.
                    fragmentTransition?.replace(SolarSetupOptionFragment())
                }
                secondaryButton.setOnClickListener {
                    // When the fragment has no activity, the click is ignored, because both the
                    // URL lookup and opening it need one.
                    activity?.let {
                        urlUtil.openURL(it, urlUtil.installSolarInstructions(it))
                    }
                }
            }
        }
    }
}
