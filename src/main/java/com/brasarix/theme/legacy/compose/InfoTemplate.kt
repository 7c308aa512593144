/*
 * Builds a vertically stacked information screen in Compose. It shows a centered title, optional
 * loading bubbles, an icon, body text, an optional illustration, a primary button, a link-style
 * secondary button, an optional third link button and an optional footer. InfoTemplate holds no
 * state of its own: every string, image and click handler comes from the caller, so each
 * recomposition redraws purely from its arguments. Two previews render it once with every optional
 * part set and once with only the required ones.
 */
package com.brasarix.theme.legacy.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.R
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles

/**
 * Optional sections are driven by nullability: illustration, thirdButtonContent and footerText
 * each appear only when non-null, while showLoading toggles the bubbles. onThirdButtonClick
 * defaults to an empty lambda, so passing thirdButtonContent without a handler gives a button that
 * does nothing when tapped.
 */
@Composable
fun InfoTemplate(
    title: String,
    @DrawableRes image: Int,
    imageContentDescription: String?,
    body: String,
    primaryButtonContent: String,
    secondaryButtonContent: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    showLoading: Boolean = false,
    @DrawableRes illustration: Int? = null,
    illustrationContentDescription: String? = null,
    thirdButtonContent: String? = null,
    onThirdButtonClick: () -> Unit = {},
    footerText: String? = null
) {
    // Read once and reused as the horizontal inset for the title, loading bubbles, body, link
    // buttons and footer so their edges line up; the icon, illustration and primary button do not
    // use it.
    val pagePadding = dimensionResource(R.dimen.page_padding)
    // The caller's modifier applies only to this outer Column and is extended with 25dp bottom
    // padding; children are packed from the top and centered horizontally.
    Column(
        modifier = modifier
            .padding(bottom = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(vertical = 25.dp, horizontal = pagePadding),
            textAlign = TextAlign.Center,
            style = SenseTheme.typography.header.h1
        )
        // The bubbles sit between the title and the icon, so switching showLoading on pushes
        // everything below down by the bubbles' 20dp height.
        if (showLoading) {
            SenseLoadingBubbles(
                modifier = Modifier.padding(horizontal = pagePadding, vertical = 0.dp),
                height = 20.dp
            )
        }
        // Color.Unspecified draws the drawable in its own colours instead of tinting it with the
        // current content colour; its size comes from the icon_size2 dimension resource.
        Icon(
            painter = painterResource(id = image),
            contentDescription = imageContentDescription,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.icon_size2)),
            tint = Color.Unspecified
        )
        Text(
            text = body,
            modifier = Modifier.padding(start = pagePadding, end = pagePadding, top = 30.dp),
            textAlign = TextAlign.Center,
            style = SenseTheme.typography.paragraph.primary
        )

        // The illustration gets no size modifier, so it is laid out at the drawable's intrinsic
        // size, 38dp below the body text.
        illustration?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = illustrationContentDescription,
                modifier = Modifier.padding(top = 38.dp),
                tint = Color.Unspecified
            )
        }
        // Unlike the link buttons below, the primary button gets no pagePadding inset, only 35dp
        // of space above it.
        PrimarySenseButton(
            onClick = onPrimaryButtonClick,
            modifier = Modifier.padding(top = 35.dp),
            content = primaryButtonContent
        )
        SenseLinkButton(
            onClick = onSecondaryButtonClick,
            modifier = Modifier.padding(horizontal = pagePadding, vertical = 0.dp),
            size = SenseButtonSize.Large,
            content = secondaryButtonContent
        )

        // Shown only when its label is non-null; it reuses the secondary button's Large link
        // styling and insets.
        thirdButtonContent?.let {
            SenseLinkButton(
                onClick = onThirdButtonClick,
                modifier = Modifier.padding(horizontal = pagePadding, vertical = 0.dp),
                size = SenseButtonSize.Large,
                content = thirdButtonContent
            )
        }
        // The footer uses the tertiary paragraph style and sits 25dp below the last button.
        footerText?.let {
            Text(
                text = footerText,
                modifier = Modifier
                    .padding(start = pagePadding, end = pagePadding, top = 25.dp),
                textAlign = TextAlign.Center,
                style = SenseTheme.typography.paragraph.tertiary
            )
        }
    }
}

/**
 * Preview that sets every optional parameter, including showLoading, so all sections render
 * together.
 */
@Preview("InfoTemplate All", showBackground = true)
@Composable
private fun InfoTemplate_PreviewAll() {
    SenseThemePreviewDefaults(
        content = {
            InfoTemplate(
                title = "All options",
                image = com.brasarix.drawables.R.drawable.device_icons_home_color,
                imageContentDescription = "image description",
                body = "an example title for a template",
                primaryButtonContent = "an example title for a button",
                secondaryButtonContent = "an example title for a button",
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
                modifier = Modifier
                    .fillMaxWidth(),
                showLoading = true,
                illustration = com.brasarix.drawables.R.drawable.illustration_panel_sticker,
                illustrationContentDescription = "illustration description",
                thirdButtonContent = "an example title for a button",
                footerText = "large footer text to explain something"
            )
        }
    )
}

/**
 * Preview that passes only the required parameters plus fillMaxWidth, so the defaults hide the
 * loading bubbles, illustration, third button and footer.
 */
@Preview("InfoTemplate Minimum", showBackground = true)
@Composable
private fun InfoTemplate_PreviewMin() {
    SenseThemePreviewDefaults(
        content = {
            InfoTemplate(
                title = "Minimum",
                image = com.brasarix.drawables.R.drawable.device_icons_home_color,
                imageContentDescription = "image description",
                body = "an example title for a template",
                primaryButtonContent = "an example title for a button",
                secondaryButtonContent = "an example title for a button",
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    )
}
