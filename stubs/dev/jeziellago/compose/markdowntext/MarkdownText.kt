// Stand-in for compose-markdown (dev.jeziellago.compose.markdowntext), which the Maven repository here does
// not serve. Handles basic markdown only: headings, bold, italics, links and bullet lists.
package dev.jeziellago.compose.markdowntext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.isSpecified

/**
 * Turns the markdown, line by line, into an AnnotatedString that is remembered per markdown and
 * style and shown in a Material 3 Text: headings become bold and grow by level, bullets get a dot,
 * and links, bold and italics nest through recursive inline matching. The library instead renders
 * through Markwon into an Android TextView.
 */
@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
) {
    val text = remember(markdown, style) { markdownToAnnotatedString(markdown, style) }
    Text(text = text, modifier = modifier, style = style)
}

private val headingRegex = Regex("""^(#{1,6})\s+(.*)$""")
private val bulletRegex = Regex("""^\s*[-*+]\s+(.*)$""")

// Alternatives: link, **bold**, __bold__, *italic*, _italic_ (underscores only at word edges).
private val inlineRegex = Regex(
    """\[([^\]]+)]\(([^)\s]+)\)|\*\*(.+?)\*\*|(?<!\w)__(.+?)__(?!\w)|\*(.+?)\*|(?<!\w)_(.+?)_(?!\w)"""
)

private fun markdownToAnnotatedString(markdown: String, style: TextStyle): AnnotatedString =
    buildAnnotatedString {
        markdown.trim().lines().forEachIndexed { index, line ->
            if (index > 0) append('\n')
            val heading = headingRegex.find(line)
            val bullet = bulletRegex.find(line)
            when {
                heading != null -> {
                    val level = heading.groupValues[1].length
                    val size = if (style.fontSize.isSpecified) style.fontSize * (1f + (6 - level) * 0.1f) else style.fontSize
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = size)) {
                        appendInline(heading.groupValues[2])
                    }
                }
                bullet != null -> {
                    append("• ")
                    appendInline(bullet.groupValues[1])
                }
                else -> appendInline(line)
            }
        }
    }

private fun AnnotatedString.Builder.appendInline(text: String) {
    var start = 0
    for (match in inlineRegex.findAll(text)) {
        append(text.substring(start, match.range.first))
        val groups = match.groups
        when {
            groups[1] != null -> withLink(LinkAnnotation.Url(groups[2]!!.value)) {
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    appendInline(groups[1]!!.value)
                }
            }
            groups[3] != null || groups[4] != null -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                appendInline((groups[3] ?: groups[4])!!.value)
            }
            else -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                appendInline((groups[5] ?: groups[6])!!.value)
            }
        }
        start = match.range.last + 1
    }
    append(text.substring(start))
}
