/*
 * Drives the Settings tab of the signed-in main screen through its Compose semantics. Rows are
 * found by the text they show and tapped by invoking their click action, and each wait steps the
 * paused frame clock by 17 ms per try. Tests open Settings from the bottom navigation, then move
 * through Account, Notifications, Help, electricity cost and About, checking the texts or
 * destination each one reaches. One test turns notifications off in the shadow NotificationManager
 * to bring up the warning banner, then checks that two quick taps open its dialog only once.
 */
package com.brasarix.androidclient.ui.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.strings.R as StringsR
import com.google.android.material.navigation.NavigationBarView
import java.time.Duration
import java.time.Year
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens that the Settings tab's rows open, with the texts they show. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Flattens every text of every merged node on the top screen, so a node holding several texts
     * adds all of them.
     */
    private fun texts() = signedIn.screenNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Waits until the screen on top shows all of [expected]. */
    private fun shows(vararg expected: String) = signedIn.frames(17) { texts().containsAll(expected.toList()) }

    /** The node showing [text] on the screen on top, if any. */
    private fun row(text: String) = signedIn.screenNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps the row showing [label] on the screen on top. */
    private fun tap(label: Int) {
        val text = signedIn.app.getString(label)
        // Waits first because the row may not be composed yet; row is then searched again, since
        // each call builds a fresh node list.
        signedIn.frames(17) { row(text) != null }
        row(text)!!.config[SemanticsActions.OnClick].action!!()
        // Advances one 17 ms frame so the click's navigation or state change is applied before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
    }

    private fun openSettings() {
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.settings
        // When the main screen is on top, currentScreen resolves to the tab inside MainFragment,
        // so this matches the Settings tab itself.
        signedIn.frames(17) { signedIn.currentScreen() is SettingsFragment }
    }

    @Test
    fun `after Account and Back the menu shows its rows, and notifications lists each notification by name`() {
        openSettings()
        tap(StringsR.string.account)
        // Waits for Account to replace the menu before pressing Back, so that Back returns to
        // Settings.
        signedIn.frames(17) { signedIn.currentScreen() !is SettingsFragment }
        signedIn.activity.onBackPressedDispatcher.onBackPressed()
        signedIn.frames(17) { signedIn.currentScreen() is SettingsFragment }
        tap(StringsR.string.notifications)
        // containsAll ignores order and any other texts on the screen.
        shows("New device", "System offline", "Always on change", "New peak", "Monthly email report")
    }

    @Test
    fun `the help row is labelled Help and opens help`() {
        openSettings()
        tap(StringsR.string.help)
        // The test requires both this destination and the contact row text, so a Help row that
        // opens some other screen fails here.
        signedIn.frames(17) { signedIn.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.helpSettings }
        shows(signedIn.app.getString(StringsR.string.contact_support))
    }

    @Test
    fun `a double tap on the notifications-off banner opens its dialog once`() {
        // Notifications are turned off in the shadow service before Settings opens, which makes
        // the warning banner appear.
        shadowOf(signedIn.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        openSettings()
        tap(StringsR.string.notifications)
        val banner = signedIn.app.getString(StringsR.string.notification_warning_message)
        shows(banner)
        // The same click action is kept and called twice with no frame in between, as a double tap
        // would call it.
        val onClick = row(banner)!!.config[SemanticsActions.OnClick].action!!
        onClick()
        onClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        // Counts the dialog fragments among the top screen's children; a dialog opened by each tap
        // would make this 2.
        assertEquals(1, signedIn.currentScreen().childFragmentManager.fragments.filterIsInstance<SenseDialogFragment>().size)
    }

    @Test
    fun `the default electricity cost screen asks for the cost`() {
        openSettings()
        tap(StringsR.string.electricity_info)
        tap(StringsR.string.default_electricity_cost)
        // All three texts must show at once on the cost screen, which is reached through the
        // electricity info row.
        shows("Default cost", "What is your electricity cost?", "Find the cost on your electricity bill, or look up typical rates near you.")
    }

    @Test
    fun `about shows the trademark line of this year`() {
        openSettings()
        tap(StringsR.string.about_sense)
        // Year.now() makes the expected line follow the year of the test machine's clock.
        shows("Brasarix® © ${Year.now().value}")
    }
}
