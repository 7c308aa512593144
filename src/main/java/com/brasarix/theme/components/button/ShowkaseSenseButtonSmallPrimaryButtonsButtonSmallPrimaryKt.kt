/*
 * Adds the Small Primary button preview to the Buttons group in the Showkase browser as a style of
 * the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * isDefaultStyle is false here because the default Button style is Large Primary, not this smaller
 * variant.
 */
public val ShowkaseSenseButtonSmallPrimaryButtonsButtonSmallPrimary:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Small_Primary_null_Buttons_Button_0_SmallPrimary",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Small Primary",
      component = { Showkase_SenseButton_Small_Primary() },
      isDefaultStyle = false,
)
