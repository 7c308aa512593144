/*
 * Builds screen layouts on top of the Material3 Scaffold. SenseScaffold creates its own grid-size
 * state and provides it through LocalSenseGridSize. It then passes that state's insets to
 * BaseSenseScaffold, which sets up the Scaffold with empty snackbar and FAB slots. SenseScaffold
 * also pads the bottom bar by the safe-drawing insets and places the content in a centered column
 * whose width can be capped. SenseScaffoldButtonBar puts a ButtonBar in the bottom slot and wraps
 * the caller's content in a vertically scrolling ButtonBarColumn.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.components.button.ButtonBarColumn
import com.brasarix.theme.components.button.ButtonBarGradient
import com.brasarix.theme.util.SenseGridSize
import com.brasarix.theme.util.defaultSenseGridSize

/**
 * Because remember is keyed on senseGridSize, the same state object survives recomposition until a
 * different grid size is passed, and then a fresh state holding the new value replaces it.
 */
@Composable
fun SenseScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    containerColor: Color = SenseMaterialTheme.semanticColors.background.groupedBackground,
    contentColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    senseGridSize: SenseGridSize = defaultSenseGridSize,
    // Lets the content draw behind the top bar by ignoring the top inner padding
    drawBehindTopBar: Boolean = false,
    contentMaxWidth: Dp? = null,
    content: @Composable () -> Unit,
) {
    // Provides this scaffold's own state of LocalSenseGridSize, so descendants that read it see
    // this scaffold's grid size and other scaffolds keep their own.
    val gridSizeState = remember(senseGridSize) { mutableStateOf(senseGridSize) }

    // windowInsets is read back from the provided state, so it always equals
    // senseGridSize.insets.
    CompositionLocalProvider(LocalSenseGridSize provides gridSizeState) {
        // LocalSenseGridSize is read inside the provider, so it resolves to gridSizeState here and
        // never to an enclosing scaffold's state.
        BaseSenseScaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = {
                Box(
                    modifier = Modifier.padding(toBottomBarPadding(insets = WindowInsets.safeDrawing)),
                    contentAlignment = Alignment.TopStart,
                ) { bottomBar() }
            },
            containerColor = containerColor,
            contentColor = contentColor,
            windowInsets = LocalSenseGridSize.current.value.insets,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .consumeWindowInsets(innerPadding)
                    .padding(
                        if (drawBehindTopBar) {
                            // Calling consumeWindowInsets before padding marks innerPadding as
                            // used, so inset-aware modifiers in the content don't add the same
                            // space again.
                            IgnoreTopPaddingValues(innerPadding)
                        } else {
                            // The default path applies the full inner padding, which Scaffold
                            // computes from the bar heights and the content insets.
                            innerPadding
                        },
                    ).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The outer column fills the screen and centers its child. When contentMaxWidth is
                // smaller than the screen, this capped column sits in the middle; when it is null,
                // no cap is applied.
                Column(
                    modifier = contentMaxWidth?.let { Modifier.widthIn(max = it) } ?: Modifier,
                    horizontalAlignment = Alignment.Start,
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Puts a ButtonBar in the bottom slot, and any action or text left null is passed to it as null.
 * The default gradient uses containerColor, so it matches the scaffold background unless the
 * caller supplies another.
 */
@Composable
fun SenseScaffoldButtonBar(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    primaryAction: (() -> Unit)? = null,
    primaryText: String? = null,
    isPrimaryEnabled: Boolean = true,
    alternateAction: (() -> Unit)? = null,
    alternateText: String? = null,
    containerColor: Color = SenseMaterialTheme.semanticColors.background.groupedBackground,
    contentColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    senseGridSize: SenseGridSize = defaultSenseGridSize,
    gradient: ButtonBarGradient? = ButtonBarGradient(height = 40.dp, color = containerColor),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollState: ScrollState = rememberScrollState(),
    contentMaxWidth: Dp? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // senseGridSize and contentMaxWidth are passed through unchanged, so this variant gets the
    // same inset and width handling as SenseScaffold.
    SenseScaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = {
            ButtonBar(
                primaryAction = primaryAction,
                primaryText = primaryText,
                alternateAction = alternateAction,
                alternateText = alternateText,
                isPrimaryEnabled = isPrimaryEnabled,
                gradient = gradient,
            )
        },
        containerColor = containerColor,
        contentColor = contentColor,
        senseGridSize = senseGridSize,
        contentMaxWidth = contentMaxWidth,
    ) {
        // The caller can pass in scrollState to read or restore the scroll position.
        // gradientHeight becomes null when gradient is null.
        ButtonBarColumn(
            modifier = Modifier.verticalScroll(scrollState),
            gradientHeight = gradient?.height,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}

/**
 * Setting testTagsAsResourceId to true exposes test tags as resource ids to UI test tools, and
 * mergeDescendants = false keeps child semantics separate.
 */
@Composable
fun BaseSenseScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    containerColor: Color = SenseMaterialTheme.semanticColors.background.groupedBackground,
    contentColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    windowInsets: WindowInsets = defaultSenseGridSize.insets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The floating action button position is set, but it has no effect because the FAB slot is
    // empty.
    Scaffold(
        modifier = modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = {},
        floatingActionButton = {},
        floatingActionButtonPosition = FabPosition.End,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = windowInsets,
        content = { content(it) },
    )
}

/**
 * Keeps only the bottom and horizontal sides of the given insets, for example left 0, right 0, top
 * 24dp, bottom 48dp gives padding of 48dp at the bottom and 0 elsewhere.
 */
@Composable
private fun toBottomBarPadding(insets: WindowInsets): PaddingValues {
    // The sides are joined with +, so top insets are dropped because the bar sits at the bottom
    // edge.
    val horizontalAndBottomSides = WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal
    return insets.only(horizontalAndBottomSides).asPaddingValues()
}

/**
 * Holds a MutableState. Each SenseScaffold provides its own, so readers of .value get the grid size
 * of the scaffold they are in.
 */
val LocalSenseGridSize: ProvidableCompositionLocal<MutableState<SenseGridSize>> =
    staticCompositionLocalOf<MutableState<SenseGridSize>> {
        // Readers that are not inside any SenseScaffold get this default state, which holds
        // defaultSenseGridSize.
        mutableStateOf(defaultSenseGridSize)
    }

/**
 * The preview renders the theme's preview defaults around an empty block.
 */
@Preview
@Composable
private fun SenseScaffold_Preview() =
    SenseMaterialThemePreviewDefaults {}
