/*
 * Builds DeviceRepository objects from eight providers: app settings, bridge link manager, API
 * client, account manager, a SendLocalBroadcast use case, LocaleManager, coroutine scope and date
 * utility. get() resolves them in that order each time and passes them to newInstance(), the one
 * call site of the DeviceRepository constructor. create() repeats the public constructor as a
 * static method. Nothing is cached, so every get() returns a new repository.
 */
package com.brasarix.androidclient.repositories;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.useCase.SendLocalBroadcast;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SendLocalBroadcast> sendLocalBroadcastProvider;

  /**
   * LocaleManager has no import, so it is a type from this same repositories package.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Stores the providers without resolving or checking them; a null one only shows up as a
   * NullPointerException once get() reaches it.
   */
  public DeviceRepository_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<DateUtil> dateUtilProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sendLocalBroadcastProvider = sendLocalBroadcastProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public DeviceRepository get() {
    // Java's left-to-right argument evaluation fixes the resolve order. If the SendLocalBroadcast
    // provider throws, for example, the LocaleManager, scope and date providers are never asked
    // and no repository is built.
    return newInstance(appSettingsProvider.get(), bridgeLinkManagerProvider.get(), senseApiClientProvider.get(), accountManagerProvider.get(), sendLocalBroadcastProvider.get(), localeManagerProvider.get(), coroutineScopeProvider.get(), dateUtilProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<DateUtil> dateUtilProvider) {
    return new DeviceRepository_Factory(appSettingsProvider, bridgeLinkManagerProvider, senseApiClientProvider, accountManagerProvider, sendLocalBroadcastProvider, localeManagerProvider, coroutineScopeProvider, dateUtilProvider);
  }

  /**
   * Static path for callers that hold concrete dependencies; its parameter order must track the
   * DeviceRepository constructor.
   */
  public static DeviceRepository newInstance(AppSettings appSettings,
      BridgeLinkManager bridgeLinkManager, SenseApiClient senseApiClient,
      AccountManager accountManager, SendLocalBroadcast sendLocalBroadcast,
      LocaleManager localeManager, CoroutineScope coroutineScope, DateUtil dateUtil) {
    return new DeviceRepository(appSettings, bridgeLinkManager, senseApiClient, accountManager, sendLocalBroadcast, localeManager, coroutineScope, dateUtil);
  }
}
