/*
 * Builds AboutSchneiderSettingsViewModel for Dagger. Each get() resolves FeatureFlags from its
 * provider and constructs a new view model, so no instance is cached here.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.featureflags.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutSchneiderSettingsViewModel_Factory implements Factory<AboutSchneiderSettingsViewModel> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  public AboutSchneiderSettingsViewModel_Factory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public AboutSchneiderSettingsViewModel get() {
    return newInstance(featureFlagsProvider.get());
  }

  public static AboutSchneiderSettingsViewModel_Factory create(
      Provider<FeatureFlags> featureFlagsProvider) {
    return new AboutSchneiderSettingsViewModel_Factory(featureFlagsProvider);
  }

  /**
   * Static path that skips the provider, so a caller that already holds FeatureFlags can build the
   * view model directly.
   */
  public static AboutSchneiderSettingsViewModel newInstance(FeatureFlags featureFlags) {
    return new AboutSchneiderSettingsViewModel(featureFlags);
  }
}
