package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Holds a snapshot of isAGuess, so a kept instance keeps inverting that value.
 */
internal class NameAndTypeSectionToggleChange(
    private val updateIsAGuess: (Boolean) -> Unit,
    private val isAGuess: Boolean
) : (Boolean) -> Unit {

    // The new toggle value is ignored; the current state is inverted instead
    override fun invoke(checked: Boolean) {
        updateIsAGuess(!isAGuess)
    }
}
