package com.brasarix.goals

import com.brasarix.goals.models.Goal

/**
 * Ignores the removed goal, so the three lists stay as built.
 */
internal object GoalsFragmentPreview6Callback4 : (Goal) -> Unit { override fun invoke(p1: Goal) = Unit }
