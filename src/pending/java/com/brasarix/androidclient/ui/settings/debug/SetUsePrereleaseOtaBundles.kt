/*
 * Toggles prerelease OTA bundles: the flag is mapped to an OtaBundleType, which is serialized and
 * stored in senseSettings, then the view state is updated and a RestartApp event is sent.
 */
package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.settings.stringSetting
import com.brasarix.strings.ota.OtaBundleType
import com.brasarix.strings.ota.settings.OTA_BUNDLE_TYPE_SETTING
import kotlinx.serialization.encodeToString

private suspend fun DebugSettingsViewModel.setUsePrereleaseOtaBundles(
    state: DebugSettingsViewModel.DebugSettingsState,
    value: Boolean
) {
    // true selects PRE_RELEASE and false selects RELEASE; the when covers both Boolean values, so
    // no else branch is needed.
    val otaBundleType = when (value) {
        true -> OtaBundleType.PRE_RELEASE
        false -> OtaBundleType.RELEASE
    }
    // The bundle type is stored as its serialized string under the OTA bundle type key
    senseSettings.update(
        stringSetting(OTA_BUNDLE_TYPE_SETTING.key, null),
        senseSettings.stringSerializer.encodeToString(otaBundleType)
    )
    setState(state.usePrereleaseOtaBundles(value))
    // The RestartApp event goes out last, after the setting is written and the state has been
    // updated.
    sendEvent(DebugSettingsViewModel.RestartApp)
}
