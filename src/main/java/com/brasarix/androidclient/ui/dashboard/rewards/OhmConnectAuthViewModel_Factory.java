/*
 * Builds the view model by taking one value from each of three providers on every get call and
 * passing them to newInstance in constructor order. The factory keeps the providers themselves,
 * not their values. Whether each get sees fresh or shared dependencies therefore depends only on
 * how those providers are scoped. create and the public constructor produce the same object, and
 * newInstance builds the view model directly from ready-made dependencies.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import com.brasarix.account.AccountManager;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OhmConnectAuthViewModel_Factory implements Factory<OhmConnectAuthViewModel> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  public OhmConnectAuthViewModel_Factory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
  }

  @Override
  public OhmConnectAuthViewModel get() {
    // Providers are resolved at call time in the order feature flags, account manager, then API
    // client. Each call constructs a new view model, because nothing is cached here.
    return newInstance(featureFlagsProvider.get(), accountManagerProvider.get(), senseApiClientProvider.get());
  }

  public static OhmConnectAuthViewModel_Factory create(
      Provider<FeatureFlags> featureFlagsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    return new OhmConnectAuthViewModel_Factory(featureFlagsProvider, accountManagerProvider, senseApiClientProvider);
  }

  /**
   * Argument order must match the view model's constructor, since all three types differ and are
   * passed positionally.
   */
  public static OhmConnectAuthViewModel newInstance(FeatureFlags featureFlags,
      AccountManager accountManager, SenseApiClient senseApiClient) {
    return new OhmConnectAuthViewModel(featureFlags, accountManager, senseApiClient);
  }
}
