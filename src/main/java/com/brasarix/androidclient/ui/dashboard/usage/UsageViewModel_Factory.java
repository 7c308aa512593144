/*
 * Builds UsageViewModel instances for Dagger. The constructor stores one Provider for each of the
 * four dependencies. Each get() call pulls a value from every provider and passes all four to
 * newInstance, which calls the UsageViewModel constructor directly. create() is a static
 * alternative to the constructor. newInstance can also be called on its own when the dependencies
 * are already resolved.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.date.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageViewModel_Factory implements Factory<UsageViewModel> {
  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UsageViewModel_Factory(Provider<UsageRepository> usageRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public UsageViewModel get() {
    // Providers are read on every call, not when the factory is built, so whether a dependency is
    // shared or fresh is up to its Provider. The argument order must match UsageViewModel's
    // constructor.
    return newInstance(usageRepositoryProvider.get(), accountManagerProvider.get(), dateUtilProvider.get(), deviceRepositoryProvider.get());
  }

  public static UsageViewModel_Factory create(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Returns a new factory each time; no instance is cached here.
    return new UsageViewModel_Factory(usageRepositoryProvider, accountManagerProvider, dateUtilProvider, deviceRepositoryProvider);
  }

  public static UsageViewModel newInstance(UsageRepository usageRepository,
      AccountManager accountManager, DateUtil dateUtil, DeviceRepository deviceRepository) {
    return new UsageViewModel(usageRepository, accountManager, dateUtil, deviceRepository);
  }
}
