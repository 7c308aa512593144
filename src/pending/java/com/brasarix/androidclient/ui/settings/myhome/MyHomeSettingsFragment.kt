/*
 * Acts as the home settings menu. It inflates a data-bound layout, applies the current theme and
 * sets the monitor row's label from a branded string format. It then wires four rows to
 * navigation: one starts HomeDetailsActivity, and the other three push new fragments through
 * fragmentTransition. onViewCreated relies on onCreateView having already assigned binding.
 */
package com.brasarix.androidclient.ui.settings.myhome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentMyHomeSettingsBinding
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.settings.myhome.electricity.ElectricityInfoFragment
import com.brasarix.androidclient.ui.settings.myhome.homedetails.HomeDetailsActivity
import com.brasarix.androidclient.ui.settings.status.MonitorFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreSettings

class MyHomeSettingsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyHomeSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_home_settings,
                container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsHome)

        binding.theme = ThemeManager.getCurrentTheme()
        // If the fragment has no context, the monitor label is not set and keeps whatever the
        // layout gives it.
        context?.let {
            // The label comes from SenseStrings.brandName, given the format resource and the
            // CoreSettings.wiserMode flag.
            val monitorText = SenseStrings.brandName(it, R.string.monitor_format, CoreSettings.wiserMode)
            binding.monitor.setLabelText(monitorText)
        }
        binding.homeDetails.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(context, HomeDetailsActivity::class.java))
            }
        })
        binding.connectedDevices.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // fragmentTransition is nullable, so when it is null this tap does nothing; the
                // same holds for the next two rows.
                fragmentTransition?.addByPush(ConnectedDevicesFragment.newInstance())
            }
        })
        binding.monitor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                fragmentTransition?.addByPush(MonitorFragment())
            }
        })
        binding.electricityInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                fragmentTransition?.addByPush(ElectricityInfoFragment())
            }
        })
    }
}
