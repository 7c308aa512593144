/*
 * Fills a lazy list with the rows of the goals screen from one GoalsState snapshot, as a function
 * applied to a LazyListScope. A list header always comes first. When the state has no goals, an
 * add-goal header, an empty-state header, a footer and a 20dp spacer follow. Otherwise a different
 * add-goal header is followed by up to three sections: consumption, production and always-on
 * goals. Each section appears only when its list is non-empty and shows its own header and one
 * padded row per goal. The add, toggle and edit callbacks are passed straight through to those
 * headers and rows.
 */
package com.brasarix.goals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.goals.models.Goal

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed where a LazyListScope.()
 * -> Unit content lambda is expected.
 */
internal class GoalsListContent(
    private val state: GoalsViewModel.GoalsState,
    private val addNewGoal: () -> Unit,
    private val toggleGoal: (Goal, Boolean) -> Unit,
    private val editGoal: (Goal) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumnScopeInstance: LazyListScope) {
        lazyColumnScopeInstance.item { GoalsListHeader() }
        // hasGoals() alone picks the branch. If it is true but all three lists are empty, only the
        // two headers are emitted.
        if (!state.hasGoals()) {
            lazyColumnScopeInstance.item { GoalsListAddGoalHeader(addNewGoal) }
            lazyColumnScopeInstance.item { GoalsListEmptyHeader() }
            lazyColumnScopeInstance.item { GoalsListEmptyFooter() }
            lazyColumnScopeInstance.item { Spacer(Modifier.height(20.dp)) }
        } else {
            lazyColumnScopeInstance.item { GoalsListAddGoalHeaderWithGoals(addNewGoal) }
            if (!state.consumptionGoals.isEmpty()) {
                lazyColumnScopeInstance.item { ConsumptionGoalsHeader() }
                val list = state.consumptionGoals
                // Keying rows by goal.id ties each row's state to its goal across updates. Ids
                // must not repeat within or across the three sections, because they share one lazy
                // list.
                lazyColumnScopeInstance.items(
                    list,
                    key = { goal -> goal.id },
                    itemContent = { goal ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, end = 10.dp),
                            contentAlignment = Alignment.Companion.CenterStart
                        ) {
                            // Every row in every section gets the same toggleGoal and editGoal.
                            GoalListRow(
                                goal,
                                toggleGoal,
                                editGoal
                            )
                        }
                    }
                )
            }
            // This section uses the same row layout as the consumption section; only the header
            // and the source list differ.
            if (!state.productionGoals.isEmpty()) {
                lazyColumnScopeInstance.item { ProductionGoalsHeader() }
                val list = state.productionGoals
                lazyColumnScopeInstance.items(
                    list,
                    key = { goal -> goal.id },
                    itemContent = { goal ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, end = 10.dp),
                            contentAlignment = Alignment.Companion.CenterStart
                        ) {
                            GoalListRow(
                                goal,
                                toggleGoal,
                                editGoal
                            )
                        }
                    }
                )
            }
            // This section is emitted last, so always-on goals follow the production goals.
            if (!state.alwaysOnGoals.isEmpty()) {
                lazyColumnScopeInstance.item { AlwaysOnGoalsHeader() }
                val list = state.alwaysOnGoals
                lazyColumnScopeInstance.items(
                    list,
                    key = { goal -> goal.id },
                    itemContent = { goal ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, end = 10.dp),
                            contentAlignment = Alignment.Companion.CenterStart
                        ) {
                            GoalListRow(
                                goal,
                                toggleGoal,
                                editGoal
                            )
                        }
                    }
                )
            }
        }
    }
}
