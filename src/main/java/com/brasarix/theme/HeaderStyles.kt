/*
 * Defines the heading and overline TextStyles. h1 through h5 use the circularSense family and take
 * their color from a private Headline bundle, while the overline uses platform sans-serif and the
 * bundle's overline color. Heading sizes step down 34, 28, 22, 20 and 17sp, and the weight goes
 * Thin, Thin, Medium, Medium, Bold. Each one is paired with a Showkase entry that reads it
 * directly.
 */
package com.brasarix.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brasarix.theme.color.Headline
import com.brasarix.theme.color.midnight
import com.brasarix.theme.color.sunburst

/**
 * It is built once on first access and is internal to this module.
 */
internal object HeaderStyles {
    /**
     * Both headline slots hold midnight, so reading secondaryHeadline or primaryHeadline gives the
     * same color. The overline slot holds sunburst.
     */
    private val headlineColors =
        Headline(
            primaryHeadline = midnight,
            secondaryHeadline = midnight,
            overline = sunburst,
        )

    /**
     * Largest heading: Thin weight, 34sp on 40sp lines, with slight negative tracking.
     */
    val h1: TextStyle =
        TextStyle(
            color = headlineColors.secondaryHeadline,
            fontSize = 34.sp,
            fontWeight = FontWeight.Thin,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 40.sp,
        )

    val h2: TextStyle =
        TextStyle(
            color = headlineColors.secondaryHeadline,
            fontSize = 28.sp,
            fontWeight = FontWeight.Thin,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 32.sp,
        )

    /**
     * The weight moves from Thin to Medium at this size, while the tracking stays at -0.2sp.
     */
    val h3: TextStyle =
        TextStyle(
            color = headlineColors.secondaryHeadline,
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 24.sp,
        )

    /**
     * Line height equals the font size (20sp), so h4 has no extra leading.
     */
    val h4: TextStyle =
        TextStyle(
            color = headlineColors.secondaryHeadline,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = circularSense,
            letterSpacing = (-0.2).sp,
            lineHeight = 20.sp,
        )

    /**
     * The only Bold heading. Its tracking loosens to -0.05sp, compared with -0.2sp on h1 through
     * h4.
     */
    val h5: TextStyle =
        TextStyle(
            color = headlineColors.secondaryHeadline,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = circularSense,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp,
        )

    /**
     * The one style here that is not set in circularSense and the only one with positive tracking.
     */
    val overline: TextStyle =
        TextStyle(
            color = headlineColors.overline,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.2.sp,
            lineHeight = 16.sp,
        )
}
