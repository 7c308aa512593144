/*
 * Registers the Medium Text button preview in the Showkase browser under the Buttons group and the
 * Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Its group and componentName match the other entries exactly, which keeps this style under the
 * same Button component as theirs.
 */
public val ShowkaseSenseButtonMediumTextButtonsButtonMediumText: ShowkaseBrowserComponent =
     ShowkaseBrowserComponent(
      componentKey =
          "com.brasarix.theme.components.button_Showkase_SenseButton_Medium_Text_null_Buttons_Button_0_MediumText",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Medium Text",
      component = { Showkase_SenseButton_Medium_Text() },
      isDefaultStyle = false,
)
