/*
 * Empty click callback, so invoking it performs no action at all.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewSaveWithCancelClick : () -> Unit {
    override fun invoke() {
    }
}
