/*
 * Label slot content that draws the label text when one is given and nothing when it is null.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class SenseTextFieldLabel(
  private val label: String?
) : @Composable() () -> Unit {
  @Composable
  override fun invoke() =
    label?.let {
      Text(text = label)
    } ?: Unit
}
