/*
 * A stateless object whose invoke does nothing, so back is ignored.
 */
package com.brasarix.androidclient.ui.setup

internal object PrepareAccountBackIgnored : () -> Unit {
    override fun invoke() {
            }
}
