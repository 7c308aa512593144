/*
 * Fills in the sign-in form in MainActivity with a wrong password against a BackendServer. It then
 * checks that the failure snackbar shows the backend's message and that LoginFragment no longer
 * holds a SenseDialogFragment, the loading dialog.
 */
package com.brasarix.androidclient.ui.access

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.theme.legacy.view.SensePasswordView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class LoginFailureTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `a refused sign-in closes the loading dialog and shows the server's reason in a failure snackbar`() {
        runBlocking {
            app.useBackend(backend)
        }
        // visible() attaches the window, so the snackbar can be shown and found by id.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The chooser's Log in button opens the sign-in form, and idling lets that navigation run.
        activity.findViewById<TextView>(R.id.login).performClick()
        looper.idle()
        activity.findViewById<EditText>(R.id.email).setText("ada@example.com")
        activity.findViewById<SensePasswordView>(R.id.password).setPassword("wrong")
        activity.findViewById<TextView>(R.id.login_button).performClick()

        var snackbarText: TextView? = null
        // Up to 400 rounds of an idle plus a 50 ms sleep, about 20 seconds, for the network reply
        // to be posted back.
        for (i in 0 until 400) {
            looper.idle()
            snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text)
            if (snackbarText != null) break
            Thread.sleep(50)
        }
        assertEquals("Unable to authenticate: bad email or password", snackbarText?.text.toString())
        // LoginFragment is found among the children of the activity's fragments, that is, inside
        // the nav host; single() fails if it is missing or appears twice.
        val login = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single { it is LoginFragment }
        assertTrue(login.childFragmentManager.fragments.none { it is SenseDialogFragment })
    }
}
