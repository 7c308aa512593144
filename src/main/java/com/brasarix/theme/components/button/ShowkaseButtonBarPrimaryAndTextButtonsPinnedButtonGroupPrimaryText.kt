/*
 * Registers the primary-plus-text pinned button group preview in the Showkase browser as the
 * default style of that component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Among the pinned group entries shown, only this one sets isDefaultStyle to true.
 */
val ShowkaseButtonBarPrimaryAndTextButtonsPinnedButtonGroupPrimaryText: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(componentKey = "com.brasarix.theme.components.button_Showkase_ButtonBar_Primary_And_Text_null_Buttons_PinnedButtonGroup_0_Primary+Text",
      group = "Buttons", componentName = "Pinned Button Group", isDefaultStyle = true, styleName = "Primary + Text",
      componentKDoc = "",
      component = { Showkase_ButtonBar_Primary_And_Text() })
