/*
 * Click callback that does nothing when invoked and keeps no state.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewCancelClick : () -> Unit {
    override fun invoke() {
    }
}
