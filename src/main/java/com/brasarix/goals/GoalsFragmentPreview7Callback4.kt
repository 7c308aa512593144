package com.brasarix.goals

import com.brasarix.goals.models.Goal

/**
 * Ignores the removed goal, so nothing reacts after a removal.
 */
internal object GoalsFragmentPreview7Callback4 : (Goal) -> Unit { override fun invoke(p1: Goal) = Unit }
