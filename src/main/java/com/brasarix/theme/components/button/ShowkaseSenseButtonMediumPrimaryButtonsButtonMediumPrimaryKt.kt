/*
 * Registers the Medium Primary button preview in the Showkase browser under the Buttons group and
 * the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Unlike Large Primary, this primary variant is not the default style, so isDefaultStyle is false.
 */
public val ShowkaseSenseButtonMediumPrimaryButtonsButtonMediumPrimary:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Medium_Primary_null_Buttons_Button_0_MediumPrimary",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Medium Primary",
      component = { Showkase_SenseButton_Medium_Primary() },
      isDefaultStyle = false,
)
