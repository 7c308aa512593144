/*
 * Collects a name and a voltage type for one or two dedicated circuits during sensor setup, and
 * stores them in the shared setup view model before moving to the verification screen. The view is
 * inflated in onCreateView and themed in onViewCreated, and its listeners are wired in
 * onActivityCreated, so the binding must exist before the view model is read. Edits to the name
 * fields and dropdown selections all go through updateNextButton, which enables Next only when
 * every visible circuit has a non-blank name and a voltage. On Next, the chosen labels are mapped
 * back to CircuitType values and inserted into viewModel.dedicatedCircuitsInfo.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentCircuitDetailsBinding
import com.brasarix.androidclient.ui.controls.SenseDropdownView
import com.brasarix.androidclient.ui.setup.SetupFlow.DedicatedCircuitsSetupType
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload.DedicatedCircuitInfo.CircuitType
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.controls.SenseButton
import com.brasarix.core.ui.controls.SenseEditTextView
import com.brasarix.core.ui.themes.ThemeManager

/**
 * Setup Dedicated Circuits, enter names and voltage for each circuit.
 */
class CircuitDetailsFragment : BaseFragmentSensorSetup() {
    private lateinit var binding: FragmentCircuitDetailsBinding
    /**
     * Labels shown in the voltage dropdowns, also used in reverse to turn a selected label back
     * into a CircuitType, so each label must stay unique for that lookup to be unambiguous.
     */
    private val circuitTypeToDisplayValue = mapOf(
        CircuitType.V120 to "120V",
        CircuitType.V240_DUAL_CT to "240V",
        CircuitType.V240 to "240V-only",
        CircuitType.V240_120 to "240V/120V"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_circuit_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.theme = ThemeManager.getCurrentTheme()
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupDedicatedCircuitsDetails
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Show the second circuit's fields for a two-circuit setup
        if (viewModel.dedicatedCircuitsSetupType == DedicatedCircuitsSetupType.TwoCircuits) {
            binding.device2Name.visibility = View.VISIBLE
            binding.device2Voltage.visibility = View.VISIBLE
        }
        // Both name listeners re-check the form on every text change, so Next updates as the user
        // types.
        binding.device1Name.setOnTextUpdateListener(object :
            SenseEditTextView.OnTextUpdateListener {
            override fun onTextUpdated(text: String) {
                updateNextButton()
            }
        })
        binding.device2Name.setOnTextUpdateListener(object :
            SenseEditTextView.OnTextUpdateListener {
            override fun onTextUpdated(text: String) {
                updateNextButton()
            }
        })
        // Every list starts with the device_type string, an empty entry and 120V; only entries
        // that match a map label give a circuit type when Next is pressed.
        val voltageOptions =
            mutableListOf(
                getString(R.string.device_type),
                "",
                circuitTypeToDisplayValue[CircuitType.V120]
            )
        // For example, OneCircuit offers 120V and 240V (V240_DUAL_CT), while TwoCircuits offers
        // 120V, 240V-only and 240V/120V; any other setup type gets only 120V.
        when (viewModel.dedicatedCircuitsSetupType) {
            DedicatedCircuitsSetupType.OneCircuit -> {
                // Show single 240V with a dual circuit
                voltageOptions.add(circuitTypeToDisplayValue[CircuitType.V240_DUAL_CT])
            }
            DedicatedCircuitsSetupType.TwoCircuits -> {
                // Show 240-only and 120/240V options
                voltageOptions.add(circuitTypeToDisplayValue[CircuitType.V240])
                voltageOptions.add(circuitTypeToDisplayValue[CircuitType.V240_120])
            }
            else -> {}
        }
        // Both dropdowns share the same option list.
        binding.device1Voltage.setData(voltageOptions)
        binding.device2Voltage.setData(voltageOptions)

        binding.device1Voltage.setInteractionListener(object :
            SenseDropdownView.InteractionListener {

            override fun onItemSelected(selectedItem: String?) {
                updateNextButton()
            }

            // Touching a dropdown hides the keyboard and clears focus from the name fields so the
            // list is not hidden behind the keyboard.
            override fun onViewTouched() {
                hideKeyboardAndClearFocus()
            }
        })

        binding.device2Voltage.setInteractionListener(object :
            SenseDropdownView.InteractionListener {

            override fun onItemSelected(selectedItem: String?) {
                updateNextButton()
            }

            override fun onViewTouched() {
                hideKeyboardAndClearFocus()
            }
        })

        // Open install instructions for dedicated circuits
        binding.installInstructions.setOnClickListener {
            activity?.let {
                URLUtil.openURL(
                    it,
                    URLUtil.installDedicatedCircuitsInstructions()
                )
            }
        }

        binding.next.setOnClickListener {
            // Map the selected display values back to circuit types
            val device1CircuitType = circuitTypeToDisplayValue.filterValues {
                it == binding.device1Voltage.selection
            }.keys.firstOrNull()
            val device2CircuitType = circuitTypeToDisplayValue.filterValues {
                it == binding.device2Voltage.selection
            }.keys.firstOrNull()
            // Inserting at index 0 puts circuit 1 first, and circuit 2 is then inserted at index 1
            // right after it.
            viewModel.dedicatedCircuitsInfo.add(
                0, DedicatedCircuitInfo(binding.device1Name.text?.trim()?.toString(),
                    device1CircuitType
                )
            )
            // The second circuit's values are read even for one circuit but are stored only for
            // TwoCircuits.
            if (viewModel.dedicatedCircuitsSetupType == DedicatedCircuitsSetupType.TwoCircuits) {
                viewModel.dedicatedCircuitsInfo.add(
                    1, DedicatedCircuitInfo(
                        binding.device2Name.text?.trim()?.toString(),
                        device2CircuitType
                    )
                )
            }

            // Push Verification screen
            fragmentTransition?.replace(DedicatedCircuitsVerificationFragment())
        }

        // Show keyboard for first edittext
        binding.device1Name.editText?.showKeyboard(context, true)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that onActivityCreated opened so it does not stay up after the screen
        // leaves.
        binding.device1Name.editText?.showKeyboard(context, false)
    }

    private fun updateNextButton() {
        val device1Name = binding.device1Name.text
        val device1Voltage = binding.device1Voltage.selection
        // For example, a name of "  " passes isNullOrEmpty but fails isBlank, so Next stays
        // disabled until real text is typed.
        val nextValid = !device1Name.isNullOrEmpty() && !device1Name.isBlank() &&
            !device1Voltage.isNullOrEmpty()
        val isValid =
            if (viewModel.dedicatedCircuitsSetupType == DedicatedCircuitsSetupType.TwoCircuits) {
                val device2Name = binding.device2Name.text
                val device2Voltage = binding.device2Voltage.selection
                nextValid && !device2Name.isNullOrEmpty() && !device2Name.isBlank() &&
                    !device2Voltage.isNullOrEmpty()
            } else {
                nextValid
            }
        // Primary enables Next and Disabled blocks it, based on whether every visible circuit is
        // complete.
        binding.next.setMode(
            if (isValid) SenseButton.Mode.Primary else SenseButton.Mode.Disabled,
            true
        )
    }

    private fun hideKeyboardAndClearFocus() {
        // Only circuit 1's editText is used to hide the keyboard, but focus is cleared from both
        // name fields.
        binding.device1Name.editText?.showKeyboard(context, false)
        binding.device1Name.clearFocus()
        binding.device2Name.clearFocus()
    }
}
