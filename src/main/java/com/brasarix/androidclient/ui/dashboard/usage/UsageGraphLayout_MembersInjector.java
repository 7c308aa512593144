/*
 * Fills a UsageGraphLayout's four injected fields. The constructor keeps one provider per field.
 * injectMembers gets a value from each provider and assigns it through the matching static setter,
 * in the order account manager, date utility, strings, bridge link manager. Each call fetches new
 * values from the providers and overwrites earlier ones.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import com.brasarix.account.AccountManager;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageGraphLayout_MembersInjector implements MembersInjector<UsageGraphLayout> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  // Keeps the providers unresolved until injectMembers runs.
  public UsageGraphLayout_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SenseStrings> senseStringsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
  }

  // Static entry point that takes the providers in constructor order.
  public static MembersInjector<UsageGraphLayout> create(
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider) {
    return new UsageGraphLayout_MembersInjector(accountManagerProvider, dateUtilProvider, senseStringsProvider, bridgeLinkManagerProvider);
  }

  // Unlike the fragment injector, this calls no base-class setter, so only the four fields listed
  // are set.
  @Override
  public void injectMembers(UsageGraphLayout instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
  }

  // The static setters write the field directly with no null check and can be used on their own.
  public static void injectAccountManager(UsageGraphLayout instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDateUtil(UsageGraphLayout instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectSenseStrings(UsageGraphLayout instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectBridgeLinkManager(UsageGraphLayout instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }
}
