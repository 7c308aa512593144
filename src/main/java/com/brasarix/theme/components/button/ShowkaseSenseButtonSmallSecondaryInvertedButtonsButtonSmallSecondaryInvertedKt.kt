/*
 * Registers the Small Secondary Inverted button preview in the Showkase browser, under Buttons as
 * one more style of the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda wraps the preview call, so nothing is composed until the browser shows this style,
 * and styleName supplies the visible label.
 */
public val
        ShowkaseSenseButtonSmallSecondaryInvertedButtonsButtonSmallSecondaryInverted:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Small_Secondary_Inverted_null_Buttons_Button_0_SmallSecondaryInverted",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Small Secondary Inverted",
      component =
          { Showkase_SenseButton_Small_Secondary_Inverted() },
      isDefaultStyle = false,
)
