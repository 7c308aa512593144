/*
 * No-op toggle change callback that ignores the value it receives.
 */
package com.brasarix.theme.legacy.controls

@Suppress("ktlint")
internal object SenseToggleCheckedDisabledPreviewChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
