/*
 * A preview callback that receives the useful flag and ignores it.
 */
package com.brasarix.wattcheck

internal object WattCheckResultsPreviewIgnoreUsefulSelected : Function1<Boolean, Unit> {
    override fun invoke(useful: Boolean) {}
}
