package com.brasarix.goals

/**
 * Tapping the notifications entry has no effect in this preview.
 */
internal object GoalsFragmentPreview7Callback3 : () -> Unit { override fun invoke() = Unit }
