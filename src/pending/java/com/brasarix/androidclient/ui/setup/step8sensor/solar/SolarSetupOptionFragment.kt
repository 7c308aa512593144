/*
 * Offers the start of the Solar sensor setup. onViewCreated fills the shared info template with
 * the title, a description built through SenseStrings, the Solar icon and the start label.
 * onActivityCreated sets the back action and the button listeners from the view model's state. The
 * cancel button is labelled and wired only when the view model reports the optional Solar flow.
 * Get started moves on to SolarInverterSetupFragment, the same step the failure screen's try-again
 * opens.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.solar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSolarSetupOptionBinding
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Gives the user the option to start the Solar sensor setup.
 */
class SolarSetupOptionFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentSolarSetupOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solar_setup_option, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupSolarSetupOption)

        binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
        binding.infoTemplate.title.setText(R.string.solar_setup)
        // The description is built by SenseStrings.brandNameAndBrandName from the context and the
        // string resource, not set straight from the resource as the title is.
        binding.infoTemplate.body.text = SenseStrings.brandNameAndBrandName(context, R.string.solar_setup_description)
        binding.infoTemplate.image.setImageResource(R.drawable.device_icons_solar_green)
        binding.infoTemplate.primaryButton.setText(R.string.get_started)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Same rule as the failure screen: the Solar-only mode gets the Finish back action, all
        // other modes get Back.
        binding.navBar.backAction = when (viewModel.getSetupMode()) {
            SetupFlow.SetupFlowMode.Solar -> SenseNavBar.ActionBack.Finish
            else -> SenseNavBar.ActionBack.Back
        }

        // Outside the optional flow this method gives the secondary button no label and no
        // listener, so it keeps whatever the layout defines.
        if (viewModel.isSolarOptionalFlow()) {
            binding.infoTemplate.secondaryButton.setText(R.string.cancel)
            // The cast requires the host context to be a BaseActivity; any other host makes the
            // tap throw ClassCastException.
            binding.infoTemplate.secondaryButton.setOnClickListener { view: View? ->
                (context as BaseActivity).finish()
            }
        }

        // Get started replaces this screen with the inverter step, and does nothing while
        // fragmentTransition is null.
        binding.infoTemplate.primaryButton.setOnClickListener { view: View? ->
            fragmentTransition?.replace(SolarInverterSetupFragment())
        }
    }
}
