/*
 * Dagger factory for IsRemoteFeatureFlagEnabledAsync, which needs FeatureFlags and
 * FeatureFlagSettings. get() pulls one of each from its providers on every call and passes them to
 * newInstance, which calls the constructor directly. create only stores the providers. Nothing is
 * resolved until get() runs, so the use case is built fresh each time unless an outer scoped
 * provider caches it.
 */
package com.brasarix.featureflags.usecase;

import com.brasarix.featureflags.FeatureFlagSettings;
import com.brasarix.featureflags.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRemoteFeatureFlagEnabledAsync_Factory implements Factory<IsRemoteFeatureFlagEnabledAsync> {
    private final Provider<FeatureFlags> featureFlagsProvider;

    private final Provider<FeatureFlagSettings> settingsProvider;

    public IsRemoteFeatureFlagEnabledAsync_Factory(Provider<FeatureFlags> featureFlagsProvider,
                                                   Provider<FeatureFlagSettings> settingsProvider) {
        // The providers are kept unresolved so that each get() call sees whatever instance they
        // currently supply.
        this.featureFlagsProvider = featureFlagsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public IsRemoteFeatureFlagEnabledAsync get() {
        // The flags come first and the settings second, matching the constructor's parameter
        // order.
        return newInstance(featureFlagsProvider.get(), settingsProvider.get());
    }

    public static IsRemoteFeatureFlagEnabledAsync_Factory create(
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<FeatureFlagSettings> settingsProvider) {
        return new IsRemoteFeatureFlagEnabledAsync_Factory(featureFlagsProvider, settingsProvider);
    }

    public static IsRemoteFeatureFlagEnabledAsync newInstance(FeatureFlags featureFlags,
                                                              FeatureFlagSettings settings) {
        return new IsRemoteFeatureFlagEnabledAsync(featureFlags, settings);
    }
}
