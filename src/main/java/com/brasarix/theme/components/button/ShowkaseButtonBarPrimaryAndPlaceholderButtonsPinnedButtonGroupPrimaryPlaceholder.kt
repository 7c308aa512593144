/*
 * Registers the primary-plus-placeholder pinned button group preview in the Showkase browser's
 * Buttons group as a non-default style.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * This entry shares componentName with the other pinned group entries, so only styleName tells
 * them apart.
 */
val ShowkaseButtonBarPrimaryAndPlaceholderButtonsPinnedButtonGroupPrimaryPlaceholder: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(componentKey = "com.brasarix.theme.components.button_Showkase_ButtonBar_Primary_And_Placeholder_null_Buttons_PinnedButtonGroup_0_Primary+Placeholder",
      group = "Buttons", componentName = "Pinned Button Group", isDefaultStyle = false, styleName = "Primary + Placeholder",
      componentKDoc = "",
      component = { Showkase_ButtonBar_Primary_And_Placeholder() })
