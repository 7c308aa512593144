/*
 * Registers the Large Secondary button preview in the Showkase browser as a non-default style of
 * the Button component in the Buttons group.
 */
package com.brasarix.theme.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins the package, the preview function name, the group, the component name and the
 * style name, so it stays unique among the Button styles.
 */
public val ShowkaseSenseButtonLargeSecondaryButtonsButtonLargeSecondary:
     ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "com.brasarix.theme.components.button_Showkase_SenseButton_Large_Secondary_null_Buttons_Button_0_LargeSecondary",
      group = "Buttons",
      componentName = "Button",
      componentKDoc = "",
      styleName = "Large Secondary",
      component = { Showkase_SenseButton_Large_Secondary() },
      isDefaultStyle = false,
)
