/*
 * Renders the goal at the given index of items as a GoalItem, passing toggleGoal as its switch
 * handler and editGoal as its click handler. An index outside items throws.
 */
package com.brasarix.goals

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brasarix.goals.models.Goal

class AlwaysOnGoalsItemContent(
    private val items : List<Goal>,
    private val toggleGoal : Function2<Goal, Boolean, Unit>,
    private val editGoal : Function1<Goal, Unit>
) {
    // <editor-fold desc="Public methods">
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        GoalItem(
            goal = items[index],
            onSwitch = toggleGoal,
            onClick = editGoal
        )
    }
    // </editor-fold>
}
