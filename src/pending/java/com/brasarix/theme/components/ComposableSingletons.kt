/*
 * Holds composable lambdas as shared values, so the same function instances are reused across
 * compositions. Some are empty slot contents that take a Transition<Boolean> and render nothing.
 * Two are sample screens that drive SenseSingleSelectWell and SenseSelectableWell from remembered
 * boolean state. Each sample keeps its selection in a remembered mutableStateOf, so a write from a
 * callback triggers recomposition and the well redraws with the new value.
 */
package com.brasarix.theme.components

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme

/**
 * Nested objects group the lambdas by component. Within this file, the only entry referenced by
 * other code is the selectable group's lambda-4, which is used as the first well's right slot.
 */
internal object ComposableSingletons {

    // region: SenseSingleSelectWell
    internal object SenseSingleSelectWellKt {

        /** (1) Empty transition slot content. */
        internal val `lambda-1`: @Composable (Transition<Boolean>) -> Unit = {
        }

        /** (2) A single-select well whose selection follows the reported value. */
        internal val `lambda-2`: @Composable () -> Unit = {
            val selected = remember { mutableStateOf(false) }
            run {
                // Stores the reported value as is, so selection mirrors the well. Reporting true
                // sets selected to true, and reporting true again leaves it true.
                val handleSelectionChange: (Boolean) -> Unit = { selectedState: Boolean ->
                    selected.value = selectedState
                }
                // Selection is read from state on every recomposition, so the well changes only
                // after handleSelectionChange has written the new value.
                SenseSingleSelectWell(
                    label = "Electric",
                    selected = selected.value,
                    onSelectionChange = handleSelectionChange,
                )
            }
        }
    }
    // endregion

    // region: SenseSelectableWell
    internal object SenseSelectableWellKt {

        /** (1) Empty transition slot content. */
        internal val `lambda-1`: @Composable (Transition<Boolean>) -> Unit = {
        }

        /** (2) Empty transition slot content. */
        internal val `lambda-2`: @Composable (Transition<Boolean>) -> Unit = {
        }

        /** (3) Empty transition slot content. */
        internal val `lambda-3`: @Composable (Transition<Boolean>) -> Unit = {
        }

        /** (4) Empty transition slot content. */
        internal val `lambda-4`: @Composable (Transition<Boolean>) -> Unit = {
        }

        /** (5) Two selectable wells, each toggling its own state and showing a checkbox in the left slot. */
        internal val `lambda-5`: @Composable () -> Unit = {
            val di1 = remember { mutableStateOf(false) }
            val di2 = remember { mutableStateOf(false) }
            run {
                // Fills the width, paints the theme's default background, pads 20dp and centers
                // both wells horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = SenseMaterialTheme.semanticColors.background.defaultBackground,
                        )
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Both onSelectionChange and the checkbox invert di1 and ignore the boolean
                    // they are given. A tap on either one flips false to true, and a second tap
                    // flips it back.
                    SenseSelectableWell(
                        label = "Label1",
                        selected = di1.value,
                        onSelectionChange = { di1.value = !di1.value },
                        description = "Description1",
                        leftSlot = {
                            SenseCheckboxM3(
                                checked = di1.value,
                                onCheckedChange = { _: Boolean -> di1.value = !di1.value },
                            )
                        },
                        rightSlot = `lambda-4`,
                    )
                    // Repeats the pattern with di2, adds 20dp top padding to separate it from the
                    // first well, and passes no rightSlot.
                    SenseSelectableWell(
                        label = "Label2",
                        selected = di2.value,
                        onSelectionChange = { di2.value = !di2.value },
                        description = "Description2",
                        modifier = Modifier.padding(top = 20.dp),
                        leftSlot = {
                            SenseCheckboxM3(
                                checked = di2.value,
                                onCheckedChange = { _: Boolean -> di2.value = !di2.value },
                            )
                        },
                    )
                }
            }
        }
    }
    // endregion
}
