/*
 * Covers how stored theme settings turn into the running theme. The first test writes dark mode
 * and Wiser mode into senseSettings, then calls the two ThemeUtil steps that app start runs. It
 * checks ThemeManager, the AppCompat night mode, and which launcher alias the package manager
 * resolves. The second test turns Wiser mode on by signing in with the fake-Wiser debug setting
 * and reads it back.
 */
package com.brasarix.theme.legacy

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.brasarix.androidclient.SenseApp
import com.brasarix.settings.DEBUG_FAKE_WISER_MONITOR
import com.brasarix.settings.fetchBlocking
import com.brasarix.settings.stringSetting
import com.brasarix.settings.update
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.legacy.ThemeManager.ThemeId
import com.brasarix.theme.settings.SYSTEM_DARK_MODE
import com.brasarix.theme.settings.WISER_MODE
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class ThemeUtilTest {
    private val app = RuntimeEnvironment.getApplication() as SenseApp
    /**
     * The backend starts as the instance is created, once per test, and is shut down after each
     * test.
     */
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `the stored dark mode and Wiser mode are applied as at start, and the launcher opens the Wiser alias`() {
        runBlocking {
            val format = app.senseSettings.stringSerializer
            // Dark mode is written as a string setting under the same key, holding the DarkMode
            // value encoded with the settings' own serializer.
            app.senseSettings.update(stringSetting(SYSTEM_DARK_MODE.key, null), format.encodeToString(DarkMode.On))
            app.senseSettings.update(WISER_MODE, true)
        }
        // What SenseApp.onCreate does with the stored settings
        app.themeUtil.setThemeFromSettings()
        // This second step is what sets AppCompat's process-wide night mode, checked as
        // MODE_NIGHT_YES below.
        app.themeUtil.updateResourcesBaseOnDarkModeSetting()

        assertEquals(DarkMode.On, ThemeManager.darkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Wiser mode selects the SpruceGreen theme, and dark mode makes it the dark variant.
        assertEquals(ThemeId.SpruceGreen, ThemeManager.currentThemeId)
        assertTrue(ThemeManager.currentTheme is SpruceGreenTheme && ThemeManager.currentTheme.isDarkMode)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The intent is limited to this package, so only the app's own launcher entries are
        // listed. Exactly one, the Wiser alias, must resolve.
        val opened = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf(ACTIVITY_WISER_KEY), opened)
    }

    @Test
    fun `signing in to a Wiser monitor switches the app to Wiser mode`() {
        runBlocking {
            // The debug flag is written after pointing the app at the backend and before signing
            // in, so sign-in sees a Wiser monitor.
            app.useBackend(backend)
            // The debug setting that makes the account's monitor count as Wiser-branded
            app.senseSettings.update(DEBUG_FAKE_WISER_MONITOR, true)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
        // Sign-in must both store Wiser mode and switch the theme, so the test checks both.
        assertEquals(true, app.senseSettings.fetchBlocking(WISER_MODE))
        assertEquals(ThemeId.SpruceGreen, ThemeManager.currentThemeId)
    }
}
