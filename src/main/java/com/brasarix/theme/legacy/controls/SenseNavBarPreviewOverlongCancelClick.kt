/*
 * Holds no state, and calling it returns immediately without any effect.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewOverlongCancelClick : () -> Unit {
    override fun invoke() {
    }
}
