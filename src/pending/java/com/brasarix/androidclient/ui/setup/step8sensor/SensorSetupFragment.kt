/*
 * Offers four sensor-setup choices (solar, generator, split service and dedicated circuits) and
 * keeps at most one of them selected. When Next is tapped, it records the chosen mode in the
 * shared view model, resets that branch's stored progress and pushes the branch's first screen.
 * The layout is inflated with data binding in onCreateView and themed in onViewCreated, and its
 * listeners are wired in onActivityCreated, so all three callbacks rely on binding being assigned
 * first. A "set up later" action skips this step instead.
 */
package com.brasarix.androidclient.ui.setup.step8sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSensorSetupBinding
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.solar.SolarSetupOptionFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.controls.SenseButton
import com.brasarix.core.ui.themes.ThemeManager

class SensorSetupFragment : BaseFragmentSensorSetup() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSensorSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sensor_setup, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupSensorSetup)

        binding.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The Cancel back label appears only when sensor setup is optional; a required flow gets
        // no cancel text.
        if (!viewModel.isRequiredSensorSetupFlow) {
            binding.navBar.addBackText(getString(R.string.cancel))
        }

        // Each option's listener selects itself and deselects the other three, which keeps the
        // choices mutually exclusive, and then switches Next to Primary mode.
        binding.let { binding ->
            binding.solar.setOnClickListener {
                binding.solar.select(true)
                binding.generator.select(false)
                binding.splitService.select(false)
                binding.dedicatedCircuits.select(false)
                binding.next.setMode(SenseButton.Mode.Primary, true)
            }

            binding.generator.setOnClickListener {
                binding.solar.select(false)
                binding.generator.select(true)
                binding.splitService.select(false)
                binding.dedicatedCircuits.select(false)
                binding.next.setMode(SenseButton.Mode.Primary, true)
            }

            binding.splitService.setOnClickListener {
                binding.solar.select(false)
                binding.generator.select(false)
                binding.splitService.select(true)
                binding.dedicatedCircuits.select(false)
                binding.next.setMode(SenseButton.Mode.Primary, true)
            }

            binding.dedicatedCircuits.setOnClickListener {
                binding.solar.select(false)
                binding.generator.select(false)
                binding.splitService.select(false)
                binding.dedicatedCircuits.select(true)
                binding.next.setMode(SenseButton.Mode.Primary, true)
            }

            // The selected state is checked in solar, generator, split service, dedicated circuits
            // order. If nothing is selected, no branch matches and the tap does nothing.
            binding.next.setOnClickListener {
                when {
                    binding.solar.isSelected -> {
                        viewModel.setSensorSetupMode(SetupFlow.SensorSetupMode.Solar)
                        fragmentTransition?.addByPush(SolarSetupOptionFragment())
                    }
                    binding.generator.isSelected -> {
                        viewModel.setSensorSetupMode(SetupFlow.SensorSetupMode.Generator)
                        // The generator type is cleared before the generator flow is built, so an
                        // earlier choice is not carried into it.
                        viewModel.setGeneratorSetupType(null)
                        fragmentTransition?.addByPush(SetupFlow.startGeneratorFlow(viewModel = viewModel))
                    }
                    binding.splitService.isSelected -> {
                        viewModel.setSensorSetupMode(SetupFlow.SensorSetupMode.SplitService)
                        // The split-service started flag is reset to false before the flow begins.
                        viewModel.setSplitServiceSetupStarted(false)
                        fragmentTransition?.addByPush(SetupFlow.startSplitServiceFlow(viewModel = viewModel))
                    }
                    binding.dedicatedCircuits.isSelected -> {
                        viewModel.setSensorSetupMode(SetupFlow.SensorSetupMode.DedicatedCircuit)
                        // The type, the collected circuit info list and the current device index
                        // are all reset, so returning to this step restarts the dedicated-circuits
                        // flow from empty state.
                        viewModel.dedicatedCircuitsSetupType = null
                        viewModel.getDedicatedCircuitsInfo().clear()
                        viewModel.setDedicatedCircuitsCurrentDeviceIdx(null)
                        fragmentTransition?.addByPush(SetupFlow.startDedicatedCircuitsFlow(viewModel = viewModel))
                    }
                }
            }

            // The aux port is marked as ignored through AccountManager before the setup is
            // cancelled.
            binding.setupLater.setOnClickListener {
                AccountManager.ignoreAuxPort()
                cancelSetup()
            }
        }
    }
}
