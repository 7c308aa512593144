/*
 * Shows the setup error screen for a failed network connection. Its body text depends on the
 * connection mode held in the shared viewModel. The binding is inflated in onCreateView, themed in
 * onViewCreated and filled in onActivityCreated, so it must exist before the later two callbacks
 * run. Try again rebuilds navigation so that SelectWifiNetworkFragment sits on the back stack
 * under a pushed WiFiSetupFragment. The second button opens HelpSupportDialogFragment with
 * SetupError.E6.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentTroubleConnectingBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.androidclient.ui.setup.step4bwifi.WiFiSetupFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class TroubleConnectingFragment: BaseFragmentSetup() {

    private lateinit var binding: FragmentTroubleConnectingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trouble_connecting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)
        binding.infoTemplate.setTheme(ThemeManager.currentTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {
            title.setText(R.string.trouble_connecting)

            // The body starts from the brand-substituted string. In Wi-Fi mode it becomes that
            // text, a space, then the double-check-password text; other modes keep it unchanged.
            var bodyText = SenseStrings.brandName(context, R.string.trouble_connecting_to_network_body)
            if (viewModel.isConnectionModeWifi()) {
                bodyText += " ${context?.getString(R.string.please_double_check_your_password)}"
            }
            body.text = bodyText

            this.primaryButton.setText(R.string.try_again)
            this.secondaryButton.setText(R.string.help_support)

            this.primaryButton.setOnClickListener {
                // Clearing comes first so that the selection screen added next stays on the back
                // stack instead of being removed by the clear.
                fragmentTransition?.clearBackStack()
                fragmentTransition?.addToBackStack(SelectWifiNetworkFragment())
                fragmentTransition?.addByPush(WiFiSetupFragment())
            }

            this.secondaryButton.setOnClickListener {
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E6).show(childFragmentManager, null)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume rather than once per creation.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.NetworkConnectionFailed)
    }
}
