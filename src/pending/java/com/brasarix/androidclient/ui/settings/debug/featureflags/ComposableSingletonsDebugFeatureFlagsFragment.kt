/*
 * Holds reusable composable lambdas for a debug feature-flag screen: spacers and dividers for lazy
 * list items, and a sample screen backed by in-memory flag maps. Because the fields are mutable
 * and lambda_7 reads lambda_6 each time it runs, reassigning lambda_6 changes what lambda_7 shows.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember

import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.HiddenFeature
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider

object ComposableSingletonsDebugFeatureFlagsFragment {
	@JvmField
	var lambda_1: @Composable LazyItemScope.() -> Unit = { SettingsSpacer() }

	@JvmField
	var lambda_2: @Composable LazyItemScope.() -> Unit = { SettingsSpacer() }

	@JvmField
	var lambda_3: @Composable LazyItemScope.() -> Unit = { SettingsSpacer() }

	@JvmField
	var lambda_4: @Composable LazyItemScope.() -> Unit = { SenseDivider() }

	@JvmField
	var lambda_5: @Composable LazyItemScope.() -> Unit = { SenseDivider() }

	@JvmField
	var lambda_6: @Composable () -> Unit = {
		val remoteFlags = remember { mutableStateMapOf<FeatureFlags.Flag<Boolean>, Boolean?>(FeatureFlags.Racepoint to null) }
		val localFlags = remember { mutableStateMapOf<HiddenFeature, Boolean>(*HiddenFeature.entries.map { it to false }.toTypedArray()) }
		DebugFeatureFlagsScreen(
			remoteFlags = remoteFlags,
			localFlags = localFlags,
			onGetRemoteFlagValues = {},
			onSetRemoteFlagValue = { flag, value ->
				remoteFlags[flag] = value
			},
			onSetLocalFlagValue = { flag, value -> localFlags[flag] = value }
		)
	}

	@JvmField
	var lambda_7: @Composable () -> Unit = { SenseMaterialThemePreviewDefaults { lambda_6() } }
}
