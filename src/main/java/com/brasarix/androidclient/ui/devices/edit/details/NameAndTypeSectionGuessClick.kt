/*
 * Click handler that passes the inverse of the captured guess flag to the update callback.
 */
package com.brasarix.androidclient.ui.devices.edit.details

internal class NameAndTypeSectionGuessClick(
    private val updateIsAGuess: (Boolean) -> Unit,
    private val isAGuess: Boolean
) : () -> Unit {

    override fun invoke() {
        updateIsAGuess(!isAGuess)
    }
}
