/*
 * Shows a cost card for a chosen duration, or a prompt to open cost settings when there is no
 * cost. The card draws whatever state its controller emits. At runtime that controller is a
 * Hilt-built view model, and in previews and compose tests it is a local preview controller. When
 * the user picks a duration or unit in a dropdown, the card updates the controller first and then
 * calls the caller's callback. The controller owns the selected duration and unit, and the card
 * only displays and relays them.
 */
package com.brasarix.wattcheck.components.cost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.models.bridgelink.CostVariant
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.PreDataPost
import com.brasarix.theme.components.PreDataPostSize
import com.brasarix.theme.components.SenseDropdownFieldM3
import com.brasarix.theme.components.SenseInfoCard
import com.brasarix.theme.components.SenseInfoCardButton
import com.brasarix.theme.secondary
import com.brasarix.theme.util.LocalIsComposeTest
import com.brasarix.wattcheck.di.ViewModelFactoryProvider
import com.brasarix.wattcheck.uimodels.CostDurationOption
import com.brasarix.wattcheck.uimodels.WattDurationCostState
import com.brasarix.wattcheck.uimodels.WattDurationNoCostState
import dagger.hilt.android.EntryPointAccessors

/**
 * costVariants, initialInterval and initialDuration only seed the controller when it is built;
 * couldBeLess only controls the "or less" suffix on the shown cost.
 */
@Composable
fun WattDurationCostCard(
    costVariants: List<CostVariant>,
    initialInterval: String?,
    initialDuration: Int?,
    couldBeLess: Boolean,
    onCostSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
    // Previews and compose tests use a local controller instead of the Hilt view model
    controller: WattDurationCostCardController =
        if (LocalInspectionMode.current || LocalIsComposeTest.current) {
            val context = LocalContext.current
            // The preview controller is rebuilt only when costVariants changes, so a new
            // initialInterval or initialDuration alone keeps the existing controller and its
            // selection.
            remember(costVariants) {
                WattDurationCostCardPreviewController(
                    context,
                    costVariants,
                    initialInterval,
                    initialDuration
                )
            }
        } else {
            val context = LocalContext.current
            // The application entry point supplies the view model factory, which provideFactory
            // combines with this card's variants and initial selection.
            val viewModelFactoryProvider = EntryPointAccessors.fromApplication(
                context,
                ViewModelFactoryProvider::class.java
            )
            // viewModel returns the instance already held by the current ViewModelStoreOwner if
            // one exists, so the factory and its arguments take effect only when the view model is
            // first created.
            viewModel(
                factory = WattDurationCostCardViewModel.provideFactory(
                    viewModelFactoryProvider.wattDurationCostCardViewModelFactory(),
                    costVariants,
                    initialInterval,
                    initialDuration
                )
            )
        },
    onDurationUnitSelected: (CostDurationOption) -> Unit = { option ->
    },
    onDurationSelected: (Int) -> Unit = { duration ->
    }
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by the
    // controller recomposes the card.
    val state = controller.state.collectAsStateWithLifecycle().value
    SenseInfoCard(
        modifier
    ) {
        Text(
            stringResource(R.string.cost).uppercase(),
            style = SenseMaterialTheme.typography.header.overline
        )
        // Any state other than these two shows only the header.
        when (state) {
            is WattDurationCostState -> {
                // The cost arrives in cents and is formatted for display here.
                val cost = LocalFormatUtil.current
                    .costValue(state.costCents)

                PreDataPost(
                    cost,
                    Modifier.padding(top = 8.dp),
                    stringResource(R.string.dollar_sign),
                    stringResource(R.string.per_yr),
                    if (couldBeLess || state.costCents < 100) {
                        stringResource(R.string.or_less)
                    } else {
                        null
                    },
                    PreDataPostSize.Large
                )
                Text(
                    stringResource(R.string.based_on),
                    Modifier.padding(top = 8.dp),
                    style = SenseMaterialTheme.typography.body.bodySmSemibold.secondary
                )
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The duration choices are the keys of the selected unit's durationToCostMap,
                    // converted to Int in the map's entry order, so choosing another unit replaces
                    // this list.
                    SenseDropdownFieldM3(
                        state.selectedDurationValue,
                        state.selectedDurationUnit
                            .durationToCostMap.entries
                            .map { (key, _) -> key.toInt() },
                        { duration ->
                            controller.onDurationSelected(duration!!)
                            onDurationSelected(duration)
                        },
                        internalTextFieldModifier = Modifier.width(IntrinsicSize.Min)
                    )
                    SenseDropdownFieldM3(
                        state.selectedDurationUnit,
                        state.costOptions,
                        { unit ->
                            controller.onDurationUnitSelected(unit!!)
                            onDurationUnitSelected(unit)
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        displayOption = {
                            it.name.getString(LocalContext.current)
                        }
                    )
                }
            }

            WattDurationNoCostState -> {
                Text(
                    stringResource(R.string.add_your_electricity_cost),
                    Modifier.padding(top = 8.dp),
                    style = SenseMaterialTheme.typography.body.body.secondary
                )
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    Arrangement.Center
                ) {
                    // In the no-cost state, this button is the only control, and it hands off to
                    // the caller through onCostSettingsClick.
                    SenseInfoCardButton(
                        text = stringResource(R.string.cost_settings),
                        onClick = onCostSettingsClick
                    )
                }
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun WattDurationCostCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Inspection mode is active in a preview, so this builds the preview controller with an
        // empty variant list instead of the view model.
        WattDurationCostCard(
            costVariants = emptyList(),
            initialInterval = "yearly",
            initialDuration = 1,
            couldBeLess = false,
            onCostSettingsClick = {}
        )
    }
}
