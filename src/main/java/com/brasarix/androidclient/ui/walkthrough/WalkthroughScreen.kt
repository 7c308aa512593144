/*
 * Builds the screens of a walkthrough. Each screen shows a headline, a description line with an
 * inline icon, and a large image above a bottom button bar. WalkthroughScreen lays out one page
 * and passes the description text to WalkthroughDescription. That function splits the text on '|'
 * markers and draws the middle part in the accent colour, right after a tinted icon. The enum
 * holds the resource ids for each page, and the preview renders the Now page with them.
 */
package com.brasarix.androidclient.ui.walkthrough

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.transparent
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseScaffoldButtonBar
import com.brasarix.theme.secondary

/**
 * The isLastScreen flag changes the primary label from continue to done and passes null as
 * alternateText instead of the skip-for-now label. aboveHeadlineBelowDescriptionSpace is used
 * twice, so the gap above the headline always equals the gap between the description and the
 * image.
 */
@Composable
fun WalkthroughScreen(
  @StringRes headline: Int,
  @DrawableRes descriptionIcon: Int,
  @StringRes description: Int,
  @DrawableRes imageRes: Int,
  onPrimaryActionClicked: () -> Unit,
  onSkipClicked: () -> Unit,
  belowHeadlineSpace: Dp,
  aboveHeadlineBelowDescriptionSpace: Dp,
  contentAlignment: Alignment,
  isLastScreen: Boolean = false
) {
  SenseScaffoldButtonBar(
    topBar = { },
    primaryText = stringResource(if (isLastScreen) R.string.done else R.string.continue_str),
    primaryAction = onPrimaryActionClicked,
    alternateAction = onSkipClicked,
    alternateText = if (!isLastScreen) stringResource(R.string.skip_for_now) else null,
    containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground
  ) {
    Spacer(modifier = Modifier.height(aboveHeadlineBelowDescriptionSpace))
    Headline(
      text = stringResource(id = headline),
      contentAlignment = contentAlignment,
    )
    Spacer(modifier = Modifier.height(belowHeadlineSpace))
    Box(
      modifier = Modifier,
      contentAlignment = contentAlignment
    ) {
      WalkthroughDescription(
        descriptionIcon,
        stringResource(id = description),
        contentAlignment
      )
    }
    Spacer(modifier = Modifier.height(aboveHeadlineBelowDescriptionSpace))
    // fillMaxWidth with ContentScale.Fit scales the image to the full width and keeps its aspect
    // ratio. The description string doubles as the image's content description.
    Image(
      painter = painterResource(imageRes),
      contentDescription = stringResource(description),
      contentScale = ContentScale.Fit,
      modifier = Modifier
        .fillMaxWidth()
        .background(transparent)
    )
  }
}

/**
 * The description must contain at least two '|' characters. With none, indexOf gives -1 and
 * substring(0, -1) throws. With exactly one, start + 1 is greater than last and the highlight
 * substring throws.
 */
@Composable
fun WalkthroughDescription(
  @DrawableRes icon: Int,
  description: String,
  contentAlignment: Alignment
) {
  // The part between the first and last '|' is highlighted and preceded by the icon
  val startIndex = description.indexOf('|')
  val lastIndex = description.lastIndexOf('|')
  // For "Tap |Now| to see", startIndex is 4 and lastIndex is 8. That gives the highlight
  // substring(5, 8) = "Now", the grey part "Tap " and the white part " to see".
  val descHighlight = description.substring(startIndex + 1, lastIndex)
  val descGrey = description.substring(0, startIndex)
  val descWhite = description.substring(lastIndex + 1, description.length)

  val walkthroughDescription = buildAnnotatedString {
    append(descGrey)
    // The id "inlineContent" must match the key of the map built below, or no icon is drawn. The
    // bracketed text is the alternate text that stands in for the icon.
    appendInlineContent("inlineContent", "[walkthroughIcon]")
    withStyle(
      SpanStyle(SenseMaterialTheme.semanticColors.text.accentedText)
    ) {
      // This strips one more pair of bars only when the highlight both starts and ends with '|'.
      // For example, "a ||Now|| b" gives "|Now|", which becomes "Now". Otherwise the text is left
      // unchanged.
      append(descHighlight.removeSurrounding("|"))
    }
    append(descWhite)
  }

  val inlineContent = mapOf(
    Pair(
      "inlineContent",
      InlineTextContent(
        Placeholder(32.sp, 32.sp, PlaceholderVerticalAlign.Center)
      ) {
        // The placeholder is sized in sp, so it grows with the font scale, while the image stays
        // at a fixed 32dp. The 8dp end padding leaves a gap before the highlighted word. The tint
        // gives the icon the same accent colour as that word.
        Image(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = Modifier
            .size(32.dp)
            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
          colorFilter = ColorFilter.tint(SenseMaterialTheme.semanticColors.text.accentedText),
        )
      }
    )
  )

  // Centered text is used only when contentAlignment is exactly Alignment.Center. Any other
  // alignment, even TopCenter, falls back to TextAlign.Start.
  Text(
    text = walkthroughDescription,
    modifier = Modifier.fillMaxWidth(),
    style = SenseMaterialTheme.typography.body.bodySemibold.secondary,
    inlineContent = inlineContent,
    textAlign =
    if (contentAlignment == Alignment.Center) TextAlign.Center else TextAlign.Start,
  )
}

/**
 * isLastScreen keeps its default of false here, so the preview shows the continue and skip-for-now
 * labels with the light image.
 */
@Preview
@Composable
private fun WalkthroughScreen_Preview() {
  SenseMaterialThemePreviewDefaults {
    WalkthroughScreen(
      headline = WalkthroughScreen.Now.headline,
      descriptionIcon = WalkthroughScreen.Now.descriptionIcon,
      description = WalkthroughScreen.Now.description,
      imageRes = WalkthroughScreen.Now.imageLight,
      onPrimaryActionClicked = { },
      onSkipClicked = { },
      belowHeadlineSpace = 8.dp,
      aboveHeadlineBelowDescriptionSpace = 44.dp,
      contentAlignment = Alignment.Center,
    )
  }
}

/**
 * The pages of the walkthrough, one for each main tab; the name is the page's route. Each
 * description marks the tab's name with '|' so it is shown highlighted after the tab's icon.
 */
enum class WalkthroughScreen(
  @StringRes val headline: Int,
  @DrawableRes val descriptionIcon: Int,
  @StringRes val description: Int,
  @DrawableRes val imageDark: Int,
  @DrawableRes val imageLight: Int,
) {
  /**
   * Each entry lists its ids in constructor order. Only one of imageDark and imageLight can be
   * given to WalkthroughScreen as imageRes.
   */
  Now(
    R.string.now_walkthrough_title,
    com.brasarix.drawables.R.drawable.icons_navigation_now,
    R.string.now_walkthrough_description,
    com.brasarix.drawables.R.drawable.walkthrough_now_dark,
    com.brasarix.drawables.R.drawable.walkthrough_now_light,
  ),
  Dashboard(
    R.string.dashboard_walkthrough_title,
    com.brasarix.drawables.R.drawable.icons_navigation_dashboard,
    R.string.dashboard_walkthrough_description,
    com.brasarix.drawables.R.drawable.walkthrough_dashboard_dark,
    com.brasarix.drawables.R.drawable.walkthrough_dashboard_light,
  ),
  Meter(
    R.string.meter_walkthrough_title,
    com.brasarix.drawables.R.drawable.icons_navigation_power_meter,
    R.string.meter_walkthrough_description,
    com.brasarix.drawables.R.drawable.walkthrough_meter_dark,
    com.brasarix.drawables.R.drawable.walkthrough_meter_light,
  ),
  Devices(
    R.string.devices_walkthrough_title,
    com.brasarix.drawables.R.drawable.icons_navigation_devices,
    R.string.devices_walkthrough_description,
    com.brasarix.drawables.R.drawable.walkthrough_devices_dark,
    com.brasarix.drawables.R.drawable.walkthrough_devices_light,
  ),
}
