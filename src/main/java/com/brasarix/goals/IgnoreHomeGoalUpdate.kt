package com.brasarix.goals

import com.brasarix.goals.models.Goal

/**
 * A two-argument callback taking a goal and a Boolean. Both arguments are ignored.
 */
internal object IgnoreHomeGoalUpdate : (Goal, Boolean) -> Unit { override fun invoke(goal: Goal, isActive: Boolean) = Unit }
