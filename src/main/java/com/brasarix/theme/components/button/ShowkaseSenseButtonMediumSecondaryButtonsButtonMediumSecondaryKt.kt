/*
 * Adds the Medium Secondary button preview to the Showkase browser as a non-default Button style
 * in the Buttons group.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * styleName is the label shown for this style, and componentKey carries the same name without
 * spaces as MediumSecondary.
 */
public val ShowkaseSenseButtonMediumSecondaryButtonsButtonMediumSecondary:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Medium_Secondary_null_Buttons_Button_0_MediumSecondary",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Medium Secondary",
      component = { Showkase_SenseButton_Medium_Secondary() },
      isDefaultStyle = false,
)
