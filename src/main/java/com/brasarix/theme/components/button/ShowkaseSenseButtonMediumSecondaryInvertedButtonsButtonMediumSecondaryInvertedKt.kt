/*
 * Registers the Medium Secondary Inverted button preview in the Showkase browser, under Buttons as
 * a style of the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda waits to call the preview composable until the browser draws this style,
 * and componentKey must differ from the key of every other Button style.
 */
public val
        ShowkaseSenseButtonMediumSecondaryInvertedButtonsButtonMediumSecondaryInverted:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Medium_Secondary_Inverted_null_Buttons_Button_0_MediumSecondaryInverted",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Medium Secondary Inverted",
      component =
          { Showkase_SenseButton_Medium_Secondary_Inverted() },
      isDefaultStyle = false,
)
