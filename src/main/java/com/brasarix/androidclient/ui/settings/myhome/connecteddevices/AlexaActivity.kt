/*
 * Fills a connected-device info screen and lets the user leave it. onCreate gets its view binding
 * from ViewBindingActivity and fills the shared content layout with a logo, description, example
 * text and two buttons. Each button opens a fixed web address through URLUtil. The layout and
 * analytics screen name are supplied to the base class through overridden properties.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices

import android.os.Bundle
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityAlexaBinding
import com.brasarix.androidclient.ui.base.ViewBindingActivity
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.utils.setAsVisible
import com.brasarix.theme.legacy.ThemeManager

class AlexaActivity : ViewBindingActivity<ActivityAlexaBinding>() {
    override val layoutResId = R.layout.activity_alexa
    override val analyticsScreenName: SenseAnalyticsGenerated.ScreenName =
        SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesAlexa

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class call comes before the first use of binding below.
        super.onCreate(savedInstanceState)
        with(binding) {
            with(content) {
                theme = ThemeManager.currentTheme
                image.setImageResource(R.drawable.logo_alexa)
                body.setText(R.string.alexa_description)
                examples.setText(R.string.alexa_examples)
                // Only the examples view is made visible explicitly; the other views are only
                // given content.
                examples.setAsVisible()
                primaryButton.setText(R.string.open_alexa)
                primaryButton.setOnClickListener {
                    // The activity itself is passed as the context from which the address is
                    // opened.
                    URLUtil.openURL(this@AlexaActivity, "https://brand.example/connect/alexa?inapp=true")
                }
                secondaryButton.setText(R.string.learn_more)
                secondaryButton.setOnClickListener {
                    URLUtil.openURL(this@AlexaActivity, "https://brand.example/connect/alexa/blog?inapp=true")
                }
            }
            navBar.setBackItemClickListener {
                // The nav bar's back item behaves the same as the system back action.
                onBackPressed()
            }
        }
    }
}
