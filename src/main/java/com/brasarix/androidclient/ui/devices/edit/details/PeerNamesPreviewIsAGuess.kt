/*
 * Returns true once the held name state no longer equals the name captured at construction, and
 * false while they still match.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import androidx.compose.runtime.MutableState

internal class PeerNamesPreviewIsAGuess(
    private val initalName: String,
    private val nameDelegate: MutableState<String>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return nameDelegate.value != initalName
    }
}
