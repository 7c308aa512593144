/*
 * Click callback that does nothing, shared as a single object instance.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewSaveWithBackClick : () -> Unit {
    override fun invoke() {
    }
}
