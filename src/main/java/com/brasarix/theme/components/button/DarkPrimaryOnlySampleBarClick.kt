/*
 * A click handler object whose invoke does nothing and returns Unit, passed to the dark-theme
 * primary-only ButtonBar.
 */
package com.brasarix.theme.components.button

internal object DarkPrimaryOnlySampleBarClick : Function0<Unit> {
    override fun invoke() {
    }
}
