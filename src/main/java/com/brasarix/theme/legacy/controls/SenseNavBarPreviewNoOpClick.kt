/*
 * Click callback with an empty body, so invoking it changes nothing.
 */
package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object SenseNavBarPreviewNoOpClick : () -> Unit {
    override fun invoke() {
    }
}
