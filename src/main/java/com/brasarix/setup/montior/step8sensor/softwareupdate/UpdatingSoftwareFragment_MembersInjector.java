/*
 * Fills the dependency fields of an UpdatingSoftwareFragment from five javax.inject Providers kept
 * since construction. injectMembers pulls one object from each Provider and hands the first four
 * to the shared base-class setters. It then sets the fragment's own senseApiClient through the
 * static helper at the bottom. The constructor and create only store Providers, so no dependency
 * is resolved until injectMembers runs.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SenseApiClient;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatingSoftwareFragment_MembersInjector implements MembersInjector<UpdatingSoftwareFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  public UpdatingSoftwareFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<SenseApiClient> senseApiClientProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.senseApiClientProvider = senseApiClientProvider;
  }

  /**
   * Factory used in place of the constructor; it does nothing beyond forwarding the same five
   * Providers in the same order.
   */
  public static MembersInjector<UpdatingSoftwareFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<SenseApiClient> senseApiClientProvider) {
    return new UpdatingSoftwareFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, senseApiClientProvider);
  }

  @Override
  public void injectMembers(UpdatingSoftwareFragment instance) {
    // Inherited fields are set first, through BaseFragment_MembersInjector and
    // BaseFragmentSetup_MembersInjector. These are the same static setters that every other
    // injector in this set calls, so the inherited fields are written the same way for each
    // fragment.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectSenseApiClient(instance, senseApiClientProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance. It writes the field
   * directly, which needs senseApiClient to be visible from this package, and it overwrites any
   * earlier value.
   */
  public static void injectSenseApiClient(UpdatingSoftwareFragment instance,
      SenseApiClient senseApiClient) {
    instance.senseApiClient = senseApiClient;
  }
}
