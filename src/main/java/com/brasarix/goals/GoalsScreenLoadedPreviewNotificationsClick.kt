/*
 * A singleton no-argument callback whose invoke does nothing, so clicks have no effect.
 */
package com.brasarix.goals

internal object GoalsScreenLoadedPreviewNotificationsClick : () -> Unit { override fun invoke() = Unit }
