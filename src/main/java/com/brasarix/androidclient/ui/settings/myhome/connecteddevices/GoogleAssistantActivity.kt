/*
 * Shows the Google Assistant connection screen. onCreate inflates the data-bound layout, applies
 * the current theme, fills the shared content block with a logo, texts and two buttons that open
 * web pages through URLUtil, and registers the activity as the nav bar's back listener. onDestroy
 * clears that reference, and onResume reports the screen name to analytics each time the screen
 * comes back to the front.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityGoogleAssistantBinding
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.theme.legacy.ThemeManager
import java.lang.ref.WeakReference

class GoogleAssistantActivity: BaseActivity(), SenseNavBar.BackItemClickListener {

    private lateinit var binding: ActivityGoogleAssistantBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any other member reads it, or
        // access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_assistant)
        binding.theme = ThemeManager.currentTheme

        binding.content.also {
            it.image.setImageResource(R.drawable.logo_google_assistant)
            it.body.setText(R.string.google_assistant_description)
            it.examples.setText(R.string.google_assistant_examples)
            it.examples.visibility = View.VISIBLE
            it.primaryButton.setText(R.string.open_google_assistant)
            it.secondaryButton.setText(R.string.learn_more)
            it.primaryButton.setOnClickListener { URLUtil.openURL(this, "https://vendor.example/connect/google?inapp=true") }
            it.secondaryButton.setOnClickListener { URLUtil.openURL(this, "https://vendor.example/connect/google/blog?inapp=true") }
        }

        // The nav bar keeps only a weak reference to this listener
        binding.navBar.backItemClickListenerWR = WeakReference(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the weak reference stops the nav bar from calling back into a destroyed
        // activity; the !! throws if the nav bar's reference has been set to null in the meantime.
        binding.navBar.backItemClickListenerWR!!.clear()
    }

    override fun onResume() {
        super.onResume()
        SenseAnalytics.setCurrentScreenName(this, SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesGoogle)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        when (action) {
            // Finish closes the activity directly, while Back goes through onBackPressed; any
            // other action is ignored.
            SenseNavBar.ActionBack.Finish -> finish()
            SenseNavBar.ActionBack.Back -> onBackPressed()
            else -> {}
        }
    }
}
