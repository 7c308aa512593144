/*
 * Registers the primary-only pinned button group preview in the Showkase browser as a non-default
 * style of Pinned Button Group.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda does nothing but call the preview composable.
 */
val ShowkaseButtonBarPrimaryOnlyButtonsPinnedButtonGroupPrimaryOnly: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(componentKey = "com.brasarix.theme.components.button_Showkase_ButtonBar_Primary_Only_null_Buttons_PinnedButtonGroup_0_PrimaryOnly",
      group = "Buttons", componentName = "Pinned Button Group", isDefaultStyle = false, styleName = "Primary Only",
      componentKDoc = "",
      component = { Showkase_ButtonBar_Primary_Only() })
