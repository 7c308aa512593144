/*
 * Creates DebugSettingsViewModel from ten dependencies supplied through Provider objects. The
 * constructor only stores the providers; nothing is resolved until get() is called, which pulls
 * one value from each provider and hands them to newInstance. newInstance calls the view model
 * constructor directly, so every get() builds a new view model, whatever the providers themselves
 * return. create is a static equivalent of the constructor.
 */
package com.brasarix.androidclient.ui.settings.debug;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.SetApiEnvironment;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.environment.EnvironmentRepository;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.network.SenseApiClient;
import com.brasarix.settings.SenseSettings;
import com.brasarix.theme.legacy.ThemeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  // Each provider field is kept unresolved and queried once per get() call.
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<SenseApiClient> apiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ThemeUtil> themeUtilProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<SetApiEnvironment> setApiEnvironmentProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // Parameter order here, in create, and in newInstance must all line up with the view model's
  // constructor, since values are passed by position.
  public DebugSettingsViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<SenseApiClient> apiClientProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<SetApiEnvironment> setApiEnvironmentProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.setApiEnvironmentProvider = setApiEnvironmentProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public DebugSettingsViewModel get() {
    // Values are fetched in constructor parameter order; if a provider throws, no view model is
    // made.
    return newInstance(appSettingsProvider.get(), dataChangeManagerProvider.get(), deviceRepositoryProvider.get(), environmentRepositoryProvider.get(), apiClientProvider.get(), accountManagerProvider.get(), themeUtilProvider.get(), senseSettingsProvider.get(), setApiEnvironmentProvider.get(), featureFlagsProvider.get());
  }

  public static DebugSettingsViewModel_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<SenseApiClient> apiClientProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<SetApiEnvironment> setApiEnvironmentProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // Same as calling the constructor; it adds no caching.
    return new DebugSettingsViewModel_Factory(appSettingsProvider, dataChangeManagerProvider, deviceRepositoryProvider, environmentRepositoryProvider, apiClientProvider, accountManagerProvider, themeUtilProvider, senseSettingsProvider, setApiEnvironmentProvider, featureFlagsProvider);
  }

  public static DebugSettingsViewModel newInstance(AppSettings appSettings,
      DataChangeManager dataChangeManager, DeviceRepository deviceRepository,
      EnvironmentRepository environmentRepository, SenseApiClient apiClient,
      AccountManager accountManager, ThemeUtil themeUtil, SenseSettings senseSettings,
      SetApiEnvironment setApiEnvironment, FeatureFlags featureFlags) {
    // Ten positional arguments; a change to the view model's constructor signature means updating
    // this call together with get() and the provider fields.
    return new DebugSettingsViewModel(appSettings, dataChangeManager, deviceRepository, environmentRepository, apiClient, accountManager, themeUtil, senseSettings, setApiEnvironment, featureFlags);
  }
}
