/*
 * Shows the introduction screen for split service setup and routes the user onward. After
 * onCreateView inflates the binding, onViewCreated records the screen name and onActivityCreated
 * themes and fills the infoTemplate. Get started marks setup as started on the shared viewModel
 * and moves to SplitServiceVerificationFragment. The other buttons open install instructions or
 * start support.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.splitservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSplitServiceSetupBinding
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated.ScreenName
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Instructions for when a user is ready to begin split service setup.
 */
class SplitServiceSetupFragment : BaseFragmentSensorSetup() {
    private lateinit var binding: FragmentSplitServiceSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_split_service_setup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(ScreenName.SetupSplitServiceSetup)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val infoTemplate = binding.infoTemplate
        infoTemplate.setTheme(ThemeManager.getCurrentTheme())
        infoTemplate.title.setText(R.string.split_service_setup)
        // The description string takes the brand name from SenseStrings as its format argument,
        // resolved against the current context.
        infoTemplate.body.text =
            getString(R.string.split_service_setup_desc, SenseStrings.brandName(context))
        infoTemplate.image.setImageResource(R.drawable.device_icons_panel_green)
        infoTemplate.primaryButton.setText(R.string.get_started)
        infoTemplate.secondaryButton.setText(R.string.installation_instructions)
        infoTemplate.thirdButton.setText(R.string.contact_support)
        infoTemplate.thirdButton.visibility = VISIBLE

        infoTemplate.primaryButton.setOnClickListener {
            // The flag is set on the shared viewModel before navigating, so it is already true
            // when the verification screen starts.
            viewModel.splitServiceSetupStarted = true
            fragmentTransition?.replace(SplitServiceVerificationFragment())
        }

        infoTemplate.secondaryButton.setOnClickListener {
            // activity?.run skips opening the link when the fragment is no longer attached to an
            // activity.
            activity?.run {
                URLUtil.openURL(this, URLUtil.installSplitServiceInstructions(), true)
            }
        }

        infoTemplate.thirdButton.setOnClickListener {
            Util.startSolvvy(activity)
        }
    }
}
