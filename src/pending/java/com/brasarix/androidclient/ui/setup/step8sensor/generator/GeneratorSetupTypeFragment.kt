/*
 * Lets the user choose one of two generator setup types and passes that choice on to calibration.
 * Two cards behave as a pair: tapping one selects it and deselects the other. Nothing is stored
 * until Next is tapped. At that point the cards' isSelected flags are mapped to a
 * SetupFlow.GeneratorSetupType, which is written to the shared viewModel. The flow then moves on
 * to GeneratorCalibrationFragment.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.generator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupTypeBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * A simple [Fragment] subclass.
 */
class GeneratorSetupTypeFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentGeneratorSetupTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generator_setup_type,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupGeneratorSetupType)

        // The theme is set as a binding variable, so the layout's own expressions read it rather
        // than a template call.
        binding.theme = ThemeManager.getCurrentTheme()

        // Each listener sets both cards, so after any tap exactly one card is selected.
        binding.selectCard1.setOnClickListener {
            binding.selectCard1.select(true)
            binding.selectCard2.select(false)
        }
        binding.selectCard2.setOnClickListener {
            binding.selectCard1.select(false)
            binding.selectCard2.select(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.next.setOnClickListener {
            val viewModel = viewModel

            // selectCard1 is checked first. For example, after tapping card 2 only its flag is
            // true, so SubpanelATS is stored. With no tap, null is stored.
            viewModel.setGeneratorSetupType(
                when {
                    binding.selectCard1.isSelected -> SetupFlow.GeneratorSetupType.ServiceSideATS
                    binding.selectCard2.isSelected -> SetupFlow.GeneratorSetupType.SubpanelATS
                    else -> null
                }
            )

            // Navigation happens whether or not a type was chosen.
            fragmentTransition?.replace(GeneratorCalibrationFragment())
        }
    }
}
