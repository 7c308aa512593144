/*
 * Fills the injectable fields of an AccountSettingsFragment from five providers. A caller builds
 * the injector with create or the constructor, then calls injectMembers on each fragment. Each
 * call asks every provider again, so whether instances are shared depends on the providers'
 * scoping. Four values go through the static helpers of SenseAnalyticsFragment_MembersInjector and
 * ComposeFragmentLegacy_MembersInjector, and the AccountManager is written by this class's own
 * helper.
 */
package com.brasarix.androidclient.ui.settings.account;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public AccountSettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountSettingsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The order is fixed, and AccountManager is set last. If any provider's get throws, earlier
    // fields stay set and later ones remain unset.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * A direct field write, so accountManager must not be private in the fragment. It can also be
   * called alone, without a provider, and stores null if given null.
   */
  public static void injectAccountManager(AccountSettingsFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
