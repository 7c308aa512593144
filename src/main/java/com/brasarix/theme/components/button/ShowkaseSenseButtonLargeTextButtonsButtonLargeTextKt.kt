/*
 * Registers the Large Text button preview in the Showkase browser under Buttons and Button, with
 * the style name Large Text.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * If the style or the preview function is renamed, componentKey must change as well, because the
 * key spells out both names.
 */
public val ShowkaseSenseButtonLargeTextButtonsButtonLargeText: ShowkaseBrowserComponent =
     ShowkaseBrowserComponent(
      componentKey =
          "com.brasarix.theme.components.button_Showkase_SenseButton_Large_Text_null_Buttons_Button_0_LargeText",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Large Text",
      component = { Showkase_SenseButton_Large_Text() },
      isDefaultStyle = false,
)
