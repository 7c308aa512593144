/*
 * Shows the first setup step, which asks the user to bring the device near the monitor. The title
 * text and the analytics screen name depend on viewModel.setupMode. The image, body text and
 * continue button are set the same way for every mode. Continue starts BLE through SetupFlow and
 * then swaps in ConnectingToMonitorFragment. The binding is created in onCreateView and is filled
 * in over onViewCreated and onActivityCreated.
 */
package com.brasarix.androidclient.ui.setup.step1startsetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentMoveNearMonitorBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.SetupFlow.SetupFlowMode
import com.brasarix.androidclient.ui.setup.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class MoveNearMonitorFragment : BaseFragmentSetup() {

    /**
     * Set in onCreateView. Both later callbacks reach their views through its infoTemplate.
     */
    private lateinit var binding: FragmentMoveNearMonitorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_move_near_monitor, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme is given to the included template's binding, not to the root binding.
        binding.infoTemplate.theme = ThemeManager.currentTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {

            // Each listed mode sets both a title and a screen name; for example, Generator gives
            // generator_setup and SetupStartGenerator. Any other mode keeps the layout's own title
            // and logs no screen name from here.
            when(viewModel.setupMode) {
            SetupFlowMode.Reconfig -> {
                title.text = getString(R.string.connection_setup )
                setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupStartReconfig)
            }
            SetupFlowMode.ConnectionTest -> {
                title.text = getString(R.string.connection_test)
                setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupStartConnectionTest)
            }
            SetupFlowMode.Generator -> {
                title.text = getString(R.string.generator_setup)
                setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupStartGenerator)
            }
            SetupFlowMode.SplitService -> {
                title.text = getString(R.string.split_400A_service)
                setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupStartSplitService)
            }
            SetupFlowMode.DedicatedCircuit -> {
                title.text = getString(R.string.dedicated_circuit_setup)
                setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupStartDedicatedCircuits)
            }
            else -> {}
            }

                image.setImageResource(R.drawable.device_icons_sense_gray)
            // The body text comes from SenseStrings.brandMonitorHalf, which takes the string
            // resource and the fragment's context.
            body.text = SenseStrings.brandMonitorHalf(context, R.string.bring_this_device_near_your_monitor)
            primaryButton.setText(R.string.continue_str)
            primaryButton.setOnClickListener {
                // BLE is started before the connecting screen is requested.
                SetupFlow.startBLE()

                // Each tap creates a new fragment, so repeated taps call startBLE again and
                // request another replacement.
                fragmentTransition?.replace(ConnectingToMonitorFragment())
            }
        }
    }
}
