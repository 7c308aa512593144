/*
 * Builds SolarSellBackRateViewModel instances for Dagger from five dependencies: an API client, an
 * account manager, a local broadcast use case, a formatting helper and a coroutine dispatcher.
 * get() takes one value from each provider and passes them to newInstance, which calls the
 * constructor in that same order. create() only stores the providers and builds nothing. A new
 * view model is made on each get() call, while the provider scopes decide whether its dependencies
 * are shared.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.useCase.SendLocalBroadcast;
import com.brasarix.network.SenseApiClient;
import com.brasarix.strings.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SolarSellBackRateViewModel_Factory implements Factory<SolarSellBackRateViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SendLocalBroadcast> sendLocalBroadcastProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  // Supplies the dispatcher passed to the constructor's ioDispatcher parameter.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SolarSellBackRateViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sendLocalBroadcastProvider = sendLocalBroadcastProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SolarSellBackRateViewModel get() {
    // The argument order must match the constructor: API client, account manager, broadcast use
    // case, formatter, then dispatcher. Swapping two of them with the same type would still
    // compile, so keep the order.
    return newInstance(senseApiClientProvider.get(), accountManagerProvider.get(), sendLocalBroadcastProvider.get(), formatUtilProvider.get(), ioDispatcherProvider.get());
  }

  public static SolarSellBackRateViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SolarSellBackRateViewModel_Factory(senseApiClientProvider, accountManagerProvider, sendLocalBroadcastProvider, formatUtilProvider, ioDispatcherProvider);
  }

  // Static, so a view model can be built from concrete dependencies without any providers.
  public static SolarSellBackRateViewModel newInstance(SenseApiClient senseApiClient,
      AccountManager accountManager, SendLocalBroadcast sendLocalBroadcast, FormatUtil formatUtil,
      CoroutineDispatcher ioDispatcher) {
    return new SolarSellBackRateViewModel(senseApiClient, accountManager, sendLocalBroadcast, formatUtil, ioDispatcher);
  }
}
