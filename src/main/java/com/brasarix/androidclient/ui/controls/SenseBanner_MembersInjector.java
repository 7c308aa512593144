/*
 * Sets the five injectable fields of a SenseBanner from Dagger providers. The constructor or
 * create keeps one provider per dependency, and injectMembers pulls a value from each in turn and
 * passes it to the matching static setter, which assigns the field directly. Nothing is cached
 * here, so every injectMembers call asks each provider again.
 */
package com.brasarix.androidclient.ui.controls;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenseBanner_MembersInjector implements MembersInjector<SenseBanner> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<Theme> themeProvider;

  public SenseBanner_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider, Provider<Theme> themeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseBanner> create(
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<Theme> themeProvider) {
    return new SenseBanner_MembersInjector(accountManagerProvider, appSettingsProvider, dateUtilProvider, bridgeLinkManagerProvider, themeProvider);
  }

  @Override
  public void injectMembers(SenseBanner instance) {
    // Fields are set in the order account manager, settings, date utility, bridge link manager,
    // theme; a provider that throws leaves its own field and every later one unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Being public and static, this sets one field without an injector instance; the field must stay
  // non-private and in this package for the assignment to compile.
  public static void injectAccountManager(SenseBanner instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAppSettings(SenseBanner instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectDateUtil(SenseBanner instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectBridgeLinkManager(SenseBanner instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectTheme(SenseBanner instance, Theme theme) {
    // Plain assignment with no null check, so passing null clears the banner's theme.
    instance.theme = theme;
  }
}
