package com.brasarix.datasharing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
    private fun partner(): SemanticsNode? = signedIn.screenNodes().dropWhile { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == "City Utility" }
    }.firstOrNull { SemanticsActions.OnClick in it.config }

    @Test
    fun `a partner listed under data sharing opens its consent screen`() {
        nav.navigate(R.id.dataSharingSettings)
        signedIn.frames(17) { signedIn.currentScreen() is DataSharingSettingsFragment && partner() != null }
        partner()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

        val started = shadowOf(signedIn.activity).nextStartedActivity
        assertEquals(DataSharingActivity::class.java.name, started.component?.className)
        assertEquals(11, started.getSerializableExtra("data_sharing_entry_partner_id"))
    }
}
