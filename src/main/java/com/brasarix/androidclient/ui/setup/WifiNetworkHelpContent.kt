/*
 * Shows a scrollable troubleshooting screen: a headline followed by three markdown paragraphs,
 * with all text taken from string resources through the setup fragment.
 */
package com.brasarix.androidclient.ui.setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.Headline
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Calling an instance like a function, as in content(), emits the composable; the fragment is kept
 * only to look up strings.
 */
internal class WifiNetworkHelpContent(private val fragment: MeterSetupFragment) {
    @Composable
    operator fun invoke() {
        // Scrolling keeps long translated text from being cut off, and rememberScrollState keeps
        // the scroll position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 28dp bottom padding is the only spacing in the column, so it separates the
            // headline from the body.
            Headline(
                text = fragment.getString(R.string.troubleshoot_wifi_network_headline),
                modifier = Modifier.padding(bottom = 28.dp),
            )
            // MarkdownText renders any markdown in the resource text, so the paragraphs can carry
            // their own formatting.
            MarkdownText(
                markdown = fragment.getString(R.string.troubleshoot_wifi_network_description_p1),
                style = SenseMaterialTheme.typography.body.body
            )
            MarkdownText(
                markdown = fragment.getString(R.string.troubleshoot_wifi_network_description_p2),
                style = SenseMaterialTheme.typography.body.body
            )
            MarkdownText(
                markdown = fragment.getString(R.string.troubleshoot_wifi_network_description_p3),
                style = SenseMaterialTheme.typography.body.body
            )
        }
    }
}
