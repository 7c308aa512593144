/*
 * Draws a tappable row with a learn icon, a description text and a forward chevron, placed with
 * ConstraintLayout. Tapping anywhere on the row resolves the learn-more URL resource and passes it
 * to the caller's callback, so the caller decides what to do with the link. A preview shows the
 * row in the preview theme with a no-op callback.
 */
package com.brasarix.devices.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brasarix.drawables.R.drawable as Drawables
import com.brasarix.strings.R.string as Strings
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.secondary
import com.brasarix.theme.util.defaultMinWidth

@Composable
fun AlwaysOnLearnDescription(onAlwaysOnLearnClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // The link is read during composition rather than inside the click lambda, because
    // stringResource is composable and cannot be called from the click handler.
    val learnMoreLink = stringResource(id = Strings.url_learn_always_on)
    ConstraintLayout(
        modifier = modifier
            .width(defaultMinWidth)
            .clickable(role = Role.Button) { onAlwaysOnLearnClick(learnMoreLink) },
    ) {
        // The text links to both icons, so its horizontal bounds follow where the icons sit.
        val (learnIconRef, textRef, chevronIconRef) = createRefs()

        Icon(
            painter = painterResource(id = Drawables.icons_other_learn_gray),
            contentDescription = stringResource(id = Strings.learn_more),
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(learnIconRef) {
                // With both top and bottom linked to the parent, the icon centers vertically on
                // the row, whose height the text sets.
                start.linkTo(parent.start, margin = 22.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )

        Text(
            text = stringResource(id = Strings.always_on_desc),
            style = SenseMaterialTheme.typography.body.bodySm.secondary,
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(learnIconRef.end, margin = 10.dp)
                // These 10 dp top and bottom margins act as the row's vertical padding.
                top.linkTo(parent.top, margin = 10.dp)
                bottom.linkTo(parent.bottom, margin = 10.dp)
                end.linkTo(chevronIconRef.start, margin = 10.dp)
                // The text takes the width between the two icons minus its 10 dp margins on each
                // side, so long text wraps instead of running under the chevron.
                width = Dimension.fillToConstraints
            },
        )

        Icon(
            painter = painterResource(id = Drawables.icons_navigation_chevron_forward),
            contentDescription = stringResource(id = Strings.forward_arrow_content_description),
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(chevronIconRef) {
                end.linkTo(parent.end, margin = 22.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}

@Composable
private fun AlwaysOnLearnDescription_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The empty callback means taps in the preview do nothing.
        AlwaysOnLearnDescription(onAlwaysOnLearnClick = {})
    }
}
