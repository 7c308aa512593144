package com.brasarix.goals

/**
 * Takes no arguments and returns Unit, so calling it changes nothing.
 */
internal object GoalsFragmentPreview8Callback1 : () -> Unit { override fun invoke() = Unit }
