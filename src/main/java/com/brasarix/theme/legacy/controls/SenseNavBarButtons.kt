/*
 * Provides stateless Compose buttons for a navigation bar: two back buttons (chevron icon only, or
 * chevron plus "back" text), text buttons for navigation and actions built on SenseTextButton, and
 * an icon-only action button. The caller supplies every click handler, and no state is shared
 * between the functions. The text buttons fill the parent's height, carry 15dp horizontal inner
 * padding and a fixed test tag. The preview lays one or two of each variant, enabled and disabled,
 * in a 48dp-high row.
 */
package com.brasarix.theme.legacy.controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * A back navigation icon button with icon only.
 */
@Composable
fun SenseNavBarBackIconButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The 1dp padding is chained after the caller's modifier, so it sits inside anything the
    // caller sets. When contentDescription is null, the localized "back" string is used, so the
    // icon is never left without a description. Color.Unspecified tint draws the drawable's own
    // colors unchanged.
    IconButton(
        modifier = modifier.padding(horizontal = 1.dp),
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icons_navigation_chevron_back),
            modifier = Modifier.size(20.dp),
            contentDescription = contentDescription ?: stringResource(id = com.brasarix.strings.R.string.back),
            tint = Color.Unspecified
        )
    }
}

/**
 * A back navigation icon button with text.
 */
@Composable
fun SenseNavBarBackIconTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 15dp horizontal padding is part of the touch target.
    // Because the whole Row is clickable, icon and label act as one button. fillMaxHeight
    // stretches the row to the bar's height, and vertical centering keeps the icon and text
    // aligned within it.
    Row(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .padding(horizontal = 15.dp)
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icons_navigation_chevron_back),
            modifier = Modifier.size(20.dp),
            contentDescription = stringResource(id = com.brasarix.strings.R.string.back),
            tint = Color.Unspecified
        )
        // Starting the text at ButtonDefaults.IconSpacing puts the standard gap between the
        // chevron and the label.
        Text(
            modifier = Modifier.padding(start = ButtonDefaults.IconSpacing),
            text = stringResource(id = com.brasarix.strings.R.string.back),
            style = SenseTheme.typography.link.header
        )
    }
}

/**
 * A navigation button, which wraps [SenseTextButton] for auto-testTag and layout.
 * @see SenseTextButton
 */
@Composable
fun SenseNavBarNavButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Every instance gets the same tag, so tests that find nodes by tag will match all navigation
    // buttons at once. Only the content color is overridden here (secondaryTextColor), and callers
    // cannot pass their own colors, unlike SenseNavBarActionButton.
    SenseTextButton(
        modifier = modifier
            .fillMaxHeight()
            .testTag("senseNavBarButton"),
        onClick = onClick,
        text = text,
        innerPadding = PaddingValues(horizontal = 15.dp),
        enabled = enabled,
        colors = senseTextButtonColors(
            contentColor = SenseTheme.colors.secondaryTextColor
        )
    )
}

/**
 * A navigation action button, which wraps [SenseTextButton] for auto-testTag and layout.
 * @see SenseTextButton
 */
@Composable
fun SenseNavBarActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = senseTextButtonColors()
) {
    // The colors default is evaluated at composition when the caller omits it. The tag
    // "senseNavBarAction" keeps action buttons distinguishable in tests from the
    // "senseNavBarButton" tag used for navigation buttons.
    SenseTextButton(
        modifier = modifier
            .fillMaxHeight()
            .testTag("senseNavBarAction"),
        onClick = onClick,
        text = text,
        innerPadding = PaddingValues(horizontal = 15.dp),
        enabled = enabled,
        colors = colors
    )
}

/**
 * A navigation action icon button, which wraps [IconButton] for layout.
 * @see IconButton
 */
@Composable
fun SenseNavBarActionIconButton(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The end padding of 3dp trims this button's spacing toward the trailing edge. A null
    // contentDescription leaves the icon without an accessibility label.
    IconButton(
        modifier = modifier.padding(end = 3.dp),
        onClick = onClick,
    ) {
        // At 24dp this icon is larger than the 20dp back chevrons, and its colors come from the
        // drawable because the tint is Unspecified.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            tint = Color.Unspecified
        )
    }
}

/**
 * The 48dp row height bounds the fillMaxHeight buttons. SpaceAround spreads the items across the
 * 700dp width.
 */
@Preview(showBackground = true, widthDp = 700, heightDp = 200)
@Composable
private fun SenseNavBarButtons_Preview() {
    SenseThemePreviewDefaults {
        Row(
            modifier = Modifier
                .background(color = SenseTheme.colors.backgroundColor)
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SenseNavBarNavButton(text = "Nav", onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            // The disabled variant is shown next to the enabled one, so both states can be
            // compared side by side.
            SenseNavBarNavButton(text = "Nav", enabled = false, onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarActionButton(
                text = "Action",
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarActionButton(
                text = "Action",
                enabled = false,
                onClick = {}
            )
            SenseNavBarActionIconButton(iconRes = R.drawable.icons_navigation_settings, contentDescription = "Menu", onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarActionIconButton(iconRes = R.drawable.icons_navigation_settings, contentDescription = "Menu", onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarBackIconTextButton(onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarBackIconTextButton(onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarBackIconButton(onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            SenseNavBarBackIconButton(onClick = {})
        }
    }
}
