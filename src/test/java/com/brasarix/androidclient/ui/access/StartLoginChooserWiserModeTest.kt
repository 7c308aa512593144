/*
 * Checks that with the Wiser mode setting on before the main activity starts, the login chooser
 * shows both logos and the login button. runBlocking makes the setting stored before the activity
 * is built, and the main looper is run idle so posted UI work has finished before isShown is read.
 */
package com.brasarix.androidclient.ui.access

import android.os.Looper
import android.view.View
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.settings.update
import com.brasarix.theme.settings.WISER_MODE
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartLoginChooserWiserModeTest {
    /**
     * Read as the test class is created, so each test shares this application instance.
     */
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @Test
    fun `in Wiser mode the chooser shows the Wiser logos`() {
        runBlocking { app.senseSettings.update(WISER_MODE, true) }
        // Unlike the debug-mode test, this one also makes the activity visible before the views'
        // isShown is checked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.findViewById<View>(R.id.logo_wiser).isShown)
        assertTrue(activity.findViewById<View>(R.id.logo_square_d).isShown)
        assertTrue(activity.findViewById<View>(R.id.login).isShown)
    }
}
