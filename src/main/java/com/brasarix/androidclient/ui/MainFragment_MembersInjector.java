/*
 * Fills the injected fields of a MainFragment from eight providers. injectMembers first sets the
 * analytics field through BaseFragment_MembersInjector, then each MainFragment field in turn,
 * calling get() on each provider once per injection. The static inject methods assign one field
 * each, so a single field can also be set on its own.
 */
package com.brasarix.androidclient.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.util.UserSurveyManager;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Belongs to the base fragment, so its value goes to BaseFragment_MembersInjector instead of to
   * a method in this class.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<RecentHistoryRepository> recentHistoryRepositoryProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<UserSurveyManager> userSurveyManagerProvider;

  private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

  /**
   * The parameter order matches create and the order in which fields are injected, so adding a
   * dependency means changing all three together.
   */
  public MainFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<RecentHistoryRepository> recentHistoryRepositoryProvider,
      Provider<URLUtil> urlUtilProvider, Provider<UserSurveyManager> userSurveyManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.recentHistoryRepositoryProvider = recentHistoryRepositoryProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.userSurveyManagerProvider = userSurveyManagerProvider;
    this.navigateToMyHomeProvider = navigateToMyHomeProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<RecentHistoryRepository> recentHistoryRepositoryProvider,
      Provider<URLUtil> urlUtilProvider, Provider<UserSurveyManager> userSurveyManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    return new MainFragment_MembersInjector(senseAnalyticsProvider, firebaseCrashlyticsProvider, accountManagerProvider, bridgeLinkManagerProvider, recentHistoryRepositoryProvider, urlUtilProvider, userSurveyManagerProvider, navigateToMyHomeProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The base-class field comes first, and the fragment's own fields follow in constructor order.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    // Providers are resolved only now. If any get() throws, injection stops with the remaining
    // fields still unset.
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    // Whether this repository instance is shared with other classes depends on how its provider is
    // scoped.
    injectRecentHistoryRepository(instance, recentHistoryRepositoryProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectUserSurveyManager(instance, userSurveyManagerProvider.get());
    injectNavigateToMyHome(instance, navigateToMyHomeProvider.get());
  }

  public static void injectFirebaseCrashlytics(MainFragment instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Direct field write, so MainFragment must keep this field non-private and visible to this
    // package.
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectAccountManager(MainFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectBridgeLinkManager(MainFragment instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectRecentHistoryRepository(MainFragment instance,
      RecentHistoryRepository recentHistoryRepository) {
    // A null from the provider is stored as is; nothing here checks it.
    instance.recentHistoryRepository = recentHistoryRepository;
  }

  public static void injectUrlUtil(MainFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectUserSurveyManager(MainFragment instance,
      UserSurveyManager userSurveyManager) {
    instance.userSurveyManager = userSurveyManager;
  }

  public static void injectNavigateToMyHome(MainFragment instance,
      NavigateToMyHome navigateToMyHome) {
    // Last field that injectMembers sets.
    instance.navigateToMyHome = navigateToMyHome;
  }
}
