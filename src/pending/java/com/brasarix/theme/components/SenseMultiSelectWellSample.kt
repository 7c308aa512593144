/*
 * Supplies a content slot that ignores its Boolean transition and draws nothing, plus a sample
 * multi-select well whose selection lives in remembered local state.
 */
package com.brasarix.theme.components

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("ktlint:standard:function-naming")
internal val SenseMultiSelectWellEmptyContent: @Composable (Transition<Boolean>) -> Unit = {
    // no-op
}

@Suppress("ktlint:standard:function-naming")
internal val SenseMultiSelectWellSample = @Composable {
    // Starts unselected; onSelectedChange writes each reported value back, driving recomposition.
    var selected by remember { mutableStateOf(false) }
    SenseMultiSelectWell(
        color = "Electric",
        selected = selected,
        onSelectedChange = { selected = it },
    )
}
