/*
 * Hosts the incompatible-monitor screen in a fragment. An upgrade tap opens the upgrade URL
 * through the injected URLUtil, and a cancel tap finishes back navigation.
 */
package com.brasarix.setup.montior.errors

import androidx.compose.runtime.Composable
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IncompatibleMonitorFragment : Hilt_IncompatibleMonitorFragment() {

    @Inject
    lateinit var urlUtil: URLUtil
    
    @Composable
    override fun BuildContent() {
        IncompatibleMonitorContent(
            onUpgradeClicked = {
                urlUtil.openURL(
                    requireActivity(),
                    R.string.url_upgrade_monitor_wiser_relay
                )
            },
            onCancelClicked = { onBackItemClick(SenseNavBar.ActionBack.Finish) }
        )
    }
}
