package com.brasarix.goals

/**
 * Tapping the notifications entry has no effect in this preview.
 */
internal object GoalsFragmentPreview5Callback3 : () -> Unit { override fun invoke() = Unit }
