/*
 * Draws a coloured dot with surrounding rings and overlays a formatted wattage reading on its
 * centre. ConstraintLayout pins the dot to the layout's centre, then centres the text on the dot.
 * Callers set sizes, colours and opacity, and the text sizes are handed to PreDataPost unchanged.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.components.PreDataPost
import com.brasarix.theme.components.PreDataPostSize

/**
 * wattageAlpha and ringAlpha default to mainDotAlpha, so passing one value fades the dot, rings
 * and text together. Passing either one overrides only that part.
 */
@Composable
fun WattDotWithWattage(
    wattage: Double,
    showLessThan: Boolean,
    modifier: Modifier = Modifier,
    mainDotDiameter: Dp = 160.dp,
    mainDotColor: Color = senseOrange,
    ringSizes: RingSizes = expandedRingSizes,
    mainDotAlpha: Float = 1f,
    wattageAlpha: Float = mainDotAlpha,
    ringAlpha: Float = mainDotAlpha,
    overridenWattageSize: TextUnit? = null,
    overridenWattLabelSize: TextUnit? = null,
    overridenSubtextSize: TextUnit? = null,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (mainDot, wattageText) = createRefs()

        ThemedLightComponent(
            modifier = Modifier.constrainAs(mainDot) {
                // Linking all four edges to the parent centres the dot both ways in whatever space
                // the modifier gives.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            mainDotColor = mainDotColor,
            mainDotDiameter = mainDotDiameter,
            ringSizes = ringSizes,
            ringAlpha = ringAlpha,
            mainDotAlpha = mainDotAlpha,
        )
        // The number is formatted by whatever LocalFormatUtil provides in the composition. When
        // showLessThan is false, the subtext argument is null.
        PreDataPost(
            data = LocalFormatUtil.current.watts(wattage),
            modifier = Modifier
                .alpha(wattageAlpha)
                .constrainAs(wattageText) {
                    // The text is centred on the dot rather than on the parent, so the two stay
                    // aligned.
                    centerTo(mainDot)
                },
            postfix = stringResource(R.string.w),
            subtext = if (showLessThan) stringResource(R.string.or_less) else null,
            size = PreDataPostSize.Large,
            textColor = SenseMaterialTheme.semanticColors.text.primaryTextInverted,
            horizontalAlignment = Alignment.CenterHorizontally,
            overridenPrePostSize = overridenWattLabelSize,
            overridenDataSize = overridenWattageSize,
            overridenSubtextSize = overridenSubtextSize,
        )
    }
}

@Preview
@Composable
private fun WattDotWithWattage_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Only the required arguments are passed, so the preview shows the defaults: a 160 dp
        // senseOrange dot with expandedRingSizes at full opacity.
        WattDotWithWattage(
            wattage = 225.0,
            showLessThan = false,
        )
    }
}
