/*
 * Draws a round Compose icon button on top of the Material 3 Button. The caller's enabled and
 * loading flags are turned into a button state, which the style then maps to colours. The size
 * enum sets the button's diameter and its icon size. While loading, a bubble indicator takes the
 * icon's place. The private previews render the button for each style that PreviewButtonColumn
 * hands them, inside a padded, theme-aware backdrop.
 */
package com.brasarix.theme.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Round icon button built on the Material 3 [Button].
 * While [loading] is true, loading bubbles are shown instead of the icon.
 */
@Composable
fun SenseIconButtonM3(
  size: SenseButtonSize,
  style: SenseButtonStyle,
  painter: Painter,
  contentDescription: String?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  loading: Boolean = false,
) {
  // Enabled and loading are merged into one state so that the colour lookup on the next line can
  // depend on both flags together with the style.
  val state = rememberSenseButtonState(
    enabled = enabled,
    loading = loading,
  )
  val senseColors = rememberSenseButtonColors(style = style, state = state)

  // Material's Button picks the enabled or the disabled pair by itself, based on the enabled
  // argument. So a disabled button shows senseColors' disabled pair. Loading alone does not
  // disable the Button, because the raw enabled flag is passed at the call below.
  val buttonColors = ButtonDefaults.buttonColors(
    containerColor = senseColors.containerColor,
    contentColor = senseColors.contentColor,
    disabledContainerColor = senseColors.disabledContainerColor,
    disabledContentColor = senseColors.disabledContentColor,
  )

  // Sets the outer diameter. For example, Medium gives a 40dp circle around a 20dp icon, which
  // leaves 10dp on each side.
  val buttonSize = when (size) {
    SenseButtonSize.Large -> 52.dp
    SenseButtonSize.Medium -> 40.dp
    SenseButtonSize.Small -> 32.dp
  }

  // Medium and Small share a 20dp icon, so Small keeps only 6dp of space on each side inside its
  // 32dp circle.
  val iconSize = when (size) {
    SenseButtonSize.Large -> 24.dp
    SenseButtonSize.Medium,
    SenseButtonSize.Small,
    -> 20.dp
  }

  // All three elevations are zero, so the button stays flat at rest, while pressed and while
  // disabled.
  val elevation = ButtonDefaults.buttonElevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    disabledElevation = 0.dp,
  )

  // A 50 percent corner radius on a square size gives a full circle. The empty contentPadding
  // replaces Material's default padding, which would leave no room for the icon inside the smaller
  // sizes. onClick stays live while loading unless the caller also passes enabled = false.
  Button(
    onClick = onClick,
    modifier = modifier.size(buttonSize),
    enabled = enabled,
    shape = RoundedCornerShape(50),
    colors = buttonColors,
    elevation = elevation,
    border = null,
    contentPadding = PaddingValues(),
    interactionSource = interactionSource,
  ) {
    // While loading, the icon and its contentDescription are not emitted at all.
    if (loading) {
      LoadingBubbles(style = style)
    } else {
      Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.size(iconSize),
      )
    }
  }
}

/**
 * Picks the bubble tint from the style, and the when has no else branch. Danger uses the theme's
 * danger status colour, and every other listed style uses the inverted primary text colour.
 */
@Composable
private fun LoadingBubbles(style: SenseButtonStyle) {
  val color = when (style) {
    SenseButtonStyle.Primary,
    SenseButtonStyle.Secondary,
    SenseButtonStyle.SecondaryInverted,
    SenseButtonStyle.Text,
    -> SenseMaterialTheme.semanticColors.text.primaryTextInverted

    SenseButtonStyle.Danger -> SenseMaterialTheme.semanticColors.status.danger
  }
  // Uses small bubbles for every button size, because they must fit inside even the 32dp circle.
  SenseButtonM3LoadingBubbles(
    bubbleColor = color,
    size = LoadingBubbleSize.Small,
  )
}

/**
 * Shows the Large size in its default enabled, non-loading state for each style that is supplied.
 */
@Preview(showBackground = true, name = "Light")
@Composable
private fun SenseIconButtonM3_Default_Large_Preview() {
  SenseIconButtonM3PreviewColumn {
    PreviewButtonColumn { style ->
      SenseIconButtonM3(
        size = SenseButtonSize.Large,
        style = style,
        painter = painterResource(com.brasarix.drawables.R.drawable.ic_close_black_small),
        contentDescription = null,
        onClick = { },
      )
    }
  }
}

/**
 * Passes enabled = false, so this preview shows the disabled colour pair of each style.
 */
@Preview(showBackground = true, name = "Light")
@Composable
private fun SenseIconButtonM3_Disabled_Preview() {
  SenseIconButtonM3PreviewColumn {
    PreviewButtonColumn { style ->
      SenseIconButtonM3(
        size = SenseButtonSize.Large,
        style = style,
        painter = painterResource(com.brasarix.drawables.R.drawable.ic_close_black_small),
        contentDescription = null,
        onClick = { },
        enabled = false,
      )
    }
  }
}

/**
 * Passes loading = true, so bubbles appear in place of the close icon.
 */
@Preview(showBackground = true, name = "Light")
@Composable
private fun SenseIconButtonM3_Loading_Preview() {
  SenseIconButtonM3PreviewColumn {
    PreviewButtonColumn { style ->
      SenseIconButtonM3(
        size = SenseButtonSize.Large,
        style = style,
        painter = painterResource(com.brasarix.drawables.R.drawable.ic_close_black_small),
        contentDescription = null,
        onClick = { },
        loading = true,
      )
    }
  }
}

/**
 * Same as the Large default preview, but at the Medium size of 40dp.
 */
@Preview(showBackground = true, name = "Light")
@Composable
private fun SenseIconButtonM3_Default_Medium_Preview() {
  SenseIconButtonM3PreviewColumn {
    PreviewButtonColumn { style ->
      SenseIconButtonM3(
        size = SenseButtonSize.Medium,
        style = style,
        painter = painterResource(com.brasarix.drawables.R.drawable.ic_close_black_small),
        contentDescription = null,
        onClick = { },
      )
    }
  }
}

/**
 * Same as the Large default preview, but at the Small size of 32dp.
 */
@Preview(showBackground = true, name = "Light")
@Composable
private fun SenseIconButtonM3_Default_Small_Preview() {
  SenseIconButtonM3PreviewColumn {
    PreviewButtonColumn { style ->
      SenseIconButtonM3(
        size = SenseButtonSize.Small,
        style = style,
        painter = painterResource(com.brasarix.drawables.R.drawable.ic_close_black_small),
        contentDescription = null,
        onClick = { },
      )
    }
  }
}

/**
 * Wraps preview content in the preview theme defaults, with a full-width white outer column.
 */
@Composable
private fun SenseIconButtonM3PreviewColumn(
  content: @Composable () -> Unit,
) {
  SenseMaterialThemePreviewDefaults(
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.White),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The inner panel's backdrop colour follows the theme's isDark flag. Its 20dp padding and
      // 20dp spacing keep the stacked buttons apart.
      Column(
        modifier = Modifier
          .background(if (SenseMaterialTheme.colors.isDark) Color(0xFF021940) else Color(0xFFE9E9E9))
          .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        content()
      }
    }
  }
}
