/*
 * Creates the view model from two providers and resolves both on each get call. It passes them to
 * newInstance in constructor order: API client first, then feature flags. create and the public
 * constructor produce identical factories; create only adds a static entry point.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OhmConnectManageWebViewModel_Factory implements Factory<OhmConnectManageWebViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public OhmConnectManageWebViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public OhmConnectManageWebViewModel get() {
    // A new view model is built on every call, because this factory caches nothing.
    return newInstance(senseApiClientProvider.get(), featureFlagsProvider.get());
  }

  public static OhmConnectManageWebViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new OhmConnectManageWebViewModel_Factory(senseApiClientProvider, featureFlagsProvider);
  }

  public static OhmConnectManageWebViewModel newInstance(SenseApiClient senseApiClient,
      FeatureFlags featureFlags) {
    // Positional call: the API client must come before feature flags to match the view model's
    // constructor.
    return new OhmConnectManageWebViewModel(senseApiClient, featureFlags);
  }
}
