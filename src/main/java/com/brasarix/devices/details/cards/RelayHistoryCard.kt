/*
 * Builds a relay history card by handing layout, loading and item display to
 * DeviceDetailTimelineCard and supplying only the relay-specific title and empty-state strings;
 * two private previews render it with an empty item list.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.date.ProvidedDateUtilPreview
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun RelayHistoryCard(
  state: TimelineCardState,
  onRelayHistoryClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Timeline clicks go straight to onRelayHistoryClick, and the modifier is passed as the third
  // positional argument.
  DeviceDetailTimelineCard(
    state = state,
    onTimelineClick = onRelayHistoryClick,
    modifier,
    title = stringResource(R.string.relay_history),
    emptyMessage = stringResource(R.string.no_relay_history)
  )
}

@Composable
private fun RelayHistoryCard_Preview() = SenseMaterialThemePreviewDefaults(ProvidedDateUtilPreview) {
  // Preview of the loading state with no items.
  RelayHistoryCard(
    state = TimelineCardState(isLoading = true, items = emptyList()),
    onRelayHistoryClick = {}
  )
}

@Composable
private fun RelayHistoryCardCard_PreviewEmptyState() = SenseMaterialThemePreviewDefaults {
  // Covers the case where loading has finished and the list is empty.
  RelayHistoryCard(
    state = TimelineCardState(isLoading = false, items = emptyList()),
    onRelayHistoryClick = {}
  )
}
