package com.brasarix.theme.legacy

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.brasarix.androidclient.SenseApp
import com.brasarix.settings.stringSetting
import com.brasarix.settings.update
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.legacy.ThemeManager.ThemeId
import com.brasarix.theme.settings.SYSTEM_DARK_MODE
import com.brasarix.theme.settings.WISER_MODE
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeUtilTest {
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @Test
    fun `the stored dark mode and Wiser mode are applied as at start, and the launcher opens the Wiser alias`() {
        runBlocking {
            val format = app.senseSettings.stringSerializer
            app.senseSettings.update(stringSetting(SYSTEM_DARK_MODE.key, null), format.encodeToString(DarkMode.On))
            app.senseSettings.update(WISER_MODE, true)
        }
        // What SenseApp.onCreate does with the stored settings
        app.themeUtil.setThemeFromSettings()
        app.themeUtil.updateResourcesBaseOnDarkModeSetting()

        assertEquals(DarkMode.On, ThemeManager.darkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ThemeId.SpruceGreen, ThemeManager.currentThemeId)
        assertTrue(ThemeManager.currentTheme is SpruceGreenTheme && ThemeManager.currentTheme.isDarkMode)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val opened = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf(ACTIVITY_WISER_KEY), opened)
    }
}
