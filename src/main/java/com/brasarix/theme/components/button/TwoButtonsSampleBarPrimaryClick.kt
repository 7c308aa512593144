package com.brasarix.theme.components.button

/**
 * Empty handler for the primary button of the sample bar whose two buttons both read "Button".
 */
internal object TwoButtonsSampleBarPrimaryClick : Function0<Unit> {
    override fun invoke() {
    }
}
