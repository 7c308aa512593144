/*
 * Covers sign-in from the chooser: a plain sign-in, a sign-in with MFA, and the forgot-password
 * form, all against a BackendServer that init makes the app's environment. signIn opens
 * MainActivity, taps Log in, fills the form, taps the button and returns at once; waitFor then
 * pumps the main looper until the network result moves navigation on. On the MFA and reset
 * screens, the tests call the fragment's view model directly instead of typing into the screen.
 */
package com.brasarix.androidclient.ui.access

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.access.mfa.MFAFragmentArgs
import com.brasarix.androidclient.ui.access.mfa.MFAViewModel
import com.brasarix.theme.legacy.view.SensePasswordView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.totp
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    init {
        runBlocking {
            app.useBackend(backend)
        }
    }

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * Id of the nav host's current destination, or null while no destination is set.
     */
    private fun FragmentActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Polls done for up to 15 s, giving the main looper 100 ms and other threads 20 ms of real
     * time each round. It returns silently on timeout and leaves the following assertions to fail.
     */
    private fun FragmentActivity.waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(15).toNanos()
        while (!done() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun signIn(email: String, password: String): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fails early if the Log in tap did not reach the sign-in form.
        assertEquals(R.id.loginFragment, activity.destination())
        activity.findViewById<EditText>(R.id.email).setText(email)
        activity.findViewById<SensePasswordView>(R.id.password).password = password
        activity.findViewById<android.view.View>(R.id.login_button).performClick()
        // Returned without waiting, so each caller decides what to wait for.
        return activity
    }

    @Test
    fun `signing in from the chooser's Log in opens the main screen`() {
        val activity = signIn("ada@example.com", "correct-horse-1")
        activity.waitFor { activity.destination() != R.id.loginFragment }
        assertTrue(app.accountManager.isLoggedIn())
        assertEquals(1001, app.accountManager.userId())
        // The main screen is on the back stack (the notification prompt may open over it).
        activity.findNavController(R.id.nav_host_fragment).getBackStackEntry(R.id.main)
    }

    @Test
    fun `an account with MFA asks for the code, then the code signs in`() {
        val activity = signIn("grace@example.com", "second-key-2")
        activity.waitFor { activity.destination() != R.id.loginFragment }
        assertEquals(R.id.MFAFragment, activity.destination())
        // A password alone does not sign in an MFA account, so the app is still signed out on the
        // MFA screen.
        assertFalse(app.accountManager.isLoggedIn())

        val mfa = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        val args = MFAFragmentArgs.fromBundle(mfa.requireArguments())
        // The code comes from the backend's totp helper and the account's shared secret. login
        // runs on the fragment's own view model, with the email and MFA token taken from the
        // fragment's arguments.
        ViewModelProvider(mfa)[MFAViewModel::class.java].login(args.email, args.mfaToken, totp("JBSWY3DPEHPK3PXP"))
        activity.waitFor { activity.destination() != R.id.MFAFragment }
        assertEquals("grace@example.com", app.accountManager.email())
        // getBackStackEntry throws when main is not on the back stack, so the call itself is the
        // check.
        activity.findNavController(R.id.nav_host_fragment).getBackStackEntry(R.id.main)
    }

    @Test
    fun `forgot password sends the reset for the typed email and returns to the sign-in form`() {
        // An empty password is enough, because this test only needs the email typed on the form.
        val activity = signIn("ada@example.com", "")
        activity.findViewById<android.view.View>(R.id.forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.forgotPasswordFragment, activity.destination())

        val reset = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        val viewModel = ViewModelProvider(reset)[ForgotPasswordViewModel::class.java]
        // The view model picks up the typed email only after some looper work, so the test waits
        // for it before resetting.
        activity.waitFor { viewModel.email == "ada@example.com" }
        viewModel.resetPassword()
        activity.waitFor { activity.destination() != R.id.forgotPasswordFragment }
        assertEquals(R.id.loginFragment, activity.destination())
    }

    @Test
    fun `each keystroke in the forgot password field is kept at once and in order`() {
        val activity = signIn("ada@example.com", "")
        activity.findViewById<android.view.View>(R.id.forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reset = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        val viewModel = ViewModelProvider(reset)[ForgotPasswordViewModel::class.java]
        activity.waitFor { viewModel.email == "ada@example.com" }
        // Each prefix of the address, one character longer per round, stands for one keystroke.
        // The assertion right after each update requires the new value to be readable without any
        // idling.
        for (typed in 1.."bob@example.com".length) {
            viewModel.updateEmail("bob@example.com".take(typed))
            assertEquals("bob@example.com".take(typed), viewModel.email)
        }
    }
}
