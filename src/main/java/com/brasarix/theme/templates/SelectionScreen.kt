/*
 * Renders a screen asking the user to pick one of several options: a scaffold with a navigation
 * bar on top, and a single scrolling column holding a headline, then either the option table or a
 * loading indicator, then a secondary button. The screen keeps no state of its own apart from the
 * scroll position. All content and behaviour come from the parameters and the callbacks the caller
 * passes in. Two previews render it, one with three sample options and one with an empty list.
 */
package com.brasarix.theme.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.compose.utils.conditional
import com.brasarix.drawables.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SelectionTableItem
import com.brasarix.theme.components.SelectionTable
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.senseNavBarM3Colors
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.components.selectiontables.NormalSelectionTableItem

/**
 * A common layout type for requesting the user to select one of several options.
 */
@Composable
fun SelectionScreen(
    headline: String,
    headlineSubText: String = "",
    selections: List<SelectionTableItem>,
    navTitle: String = "",
    primaryButtonText: String = "",
    primaryAction: () -> Unit = {},
    headlineSecretAction: (() -> Unit)? = null,
    onNavActionClicked: (() -> Unit)? = null,
    navAction: SenseNavBarAction = SenseNavBarAction.BACK,
    isLoading: Boolean = false
) {
    // The nav bar takes the theme's grouped background colour as its container colour. A null
    // onNavActionClicked is wrapped in a no-op lambda, so tapping the nav action then does
    // nothing.
    SenseScaffold(
        topBar = {
            val textColor = SenseMaterialTheme.semanticColors.background.groupedBackground

            val navBarColors = senseNavBarM3Colors(
                containerColor = textColor,
            )

            SenseNavBarM3(
                action = navAction,
                title = navTitle,
                onActionClicked = { onNavActionClicked?.invoke() },
                colors = navBarColors
            )
        },
    ) {
        // Scrolling is applied to the whole column, so the headline, the table and the button move
        // together rather than only the table scrolling.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
        ) {

            // The long-press detector is attached only when headlineSecretAction is non-null.
            // Because pointerInput comes before padding in the chain, the press area also covers
            // the 60dp bottom padding.
            Headline(
                text = headline,
                subText = headlineSubText,
                modifier = Modifier
                    .conditional(
                        condition = headlineSecretAction != null,
                        ifTrue = {
                            pointerInput(Unit) {
                                detectTapGestures(onLongPress = {
                                    headlineSecretAction?.invoke()
                                })
                            }
                        }
                    )
                    .padding(bottom = 60.dp)
            )

            // While loading, the loading bubbles replace the selection table. The primary button
            // below is still rendered and stays clickable.
            if (isLoading) {
                // fillMaxWidth gives the Box the full row so that Alignment.Center can centre the
                // bubbles horizontally.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    SenseLoadingBubblesM3()
                }
            } else {
                SelectionTable(selections = selections)
            }

            // The vertical padding here, together with the headline's bottom padding, keeps 60dp
            // gaps on both sides of the table or loader.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp, bottom = 60.dp),
                contentAlignment = Alignment.Center
            ) {
                // The button is always rendered, even when primaryButtonText keeps its empty
                // default and primaryAction is the default no-op.
                SenseButtonM3(
                    label = primaryButtonText,
                    onClick = primaryAction,
                    size = SenseButtonSize.Small,
                    style = SenseButtonStyle.Secondary
                )
            }
        }
    }
}

@Preview(
    showBackground = true,
    name = "Selection Screen"
)
@Composable
private fun SelectionScreen_Preview() {
    // Three identical sample options, each given an empty trailing lambda.
    val data = listOf(
        NormalSelectionTableItem(
            title = "Option 1",
            drawable = R.drawable.ic_logo_circle,
            description = "Hello, World"
        ) {},
        NormalSelectionTableItem(
            title = "Option 2",
            drawable = R.drawable.ic_logo_circle,
            description = "Hello, World"
        ) {},
        NormalSelectionTableItem(
            title = "Option 3",
            drawable = R.drawable.ic_logo_circle,
            description = "Hello, World"
        ) {},
    )

    SenseMaterialThemePreviewDefaults {
        // Leaves isLoading false, so this preview shows the table path with the default back
        // navigation action.
        SelectionScreen(
            headline = "Headline is a short directive sentence.",
            selections = data,
            primaryButtonText = "Get Help",
            onNavActionClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectionScreen_PreviewAgain() {
    SenseMaterialThemePreviewDefaults {
        // Passes an empty selections list, so the table branch runs with no items.
        SelectionScreen(
            headline = "Headline is a short directive sentence.",
            selections = listOf(),
            primaryAction = { },
            primaryButtonText = "View My Benefits",
            onNavActionClicked = {}
        )
    }
}
