/*
 * A stateless (Goal) -> Unit singleton whose invoke ignores its argument.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

internal object IgnoreGoalRemoved : (Goal) -> Unit { override fun invoke(goal: Goal) = Unit }
