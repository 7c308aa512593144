/*
 * Shows the step that asks the user to bring the phone near the monitor, with a title and image
 * chosen from viewModel.setupMode. For the Reconfig mode, the choice also depends on
 * accountManager.isMeter(). The body text and the Continue button are set the same way for every
 * mode. Pressing Continue first starts BLE through SetupFlow with the shared viewModel, then
 * replaces this screen with ConnectingToMonitorFragment.
 */
package com.brasarix.setup.montior.step1startsetup

import android.os.Bundle
import android.view.View
import com.brasarix.account.AccountManager
import com.brasarix.fragment.BaseFragment
import com.brasarix.setup.monitor.databinding.FragmentMoveNearMonitorBinding
import com.brasarix.setup.monitor.databinding.LayoutInfoTemplateBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoveNearMonitorFragment :
    Hilt_MoveNearMonitorFragment<FragmentMoveNearMonitorBinding>({ inflater, parent, attachToRoot ->
        FragmentMoveNearMonitorBinding.inflate(inflater, parent, attachToRoot)
    }) {
    // Injected by Hilt when the fragment attaches, so it is already set when onViewCreated reads
    // it.
    @Inject
    lateinit var accountManager: AccountManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        // Read once per view creation and used only by the Reconfig branch.
        val isMeter = accountManager.isMeter()

        val info: LayoutInfoTemplateBinding = binding.infoTemplate
        // For example, Reconfig with isMeter true shows change_wifi with icons_wifi, and with
        // false shows connection_setup with device_icons_sense_gray.
        when (viewModel.setupMode) {
            SetupFlow.SetupFlowMode.Reconfig -> {
                info.title.text = getString(
                    if (isMeter) com.brasarix.strings.R.string.change_wifi
                    else com.brasarix.strings.R.string.connection_setup
                )
                info.image.setImageResource(
                    if (isMeter)
                        com.brasarix.drawables.R.drawable.icons_wifi
                    else
                        com.brasarix.drawables.R.drawable.device_icons_sense_gray
                )
            }
            SetupFlow.SetupFlowMode.ConnectionTest -> {
                info.title.text = getString(com.brasarix.strings.R.string.connection_test)
                info.image.setImageResource(
                    com.brasarix.drawables.R.drawable.sense_home_gray
                )
            }
            SetupFlow.SetupFlowMode.Generator -> {
                info.title.text = getString(com.brasarix.strings.R.string.generator_setup)
                info.image.setImageResource(
                    com.brasarix.drawables.R.drawable.device_icons_sense_gray
                )
            }
            SetupFlow.SetupFlowMode.SplitService -> {
                info.title.text = getString(com.brasarix.strings.R.string.split_service_setup)
                info.image.setImageResource(
                    com.brasarix.drawables.R.drawable.device_icons_sense_gray
                )
            }
            SetupFlow.SetupFlowMode.DedicatedCircuit -> {
                info.title.text = getString(com.brasarix.strings.R.string.dedicated_circuit_setup)
                info.image.setImageResource(
                    com.brasarix.drawables.R.drawable.device_icons_sense_gray
                )
            }
            // Only the title is set for WiserRelay, so the image stays as the layout defines it.
            SetupFlow.SetupFlowMode.WiserRelay -> {
                info.title.text = getString(com.brasarix.strings.R.string.setup)
            }
            else -> {
            }
        }
        // Runs for every mode, including those matched by else, so each one still gets the branded
        // body text and the button.
        info.body.text =
            brandedStringsConsumer.brandMonitorHalf(
                context,
                com.brasarix.strings.R.string.bring_this_device_near_your_monitor
            )
        info.primaryButton.setText(com.brasarix.strings.R.string.continue_str)
        // startBLE runs even when fragmentTransition is null. In that case the BLE start is
        // requested but no navigation happens.
        info.primaryButton.setOnClickListener {
            SetupFlow.startBLE(viewModel)
            fragmentTransition?.replace(ConnectingToMonitorFragment())
        }
    }
}
