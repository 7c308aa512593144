/*
 * The three-sections preview passes this as onBackPressed. Calling it does nothing.
 */
package com.brasarix.goals

internal object GoalsScreenThreeSectionsPreviewBack : () -> Unit { override fun invoke() = Unit }
