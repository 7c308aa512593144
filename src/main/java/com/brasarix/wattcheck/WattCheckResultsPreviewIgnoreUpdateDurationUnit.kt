/*
 * No-op callback taking a CostDurationOption; the option is ignored and nothing is updated.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.uimodels.CostDurationOption

internal object WattCheckResultsPreviewIgnoreUpdateDurationUnit : Function1<CostDurationOption, Unit> {
    override fun invoke(option: CostDurationOption) {}
}
