/*
 * Renders an uppercase show or hide text that flips a shared password-visibility flag when tapped,
 * so the caption always names the action the next tap performs.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal class SensePasswordIconContent(
  private val passwordShown: MutableState<Boolean>
) : @Composable() () -> Unit {
  @Composable
  override fun invoke() {
    // Reading passwordShown.value during composition subscribes this text, so each toggle
    // recomposes it with the other caption.
    Text(
      text = stringResource(
        id = if (passwordShown.value) com.brasarix.strings.R.string.hide else com.brasarix.strings.R.string.show
      ).uppercase(),
      modifier = Modifier.clickable(onClick = SensePasswordToggle(passwordShown))
    )
  }
}
