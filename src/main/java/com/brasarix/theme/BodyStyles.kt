/*
 * Defines the body-text TextStyle set: six styles that all share the midnight color and the
 * platform sans-serif family and differ only in size, weight, tracking and line height. The
 * Showkase typography entries such as bodyTinyBodybodyTiny pass these objects straight to the
 * browser, so any edit here shows up there as well.
 */
package com.brasarix.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brasarix.theme.color.midnight

/**
 * Kotlin builds the object, and every style in it, once on first access. Being internal, it can
 * only be read from inside this module.
 */
internal object BodyStyles {
    /**
     * Every style below reads this single value, so changing it recolors all six at once. Unlike
     * the matching field in NumericStyles, it is not private.
     */
    val textPrimaryColor = midnight

    /**
     * Base size: 17sp text on 24sp lines. It is the only style here with no letterSpacing set.
     */
    val body: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            lineHeight = 24.sp,
        )
    /**
     * Same Normal weight as body, stepped down to 15sp on 20sp lines with 0.1sp tracking.
     */
    val bodySm: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.1.sp,
            lineHeight = 20.sp,
        )
    /**
     * From this size down the weight rises to Medium. Tracking also widens to 0.28sp on 13sp text.
     */
    val bodyXSm: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.28.sp,
            lineHeight = 16.sp,
        )
    /**
     * The 12sp line height is only 1sp above the 11sp font size, so wrapped lines sit very close
     * together.
     */
    val bodyTiny: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.25.sp,
            lineHeight = 12.sp,
        )

    // Semibolds
    val bodySemibold: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.1.sp,
            lineHeight = 24.sp,
        )
    /**
     * Keeps bodySm's 15sp size and 20sp line height but uses W600 weight, and widens tracking from
     * 0.1sp to 0.15sp.
     */
    val bodySmSemibold: TextStyle =
        TextStyle(
            color = textPrimaryColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.15.sp,
            lineHeight = 20.sp,
        )
}
