/*
 * Applies the app theme from stored settings or a given id and switches the launcher alias to
 * match. setWiserTheme stores the wiser flag and then reapplies the theme from settings. Whenever
 * wiser mode is on, SpruceGreen replaces the requested theme and the Wiser alias is enabled.
 * Otherwise the requested theme is used and the Sense alias is enabled.
 */
package com.brasarix.androidclient.ui.themes

import android.content.ComponentName
import android.content.pm.PackageManager

import com.brasarix.androidclient.SenseApp
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreSettings

/**
 * Applies the app theme and the matching launcher icon
 */
object ThemeUtil {

    fun setWiserTheme(enable: Boolean) {
        CoreSettings.wiserMode = enable
        setThemeFromSettings()
    }

    fun setThemeFromSettings() {
        setTheme(CoreSettings.appTheme)
    }

    /**
     * The stored value is used as an index into values(), so it must lie between 0 and the count
     * of ThemeIds minus one, or the lookup throws. For example, 0 picks the first declared
     * ThemeId.
     */
    fun setTheme(value: Int) {
        setTheme(ThemeManager.ThemeId.values()[value])
    }

    fun setTheme(themeId: ThemeManager.ThemeId) {
        val wiserMode = CoreSettings.wiserMode
        // Wiser mode overrides whatever theme was requested, and the second argument to
        // ThemeManager.setTheme is true only when wiser mode is off.
        val theme = if (wiserMode) ThemeManager.ThemeId.SpruceGreen else themeId
        setAlternateIcon(wiserMode)
        ThemeManager.setTheme(theme, !wiserMode)
    }

    // Switches the launcher entry between the Wiser and Sense activity aliases
    private fun setAlternateIcon(enable: Boolean) {
        val pm = SenseApp.getAppContext().getPackageManager()

        val wiserAlias = ComponentName(
                SenseApp.getAppContext(),
                "com.brasarix.androidclient.StartActivityWiser"
        )
        val senseAlias = ComponentName(
                SenseApp.getAppContext(),
                "com.brasarix.androidclient.StartActivitySense"
        )

        // The two calls set opposite states, so exactly one alias is enabled. DONT_KILL_APP keeps
        // the running process alive while each component state changes.
        pm.setComponentEnabledSetting(
                wiserAlias,
                if (enable)
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
                senseAlias,
                if (!enable)
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        )
    }

}
