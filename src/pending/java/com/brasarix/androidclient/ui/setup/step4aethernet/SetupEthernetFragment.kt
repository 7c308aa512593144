/*
 * Shows the last Ethernet step, once a link is present, with two ways forward. Its texts and click
 * handlers are set in onActivityCreated, after onCreateView has inflated the binding. The primary
 * button starts the connection test. The secondary button restarts connection setup in Wi-Fi mode
 * through SetupFlow, passing the shared view model and fragmentTransition.
 */
package com.brasarix.androidclient.ui.setup.step4aethernet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSetupEthernetBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step5connectiontest.ConnectionTestFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class SetupEthernetFragment : BaseFragmentSetup() {

    private lateinit var binding : FragmentSetupEthernetBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_ethernet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics screen name is fixed, unlike in the plug/unplug step, where it depends on
        // mode.
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupSetupEthernet

        // Apply theme to the injected content
        binding.infoTemplate.theme = ThemeManager.currentTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val infoTemplate = binding.infoTemplate
        infoTemplate.title.setText(R.string.verifying_connection)
        infoTemplate.body.setText(R.string.verifying_connection_desc)
        infoTemplate.primaryButton.setText(R.string.start_connection_test)
        infoTemplate.secondaryButton.setText(R.string.use_wifi_instead_of_ethernet)

        infoTemplate.primaryButton.setOnClickListener {
            fragmentTransition?.replace(ConnectionTestFragment(), true)
        }

        infoTemplate.secondaryButton.setOnClickListener {
            // SetupFlow picks the next screen for Wi-Fi mode, using the same view model and
            // transition that this fragment holds.
            SetupFlow.startConnectionSetup(SetupFlow.ConnectionMode.Wifi, viewModel, fragmentTransition)
        }

    }
}
