/*
 * Checks the dashboard view model's loaded state and the hiding of its carbon card against a
 * signed-in app's seeded backend. loaded() counts the state as loaded only when cumulative usage
 * has finished and the comparison exists and is no longer loading. loadedDashboard fetches the
 * view model through SignedInApp, calls loadState and waits for that point, so each check reads
 * settled data.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.DashboardState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun DashboardViewModel.loaded() =
        (state as? DashboardState)?.takeIf { !it.isLoadingCumulativeUsage && it.compare?.isLoading == false }

    private fun loadedDashboard() = signedIn.viewModel(DashboardViewModel::class.java).also {
        it.loadState()
        signedIn.until { it.loaded() != null }
    }

    @Test
    fun `the dashboard loads the billing cycle's usage and the comparison with similar homes`() {
        val state = loadedDashboard().loaded()!!

        // Seed: 305 W run all the time, so the cycle's kWh grow 7.32 a day; similar homes average 450 W.
        val usage = state.cumulativeUsageCache!!.cumulativeUsage
        val totals = usage.consumption.totals
        assertTrue(totals.isNotEmpty())
        // The last running total must equal the cycle's total.
        assertEquals(usage.consumption.total, totals.last(), 1e-9)
        // Worked number: 305 W for 24 hours is 0.305 kW × 24 h = 7.32 kWh a day; the step is
        // checked only when at least two totals exist.
        if (totals.size > 1) assertEquals(7.32, totals[1] - totals[0], 1e-6)
        val compare = state.compare!!
        assertEquals("Last 30 days", compare.periodTitle)
        assertEquals(10, compare.widgetState!!.cohort)
        // 32% less follows from this home's 305 W against the similar homes' 450 W.
        assertEquals("Overall usage: 32% less than similar homes", compare.comparisonSummaryText)
        assertFalse(state.carbonState.isCardHidden)
    }

    @Test
    fun `hiding the carbon card hides it and stores the choice in the user's settings`() {
        val viewModel = loadedDashboard()

        viewModel.hideCarbonCard()
        signedIn.until { (viewModel.state as DashboardState).carbonState.isCardHidden }

        // The choice must reach the account manager's stored settings, not only the view model's
        // state.
        assertTrue(signedIn.app.accountManager.dashboardCarbonCardHidden())
        // Loading again must still report the card hidden.
        assertTrue(loadedDashboard().loaded()!!.carbonState.isCardHidden)
    }
}
