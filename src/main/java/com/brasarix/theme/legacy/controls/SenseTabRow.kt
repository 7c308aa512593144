/*
 * Wraps the Material TabRow for the legacy Sense theme with a fixed 45dp height, background and
 * content colors taken from the theme, the standard sliding indicator and an empty divider, while
 * the caller supplies the tabs.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * selectedTabIndex must be a valid index into the tabs, because the default indicator reads
 * tabPositions at that index and fails when it is out of range.
 */
@Composable
fun SenseTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = SenseTheme.colors.screenBackground,
    contentColor: Color = SenseTheme.colors.primary,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = @Composable { tabPositions ->
        TabRowDefaults.Indicator(
            with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) }
        )
    },
    divider:  @Composable () -> Unit = @Composable {
        // An empty Box stands in for the divider, so no divider line is drawn.
        Box(Modifier)
    },
    tabs: @Composable () -> Unit,
) = TabRow(
    modifier = modifier.height(45.dp),
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    selectedTabIndex = selectedTabIndex,
    indicator = indicator,
    divider = divider,
    tabs = tabs
)
