/*
 * Lets the user pick one of four sensor setup kinds and then starts the matching sub-flow. Each
 * tile's click handler marks that tile selected, clears the other three and switches Next to
 * Primary, so at most one tile is selected at a time. Next reads which tile is selected, records
 * the mode on the shared view model, resets that path's state and pushes its first screen. Setup
 * later skips the step through the view model and cancelSetup.
 */
package com.brasarix.setup.montior.step8sensor

import android.os.Bundle
import android.view.View
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentSensorSetupBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupOptionFragment
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.legacy.view.SenseButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SensorSetupFragment : Hilt_SensorSetupFragment<FragmentSensorSetupBinding>(FragmentSensorSetupBinding::inflate) {

    @Inject
    lateinit var drawableUtil: DrawableUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // an optional sensor setup can be cancelled
        if (!viewModel.isRequiredSensorSetupFlow) {

            // Only the optional flow gets the cancel back text; the required flow adds none here.
            binding.navBar.addBackText(getString(StringsR.string.cancel))

        }

        // Solar takes a drawable object from the injected helper, while the other three tiles take
        // a resource id from the static helper using a device key.
        binding.solar.setImage(drawableUtil.getSolarDrawable(context))
        // The four tile listeners differ only in which tile gets select(true); each also makes
        // Next Primary, so Next is enabled from the first tile click on.
        binding.solar.setOnClickListener {
            binding.solar.select(true)
            binding.generator.select(false)
            binding.splitService.select(false)
            binding.dedicatedCircuits.select(false)
            binding.next.setMode(SenseButton.Mode.Primary, true)
        }

        binding.generator.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "generator"))
        binding.generator.setOnClickListener {
            binding.solar.select(false)
            binding.generator.select(true)
            binding.splitService.select(false)
            binding.dedicatedCircuits.select(false)
            binding.next.setMode(SenseButton.Mode.Primary, true)
        }

        binding.splitService.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "panel"))
        binding.splitService.setOnClickListener {
            binding.solar.select(false)
            binding.generator.select(false)
            binding.splitService.select(true)
            binding.dedicatedCircuits.select(false)
            binding.next.setMode(SenseButton.Mode.Primary, true)
        }

        binding.dedicatedCircuits.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "sensor"))
        binding.dedicatedCircuits.setOnClickListener {
            binding.solar.select(false)
            binding.generator.select(false)
            binding.splitService.select(false)
            binding.dedicatedCircuits.select(true)
            binding.next.setMode(SenseButton.Mode.Primary, true)
        }

        binding.next.setOnClickListener {

            // Branches are tested in the order solar, generator, split service, dedicated
            // circuits. With one tile selected, only its branch runs; with none selected, the when
            // has no else and the click does nothing.
            when {
                binding.solar.isSelected() -> {
                    // Solar records the mode and pushes its option screen directly, with no other
                    // view model state reset.
                    viewModel.sensorSetupMode = SetupFlow.SensorSetupMode.Solar
                    fragmentTransition?.addByPush(SolarSetupOptionFragment())
                }

                binding.generator.isSelected() -> {
                    viewModel.sensorSetupMode = SetupFlow.SensorSetupMode.Generator
                    // Clears any generator type left from an earlier pass through this screen
                    // before the generator flow starts.
                    viewModel.generatorSetupType = null
                    fragmentTransition?.addByPush(SetupFlow.startGeneratorFlow(viewModel = viewModel))
                }

                binding.splitService.isSelected() -> {
                    viewModel.sensorSetupMode = SetupFlow.SensorSetupMode.SplitService
                    // Resets the started flag so the split service flow begins as not yet started.
                    viewModel.splitServiceSetupStarted = false
                    fragmentTransition?.addByPush(SetupFlow.startSplitServiceFlow(viewModel = viewModel))
                }

                binding.dedicatedCircuits.isSelected() -> {
                    viewModel.sensorSetupMode = SetupFlow.SensorSetupMode.DedicatedCircuit
                    viewModel.dedicatedCircuitsSetupType = null
                    // Clears the type, the circuit list and the current device index, so the list
                    // that CircuitDetailsFragment inserts into starts out empty.
                    viewModel.dedicatedCircuitsInfo.clear()
                    viewModel.dedicatedCircuitsCurrentDeviceIdx = null
                    fragmentTransition?.addByPush(SetupFlow.startDedicatedCircuitsFlow(viewModel = viewModel))
                }
            }

        }

        binding.setupLater.setOnClickListener {
            // ignoreAuxPort runs before cancelSetup, and no sensor mode is recorded on this path.
            viewModel.ignoreAuxPort()
            cancelSetup()

        }

    }

}
