/*
 * Renders text with clickable links: each link label is substituted into a format string, and the
 * label's span gets a "URL" annotation holding its target and the link style. ClickableText shows
 * the result. A tap looks up the annotation under the tapped offset and hands its URL to
 * onLinkClick, which by default opens it in a Custom Tab.
 */
package com.brasarix.theme.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Suppress("LongParameterList")
@Composable
fun SenseUrlSpan(
    formatText: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    linkTextColor: Color = SenseMaterialTheme.semanticColors.link.primaryLink,
    linkFontWeight: FontWeight = FontWeight.SemiBold,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    onLinkClick: (Context, String) -> Unit = { context, text ->
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, Uri.parse(text))
    },
    vararg linkArgs: LinkArg
) {
    // Labels fill the format's placeholders in argument order. Because linkArgs follows a
    // defaulted lambda, callers must pass it by name.
    val homeUrlText = String.format(
        formatText,
        *linkArgs.map { linkArg -> linkArg.linkText }.toTypedArray()
    )
    // Example: format "Read %s" with label "terms" gives "Read terms", so the span runs from 5 to
    // 10. Only the first occurrence of a repeated label is marked.
    val annotatedString = AnnotatedString.Builder(homeUrlText).apply {
        val annotatedStringBuilder = this
        linkArgs.forEach { linkArg ->
            val startIndex = homeUrlText.indexOf(linkArg.linkText)
            val endIndex = startIndex + linkArg.linkText.length
            annotatedStringBuilder.addStringAnnotation(
                tag = "URL",
                annotation = linkArg.linkUrl,
                start = startIndex,
                end = endIndex
            )
            annotatedStringBuilder.addStyle(
                SpanStyle(
                    color = linkTextColor,
                    fontWeight = linkFontWeight,
                    textDecoration = linkTextDecoration
                ),
                start = startIndex,
                end = endIndex
            )
        }
    }

    // Read here during composition, because the onClick lambda is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    // The tap offset is used as both the start and end of the lookup, so only an annotation
    // covering that character matches. Taps outside every link do nothing.
    ClickableText(
        text = annotatedString.toAnnotatedString(),
        style = textStyle,
        modifier = modifier,
        onClick = { offset ->
            val annotation = annotatedString
                .toAnnotatedString()
                .getStringAnnotations("URL", offset, offset)
                .firstOrNull()
            annotation?.let { stringAnnotation ->
                onLinkClick(context, stringAnnotation.item)
            }
        }
    )
}

@Preview(name = "LTR", showBackground = true)
@Preview(name = "RTL", showBackground = true, locale = "iw")
@Composable
private fun SenseUrlSpan_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Here the label is "%s" itself, so formatting leaves the text unchanged and the link
        // spans offsets 21 to 23.
        SenseUrlSpan(
            formatText = "Here there is a link %s",
            textStyle = TextStyle.Default,
            linkArgs = *arrayOf(
                LinkArg(
                    linkText = "%s",
                    linkUrl = "www.link.example"
                )
            )
        )
    }
}
