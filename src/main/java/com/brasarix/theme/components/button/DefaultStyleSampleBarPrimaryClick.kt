/*
 * A click handler object whose invoke does nothing, so calling it has no effect.
 */
package com.brasarix.theme.components.button

internal object DefaultStyleSampleBarPrimaryClick : () -> Unit {
    override fun invoke() {}
}
