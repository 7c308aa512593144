package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning

import android.os.Bundle
import android.view.View
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brasarix.androidclient.databinding.FragmentWiserScanCodeBinding
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry.ManualPairingFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment
import com.brasarix.barcode.BarcodeAnalyzer
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Scans the relay's QR code with the camera. Every decoded code goes to the view model, which
 * answers with the pairing information once a code carries an address and an install code.
 */
@AndroidEntryPoint
class CodeScanningFragment :
    Hilt_CodeScanningFragment<FragmentWiserScanCodeBinding>(FragmentWiserScanCodeBinding::inflate) {

    @Inject
    lateinit var barcodeAnalyser: BarcodeAnalyzer

    private val scanningViewModel: RelayCodeScanningViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller follows the view's lifecycle, so the camera stops when the view goes.
        val cameraController = LifecycleCameraController(requireContext()).apply {
            setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
            setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(requireContext()), barcodeAnalyser)
            bindToLifecycle(viewLifecycleOwner)
        }
        binding.cameraPreview.controller = cameraController

        viewLifecycleOwner.lifecycleScope.launch {
            barcodeAnalyser.barcodeData.collect { scanningViewModel.onCodeFound(it) }
        }

        // The menu option is the way out for a code that cannot be scanned.
        binding.navBar.menuOptionClickListener = {
            fragmentTransition?.addByPush(ManualPairingFragment())
        }

        onEvents(scanningViewModel) { event ->
            if (event is RelayCodeScanningViewModel.RelayCodeScanningEvent.CodeFound) {
                fragmentTransition?.let {
                    val fragment = RelaySettingsFragment()
                    fragment.arguments = bundleOf(
                        RelaySettingsFragment.ARG_PAIRING_INFORMATION to event.pairingInformation
                    )
                    it.addByPresent(fragment)
                }
            }
        }
    }
}
