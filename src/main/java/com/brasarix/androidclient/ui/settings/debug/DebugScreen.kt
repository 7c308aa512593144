/*
 * Builds the debug menu as one scrolling column beneath a nav bar whose back button calls
 * onBackClick. Rows are grouped under labelled spacers: links, server URLs and environments, data
 * sync, survey state, logging, debug toggles, relay alarm ids, then the crash row. Each control
 * only displays what is passed in, so typing into a field or flipping a toggle shows no change
 * until the caller recomposes this screen with the updated value.
 */
package com.brasarix.androidclient.ui.settings.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLabel
import com.brasarix.androidclient.ui.settings.SettingsToggleItem
import com.brasarix.featureflags.model.IterableEnvironment
import com.brasarix.network.Environment
import com.brasarix.strings.Constants
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseLabelValueFieldDropdown
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField

/**
 * The debug menu. It holds no state: every value comes from the caller and every change goes
 * back through its callback.
 */
@Composable
fun DebugScreen(
    onBackClick: () -> Unit,
    onSupportClick: () -> Unit,
    onFeatureFlagsClick: () -> Unit,
    selectedEnvironmentName: String,
    environments: List<Environment>,
    onEnvironmentSelected: (Environment?) -> Unit,
    showLocalEnvironmentIp: Boolean,
    localEnvironmentIp: String,
    onLocalEnvironmentIpChange: (String) -> Unit,
    reveloMeterAPUrl: String,
    onReveloMeterAPUrlChange: (String) -> Unit,
    labsEnvironmentName: Constants.LabsEnvironment,
    onLabsEnvironmentSelected: (Constants.LabsEnvironment?) -> Unit,
    onForceDeviceDataSync: () -> Unit,
    onForceMonitorDataSync: () -> Unit,
    onForceLegacySurvey: () -> Unit,
    onForcePendingSurvey: () -> Unit,
    appLoggingEnabled: Boolean,
    onAppLoggingChanged: (Boolean) -> Unit,
    networkLoggingEnabled: Boolean,
    onNetworkLoggingChanged: (Boolean) -> Unit,
    wiserMode: Boolean,
    onWiserModeChanged: (Boolean) -> Unit,
    fakeWiserMonitor: Boolean,
    onFakeWiserMonitorChanged: (Boolean) -> Unit,
    onCrashApp: () -> Unit,
    overcurrentIds: String,
    onOvercurrentIdsChange: (String) -> Unit,
    overtempIds: String,
    onOvertempIdsChange: (String) -> Unit,
    alwaysShowWootricSurvey: Boolean,
    onAlwaysShowWootricSurveyChanged: (Boolean) -> Unit,
    usePrereleaseOtaBundles: Boolean,
    onUsePrereleaseOtaBundlesChanged: (Boolean) -> Unit,
    useFakeMonitorService: Boolean,
    onUseFakeMonitorServiceChanged: (Boolean) -> Unit,
    iterableEnvironments: List<IterableEnvironment>,
    selectedIterableEnvironment: IterableEnvironment,
    onIterableEnvironmentSelected: (IterableEnvironment?) -> Unit,
) {
    // The scaffold reserves room for the nav bar and hands those insets to the content as
    // paddingValues. In the column below, padding comes before background, so the inset area keeps
    // the scaffold's colour, and rememberScrollState keeps the scroll position across
    // recompositions.
    SenseScaffold(navBar = {
        SenseNavBar(
            title = stringResource(R.string.debug),
            navigation = { SenseNavBarBackIconButton(onClick = onBackClick) }
        )
    }) { paddingValues ->
        Column(
            Modifier
                .padding(paddingValues)
                .background(SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            SettingsSpacer()
            // Plain navigation rows: each tap only calls the given lambda, and the divider between
            // them is a separate item, not part of either row.
            SettingsListItem(label = stringResource(R.string.support), onClick = onSupportClick)
            SenseDivider()
            SettingsListItem(label = stringResource(R.string.debug_feature_flags), onClick = onFeatureFlagsClick)

            SettingsSpacerLabel(stringResource(R.string.debug_server_urls))
            // The picker shows selectedEnvironmentName as text while offering Environment objects,
            // so only the caller keeps the shown name and the list in step. The callback's type
            // allows null, which is passed on unchanged.
            SenseLabelValueFieldDropdown(
                label = stringResource(R.string.debug_api),
                currentValue = selectedEnvironmentName,
                values = environments,
                onValueSelected = onEnvironmentSelected,
            )
            // The local IP field is only composed when showLocalEnvironmentIp is true; when it is
            // false the field leaves the layout entirely rather than being disabled.
            if (showLocalEnvironmentIp) {
                DebugTextField(localEnvironmentIp, onLocalEnvironmentIpChange, stringResource(R.string.debug_url))
            }
            // Always shown, and labelled with the same debug_url string as the local IP field, so
            // when both appear the two fields carry the same label.
            DebugTextField(reveloMeterAPUrl, onReveloMeterAPUrlChange, stringResource(R.string.debug_url))
            // Unlike the other pickers, the Labs choices are not passed in: every LabsEnvironment
            // entry is offered in declaration order, and the current one is shown by its enum
            // name.
            SenseLabelValueFieldDropdown(
                label = stringResource(R.string.debug_labs_url),
                currentValue = labsEnvironmentName.name,
                values = Constants.LabsEnvironment.entries,
                onValueSelected = onLabsEnvironmentSelected,
            )
            // The label is a literal, not a string resource, so it reads the same in every locale;
            // the list and the selection both come from the caller.
            SenseLabelValueFieldDropdown(
                label = "Iterable",
                currentValue = selectedIterableEnvironment.name,
                values = iterableEnvironments,
                onValueSelected = onIterableEnvironmentSelected,
            )

            SettingsSpacerLabel(stringResource(R.string.debug_data_sync))
            // Each force row fires its callback once per tap; the screen shows no progress or
            // result for the sync or survey state it asks for.
            SettingsListItem(label = stringResource(R.string.debug_force_device_data_sync), onClick = onForceDeviceDataSync)
            SenseDivider()
            SettingsListItem(label = stringResource(R.string.debug_force_monitor_data_sync), onClick = onForceMonitorDataSync)

            SettingsSpacerLabel(stringResource(R.string.debug_survey_progress))
            SettingsListItem(label = stringResource(R.string.debug_force_legacy_survey_state), onClick = onForceLegacySurvey)
            SenseDivider()
            SettingsListItem(label = stringResource(R.string.debug_force_pending_survey_state), onClick = onForcePendingSurvey)
            SenseDivider()
            // A tap reports the new checked state through the callback and changes nothing on this
            // screen by itself.
            SettingsToggleItem(
                label = stringResource(R.string.debug_always_show_wootric_survey),
                isChecked = alwaysShowWootricSurvey,
                onCheckedChange = onAlwaysShowWootricSurveyChanged
            )

            SettingsSpacerLabel(stringResource(R.string.debug_logging))
            SettingsToggleItem(label = stringResource(R.string.debug_app_log), isChecked = appLoggingEnabled, onCheckedChange = onAppLoggingChanged)
            SenseDivider()
            SettingsToggleItem(label = stringResource(R.string.debug_network_log), isChecked = networkLoggingEnabled, onCheckedChange = onNetworkLoggingChanged)

            SettingsSpacerLabel(stringResource(R.string.debug))
            SettingsToggleItem(label = stringResource(R.string.debug_wiser_mode), isChecked = wiserMode, onCheckedChange = onWiserModeChanged)
            SenseDivider()
            SettingsToggleItem(label = stringResource(R.string.debug_fake_wiser_monitor), isChecked = fakeWiserMonitor, onCheckedChange = onFakeWiserMonitorChanged)
            SenseDivider()
            // The sub-label only tells the user that a restart is needed; this screen does not
            // restart the app.
            SettingsToggleItem(
                label = stringResource(R.string.debug_prerelease_localization_ota_bundles),
                subLabel = stringResource(R.string.debug_app_restart_required),
                isChecked = usePrereleaseOtaBundles,
                onCheckedChange = onUsePrereleaseOtaBundlesChanged
            )
            SenseDivider()
            SettingsToggleItem(
                label = stringResource(R.string.debug_use_fake_meter_service),
                isChecked = useFakeMonitorService,
                onCheckedChange = onUseFakeMonitorServiceChanged
            )

            // The section label and the first field both use the overcurrent string; the two
            // fields hold the overcurrent and overtemperature id strings as free text, with no
            // format check here.
            SettingsSpacerLabel(stringResource(R.string.relay_overcurrent))
            DebugTextField(overcurrentIds, onOvercurrentIdsChange, stringResource(R.string.relay_overcurrent))
            DebugTextField(overtempIds, onOvertempIdsChange, stringResource(R.string.relay_overtemperature))

            SettingsSpacer()
            // Set between two spacers so it stands apart from the toggles above; the tap only
            // calls onCrashApp.
            SettingsListItem(label = stringResource(R.string.debug_crash_app), onClick = onCrashApp)
            SettingsSpacer()
        }
    }
}

/**
 * Shared single-line field for the URL and id inputs. The background is set before the padding, so
 * the container colour fills the whole width, including the 15 by 8 dp inset around the text
 * field.
 */
@Composable
private fun DebugTextField(value: String, onValueChange: (String) -> Unit, label: String) {
    SenseTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        singleLine = true,
        modifier = Modifier
            .background(SenseTheme.colors.containerBackground)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 8.dp)
    )
}
