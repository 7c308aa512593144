/*
 * Declares the two font families that the legacy text styles use, the composition local that
 * carries a SenseTypographyLegacy down the tree, and preview helpers. Code that reads
 * LocalSenseTypographyLegacy must sit under a provider of it, or the default factory throws. The
 * preview draws a scrolling sample of header and paragraph styles read through
 * SenseTheme.typography.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import com.brasarix.fonts.R

/**
 * A Font with no weight or style argument is registered as Normal and upright; each other file is
 * matched by its weight and style pair.
 */
internal val AkkuratPro = FontFamily(
  Font(R.font.akkurat_pro_regular),
  Font(R.font.akkurat_pro_bold, FontWeight.Bold),
  Font(R.font.akkurat_pro_light, FontWeight.Light),
  Font(R.font.akkurat_pro_italic, FontWeight.Normal, FontStyle.Italic),
  Font(R.font.akkurat_pro_italic_light, FontWeight.Light, FontStyle.Italic),
  Font(R.font.akkurat_pro_italic_bold, FontWeight.Bold, FontStyle.Italic),
)

/**
 * The black file takes no weight argument, so text asking for Normal weight gets black; the book
 * files are registered as Thin.
 */
internal val CircularStd = FontFamily(
  Font(R.font.circular_std_black),
  Font(R.font.circular_std_black_italic, FontWeight.Normal, FontStyle.Italic),
  Font(R.font.circular_std_bold, FontWeight.Bold),
  Font(R.font.circular_std_bold_italic, FontWeight.Bold, FontStyle.Italic),
  Font(R.font.circular_std_medium, FontWeight.Medium),
  Font(R.font.circular_std_medium_italic, FontWeight.Medium, FontStyle.Italic),
  Font(R.font.circular_std_book, FontWeight.Thin),
  Font(R.font.circular_std_book_italic, FontWeight.Thin, FontStyle.Italic),
)

/**
 * Because the local is static, a change to the provided value recomposes the whole provided
 * subtree; reading it with no provider throws IllegalStateException.
 */
val LocalSenseTypographyLegacy =
  staticCompositionLocalOf<SenseTypographyLegacy> { error("No SenseTypography provided") }

@Composable
fun getDebugTypography(): Typography {
  return Typography(FontFamily.Cursive)
}

@Composable
fun ProvideFontScalePreviewParameterWithDensity(
  fontScale: Float,
  content: @Composable () -> Unit
) {
  // Density is fixed at 2.5 so that only fontScale changes text size; for example, 17.sp at
  // fontScale 1.5 draws at 17 × 1.5 × 2.5 = 63.75 px.
  CompositionLocalProvider(
    LocalDensity provides Density(
      density = 2.5f,
      fontScale = fontScale
    )
  ) {
    content()
  }
}

@Composable
@Preview("font scale | Typography | Light", heightDp = 900)
private fun Typography_Light_Preview() = SenseThemePreviewDefaults {
  // The vertical scroll lets the samples run past the 900 dp preview height.
  Row(modifier = Modifier
    .fillMaxSize()
    .verticalScroll(rememberScrollState())) {
    Preview_ThemeAttributes()
  }
}

/** Preview helper: a sample of each header and paragraph style of the legacy typography. */
@Composable
private fun Preview_ThemeAttributes() {
  Column {
    Text(text = "Header h1", style = SenseTheme.typography.header.h1)
    Text(text = "Header h2", style = SenseTheme.typography.header.h2)
    Text(text = "Header h3", style = SenseTheme.typography.header.h3)
    Text(text = "Header h4", style = SenseTheme.typography.header.h4)
    Text(text = "Header h5", style = SenseTheme.typography.header.h5)
    Text(text = "Paragraph primary", style = SenseTheme.typography.paragraph.primary)
  }
}
