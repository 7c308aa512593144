/*
 * Builds DevicesViewModel instances by combining four injected services with two values known only
 * at the call site, the device type and the IO dispatcher. get pulls each service from its
 * provider at call time and passes everything to newInstance, which calls the constructor in its
 * parameter order. The class implements no factory interface itself; DevicesViewModel_Factory_Impl
 * wraps it to serve DevicesViewModel.Factory.
 */
package com.brasarix.androidclient.ui.devices;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.bridgelink.DataChangeManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DevicesViewModel_Factory {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NavigateToSurvey> navigateToSurveyProvider;

  public DevicesViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.navigateToSurveyProvider = navigateToSurveyProvider;
  }

  // Each call fetches fresh values from all four providers and builds a new view model; e.g. two
  // calls with different DevicesType values give two separate view models that share whatever
  // instances the providers return.
  public DevicesViewModel get(DevicesViewModel.DevicesType devicesType,
      CoroutineDispatcher ioDispatcher) {
    return newInstance(deviceRepositoryProvider.get(), dataChangeManagerProvider.get(), accountManagerProvider.get(), navigateToSurveyProvider.get(), devicesType, ioDispatcher);
  }

  public static DevicesViewModel_Factory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider) {
    return new DevicesViewModel_Factory(deviceRepositoryProvider, dataChangeManagerProvider, accountManagerProvider, navigateToSurveyProvider);
  }

  // Static path that skips the providers, so a caller can pass every dependency directly.
  public static DevicesViewModel newInstance(DeviceRepository deviceRepository,
      DataChangeManager dataChangeManager, AccountManager accountManager,
      NavigateToSurvey navigateToSurvey, DevicesViewModel.DevicesType devicesType,
      CoroutineDispatcher ioDispatcher) {
    return new DevicesViewModel(deviceRepository, dataChangeManager, accountManager, navigateToSurvey, devicesType, ioDispatcher);
  }
}
