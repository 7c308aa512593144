package com.brasarix.goals

/**
 * Does nothing on back press, so the preview never navigates away.
 */
internal object GoalsFragmentPreview7Callback1 : () -> Unit { override fun invoke() = Unit }
