/*
 * Shows the guess flag as a toggle whose change handler passes the inverse of the current flag to
 * the callback.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.brasarix.theme.legacy.controls.SenseToggle

@Composable
internal fun NameAndTypeSectionToggle(
    isAGuess: Boolean,
    updateIsAGuess: (Boolean) -> Unit
) {
    SenseToggle(
        checked = isAGuess,
        onCheckedChange = remember(updateIsAGuess, isAGuess) {
            NameAndTypeSectionToggleChange(updateIsAGuess, isAGuess)
        }
    )
}
