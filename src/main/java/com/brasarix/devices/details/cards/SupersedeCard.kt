/*
 * Shows a dismissible device detail card with fixed text and one button, handing dismiss and
 * button taps to the caller.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.devices.details.DeviceDetailCardDismissible
import com.brasarix.strings.R

@Composable
fun SupersedeCard(
  onDismiss: () -> Unit,
  onTellSenseClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The unnamed null and true bind by parameter position; the trailing lambda adds no content.
  DeviceDetailCardDismissible(
    modifier = modifier,
    title = stringResource(R.string.smart_device),
    subtitle = stringResource(R.string.whats_connected_to_this),
    null,
    onDismiss = onDismiss,
    buttonLabel = stringResource(R.string.tell_sense),
    onButtonClick = onTellSenseClick,
    true
  ) {}
}
