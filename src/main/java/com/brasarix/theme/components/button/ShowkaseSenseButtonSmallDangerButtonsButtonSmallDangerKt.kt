/*
 * Registers the Small Danger button preview in the Showkase browser as a Button style in the
 * Buttons group.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentKey contains the Small_Danger function name and the SmallDanger style name, so the key
 * must change whenever either of them does.
 */
public val ShowkaseSenseButtonSmallDangerButtonsButtonSmallDanger:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Small_Danger_null_Buttons_Button_0_SmallDanger",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Small Danger",
      component = { Showkase_SenseButton_Small_Danger() },
      isDefaultStyle = false,
)
