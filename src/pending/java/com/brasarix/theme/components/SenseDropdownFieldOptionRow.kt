/*
 * Renders one row of the dropdown's lazy list. It reads the item at the row index, builds a
 * grouped-container background and menu colors from the theme's semantic colors, and emits a
 * DropdownMenuItem. The label comes from SenseDropdownFieldOptionText, and the click handler comes
 * from SenseDropdownFieldSelectOption. Both are built from the same item, so a row's text and its
 * selected value refer to one option. Composer groups are opened and closed in strict pairs around
 * this work.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.brasarix.theme.SenseMaterialTheme
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldOptionRow(
    private val items: List<Any?>,
    private val displayOption: Function3<Any?, Composer, Int, String?>,
    private val dirty: Int,
    private val displayNullOption: Function2<Composer, Int, String>,
    private val onOptionSelected: Function1<Any?, Unit>,
    private val expandedState: MutableState<Boolean>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        // itemDirty starts from the caller's changed bits. Each check below adds bits only when
        // the caller left that field's bits at zero.
        var itemDirty = changed
        // For scope, this adds 4 if the composer reports that scope changed, and 2 otherwise.
        if ((changed and 14) == 0) {
            itemDirty = itemDirty or (if (composer.changed(scope)) 4 else 2)
        }
        // For index, this adds 32 if the index changed, and 16 otherwise.
        if ((changed and 112) == 0) {
            itemDirty = itemDirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs itemDirty and 731 to equal 146 while the composer is skipping. For
        // example, changed = 128 with scope and index unchanged gives 128 or 2 or 16 = 146.
        if ((itemDirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, itemDirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // SenseDropdownFieldOptionRows sizes the list to items.size, so index stays within
            // items here.
            val item = items.get(
                index
            )
            composer.startReplaceableGroup(434443916)
            val modifier = Modifier.background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
            composer.startReplaceableGroup(434444819)
            val colors = SenseMaterialTheme.semanticColors.run {
                MenuDefaults.itemColors(
                    textColor = text.primaryText,
                    leadingIconColor = input.secondaryInputIcon,
                    trailingIconColor = input.secondaryInputIcon,
                    disabledTextColor = text.disabledText,
                    disabledLeadingIconColor = input.disabledInputIcon,
                    disabledTrailingIconColor = input.disabledInputIcon

                )
            }
            composer.endReplaceableGroup()
            // The label lambda is registered under a fixed key with composableLambda. It receives
            // the class's dirty value, not itemDirty.
            DropdownMenuItem(
                text = composableLambda(
                    composer, -1184683030, true,
                    SenseDropdownFieldOptionText(item, displayOption, dirty, displayNullOption)
                ) as @Composable () -> Unit,
                onClick = SenseDropdownFieldSelectOption(onOptionSelected, item, expandedState),
                modifier = modifier, colors = colors

            )
            // Closes the group opened before the background, keeping the composer's start and end
            // calls paired.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
