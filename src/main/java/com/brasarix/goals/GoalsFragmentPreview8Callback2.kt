package com.brasarix.goals

import com.brasarix.goals.models.Goal

/**
 * Discards both the goal and the Boolean; calling it changes nothing.
 */
internal object GoalsFragmentPreview8Callback2 : (Goal, Boolean) -> Unit { override fun invoke(p1: Goal, p2: Boolean) = Unit }
