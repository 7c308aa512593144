/*
 * A second empty callback object; invoking it has no effect at all.
 */
package com.brasarix.androidclient.ui.controls.compose

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() {}
}
