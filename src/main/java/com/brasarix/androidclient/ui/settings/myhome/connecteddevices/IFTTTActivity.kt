/*
 * Shows the IFTTT connection screen on top of ViewBindingActivity, which receives the layout id
 * and analytics screen name through the overridden properties. onCreate then fills the shared
 * content block with the IFTTT logo, texts and two buttons that open web pages via URLUtil, and
 * wires the nav bar's back item.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices

import android.os.Bundle
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityIftttBinding
import com.brasarix.androidclient.ui.base.ViewBindingActivity
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.utils.setAsVisible

class IFTTTActivity : ViewBindingActivity<ActivityIftttBinding>() {
    override val layoutResId = R.layout.activity_ifttt
    override val analyticsScreenName: SenseAnalyticsGenerated.ScreenName
        get() = SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesIFTTT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.content.also {
            it.image.setImageResource(R.drawable.logo_ifttt)
            it.body.setText(R.string.ifttt_description)
            it.examples.setText(R.string.ifttt_examples)
            it.examples.setAsVisible()
            it.primaryButton.setText(R.string.open_ifttt)
            it.secondaryButton.setText(R.string.learn_more)
            it.primaryButton.setOnClickListener { URLUtil.openURL(this, "https://vendor.example/connect/ifttt?inapp=true") }
            it.secondaryButton.setOnClickListener { URLUtil.openURL(this, "https://vendor.example/connect/ifttt/blog?inapp=true") }
        }

        // The lambda does not look at which back action was tapped and always calls onBackPressed,
        // unlike the Finish/Back split in the Google Assistant screen.
        binding.navBar.setBackItemClickListener { onBackPressed() }
    }
}
