/*
 * The loaded preview passes this as onRemoveGoalSuccessful. It discards the goal and returns Unit.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

internal object GoalsScreenLoadedPreviewGoalRemoved : (Goal) -> Unit { override fun invoke(goal: Goal) = Unit }
