/*
 * Lets the user choose between two dedicated-circuit options, stores the choice on the shared
 * viewModel and moves on to CircuitDetailsFragment. onCreateView inflates the binding,
 * onViewCreated sets the theme and the analytics screen name, and onActivityCreated wires the
 * clicks, so binding exists before those later callbacks use it. The two option views act as a
 * radio pair, and choosing either one switches the next button to Primary mode.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentCircuitSelectionBinding
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.controls.SenseButton
import com.brasarix.core.ui.themes.ThemeManager

class CircuitSelectionFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentCircuitSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circuit_selection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.theme = ThemeManager.getCurrentTheme()
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupDedicatedCircuitsType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each option selects itself and deselects the other, so at most one is selected when next
        // is pressed.
        binding.device1.setOnClickListener {
            binding.device1.select(true)
            binding.device2.select(false)
            binding.next.setMode(SenseButton.Mode.Primary, true)
        }

        binding.device2.setOnClickListener {
            binding.device1.select(false)
            binding.device2.select(true)
            binding.next.setMode(SenseButton.Mode.Primary, true)
        }

        // device1 maps to OneCircuit and device2 to TwoCircuits; if neither is selected, null is
        // stored and the screen still advances.
        binding.next.setOnClickListener {
            val selectedDedicatedCircuit =
                if (binding.device1.isSelected) SetupFlow.DedicatedCircuitsSetupType.OneCircuit else if (binding.device2.isSelected) SetupFlow.DedicatedCircuitsSetupType.TwoCircuits else null
            viewModel.dedicatedCircuitsSetupType = selectedDedicatedCircuit
            fragmentTransition?.replace(CircuitDetailsFragment())
        }

        binding.installInstructions.setOnClickListener {
            // When the fragment has no activity, the instructions link is not opened.
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installDedicatedCircuitsInstructions())
            }
        }
    }
}
