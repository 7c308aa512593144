/*
 * Wraps a fixed UIState in a function that returns it on every call.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import io.uniflow.core.flow.data.UIState

internal class CurrentStateProvider(private val state: UIState) : () -> UIState {
    override fun invoke() = state
}
