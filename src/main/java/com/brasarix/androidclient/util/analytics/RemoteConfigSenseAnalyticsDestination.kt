/*
 * An injected singleton analytics destination that sends a few user properties to Firebase
 * Analytics. init must run first, because it is the only place the FirebaseAnalytics reference is
 * set. Until then, every other method does nothing through its null-safe calls. Of the many values
 * given to setUserProperties, only the user id and the debug flag are sent.
 */
package com.brasarix.androidclient.util.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.brasarix.branding.SenseBranding
import com.brasarix.models.Monitor
import com.brasarix.network.Environment
import com.brasarix.theme.legacy.ThemeManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigSenseAnalyticsDestination @Inject constructor() : DefaultSenseAnalyticsDestination {

    /**
     * Null until the first init. Because the class is a singleton, this one instance is shared by
     * every method and every caller.
     */
    private var fbAnalytics: FirebaseAnalytics? = null

    /**
     * Only the first call has an effect. A later init(context, false) after init(context, true)
     * does not turn collection off, since the null check skips it.
     */
    override fun init(context: Context, enabled: Boolean) {
        if (fbAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(context)
            fbAnalytics = instance
            instance?.setAnalyticsCollectionEnabled(enabled)
        }
    }

    override fun setUserProperties(
        userId: Int?,
        appLanguage: String?,
        createdDate: String?,
        detectedDeviceCount: Int?,
        deviceLanguage: String?,
        monitorId: Int?,
        partnerIds: Array<Int?>?,
        partnerNames: Array<String?>?,
        branding: SenseBranding?,
        hardwareType: Monitor.HardwareType?,
        serialNumber: String?,
        setupComplete: Boolean?,
        debugEnabled: Boolean?,
        billingEnabled: Boolean?,
        billingCycleStart: Int?,
        ndiEnabled: Boolean?,
        numNamedDevices: Int?,
        numUnnamedDevices: Int?,
        billingCycleState: String?,
        solarEnabled: Boolean?,
        generatorEnabled: Boolean?,
        batteryEnabled: Boolean?,
        splitServiceEnabled: Boolean?,
        dedicatedCircuitSetupEnabled: Boolean?,
        partnerChannel: String?,
        timeOfUseEnabled: Boolean?,
        wcrEnabled: Boolean?,
        darkMode: Boolean?,
        appearanceSetting: ThemeManager.DarkMode?
    ) {
        // Converts the Int id to a string. A null userId is passed through as null rather than as
        // the text "null".
        fbAnalytics?.setUserId(userId?.toString())
        // Uses the nullable Boolean's toString, so a null debugEnabled is sent as the literal
        // string "null", not as a missing property.
        fbAnalytics?.setUserProperty("enabled_debug", debugEnabled.toString())
    }

    /**
     * Writes the same "enabled_debug" property as setUserProperties, so whichever of the two runs
     * last sets the value.
     */
    fun userPropertyDebugEnabled(debugEnabled: Boolean) {
        fbAnalytics?.setUserProperty("enabled_debug", debugEnabled.toString())
    }

    fun setApiEnvironment(environment: Environment?) {
        // Sends the environment's enum name. A null environment passes null as the value instead
        // of a name string.
        fbAnalytics?.setUserProperty("api_environment", environment?.name)
    }
}
