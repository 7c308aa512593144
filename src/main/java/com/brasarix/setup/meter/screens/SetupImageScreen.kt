/*
 * Builds a setup step screen that shows a subtitle and an image loaded from a PDF asset inside the
 * shared MessageScreen template, which provides the headline, navigation action and the primary
 * and alternate buttons. SetupImageScreen passes its texts and callbacks straight through and
 * supplies only the body content. A preview function renders it with sample strings.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.transparent
import com.brasarix.theme.components.PdfImage
import com.brasarix.theme.secondary
import com.brasarix.theme.templates.MessageScreen

/**
 * Both button callbacks default to empty lambdas, so a caller that omits them gets buttons that do
 * nothing when tapped.
 */
@Composable
internal fun SetupImageScreen(
    pdfImage: String,
    imageContentDescription: String,
    onNavActionClicked: () -> Unit,
    headline: String,
    subtitle: String,
    primaryButtonText: String,
    alternateButtonText: String,
    onPrimaryButtonClicked: () -> Unit = {},
    onAlternateButtonClicked: () -> Unit = {},
) {
    // The content block stacks a 60 dp spacer, then the subtitle with 28 dp of bottom padding,
    // then the image. The image uses fillMaxSize, scales to fill its width and draws on a
    // transparent background.
    MessageScreen(
        headline = headline,
        onNavActionClicked = onNavActionClicked,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        primaryButtonText = primaryButtonText,
        onAlternateButtonClicked = onAlternateButtonClicked,
        alternateButtonText = alternateButtonText,
        content = {
            Spacer(modifier = Modifier.height(60.dp))
            Text(
                text = subtitle,
                modifier = Modifier.padding(bottom = 28.dp),
                style = SenseMaterialTheme.typography.body.bodySemibold.secondary
            )
            PdfImage(
                pdfFilename = pdfImage,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxSize()
                    .background(transparent),
                contentDescription = imageContentDescription
            )
        }
    )
}

/**
 * Passes sample strings and an empty navigation callback, and leaves both button callbacks at
 * their empty defaults.
 */
@Composable
private fun SetupImageScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        SetupImageScreen(
            pdfImage = "polygon_person_couch",
            imageContentDescription = "polygon with couch and person next to it",
            onNavActionClicked = {},
            headline = "Let's start by choosing a spot near your breaker box",
            subtitle = "Your kit includes 6 cords corresponding to your main panel and each circuit",
            primaryButtonText = "Continue",
            alternateButtonText = "How to use X-Ray Mode",
        )
    }
}
