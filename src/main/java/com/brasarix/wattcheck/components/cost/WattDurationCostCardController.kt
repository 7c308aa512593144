/*
 * The preview controller and the view model both implement this: an observable cost state plus two
 * selection callbacks.
 */
package com.brasarix.wattcheck.components.cost

import com.brasarix.wattcheck.uimodels.CostDurationOption
import com.brasarix.wattcheck.uimodels.WattDurationCostOrNullState
import kotlinx.coroutines.flow.StateFlow

interface WattDurationCostCardController {
    val state: StateFlow<WattDurationCostOrNullState>
    fun onDurationSelected(duration: Int)
    fun onDurationUnitSelected(durationOption: CostDurationOption)
}
