/*
 * Serves as the application entry point. Once Hilt has injected its fields, it reads the stored
 * string-bundle type and configures and refreshes over-the-air strings. It refuses to start on a
 * debuggable install or with a debugger attached, then sets up logging, analytics, physics, launch
 * hooks, theme, locale and process lifecycle observation in a fixed order. A nested callback
 * counts started activities, so the first start and the last stop send local foreground and
 * background broadcasts. The companion exposes the running instance and the extra keys that
 * logoutUser puts on the MainActivity relaunch.
 */
package com.brasarix.androidclient

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.badlogic.gdx.physics.box2d.Box2D
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.iterable.IterableWrapper
import com.brasarix.androidclient.repositories.AnnotationRepository
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.repositories.GoalsRepository
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.repositories.UsageRepository
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.SensePerformanceManager
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.pushnotifications.PushNotificationManager
import com.brasarix.settings.DEBUG_APP_LOG_ENABLED
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.brasarix.strings.ota.OtaBundleType
import com.brasarix.strings.ota.StringOtaManager
import com.brasarix.strings.ota.settings.OTA_BUNDLE_TYPE_SETTING
import com.brasarix.theme.legacy.ThemeUtil
import com.brasarix.utils.SenseCore
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uniflow.core.logger.UniFlowLogger
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber

@HiltAndroidApp
class SenseApp : Hilt_SenseApp() {

    @Inject
    lateinit var senseSettings: SenseSettings

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Inject
    lateinit var stringOtaManager: StringOtaManager

    @Inject
    lateinit var sensePerformanceManager: SensePerformanceManager

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var iterable: IterableWrapper

    @Inject
    lateinit var usageRepository: UsageRepository

    @Inject
    lateinit var goalsRepository: GoalsRepository

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var annotationRepository: AnnotationRepository

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var themeUtil: ThemeUtil

    override fun onCreate() {
        // Assigned before super.onCreate(), which is where Hilt's generated base class injects the
        // lateinit fields above; none of them may be touched before that call.
        SenseCore.appContext = this
        super.onCreate()

        // The bundle type is stored as an encoded string setting; fall back to the setting's default
        val otaBundleType = runBlocking {
            val setting = OTA_BUNDLE_TYPE_SETTING
            val encodedDefault = setting.defaultValue?.let {
                senseSettings.stringSerializer.encodeToString(it)
            }
            val encoded = senseSettings.fetch(stringSetting(setting.key, encodedDefault))
            val decoded = encoded?.let {
                senseSettings.stringSerializer.decodeFromString<OtaBundleType?>(it)
            }
            // A stored value that decodes to null also falls back to the default; the `!!` throws
            // if the setting declares no default and nothing usable was found.
            decoded ?: setting.defaultValue!!
        }

        // Strings are configured and refreshed before the tamper check, so this work runs even on
        // installs that are then rejected.
        stringOtaManager.configure(this, otaBundleType)
        stringOtaManager.updateStrings()

        // Masking with FLAG_DEBUGGABLE leaves a nonzero value only when the installed package is
        // marked debuggable.
        val debuggable = applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        val debuggerConnected = Debug.isDebuggerConnected()

        // Either condition aborts startup with an exception before appInstance is set, so instance
        // stays null in that process.
        if (debuggable != 0 || debuggerConnected) {
            throw IllegalStateException("Sense has detected that this app installation has been tampered with, please install the latest version directly from the Play Store")
        }

        appInstance = this

        sensePerformanceManager.initPerformanceMonitoring()
        // A missing setting is treated as logging disabled; fetchBlocking also blocks the main
        // thread.
        Util.updateAppLogging(senseSettings.fetchBlocking(DEBUG_APP_LOG_ENABLED) ?: false)

        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        senseAnalytics.init(this, true)

        Timber.d("Application Created")

        Box2D.init()

        // One callbacks object is registered for the process lifetime, so its counter sees every
        // activity start and stop.
        registerActivityLifecycleCallbacks(
            MyActivityLifecycleCallbacks(
                pushNotificationManager,
                usageRepository,
                goalsRepository,
                this
            )
        )

        // Launch hooks for settings, usage and account run after callback registration and before
        // theme and locale setup.
        appSettings.initAppLaunch()
        usageRepository.initAppLaunch(this)
        accountManager.initAppLaunch()

        // The theme is applied from settings and resources are then adjusted for the dark mode
        // setting; onConfigurationChanged reapplies the theme.
        themeUtil.setThemeFromSettings()
        themeUtil.updateResourcesBaseOnDarkModeSetting()

        UniFlowLogger.empty()

        localeManager.init(this)

        initAppLifecycleObserver()

        iterable.init(this)
    }

    /**
     * On any configuration change the locale is refreshed, the theme is reapplied and the dark
     * mode analytics property is updated, in that order.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.onConfigurationChanged(this)
        themeUtil.setThemeFromSettings()
        senseAnalytics.updateUserPropertyDarkModeSetting()
    }

    private fun initAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    companion object {
        /**
         * Stays null until onCreate passes the tamper check, so callers of instance must handle
         * null.
         */
        private var appInstance: SenseApp? = null

        val instance: SenseApp?
            get() = appInstance

        const val SNACKBAR_MESSAGE = "snackbar_message"
        const val IS_USER_INTENDED_LOGOUT = "is_user_intended_logout"

        /**
         * NEW_TASK is added because the given context may not be an activity. The package name and
         * uid extras identify this app to the system notification settings screen.
         */
        fun openAppAndroidSettings(context: Context) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        }
    }

    private class MyActivityLifecycleCallbacks(
        private val pushNotificationManager: PushNotificationManager,
        private val usageRepository: UsageRepository,
        private val goalsRepository: GoalsRepository,
        @ApplicationContext private val appContext: Context,
    ) : Application.ActivityLifecycleCallbacks {

        /**
         * Counts activities between onActivityStarted and onActivityStopped. Example: A starts
         * (0→1, foreground broadcast), B starts (1→2), A stops (2→1), B stops (1→0, background
         * broadcast).
         */
        private var visibleActivityCount = 0

        override fun onActivityStarted(activity: Activity) {
            // Only on the 0→1 transition are the foreground broadcast, the push token refresh and
            // the notification clearing done.
            if (visibleActivityCount == 0) {
                LocalBroadcastManager.getInstance(appContext)
                    .sendBroadcast(Intent("action_sense_app_foregrounded"))
                pushNotificationManager.updateToken()
                pushNotificationManager.clearNotifications()
            }

            ++visibleActivityCount
        }

        override fun onActivityStopped(activity: Activity) {
            // Decremented before the check, so reaching 0 means the last visible activity just
            // stopped.
            --visibleActivityCount
            if (visibleActivityCount == 0) {
                Timber.d("App went to background")
                usageRepository.clearSessionCache()
                goalsRepository.clearInstance()

                LocalBroadcastManager.getInstance(appContext)
                    .sendBroadcast(Intent("action_sense_app_backgrounded"))
            }

            // This check runs on every stop, not only the last. A screen-off broadcast is
            // therefore sent once per activity stopped while the device is non-interactive.
            val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isInteractive) {
                Timber.d("Screen Locked")
                LocalBroadcastManager.getInstance(appContext)
                    .sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }


    /**
     * Starts MainActivity in a new task and clears the existing task's activities. The snackbar
     * message and the intent flag travel as extras under the companion keys.
     */
    fun logoutUser(snackBarMessage: String?, isUserIntended: Boolean) {
        val intent = Intent(
            this,
            MainActivity::class.java
        )
        intent.putExtra(SNACKBAR_MESSAGE, snackBarMessage)
        intent.putExtra(IS_USER_INTENDED_LOGOUT, isUserIntended)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Posts to the main looper after delayedBy milliseconds and always marks the logout as
     * user-intended.
     */
    fun delayedLogoutUser(snackBarMessage: String?, delayedBy: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            logoutUser(
                snackBarMessage,
                true
            )
        }, delayedBy)
    }
}
