/*
 * Defines the app's shared Compose colors as top-level values that the theme code and the Showkase
 * color entries refer to by name. Each literal is a 32-bit ARGB value whose leading byte is alpha,
 * so 0xFF means fully opaque.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

val compareGreen = Color(0xFF6FB991)
val compareRed = Color(0xFFD96E55)
val compareYellow = Color(0xFFECBA74)
val labs = Color(0xFF0046CD)

/**
 * Internal, so only code in this module can read it.
 */
internal val senseGreen = Color(0xFF43D787)
val senseDarkGreen = Color(0xFF1F8A5D)

val textPrimaryDark = Color(0xFFFFFFFF)
val textPrimaryLight = Color(0xFF353535)
val textSecondaryLight = Color(0xFF707070)

/**
 * Alpha 0x1A is 26 of 255, about 10%, over the same RGB as gray50.
 */
val gray50_10 = Color(0x1AA09E9E)

/**
 * Alpha 0x4D is 77 of 255, about 30%, over the same RGB as gray40.
 */
val gray40_30 = Color(0x4DB7B7B7)
val warmGreyThree = Color(0xFF797979)

val blackGray100 = Color(0xFF000000)
val gray90 = Color(0xFF191919)
val gray80 = Color(0xFF353535)
val gray70 = Color(0xFF474747)
val gray60 = Color(0xFF707070)
val gray50 = Color(0xFFA09E9E)
val gray40 = Color(0xFFB7B7B7)
val gray30 = Color(0xFFD8D8D8)
val gray20 = Color(0xFFF4F4F4)
val white = Color(0xFFFFFFFF)

val sunburst = Color(0xFFE42B14)
val brightDay = Color(0xFFFFB705)
val sunbeam = Color(0xFFFFCE69)
val goldenHour = Color(0xFFFFEAAF)
val horizon = Color(0xFFF9F1EA)
val midnight = Color(0xFF021940)
val sundown = Color(0xFF131C54)
val dusk = Color(0xFF042866)
val blueHour = Color(0xFF133A7E)
val twilight = Color(0xFF14408E)
val rainyDay = Color(0xFF3C6999)
val clearSky = Color(0xFF5593D5)
val morning = Color(0xFFA1BDE3)
val dawn = Color(0xFFD1EBEF)
val clouds = Color(0xFFECF8FA)

val senseOrange = Color(0xFFF9461C)
val senseSolar = Color(0xFFFFB602)
val senseBattery = Color(0xFFF9950A)
val senseDarkOrange = Color(0xFFC84E28)
val senseOrangeSelectedIndicatorColor = Color(0xFFFFE1CB)

val seSpruceGreen = Color(0xFF009530)
val seLifeGreen = Color(0xFF3DCC59)
val seHoneysuckleOrange = Color(0xFFE47F00)

/**
 * Zero alpha makes this invisible whatever its RGB bytes are.
 */
val transparent = Color(0x00000000)
val errorRed = Color(0xFFEA000E)
