/*
 * Renders a value with an optional prefix, postfix and subtext, choosing a text style for each
 * part from the theme by size. The function first builds three styles. Each copies a theme style
 * with the caller's color and, when one is given, an override font size. It then lays out prefix,
 * value and postfix in a row, with the subtext in a column below. The private preview shows each
 * combination of parts at the three sizes, inside font-scale and theme wrappers.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.legacy.compose.FontScalePreviewParameterProvider
import com.brasarix.theme.legacy.compose.ProvideFontScalePreviewParameterWithDensity

/**
 * size has no default and must always be passed. Each non-null overriden size replaces only the
 * font size of its style, so weight and the other theme settings stay as they are.
 */
@Composable
fun PreDataPost(
    data: String,
    modifier: Modifier = Modifier,
    prefix: String? = null,
    postfix: String? = null,
    subtext: String? = null,
    size: PreDataPostSize,
    textColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    overridenPrePostSize: TextUnit? = null,
    overridenDataSize: TextUnit? = null,
    overridenSubtextSize: TextUnit? = null
) {
    // Medium and Large share h3 for the prefix and postfix, so only Small uses h5. For example,
    // Large with overridenPrePostSize = null keeps h3's own size, while passing a size keeps h3
    // but swaps its fontSize.
    val prePostTextStyle = when (size) {
        PreDataPostSize.Small -> SenseMaterialTheme.typography.header.h5
        PreDataPostSize.Medium -> SenseMaterialTheme.typography.header.h3
        PreDataPostSize.Large -> SenseMaterialTheme.typography.header.h3
    }.let { it.copy(color = textColor, fontSize = overridenPrePostSize ?: it.fontSize) }

    // Only the value style changes at every step: n3, n2 and n1 for Small, Medium and Large.
    val dataTextStyle = when (size) {
        PreDataPostSize.Small -> SenseMaterialTheme.typography.numeric.n3
        PreDataPostSize.Medium -> SenseMaterialTheme.typography.numeric.n2
        PreDataPostSize.Large -> SenseMaterialTheme.typography.numeric.n1
    }.let { it.copy(color = textColor, fontSize = overridenDataSize ?: it.fontSize) }

    // Small and Medium share bodySmSemibold for the subtext; only Large moves to the h5 header
    // style.
    val subtextStyle = when (size) {
        PreDataPostSize.Small -> SenseMaterialTheme.typography.body.bodySmSemibold
        PreDataPostSize.Medium -> SenseMaterialTheme.typography.body.bodySmSemibold
        PreDataPostSize.Large -> SenseMaterialTheme.typography.header.h5
    }.let {
        // Every style gets the same textColor, so prefix, value, postfix and subtext always render
        // in one color.
        it.copy(
            color = textColor,
            fontSize = overridenSubtextSize ?: it.fontSize)
    }

    // horizontalAlignment places the value row and the subtext against each other when one of them
    // is narrower than the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The prefix aligns to the top of the row rather than to the baseline. A prefix in a
            // smaller font than the value therefore sits level with the value's top edge.
            if (prefix != null) {
                Text(
                    modifier = Modifier.align(Alignment.Top),
                    text = prefix,
                    style = prePostTextStyle
                )
            }
            // The value and postfix both use alignByBaseline, so their baselines line up even when
            // their font sizes differ.
            Text(
                modifier = Modifier.alignByBaseline(),
                text = data,
                style = dataTextStyle
            )
            // Only the postfix gets a gap, 2 dp from the value; the prefix touches the value
            // directly.
            if (postfix != null) {
                Text(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .alignByBaseline(),
                    text = postfix,
                    style = prePostTextStyle
                )
            }
        }
        // When subtext is null, the column holds only the row.
        if (subtext != null) {
            Text(
                text = subtext,
                style = subtextStyle
            )
        }
    }
}

/**
 * The preview renders once for each font scale that FontScalePreviewParameterProvider supplies.
 */
@Preview
@Composable
private fun PreDataPost_Preview(
    @PreviewParameter(FontScalePreviewParameterProvider::class) fontScale: Float
) {
    // The font scale wrapper is outermost, so the theme and every sample inside it are drawn at
    // that scale.
    ProvideFontScalePreviewParameterWithDensity(fontScale) {
        SenseMaterialThemePreviewDefaults {
            Column(Modifier.background(color = SenseMaterialTheme.semanticColors.background.defaultBackground)) {
                PreviewTemplate(
                    title = "prefix, data, postfix, subtext",
                    content = {
                        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {

                            PreDataPost(
                                prefix = "$",
                                data = "70",
                                postfix = "k",
                                subtext = "Your home projected use",
                                size = PreDataPostSize.Large
                            )
                        }
                    }
                )

                PreviewTemplate(
                    title = "prefix, data, subtext",
                    content = {
                        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {

                            PreDataPost(
                                data = "70",
                                subtext = "Your home projected use",
                                size = PreDataPostSize.Large
                            )
                        }
                    }
                )

                PreviewTemplate(
                    title = "prefix, data, postfix",
                    content = {
                        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            // The same value and affixes are repeated at each size, so the three
                            // sizes can be compared side by side.
                            PreDataPost(data = "70", prefix = "$", postfix = "k", size = PreDataPostSize.Small)
                            PreDataPost(data = "70", prefix = "$", postfix = "k", size = PreDataPostSize.Medium)
                            PreDataPost(data = "70", prefix = "$", postfix = "k", size = PreDataPostSize.Large)
                        }
                    }
                )

                PreviewTemplate(
                    title = "prefix",
                    content = {
                        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            PreDataPost(data = "70", prefix = "$", size = PreDataPostSize.Small)
                            PreDataPost(data = "70", prefix = "$", size = PreDataPostSize.Medium)
                            PreDataPost(data = "70", prefix = "$", size = PreDataPostSize.Large)
                        }
                    }
                )

                PreviewTemplate(
                    title = "postfix",
                    content = {
                        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            PreDataPost(data = "70", postfix = "%", size = PreDataPostSize.Small)
                            PreDataPost(data = "70", postfix = "%", size = PreDataPostSize.Medium)
                            PreDataPost(data = "70", postfix = "%", size = PreDataPostSize.Large)
                        }
                    }
                )

                PreviewTemplate(
                    title = "data",
                    content = {
                        Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            PreDataPost(data = "70", size = PreDataPostSize.Small)
                            PreDataPost(data = "70", size = PreDataPostSize.Medium)
                            PreDataPost(data = "70", size = PreDataPostSize.Large)
                        }
                    }
                )
            }
        }
    }
}

/** Preview helper: a titled section for one group of examples. */
@Composable
private fun PreviewTemplate(title: String, content: @Composable () -> Unit) {
    // The title sits above the content, inside 16 dp of padding on every side.
    Column(Modifier.padding(16.dp)) {
        Text(text = title, style = SenseMaterialTheme.typography.body.bodySmSemibold)
        content()
    }
}
