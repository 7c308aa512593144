/*
 * Shows the success screen that ends solar setup, with the solar image and a Done button. Done
 * passes viewModel and the current activity to SetupFlow.completeSensorFlow, which owns whatever
 * happens after the sensor flow.
 */
package com.brasarix.setup.montior.step8sensor.solar

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentSolarSetupSuccessBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolarSetupSuccessFragment : Hilt_SolarSetupSuccessFragment<FragmentSolarSetupSuccessBinding>(
    FragmentSolarSetupSuccessBinding::inflate
) {

    @Inject
    lateinit var drawableUtil: DrawableUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            infoTemplate.apply {
                root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
                title.setText(R.string.solar_setup_successful)
                body.setText(R.string.solar_setup_successful_desc)
                image.setImageDrawable(drawableUtil.getSolarDrawable(context))
                primaryButton.setText(R.string.done)

                primaryButton.setOnClickListener {
                    // activity may be null here if the fragment is detached. It is passed through
                    // unchecked.
                    SetupFlow.completeSensorFlow(viewModel, activity)
                }
            }
        }
    }
}
