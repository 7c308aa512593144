/*
 * Shows the screen confirming that the second panel was connected and lets the user finish sensor
 * setup. The binding from onCreateView is themed in onViewCreated, then given its title, body,
 * image and single button in onActivityCreated.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.splitservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSplitServiceSetupSuccessBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated.ScreenName
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Shows a split service successful setup screen.
 */
class SplitServiceSetupSuccessFragment : BaseFragmentSensorSetup() {
    private lateinit var binding: FragmentSplitServiceSetupSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_split_service_setup_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(ScreenName.SetupSplitServiceSetupDone)

        val infoTemplate = binding.infoTemplate
        // Theming happens in onViewCreated, before onActivityCreated fills in the text and image.
        infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val infoTemplate = binding.infoTemplate
        infoTemplate.title.setText(R.string.second_panel_connected)
        infoTemplate.body.setText(R.string.second_panel_connected_desc)
        infoTemplate.image.setImageResource(R.drawable.device_icons_panel_green)
        // Only the primary button is configured here; the secondary and third buttons keep
        // whatever the layout gives them.
        infoTemplate.primaryButton.setText(R.string.done)

        infoTemplate.primaryButton.setOnClickListener {
            // Finishing is handed to SetupFlow.completeSensorFlow with the shared viewModel and
            // the current, possibly null, activity.
            SetupFlow.completeSensorFlow(viewModel, activity)
        }
    }
}
