/*
 * Drives the goals screen, reached from the dashboard tab, with the choreographer paused. goals()
 * opens the dashboard, waits for it, navigates to goals and returns the shown fragment's view
 * model. loaded() keeps stepping frames until the state is a GoalsState that is not loading. Edits
 * and additions go through the GoalEditFragment's view model, and each test waits for the goals
 * list to show the change.
 */
package com.brasarix.goals

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.dashboard.DashboardFragmentDirections
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.goals.GoalsViewModel.GoalsState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class GoalsFragmentTest {
    // The dashboard animates without end; frames then wait for the test to advance the clock.
    private val signedIn = ShadowChoreographer.setPaused(true).let { SignedInApp() }

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    private fun GoalsViewModel.loaded(): GoalsState {
        var state: GoalsState? = null
        // also stores the candidate on every poll, so state holds the one that ended the wait.
        signedIn.frames { (getState() as? GoalsState)?.takeIf { !it.isLoading }.also { state = it } != null }
        return state!!
    }

    /** The dashboard tab, then its goals. */
    private fun goals(): GoalsViewModel {
        val nav = signedIn.activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        MainFragment.Tabs.navigateToBottomTabDashboard(nav)
        signedIn.frames { nav.currentDestination?.id == com.brasarix.androidclient.R.id.dashboard }
        nav.navigate(DashboardFragmentDirections.toGoals())
        return signedIn.shown<GoalsFragment>().viewModel
    }

    @Test
    fun `a goal edited on the goals screen keeps its new amount`() {
        val goals = goals()
        goals.editGoal(goals.loaded().consumptionGoals.single())
        signedIn.shown<GoalEditFragment>().viewModel.run { amountUpdated(450); saveClicked() }
        signedIn.frames { goals.loaded().consumptionGoals.single().quantity == 450 }
    }

    @Test
    fun `adding past the server's goal limit shows the limit dialog`() {
        val goals = goals()
        // Adds goals 2 to 10 with amounts 402 to 410, one at a time, and waits for each to appear,
        // so the list reaches ten goals.
        for (n in 2..10) {
            goals.addNewGoal()
            signedIn.shown<GoalEditFragment>().viewModel.run { amountUpdated(400 + n); saveClicked() }
            signedIn.frames { goals.loaded().consumptionGoals.size == n }
        }
        // The next add is expected to open a dialog in the goals fragment instead of the edit
        // screen.
        goals.addNewGoal()
        signedIn.frames { signedIn.shown<GoalsFragment>().childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } }
    }

    @Test
    fun `a goal added on the goals screen is saved and can be deleted`() {
        val goals = goals()
        // The seeded backend starts with a single goal of 400.
        assertEquals(listOf(400), goals.loaded().consumptionGoals.map { it.quantity })

        goals.addNewGoal()
        signedIn.shown<GoalEditFragment>().viewModel.run { amountUpdated(500); saveClicked() }
        signedIn.frames { goals.loaded().consumptionGoals.size == 2 }
        // Sorted, because the order of the list is not checked.
        assertEquals(listOf(400, 500), goals.loaded().consumptionGoals.map { it.quantity }.sorted())

        goals.editGoal(goals.loaded().consumptionGoals.first { it.quantity == 400 })
        // Deleting the 400 goal must leave only the added 500.
        signedIn.shown<GoalEditFragment>().viewModel.deleteClicked()
        signedIn.frames { goals.loaded().consumptionGoals.size == 1 }
        assertEquals(listOf(500), goals.loaded().consumptionGoals.map { it.quantity })
    }
}
