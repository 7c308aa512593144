package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.DrawableUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
fun DashboardCarbonCard(
    cardType: CarbonCardType,
    carbonIntensity: Double? = null,
    co2Saved: Double? = null,
    lowCarbonPercent: Double? = null,
    emissionSource: EmissionsSourceTypeQuery.EnergySource? = null,
    onTap: (() -> Unit)? = null,
) {
    // Only the postal-code card is tappable. It is still announced as actionable when onTap is
    // null, and tapping it then does nothing.
    val interactiveModifier = when (cardType) {
        CarbonCardType.AddPostalCode -> Modifier
            .tappable(
                enabled = true,
                onTap = {
                    onTap?.invoke()
                },
                onTapText = SenseAccessibility.getString(R.string.dashboard_postal_code_card_enter_click_action_desc),
                onTapLabel = SenseAccessibility.getString(R.string.dashboard_postal_code_card_enter_click_action_desc),
            )
        else -> Modifier
    }

    // Merging descendants makes the card one accessibility node, so its texts and icon are read
    // together rather than one by one.
    DashboardCardComponent(
        modifier = interactiveModifier.semantics(mergeDescendants = true) {},
        topRowContent = topRowContent(cardType),
        bottomRowContent = bottomRowContent(cardType, carbonIntensity, co2Saved, lowCarbonPercent),
        bottomRowModifier = Modifier.height(100.dp),
        topRowModifier = Modifier.requiredHeight(35.dp),
        dividerWeight = 2f,
        contentPadding = PaddingValues(),
        fill = when (cardType) {
            // Only DataAvailable colours by source. A null or unlisted emissionSource falls back
            // to neutral, and every other card type ignores emissionSource.
            CarbonCardType.DataAvailable ->
                when (emissionSource) {
                    EmissionsSourceTypeQuery.EnergySource.LOW_CARBON -> DashboardTheme.colors.card.fill.carbonLowEnergy
                    EmissionsSourceTypeQuery.EnergySource.HIGH_CARBON -> DashboardTheme.colors.card.fill.carbonHighEnergy
                    else -> DashboardTheme.colors.card.fill.neutral
                }
            else -> DashboardTheme.colors.card.fill.neutral
        },
        portal = when (cardType) {
            // Portal colour follows the same source rules as the fill, so the two always match.
            CarbonCardType.DataAvailable ->
                when (emissionSource) {
                    EmissionsSourceTypeQuery.EnergySource.LOW_CARBON ->
                        DashboardTheme.colors.card.portal.carbonLowEnergy

                    EmissionsSourceTypeQuery.EnergySource.HIGH_CARBON ->
                        DashboardTheme.colors.card.portal.carbonHighEnergy
                    else ->
                        DashboardTheme.colors.card.portal.neutral
                }
            else -> DashboardTheme.colors.card.portal.neutral
        },
        shape = DashboardShapes.RoundedCornerTR,
        minHeight = 100.dp,
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Center,
    )
}

private fun topRowContent(
    cardType: CarbonCardType
): @Composable RowScope.() -> Unit = when (cardType) {
    // The outer braces are the branch block and the inner braces are the returned composable
    // lambda. Dropping a pair would make Text run outside composition.
    CarbonCardType.AddPostalCode ->
        {
            {
                Text(
                    text = stringResource(R.string.enter_postal_code_enable),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.paragraph.tertiary,
                )
            }
        }

    CarbonCardType.NoData ->
        {
            {
                // The bottom padding equals the top row's required height.
                Text(
                    text = stringResource(R.string.no_data_available_for_your_area),
                    modifier = Modifier.padding(bottom = 35.dp),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.paragraph.tertiary,
                )
            }
        }

    else ->
        {
            {
                // Every type not matched above, DataAvailable included, shows the grid icon.
                Image(
                    painter = painterResource(
                        // Previews use the fixed grid icon instead of the context lookup
                        id = if (LocalInspectionMode.current) {
                            com.brasarix.drawables.R.drawable.device_icons_grid_color
                        } else {
                            // The lookup needs a real Context, which is why previews take the
                            // fixed resource above.
                            DrawableUtil.getDeviceIconResIdColor(
                                context = LocalContext.current,
                                deviceModel = "grid"
                            )
                        }
                    ),
                    contentDescription = stringResource(id = R.string.grid_icon_desc),
                    modifier = Modifier
                        .size(70.dp),
                )
            }
        }
}

private fun bottomRowContent(
    cardType: CarbonCardType,
    carbonIntensity: Double?,
    co2Saved: Double?,
    lowCarbonPercent: Double?,
): @Composable RowScope.() -> Unit = when (cardType) {
    // These types leave the bottom row empty, but it keeps its 100dp height from
    // bottomRowModifier.
    CarbonCardType.AddPostalCode,
    CarbonCardType.NoData ->
        {
            {}
        }
    CarbonCardType.DataAvailable ->
        {
            {
                Row(
                    modifier = Modifier
                        .disableFocus()
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the low-carbon item overrides colour and styles; the other two use
                    // DashboardLegacyCardItem's defaults.
                    DashboardLegacyCardItem(
                        topText = stringResource(R.string.low_carbon).uppercase(),
                        bottomText = com.brasarix.shared.formatters(lowCarbonPercent),
                        topColor = DashboardTheme.colors.text.low,
                        labelStyle = DashboardTextStyles.SpecializedTextStyles.bodyTextBold,
                        valueStyle = DashboardTextStyles.SpecializedTextStyles.subtextValue
                    )
                    DashboardLegacyCardItem(
                        topText = stringResource(R.string.carbon),
                        bottomText = com.brasarix.shared.formatters(carbonIntensity)
                    )
                    DashboardLegacyCardItem(
                        topText = stringResource(R.string.co2_saved),
                        bottomText = com.brasarix.shared.formatters(co2Saved)
                    )
                }
            }
        }
}

@Preview
@Composable
fun sample() {
    SenseTheme {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each type renders once with no values, so the DataAvailable card here has null
            // metrics and a null source, and therefore neutral colours.
            CarbonCardType.values().forEach { type ->
                item(key = type) {
                    DashboardCarbonCard(
                        cardType = type,
                        carbonIntensity = null
                    )
                }
            }

            // The string key cannot collide with the enum keys above, so the grid keys stay
            // unique.
            item(key = "carbon with intensity") {
                // Only carbonIntensity is set here; the other metrics and the source stay null.
                DashboardCarbonCard(
                    cardType = CarbonCardType.DataAvailable,
                    carbonIntensity = 1.23
                )
            }
        }
    }
}
