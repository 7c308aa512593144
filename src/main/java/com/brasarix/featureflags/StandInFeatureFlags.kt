// Stand-in for the remote feature-flag service, which cannot be reached from this build: every flag
// answers the value the service holds when nothing is configured (false, empty text, empty lists).
package com.brasarix.featureflags

import com.brasarix.featureflags.model.IterableConfig
import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.featureflags.model.ValidationParameters

class StandInFeatureFlags : FeatureFlags {

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(flag: FeatureFlags.Flag<T>): T = when (flag) {
        FeatureFlags.SEPrivacyPolicyURL -> ""
        FeatureFlags.Racepoint -> false
        FeatureFlags.MeterSetup -> false
        FeatureFlags.OhmConnect_Config -> OhmConnectConfig("", "", "", "", emptyList(), "")
        FeatureFlags.Iterable_Config -> IterableConfig(emptyList(), false)
        // Patterns that accept any address with a domain and any password of eight characters or more.
        FeatureFlags.Validation_Parameters -> ValidationParameters(".{8,}", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    } as T

    override suspend fun <T> getValueAsync(flag: FeatureFlags.Flag<T>): T = getValue(flag)

    override fun asyncUpdate() {
        // Nothing to fetch: the values above are the whole configuration.
    }

    override fun clear() {
        // No fetched values are cached, so there is nothing to drop.
    }
}
