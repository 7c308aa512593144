/*
 * Shows the first setup screen, with branded HTML instructions and two buttons. The secondary
 * button opens SenseWiserSelectorDialogFragment, whose listener presents
 * InstallInstructionsFragment in Sense or WiserEnergy mode. The primary button goes straight to
 * ConnectingToMonitorFragment when viewModel.monitorSerial is already known. Otherwise it goes to
 * ScanBluetoothFragment to find a monitor first.
 */
package com.brasarix.setup.montior.step1startsetup

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.brasarix.fragment.BaseFragment
import com.brasarix.setup.monitor.databinding.FragmentStartSetupBinding
import com.brasarix.setup.montior.InstallInstructionsFragment
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartSetupFragment :
    Hilt_StartSetupFragment<FragmentStartSetupBinding>({ inflater, parent, attachToRoot ->
        FragmentStartSetupBinding.inflate(inflater, parent, attachToRoot)
    }) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        binding.infoTemplate.title.setText(com.brasarix.strings.R.string.setup)
        binding.infoTemplate.image.setImageResource(
            com.brasarix.drawables.R.drawable.device_icons_sense_gray
        )
        // brandName gives back a String that may hold HTML markup, and it is parsed with
        // FROM_HTML_MODE_COMPACT below.
        val infoText =
            brandedStringsConsumer.brandName(
                requireContext(),
                com.brasarix.strings.R.string.setup_instruction
            )
        binding.infoTemplate.body.text =
            HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.infoTemplate.primaryButton.setText(com.brasarix.strings.R.string.continue_str)
        binding.infoTemplate.secondaryButton.setText(com.brasarix.strings.R.string.installation_instructions)
        binding.infoTemplate.secondaryButton.setOnClickListener {
            // A new dialog is built on each tap, and its listener is set before show so that taps
            // are never lost.
            val fragment = SenseWiserSelectorDialogFragment().apply {
                listener = object : SenseWiserSelectorDialogFragment.Listener {
                    override fun onSenseSelected() {
                        // The qualified this@StartSetupFragment makes the navigation use this
                        // fragment's fragmentTransition, not anything on the dialog.
                        this@StartSetupFragment.fragmentTransition?.addByPresent(
                            InstallInstructionsFragment.newInstance(
                                InstallInstructionsFragment.Mode.Sense
                            )
                        )
                    }

                    override fun onWiserSelected() {
                        this@StartSetupFragment.fragmentTransition?.addByPresent(
                            InstallInstructionsFragment.newInstance(
                                InstallInstructionsFragment.Mode.WiserEnergy
                            )
                        )
                    }
                }
            }

            // Uses the child fragment manager and no tag, so the dialog is owned by this fragment.
            fragment.show(
                childFragmentManager,
                null
            )
        }
        binding.infoTemplate.primaryButton.setOnClickListener {
            // Example: with a serial already in the view model, scanning is skipped and the app
            // connects directly. With null, the user scans first.
            if (viewModel.monitorSerial != null) {
                fragmentTransition?.replace(ConnectingToMonitorFragment())
            } else {
                fragmentTransition?.replace(ScanBluetoothFragment())
            }
        }
    }
}
