/*
 * Builds the numeric text styles, all in the AkkuratPro font, from two caller-supplied colors.
 * Most sizes are copies of a private bold base in the primary color, changing only font size; the
 * unit, power-meter, cost and timeline styles are built separately, and only the timeline style is
 * bold.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brasarix.theme.color.white

/**
 * Defaults may read earlier parameters only, so base precedes its copies and powerMeter precedes
 * powerMeterSm. Calling copy(textPrimaryColor = x) passes the existing styles along, leaving xs
 * and others in the old color.
 */
data class NumberLegacy(
    private val textPrimaryColor: Color,
    private val textSecondaryColor: Color,

    private val base: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontWeight = FontWeight.Bold,
        fontFamily = AkkuratPro
    ),
    val xs: TextStyle = base.copy(color = textPrimaryColor, fontSize = 12.sp),
    val small: TextStyle = base.copy(fontSize = 14.sp),
    val medium: TextStyle = base.copy(fontSize = 16.sp),
    val large: TextStyle = base.copy(fontSize = 20.sp),
    val xl: TextStyle = base.copy(fontSize = 32.sp),
    val wattage: TextStyle = base.copy(
        fontSize = 34.sp
    ),
    val wattageUnits: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 18.sp,
        fontFamily = AkkuratPro
    ),
    val powerMeter: TextStyle = TextStyle(
        color = textSecondaryColor,
        fontSize = 15.sp,
        fontFamily = AkkuratPro
    ),
    val powerMeterSm: TextStyle = powerMeter.copy(
        fontSize = 12.sp,
    ),
    val cost: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 12.sp,
        fontFamily = AkkuratPro
    ),
    val unit: TextStyle = TextStyle(
        color = textPrimaryColor,
        fontSize = 12.sp,
        fontFamily = AkkuratPro
    ),
    val timelineBubble: TextStyle = TextStyle(
        color = white,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AkkuratPro
    )
)
