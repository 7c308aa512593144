/*
 * Checks, under Robolectric, that with debug mode on, the login chooser shown when the main
 * activity starts displays the name of the environment held in the settings. The environment and
 * the debug flag are both written before the activity is built, so the screen finds them as it is
 * created.
 */
package com.brasarix.androidclient.ui.access

import android.os.Looper
import android.widget.TextView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartLoginChooserFragmentTest {

    @Test
    fun `in debug mode the chooser shows the environment in use`() {
        val app = RuntimeEnvironment.getApplication() as SenseApp
        // runBlocking waits for the settings write to complete before the activity is built; the
        // view must show this Environment's second argument.
        runBlocking { app.senseSettings.update(ENVIRONMENT, Environment("STUB", "Stand-in", "http://127.0.0.1:1/apiservice/api/v1", "ws://127.0.0.1:1")) }
        app.appSettings.debugMode = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Running the main looper's queued tasks lets posted UI work finish before the view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val environment = activity.findViewById<TextView>(R.id.current_environment)
        assertTrue(environment.isShown)
        assertEquals("Stand-in", environment.text.toString())
    }
}
