/*
 * Builds the device detail screen: a scaffold with a back or settings nav bar around one
 * vertically scrolling column. The column holds a realtime header, an alert and status row, an
 * optional learn description, a fixed-height loader slot and then a stack of cards.
 * DeviceDetailScreen only lays things out and passes values down, and all its data arrives in
 * DeviceDetailState. Every user action goes out through a callback, and its only local state is
 * the remembered scroll position. DeviceDetailCards shows a card only when its CardType is in
 * cardsToShow and the data that card needs is non-null. The two previews render a fixed
 * previewState, one with realtime switched off.
 */
package com.brasarix.devices.details

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.cards.AboutCard
import com.brasarix.devices.details.cards.AlwaysOnCard
import com.brasarix.devices.details.cards.AlwaysOnCompareCard
import com.brasarix.devices.details.cards.AlwaysOnDeviceInfoCard
import com.brasarix.devices.details.cards.AlwaysOnStats
import com.brasarix.devices.details.cards.CommunityNamesCard
import com.brasarix.devices.details.cards.DeviceDetailTimelineCard
import com.brasarix.devices.details.cards.EnableNdiCard
import com.brasarix.devices.details.cards.FirmwareUpdateCard
import com.brasarix.devices.details.cards.PartnerDetailsCard
import com.brasarix.devices.details.cards.PartnerImageCard
import com.brasarix.devices.details.cards.PowerMeterCard
import com.brasarix.devices.details.cards.RelayHistoryCard
import com.brasarix.devices.details.cards.SolarStatsCard
import com.brasarix.devices.details.cards.StatsButtonCard
import com.brasarix.devices.details.cards.SupersedeCard
import com.brasarix.devices.details.cards.TopStatsRowCard
import com.brasarix.devices.details.cards.TopStatsState
import com.brasarix.devices.details.cards.usage.UsageCard
import com.brasarix.devices.util.SenseStringsDevices
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.models.CommunityName
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceItemDetails
import com.brasarix.models.DeviceStage
import com.brasarix.models.state.AlwaysOnDeviceStats
import com.brasarix.models.state.AlwaysOnState
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResource
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.gray40
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.SenseMenuItem
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.components.senseNavBarM3Colors
import com.brasarix.theme.getSecondary
import com.brasarix.theme.util.SenseGridSize
import com.brasarix.theme.util.defaultMinWidth
import com.brasarix.theme.util.semanticsResId
import java.time.ZonedDateTime

/**
 * Horizontal inset taken from the 16 grid size, added by each child of the scrolling column rather
 * than by the scaffold.
 */
val edgeOfScreenPadding = SenseGridSize.SenseGrid16.horizontalPadding
/**
 * Alias of the edge inset, so changing edgeOfScreenPadding also changes the gap between cards and
 * the spacer after the last card.
 */
val spaceBetweenCards = edgeOfScreenPadding
/**
 * Shared by most cards so each one fills the width of the padded card column. AlwaysOnCard and
 * PartnerDetailsCard are called without it.
 */
val cardModifier = Modifier.fillMaxWidth()

/**
 * Holds no state of its own: the caller owns DeviceDetailState and every reaction to clicks.
 * usageGraph, cardPowerMeterGraph and cardBatteryUsage are composable slots, so the graph and
 * battery content inside those cards comes from the caller. navigateToLearnUrl serves two
 * purposes: it is the learn-description click and also the info-card click in DeviceDetailCards.
 */
@Composable
internal fun DeviceDetailScreen(
    state: DeviceDetailState,
    navigateBack: () -> Unit,
    onSettingsClick: () -> Unit,
    onViewFirmwareUpdateClick: () -> Unit,
    onElectricityInfoClick: () -> Unit,
    onStatsClick: () -> Unit,
    usageGraph: @Composable (deviceId: String) -> Unit,
    cardPowerMeterGraph: @Composable (deviceId: String, interactionSource: MutableInteractionSource) -> Unit,
    onEnableNetworkDetection: () -> Unit,
    onDismissNdiCard: () -> Unit,
    onUsageCardClick: () -> Unit,
    onPowerMeterClick: () -> Unit,
    onTimelineClick: () -> Unit,
    onRelayHistoryClick: () -> Unit,
    onAlwaysOnDeviceClick: (String) -> Unit,
    onMoreAlwaysOnDevicesClick: () -> Unit,
    onAddAlwaysOnClick: () -> Unit,
    onDismissCommunityNamesCard: (String) -> Unit,
    onCommunityNameNameItClick: (CommunityName, String, Boolean) -> Unit,
    communityNameSelected: (CommunityName, String) -> Unit,
    onDismissSupersedeCard: (String) -> Unit,
    onSupersedeTellSenseClick: (String) -> Unit,
    cardBatteryUsage: @Composable (modifier: Modifier) -> Unit,
    onDismissPartnerDetailsCard: (String) -> Unit,
    onPartnerImageClick: (String) -> Unit,
    onPartnerLinkClick: (String) -> Unit,
    navigateToLearnUrl: (String) -> Unit,
    navigateToStats: () -> Unit,
    navigateToHomeDetails: () -> Unit,
) {
    // The top bar and the container share the grouped background colour, and the content width is
    // capped at defaultMinWidth.
    SenseScaffold(
        topBar =
            {
                DeviceDetailNavBar(
                    navigateBack = navigateBack,
                    showSettings = state.showSettings,
                    onSettingsClick = onSettingsClick
                )
            },
        containerColor = SenseMaterialTheme.semanticColors.background.groupedBackground,
        senseGridSize = SenseGridSize.SenseGrid0,
        contentMaxWidth = defaultMinWidth,
    ) {
        // One scroll state covers the header, the loader and every card, so they scroll as a
        // single page. rememberScrollState keeps the offset across recompositions.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The realtime header is skipped entirely while deviceItem is null. deviceItemDetails
            // and batteryState are passed on even when they are null.
            state.deviceItem?.let { deviceItem ->
                DeviceDetailsRealtime(
                    deviceItem = deviceItem,
                    deviceItemDetails = state.deviceItemDetails,
                    batteryState = state.batteryState,
                    showSubtext = state.showDetailSubtext,
                    isRealtimeActive = state.isRealtimeActive,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = edgeOfScreenPadding)
                )
            }

            // Null details give null hasAlert and statusMessage, which AlertAndStatus handles
            // itself. Its 28dp top padding only takes effect when it actually emits a row.
            AlertAndStatus(
                hasAlert = state.deviceItemDetails?.hasAlert,
                statusMessage = state.deviceItemDetails?.statusMessage,
                isRealtimeActive = state.isRealtimeActive,
                lastUpdatedTime = state.lastUpdatedTime,
                modifier = Modifier
                    .padding(top = 28.dp)
                    .padding(horizontal = edgeOfScreenPadding)
            )
            // Height of the loading indicator, also used to size its box and in the loader padding
            // calculation below.
            val sizeSpinner = 15.dp
            // When shown, the learn description sits between the status row and the loader slot,
            // and it shortens the gap that follows it.
            if (state.showAlwaysOnLearnDescription) {
                AlwaysOnLearnDescription(
                    onAlwaysOnLearnClick = navigateToLearnUrl,
                    modifier = Modifier.padding(top = 28.dp)
                )
            }

            // Subtracts the spinner height so that padding plus box height equals the intended
            // gap. Example: 28dp minus 15dp gives 13dp of padding, plus the 15dp box, for 28dp in
            // total; after the learn description it is 5dp plus 15dp, or 20dp. Both constants must
            // stay at least sizeSpinner, because Compose rejects negative padding.
            val paddingTopLoader =
                ((if (state.showAlwaysOnLearnDescription) 20 else 28)).dp - sizeSpinner
            // The box always takes up its space, even when nothing is loading, so the cards do not
            // jump when isLoading changes.
            Box(
                modifier = Modifier
                    .padding(top = paddingTopLoader)
                    .height(sizeSpinner)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The indicator is drawn only while loading; otherwise the box stays empty but
                // keeps its height.
                if (state.isLoading) SenseLoadingBubblesM3(height = sizeSpinner)
            }
            // Every callback is forwarded unchanged, except that navigateToLearnUrl becomes
            // onAlwaysOnDeviceInfoClick.
            DeviceDetailCards(
                state = state,
                cardsToShow = state.cardsToShow,
                onViewFirmwareUpdateClick = onViewFirmwareUpdateClick,
                onElectricityInfoClick = onElectricityInfoClick,
                onStatsClick = onStatsClick,
                usageGraph = usageGraph,
                cardPowerMeterGraph = cardPowerMeterGraph,
                onEnableNetworkDetection = onEnableNetworkDetection,
                onDismissNdiCard = onDismissNdiCard,
                onUsageCardClick = onUsageCardClick,
                onPowerMeterClick = onPowerMeterClick,
                onTimelineClick = onTimelineClick,
                onRelayHistoryClick = onRelayHistoryClick,
                onAlwaysOnDeviceClick = onAlwaysOnDeviceClick,
                onMoreAlwaysOnDevicesClick = onMoreAlwaysOnDevicesClick,
                onAddAlwaysOnClick = onAddAlwaysOnClick,
                onDismissCommunityNamesCard = onDismissCommunityNamesCard,
                onCommunityNameNameItClick = onCommunityNameNameItClick,
                communityNameSelected = communityNameSelected,
                onDismissSupersedeCard = onDismissSupersedeCard,
                onSupersedeTellSenseClick = onSupersedeTellSenseClick,
                cardBatteryUsage = cardBatteryUsage,
                onDismissPartnerDetailsCard = onDismissPartnerDetailsCard,
                onPartnerImageClick = onPartnerImageClick,
                onPartnerLinkClick = onPartnerLinkClick,
                onAlwaysOnDeviceInfoClick = navigateToLearnUrl,
                navigateToStats = navigateToStats,
                navigateToHomeDetails = navigateToHomeDetails
            )
            // Gives the last card the same gap below it that the cards have between each other, so
            // it does not end flush with the bottom of the scroll area.
            Spacer(modifier = Modifier.height(spaceBetweenCards))
        }
    }
}

/**
 * The back action is always present. The settings entry appears only when showSettings is true.
 * Both icons use gray40 on the grouped background colour.
 */
@Composable
private fun DeviceDetailNavBar(
    navigateBack: () -> Unit,
    showSettings: Boolean,
    onSettingsClick: () -> Unit,
) {
    SenseNavBarM3(
        SenseNavBarAction.BACK,
        onActionClicked = navigateBack,
        colors = senseNavBarM3Colors(SenseMaterialTheme.semanticColors.background.groupedBackground, navigationIconColor = gray40, actionIconColor = gray40),
        menuItems =
            if (showSettings) {
                // A single menu item whose label and icon come from the shared string and drawable
                // modules. Tapping it calls onSettingsClick.
                listOf(
                    SenseMenuItem(
                        name = stringResource(com.brasarix.strings.R.string.settings),
                        iconResId = com.brasarix.drawables.R.drawable.icons_device_settings,
                        onClick = onSettingsClick
                    )
                )
            } else {
                // With no items, the bar shows only the back action.
                emptyList()
            }
    )
}

/**
 * Picks the status text first. While realtime is active, or when there is no last update time, it
 * uses statusMessage, which may be null. Otherwise it uses the last-connected text built from
 * lastUpdatedTime, and statusMessage is ignored. Example: realtime off with a known time shows the
 * last-connected text even when a status message exists. hasAlert treats null the same as false.
 */
@Composable
private fun AlertAndStatus(
    hasAlert: Boolean?,
    statusMessage: StringResource?,
    isRealtimeActive: Boolean,
    lastUpdatedTime: ZonedDateTime?,
    modifier: Modifier = Modifier
) {
    // Both branches read LocalContext, so the text is resolved during composition and follows
    // configuration changes.
    val statusText =
        if (isRealtimeActive || lastUpdatedTime == null) {
            statusMessage?.getString(LocalContext.current)
        } else {
            SenseStringsDevices.lastConnectedTime(LocalContext.current, lastUpdatedTime)
        }
    // Emits nothing, and therefore none of the modifier padding, when there is neither an alert
    // nor any text.
    if (hasAlert == true || statusText != null) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The alert icon precedes the text. spacedBy(8.dp) puts space between them only when
            // both are present.
            if (hasAlert == true) {
                // Tint Unspecified keeps the drawable's own colours. requiredSize holds the icon
                // at 16dp regardless of incoming constraints.
                Icon(
                    painter = painterResource(id = com.brasarix.drawables.R.drawable.icon_alert_indicator),
                    contentDescription = stringResource(com.brasarix.strings.R.string.alert),
                    modifier = Modifier
                        .requiredSize(16.dp)
                        .semanticsResId(com.brasarix.drawables.R.drawable.icon_alert_indicator),
                    tint = Color.Unspecified
                )
            }
            // The text may appear alone when there is no alert, and the icon may appear alone when
            // the text is null.
            if (statusText != null) {
                // Uses the small body style in its secondary form.
                Text(
                    text = statusText,
                    style =
                        SenseMaterialTheme.typography.body.bodySm
                            .getSecondary()
                )
            }
        }
    }
}

/**
 * The order of the if blocks below, not the iteration order of cardsToShow, fixes the order of
 * cards on screen. Only membership in the set is checked. Because spacedBy separates only the
 * children actually emitted, a card that is skipped leaves no empty gap.
 */
@Composable
private fun ColumnScope.DeviceDetailCards(
    state: DeviceDetailState,
    cardsToShow: Set<CardType>,
    onViewFirmwareUpdateClick: () -> Unit,
    onElectricityInfoClick: () -> Unit,
    onStatsClick: () -> Unit,
    usageGraph: @Composable (deviceId: String) -> Unit,
    cardPowerMeterGraph: @Composable (deviceId: String, interactionSource: MutableInteractionSource) -> Unit,
    onEnableNetworkDetection: () -> Unit,
    onDismissNdiCard: () -> Unit,
    onUsageCardClick: () -> Unit,
    onPowerMeterClick: () -> Unit,
    onTimelineClick: () -> Unit,
    onRelayHistoryClick: () -> Unit,
    onAlwaysOnDeviceClick: (String) -> Unit,
    onMoreAlwaysOnDevicesClick: () -> Unit,
    onAddAlwaysOnClick: () -> Unit,
    onDismissCommunityNamesCard: (String) -> Unit,
    onCommunityNameNameItClick: (CommunityName, String, Boolean) -> Unit,
    communityNameSelected: (CommunityName, String) -> Unit,
    onDismissSupersedeCard: (String) -> Unit,
    onSupersedeTellSenseClick: (String) -> Unit,
    cardBatteryUsage: @Composable (modifier: Modifier) -> Unit,
    onDismissPartnerDetailsCard: (String) -> Unit,
    onPartnerImageClick: (String) -> Unit,
    onPartnerLinkClick: (String) -> Unit,
    onAlwaysOnDeviceInfoClick: (String) -> Unit,
    navigateToStats: () -> Unit,
    navigateToHomeDetails: () -> Unit
) {
    // Adds its own horizontal inset, since the enclosing scroll column has none, and spaces cards
    // with spaceBetweenCards.
    Column(
        Modifier.padding(horizontal = edgeOfScreenPadding),
        verticalArrangement = Arrangement.spacedBy(spaceBetweenCards)
    ) {
        // Brings the DeviceDetailState properties into scope. The null checks below then let them
        // be passed on as non-null values.
        with(state) {
            // Needs both the flag and topStatsState. If the flag is set but the data is missing,
            // nothing is drawn.
            if (cardsToShow.contains(CardType.TopStats)) {
                if (topStatsState != null) TopStatsRowCard(topStatsState, onElectricityInfoClick)
            }
            if (cardsToShow.contains(CardType.FirmwareUpdateAvailable)) {
                // Shown on the flag alone, with no data of its own to check.
                FirmwareUpdateCard(onViewFirmwareUpdateClick, cardModifier)
            }

            if (cardsToShow.contains(CardType.SupersedeCard)) {
                // The card is shown even when deviceId is null. In that case its dismiss and tell
                // clicks do nothing, because each lambda checks deviceId when it runs.
                SupersedeCard(
                    onDismiss = { if (deviceId != null) onDismissSupersedeCard(deviceId) },
                    onTellSenseClick = { if (deviceId != null) onSupersedeTellSenseClick(deviceId) },
                    modifier = cardModifier
                )
            }

            if (cardsToShow.contains(CardType.EnableNDI)) {
                // Shown on the flag alone. Dismiss and enable go straight to the screen's
                // callbacks.
                EnableNdiCard(onDismissNdiCard, onEnableNetworkDetection, cardModifier)
            }

            if (cardsToShow.contains(CardType.CommunityNames)) {
                // The names come from deviceItemDetails, so this is null while the details are
                // missing.
                val communityNames = deviceItemDetails?.communityNames
                // Needs a device id and a names list. A set flag without both draws nothing.
                if (deviceId != null && communityNames != null) {
                    // The selected index may still be null here. The dismiss callback is handed
                    // over directly, so the card supplies its own id argument.
                    CommunityNamesCard(
                        deviceId = deviceId,
                        initialCommunityNames = communityNames,
                        initialSelectedIndex = deviceItemDetails?.initialSelectedCommunityNameIndex,
                        onDismiss = onDismissCommunityNamesCard,
                        onCommunityNameNameItClick = onCommunityNameNameItClick,
                        communityNameSelected = communityNameSelected,
                        cardModifier
                    )
                }
            }

            if (cardsToShow.contains(CardType.AlwaysOnCompare)) {
                // The comparison state lives inside deviceItemDetails, not in DeviceDetailState
                // itself.
                deviceItemDetails?.alwaysOnCompareState?.let {
                    AlwaysOnCompareCard(
                        state = it,
                        navigateToStats = navigateToStats,
                        navigateToHomeDetails = navigateToHomeDetails,
                        modifier = cardModifier
                    )
                }
            }

            if (cardsToShow.contains(CardType.SolarStats)) {
                // Drawn only when the solar stats state exists.
                solarStatsState?.let {
                    SolarStatsCard(
                        state = it,
                        modifier = cardModifier
                    )
                }
            }
            if (cardsToShow.contains(CardType.RelayHistory)) {
                // Drawn only when relay history data exists. Clicks go to onRelayHistoryClick.
                if (relayHistoryState != null) {
                    RelayHistoryCard(relayHistoryState, onRelayHistoryClick, cardModifier)
                }
            }

            if (cardsToShow.contains(CardType.Usage)) {
                // Needs only deviceId. The graph inside is produced by the usageGraph slot from
                // the caller.
                if (deviceId != null) {
                    UsageCard(
                        deviceId = deviceId,
                        usageGraph = usageGraph,
                        onUsageCardClick = onUsageCardClick,
                        modifier = cardModifier
                    )
                }
            }
            if (cardsToShow.contains(CardType.BatteryUsage)) {
                // Not null-checked: the caller's slot is invoked whenever the flag is set, and it
                // receives the shared card modifier.
                cardBatteryUsage(cardModifier)
            }

            if (cardsToShow.contains(CardType.PowerMeter)) {
                // Like the usage card, this needs only deviceId. Its graph comes from
                // cardPowerMeterGraph, which also receives an interaction source.
                if (deviceId != null) {
                    PowerMeterCard(
                        deviceId = deviceId,
                        powerMeterGraph = cardPowerMeterGraph,
                        onPowerMeterCardClick = onPowerMeterClick,
                        modifier = cardModifier
                    )
                }
            }

            if (cardsToShow.contains(CardType.DeviceTimeline)) {
                // Drawn only when timeline state exists. Taps go to onTimelineClick.
                if (timelineCardState != null) {
                    DeviceDetailTimelineCard(timelineCardState, onTimelineClick, cardModifier)
                }
            }

            if (cardsToShow.contains(CardType.About)) {
                // The card appears whenever aboutContent is non-null. A missing aboutTitle falls
                // back to an empty title rather than hiding the card.
                deviceItemDetails?.aboutContent?.let { details ->
                    AboutCard(
                        title = deviceItemDetails?.aboutTitle ?: "",
                        content = details,
                        modifier = cardModifier
                    )
                }
            }

            if (cardsToShow.contains(CardType.AlwaysOnDeviceStats)) {
                // Note that AlwaysOnStats takes the modifier as its first argument, unlike most
                // cards here.
                if (alwaysOnStatsState != null) {
                    AlwaysOnStats(cardModifier, alwaysOnStatsState)
                }
            }

            if (cardsToShow.contains(CardType.AlwaysOnDevices)) {
                // Shown on the flag alone. alwaysOnState is passed as it stands, and no
                // cardModifier is supplied.
                AlwaysOnCard(
                    state = alwaysOnState,
                    onDeviceClick = onAlwaysOnDeviceClick,
                    onMoreDevicesClick = onMoreAlwaysOnDevicesClick,
                    onAddAlwaysOnClick = onAddAlwaysOnClick
                )
            }

            if (cardsToShow.contains(CardType.Notes)) {
                // Notes come from deviceItemDetails. Null notes hide the card even when the flag
                // is set.
                deviceItemDetails?.notes?.let { notes ->
                    val cardName = stringResource(com.brasarix.strings.R.string.notes)
                    // Reuses the generic detail card, with the localized notes label as its title.
                    DeviceDetailCard(cardModifier, cardName, notes)
                }
            }

            if (cardsToShow.contains(CardType.StatsButton)) {
                // Shown on the flag alone. Taps go to onStatsClick.
                StatsButtonCard(onStatsClick, cardModifier)
            }
            if (cardsToShow.contains(CardType.AlwaysOnDeviceInfo)) {
                // Receives navigateToLearnUrl through onAlwaysOnDeviceInfoClick.
                AlwaysOnDeviceInfoCard(
                    onAlwaysOnDeviceInfoClick = onAlwaysOnDeviceInfoClick,
                    modifier = cardModifier
                )
            }

            if (cardsToShow.contains(CardType.PartnerImage)) {
                // Needs a logo URL. The click re-reads state.partnerContentState when it fires and
                // does nothing if the partner name is null at that moment.
                partnerContentState?.logoUrl?.let {
                    PartnerImageCard(
                        imageUrl = it,
                        onClick = {
                            state.partnerContentState?.name?.let { name ->
                                onPartnerImageClick(name)
                            }
                        },
                        modifier = cardModifier
                    )
                }
            }

            if (cardsToShow.contains(CardType.PartnerDetails)) {
                // Shown whenever partner content exists. There is no check on the logo or on
                // individual fields.
                partnerContentState?.let { content ->
                    val cardTitle = content.cardTitle
                    // The title, body and button values are read once per composition and passed
                    // on as they stand.
                    val cardBody = content.cardBody
                    val cardButtonTitle = content.cardButtonTitle
                    // When this link is null, onButtonClick is passed as null instead of as a
                    // no-op lambda.
                    val cardButtonLink = content.cardButtonLink

                    // Dismissal needs deviceId. Without it, dismiss is a no-op, but the card stays
                    // composed.
                    PartnerDetailsCard(
                        onDismiss = {
                            if (deviceId != null) {
                                // Passes the current deviceId, so the handler knows which device's
                                // card was dismissed.
                                onDismissPartnerDetailsCard(deviceId)
                            }
                        },
                        title = cardTitle,
                        content = cardBody,
                        buttonLabel = cardButtonTitle,
                        onButtonClick =
                            cardButtonLink?.let {
                                { onPartnerLinkClick(it) }
                            }
                    )
                }
            }
        }
    }
}

/**
 * Renders previewState with every callback and slot left empty, so the graph and battery slots
 * draw nothing.
 */
@Preview
@Composable
private fun DeviceDetailScreen_Preview() =
    SenseMaterialThemePreviewDefaults {
        DeviceDetailScreen(
            state = previewState,
            navigateBack = {},
            onSettingsClick = {},
            onViewFirmwareUpdateClick = {},
            onElectricityInfoClick = {},
            onStatsClick = {},
            usageGraph = {},
            cardPowerMeterGraph = { _, _ -> },
            onEnableNetworkDetection = {},
            onDismissNdiCard = {},
            onUsageCardClick = {},
            onPowerMeterClick = {},
            onTimelineClick = {},
            onRelayHistoryClick = {},
            onAlwaysOnDeviceClick = {},
            onMoreAlwaysOnDevicesClick = {},
            onAddAlwaysOnClick = {},
            onDismissCommunityNamesCard = {},
            onCommunityNameNameItClick = { _, _, _ -> },
            communityNameSelected = { _, _ -> },
            onDismissSupersedeCard = {},
            onSupersedeTellSenseClick = {},
            cardBatteryUsage = {},
            onDismissPartnerDetailsCard = {},
            onPartnerImageClick = {},
            onPartnerLinkClick = {},
            navigateToLearnUrl = {},
            navigateToStats = {},
            navigateToHomeDetails = {}
        )
    }

/**
 * Identical to the first preview except that realtime is off. Because previewState has no
 * lastUpdatedTime, AlertAndStatus still takes the statusMessage branch rather than the
 * last-connected one.
 */
@Preview
@Composable
private fun DeviceDetailScreen_realtimeInactive_Preview() =
    SenseMaterialThemePreviewDefaults {
        DeviceDetailScreen(
            state = previewState.copy(isRealtimeActive = false),
            navigateBack = {},
            onSettingsClick = {},
            onViewFirmwareUpdateClick = {},
            onElectricityInfoClick = {},
            onStatsClick = {},
            usageGraph = {},
            cardPowerMeterGraph = { _, _ -> },
            onEnableNetworkDetection = {},
            onDismissNdiCard = {},
            onUsageCardClick = {},
            onPowerMeterClick = {},
            onTimelineClick = {},
            onRelayHistoryClick = {},
            onAlwaysOnDeviceClick = {},
            onMoreAlwaysOnDevicesClick = {},
            onAddAlwaysOnClick = {},
            onDismissCommunityNamesCard = {},
            onCommunityNameNameItClick = { _, _, _ -> },
            communityNameSelected = { _, _ -> },
            onDismissSupersedeCard = {},
            onSupersedeTellSenseClick = {},
            cardBatteryUsage = {},
            onDismissPartnerDetailsCard = {},
            onPartnerImageClick = {},
            onPartnerLinkClick = {},
            navigateToLearnUrl = {},
            navigateToStats = {},
            navigateToHomeDetails = {}
        )
    }

/**
 * Only TopStats, Usage and AlwaysOnDevices are in cardsToShow. Together with deviceId "1" and a
 * non-null topStatsState, exactly those three cards render. With isLoading false, the loader box
 * stays empty. The always-on list starts with a total row that has a null deviceId, continues with
 * per-device rows and ends with a MoreAlwaysOnDevices entry.
 */
private val previewState =
    DeviceDetailState(
        isLoading = false,
        deviceId = "1",
        showSettings = true,
        isRealtimeActive = true,
        deviceItem =
            DeviceItem(
                "device-0",
                RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_ac_color),
                "AC",
                false,
                "Living Room",
                true,
                true,
                true,
                false,
                true,
                false,
                false,
                null,
                false,
                false,
                null,
                DeviceStage.Realtime
            ),
        deviceItemDetails =
            DeviceItemDetails(
                hasAlert = false
            ),
        cardsToShow =
            setOf(
                CardType.TopStats,
                CardType.Usage,
                CardType.AlwaysOnDevices
            ),
        batteryState = null,
        showDetailSubtext = true,
        lastUpdatedTime = null,
        topStatsState =
            TopStatsState(
                costCents = 11900,
                yearlyCostText = "If on for 3 hours per week",
                avgWatts = 1873.0,
            ),
        alwaysOnState =
            AlwaysOnState(
                description =
                    "Some gadgets are always using power, like your TV, DVR, or smart devices. " +
                        "Get insight into your ‘phantom load’ by putting devices on smart plugs or by " +
                        "adding them with an estimated wattage.",
                listOf(
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = null,
                        icon = null,
                        name = RawStringRes("Total"),
                        null,
                        watt = 365,
                        wattageSubtext = RawStringRes("Estimated unknown: 40w")
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "router1",
                        icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_modem_color),
                        name = RawStringRes("Router"),
                        null,
                        watt = 12,
                        wattageSubtext = null
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "hvac_fan1",
                        icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fan_color),
                        name = RawStringRes("HVAC Fan"),
                        null,
                        watt = 10,
                        wattageSubtext = RawStringRes("sensor"),
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "amp1",
                        icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_sound_color),
                        name = RawStringRes("Amp"),
                        null,
                        watt = 6,
                        wattageSubtext = null,
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "speaker1",
                        icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_sound_color),
                        name = RawStringRes("Speaker"),
                        "Dining Room",
                        watt = 4,
                        wattageSubtext = null
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "sense1",
                        icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_sense_color),
                        name = RawStringRes("Sense Energy Monitor"),
                        null,
                        watt = 3,
                        wattageSubtext = null
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "alexa1",
                        icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_outlet_color),
                        name = RawStringRes("Alexa"),
                        null,
                        watt = 2,
                        wattageSubtext = RawStringRes("smart plug")
                    ),
                    AlwaysOnDeviceStats.MoreAlwaysOnDevices(4)
                )
            )
    )
