/*
 * Registers the Small Text button preview in the Showkase browser under the Buttons group and the
 * Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The style name Small Text appears in the key as SmallText, and isDefaultStyle false leaves Large
 * Primary as the default for Button.
 */
public val ShowkaseSenseButtonSmallTextButtonsButtonSmallText: ShowkaseBrowserComponent =
     ShowkaseBrowserComponent(
      componentKey =
          "com.brasarix.theme.components.button_Showkase_SenseButton_Small_Text_null_Buttons_Button_0_SmallText",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Small Text",
      component = { Showkase_SenseButton_Small_Text() },
      isDefaultStyle = false,
)
