/*
 * A click handler object whose invoke does nothing and returns Unit, passed as the
 * secondary-action handler for ButtonBar.
 */
package com.brasarix.theme.components.button

internal object TwoButtonsSampleBarSecondaryClick : Function0<Unit> {
    override fun invoke() {
    }
}
