/*
 * Lets the user type a device address and install code for a relay and hands them to a shared view
 * model for checking. The view model answers through events: a validation error shows a failure
 * snackbar, and a successful check opens the relay settings screen with the pairing information.
 * The navigation bar's menu option opens a help dialog that can link to a troubleshooting page.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.brasarix.androidclient.databinding.FragmentWiserManualCodeEntryBinding
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.HexadecimalInputFilter
import com.brasarix.utils.URLUtil
import com.brasarix.wiser.relay.viewModels.RelayCodeEntryViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class ManualPairingFragment :
    Hilt_ManualPairingFragment<FragmentWiserManualCodeEntryBinding>(FragmentWiserManualCodeEntryBinding::inflate) {

    @Inject lateinit var theme: Theme
    @Inject lateinit var urlUtil: URLUtil

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity get the
     * same instance.
     */
    private val pairingViewModel: RelayCodeEntryViewModel by activityViewModels()

    /**
     * Built once on first use, so every help tap reuses this one dialog.
     */
    private val helpDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(com.brasarix.strings.R.string.help))
            .body(getString(com.brasarix.strings.R.string.pairing_help))
            .positiveButton(getString(com.brasarix.strings.R.string.support))
            .negativeButton(getString(com.brasarix.strings.R.string.cancel))
            .build()
            .setPositiveButtonListener {
                it.dismiss()
                urlUtil.openURL(
                    requireActivity(),
                    com.brasarix.strings.R.string.url_troubleshoot_wiser_relay,
                )
            }
            .setNegativeButtonListener {
                it.dismiss()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollContainer.setBackgroundColor(theme.containerBG())

        binding.next.setOnClickListener{
            // Both fields go as typed; the results come back as the events handled below.
            pairingViewModel.submitAddressAndCode(binding.eui64.getText(), binding.installCode.getText())
        }

        // The += appends to the field's existing input filters instead of replacing them, so any
        // filters already set are kept.
        binding.eui64.editText.filters+= HexadecimalInputFilter()
        binding.installCode.editText.filters += HexadecimalInputFilter()

        binding.navBar.menuOptionClickListener = {
            if (!helpDialog.isAdded) {
                helpDialog.show(childFragmentManager, null)
            }
        }

        binding.scanQrCodeButton.setOnClickListener {
            // With no fragmentTransition, nothing happens.
            fragmentTransition?.goBack()
        }

        onEvents(pairingViewModel) { event ->
            when (event) {
                is RelayCodeEntryViewModel.RelayCodeEntryEvent.CodeValidationError -> {
                    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                        .body(event.message)
                        .build()
                }

                is RelayCodeEntryViewModel.RelayCodeEntryEvent.NavigateToPairing -> {
                    fragmentTransition?.let {
                        val fragment = RelaySettingsFragment()
                        // The next screen gets the pairing information only through this argument
                        // key, so changing the key here changes what it receives.
                        fragment.arguments = bundleOf("PairingImage" to event.pairingInformation)
                        it.addByPresent(fragment)
                    }
                }
            }
        }
    }
}
