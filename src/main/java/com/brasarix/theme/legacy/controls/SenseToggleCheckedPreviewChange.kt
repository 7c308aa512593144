/*
 * Change callback for the checked preview; discards the passed value.
 */
package com.brasarix.theme.legacy.controls

@Suppress("ktlint")
internal object SenseToggleCheckedPreviewChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
