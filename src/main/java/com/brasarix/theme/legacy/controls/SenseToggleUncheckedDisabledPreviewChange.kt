/*
 * Change callback that ignores its argument and returns Unit immediately.
 */
package com.brasarix.theme.legacy.controls

@Suppress("ktlint")
internal object SenseToggleUncheckedDisabledPreviewChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
