/*
 * Resolves a boolean feature flag by preferring a locally overridden value from the settings and
 * falling back to the flag store's synchronous value. The companion lookup fetches the
 * singleton-scoped injected instance through a Hilt entry point, for callers that only hold a
 * Context.
 */
package com.brasarix.featureflags.usecase

import android.content.Context
import com.brasarix.featureflags.FeatureFlagSettings
import com.brasarix.featureflags.FeatureFlags
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class IsRemoteFeatureFlagEnabled @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val settings: FeatureFlagSettings
) {
    operator fun invoke(flag: FeatureFlags.Flag<Boolean>): Boolean {
        val overridenValue = settings.getOverriddenFeatureFlagValue(flag)
        // Only a null override falls through, so a stored override of false still wins over a
        // remote true.
        return overridenValue ?: featureFlags.getValue(flag)
    }

    companion object {
        @Deprecated("Move to DI")
        fun getInstance(context: Context) = EntryPoints.get(
            context.applicationContext,
            IsRemoteFeatureFlagEnabledEntryPoint::class.java
        ).isRemoteFeatureFlag

        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface IsRemoteFeatureFlagEnabledEntryPoint {
            val isRemoteFeatureFlag: IsRemoteFeatureFlagEnabled
        }
    }
}
