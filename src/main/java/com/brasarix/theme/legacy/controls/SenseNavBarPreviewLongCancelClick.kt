/*
 * Stateless click callback whose invocation has no effect and returns Unit.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewLongCancelClick : () -> Unit {
    override fun invoke() {
    }
}
