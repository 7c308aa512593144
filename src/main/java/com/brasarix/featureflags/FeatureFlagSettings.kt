package com.brasarix.featureflags

/**
 * Supplies overridden values for Boolean feature flags
 */
interface FeatureFlagSettings {

    /**
     * A null result means this flag has no override set.
     */
    fun getOverriddenFeatureFlagValue(flag: FeatureFlags.Flag<Boolean>): Boolean?
}
