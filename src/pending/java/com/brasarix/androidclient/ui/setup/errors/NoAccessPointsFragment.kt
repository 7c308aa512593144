/*
 * Shows the setup error screen for when no access points were found, with three actions on a
 * themed info template. The shared binding is inflated in onCreateView, themed in onViewCreated
 * and then filled in onActivityCreated. Try again replaces the screen with
 * SelectWifiNetworkFragment. Continue anyway stores WifiItem(true) in the shared viewModel and
 * moves to WiFiSetupFragment, with the selection screen on the back stack. The third button opens
 * HelpSupportDialogFragment with SetupError.E3.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentNoAccessPointsBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.androidclient.ui.setup.step4bwifi.WiFiSetupFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.WifiItem
import com.brasarix.core.ui.themes.ThemeManager

class NoAccessPointsFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentNoAccessPointsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_access_points, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, not once per creation.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.NoAccessPoints)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)
        binding.infoTemplate.setTheme(ThemeManager.currentTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {
            title.setText(R.string.no_access_points)
            body.text = SenseStrings.brandNameAndBrandName(context, R.string.no_access_points_body)
            this.primaryButton.setText(R.string.try_again)
            this.secondaryButton.setText(R.string.continue_anyway)
            this.thirdButton.setText(R.string.help_support)
            // Only this button's visibility is set here, so the third button is shown whatever its
            // default is in the layout.
            this.thirdButton.visibility = View.VISIBLE
            this.primaryButton.setOnClickListener {
                fragmentTransition?.replace(SelectWifiNetworkFragment(), true)
            }
            this.secondaryButton.setOnClickListener {
                // Assigned before any transition call, so the value is already in viewModel when
                // the next screen is put in place.
                viewModel.accessPoint = WifiItem(true)
                // Both transition calls use safe calls, so when fragmentTransition is null the
                // click changes only viewModel.
                fragmentTransition?.addToBackStack(SelectWifiNetworkFragment())
                fragmentTransition?.replace(WiFiSetupFragment())
            }
            this.thirdButton.setOnClickListener {
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E3).show(childFragmentManager, null)
            }
        }
    }
}
