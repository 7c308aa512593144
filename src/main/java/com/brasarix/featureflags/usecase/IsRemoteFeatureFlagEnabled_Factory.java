/*
 * Dagger factory for IsRemoteFeatureFlagEnabled, wired the same way as the async variant: it holds
 * providers for FeatureFlags and FeatureFlagSettings. get() resolves both on every call and passes
 * them to newInstance, which calls the constructor directly, with no null check. create only
 * stores the providers, so each get() yields a new use case unless the caller's provider is
 * scoped.
 */
package com.brasarix.featureflags.usecase;

import com.brasarix.featureflags.FeatureFlagSettings;
import com.brasarix.featureflags.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRemoteFeatureFlagEnabled_Factory implements Factory<IsRemoteFeatureFlagEnabled> {
    private final Provider<FeatureFlags> featureFlagsProvider;

    private final Provider<FeatureFlagSettings> settingsProvider;

    public IsRemoteFeatureFlagEnabled_Factory(Provider<FeatureFlags> featureFlagsProvider,
                                              Provider<FeatureFlagSettings> settingsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public IsRemoteFeatureFlagEnabled get() {
        // The flags come first and the settings second, matching the constructor's parameter
        // order.
        return newInstance(featureFlagsProvider.get(), settingsProvider.get());
    }

    public static IsRemoteFeatureFlagEnabled_Factory create(
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<FeatureFlagSettings> settingsProvider) {
        return new IsRemoteFeatureFlagEnabled_Factory(featureFlagsProvider, settingsProvider);
    }

    public static IsRemoteFeatureFlagEnabled newInstance(FeatureFlags featureFlags,
                                                         FeatureFlagSettings settings) {
        return new IsRemoteFeatureFlagEnabled(featureFlags, settings);
    }
}
