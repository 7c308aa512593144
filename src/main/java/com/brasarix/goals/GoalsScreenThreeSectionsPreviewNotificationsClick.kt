/*
 * One stateless no-argument callback object; calling it has no effect and returns Unit.
 */
package com.brasarix.goals

internal object GoalsScreenThreeSectionsPreviewNotificationsClick : () -> Unit { override fun invoke() = Unit }
