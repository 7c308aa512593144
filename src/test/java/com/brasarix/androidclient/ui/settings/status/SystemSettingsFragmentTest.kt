/*
 * Drives the System settings screen inside the signed-in main activity: it navigates there, steps
 * frames until Compose nodes appear, and then finds rows by their joined text. One test checks the
 * live mains readings, and that a time zone picked from the support-mode spinner reaches the
 * account manager. The other two run the two-dialog reset flow through resetData. resetData starts
 * collecting the account manager's events before the screen opens, and each test compares the
 * events that a right and a wrong password produce.
 */
package com.brasarix.androidclient.ui.settings.status

import android.view.View
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.brasarix.network.SessionManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.tree
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.theme.legacy.view.SensePasswordView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The System screen (Settings → System) as shown: live signals, the time zone list, resetting the monitor's data. */
@RunWith(RobolectricTestRunner::class)
class SystemSettingsFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()
    /**
     * A getter, so the nav controller is looked up from the current activity on each use.
     */
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Every wait in this class passes 17 to signedIn.frames and repeats until the condition holds.
     */
    private fun frames(condition: () -> Boolean) = signedIn.frames(17, condition)

    /** The screen's Compose nodes, merged as a user sees the rows. */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty()

    private fun open(): SystemSettingsFragment {
        nav.navigate(R.id.systemSettings)
        // The wait requires both the fragment and its Compose nodes, so callers never search an
        // empty node list.
        frames { signedIn.currentScreen() is SystemSettingsFragment && signedIn.screenNodes().isNotEmpty() }
        return signedIn.currentScreen() as SystemSettingsFragment
    }

    /** The dialog the screen has open, once shown. */
    private fun SystemSettingsFragment.dialog(): SenseDialogFragment {
        // The dialog is found by tag in the screen's child fragment manager. The wait also
        // requires its view, because confirm and the password lookup call requireView.
        frames { (childFragmentManager.findFragmentByTag("sense_alert_dialog_fragment_tag") as? SenseDialogFragment)?.view != null }
        return childFragmentManager.findFragmentByTag("sense_alert_dialog_fragment_tag") as SenseDialogFragment
    }

    private fun SenseDialogFragment.confirm() = requireView().findViewById<View>(com.brasarix.dialog.R.id.positive_button).performClick()

    @Test
    fun `the screen shows the live feed's mains readings and a time zone picked from its list is saved`() {
        signedIn.app.appSettings.supportMode = true // the list is offered in support mode
        val screen = open()
        frames { signedIn.screenNodes().any { it.text() == "Frequency 60.0 Hz" } }
        // Two nodes show the same voltage, so the test checks the count and not just that one is
        // present.
        assertEquals(2, signedIn.screenNodes().count { it.text() == "120.0 V" })

        val zones = screen.requireView().tree().filterIsInstance<Spinner>().single()
        // Selects the index whose item equals the zone; first throws if the list lacks that zone.
        zones.setSelection((0 until zones.count).first { zones.getItemAtPosition(it) == "America/Chicago" })
        frames { signedIn.app.accountManager.monitorTimeZone == "America/Chicago" }
    }

    /** Settings → System → Reset data, yes, then [password] in the second dialog; the account's events that follow. */
    private fun resetData(password: String): List<SessionManager.Event> {
        val events = mutableListOf<SessionManager.Event>()
        // The Unconfined dispatcher runs the collector at once on this thread up to its first
        // suspension, so it is subscribed before the reset starts and misses no event.
        CoroutineScope(Dispatchers.Unconfined).launch { signedIn.app.accountManager.events.collect { events += it } }
        val screen = open()
        val label = screen.getString(com.brasarix.strings.R.string.reset_data)
        frames { signedIn.screenNodes().any { it.text() == label } }
        // Invokes the row's click action straight from its semantics rather than through a touch.
        signedIn.screenNodes().first { it.text() == label }.config[SemanticsActions.OnClick].action!!()

        // Confirms the first dialog. The password dialog is then found under the same tag, so the
        // test waits for its password view to be shown before typing.
        screen.dialog().confirm()
        frames { screen.dialog().requireView().findViewById<SensePasswordView>(com.brasarix.dialog.R.id.password).isShown }
        screen.dialog().run {
            requireView().findViewById<SensePasswordView>(com.brasarix.dialog.R.id.password).setPassword(password)
            confirm()
        }
        // The returned list keeps filling after this returns, as the collector runs on.
        return events
    }

    @Test
    fun `reset data asks twice, takes the password, resets the monitor's data and signs out`() {
        val events = resetData("correct-horse-1")
        // Reset, the user is signed out (the message about the reset shows later)
        frames { events.size == 2 }
        // Compared as sets because the order of the two events is not checked.
        assertEquals(setOf(SessionManager.Event.UserLoggedOut, SessionManager.Event.ResetData), events.toSet())
    }

    @Test
    fun `reset data with a wrong password is refused, the Resetting dialog goes and the user stays signed in`() {
        val events = resetData("wrong-horse")
        frames { events.isNotEmpty() }
        // A refusal arrives as a single Error event that carries the server's reason text.
        assertEquals("Incorrect password", (events.single() as SessionManager.Event.Error).senseError?.errorReason)
        assertTrue(signedIn.app.accountManager.isLoggedIn())
        // The Resetting dialog goes with the refusal
        frames { signedIn.fragments().none { it is SenseDialogFragment } }
    }
}
