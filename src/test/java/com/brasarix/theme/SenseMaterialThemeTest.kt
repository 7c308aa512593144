/*
 * Renders the forgot-password screen inside MainActivity and checks that it is Compose content
 * using the light colour scheme. The test finds the single Compose root in the window, reads its
 * merged semantics texts for the expected labels, then draws the root to a bitmap and looks for
 * two scheme colours among its pixels.
 */
package com.brasarix.theme

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.theme.color.lightColorScheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes drawToBitmap render real pixels, which the colour checks depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SenseMaterialThemeTest {
    /**
     * The search goes depth first and stops at a Compose root without looking inside it. It
     * returns an empty list when the tree has no Compose roots.
     */
    private fun View.composeRoots(): List<ViewRootForTest> = when (this) {
        is ViewRootForTest -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
        else -> emptyList()
    }

    @Test
    fun `the forgot-password screen renders under the M3 theme in the Sense light colours`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.findViewById<TextView>(R.id.login).performClick()
        // The looper is idled after each click so the navigation it queued runs before the next
        // view is looked up.
        looper.idle()
        activity.findViewById<TextView>(R.id.forgot_password).performClick()
        looper.idle()

        // single() fails when the window has no Compose root or more than one, which confirms the
        // screen has exactly one.
        val root = activity.window.decorView.composeRoots().single()
        // true asks for the merged semantics tree. A node's Text is a list, so flatMap collects
        // every string and a missing value counts as empty.
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The whole text list is the failure message, so a missing label shows what was actually
        // rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Reset your password", "Reset password")))
        val screen = root.view.drawToBitmap()
        val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
        // These are exact ARGB matches: the colour must appear unblended in at least one pixel.
        assertTrue(lightColorScheme.background.groupedContainerBackground.toArgb() in pixels)
        assertTrue(lightColorScheme.text.primaryText.toArgb() in pixels)
    }
}
