/*
 * Keeps ThemeManager's theme and dark mode in step with stored settings and with which launcher
 * component is enabled. Construction sets the SenseOrange theme and loads dark mode from the
 * settings store. setThemeFromSettings reloads dark mode, then reads the WISER_MODE flag to choose
 * wiser or sense mode. Each mode switch stores the flag, sets the theme and toggles the two
 * components. Dark mode is stored as a serialized string, and updateResourcesBaseOnDarkModeSetting
 * maps ThemeManager.darkMode onto AppCompat's night mode, so it should run after darkMode is set.
 */
package com.brasarix.theme.legacy

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.legacy.ThemeManager.ThemeId
import com.brasarix.theme.settings.SYSTEM_DARK_MODE
import com.brasarix.theme.settings.WISER_MODE
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.serializer

/**
 * Component names toggled by updateAppIcon; after a mode switch one is enabled and the other
 * disabled.
 */
const val ACTIVITY_WISER_KEY = "com.brasarix.androidclient.StartActivityWiser"
const val ACTIVITY_SENSE_KEY = "com.brasarix.androidclient.StartActivitySense"

@Singleton
class ThemeUtil @Inject constructor(
    private val senseSettings: SenseSettings,
    @ApplicationContext private val appContext: Context,
) {

    /**
     * Runs once for the singleton and loads dark mode blocking, so ThemeManager.darkMode is set
     * before construction returns.
     */
    init {
        ThemeManager.currentThemeId = ThemeManager.ThemeId.SenseOrange
        setDarkModeFromSettings()
    }

    private fun setDarkModeFromSettings() {
        runBlocking {
            val setting = SYSTEM_DARK_MODE
            // The dark mode is kept in its serialized form in a string setting
            val encodedDefault = setting.defaultValue?.let {
                val format = senseSettings.stringSerializer
                format.encodeToString(format.serializersModule.serializer<DarkMode>(), it)
            }
            // The string setting is built with the encoded default, so an empty store can yield a
            // string that decodes back to that same default.
            val stored = senseSettings.fetch(stringSetting(setting.key, encodedDefault))
            // A null stored string or a null decode falls back to the declared default; the !!
            // throws if SYSTEM_DARK_MODE declares none.
            ThemeManager.darkMode = stored?.let {
                val format = senseSettings.stringSerializer
                format.decodeFromString(format.serializersModule.serializer<DarkMode?>(), it)
            } ?: setting.defaultValue!!
        }
    }

    fun setThemeFromSettings() {
        setDarkModeFromSettings()
        // Only an explicit true selects wiser mode; false or null both lead to sense mode.
        if (senseSettings.fetchBlocking(WISER_MODE) == true) {
            setWiserMode()
        } else {
            setSenseMode()
        }
    }

    fun setWiserMode() {
        // Blocks so the flag is written before the theme and icon change.
        runBlocking {
            senseSettings.update(setting = WISER_MODE, value = true)
        }
        ThemeManager.setTheme(ThemeId.SpruceGreen)
        updateAppIcon(isWiser = true)
    }

    /**
     * A null themeId falls back to SenseOrange; the flag is still set to false.
     */
    fun setSenseMode(themeId: ThemeId? = null) {
        runBlocking {
            senseSettings.update(setting = WISER_MODE, value = false)
        }
        ThemeManager.setTheme(themeId ?: ThemeId.SenseOrange)
        updateAppIcon(isWiser = false)
    }

    /**
     * Passing null stores null under the key and sets darkMode to null, which
     * updateResourcesBaseOnDarkModeSetting treats like Auto.
     */
    suspend fun setDarkMode(darkMode: DarkMode?) {
        val setting = stringSetting(SYSTEM_DARK_MODE.key, null)
        val encoded = darkMode?.let {
            val format = senseSettings.stringSerializer
            format.encodeToString(format.serializersModule.serializer<DarkMode>(), it)
        }
        senseSettings.update(setting, encoded)
        ThemeManager.darkMode = darkMode
    }

    /**
     * DONT_KILL_APP asks the system not to stop the running app when a component's state changes.
     */
    private fun updateAppIcon(isWiser: Boolean) = with(appContext.packageManager) {
        setComponentEnabledSetting(
            ComponentName(appContext, ACTIVITY_WISER_KEY),
            if (isWiser) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        setComponentEnabledSetting(
            ComponentName(appContext, ACTIVITY_SENSE_KEY),
            if (!isWiser) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * For example, Off gives MODE_NIGHT_NO, while both Auto and null give
     * MODE_NIGHT_FOLLOW_SYSTEM.
     */
    fun updateResourcesBaseOnDarkModeSetting() = with(ThemeManager.darkMode) {
        AppCompatDelegate.setDefaultNightMode(
            when (this) {
                DarkMode.On -> AppCompatDelegate.MODE_NIGHT_YES
                DarkMode.Off -> AppCompatDelegate.MODE_NIGHT_NO
                DarkMode.Auto -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
