/*
 * No-op change callback used by the unchecked toggle preview content.
 */
package com.brasarix.theme.legacy.controls

@Suppress("ktlint")
internal object SenseToggleUncheckedPreviewChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
