/*
 * Starts the app's main activity from its launch intent against a local backend, then checks that
 * the signed-out start screen shows the login and get-started views. Each test instance starts its
 * own BackendServer and shuts it down in stopBackend. The screen is drawn to a PNG file, and its
 * visible texts are printed for inspection.
 */
package com.brasarix.androidclient

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The README's start command: the app starts as a user opens it (SenseApp, then the launcher intent), against the
 * stand-in backend that its own environment setting points at; saves target/start-screen.png and prints the texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * These relative paths resolve against the working directory, so the test must run from the
     * module root.
     */
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `signed out, the app starts to the sign-in chooser`() {
        val app = RuntimeEnvironment.getApplication() as SenseApp
        runBlocking {
            // The backend is set before the activity is built, so the first screen already uses
            // it.
            app.useBackend(backend)
        }
        // If no launcher activity is found, MainActivity is started directly.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        // Runs the main-looper tasks queued during setup, so the screen has settled before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Writing fails if the target directory does not exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = visibleTexts(root)
        println("Visible texts: $texts")

        assertTrue(activity.findViewById<View>(R.id.login).isShown)
        assertTrue(activity.findViewById<View>(R.id.get_started).isShown)
    }

    /**
     * A hidden view drops its whole subtree, and blank texts are left out.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
