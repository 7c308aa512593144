/*
 * A click handler object whose invoke does nothing and returns Unit, passed as the primary-action
 * handler for ButtonBar.
 */
package com.brasarix.theme.components.button

internal object PrimaryAndAlternateSampleBarPrimaryClick : Function0<Unit> {
    override fun invoke() {
    }
}
