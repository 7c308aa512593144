/*
 * A click handler object whose invoke does nothing and returns Unit.
 */
package com.brasarix.theme.components.button

internal object ButtonOnlySampleBarClick : Function0<Unit> {
    override fun invoke() {
    }
}
