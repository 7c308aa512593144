/*
 * Builds MonitorSetupAnalyticsTracker instances for Dagger from three providers that are held for
 * the factory's lifetime. get pulls a fresh value from each provider on every call and passes them
 * to newInstance. newInstance is the only place in this class that calls the tracker constructor,
 * so create-based use and direct static use build the tracker the same way.
 */
package com.brasarix.setup.montior.analytics;

import com.amplitude.ampli.Ampli;
import com.brasarix.account.AccountInfoProvider;
import com.brasarix.branding.BrandingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorSetupAnalyticsTracker_Factory implements Factory<MonitorSetupAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  private final Provider<AccountInfoProvider> accountInfoProvider;

  private final Provider<BrandingManager> brandingManagerProvider;

  public MonitorSetupAnalyticsTracker_Factory(Provider<Ampli> ampliProvider,
      Provider<AccountInfoProvider> accountInfoProvider,
      Provider<BrandingManager> brandingManagerProvider) {
    this.ampliProvider = ampliProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.brandingManagerProvider = brandingManagerProvider;
  }

  @Override
  public MonitorSetupAnalyticsTracker get() {
    // The providers must be passed in the constructor's parameter order: Ampli, then account info,
    // then branding.
    return newInstance(ampliProvider.get(), accountInfoProvider.get(), brandingManagerProvider.get());
  }

  public static MonitorSetupAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider,
      Provider<AccountInfoProvider> accountInfoProvider,
      Provider<BrandingManager> brandingManagerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new MonitorSetupAnalyticsTracker_Factory(ampliProvider, accountInfoProvider, brandingManagerProvider);
  }

  public static MonitorSetupAnalyticsTracker newInstance(Ampli ampli,
      AccountInfoProvider accountInfoProvider, BrandingManager brandingManager) {
    return new MonitorSetupAnalyticsTracker(ampli, accountInfoProvider, brandingManager);
  }
}
