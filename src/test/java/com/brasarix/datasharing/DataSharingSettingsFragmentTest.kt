/*
 * Lists the monitor's data sharing partners in Settings and changes City Utility's consent twice
 * through its consent screen. changeConsent drives both activities' lifecycles by hand. It pauses
 * the settings activity while DataSharingActivity is built and stops it once that is up. After the
 * consent screen finishes, it restarts the settings activity, hands it the result and resumes it.
 * The list must then show the new consent, and the last check reads the consent from the account
 * manager.
 */
package com.brasarix.datasharing

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.composeNodes
import com.brasarix.dialog.SenseDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings → Data sharing: the monitor's partners, each opening its consent screen. */
@RunWith(RobolectricTestRunner::class)
class DataSharingSettingsFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    /** The partner's "Consent" row, the one below its name. */
    private fun partner(): SemanticsNode? = signedIn.screenNodes().dropWhile { n -> "City Utility" !in n.text() }
        .firstOrNull { SemanticsActions.OnClick in it.config }

    /** The partner's consent, as its row shows it. */
    private fun consent() = partner()?.text()?.lastOrNull()

    /**
     * Taps the partner, and on the consent screen that it starts for its result the primary button (and the
     * confirmation, when disabling); the settings stop meanwhile and get the result as they start again.
     */
    private fun changeConsent(confirm: Boolean) {
        partner()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        val started = shadowOf(signedIn.activity).nextStartedActivity
        assertEquals(DataSharingActivity::class.java.name, started.component?.className)
        // The partner id travels as a serializable extra under this key; 11 is the partner id the
        // other data sharing test also uses.
        assertEquals(11, started.getSerializableExtra("data_sharing_entry_partner_id"))

        // Pausing before the new activity is built and stopping after it is set up follows the
        // order in which one activity gives way to another.
        signedIn.controller.pause()
        val screen = Robolectric.buildActivity(DataSharingActivity::class.java, started).setup()
        signedIn.controller.stop()
        val consentScreen = screen.get()
        val primary = consentScreen.getString(if (confirm) com.brasarix.strings.R.string.disable_data_sharing else com.brasarix.strings.R.string.enable_data_sharing)
        var button: SemanticsNode? = null
        // The button is matched by its whole text list: a single string equal to the label for the
        // chosen action.
        signedIn.frames(17) { consentScreen.window.decorView.composeNodes().firstOrNull { n -> n.text() == listOf(primary) }.also { button = it } != null }
        button!!.config[SemanticsActions.OnClick].action!!()
        // Disabling asks for confirmation in a dialog; enabling goes straight through.
        if (confirm) {
            var dialog: SenseDialogFragment? = null
            signedIn.frames(17) { consentScreen.supportFragmentManager.fragments.filterIsInstance<SenseDialogFragment>().firstOrNull { it.view != null }.also { dialog = it } != null }
            dialog!!.requireView().findViewById<View>(com.brasarix.dialog.R.id.positive_button).performClick()
        }
        signedIn.frames(17) { consentScreen.isFinishing }

        screen.pause()
        signedIn.controller.restart()
        // The result is delivered between restart and resume, so the settings get it as they start
        // again.
        shadowOf(signedIn.activity).receiveResult(started, shadowOf(consentScreen).resultCode, shadowOf(consentScreen).resultIntent)
        signedIn.controller.resume()
        // The consent activity is torn down last, once the settings activity is back in front.
        screen.stop().destroy()
    }

    /**
     * Keeps the text pieces apart instead of joining them, so consent() can take the last piece as
     * the partner's status.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun `each consent change on a partner's consent screen shows on the list when it returns`() {
        nav.navigate(R.id.dataSharingSettings)
        signedIn.frames(17) { signedIn.currentScreen() is DataSharingSettingsFragment && partner() != null }
        val enabled = signedIn.activity.getString(R.string.enabled)
        val disabled = signedIn.activity.getString(R.string.disabled)
        // The seeded consent starts off.
        assertEquals(disabled, consent())

        changeConsent(confirm = false)
        signedIn.frames(17) { consent() == enabled }
        changeConsent(confirm = true)
        signedIn.frames(17) { consent() == disabled }
        assertEquals(false, signedIn.app.accountManager.currentMonitor()!!.dataSharing.single().consentEnabled)
    }
}
