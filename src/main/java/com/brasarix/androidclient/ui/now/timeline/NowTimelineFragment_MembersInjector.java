/*
 * Fills the eleven injected fields of a NowTimelineFragment from eleven Providers. The first five
 * are written through the static setters of the SenseAnalyticsFragment and ComposeFragmentM3
 * injectors, and the last six through this class's own setters. One of them is a
 * TimelineViewModel.Factory. The fragment uses it to build its view model from a TimelineType and
 * an account id supplied at run time, not by injection.
 */
package com.brasarix.androidclient.ui.now.timeline;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.date.DateUtil;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowTimelineFragment_MembersInjector implements MembersInjector<NowTimelineFragment> {
  /**
   * Every field holds a Provider, not a value, so each injectMembers call asks for get() again.
   * Whether that returns a shared instance depends on the binding behind the Provider.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Supplies SenseAnalytics for the analytics field. This is separate from the
   * SenseAnalyticsDispatcher held by the first Provider.
   */
  private final Provider<SenseAnalytics> analyticsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

  /**
   * Supplies the factory rather than the view model itself, because the view model's TimelineType
   * and accountId are only known when the fragment calls create.
   */
  private final Provider<TimelineViewModel.Factory> viewModelFactoryProvider;

  /**
   * Stores the eleven Providers unchanged. No get() runs until injectMembers is called.
   */
  public NowTimelineFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SenseAnalytics> analyticsProvider,
      Provider<URLUtil> urlUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider,
      Provider<TimelineViewModel.Factory> viewModelFactoryProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.navigateToMyHomeProvider = navigateToMyHomeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NowTimelineFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SenseAnalytics> analyticsProvider,
      Provider<URLUtil> urlUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider,
      Provider<TimelineViewModel.Factory> viewModelFactoryProvider) {
    return new NowTimelineFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, dateUtilProvider, analyticsProvider, urlUtilProvider, accountManagerProvider, navigateToMyHomeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NowTimelineFragment instance) {
    // The five setters from the other injectors run before the fragment's own six. Each line calls
    // its Provider's get() exactly once.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectNavigateToMyHome(instance, navigateToMyHomeProvider.get());
    // The factory is set last. This is the only place shown here that assigns viewModelFactory, so
    // any call to its create method must come after injectMembers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write with no check. The five setters below follow the same pattern for their
   * own fields.
   */
  public static void injectDateUtil(NowTimelineFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectAnalytics(NowTimelineFragment instance, SenseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUrlUtil(NowTimelineFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectAccountManager(NowTimelineFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectNavigateToMyHome(NowTimelineFragment instance,
      NavigateToMyHome navigateToMyHome) {
    instance.navigateToMyHome = navigateToMyHome;
  }

  public static void injectViewModelFactory(NowTimelineFragment instance,
      TimelineViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
