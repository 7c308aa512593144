package com.brasarix.goals

import com.brasarix.goals.models.Goal

/**
 * Discards both the goal and the flag; no home goal is updated.
 */
internal object GoalsFragmentPreview7Callback2 : (Goal, Boolean) -> Unit { override fun invoke(p1: Goal, p2: Boolean) = Unit }
