/*
 * Shows the settings tab rendered in Wiser dark colours. The test stores dark mode, signs in with
 * the fake-Wiser debug flag to turn Wiser mode on, applies the stored theme, and starts
 * MainActivity with the choreographer paused. After switching to the settings tab, it walks the
 * navigation host to the SettingsFragment and finds its Compose root. It lays the window out by
 * hand, then checks the texts, the corner pixel against the theme's screen colour, and the dark
 * container colour among the pixels.
 */
package com.brasarix.theme.legacy.compose

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.drawToBitmap
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.settings.SettingsFragment
import com.brasarix.androidclient.useBackend
import com.brasarix.settings.DEBUG_FAKE_WISER_MONITOR
import com.brasarix.settings.stringSetting
import com.brasarix.settings.update
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.legacy.SpruceGreenTheme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.settings.SYSTEM_DARK_MODE
import com.google.android.material.navigation.NavigationBarView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SenseThemeTest {
    /**
     * The backend starts at construction and is shut down after the test.
     */
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * This repeats the depth-first search in SenseMaterialThemeTest: it collects Compose roots and
     * does not look inside them.
     */
    private fun View.composeRoots(): List<ViewRootForTest> = when (this) {
        is ViewRootForTest -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
        else -> emptyList()
    }

    @Test
    fun `in Wiser dark mode the settings tab renders its list in the Wiser dark colours`() {
        // With the choreographer paused, frames do not run by themselves. That is why the window
        // is measured and laid out by hand further down.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication() as SenseApp
        // Notification permission is granted before MainActivity starts, so no permission request
        // runs during the test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking {
            app.useBackend(backend)
            val format = app.senseSettings.stringSerializer
            app.senseSettings.update(stringSetting(SYSTEM_DARK_MODE.key, null), format.encodeToString(DarkMode.On))
            // The debug setting that makes the account's monitor count as Wiser-branded: sign-in turns Wiser mode on
            app.senseSettings.update(DEBUG_FAKE_WISER_MONITOR, true)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
        // What SenseApp.onCreate does with the stored settings; not its AppCompat night-mode switch, which would
        // recreate the activities that earlier tests left in AppCompat's process-wide list.
        app.themeUtil.setThemeFromSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        // One second of looper time lets MainActivity settle before the tab is switched.
        looper.idleFor(Duration.ofSeconds(1))

        // Setting selectedItemId on the bottom bar is what switches to the settings tab.
        activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.settings
        looper.idleFor(Duration.ofSeconds(1))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // If the host has no primary navigation fragment, the single fragment it holds is used.
        // single() fails if there is none or more than one.
        val main = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.single()
        // The settings fragment is nested one manager further down, inside the tab's own fragment.
        val settings = main.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

        val root = settings.requireView().composeRoots().single()
        // The paused frames have not laid the window out; lay it out at a phone's size as a frame would.
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // EXACTLY specs force the decor view to 1080 by 2280 px, and layout places it at the
        // origin, giving the Compose root a real size to draw at.
        activity.window.decorView.run { measure(spec(1080), spec(2280)); layout(0, 0, 1080, 2280) }
        // This idle lets Compose react to the new size before the semantics texts are read.
        looper.idleFor(Duration.ofMillis(100))
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Account", "Security")))

        val theme = ThemeManager.currentTheme
        // Wiser mode with dark mode on must resolve to the dark SpruceGreen theme, whose colours
        // the pixel checks use.
        assertTrue(theme is SpruceGreenTheme && theme.isDarkMode)
        val screen = root.view.drawToBitmap()
        // The bar and the gaps between the groups in the screen colour, the rows in the dark container colour
        assertEquals(Integer.toHexString(theme.screenBG()), Integer.toHexString(screen.getPixel(1, 1)))
        val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
        assertTrue(darkColorScheme.background.groupedContainerBackground.toArgb() in pixels)
    }
}
