/*
 * Shows the no-access-points error during Wi-Fi setup, with three buttons. Try again replaces this
 * screen with a new SelectWifiNetworkFragment, passing true as the second replace argument.
 * Continue anyway stores WifiItem(true) as viewModel.accessPoint, pushes the network list onto the
 * back stack and shows WiFiSetupFragment. The third button opens the support dialog tagged E3 with
 * SetupErrorNoAccessPoints.
 */
package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View

import com.brasarix.analytics.SetupErrorNoAccessPoints
import com.brasarix.bluetooth.model.WifiItem
import com.brasarix.setup.monitor.databinding.FragmentNoAccessPointsBinding
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoAccessPointsFragment: Hilt_NoAccessPointsFragment<FragmentNoAccessPointsBinding>(FragmentNoAccessPointsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        with(binding.infoTemplate){
            title.setText(R.string.no_access_points)
            body.setText(brandedStringsConsumer.brandNameAndBrandName(context, R.string.no_access_points_body))
            primaryButton.setText(R.string.try_again)
            secondaryButton.setText(R.string.continue_anyway)
            thirdButton.setText(R.string.help_support)
            // Only this screen in the package uses thirdButton, so it is made visible here before
            // its listener is set.
            thirdButton.visibility = View.VISIBLE
            primaryButton.setOnClickListener {fragmentTransition?.replace(SelectWifiNetworkFragment(),true)}
            secondaryButton.setOnClickListener {
                // The access point is assigned before either transition call, so it is already on
                // viewModel when WiFiSetupFragment is created.
                viewModel.accessPoint = WifiItem(true)
                // The network list is pushed first and the replacement comes second. If
                // fragmentTransition is null, both calls are skipped, but accessPoint has still
                // been changed.
                fragmentTransition?.addToBackStack(SelectWifiNetworkFragment())
                fragmentTransition?.replace(WiFiSetupFragment())
            }
            thirdButton.setOnClickListener {
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E3, SetupErrorNoAccessPoints)
                    .show(childFragmentManager, null)
            }
        }
    }

}
