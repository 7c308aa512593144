/*
 * Assembles the Scarlet client that the BridgeLinkService factory takes as input. It draws on five
 * inputs: a ServiceLifecycle, the AccountManager, an OkHttpClient, a MsgPack serializer and
 * SenseSettings. get() resolves each provider and forwards the values by position to the
 * ScarletModule singleton, and a null result from the module throws instead of being returned.
 * Nothing is resolved when the factory is constructed, so the HTTP client and account objects are
 * first requested only when a Scarlet is needed.
 */
package com.brasarix.androidclient.di.module;

import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack;
import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.network.ws.ServiceLifecycle;
import com.brasarix.settings.SenseSettings;
import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ScarletModule_ProvidesScarletFactory implements Factory<Scarlet> {
  private final Provider<ServiceLifecycle> serviceLifecycleProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MsgPack> msgPackProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public ScarletModule_ProvidesScarletFactory(Provider<ServiceLifecycle> serviceLifecycleProvider,
      Provider<AccountManager> accountManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MsgPack> msgPackProvider, Provider<SenseSettings> senseSettingsProvider) {
    this.serviceLifecycleProvider = serviceLifecycleProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.msgPackProvider = msgPackProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  @Override
  public Scarlet get() {
    // Providers are resolved in the order lifecycle, account, HTTP client, serializer, settings.
    // Any side effects of building these dependencies therefore happen in that sequence on every
    // get().
    return providesScarlet(serviceLifecycleProvider.get(), accountManagerProvider.get(), okHttpClientProvider.get(), msgPackProvider.get(), senseSettingsProvider.get());
  }

  public static ScarletModule_ProvidesScarletFactory create(
      Provider<ServiceLifecycle> serviceLifecycleProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MsgPack> msgPackProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new ScarletModule_ProvidesScarletFactory(serviceLifecycleProvider, accountManagerProvider, okHttpClientProvider, msgPackProvider, senseSettingsProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it skips the providers but
   * applies the same null check.
   */
  public static Scarlet providesScarlet(ServiceLifecycle serviceLifecycle,
      AccountManager accountManager, OkHttpClient okHttpClient, MsgPack msgPack,
      SenseSettings senseSettings) {
    return Preconditions.checkNotNullFromProvides(ScarletModule.INSTANCE.providesScarlet(serviceLifecycle, accountManager, okHttpClient, msgPack, senseSettings));
  }
}
