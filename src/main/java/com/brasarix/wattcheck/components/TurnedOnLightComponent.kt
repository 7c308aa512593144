/*
 * Draws a filled dot with four larger discs around it, all sharing the dot's center, sized in dp
 * and turned into pixels when composed. TurnedOnLightComponent paints everything on a Canvas sized
 * to the dot. ThemedLightComponent passes a RingSizes bundle's four diameters to it and leaves the
 * ring colors at their theme defaults. Top-level dp values give the default diameters and three
 * preset RingSizes a caller can choose from.
 */
package com.brasarix.wattcheck.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange

/**
 * Default dot diameter and default Canvas size, so by default only the dot lies inside the canvas
 * bounds.
 */
val mainDotDefaultDiameter = 104.dp

/**
 * Discs are painted largest first, so each smaller disc covers the middle of the one before it and
 * each ring shows only as a band. This needs the diameters to shrink from outer to inner, since a
 * larger inner value would hide the disc drawn under it. With an alpha below 1, lower discs show
 * through and their colors blend.
 */
@Composable
fun TurnedOnLightComponent(
    modifier: Modifier = Modifier,
    mainDotDiameter: Dp = mainDotDefaultDiameter,
    mainDotColor: Color = senseOrange,
    innerLightColor: Color = SenseMaterialTheme.semanticColors.wattCheck.energyRing1,
    innerMiddleLightColor: Color = SenseMaterialTheme.semanticColors.wattCheck.energyRing2,
    outerMiddleLightColor: Color = SenseMaterialTheme.semanticColors.wattCheck.energyRing3,
    outerLightColor: Color = SenseMaterialTheme.semanticColors.wattCheck.energyRing4,
    innerLightDiameter: Dp =
        turnedOnLightComponentDefaultInnerLightDiameter,
    innerMiddleLightDiameter: Dp = turnedOnLightComponentDefaultInnerMiddleLightDiameter,
    outerMiddleLightDiameter: Dp = turnedOnLightComponentDefaultOuterMiddleLightDiameter,
    outerLightDiameter: Dp = turnedOnLightComponentDefaultOuterLightDiameter,
    mainDotAlpha: Float = 1f,
    ringAlpha: Float = mainDotAlpha
) {
    // Each radius is half the diameter, converted with the current density: at density 2, the
    // 104.dp dot is 208px across, so its radius is 104px.
    val mainDotRadiusPx: Float = LocalDensity.current.run { mainDotDiameter.toPx() / 2f }
    val outerLightRadiusPx: Float = LocalDensity.current.run { outerLightDiameter.toPx() / 2f }
    val outerMiddleLightRadiusPx: Float = LocalDensity.current.run { outerMiddleLightDiameter.toPx() / 2f }
    val innerMiddleLightRadiusPx: Float = LocalDensity.current.run { innerMiddleLightDiameter.toPx() / 2f }
    val innerLightRadiusPx: Float = LocalDensity.current.run { innerLightDiameter.toPx() / 2f }
    // The center is the canvas width and height minus the dot radius. With the canvas at 104.dp
    // that gives (52.dp, 52.dp), the true middle. If the canvas ends up another size, the dot
    // instead touches the bottom and right edges.
    Canvas(
        modifier = modifier
            .size(mainDotDiameter),
        onDraw = {
            // All circles share the main dot's center; the rings may extend past the canvas bounds.
            val canvasCenter: Offset = Offset(
                x = size.width - mainDotRadiusPx,
                y = size.height - mainDotRadiusPx
            )
            drawCircle(
                color = outerLightColor,
                radius = outerLightRadiusPx,
                center = canvasCenter,
                alpha = ringAlpha
            )
            drawCircle(
                color = outerMiddleLightColor,
                radius = outerMiddleLightRadiusPx,
                center = canvasCenter,
                alpha = ringAlpha
            )
            drawCircle(
                color = innerMiddleLightColor,
                radius = innerMiddleLightRadiusPx,
                center = canvasCenter,
                alpha = ringAlpha
            )
            drawCircle(
                color = innerLightColor,
                radius = innerLightRadiusPx,
                center = canvasCenter,
                alpha = ringAlpha
            )
            drawCircle(
                color = mainDotColor,
                radius = mainDotRadiusPx,
                center = canvasCenter,
                alpha = mainDotAlpha
            )
        }
    )
}

/**
 * Default ring diameters, each larger than the one before: the 813.dp outer disc has a 406.5.dp
 * radius, nearly eight times the 52.dp dot radius.
 */
val turnedOnLightComponentDefaultInnerLightDiameter = 223.dp
val turnedOnLightComponentDefaultInnerMiddleLightDiameter = 423.dp
val turnedOnLightComponentDefaultOuterMiddleLightDiameter = 626.dp
val turnedOnLightComponentDefaultOuterLightDiameter = 813.dp

/**
 * Bundles the four defaults so that ThemedLightComponent draws the same sizes as
 * TurnedOnLightComponent when no sizes are passed.
 */
val defaultRingSizes: RingSizes = RingSizes(
    innerDiameter = turnedOnLightComponentDefaultInnerLightDiameter,
    innerMiddleDiameter = turnedOnLightComponentDefaultInnerMiddleLightDiameter,
    outerMiddleDiameter = turnedOnLightComponentDefaultOuterMiddleLightDiameter,
    outerDiameter = turnedOnLightComponentDefaultOuterLightDiameter
)
/**
 * Compact preset: its 119.dp inner disc is only 15.dp wider than the default dot.
 */
val smallRingSizes: RingSizes = RingSizes(
    innerDiameter = 119.dp,
    innerMiddleDiameter = 189.dp,
    outerMiddleDiameter = 259.dp,
    outerDiameter = 324.dp
)

/**
 * Wider preset: the inner disc grows to 304.dp, while the outer disc stays close to the default at
 * 820.dp.
 */
val expandedRingSizes: RingSizes = RingSizes(
    innerDiameter = 304.dp,
    innerMiddleDiameter = 479.dp,
    outerMiddleDiameter = 656.dp,
    outerDiameter = 820.dp
)

/**
 * ringAlpha falls back to mainDotAlpha, so a single value fades the whole graphic.
 */
@Composable
fun ThemedLightComponent(
    modifier: Modifier = Modifier,
    mainDotDiameter: Dp = mainDotDefaultDiameter,
    mainDotColor: Color = senseOrange,
    ringSizes: RingSizes = defaultRingSizes,
    mainDotAlpha: Float = 1f,
    ringAlpha: Float = mainDotAlpha
) {
    // Ring colors are not passed on, so here they always come from the theme's energyRing
    // defaults.
    TurnedOnLightComponent(
        modifier = modifier,
        mainDotDiameter = mainDotDiameter,
        mainDotColor = mainDotColor,
        innerLightDiameter = ringSizes.innerDiameter,
        innerMiddleLightDiameter = ringSizes.innerMiddleDiameter,
        outerMiddleLightDiameter = ringSizes.outerMiddleDiameter,
        outerLightDiameter = ringSizes.outerDiameter,
        mainDotAlpha = mainDotAlpha,
        ringAlpha = ringAlpha,
    )
}

@Preview
@Composable
private fun TurnedOnLightComponent_Preview() {
    // Renders every default inside the preview theme wrapper, since the default ring colors are
    // read from SenseMaterialTheme.
    SenseMaterialThemePreviewDefaults { TurnedOnLightComponent() }
}
