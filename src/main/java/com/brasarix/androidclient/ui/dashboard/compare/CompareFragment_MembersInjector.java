/*
 * Fills a CompareFragment's injected fields from seven providers. injectMembers takes one value
 * from each provider and assigns it right away. The analytics dispatcher goes first through
 * SenseAnalyticsFragment_MembersInjector. Theme, format util and strings follow through
 * ComposeFragmentLegacy_MembersInjector. Last come the three fields this class sets itself through
 * its static inject methods, which write the fields directly and need package access to them.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompareFragment_MembersInjector implements MembersInjector<CompareFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

  // Providers are stored uncalled, so no dependency is built until injectMembers runs.
  public CompareFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.navigateToMyHomeProvider = navigateToMyHomeProvider;
  }

  // Returns only the MembersInjector interface, so callers see injectMembers and not the concrete
  // class.
  public static MembersInjector<CompareFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    return new CompareFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider, accountManagerProvider, navigateToMyHomeProvider);
  }

  @Override
  public void injectMembers(CompareFragment instance) {
    // Each provider's get runs just before its own assignment, in the order listed. A provider
    // that throws leaves the fields after it unset.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectNavigateToMyHome(instance, navigateToMyHomeProvider.get());
  }

  // Writes the field directly, so urlUtil must be visible from this package; a null argument is
  // stored as is.
  public static void injectUrlUtil(CompareFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  // Same direct write as injectUrlUtil, with the same visibility requirement.
  public static void injectAccountManager(CompareFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  // Same direct write; the navigateToMyHome field must be reachable from this package.
  public static void injectNavigateToMyHome(CompareFragment instance,
      NavigateToMyHome navigateToMyHome) {
    instance.navigateToMyHome = navigateToMyHome;
  }
}
