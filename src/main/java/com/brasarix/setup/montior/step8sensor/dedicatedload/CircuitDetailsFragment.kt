/*
 * Collects a name and a circuit type for one or two dedicated circuits and stores them on the
 * shared view model. The setup type already on the view model decides whether the second device's
 * fields are shown and which voltage options both dropdowns offer. Each name edit or dropdown
 * selection re-runs updateNextButton, which enables Next only when every required field is filled.
 * Next converts the chosen display strings back to circuit types, inserts the entries into
 * viewModel.dedicatedCircuitsInfo and replaces this screen with the verification screen.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.brasarix.setup.monitor.databinding.FragmentCircuitDetailsBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.view.SenseButton
import com.brasarix.theme.legacy.view.SenseDropdownView
import com.brasarix.theme.legacy.view.SenseEditTextView
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CircuitDetailsFragment :
    Hilt_CircuitDetailsFragment<FragmentCircuitDetailsBinding>(FragmentCircuitDetailsBinding::inflate) {

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var urlUtil: URLUtil


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four inputs are painted with the theme's screen background.
        binding.device1Name.setBackgroundColor(theme.screenBG())
        binding.device1Voltage.setBackgroundColor(theme.screenBG())
        binding.device2Name.setBackgroundColor(theme.screenBG())
        binding.device2Voltage.setBackgroundColor(theme.screenBG())

        // Read once for visibility and option building; updateNextButton and the Next handler read
        // the view model again when they run.
        val dedicatedCircuitsSetupType = viewModel.dedicatedCircuitsSetupType

        // For OneCircuit or a null type, the device 2 fields are not made visible here and
        // updateNextButton does not check them.
        if (dedicatedCircuitsSetupType == SetupFlow.DedicatedCircuitsSetupType.TwoCircuits) {
            binding.device2Name.isVisible = true
            binding.device2Voltage.isVisible = true
        }

        // The first name field also gets the keyboard when the view is created and loses it in
        // onPause.
        binding.device1Name.onTextUpdateListener = (object : SenseEditTextView.OnTextUpdateListener {
            override fun onTextUpdated(text: String) {
                updateNextButton()
            }
        })

        binding.device2Name.onTextUpdateListener = (object : SenseEditTextView.OnTextUpdateListener {
            override fun onTextUpdated(text: String) {
                updateNextButton()
            }
        })

        val ctx = requireContext()
        // Options start with the device_type string, an empty entry and V120, then depend on the
        // type. OneCircuit gives four entries ending in V240_DUAL_CT. TwoCircuits gives five
        // ending in V240 and V240_120. A null type gives three.
        val dataList: MutableList<String> = mutableListOf(
            getString(StringsR.string.device_type),
            "",
            DedicatedCircuitInfo.CircuitType.V120.displayValue(ctx)
        )
        when (dedicatedCircuitsSetupType) {
            SetupFlow.DedicatedCircuitsSetupType.OneCircuit -> {
                dataList.add(DedicatedCircuitInfo.CircuitType.V240_DUAL_CT.displayValue(ctx))
            }
            SetupFlow.DedicatedCircuitsSetupType.TwoCircuits -> {
                dataList.add(DedicatedCircuitInfo.CircuitType.V240.displayValue(ctx))
                dataList.add(DedicatedCircuitInfo.CircuitType.V240_120.displayValue(ctx))
            }
            else -> {}
        }

        // Both dropdowns receive the same list object, so they offer identical choices.
        binding.device1Voltage.setData(dataList)
        binding.device2Voltage.setData(dataList)

        // Touching either dropdown hides the keyboard and clears focus from both name fields
        // before the choice is made.
        binding.device1Voltage.interactionListener = (object : SenseDropdownView.InteractionListener {
            override fun onItemSelected(selectedItem: String?) {
                updateNextButton()
            }

            override fun onViewTouched() {
                hideKeyboardAndClearFocus()
            }
        })
        binding.device2Voltage.interactionListener = (object : SenseDropdownView.InteractionListener {
            override fun onItemSelected(selectedItem: String?) {
                updateNextButton()
            }

            override fun onViewTouched() {
                hideKeyboardAndClearFocus()
            }
        })

        // The URL opens only while the fragment has an activity. The context comes from the
        // clicked view, it.
        binding.installInstructions.setOnClickListener {
            activity?.let { activity ->
                urlUtil.openURL(activity, urlUtil.installDedicatedCircuitsInstructions(it.context))
            }
        }

        binding.next.setOnClickListener {
            // fromDisplay maps each selected display string back to a CircuitType. device2Type is
            // computed in both modes but stored only for TwoCircuits.
            val device1Type = DedicatedCircuitInfo.CircuitType.fromDisplay(
                ctx,
                binding.device1Voltage.getSelection()
            )
            val device2Type = DedicatedCircuitInfo.CircuitType.fromDisplay(
                ctx,
                binding.device2Voltage.getSelection()
            )

            // Inserting at index 0, and at index 1 for the second device, keeps device 1 ahead of
            // device 2 and ahead of anything already in the list. Names are stored trimmed.
            viewModel.dedicatedCircuitsInfo.add(
                0,
                DedicatedCircuitInfo(binding.device1Name.getText().trim(), device1Type)
            )

            if (viewModel.dedicatedCircuitsSetupType == SetupFlow.DedicatedCircuitsSetupType.TwoCircuits) {
                viewModel.dedicatedCircuitsInfo.add(
                    1,
                    DedicatedCircuitInfo(binding.device2Name.getText().trim(), device2Type)
                )
            }

            // Uses replace rather than addByPush, so this form is swapped out instead of stacked.
            fragmentTransition?.replace(DedicatedCircuitsVerificationFragment())
        }

        binding.device1Name.editText.showKeyboard(context, true)
    }

    override fun onPause() {
        super.onPause()

        binding.device1Name.editText.showKeyboard(context, false)
    }

    /**
     * Starts disabled and turns on if device 1's name has a non-whitespace character and its
     * voltage selection is non-null and non-empty. For example, a name of "  " is blank, so Next
     * stays Disabled.
     */
    private fun updateNextButton() {
        var enabled = false

        if (binding.device1Name.getText().isNotEmpty() &&
            !binding.device1Name.getText().isBlank() &&
            !binding.device1Voltage.getSelection().isNullOrEmpty()
        ) {
            enabled = true
        }
        // In TwoCircuits, a blank device 2 name or an empty device 2 selection disables Next even
        // when device 1 is complete.
        if (viewModel.dedicatedCircuitsSetupType == SetupFlow.DedicatedCircuitsSetupType.TwoCircuits &&
            (binding.device2Name.getText().isEmpty() ||
                    binding.device2Name.getText().isBlank() ||
                    binding.device2Voltage.getSelection().isNullOrEmpty())
        ) {
            enabled = false
        }

        binding.next.setMode(
            if (enabled) {
                SenseButton.Mode.Primary
            } else {
                SenseButton.Mode.Disabled
            },
            true
        )
    }

    /**
     * Only device 1's edit text is told to hide the keyboard; focus is cleared on both name
     * fields.
     */
    private fun hideKeyboardAndClearFocus() {
        binding.device1Name.editText.showKeyboard(context, false)
        binding.device1Name.clearFocus()
        binding.device2Name.clearFocus()
    }
}
