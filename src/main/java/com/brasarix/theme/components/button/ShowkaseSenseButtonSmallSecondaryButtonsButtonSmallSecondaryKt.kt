/*
 * Registers the Small Secondary button preview in the Showkase browser as a non-default style of
 * the Button component.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * This top-level value holds one ShowkaseBrowserComponent, built once when the file's class
 * initializes, and its key spells out the package, function, group, component and style.
 */
public val ShowkaseSenseButtonSmallSecondaryButtonsButtonSmallSecondary:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Small_Secondary_null_Buttons_Button_0_SmallSecondary",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Small Secondary",
      component = { Showkase_SenseButton_Small_Secondary() },
      isDefaultStyle = false,
)
