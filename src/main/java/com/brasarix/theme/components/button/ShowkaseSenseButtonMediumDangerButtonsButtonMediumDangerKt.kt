/*
 * Registers the Medium Danger button preview in the Showkase browser as a Button style in the
 * Buttons group.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * It uses the same group and componentName as the other button entries, so it is listed beside
 * them as one more style of Button.
 */
public val ShowkaseSenseButtonMediumDangerButtonsButtonMediumDanger:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Medium_Danger_null_Buttons_Button_0_MediumDanger",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Medium Danger",
      component = { Showkase_SenseButton_Medium_Danger() },
      isDefaultStyle = false,
)
