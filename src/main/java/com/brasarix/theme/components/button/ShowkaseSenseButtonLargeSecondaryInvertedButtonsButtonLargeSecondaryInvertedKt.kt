/*
 * Adds the Large Secondary Inverted button preview to the Buttons group in the Showkase browser as
 * another style of the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda calls the preview composable only when the browser renders this style, and
 * isDefaultStyle stays false because Large Primary holds the default.
 */
public val ShowkaseSenseButtonLargeSecondaryInvertedButtonsButtonLargeSecondaryInverted:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Large_Secondary_Inverted_null_Buttons_Button_0_LargeSecondaryInverted",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Large Secondary Inverted",
      component = { Showkase_SenseButton_Large_Secondary_Inverted() },
      isDefaultStyle = false,
)
