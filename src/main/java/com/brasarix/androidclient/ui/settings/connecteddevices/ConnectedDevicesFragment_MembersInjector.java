/*
 * Fills in a ConnectedDevicesFragment's injected fields from five providers held since
 * construction. injectMembers first sets the fields handled by
 * SenseAnalyticsFragment_MembersInjector and ComposeFragmentLegacy_MembersInjector, through their
 * static helpers, and only then the fragment's own AccountManager field.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDevicesFragment_MembersInjector implements MembersInjector<ConnectedDevicesFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public ConnectedDevicesFragment_MembersInjector(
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

  /**
   * Static counterpart of the constructor; the five providers must be passed in the same order the
   * constructor takes them.
   */
  public static MembersInjector<ConnectedDevicesFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ConnectedDevicesFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ConnectedDevicesFragment instance) {
    // Each get() runs on every injection, so a provider that is not scoped hands this fragment a
    // new object each time it is injected.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static and writing the field directly, so the accountManager field cannot be private; other
   * code can call it to set only this one field.
   */
  public static void injectAccountManager(ConnectedDevicesFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
