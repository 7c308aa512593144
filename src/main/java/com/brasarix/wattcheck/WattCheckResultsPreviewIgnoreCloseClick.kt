/*
 * No-op zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.brasarix.wattcheck

internal object WattCheckResultsPreviewIgnoreCloseClick : Function0<Unit> {
    override fun invoke() {}
}
