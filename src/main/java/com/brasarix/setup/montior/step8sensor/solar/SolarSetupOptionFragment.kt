/*
 * Shows the solar-setup introduction screen, with branded description text and a solar image. Get
 * started replaces this screen with SolarInverterSetupFragment. Back finishes the activity in
 * Solar mode and steps back otherwise. The secondary button is labelled Cancel and wired to finish
 * the activity only when viewModel.isSolarOptionalFlow is true. Otherwise it keeps whatever the
 * layout gives it.
 */
package com.brasarix.setup.montior.step8sensor.solar

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentSolarSetupOptionBinding
import com.brasarix.setup.montior.SetupFlow.SetupFlowMode
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.controls.SenseNavBar.ActionBack
import com.brasarix.utils.asActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolarSetupOptionFragment :
    Hilt_SolarSetupOptionFragment<FragmentSolarSetupOptionBinding>(FragmentSolarSetupOptionBinding::inflate) {

    @Inject
    lateinit var drawableUtil: DrawableUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            infoTemplate.apply {
                root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
                title.setText(R.string.solar_setup)
                // The body text is only set when the fragment has a context. Without one, the
                // layout's own body text stays.
                context?.let { context ->
                    body.text = brandedStringsConsumer.brandName(context, R.string.solar_setup_description)
                }
                // context is passed as it is, and may be null.
                image.setImageDrawable(drawableUtil.getSolarDrawable(context))
                primaryButton.setText(R.string.get_started)
            }

            navBar.backAction = if (viewModel.setupMode == SetupFlowMode.Solar) ActionBack.Finish else ActionBack.Back

            // A non-optional flow gets no cancel action here.
            if (viewModel.isSolarOptionalFlow) {
                infoTemplate.secondaryButton.setText(R.string.cancel)
                infoTemplate.secondaryButton.setOnClickListener {
                    // If the context does not resolve to an activity, the click does nothing.
                    context?.asActivity()?.finish()
                }
            }

            infoTemplate.primaryButton.setOnClickListener {
                fragmentTransition?.replace(SolarInverterSetupFragment())
            }
        }
    }
}
