/*
 * Opens the About partner screen through the nav controller and waits for the partner's
 * description in its Compose semantics. It then taps the email button and checks the intent of the
 * activity that the tap starts.
 */
package com.brasarix.androidclient.ui.settings

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings → About partner: the monitor's partner as the server describes it, with its contacts. */
@RunWith(RobolectricTestRunner::class)
class AboutPartnerSettingsFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()
    /**
     * This is a getter, so each use looks the controller up again from the activity.
     */
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `about partner shows the partner's description and its email button writes to the partner`() {
        nav.navigate(R.id.aboutPartnerSettings)
        // Steps the paused clock by 17 ms per try until any merged semantics node carries the
        // description text.
        signedIn.frames(17) {
            signedIn.screenNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Your electricity provider" } }
        }
        // single() requires exactly one node described as email; its click action is invoked
        // directly rather than through a touch event.
        signedIn.screenNodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("email") }
            .config[SemanticsActions.OnClick].action!!()
        // Lets the work posted by the click run on the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

        val email = shadowOf(signedIn.activity).nextStartedActivity
        // Comparing pairs checks the intent's action and data in one assertion, and the failure
        // message shows both when either differs.
        assertEquals(Intent.ACTION_SENDTO to "mailto:help@cityutility.example", email.action to email.dataString)
    }
}
