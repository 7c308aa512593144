/*
 * Drives the power meter tab of a signed-in MainActivity under Robolectric, with the frame clock
 * paused, and checks what it shows against the seeded backend's live feed. Each test selects the
 * tab through the bottom navigation and waits for the resumed PowerMeterFragment before reading
 * its views. liveEndBehindNow waits for the first whole-second timestamp in the meter's cell
 * adapter and measures how far it lags the wall clock. Two tests build on that measure, one of
 * them after a sign-out and a new sign-in.
 */
package com.brasarix.androidclient.ui.powermeter

import android.widget.TextView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.controls.SenseWattsView
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragmentArgs
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.models.GraphScale
import com.google.android.material.navigation.NavigationBarView
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PowerMeterFragmentTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own sign-in;
     * the After hook below stops that instance's backend.
     */
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Each try advances the paused main-looper clock by 50 ms before checking, and the test fails
     * after 30 s of wall time.
     */
    private fun until(condition: () -> Boolean) = signedIn.frames(50, condition)

    /**
     * Includes nested fragments, so the tab fragments inside MainFragment are found too.
     */
    private fun shown() = signedIn.fragments()

    @Test
    fun `the power meter tab shows the live total and opens the day's usage from it`() {
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.powerMeter
        until { shown().any { it is PowerMeterFragment && it.isResumed } }
        // single() fails if the tab left zero or several PowerMeterFragment instances attached,
        // nested ones counted.
        val total = shown().filterIsInstance<PowerMeterFragment>().single().requireView().findViewById<SenseWattsView>(R.id.total_watts)
        // This is a lambda, so each call rereads the text the view shows at that moment.
        val watts = { total.findViewById<TextView>(R.id.watts).text.toString() }

        // Seed: the always-on load, the fridge and the lamp draw 305 W.
        until { watts() == "305" }
        total.performClick()
        until { shown().any { it is UsageFragment && it.isResumed } }
        val usage = shown().filterIsInstance<UsageFragment>().single()
        // Tapping the total must open usage on the day scale, which is read back from the
        // fragment's navigation arguments.
        assertEquals(GraphScale.DAY, UsageFragmentArgs.fromBundle(usage.requireArguments()).graphScale)
    }

    private fun openPowerMeter(): PowerMeterView {
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.powerMeter
        until { shown().any { it is PowerMeterFragment && it.isResumed } }
        return shown().filterIsInstance<PowerMeterFragment>().single().requireView().findViewById(R.id.power_meter_view)
    }

    /** How far the power meter's live end lies behind now, once the feed's first live point has reached it. */
    private fun liveEndBehindNow(meter: PowerMeterView): Duration {
        val cells = meter.mPmCellRecyclerViewAdapter
        // Before the first live point the adapter answers the clock's now; the feed stamps its points in whole seconds.
        until { cells.getLatestTimestamp().nano == 0 }
        return Duration.between(cells.getLatestTimestamp(), ZonedDateTime.now())
    }

    @Test
    fun `the power meter's live end is the feed's latest second`() {
        val behind = liveEndBehindNow(openPowerMeter())
        assertTrue("the live end lies $behind behind now", behind < Duration.ofSeconds(30))
    }

    @Test
    fun `after signing out and in again the feed's live points reach the power meter`() {
        val account = signedIn.app.accountManager
        account.logoutUser(true)
        until { !account.isLoggedIn() }
        // A frames call whose condition is already true returns after one 16 ms step, so this
        // advances the paused clock by 320 ms in total.
        repeat(20) { signedIn.frames { true } } // the sign-out reaches the app's repositories
        runBlocking { account.authenticateUser("ada@example.com", "correct-horse-1") }

        // There is no assertion here: the test passes once liveEndBehindNow sees a whole-second
        // timestamp, and fails through until's 30 s limit otherwise.
        liveEndBehindNow(openPowerMeter())
    }
}
