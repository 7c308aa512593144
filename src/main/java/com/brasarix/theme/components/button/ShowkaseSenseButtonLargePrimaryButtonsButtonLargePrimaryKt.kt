/*
 * Registers the Large Primary button preview in the Showkase browser under the Buttons group and
 * the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Of the Button styles declared next to it, only this one sets isDefaultStyle to true, so Showkase
 * treats Large Primary as the default style for Button.
 */
public val ShowkaseSenseButtonLargePrimaryButtonsButtonLargePrimary: ShowkaseBrowserComponent
     = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Large_Primary_null_Buttons_Button_0_LargePrimary",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Large Primary",
      component = { Showkase_SenseButton_Large_Primary() },
      isDefaultStyle = true,
)
