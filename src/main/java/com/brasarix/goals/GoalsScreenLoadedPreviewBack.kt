/*
 * The loaded preview passes this as onBackPressed. Invoking it has no effect.
 */
package com.brasarix.goals

internal object GoalsScreenLoadedPreviewBack : () -> Unit { override fun invoke() = Unit }
