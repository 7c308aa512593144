/*
 * Back callback object whose invoke does nothing and returns Unit.
 */
package com.brasarix.goals

internal object GoalsScreenDefaultStatePreviewBack : () -> Unit { override fun invoke() = Unit }
