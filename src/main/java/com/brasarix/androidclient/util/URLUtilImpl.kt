/*
 * Opens web links from an Activity and picks help-page URL strings. openURL accepts only https
 * URLs. It then either launches a Custom Tab, falling back to a plain ACTION_VIEW intent, or sends
 * the link to an external browser. For the app's own domain with a logged-in user, that external
 * link gets a customer_email parameter built from the stored user. Each install*Instructions
 * method lets an explicit override win, otherwise reads the WISER_MODE setting blocking, and
 * chooses between two string resources.
 */
package com.brasarix.androidclient.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.brasarix.account.AccountManager
import com.brasarix.account.USER_DATA
import com.brasarix.account.models.User
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.URLUtil
import com.brasarix.utils.getMD5
import com.brasarix.utils.hasCustomTabsPackages
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.nullable

/**
 * This implementation uses Custom Tabs to create an embedded browser experience.
 */
@Singleton
class URLUtilImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val appSettings: AppSettings,
    private val senseSettings: SenseSettings
) : URLUtil {

    /**
     * Resolves the resource to text and delegates, so resource URLs pass the same https check.
     */
    override fun openURL(activity: Activity, urlStringRes: Int, useEmbeddedBrowser: Boolean) {
        val urlString = activity.getString(urlStringRes)
        openURL(activity, urlString, useEmbeddedBrowser)
    }

    override fun openURL(activity: Activity, url: String?, useEmbeddedBrowser: Boolean) {

        if (url?.startsWith("https://") != true) {
            return
        }

        if (useEmbeddedBrowser) {
            openUsingEmbedded(activity, url)
        } else {
            var uri = Uri.parse(url)
            val host = uri.host

            // Accepts the bare domain or any subdomain. The leading dot in the endsWith argument
            // means a host that only ends with the domain text, without a dot before it, fails
            // both tests.
            if (host != null && (host == "brasarix.com" || host.endsWith(".brasarix.com")) && accountManager.isLoggedIn()) {
                // when the user launches an external browser (requires useEmbeddedBrowser == false)
                // and is logged in, a hash of their email is added as a query parameter.
                val userData = USER_DATA
                // The setting's default user is serialized so the string setting has the same
                // fallback form as a stored value.
                val defaultValue = userData.defaultValue
                val encodedDefault = if (defaultValue != null) {
                    senseSettings.stringSerializer.encodeToString(User.serializer(), defaultValue)
                } else {
                    null
                }
                // Reads on the calling thread. When nothing is stored and the default is null,
                // user stays null, and so does the email passed to getMD5.
                val storedUser = senseSettings.fetchBlocking(stringSetting(userData.key, encodedDefault))
                val user = if (storedUser != null) {
                    senseSettings.stringSerializer.decodeFromString(User.serializer().nullable, storedUser)
                } else {
                    null
                }
                val email = user?.email?.uppercase(Locale.US)

                // appendQueryParameter adds to any query already on the URL rather than replacing
                // it.
                uri = uri.buildUpon()
                    .appendQueryParameter("customer_email", getMD5(email))
                    .build()
            }

            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun installInstructions(context: Context, wiserModeOverride: Boolean?): String {
        // A non-null override skips the settings read. Otherwise runBlocking holds the caller
        // until the stored WISER_MODE value or its default is returned.
        val wiserMode = wiserModeOverride ?: runBlocking {
            senseSettings.fetchOrDefault(WISER_MODE)
        }
        return if (wiserMode) {
            context.getString(R.string.url_install_instructions_wiser_energy)
        } else {
            context.getString(R.string.url_install_instructions_sense)
        }
    }

    /**
     * Same override-then-setting choice as installInstructions, selecting the solar variant.
     */
    override fun installSolarInstructions(context: Context, wiserModeOverride: Boolean?): String {
        val wiserMode = wiserModeOverride ?: runBlocking {
            senseSettings.fetchOrDefault(WISER_MODE)
        }
        return if (wiserMode) {
            context.getString(R.string.url_install_instructions_wiser_energy_solar)
        } else {
            context.getString(R.string.url_install_instructions_sense_solar)
        }
    }

    /**
     * Same choice again, selecting the split-panel variant.
     */
    override fun installSplitServiceInstructions(context: Context, wiserModeOverride: Boolean?): String {
        val wiserMode = wiserModeOverride ?: runBlocking {
            senseSettings.fetchOrDefault(WISER_MODE)
        }

        return if (wiserMode) {
            context.getString(R.string.url_install_instructions_wiser_energy_split_panel)
        } else {
            context.getString(R.string.url_install_instructions_sense_split_panel)
        }
    }

    /**
     * Same choice, selecting the generator variant.
     */
    override fun installGeneratorInstructions(context: Context, wiserModeOverride: Boolean?): String {
        val wiserMode = wiserModeOverride ?: runBlocking {
            senseSettings.fetchOrDefault(WISER_MODE)
        }
        return if (wiserMode) {
            context.getString(R.string.url_install_instructions_wiser_energy_generator)
        } else {
            context.getString(R.string.url_install_instructions_sense_generator)
        }
    }

    /**
     * Same choice, selecting the dedicated-circuits variant.
     */
    override fun installDedicatedCircuitsInstructions(context: Context, wiserModeOverride: Boolean?): String {
        val wiserMode = wiserModeOverride ?: runBlocking {
            senseSettings.fetchOrDefault(WISER_MODE)
        }
        return if (wiserMode) {
            context.getString(R.string.url_install_instructions_wiser_energy_dedicated_circuits)
        } else {
            context.getString(R.string.url_install_instructions_sense_dedicated_circuits)
        }
    }

    /**
     * Requires the host to equal the configured labs environment host and the first path segment
     * to be exactly "labs". A URI with no path gets null from getOrNull, so it returns false.
     */
    override fun isSenseLabsURL(uri: Uri): Boolean = uri.host == appSettings.labsEnv.url.host &&
        uri.pathSegments.getOrNull(0) == "labs"

    /**
     * Fully qualified because this class's interface shares the simple name URLUtil.
     */
    override fun isValidURL(value: String?): Boolean = android.webkit.URLUtil.isValidUrl(value)

    /**
     * The first segment only has to start with "learn", so "learning" matches as well as "learn".
     */
    override fun isSenseLearnURL(uri: Uri): Boolean =
        uri.host == "content.brasarix.com" && uri.pathSegments.getOrNull(0)?.startsWith("learn") == true

    companion object {
        private fun openUsingEmbedded(activity: Activity, url: String) {
            // With no Custom Tabs provider installed, the URL goes to a plain ACTION_VIEW intent
            // instead.
            if (activity.hasCustomTabsPackages()) {
                createCustomTabsIntent()
                    .launchUrl(activity, Uri.parse(url))
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        /**
         * A new intent is built on each launch, so the toolbar takes whatever theme color is
         * current at that moment. It also shows the page title and lets the URL bar hide on
         * scroll.
         */
        private fun createCustomTabsIntent(): CustomTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ThemeManager.themeColor())
                    .build()
            )
            .setUrlBarHidingEnabled(true)
            .setShowTitle(true)
            .build()
    }
}
