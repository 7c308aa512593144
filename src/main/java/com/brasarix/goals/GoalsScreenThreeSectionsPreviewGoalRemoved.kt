/*
 * The three-sections preview passes this as its goal-removed callback. The goal is ignored.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

internal object GoalsScreenThreeSectionsPreviewGoalRemoved : (Goal) -> Unit { override fun invoke(goal: Goal) = Unit }
