package com.brasarix.goals

import com.brasarix.goals.models.Goal

/**
 * Ignores the goal it receives; calling it changes nothing.
 */
internal object GoalsFragmentPreview8Callback4 : (Goal) -> Unit { override fun invoke(p1: Goal) = Unit }
