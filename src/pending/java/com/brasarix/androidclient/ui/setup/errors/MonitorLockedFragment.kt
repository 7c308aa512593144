/*
 * Shows the account-lock setup error screen: a themed info template with a title, branded body
 * text, an image and two buttons. The binding is inflated in onCreateView, themed in onViewCreated
 * and filled in onActivityCreated, so each later step relies on the earlier ones having run. The
 * primary button calls cancelSetup, and the secondary opens HelpSupportDialogFragment with
 * SetupError.F1 in the child fragment manager.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentMonitorLockedBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class MonitorLockedFragment : BaseFragmentSetup() {

    /**
     * Set only in onCreateView, and read in the later lifecycle callbacks; because it is lateinit,
     * reading it before onCreateView has run would throw.
     */
    private lateinit var binding: FragmentMonitorLockedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monitor_locked, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the error event can be logged more than once for one instance
        // of this screen.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.AccountLock)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)
        binding.infoTemplate.setTheme(ThemeManager.currentTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding.infoTemplate) {
            title.setText(R.string.monitor_locked)
            body.text = SenseStrings.brandNameAndBrandName(context, R.string.monitor_locked_desc)
            image.setImageResource(R.drawable.device_icons_sense_gray)
            this.primaryButton.setText(R.string.ok)
            this.secondaryButton.setText(R.string.help_support)
            this.primaryButton.setOnClickListener {
                cancelSetup()
            }
            this.secondaryButton.setOnClickListener {
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.F1).show(childFragmentManager, null)
            }
        }
    }
}
