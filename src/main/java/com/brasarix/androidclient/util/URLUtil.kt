/*
 * Holds the app's help, legal and partner URLs and opens them from an Activity, either in a themed
 * Custom Tab or through an ACTION_VIEW intent to an external browser. Install-guide links come in
 * two sets, and the installX functions pick one by a wiserMode flag that defaults to
 * CoreSettings.wiserMode. On the external path, links to the vendor's own host or its subdomains
 * get a hashed customer email appended when an account is logged in; the Custom Tab path passes
 * the URL unchanged. Two predicates classify incoming Uris as labs or learn pages by host and
 * first path segment.
 */
package com.brasarix.androidclient.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.core.util.CoreSettings
import com.brasarix.utils.getMD5
import java.util.Locale
import me.zhanghai.android.customtabshelper.CustomTabsHelperFragment

object URLUtil {

    /**
     * These are private so callers go through the installX functions, which keep the plain and
     * wiser variants paired by topic.
     */
    private const val INSTALL_INSTRUCTIONS_SENSE = "https://vendor.example/guides/vendor/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_SENSE_GENERATOR = "https://vendor.example/guides/generator/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_SENSE_SOLAR = "https://vendor.example/guides/solar/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_SENSE_SPLIT_PANEL = "https://vendor.example/guides/400a/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_SENSE_DEDICATED_CIRCUITS = "https://vendor.example/guides/dedicatedcircuit/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_WISER_ENERGY = "https://vendor.example/wiserenergy/guides/wiser/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_WISER_ENERGY_GENERATOR = "https://vendor.example/wiserenergy/guides/generator/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_WISER_ENERGY_SOLAR = "https://vendor.example/wiserenergy/guides/solar/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_WISER_ENERGY_SPLIT_PANEL = "https://vendor.example/wiserenergy/guides/400a/?inapp=true"
    private const val INSTALL_INSTRUCTIONS_WISER_ENERGY_DEDICATED_CIRCUITS = "https://vendor.example/wiserenergy/guides/dedicatedcircuit/?inapp=true"

    const val TROUBLESHOOTING_INSTRUCTIONS = "https://vendor.example/help/troubleshooting?inapp=true"
    const val OFFLINE_GET_HELP = "https://vendor.example/monitor_offline?inapp=true"
    const val TOS = "https://vendor.example/tos.html?inapp=true"
    const val PRIVACY = "https://vendor.example/privacy.html?inapp=true"
    const val MONITOR_STATUS_HELP = "https://vendor.example/devicedetection?inapp=true"
    const val SENSE_SAVES = "http://vendor.example/vendorsaves?inapp=true"
    const val IFTTT_OPEN = "https://vendor.example/connect/ifttt?inapp=true"
    const val IFTTT_LEARN_MORE = "https://vendor.example/connect/ifttt/blog?inapp=true"
    const val GOOGLE_OPEN = "https://vendor.example/connect/google?inapp=true"
    const val GOOGLE_LEARN_MORE = "https://vendor.example/connect/google/blog?inapp=true"
    const val ALEXA_OPEN = "https://vendor.example/connect/alexa?inapp=true"
    const val ALEXA_LEARN_MORE = "https://vendor.example/connect/alexa/blog?inapp=true"
    const val NEST_LEARN_MORE = "https://vendor.example/connect/nest/blog?inapp=true"
    const val ECOBEE_LEARN_MORE = "https://vendor.example/connect/ecobee/blog?inapp=true"
    const val HUE_LEARN_MORE = "https://vendor.example/connect/hue/blog?inapp=true"
    const val SMART_PLUG_LEARN_MORE = "https://vendor.example/connect/smartplugs/blog?inapp=true"
    const val SMART_PLUG_TROUBLESHOOT = "https://vendor.example/connect/smartplugs/KB?inapp=true"
    const val COMMUNITY_FORUMS = "https://community.vendor.example?inapp=true"
    const val SUPPORT = "https://help.vendor.example?inapp=true"

    const val NDI_LEARN_MORE = "https://vendor.example/ndi?inapp=true"
    const val SCHNEIDER_WEBSITE = "https://partner.example/wiser-energy"
    const val SCHNEIDER_PRIVACY_POLICY = "https://www.partner.example/en/about-us/legal/data-privacy.jsp"
    const val SCHNEIDER_TERMS_OF_SERVICE = "https://www.partner.example/en/download/document/Standard_Terms_Conditions_Sale/"

    const val DATA_SHARING_LEARN_MORE = "https://vendor.example/datasharing?inapp=true"

    const val SETUP_HELP = "https://vendor.example/setuphelp?inapp=true"
    const val SETUP_WIFI_HELP = "https://vendor.example/wifihelp?inapp=true"
    const val SETUP_ACCOUNT_HELP = "https://vendor.example/accounthelp?inapp=true"
    const val SETUP_CONNECTING_HELP = "https://vendor.example/connectinghelp?inapp=true"
    const val SETUP_SERVER_HELP = "https://vendor.example/serverhelp?inapp=true"
    const val SETUP_NETWORK_HELP = "https://vendor.example/networkhelp?inapp=true"
    const val SETUP_SCANNING_HELP = "https://vendor.example/scanninghelp?inapp=true"
    const val SETUP_INSTALL_CHECK_HELP = "https://vendor.example/installcheckhelp?inapp=true"
    const val SETUP_MONITOR_LOCKED_HELP = "https://vendor.example/monitorlockedhelp?inapp=true"

    /**
     * The learn links share the host and the first path segment "learn" that isSenseLearnURL tests
     * for.
     */
    const val LEARN_WHAT_IS_STANDBY = "https://vendor.example/learn/what-is-standby/"
    const val LEARN_ALWAYS_ON = "https://vendor.example/learn/what-is-always-on/"
    const val LEARN_ESTIMATE_ALWAYS_ON_WATTAGE = "https://vendor.example/learn/track-down-your-always-on-energy-hogs/"
    const val LEARN_REDUCE_ALWAYS_ON = "https://vendor.example/learn/tips-to-reduce-always-on/"
    const val LEARN_BILLING = "https://vendor.example/learn/billing"
    const val LEARN_POWER_METER = "https://vendor.example/learn/using-the-power-meter/"
    const val LEARN_LIBRARY = "https://vendor.example/learn/"

    @JvmOverloads
    fun openURL(activity: Activity, url:String, useEmbeddedBrowser:Boolean = true) {
        if (useEmbeddedBrowser) {
            openUsingEmbedded(activity, url)
        } else {
            var uri = Uri.parse(url)
            // A null host makes the let yield null, which is not == true, so such Uris go out
            // unchanged. The test accepts the exact host and any subdomain.
            if (uri.host?.let { it == "vendor.example" || it.endsWith(".vendor.example") } == true) {
                // If the uri host is one of our own pages and the user is authenticated, add
                // the user's md5 email address as a query parameter before sending the uri to
                // the browser. Otherwise, just send the uri directly to the browser.
                if (SenseApiClient.accountManager.isLoggedIn()) {
                    // The email is upper-cased with Locale.US before hashing, so the digest does
                    // not depend on the letter case stored or on the device locale. getMD5
                    // receives the nullable email as is.
                    uri = uri.buildUpon()
                        .appendQueryParameter("customer_email", getMD5(
                            SenseApiClient.accountManager.email()?.toUpperCase(Locale.US)))
                        .build()
                }
            }
            // The Uri, rewritten or not, goes to whatever app handles ACTION_VIEW for it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Delegates to the Android framework class of the same simple name, hence the fully qualified
     * call.
     */
    fun isValidURL(value:String): Boolean {
        return android.webkit.URLUtil.isValidUrl(value)
    }

    /**
     * The helper fragment opens the Custom Tab, and the fallback object is what it uses when no
     * Custom Tabs provider can take the Uri.
     */
    private fun openUsingEmbedded(activity:Activity,url:String) {
        val intent = createCustomTabsIntent()
        val fallback = SenseCustomTabsFallback()
        CustomTabsHelperFragment.open(activity, intent, Uri.parse(url), fallback)
    }

    /**
     * The toolbar takes the current theme color when the intent is built, so a later theme change
     * shows on the next open. The URL bar hides on scroll and the page title is shown.
     */
    private fun createCustomTabsIntent(): CustomTabsIntent {
        return CustomTabsIntent.Builder()
            .enableUrlBarHiding()
            .setToolbarColor(ThemeManager.themeColor())
            .setShowTitle(true)
            .build()
    }

    /**
     * The default is evaluated on each call, so a change to CoreSettings.wiserMode affects later
     * calls without passing the flag.
     */
    fun installInstructions(wiserMode:Boolean = CoreSettings.wiserMode)
            = if (wiserMode) INSTALL_INSTRUCTIONS_WISER_ENERGY else INSTALL_INSTRUCTIONS_SENSE

    fun installSolarInstructions(wiserMode:Boolean = CoreSettings.wiserMode)
            = if (wiserMode) INSTALL_INSTRUCTIONS_WISER_ENERGY_SOLAR else INSTALL_INSTRUCTIONS_SENSE_SOLAR

    fun installSplitServiceInstructions(wiserMode:Boolean = CoreSettings.wiserMode)
            = if (wiserMode) INSTALL_INSTRUCTIONS_WISER_ENERGY_SPLIT_PANEL else INSTALL_INSTRUCTIONS_SENSE_SPLIT_PANEL

    fun installGeneratorInstructions(wiserMode:Boolean = CoreSettings.wiserMode)
            = if (wiserMode) INSTALL_INSTRUCTIONS_WISER_ENERGY_GENERATOR else INSTALL_INSTRUCTIONS_SENSE_GENERATOR

    fun installDedicatedCircuitsInstructions(wiserMode:Boolean = CoreSettings.wiserMode)
            = if (wiserMode) INSTALL_INSTRUCTIONS_WISER_ENERGY_DEDICATED_CIRCUITS else INSTALL_INSTRUCTIONS_SENSE_DEDICATED_CIRCUITS


    /**
     * Compares with the host of the configured labs environment rather than a fixed host. A Uri
     * with no path segments yields null from getOrNull and so returns false.
     */
    fun isSenseLabsURL(uri: Uri): Boolean {
        return uri.host == SenseApiClient.appSettings.labsEnv.url.host && uri.pathSegments.getOrNull(0) == "labs"
    }

    /**
     * Unlike openURL's check, only the exact host matches, so a subdomain such as
     * help.vendor.example is not a learn URL.
     */
    fun isSenseLearnURL(uri: Uri) : Boolean {
        return uri.host == "vendor.example" && uri.pathSegments.getOrNull(0) == "learn"
    }
}
