/*
 * Draws a Compose modal dialog with an optional centred title, optional body text and an optional
 * bottom row of up to two text buttons, plus a loading dialog that cannot be dismissed. The
 * state-based overload turns each text in a SenseDialogState into a String with the current
 * Context and passes everything to the String-based overload, which does all the layout. Buttons
 * run only their own callbacks, so the caller decides when the dialog leaves composition. The
 * width bounds are shared top-level constants, and previews render light and dark variants inside
 * the theme's preview wrapper.
 */
package com.brasarix.dialog

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brasarix.theme.R
import com.brasarix.theme.color.gray50_10
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/** Sense common modal dialog */
@Composable
fun SenseDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    state: SenseDialogState,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
) {
    // The Context is read during composition so getString can resolve each nullable text; a null
    // field stays null, and the other overload then leaves that section out.
    val context = LocalContext.current
    // Callbacks and properties are passed on unchanged, so this overload behaves exactly like the
    // String-based one with resolved texts.
    SenseDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        title = state.title?.getString(context),
        body = state.body?.getString(context),
        positiveButtonText = state.positiveButtonText?.getString(context),
        negativeButtonText = state.negativeButtonText?.getString(context),
        onPositiveButtonClick = state.onPositiveButtonClick,
        onNegativeButtonClick = state.onNegativeButtonClick,
        properties = properties
    )
}

/** Sense common modal dialog */
@Composable
fun SenseDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onPositiveButtonClick : (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
) {
    // By default, back press and an outside tap call onDismissRequest, but button taps do not, so
    // a button callback that should close the dialog must change the caller's state itself. The
    // Column takes the natural width of its widest child, bounded to
    // dialogMinWidth..dialogMaxWidth, so short texts still get at least 280dp and long ones wrap
    // at 560dp.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // Common Modal Dialog
        Column(
            modifier = modifier
                .background(SenseTheme.colors.containerBackground, RoundedCornerShape(10.dp))
                .width(IntrinsicSize.Max)
                .widthIn(dialogMinWidth, dialogMaxWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null title leaves out the whole Text, including its 15dp top padding, so the body
            // then starts at the top edge.
            title?.let {
                // Title
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp)
                        .padding(horizontal = 10.dp),
                    text = it,
                    style = SenseTheme.typography.header.h2,
                    textAlign = TextAlign.Center
                )
            }

            // The body is padded on all sides by the theme's card_margin dimension and is
            // left-aligned by the Column's start alignment, unlike the centred title.
            body?.let {
                // Body
                Text(
                    modifier = Modifier.padding(all = dimensionResource(id = R.dimen.card_margin)),
                    text = it,
                    style = SenseTheme.typography.paragraph.tertiary
                )
            }

            // Menu
            // Add "Cancel" button
            if (positiveButtonText != null || negativeButtonText != null) {
                // The full-width divider and the 50dp button row appear only when at least one
                // button text is given; with both texts null the dialog ends after the body.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = gray50_10
                )
                // The row height is fixed at 50dp, so long button labels are not given extra
                // height.
                Row(
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The negative button sits on the left. Because of weight(1f), one button
                    // fills the whole row and two buttons split it evenly. A null callback becomes
                    // an empty lambda, so the label still acts as a clickable button that does
                    // nothing.
                    negativeButtonText?.let {
                        Box(
                            modifier = Modifier
                                .weight(1.0f)
                                .width(IntrinsicSize.Max)
                                .fillMaxSize()
                                .clickable(
                                    role = Role.Button,
                                    onClick = onNegativeButtonClick ?: {}
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = it,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = SenseTheme.typography.link.secondary,
                            )
                        }
                    }
                    // The vertical separator is added only between two buttons. Its fillMaxHeight
                    // inside the 50dp row makes it a 1dp by 50dp line.
                    if (positiveButtonText != null && negativeButtonText != null) {
                        // Add first Divider
                        Divider(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = gray50_10
                        )
                    }
                    // The positive button sits on the right and uses the same link style as the
                    // negative one, recoloured to the theme's primary colour with copy.
                    positiveButtonText?.let {
                        Box(
                            modifier = Modifier
                                .weight(1.0f)
                                .width(IntrinsicSize.Max)
                                .fillMaxSize()
                                .clickable(
                                    role = Role.Button,
                                    onClick = onPositiveButtonClick ?: {}
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = it,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = SenseTheme.typography.link.secondary.copy(
                                    color = SenseTheme.colors.primary
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The dismiss request is a no-op and both dismiss flags are false, so this dialog stays up until
 * the caller stops composing it; its content block is empty.
 */
@Composable
fun SenseLoadingDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
    }
}

/**
 * These bounds are internal, so other code in the module can reuse them.
 */
internal val dialogMinWidth = 280.dp
internal val dialogMaxWidth = 560.dp

@Suppress("unused")
@Preview(
    "Sense - Connect switch device notice dialog",
    showBackground = true,
    showSystemUi = true
)
@Preview(
    "Sense - Connect switch device notice dialog dark",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun SenseDialog_Preview() {
    SenseThemePreviewDefaults {
    }
}

/**
 * These are the light and dark previews for the single-button layout, wrapped in the theme's
 * preview defaults.
 */
@Suppress("unused")
@Preview(
    "Sense - Connect switch device notice dialog with one button",
    showBackground = true,
    showSystemUi = true
)
@Preview(
    "Sense - Connect switch device notice dialog with one button dark",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun SenseDialog_PreviewOneButton() {
    SenseThemePreviewDefaults {
    }
}

/**
 * There is a single light-mode preview for the loading dialog, with an empty wrapper body.
 */
@Suppress("unused")
@Preview(
    "Sense - Loading dialog preview",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun SenseLoadingDialog_Preview() {
    SenseThemePreviewDefaults { }
}
