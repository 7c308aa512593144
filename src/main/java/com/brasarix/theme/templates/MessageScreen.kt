/*
 * Builds a message-style screen by handing its navigation and button settings to
 * FlowScreenButtonBar and filling that layout with a Headline followed by the caller's content; a
 * preview renders it with sample values.
 */
package com.brasarix.theme.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import androidx.compose.material3.Text
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseNavBarAction

/**
 * The primary click defaults to a no-op, so a caller may give only the button text; the alternate
 * action and text default to null and are passed on unchanged.
 */
@Composable
fun MessageScreen(
  headline: String,
  navTitle: String = "",
  navBarAction: SenseNavBarAction = SenseNavBarAction.BACK,
  onNavActionClicked: () -> Unit,
  onPrimaryButtonClicked: () -> Unit = {},
  primaryButtonText: String,
  onAlternateButtonClicked: (() -> Unit)? = null,
  alternateButtonText: String? = null,
  isPrimaryEnabled: Boolean = true,
  contentMaxWidth: Dp? = null,
  content: @Composable ColumnScope.() -> Unit
) {
  // Parameters are forwarded under FlowScreenButtonBar's names, for example onPrimaryButtonClicked
  // becomes primaryAction.
  FlowScreenButtonBar(
      primaryAction = onPrimaryButtonClicked,
      primaryText = primaryButtonText,
      navTitle = navTitle,
      navBarAction = navBarAction,
      onNavActionClicked = onNavActionClicked,
      isPrimaryEnabled = isPrimaryEnabled,
      alternateAction = onAlternateButtonClicked,
      alternateText = alternateButtonText,
      contentMaxWidth = contentMaxWidth
  ) {
    // Headline sits above the caller's content inside the button-bar layout
    Headline(headline)
    // Calling content here runs it with the ColumnScope receiver that FlowScreenButtonBar's lambda
    // supplies.
    content()
  }
}

@Preview
@Composable
private fun MessageScreen_Preview() = SenseMaterialThemePreviewDefaults {
  // Every parameter is set, including both alternate values and a 400.dp width cap.
  MessageScreen(
      headline = "Headline",
      navTitle = "Title",
      navBarAction = SenseNavBarAction.BACK,
      onNavActionClicked = {},
      onPrimaryButtonClicked = {},
      primaryButtonText = "Primary Button",
      onAlternateButtonClicked = {},
      alternateButtonText = "Alternate Button",
      isPrimaryEnabled = true,
      contentMaxWidth = 400.dp
  ) {
    Text(text = "This is where the body of your message would go.")
  }
}
