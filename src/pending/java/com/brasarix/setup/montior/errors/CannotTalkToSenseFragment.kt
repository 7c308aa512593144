package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View

import com.brasarix.analytics.SetupErrorCannotTalkToSense
import com.brasarix.setup.monitor.databinding.FragmentCannotTalkToSenseBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.settings.WISER_MODE

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Setup error screen with back, retry and help actions, drawn in Compose with the injected theme.
 */
@AndroidEntryPoint
class CannotTalkToSenseFragment :
    Hilt_CannotTalkToSenseFragment<FragmentCannotTalkToSenseBinding>(FragmentCannotTalkToSenseBinding::inflate) {
    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            SenseTheme(theme) {
                // Only an explicit true enables this mode, so a missing setting counts as off.
                CannotTalkToSenseScreen(
                    senseSettings.fetchBlocking(WISER_MODE) == true,
                    onBack = { onBackItemClick(SenseNavBar.ActionBack.Finish) },
                    onRetry = {
                        // Without a known monitor serial the monitor has to be scanned for again
                        if (viewModel.monitorSerial.isNullOrEmpty()) {
                            // When fragmentTransition is null, retry does nothing.
                            fragmentTransition?.replace(ScanBluetoothFragment())
                        } else {
                            // A known serial lets setup go straight to connecting without scanning
                            // again. The connection is started before its screen replaces this
                            // one.
                            SetupFlow.startBLE(viewModel)
                            fragmentTransition?.replace(ConnectingToMonitorFragment())
                        }
                    },
                    onHelp = {
                        HelpSupportDialogFragment.newInstance(
                            HelpSupportDialogFragment.SetupError.E5,
                            SetupErrorCannotTalkToSense
                        ).show(childFragmentManager, null)
                    })
            }
        }
    }
}
