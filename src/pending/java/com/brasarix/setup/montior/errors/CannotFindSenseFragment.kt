package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View
import com.brasarix.analytics.SetupErrorCannotFindSense
import com.brasarix.setup.monitor.databinding.FragmentCannotFindSenseBinding
import com.brasarix.setup.montior.BaseFragmentSetup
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
 * Recovery screen for a failed monitor search: Next retries, Close goes back with Finish, Contact
 * opens help.
 */
@AndroidEntryPoint
class CannotFindSenseFragment :
    Hilt_CannotFindSenseFragment<FragmentCannotFindSenseBinding>(FragmentCannotFindSenseBinding::inflate) {

    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            SenseTheme(theme) {
                // Only an explicit true turns on wiser mode; null or false keep it off.
                CannotFindSenseScreen(wiserMode = senseSettings.fetchBlocking(WISER_MODE) == true,
                    onClose = {
                        onBackItemClick(SenseNavBar.ActionBack.Finish)
                    },
                    onNext = {
                        fragmentTransition?.replace(
                            with(viewModel) {
                                // If fragmentTransition is null, none of this runs, startBLE
                                // included. A known serial skips scanning and connects directly; a
                                // null or empty one needs a fresh scan.
                                if (!monitorSerial.isNullOrEmpty()) {
                                    // go right into BLE connection
                                    SetupFlow.startBLE(viewModel)
                                    // startBLE has already run before this screen is created.
                                    ConnectingToMonitorFragment()
                                } else {
                                    ScanBluetoothFragment()
                                }
                            }
                        )
                    },

                    contactUs = {
                        HelpSupportDialogFragment.newInstance(
                            setupError = HelpSupportDialogFragment.SetupError.E2,
                            screen = SetupErrorCannotFindSense,
                        ).show(childFragmentManager, null)
                    })
            }
        }
    }
}
