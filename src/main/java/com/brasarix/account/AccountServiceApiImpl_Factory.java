/*
 * Builds AccountServiceApiImpl objects for Dagger. create, or the constructor, stores five
 * providers. Each get call pulls one value from every provider and passes all five to newInstance
 * in constructor order. The static newInstance lets a caller that already holds the five values
 * build the service without any providers. Whether a dependency is fresh or shared on each get
 * depends on how that provider is bound, not on this factory.
 */
package com.brasarix.account;

import android.content.Context;

import com.brasarix.network.NetworkConfig;
import com.brasarix.network.ServiceGenerator;
import com.brasarix.settings.SenseSettings;
import com.brasarix.utils.usecase.GetAppName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountServiceApiImpl_Factory implements Factory<AccountServiceApiImpl> {
  /**
   * Providers are only stored here and are read inside get, so no dependency is resolved when the
   * factory itself is created.
   */
  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<GetAppName> getAppNameProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<Context> contextProvider;

  public AccountServiceApiImpl_Factory(Provider<NetworkConfig> networkConfigProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<GetAppName> getAppNameProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<Context> contextProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.getAppNameProvider = getAppNameProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountServiceApiImpl get() {
    // Each call constructs a new AccountServiceApiImpl, and all five dependencies are fetched at
    // that moment rather than at create time.
    return newInstance(networkConfigProvider.get(), senseSettingsProvider.get(), getAppNameProvider.get(), serviceGeneratorProvider.get(), contextProvider.get());
  }

  public static AccountServiceApiImpl_Factory create(
      Provider<NetworkConfig> networkConfigProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<GetAppName> getAppNameProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<Context> contextProvider) {
    return new AccountServiceApiImpl_Factory(networkConfigProvider, senseSettingsProvider, getAppNameProvider, serviceGeneratorProvider, contextProvider);
  }

  public static AccountServiceApiImpl newInstance(NetworkConfig networkConfig,
      SenseSettings senseSettings, GetAppName getAppName, ServiceGenerator serviceGenerator,
      Context context) {
    return new AccountServiceApiImpl(networkConfig, senseSettings, getAppName, serviceGenerator, context);
  }
}
