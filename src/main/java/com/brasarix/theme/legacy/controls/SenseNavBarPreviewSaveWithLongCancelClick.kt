/*
 * Stateless click callback whose invoke body is empty and returns Unit.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewSaveWithLongCancelClick : () -> Unit {
    override fun invoke() {
    }
}
