/*
 * Lets the user pick whether one or two dedicated circuits will be set up, and stores that choice
 * on the shared viewModel before moving on to CircuitDetailsFragment. The two device rows work as
 * a single-choice pair, and picking either one switches the next button to its primary mode.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.os.Bundle
import android.view.View

import com.brasarix.setup.monitor.databinding.FragmentCircuitSelectionBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.strings.R
import com.brasarix.theme.legacy.view.SenseButton
import com.brasarix.utils.URLUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CircuitSelectionFragment : Hilt_CircuitSelectionFragment<FragmentCircuitSelectionBinding>(FragmentCircuitSelectionBinding::inflate) {
    @Inject lateinit var urlUtil: URLUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            // The count is passed both as the plural quantity and as the format argument, so the
            // title shows the number 1 in the singular form; device2 does the same with 2.
            device1.setTitle(resources.getQuantityString(R.plurals.devices_formatted, 1, 1))
            // Each row's listener sets the state of both rows, so exactly one row stays selected
            // after a tap.
            device1.setOnClickListener {
                device1.select(true)
                device2.select(false)
                next.setMode(SenseButton.Mode.Primary, true)
            }

            device2.setTitle(resources.getQuantityString(R.plurals.devices_formatted, 2, 2))
            device2.setOnClickListener {
                device1.select(false)
                device2.select(true)
                next.setMode(SenseButton.Mode.Primary, true)
            }

            next.setOnClickListener {
                // Read from the rows' selected state when next is tapped; if neither row is
                // selected, the type becomes null and the transition still runs.
                viewModel.dedicatedCircuitsSetupType =
                    when {
                        device1.isSelected -> SetupFlow.DedicatedCircuitsSetupType.OneCircuit
                        device2.isSelected -> SetupFlow.DedicatedCircuitsSetupType.TwoCircuits
                        else -> null
                    }
                fragmentTransition?.replace(CircuitDetailsFragment())
            }

            installInstructions.setOnClickListener {
                // If the fragment is detached, activity is null and the click does nothing.
                urlUtil.openURL(activity ?: return@setOnClickListener, urlUtil.installDedicatedCircuitsInstructions(it.context))

            }
        }
    }
}
