/*
 * Shows the app's settings menu as a Compose screen hosted in a Hilt-injected fragment. The
 * fragment reads the view model's state and hands it, along with one click callback per row, to
 * the stateless SettingsScreen composable. Most clicks go to the view model, which answers with
 * Navigate events that the fragment turns into navigation calls. Support and Debug navigate
 * straight from the fragment instead. On every resume the fragment asks the view model to reload,
 * so the optional rows follow the latest data.
 */
package com.brasarix.androidclient.ui.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.settings.analytics.SettingsViewed
import com.brasarix.androidclient.util.ext.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.brasarix.drawables.R as DrawableR
import com.brasarix.models.PartnerContent
import com.brasarix.strings.R as StringR
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseNavBar

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * The fragment-scoped view model, created lazily on first access. It is the single source of
     * the screen state and of the navigation events handled in onViewCreated.
     */
    val viewModel: SettingsViewModel by viewModels()

    /**
     * The getter builds a fresh lambda on each read, with the analytics dispatcher as its
     * receiver. Running it fires the SettingsViewed event.
     */
    override val trackScreenView: (SenseAnalyticsDispatcher.() -> Unit)
        get() = {
            triggerEvent(SettingsViewed)
        }

    @Composable
    override fun BuildContent() {
        // While observeAsState yields null (no state yet), this composition pass returns early and
        // draws nothing. It recomposes once a State arrives.
        val state = viewModel.observeAsState<SettingsViewModel.State?>() ?: return
        // Every row except Support and Debug forwards to a view-model method. Support and Debug go
        // straight to their generated nav directions, so the view model never sees those two
        // clicks.
        SettingsScreen(
            state = state,
            onAccountClick = { viewModel.onAccountClick() },
            onSecurityClick = { viewModel.onSecurityClick() },
            onNotificationsClick = { viewModel.onNotificationsClick() },
            onDataSharingClick = { viewModel.onDataSharingClick() },
            onMyHomeClick = { viewModel.onMyHomeClick() },
            onElectricityIntoClick = { viewModel.onElectricityIntoClick() },
            onConnectedDevicesClick = { viewModel.onConnectedDevicesClick() },
            onSystemClick = { viewModel.onSystemClick() },
            onAppearanceClick = { viewModel.onAppearanceClick() },
            onHelpClick = { viewModel.onHelpClick() },
            onAboutSenseClick = { viewModel.onAboutSenseClick() },
            onAboutPartnerClick = { viewModel.onAboutPartnerClick() },
            onAboutSchneiderClick = { viewModel.onAboutSchneiderClick() },
            onSupportClick = {
                findNavController()
                    .navigate(SettingsFragmentDirections.toSupportSettings())
            },
            onDebugClick = {
                findNavController()
                    .navigate(SettingsFragmentDirections.toDebugSettings())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after super.onViewCreated so the view exists when events start arriving.
        // Navigate is the only event with a branch here; any other event type matches nothing and
        // is ignored.
        onEvents(viewModel) { event ->
            when (event) {
                is SettingsViewModel.Navigate -> findNavController().navigate(event.directions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a sub-screen opened from this list. That
        // lets the visibility flags and partner row pick up changes made there.
        viewModel.reloadData()
    }
}

/**
 * Takes no state of its own: what it shows comes from state, and what it does comes from the
 * callbacks. Rows fall into groups split by SettingsSpacer, with a SenseDivider between
 * neighbouring rows in a group. Each optional row keeps its own leading divider or spacer inside
 * its if block. That way a hidden row leaves no stray line or gap.
 */
@Composable
fun SettingsScreen(
    state: SettingsViewModel.State,
    onAccountClick: () -> Unit,
    onSecurityClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onDataSharingClick: () -> Unit,
    onMyHomeClick: () -> Unit,
    onElectricityIntoClick: () -> Unit,
    onConnectedDevicesClick: () -> Unit,
    onSystemClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onHelpClick: () -> Unit,
    onAboutSenseClick: () -> Unit,
    onAboutPartnerClick: () -> Unit,
    onAboutSchneiderClick: () -> Unit,
    onSupportClick: () -> Unit,
    onDebugClick: () -> Unit
) {
    SenseScaffold(
        topBar = { SenseNavBar(title = stringResource(id = StringR.string.settings)) }
    ) {
        // The optional rows can make the list taller than the screen, so the column scrolls.
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .background(color = SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsSpacer()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_account),
                label = stringResource(id = StringR.string.account),
                onClick = onAccountClick
            )

            SenseDivider()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_security),
                label = stringResource(id = StringR.string.security),
                onClick = onSecurityClick
            )

            SenseDivider()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_notifications),
                label = stringResource(id = StringR.string.notifications),
                onClick = onNotificationsClick
            )

            // The divider sits inside the condition. When data sharing is hidden, Notifications
            // ends its group with nothing under it.
            if (state.isDataSharingVisible) {
                SenseDivider()

                SettingsListItem(
                    iconPainter = painterResource(id = DrawableR.drawable.icons_settings_data),
                    label = stringResource(id = StringR.string.data_sharing),
                    onClick = onDataSharingClick
                )
            }

            SettingsSpacer()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_sense),
                label = stringResource(id = StringR.string.my_home),
                onClick = onMyHomeClick
            )

            SenseDivider()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_cost),
                label = stringResource(id = StringR.string.electricity_info),
                onClick = onElectricityIntoClick
            )

            // When this row is hidden, the unconditional divider at the next step still separates
            // Electricity info from System. The group never loses its separator.
            if (state.isConnectedDevicesVisible) {
                SenseDivider()

                SettingsListItem(
                    iconPainter = painterResource(id = DrawableR.drawable.icons_settings_connected_devices),
                    label = stringResource(id = StringR.string.connected_devices),
                    onClick = onConnectedDevicesClick
                )
            }

            SenseDivider()

            // Uses the same icon as the My home row.
            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_sense),
                label = stringResource(id = StringR.string.system),
                onClick = onSystemClick
            )

            SettingsSpacer()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_theme),
                label = stringResource(id = StringR.string.appearance),
                onClick = onAppearanceClick
            )

            SettingsSpacer()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_help),
                label = stringResource(id = StringR.string.help),
                onClick = onHelpClick
            )

            SenseDivider()

            SettingsListItem(
                iconPainter = painterResource(id = DrawableR.drawable.icons_settings_info),
                label = stringResource(id = StringR.string.about_sense),
                onClick = onAboutSenseClick
            )

            // A non-null partnerContent alone decides whether the partner row appears. There is no
            // separate visibility flag for it.
            if (state.partnerContent != null) {
                SenseDivider()

                SettingsListItem(
                    iconPainter = painterResource(
                        id = if (state.partnerContent.isPartnerTypeSolar) {
                            // The icon depends on isPartnerTypeSolar. A solar partner gets the
                            // solar icon, and any other partner gets the generic partner icon.
                            DrawableR.drawable.icons_settings_solar
                        } else {
                            DrawableR.drawable.settings_partner
                        }
                    ),
                    label = stringResource(
                        id = StringR.string.about_partner,
                        state.partnerContent.name
                    ),
                    onClick = onAboutPartnerClick
                )
            }

            if (state.isAboutSchneiderVisible) {
                SenseDivider()

                SettingsListItem(
                    iconPainter = painterResource(id = DrawableR.drawable.icons_settings_info),
                    label = stringResource(id = StringR.string.about_schneider_electric),
                    onClick = onAboutSchneiderClick
                )
            }

            // Support and Debug each open their own section, so their spacer is inside the
            // condition. A hidden section adds no blank gap at the end of the list.
            if (state.isSupportVisible) {
                SettingsSpacer()

                SettingsListItem(
                    iconPainter = painterResource(id = DrawableR.drawable.icons_settings_general),
                    label = stringResource(id = StringR.string.support),
                    onClick = onSupportClick
                )
            }

            if (state.isDebugVisible) {
                SettingsSpacer()

                SettingsListItem(
                    iconPainter = painterResource(id = DrawableR.drawable.icons_settings_general),
                    label = stringResource(id = StringR.string.debug),
                    onClick = onDebugClick
                )
            }
        }
    }
}

/**
 * The preview renders once for each Boolean the preview parameter provider supplies. shouldShow
 * drives every flag passed here together, and the label choice between meter and monitor too.
 * partnerContent is always non-null here, so the partner row always shows. Its type is "solar"
 * only when shouldShow is true. isDebugVisible is not passed, so it keeps the State constructor's
 * default.
 */
@Preview
@Composable
private fun SettingsScreen_Preview(
    @PreviewParameter(BooleanPreviewParameter::class) shouldShow: Boolean
) {
    SenseThemePreviewDefaults {
        SettingsScreen(
            state = SettingsViewModel.State(
                isMeter = shouldShow,
                hardwareLabel = if (shouldShow) StringR.string.meter else StringR.string.monitor,
                partnerContent = PartnerContent(
                    type = if (shouldShow) "solar" else "",
                    name = "Example Partner"
                ),
                isDataSharingVisible = shouldShow,
                isConnectedDevicesVisible = shouldShow,
                isAboutSchneiderVisible = shouldShow,
                isSupportVisible = shouldShow
            ),
            onAccountClick = {},
            onSecurityClick = {},
            onNotificationsClick = {},
            onDataSharingClick = {},
            onMyHomeClick = {},
            onElectricityIntoClick = {},
            onConnectedDevicesClick = {},
            onSystemClick = {},
            onAppearanceClick = {},
            onHelpClick = {},
            onAboutSenseClick = {},
            onAboutPartnerClick = {},
            onAboutSchneiderClick = {},
            onSupportClick = {},
            onDebugClick = {}
        )
    }
}
