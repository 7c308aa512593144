package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Screen frame for SenseTheme (Material 2) screens: the nav bar on top and the content below it,
 * which receives the padding that keeps it clear of the bar. navBar is the older name of the
 * topBar slot; when both are passed, navBar is shown.
 */
@Composable
fun SenseScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    navBar: @Composable () -> Unit = topBar,
    backgroundColor: Color = SenseTheme.colors.screenBackground,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = navBar,
        backgroundColor = backgroundColor,
        contentColor = SenseTheme.colors.textPrimaryColor,
        content = content,
    )
}
