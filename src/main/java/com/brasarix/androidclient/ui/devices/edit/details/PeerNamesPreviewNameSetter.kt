/*
 * Setter callback that writes each new name into the shared mutable name state, replacing the
 * previous value.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import androidx.compose.runtime.MutableState

internal class PeerNamesPreviewNameSetter(
    private val nameDelegate: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newName: String) {
        nameDelegate.value = newName
    }
}
