/*
 * Shows the relay pairing instructions and lets the user either scan a code with the camera or
 * enter one by hand. Scan taps go to the shared view model, and its events come back through
 * onEvents. Those events drive the camera permission flow: launch the system request, explain why
 * it is needed, or send the user to app settings. Each permission result is passed back to the
 * view model through one of its callbacks. Both result launchers are registered in onCreate so
 * they exist before any event can launch them.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import com.brasarix.androidclient.databinding.FragmentWiserRelayPairingInstructionsBinding
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning.CodeScanningFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry.ManualPairingFragment
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.strings.R.string as strings
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.URLUtil
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class RelayPairingInstructionsFragment :
    Hilt_RelayPairingInstructionsFragment<FragmentWiserRelayPairingInstructionsBinding>(FragmentWiserRelayPairingInstructionsBinding::inflate) {

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Scoped to the host activity, so the scanning and manual entry screens pushed from here share
     * this same view model instance.
     */
    internal val pairingViewModel: RelayPairingInstructionsViewModel by activityViewModels()

    /**
     * Not private, unlike requestPermission; it is only launched from the permanently denied
     * dialog.
     */
    lateinit var launchSettings: ActivityResultLauncher<Intent>
    private lateinit var requestPermission: ActivityResultLauncher<String>

    // Created once so the menu click can tell whether it is already showing
    private val helpDialog: SenseDialogFragment by lazy {
        // Because of lazy, the dialog is built on the first menu tap, when the fragment is
        // attached and getString can resolve resources.
        SenseDialogFragment.Builder()
            .title(getString(strings.help))
            .body(getString(strings.pairing_help))
            .positiveButton(getString(strings.support))
            .negativeButton(getString(strings.cancel))
            .build()
            .setPositiveButtonListener { dialog ->
                dialog.dismiss()
                // The support page is opened in the activity after the dialog is dismissed.
                urlUtil.openURL(requireActivity(), strings.url_racepoint_support)
            }.setNegativeButtonListener { dialog ->
                dialog.dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Maps the single boolean result to three outcomes, so the view model can tell a plain
        // denial from one the system will no longer prompt for.
        requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when {
                isGranted -> {
                    pairingViewModel.cameraPermissionGranted()
                }
                // After a grant is refused, this returns true only while Android still allows
                // asking again. It returns false once the user picked don't ask again, and that
                // case falls through to the permanent branch.
                shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                ) -> {
                    pairingViewModel.cameraPermissionDenied()
                }
                else -> {
                    pairingViewModel.cameraPermissionDeniedPermanently()
                }
            }
        }

        // The settings screen sends back no permission result, so the callback ignores its result
        // code and checks the camera permission directly.
        launchSettings =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val isGranted =
                    ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                // If access is still missing after returning from settings, nothing is reported
                // and the screen stays as it was.
                if (isGranted) {
                    pairingViewModel.cameraPermissionGranted()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            scrollContainer.setBackgroundColor(theme.containerBG())

            scanQrCodeButton.setOnClickListener {
                pairingViewModel.scanQRClicked()
            }

            manualPairButton.setOnClickListener {
                // Manual entry skips the view model and the permission flow entirely, because it
                // needs no camera.
                fragmentTransition?.addByPush(ManualPairingFragment())
            }

            // Calling show on a dialog fragment that is already added throws. The isAdded check
            // makes repeated menu taps do nothing while help is open.
            navBar.menuOptionClickListener = {
                if (!helpDialog.isAdded) {
                    helpDialog.show(childFragmentManager, null)
                }
            }
        }

        // Events are observed against this fragment's lifecycle, so dialogs and launches only run
        // while it is active.
        onEvents(this, pairingViewModel) { event ->
            when (event) {
                is RelayPairingInstructionsViewModel.RelayPairingInstructionsEvent.RequestCameraPermission -> {
                    requestPermission.launch(Manifest.permission.CAMERA)
                }
                is RelayPairingInstructionsViewModel.RelayPairingInstructionsEvent.NavigateScanCode -> {
                    fragmentTransition?.addByPush(CodeScanningFragment())
                }
                is RelayPairingInstructionsViewModel.RelayPairingInstructionsEvent.ShowCameraPermissionRationale -> {
                    SenseDialogFragment.Builder()
                        .title(getString(strings.cant_access_camera))
                        .body(getString(strings.camera_permission_rationale))
                        .positiveButton(getString(strings.enable_access))
                        .negativeButton(getString(strings.cancel))
                        .build()
                        .setPositiveButtonListener { dialog ->
                            dialog.dismiss()
                            // Enable access repeats the scan click instead of requesting directly,
                            // so the view model decides again whether to ask for the permission.
                            pairingViewModel.scanQRClicked()
                        }
                        .setNegativeButtonListener { dialog ->
                            dialog.dismiss()
                        }.show(childFragmentManager, null)
                }
                is RelayPairingInstructionsViewModel.RelayPairingInstructionsEvent.ShowCameraPermanentlyDenied -> {
                    SenseDialogFragment.Builder()
                        .title(getString(strings.camera_access_needed))
                        .body(getString(strings.camera_access_message))
                        .positiveButton(getString(strings.go_to_settings))
                        .negativeButton(getString(strings.cancel))
                        .build()
                        .setPositiveButtonListener { dialog ->
                            dialog.dismiss()
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                                    // A package URI makes the settings intent open this app's own
                                    // details page, where the user can grant camera access.
                                    it.data =
                                        Uri.fromParts("package", context?.packageName, null)
                                }
                            launchSettings.launch(intent)
                        }
                        .setNegativeButtonListener { dialog ->
                            dialog.dismiss()
                        }.show(childFragmentManager, null)
                }
                else -> { // no op
                }
            }
        }
    }
}
