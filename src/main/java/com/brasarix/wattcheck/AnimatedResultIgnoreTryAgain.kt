/*
 * No-op callback taking a TryWattCheckAgainSource; the source argument is ignored entirely.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.uimodels.TryWattCheckAgainSource

internal object AnimatedResultIgnoreTryAgain : Function1<TryWattCheckAgainSource, Unit> {
    override fun invoke(source: TryWattCheckAgainSource) {}
}
