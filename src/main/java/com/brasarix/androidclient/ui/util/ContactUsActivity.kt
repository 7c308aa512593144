/*
 * An in-app WebView that opens a support page whose query string is built from account data, theme
 * settings and intent extras. Meter setup or meter help extras select the meter path; otherwise
 * the app support path is used. Pages under either base URL stay in the WebView; the close URL
 * ends the activity, and any other link goes to an external browser. The back key steps back
 * through WebView history before it closes the screen.
 */
package com.brasarix.androidclient.ui.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.ActivityContactUsBinding
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.models.Monitor
import com.brasarix.settings.SenseSettings
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.settings.WISER_MODE

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import okhttp3.HttpUrl

@AndroidEntryPoint
class ContactUsActivity: Hilt_ContactUsActivity() {
    companion object {
        const val DEVICE_ID = "device_id"
        const val METER_SERIAL = "meter_serial"
        const val SHOW_METER_HELP = "show_meter_help"
        const val IS_METER_SETUP = "is_meter_setup"

        /**
         * The host is shared by both base URLs and by the URL builder, so the built URL always
         * passes the in-WebView check.
         */
        private const val HOST = "widget-hosts.mavenoid.com"

        // This is our 'Contact Us' base URL
        private const val BASE_URL_SENSE_APP = "https://$HOST/sense-app/"
        // This is our 'Meter Help' base URL
        private const val BASE_URL_METER = "https://$HOST/sense-meter-contact-us/"

        // URL the page loads to ask for closing.
        private const val CLOSE_CODE = "close:"
    }

    @Inject lateinit var settings: AppSettings
    @Inject lateinit var senseSettings: SenseSettings
    @Inject lateinit var accountManager: AccountManager

    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.myWebView.apply {
            webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load the URL itself; returning true means this
                // code has handled it.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url.toString()
                    when {
                        // Let the WebView load the contact and meter help pages
                        url.startsWith(BASE_URL_SENSE_APP) ||
                                url.startsWith(BASE_URL_METER) -> return false
                        url == CLOSE_CODE -> {
                            // Close the WebView and this activity.
                            onCloseWebView()
                            finish()
                        }
                        else -> onOpenLinkInExternalBrowser(url)
                    }
                    // Reached for the close URL and for external links, so the WebView never loads
                    // either one.
                    return true
                }
            }

            // The support page needs JavaScript and DOM storage to run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(buildUrl())
        }

        // Remote debugging of web contents is turned on only in debuggable builds.
        if (0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    private fun buildUrl(): String {
        // Tags relevant to the user.
        val tags = mutableListOf<String>()

        // If we have a monitor overview then include its partner tags
        accountManager.monitorOverview?.partnerTags?.forEach {
            tags.add(it)
        }

        // Wiser mode adds its quoted tag and selects a different support address.
        val zendeskEmail =
            if (senseSettings.fetchBlocking(WISER_MODE) == true) {
                tags.add("'wiser'")
                "partner-support@example.com"
            } else {
                "support@example.com"
            }

        // High level default configuration
        val params = mutableMapOf<String, String?>().apply {
            this["tf_28107498"] = "2024.4-1"
            this["tf_36615628"] = "android"
            this["tf_360016356834"] = zendeskEmail
            // Theme state is passed so the page can match the app's appearance.
            this["darkMode"] = ThemeManager.useDarkMode().toString()
            this["senseThemeColor"] = hexString(ThemeManager.themeColor())

            // The tags ["a", "'wiser'"] give the value "[a,'wiser']"; with no tags the parameter
            // is left out.
            if (tags.isNotEmpty()) {
                this["tf_tags"] = "[" + tags.joinToString(",") + "]"
            }

            // During meter setup the account may not be ready, so the serial comes from the intent
            // and no account fields are sent.
            if(intent.getBooleanExtra(IS_METER_SETUP, false)) {
                this["tf_28022647"] = intent.getStringExtra(METER_SERIAL) ?: "n/a"

                this["hardwareType"] = "meter"
            } else {
                this["email"] = accountManager.email()
                this["requester"] = accountManager.email()
                this["tf_28022647"] = accountManager.monitorSerial ?: "n/a"
                this["tf_360000289708"] = accountManager.monitorSolarConfigured().toString()
                // A missing device id extra gives null, which the filter below removes.
                this["tf_28022727"] = intent.getStringExtra(DEVICE_ID)

                accountManager.currentMonitor()?.hardwareType?.let { type ->
                    this["hardwareType"] = when (type) {
                        Monitor.HardwareType.Monitor -> "monitor"
                        Monitor.HardwareType.Meter -> "meter"
                        Monitor.HardwareType.Future -> "future"
                    }
                }
            }
        }

        // HttpUrl.Builder encodes each query parameter, so values can hold spaces, brackets and
        // other special characters.
        return HttpUrl.Builder().apply {
            scheme("https")
            host(HOST)
            if(intent.getBooleanExtra(SHOW_METER_HELP, false)
                || intent.getBooleanExtra(IS_METER_SETUP, false)
            ) {
                addPathSegment("sense-meter-contact-us")
            } else {
                addPathSegment("sense-app")
            }
            // Null or empty values are dropped, so a missing email or device id adds no parameter.
            params.filter { it.value.isNullOrEmpty().not() }
                .forEach { (k, v) -> addQueryParameter(k, v) }
        }.build().toString()
    }
    /**
     * Masking drops the alpha byte, so 0xFF1A2B3C becomes "#1A2B3C" and the result always has six
     * hex digits.
     */
    private fun hexString(color: Int) = "#%06X".format(0xFFFFFF and color)

    private fun onCloseWebView() {
        // Destroy the WebView and close this activity.
        binding.myWebView.destroy()
        finish()
    }
    /**
     * Any link outside the two support paths is handed to the system as a view intent.
     */
    private fun onOpenLinkInExternalBrowser(url: String) {
        // Links outside the support pages open in an external browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * When there is no WebView history left, back falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Let the back key step back through the WebView history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.myWebView.canGoBack()) {
                binding.myWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
