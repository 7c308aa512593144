/*
 * Registers the large danger button preview in the Showkase browser under the Buttons group's
 * Button component, as a non-default style.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Its styleName sets it apart from other Button entries.
 */
val ShowkaseSenseButtonLargeDangerButtonsButtonLargeDanger: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Large_Danger_null_Buttons_Button_0_LargeDanger",
      group = "Buttons", componentName = "Button", isDefaultStyle = false, styleName = "Large Danger", componentKDoc = "",
      component = { Showkase_SenseButton_Large_Danger() })
