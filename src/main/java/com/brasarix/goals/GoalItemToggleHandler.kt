/*
 * Adapts a toggle's Boolean callback by pairing the new state with the goal fixed at construction.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

internal class GoalItemToggleHandler(
    private val onGoalToggled: (goal: Goal, isActive: Boolean) -> Unit,
    private val goal: Goal
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        onGoalToggled(goal, isActive)
    }
}
