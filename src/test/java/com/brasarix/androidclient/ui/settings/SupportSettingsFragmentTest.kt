/*
 * Opens the help screen through the nav controller and taps its rows through Compose semantics. It
 * checks that the contact-support row starts ContactUsActivity without meter help, and that the
 * learn library row navigates to the learn destination with the library link. Every wait steps the
 * paused frame clock by 17 ms per try.
 */
package com.brasarix.androidclient.ui.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.strings.R as StringsR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings → Help: contacting support and the learn library. */
@RunWith(RobolectricTestRunner::class)
class SupportSettingsFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Fixes the 17 ms frame step for every wait in this class.
     */
    private fun frames(condition: () -> Boolean) = signedIn.frames(17, condition)

    /** Taps the row showing [label], once the screen shows it. */
    private fun tap(label: Int) {
        val text = signedIn.app.getString(label)
        // This is a lambda, so each call searches a freshly built node list rather than one taken
        // before recomposition.
        val row = { signedIn.screenNodes()
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        frames { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
        // One more 17 ms frame lets the click's work run before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
    }

    @Test
    fun `help contacts support for a monitor and opens the learn library`() {
        nav.navigate(R.id.helpSettings)
        tap(StringsR.string.contact_support)
        // peek leaves the intent in the queue, so nextStartedActivity on the next line takes that
        // same intent.
        frames { shadowOf(signedIn.activity).peekNextStartedActivity() != null }
        val contact = shadowOf(signedIn.activity).nextStartedActivity
        assertEquals("com.brasarix.androidclient.ui.util.ContactUsActivity" to false,
            contact.component?.className to contact.getBooleanExtra("show_meter_help", true))

        tap(StringsR.string.learn_library)
        frames { nav.currentDestination?.id == R.id.learn }
        // The library link must reach the learn destination as its link argument, equal to the
        // string resource.
        assertEquals(signedIn.app.getString(StringsR.string.url_learn_library), nav.currentBackStackEntry?.arguments?.getString("link"))
    }
}
