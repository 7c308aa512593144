/*
 * Zero-argument callback that does nothing, usable as a default action.
 */
package com.brasarix.wattcheck

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
