/*
 * Fills LoginFragment's three injected fields from providers. The base field comes first, through
 * BaseFragment's own injector, then the account manager and theme. The static setters can also be
 * called one at a time, each writing one field.
 */
package com.brasarix.androidclient.ui.access;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginFragment's injected fields, BaseFragment's first.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each provider is read once per injectMembers call, so whether two fragments share an object
   * depends on that binding's scope.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Theme> themeProvider;

  /**
   * Holds the providers; nothing is fetched until injectMembers runs.
   */
  public LoginFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<AccountManager> accountManagerProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Static factory for a MembersInjector; same as calling the constructor.
   */
  public static MembersInjector<LoginFragment> create(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<AccountManager> accountManagerProvider, Provider<Theme> themeProvider) {
    return new LoginFragment_MembersInjector(senseAnalyticsProvider, accountManagerProvider, themeProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // BaseFragment's field goes first, so the base is set before LoginFragment's own fields.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Writes straight to the field, so LoginFragment's accountManager must be reachable from this
   * package.
   */
  public static void injectAccountManager(LoginFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Like injectAccountManager, it writes the field directly and does not check for null.
   */
  public static void injectTheme(LoginFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
