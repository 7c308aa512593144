/*
 * Suspending counterpart of the synchronous flag check: a non-null settings override wins,
 * otherwise the value comes from the flag store's async read.
 */
package com.brasarix.featureflags.usecase

import com.brasarix.featureflags.FeatureFlagSettings
import com.brasarix.featureflags.FeatureFlags
import javax.inject.Inject

class IsRemoteFeatureFlagEnabledAsync @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val settings: FeatureFlagSettings
) {
    suspend operator fun invoke(flag: FeatureFlags.Flag<Boolean>): Boolean {
        val overridenValue = settings.getOverriddenFeatureFlagValue(flag)
        return overridenValue ?: featureFlags.getValueAsync(flag)
    }
}
