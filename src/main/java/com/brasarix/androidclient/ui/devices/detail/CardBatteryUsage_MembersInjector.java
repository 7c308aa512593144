/*
 * Fills four fields of a CardBatteryUsage from four providers held since construction.
 * injectMembers asks each provider for a value at the moment it runs, in a fixed order (account
 * manager, date util, usage repository, strings), and writes it through one static setter per
 * field. The static setters can also be called directly with values that did not come from a
 * provider.
 */
package com.brasarix.androidclient.ui.devices.detail;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of the CardBatteryUsage view.
 */
public final class CardBatteryUsage_MembersInjector implements MembersInjector<CardBatteryUsage> {
  /**
   * These are providers, not instances: each injectMembers call takes a fresh get(), so whether
   * two cards share an object depends on the provider's scope.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  public CardBatteryUsage_MembersInjector(Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<UsageRepository> usageRepositoryProvider, Provider<SenseStrings> senseStringsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.senseStringsProvider = senseStringsProvider;
  }

  /**
   * This is equivalent to the constructor and adds no caching, so each call makes a new injector.
   */
  public static MembersInjector<CardBatteryUsage> create(Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<UsageRepository> usageRepositoryProvider, Provider<SenseStrings> senseStringsProvider) {
    return new CardBatteryUsage_MembersInjector(accountManagerProvider, dateUtilProvider, usageRepositoryProvider, senseStringsProvider);
  }

  @Override
  public void injectMembers(CardBatteryUsage instance) {
    // Each get() runs before its assignment, so if a provider throws, the fields before it are
    // already set and those after it are left untouched.
    injectAccountManager(instance, accountManagerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUsageRepository(instance, usageRepositoryProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
  }

  public static void injectAccountManager(CardBatteryUsage instance, AccountManager accountManager) {
    // This writes the field directly, so CardBatteryUsage's fields must be visible from this
    // package for these assignments to compile.
    instance.accountManager = accountManager;
  }

  public static void injectDateUtil(CardBatteryUsage instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUsageRepository(CardBatteryUsage instance, UsageRepository usageRepository) {
    instance.usageRepository = usageRepository;
  }

  public static void injectSenseStrings(CardBatteryUsage instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }
}
