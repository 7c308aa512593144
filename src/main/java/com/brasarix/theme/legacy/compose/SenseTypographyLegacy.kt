/*
 * Groups the legacy text styles for each kind of UI element into one value, built from three
 * colors.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.graphics.Color

/**
 * Each element style defaults to one built from the colors passed in, so callers can give only the
 * three colors; primary is private and reaches only the link style.
 */
data class SenseTypographyLegacy(
  private val primary: Color,
  val textPrimaryColor: Color,
  val textSecondaryColor: Color,
  val button: ButtonLegacy = ButtonLegacy(textPrimaryColor),
  val field: FieldLegacy = FieldLegacy(textPrimaryColor, textSecondaryColor),
  val header: HeaderLegacy = HeaderLegacy(textPrimaryColor, textSecondaryColor),
  val link: LinkLegacy = LinkLegacy(primary, textPrimaryColor, textSecondaryColor),
  val number: NumberLegacy = NumberLegacy(textPrimaryColor, textSecondaryColor),
  val paragraph: ParagraphLegacy = ParagraphLegacy(textPrimaryColor, textSecondaryColor),
  val tab: TabLegacy = TabLegacy(textPrimaryColor),
)
