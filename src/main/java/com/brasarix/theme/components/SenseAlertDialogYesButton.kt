/*
 * Supplies a dialog Yes button as stored composable lambdas, where button places label inside
 * SenseTextButtonM3 as its content.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.components.button.SenseTextButtonM3

internal object SenseAlertDialogYesButton {
  /**
   * Has a RowScope receiver so it can be passed straight to the content slot that button fills
   * with it.
   */
  internal val label: @Composable RowScope.() -> Unit =
      @Composable {
        Text(text = stringResource(id = R.string.yes))
      }

  internal val button: @Composable () -> Unit =
      @Composable {
        SenseTextButtonM3(
            onClick = {
            },
            content = label,
        )
      }
}
