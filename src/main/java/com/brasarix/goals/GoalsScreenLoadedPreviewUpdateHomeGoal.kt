/*
 * A singleton callback taking a Goal and an active flag; it discards both and does nothing.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

internal object GoalsScreenLoadedPreviewUpdateHomeGoal : (Goal, Boolean) -> Unit { override fun invoke(goal: Goal, isActive: Boolean) = Unit }
