/*
 * Shows the ethernet confirmation step once a link is detected. It offers to start the connection
 * test or to switch the setup over to wifi.
 */
package com.brasarix.setup.montior.step4aethernet

import android.os.Bundle
import android.view.View
import com.brasarix.setup.monitor.databinding.FragmentSetupEthernetBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetupEthernetFragment : Hilt_SetupEthernetFragment<FragmentSetupEthernetBinding>(FragmentSetupEthernetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        binding.infoTemplate.apply {
            title.setText(R.string.verifying_connection)
            body.setText(R.string.verifying_connection_desc)
            primaryButton.setText(R.string.start_connection_test)
            secondaryButton.setText(R.string.use_wifi_instead_of_ethernet)
            // Passes clearStack = true, so the connection test replaces the earlier setup screens
            // instead of stacking on them.
            primaryButton.setOnClickListener {
                fragmentTransition?.replace(ConnectionTestFragment(), clearStack = true)
            }
            // Restarts connection setup through SetupFlow in Wifi mode, passing the same view
            // model and fragment transition this step uses.
            secondaryButton.setOnClickListener {
                    SetupFlow.startConnectionSetup(SetupFlow.ConnectionMode.Wifi, viewModel, fragmentTransition)
            }
        }

    }
}
