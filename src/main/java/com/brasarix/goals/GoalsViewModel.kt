/*
 * Loads three lists of goal notifications from the repository, turns them into Goal objects held
 * in GoalsState, and lets the UI toggle, add or edit goals through one-shot events. The raw
 * repository result is kept in a field that loadGoals sets and each toggle replaces, and
 * toggleGoal and addNewGoal read it. A toggle changes state first, then sends the changed item to
 * the repository. Failures clear loading or restore the earlier state, then emit an Error event.
 */
package com.brasarix.goals

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.navigation.NavDirections
import com.brasarix.goals.models.Goal
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GoalsViewModel @Inject constructor(
    private val goalsRepository: GoalsRepository
) : AndroidDataFlow(defaultState = GoalsState()) {

    // We store the return value from the repository so that we can access item id's when
    // trying to perform a specific action on an item, i.e. toggling a single item
    private lateinit var result: GoalNotifications

    /**
     * Loading starts as soon as the view model is created, so the result field is filled by the
     * first successful load.
     */
    init {
        loadGoals()
    }

    /**
     * Both setState calls copy the state captured when the action started, so the second one sets
     * isLoading back to false itself.
     */
    fun loadGoals() = actionOn<GoalsState>(
        { state ->
            setState(state.copy(isLoading = true))
            result = goalsRepository.getGoalNotifications()
            setState(
                state.copy(
                    isLoading = false,
                    consumptionGoals = result.consumption.mapToGoals(),
                    productionGoals = result.production.mapToGoals(),
                    alwaysOnGoals = result.alwaysOn.mapToGoals()
                )
            )
        },
        { e, state ->
            setState(state.copy(isLoading = false))
            Timber.w(e, "Error fetching goals")
            // The exception is converted to a SenseError for the UI after the loading flag is
            // cleared.
            sendEvent(GoalsEvent.Error(e.toSenseError()))
        }
    )

    /**
     * The lists are checked in order: consumption, then production, then always-on. The first list
     * with a matching id wins. If no list matches, reading notificationsItem throws, and the error
     * handler runs.
     */
    fun toggleGoal(goal: Goal, isActive: Boolean) = actionOn<GoalsState>(
        { state ->
            // Left unassigned when the goal is in none of the lists
            lateinit var notificationsItem: GoalNotificationsItem
            with(goal.id) {
                when {
                    state.consumptionGoals.any { it.id == this } -> {
                        setState(
                            state.copy(consumptionGoals = state.consumptionGoals.mapTargetGoal(
                                this
                            ) { it.copy(isActive = isActive) }
                            )
                        )
                        // The state is changed before the item is looked up and the repository is
                        // called. A missing item throws through error(), and the handler then
                        // reverts the change.
                        notificationsItem = result.consumption.find { it.id == this }
                            ?: error("Can't find goal in consumption result")
                    }
                    state.productionGoals.any { it.id == this } -> {
                        setState(
                            state.copy(productionGoals = state.productionGoals.mapTargetGoal(
                                this
                            ) { it.copy(isActive = isActive) }
                            )
                        )
                        notificationsItem = result.production.find { it.id == this }
                            ?: error("Can't find goal in production result")
                    }
                    state.alwaysOnGoals.any { it.id == this } -> {
                        setState(
                            state.copy(alwaysOnGoals = state.alwaysOnGoals.mapTargetGoal(
                                this
                            ) { it.copy(isActive = isActive) }
                            )
                        )
                        notificationsItem = result.alwaysOn.find { it.id == this }
                            ?: error("Can't find goal in always on result")
                    }
                }
            }
            // The repository answer replaces the stored result, so later toggles and the limit
            // check see fresh data. The state lists are not rebuilt from it.
            result =
                goalsRepository.updateUsageNotificationFetchAll(notificationsItem.copy(active = isActive))
        },
        { e, state ->
            Timber.w(e, "Error updating goal")
            // Restores the state captured at the start of the action, which undoes the change
            // already made to the list.
            setState(state)
            sendEvent(GoalsEvent.Error(e.toSenseError()))
        }
    )

    fun addNewGoal() = actionOn<GoalsState> {
        // goalsLimitReached is nullable. Comparing it with true treats null as not reached, so
        // navigation still happens.
        when (result.goalsLimitReached == true) {
            true -> sendEvent(GoalsEvent.MaxLimitReached)
            false -> sendEvent(GoalsEvent.Navigate(GoalsFragmentDirections.toGoalEditFragment()))
        }
    }

    /**
     * The selected goal is passed as the navigation argument to the edit screen.
     */
    fun editGoal(goal: Goal) = actionOn<GoalsState> { sendEvent(GoalsEvent.Navigate(GoalsFragmentDirections.toGoalEditFragment(goal))) }

    /**
     * Only items whose id equals goalId are replaced. For ids [1, 2, 3] and goalId 2, only the
     * second goal goes through updateFun. With no match, the list comes back with the same items.
     */
    internal fun List<Goal>.mapTargetGoal(
        goalId: Int,
        updateFun: (Goal) -> Goal
    ): List<Goal> =
        map { goal ->
            when (goal.id) {
                goalId -> updateFun(goal)
                else -> goal
            }
        }

    /**
     * with(Goal) brings the Goal companion into scope so that its toGoal converter can be used.
     */
    private fun List<GoalNotificationsItem>.mapToGoals(): List<Goal> =
        map { notificationsItem -> with(Goal) { notificationsItem.toGoal() } }

    fun backClicked() = action { sendEvent(GoalsEvent.NavigateBack) }

    data class GoalsState(
        val isLoading: Boolean = true,
        val consumptionGoals: List<Goal> = emptyList(),
        val productionGoals: List<Goal> = emptyList(),
        val alwaysOnGoals: List<Goal> = emptyList()
    ) : UIState() {

        /**
         * True as soon as any one of the three lists is non-empty.
         */
        fun hasGoals(): Boolean =
            consumptionGoals.isNotEmpty() || productionGoals.isNotEmpty() || alwaysOnGoals.isNotEmpty()
    }

    sealed class GoalsEvent : UIEvent() {
        data class Error(val senseError: SenseError?) : GoalsEvent()
        data class Navigate(val directions: NavDirections) : GoalsEvent()
        object MaxLimitReached : GoalsEvent()
        object NavigateBack : GoalsEvent()
    }
}
