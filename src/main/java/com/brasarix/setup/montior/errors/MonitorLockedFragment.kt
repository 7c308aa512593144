/*
 * Shows the monitor-locked error screen, with a branded description and a gray monitor icon. OK
 * calls cancelSetup(), which is the only way out from this screen. The secondary button opens the
 * support dialog tagged F1 with SetupErrorMonitorLocked, and neither button moves to another setup
 * step.
 */
package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View

import com.brasarix.analytics.SetupErrorMonitorLocked
import com.brasarix.setup.monitor.databinding.FragmentMonitorLockedBinding
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonitorLockedFragment: Hilt_MonitorLockedFragment<FragmentMonitorLockedBinding>(FragmentMonitorLockedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        with(binding.infoTemplate){
            title.setText(R.string.monitor_locked)
            // The body is set only when the fragment has a context; otherwise it keeps whatever
            // text the template layout gives it.
            context?.let { body.text = brandedStringsConsumer.brandName(it, R.string.monitor_locked_desc) }
            image.setImageResource(com.brasarix.drawables.R.drawable.device_icons_sense_gray)
            primaryButton.setText(R.string.ok)
            secondaryButton.setText(R.string.help_support)
            // OK here ends setup instead of retrying, unlike the other error screens.
            primaryButton.setOnClickListener { cancelSetup() }
            secondaryButton.setOnClickListener {
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.F1, SetupErrorMonitorLocked)
                    .show(childFragmentManager, null)
            }
        }
    }

}
