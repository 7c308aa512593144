/*
 * Shows the last screen of generator setup, whose only action ends the sensor flow. onCreateView
 * inflates the layout with data binding. onViewCreated records the analytics screen name and
 * applies the current theme. onActivityCreated fills the template's title, body, icon and Done
 * label. The Done button hands the shared viewModel and the host activity to
 * SetupFlow.completeSensorFlow.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.generator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupSuccessBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * A simple [Fragment] subclass.
 */
class GeneratorSetupSuccessFragment : BaseFragmentSensorSetup() {

    /**
     * Assigned in onCreateView, and both later callbacks depend on it being set.
     */
    private lateinit var binding: FragmentGeneratorSetupSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generator_setup_success,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupGeneratorDone)

        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    /**
     * This callback runs after onViewCreated, so binding exists and the theme is already applied
     * when the text and listener are set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {
            title.setText(R.string.generator_setup_successful)
            body.setText(R.string.generator_setup_successful_desc)
            image.setImageResource(R.drawable.device_icons_generator_green)
            primaryButton.setText(R.string.done)
        }

        binding.infoTemplate.primaryButton.setOnClickListener {
            // activity is passed as it stands and may be null if the fragment has been detached.
            SetupFlow.completeSensorFlow(viewModel, activity)
        }
    }
}
