/*
 * Drives the cost card in previews. It holds one state flow, built once from the cost variants,
 * and updates it when the user picks a duration or a unit. Both handlers rewrite the state inside
 * update and return a no-cost state unchanged. For a cost state, they relabel every option with
 * the chosen quantity. They then find the option whose key matches the selected unit and read the
 * cost for the chosen duration from that option's map. Callers must pick a duration that is
 * present in that map, or the non-null assertion throws.
 */
package com.brasarix.wattcheck.components.cost

import android.content.Context
import com.brasarix.models.bridgelink.CostVariant
import com.brasarix.wattcheck.uimodels.CostDurationOption
import com.brasarix.wattcheck.uimodels.WattDurationCostOrNullState
import com.brasarix.wattcheck.uimodels.WattDurationCostState
import com.brasarix.wattcheck.uimodels.WattDurationNoCostState
import com.brasarix.wattcheck.uimodels.createWattDurationCostState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WattDurationCostCardPreviewController(
    context: Context,
    costVariants: List<CostVariant>?,
    initialInterval: String?,
    initialDuration: Int?,
) : WattDurationCostCardController {
    /**
     * Computed once from the constructor arguments; the arguments are not kept afterwards.
     */
    private val _state: MutableStateFlow<WattDurationCostOrNullState> = MutableStateFlow(
        createWattDurationCostState(context, costVariants, initialInterval, initialDuration)
    )

    /**
     * Read-only view, so only the two handlers below can change the state.
     */
    override val state: StateFlow<WattDurationCostOrNullState> = _state.asStateFlow()

    override fun onDurationSelected(duration: Int) {
        _state.update { state ->
            when (state) {
                WattDurationNoCostState -> state
                is WattDurationCostState -> {
                    // Every option's name gets the new quantity, not just the selected one, so all
                    // unit labels match the chosen number.
                    val selectedCostOptions = state.costOptions.map { option ->
                        option.copy(name = option.name.newQuantity(duration))
                    }
                    // Re-find the selected unit among the relabelled options so the stored
                    // selection carries the updated name; first throws if no option shares its
                    // key.
                    val selectedCostOption =
                        selectedCostOptions.first { it.key == state.selectedDurationUnit.key }

                    // For example, picking 3 while the HOURS unit is selected stores 3 and takes
                    // costCents from the HOURS map at key 3.
                    state.copy(
                        costOptions = selectedCostOptions,
                        selectedDurationValue = duration,
                        selectedDurationUnit = selectedCostOption,
                        costCents = selectedCostOption.durationToCostMap[duration]!!
                    )
                }
            }
        }
    }

    override fun onDurationUnitSelected(durationOption: CostDurationOption) {
        _state.update { state ->
            when (state) {
                WattDurationNoCostState -> state
                is WattDurationCostState -> {
                    // Keep the current duration if the new unit offers it, otherwise use the unit's first duration.
                    val selectedDuration =
                        if (durationOption.durationToCostMap.containsKey(state.selectedDurationValue)) {
                            state.selectedDurationValue
                        } else {
                            // first() throws if the new unit's map has no entries.
                            durationOption.durationToCostMap.entries.first().key
                        }

                    val selectedCostOptions = state.costOptions.map { option ->
                        option.copy(name = option.name.newQuantity(selectedDuration))
                    }
                    // Matched by key because the passed option still carries its old name, while
                    // this list holds the relabelled copies.
                    val selectedCostOption = selectedCostOptions.first {
                        it.key == durationOption.key
                    }

                    state.copy(
                        costOptions = selectedCostOptions,
                        selectedDurationValue = selectedDuration,
                        selectedDurationUnit = selectedCostOption,
                        costCents = selectedCostOption.durationToCostMap[selectedDuration]!!,
                    )
                }
            }
        }
    }
}
