/*
 * Hosts a web page taken from the navigation argument link and, whenever a page starts loading,
 * injects a script that puts session, environment and display values on the page's window object.
 * onCreateView inflates the binding, onViewCreated optionally adds a back icon and hands the web
 * view, loading animation and nav bar to init, and handleOnPageStarted builds and runs the script.
 * The script also sets up a window.webkit.messageHandlers.senseAuth object whose postMessage
 * forwards the access_token and refresh_token fields of a message to androidAuthHandler. The
 * binding must be set in onCreateView before the later callbacks read it.
 */
package com.brasarix.androidclient.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.analytics.LabsViewed
import com.brasarix.androidclient.databinding.FragmentLabsBinding
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.network.LOCAL_ENVIRONMENT_IP
import com.brasarix.network.SENSE_UUID
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable

@AndroidEntryPoint
class LabsFragment : Hilt_LabsFragment() {

    /**
     * Supplies the page address straight from the navigation arguments.
     */
    override fun getLink(): String {
        return args.link
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLabsBinding

    private val args: LabsFragmentArgs by navArgs()

    /**
     * Runs with the analytics dispatcher as receiver and fires the LabsViewed event for this
     * screen.
     */
    override val screenViewAnalytics: SenseAnalyticsDispatcher.() -> Unit = {
        triggerEvent(LabsViewed)
    }

    /**
     * Injected by Hilt and read in handleOnPageStarted for the environment, the local environment
     * IP and the device UUID.
     */
    @Inject lateinit var senseSettings: SenseSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val addBackButton = args.addBackButton
        // The back icon and the blank title are added only when the addBackButton argument is
        // true.
        if (addBackButton) {
            binding.navBar.addBackIcon(
                ContextCompat.getDrawable(
                    view.context,
                    com.brasarix.drawables.R.drawable.icons_navigation_chevron_back
                )
            )
            // Blank title shown next to the back icon
            binding.navBar.addTitle(" ")
        }


        // Called after the nav bar is set up, so init receives it with the back icon already in
        // place.
        init(binding.webView, binding.loadingAnimation, binding.navBar)
    }

    @Suppress("DEPRECATION")
    override fun handleOnPageStarted() {
        super.handleOnPageStarted()
        // The work runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val currentThemeId = ThemeManager.currentThemeId
            // Only SpruceGreen maps to "wiser"; every other theme id maps to "red".
            val theme = when (currentThemeId) {
                ThemeManager.ThemeId.SpruceGreen -> "wiser"
                else -> "red"
            }
            // The environment is stored as a serialized string, falling back to the setting's default
            val settings = senseSettings
            val environmentSetting = ENVIRONMENT
            // The default is encoded with the same serializer, so the fallback string has the same
            // form as a stored value; with no default this is null.
            val encodedDefault = environmentSetting.defaultValue?.let {
                settings.stringSerializer.encodeToString(Environment.serializer(), it)
            }
            val storedEnvironment = settings.fetch(stringSetting(environmentSetting.key, encodedDefault))
            // The nullable serializer lets a stored null value decode to null instead of failing.
            val decodedEnvironment = storedEnvironment?.let {
                settings.stringSerializer.decodeFromString(Environment.serializer().nullable, it)
            }
            // Throws NullPointerException if neither a decoded value nor a default exists.
            val currentEnvironment: Environment = decodedEnvironment ?: environmentSetting.defaultValue!!

            val localEnvironmentIP = senseSettings.fetch(LOCAL_ENVIRONMENT_IP)

            val accessToken = accessTokenProvider.accessToken
            val apiUrl = currentEnvironment.getFullApiUrl(localEnvironmentIP)
            val monitorBridgeUrl = currentEnvironment.bridgelinkUrl
            val deviceUuid = senseSettings.fetch(SENSE_UUID)
            val userId = accountManager.userId()
            val monitorId = accountManager.monitorId
            val refreshToken = accessTokenProvider.refreshToken
            // The page receives the strings "on" or "off" rather than a boolean.
            val darkMode = if (ThemeManager.useDarkMode()) "on" else "off"

            // Each value is written into a single-quoted string literal, so the page reads every
            // one of them as a string, for example window.dark_mode = 'off'.
            val javascript =
                """
            javascript: window.access_token = '$accessToken';
            window.api_url = '$apiUrl';
            window.monitorbridge_url = '$monitorBridgeUrl';
            window.device_uuid = '$deviceUuid';
            window.user_id = '$userId';
            window.monitor_id = '$monitorId';
            window.refresh_token = '$refreshToken';
            window.dark_mode = '$darkMode';
            window.theme = '$theme';
            window.webkit = window.webkit || {};
            window.webkit.messageHandlers = window.webkit.messageHandlers || {};
            window.webkit.messageHandlers.senseAuth = window.webkit.messageHandlers.senseAuth || {};
            window.webkit.messageHandlers.senseAuth.postMessage = function(message) { androidAuthHandler.postMessage(message['access_token'], message['refresh_token']); };
            """.trimIndent()
            // Loading a javascript: URL runs the script in the page that is currently loading
            // instead of navigating away.
            binding.webView.loadUrl(javascript)
        }
    }
}
