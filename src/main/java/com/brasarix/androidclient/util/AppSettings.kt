/*
 * An injected singleton that exposes app-wide settings as plain Kotlin properties, each backed by
 * SenseSettings and wrapped in runBlocking so every read and write waits on the caller's thread.
 * Scalar settings pass straight through with a fallback when the fetch gives null.
 * MonitorOverview, User and UserSettingsResult are kept as strings encoded with SenseSettings'
 * stringSerializer. Feature flag overrides are stored as booleans under prefixed keys. On
 * construction the build SHA resource is compared with the stored app version, and a new build
 * clears the cached monitor checksum and user settings version before the new version is recorded.
 */
package com.brasarix.androidclient.util

import android.content.Context
import com.brasarix.account.USER_DATA
import com.brasarix.account.models.User
import com.brasarix.androidclient.R
import com.brasarix.featureflags.FeatureFlagSettings
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.models.MonitorOverview
import com.brasarix.models.UserSettingsResult
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.TOS_ACCEPTANCE_DATE
import com.brasarix.settings.booleanSetting
import com.brasarix.settings.stringSetting
import com.brasarix.strings.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.nullable

@Singleton
@Deprecated("Call SenseSettings directly")
class AppSettings @Inject constructor(
    @ApplicationContext context: Context,
    private val senseSettings: SenseSettings
) : FeatureFlagSettings {

    /**
     * Held in memory only and never written to SenseSettings, so it starts as false each time this
     * singleton is created.
     */
    var supportMode: Boolean = false

    /**
     * Joined to a flag's key to form its override key, e.g. key "x" becomes
     * "overridden_feature_flag_x"; the getter and setter below must build the same key.
     */
    private val OVERRIDDEN_FEATURE_FLAG_PREFIX = "overridden_feature_flag_"

    /**
     * Stays "not-initialized" when reading the resource in init throws NullPointerException.
     */
    var versionSha = "not-initialized"

    @Deprecated("Call SenseSettings directly")
    var monitorCheckSum
        get() = runBlocking { senseSettings.fetch(MONITOR_CHECKSUM) }
        set(value) = runBlocking { senseSettings.update(MONITOR_CHECKSUM, value) }

    @Deprecated("Call SenseSettings directly")
    var monitorOverview
        get() = runBlocking {
            // A string setting is built with MONITOR_OVERVIEW's key and its default encoded by the
            // same serializer, so the default has the same string form as stored values.
            val setting = stringSetting(
                MONITOR_OVERVIEW.key,
                MONITOR_OVERVIEW.defaultValue?.let {
                    senseSettings.stringSerializer.encodeToString(MonitorOverview.serializer(), it)
                }
            )
            senseSettings.fetch(setting)?.let {
                // The nullable serializer lets an encoded null decode to null instead of failing.
                senseSettings.stringSerializer.decodeFromString(MonitorOverview.serializer().nullable, it)
            }
        }
        set(value) = runBlocking {
            // For writing only the key matters, so the setting is built with a null default; a
            // null value is passed to update unencoded.
            senseSettings.update(
                stringSetting(MONITOR_OVERVIEW.key, null),
                value?.let { senseSettings.stringSerializer.encodeToString(MonitorOverview.serializer(), it) }
            )
        }

    @Deprecated("Call SenseSettings directly")
    var userData
        get() = runBlocking {
            // Same encode-and-decode pattern as monitorOverview, applied to the User model under
            // USER_DATA's key.
            val setting = stringSetting(
                USER_DATA.key,
                USER_DATA.defaultValue?.let {
                    senseSettings.stringSerializer.encodeToString(User.serializer(), it)
                }
            )
            senseSettings.fetch(setting)?.let {
                senseSettings.stringSerializer.decodeFromString(User.serializer().nullable, it)
            }
        }
        set(value) = runBlocking {
            senseSettings.update(
                stringSetting(USER_DATA.key, null),
                value?.let { senseSettings.stringSerializer.encodeToString(User.serializer(), it) }
            )
        }

    @Deprecated("Call SenseSettings directly")
    var userSettingsVersion
        get() = runBlocking { senseSettings.fetch(USER_SETTINGS_VERSION) ?: -1 }
        set(value) = runBlocking { senseSettings.update(USER_SETTINGS_VERSION, value) }

    @Deprecated("Call SenseSettings directly")
    var userSettingsData
        get() = runBlocking {
            // Same encode-and-decode pattern as monitorOverview, applied to UserSettingsResult
            // under USER_SETTINGS_DATA's key.
            val setting = stringSetting(
                USER_SETTINGS_DATA.key,
                USER_SETTINGS_DATA.defaultValue?.let {
                    senseSettings.stringSerializer.encodeToString(UserSettingsResult.serializer(), it)
                }
            )
            senseSettings.fetch(setting)?.let {
                senseSettings.stringSerializer.decodeFromString(UserSettingsResult.serializer().nullable, it)
            }
        }
        set(value) = runBlocking {
            senseSettings.update(
                stringSetting(USER_SETTINGS_DATA.key, null),
                value?.let { senseSettings.stringSerializer.encodeToString(UserSettingsResult.serializer(), it) }
            )
        }

    @Deprecated("Call SenseSettings directly")
    var tosAcceptanceDate
        get() = runBlocking { senseSettings.fetch(TOS_ACCEPTANCE_DATE) ?: 0L }
        set(value) = runBlocking { senseSettings.update(TOS_ACCEPTANCE_DATE, value) }

    @Deprecated("Call SenseSettings directly")
    var debugMode
        get() = runBlocking { senseSettings.fetch(DEBUG_MODE_ENABLED) ?: false }
        set(value) = runBlocking { senseSettings.update(DEBUG_MODE_ENABLED, value) }

    @Deprecated("Call SenseSettings directly")
    var alwaysOnDiscovered
        get() = runBlocking { senseSettings.fetch(ALWAYS_ON_DETECTED) ?: false }
        set(value) = runBlocking { senseSettings.update(ALWAYS_ON_DETECTED, value) }

    @Deprecated("Call SenseSettings directly")
    var newDeviceFoundGuid
        get() = runBlocking { senseSettings.fetch(NEW_DEVICE_FOUND_GUID) }
        set(value) = runBlocking { senseSettings.update(NEW_DEVICE_FOUND_GUID, value) }

    @Deprecated("Call SenseSettings directly")
    var goalEventGuid
        get() = runBlocking { senseSettings.fetch(GOAL_EVENT_GUID) }
        set(value) = runBlocking { senseSettings.update(GOAL_EVENT_GUID, value) }

    @Deprecated("Call SenseSettings directly")
    var appVersion
        get() = runBlocking { senseSettings.fetch(APP_VERSION) }
        set(value) = runBlocking { senseSettings.update(APP_VERSION, value) }

    @Deprecated("Call SenseSettings directly")
    var labsEnv
        get() = runBlocking { senseSettings.fetch(LABS_ENV)?.let { Constants.LabsEnvironment.valueOf(it) } ?: Constants.LabsEnvironment.PROD }
        set(value) = runBlocking { senseSettings.update(LABS_ENV, value.toString()) }

    @Deprecated("Call SenseSettings directly")
    var appFirstInstallTime
        get() = runBlocking { senseSettings.fetch(APP_FIRST_INSTALL_TIME) ?: 0L }
        set(value) = runBlocking { senseSettings.update(APP_FIRST_INSTALL_TIME, value) }

    var userCreateTime
        get() = runBlocking {
            // Falls back in order: stored create time, then first install time, then TOS
            // acceptance date, then the current time. E.g. stored 0, install time 0 and TOS date
            // 5000 gives 5000.
            var time = senseSettings.fetch(USER_CREATE_TIME) ?: 0L
            if (time == 0L) {
                time = appFirstInstallTime
            }
            if (time == 0L) {
                time = tosAcceptanceDate
            }
            if (time == 0L) {
                // This fallback is not written back, so while all three sources are 0 each read
                // returns a new current time.
                time = System.currentTimeMillis()
            }
            time
        }
        set(value) = runBlocking { senseSettings.update(USER_CREATE_TIME, value) }

    @Deprecated("Call SenseSettings directly")
    var lastTOUEventEndTime
        get() = runBlocking { senseSettings.fetch(LAST_TOU_EVENT_END_TIME) ?: 0L }
        set(value) = runBlocking { senseSettings.update(LAST_TOU_EVENT_END_TIME, value) }

    @Deprecated("Call SenseSettings directly")
    var relayOvercurrentIds
        get() = runBlocking { senseSettings.fetch(RELAY_OVERCURRENT_IDS) ?: "" }
        set(value) = runBlocking { senseSettings.update(RELAY_OVERCURRENT_IDS, value) }

    @Deprecated("Call SenseSettings directly")
    var relayOvertempIds
        get() = runBlocking { senseSettings.fetch(RELAY_OVERTEMP_IDS) ?: "" }
        set(value) = runBlocking { senseSettings.update(RELAY_OVERTEMP_IDS, value) }

    @Deprecated("Call SenseSettings directly")
    var showPlayStoreReviewOnAppLaunch
        get() = runBlocking { senseSettings.fetch(SHOW_PLAY_STORE_REVIEW_ON_APP_LAUNCH) ?: false }
        set(value) = runBlocking { senseSettings.update(SHOW_PLAY_STORE_REVIEW_ON_APP_LAUNCH, value) }

    @Deprecated("Call SenseSettings directly")
    var alwaysShowWootricSurvey
        get() = runBlocking { senseSettings.fetch(ALWAYS_SHOW_WOOTRIC_SURVEY) ?: false }
        set(value) = runBlocking { senseSettings.update(ALWAYS_SHOW_WOOTRIC_SURVEY, value) }

    @Deprecated("Call SenseSettings directly")
    var notificationPermission
        get() = runBlocking { senseSettings.fetch(NOTIFICATION_PERMISSION) ?: false }
        set(value) = runBlocking { senseSettings.update(NOTIFICATION_PERMISSION, value) }


    /**
     * A null result means no override is stored for this flag.
     */
    override fun getOverriddenFeatureFlagValue(flag: FeatureFlags.Flag<Boolean>): Boolean? = runBlocking {
        senseSettings.fetch(booleanSetting(OVERRIDDEN_FEATURE_FLAG_PREFIX + flag.key))
    }

    /**
     * Writes under the same prefixed key that getOverriddenFeatureFlagValue reads.
     */
    fun setOverriddenFeatureFlagValue(flag: FeatureFlags.Flag<Boolean>, value: Boolean?) = runBlocking {
        senseSettings.update(booleanSetting(OVERRIDDEN_FEATURE_FLAG_PREFIX + flag.key), value)
    }

    /**
     * Sets the install time only while it is still 0, so later launches keep the first value;
     * userCreateTime falls back to it.
     */
    fun initAppLaunch() {
        if (appFirstInstallTime == 0L) {
            appFirstInstallTime = System.currentTimeMillis()
        }
    }

    /**
     * Placed after every property declaration, so the prefix and versionSha are already set when
     * this runs. Only NullPointerException is caught; any other exception from getString or
     * onVersionUpgrade escapes the constructor.
     */
    init {
        try {
            versionSha = context.getString(R.string.version_build_sha)
            onVersionUpgrade(versionSha)
        } catch (e: NullPointerException) {
            // Keep the default versionSha
        }
    }

    private fun onVersionUpgrade(currentVersion: String) {
        // A missing stored version also differs from the current one, so a first launch clears the
        // keys too. E.g. stored "a", current "b": both keys are removed and "b" is saved, and the
        // next launch with "b" does nothing.
        if (appVersion != currentVersion) {
            // Drop the cached monitor checksum and settings version on a new build
            runBlocking {
                // Removal comes before the new version is written, so if the process stops between
                // the two steps, the next launch still sees a mismatch and removes the keys again.
                senseSettings.remove(
                    MONITOR_CHECKSUM,
                    USER_SETTINGS_VERSION
                )
            }
            appVersion = currentVersion
        }
    }
}
