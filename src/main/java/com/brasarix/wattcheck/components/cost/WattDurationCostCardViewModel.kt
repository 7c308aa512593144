/*
 * Holds the cost card state for a screen as a ViewModel. Its inputs come in through assisted
 * injection, and Hilt supplies the application context. The state is built once at construction
 * from the cost variants, initial interval and initial duration; after that, only the two
 * selection handlers change it. Each handler rewrites the state inside update and returns a
 * no-cost state unchanged. It relabels every option with the chosen quantity and keeps the old
 * state when the chosen unit has no cost for that duration. provideFactory wraps the assisted
 * factory so a standard ViewModelProvider can create the instance.
 */
package com.brasarix.wattcheck.components.cost

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brasarix.models.bridgelink.CostVariant
import com.brasarix.wattcheck.uimodels.CostDurationOption
import com.brasarix.wattcheck.uimodels.WattDurationCostOrNullState
import com.brasarix.wattcheck.uimodels.WattDurationCostState
import com.brasarix.wattcheck.uimodels.WattDurationNoCostState
import com.brasarix.wattcheck.uimodels.createWattDurationCostState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WattDurationCostCardViewModel @AssistedInject constructor(
    @Assisted costVariants: List<CostVariant>?,
    @Assisted initialInterval: String?,
    @Assisted initialDuration: Int?,
    @ApplicationContext context: Context,
) : ViewModel(), WattDurationCostCardController {
    /**
     * Dagger generates this; callers pass the three runtime values, and the context is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            costVariants: List<CostVariant>?,
            initialInterval: String?,
            initialDuration: Int?
        ): WattDurationCostCardViewModel
    }

    /**
     * Seeded once; the assisted arguments are not stored, so the initial values cannot be
     * reapplied later.
     */
    private val _state: MutableStateFlow<WattDurationCostOrNullState> = MutableStateFlow(
        createWattDurationCostState(context, costVariants, initialInterval, initialDuration)
    )

    override val state: StateFlow<WattDurationCostOrNullState> = _state.asStateFlow()

    override fun onDurationSelected(duration: Int) {
        _state.update { state ->
            when (state) {
                WattDurationNoCostState -> state
                is WattDurationCostState -> {
                    // All options get the new quantity in their names, including unselected ones,
                    // so every unit label matches the chosen number.
                    val selectedCostOptions = state.costOptions.map { option ->
                        option.copy(name = option.name.newQuantity(duration))
                    }
                    // Re-pick the selected unit from the relabelled list so the stored selection
                    // carries the new name; first throws if no option has its key.
                    val selectedCostOption =
                        selectedCostOptions.first { it.key == state.selectedDurationUnit.key }

                    // Leave the state unchanged when the unit has no cost for this duration.
                    selectedCostOption.durationToCostMap[duration]?.let { cent ->
                        state.copy(
                            costOptions = selectedCostOptions,
                            selectedDurationValue = duration,
                            selectedDurationUnit = selectedCostOption,
                            costCents = cent
                        )
                    } ?: state
                }
            }
        }
    }

    /**
     * For example, with 45 minutes selected, switching to a unit whose map lacks 45 moves the
     * duration to that map's first key, while a unit that also offers 45 keeps 45.
     */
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
                            // first() throws if the new unit's map is empty.
                            durationOption.durationToCostMap.entries.first().key
                        }

                    val selectedCostOptions = state.costOptions.map { option ->
                        option.copy(name = option.name.newQuantity(selectedDuration))
                    }
                    // Matched by key because durationOption still has its old name, while this
                    // list holds the relabelled copies.
                    val selectedCostOption = selectedCostOptions.first {
                        it.key == durationOption.key
                    }

                    // Leave the state unchanged when the unit has no cost for this duration.
                    selectedCostOption.durationToCostMap[selectedDuration]?.let { cent ->
                        state.copy(
                            costOptions = selectedCostOptions,
                            selectedDurationValue = selectedDuration,
                            selectedDurationUnit = selectedCostOption,
                            costCents = cent,
                        )
                    } ?: state
                }
            }
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            costVariants: List<CostVariant>?,
            initialInterval: String?,
            initialDuration: Int?
        ): ViewModelProvider.Factory {
            // create ignores modelClass and always builds this view model, so the factory must
            // only be asked for WattDurationCostCardViewModel.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Every call passes the same captured arguments, so each instance this factory
                    // creates starts from the same state.
                    return assistedFactory.create(costVariants, initialInterval, initialDuration) as T
                }
            }
        }
    }
}
