/*
 * A callback object whose invoke does nothing, for places needing an empty action.
 */
package com.brasarix.androidclient.ui.controls.compose

internal object NoOpActionOne : () -> Unit {
    override fun invoke() {}
}
