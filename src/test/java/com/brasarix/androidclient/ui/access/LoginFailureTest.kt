package com.brasarix.androidclient.ui.access

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.view.SensePasswordView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

    /**
     * A snackbar leaves only through its timeout or out-animation on the main looper, which Robolectric empties between
     * tests. One that an earlier test left showing (LoginFragmentTest's forgot-password one) would keep SnackbarUtil's
     * static "one is showing" flag set, so this test's alert is dropped, and stay current in Material's process-wide
     * SnackbarManager, so this one would wait behind it. Clear both, as that earlier snackbar's end would have.
     */
    @Before
    fun forgetEarlierTestsSnackbar() {
        SnackbarUtil::class.java.getDeclaredField("mIsShown").apply { isAccessible = true }.setBoolean(null, false)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun `a refused sign-in closes the loading dialog and shows the server's reason in a failure snackbar`() {
        runBlocking {
            app.useBackend(backend)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.findViewById<TextView>(R.id.login).performClick()
        looper.idle()
        activity.findViewById<EditText>(R.id.email).setText("ada@example.com")
        activity.findViewById<SensePasswordView>(R.id.password).setPassword("wrong")
        activity.findViewById<TextView>(R.id.login_button).performClick()

        var snackbarText: TextView? = null
        for (i in 0 until 400) {
            looper.idle()
            snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text)
            if (snackbarText != null) break
            Thread.sleep(50)
        }
        assertEquals("Unable to authenticate: bad email or password", snackbarText?.text.toString())
        val login = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single { it is LoginFragment }
        assertTrue(login.childFragmentManager.fragments.none { it is SenseDialogFragment })
    }
}
