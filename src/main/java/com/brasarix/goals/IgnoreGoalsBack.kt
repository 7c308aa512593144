/*
 * A stateless () -> Unit singleton. Calling invoke has no effect.
 */
package com.brasarix.goals

internal object IgnoreGoalsBack : () -> Unit { override fun invoke() = Unit }
