/*
 * Shows the screen for a failed monitor software update during sensor setup, offering to skip the
 * update or contact support. onCreateView inflates the layout into binding, onViewCreated applies
 * the theme and sets the analytics screen name, and onActivityCreated fills in the text, image and
 * button handlers. The later steps rely on binding having been set by onCreateView first. Each
 * resume logs a setup-error event, so leaving and returning to the screen records it again.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.softwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentMonitorUpgradeFailedBinding
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class MonitorUpgradeFailedFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentMonitorUpgradeFailedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_monitor_upgrade_failed,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fbScreenName belongs to the base class; this screen reports as SetupError, assigned
        // after super.onViewCreated returns.
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupError
        binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.infoTemplate.apply {
            title.setText(R.string.monitor_software_update_error)
            body.setText(R.string.update_failed_reach_out_to_support)
            image.setImageResource(R.drawable.device_icons_generator_green)
            primaryButton.setText(R.string.skip_update)
            secondaryButton.setText(R.string.contact_support)

            // Skipping marks the aux port as ignored before cancelling setup, so the account
            // change is made before the flow ends.
            primaryButton.setOnClickListener {
                AccountManager.ignoreAuxPort()
                cancelSetup()
            }

            // activity is the host activity, which is null if the fragment is detached, and is
            // passed as-is to the Util helper.
            secondaryButton.setOnClickListener {
                Util.startSolvvy(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once per view, so the error event can be logged more
        // than once per visit.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.MonitorUpdateFailed)
    }
}
