/*
 * Fills the injectable fields of SystemSettingsFragment for Dagger. The constructor or create
 * stores six providers, and injectMembers resolves one value from each. It passes the analytics
 * dispatcher, theme, format utility and strings to the injectors of the fragment's parent classes.
 * The account manager and URL utility go to this class's public static setters, which write the
 * fields directly and can be called without providers.
 */
package com.brasarix.androidclient.ui.settings.status;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingsFragment_MembersInjector implements MembersInjector<SystemSettingsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  /**
   * The account manager and URL utility are the only values stored on SystemSettingsFragment
   * itself; the other four go to fields declared in its parent classes.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public SystemSettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the providers, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector<SystemSettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new SystemSettingsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, accountManagerProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(SystemSettingsFragment instance) {
    // Parent-class fields are injected first, SenseAnalyticsFragment's and then
    // ComposeFragmentLegacy's, before the fragment's own accountManager and urlUtil.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Writes the field directly with no null check, so accountManager must stay non-private and
   * visible from this package.
   */
  public static void injectAccountManager(SystemSettingsFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Same direct assignment, used for the urlUtil field.
   */
  public static void injectUrlUtil(SystemSettingsFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
