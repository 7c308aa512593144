/*
 * Fills the injectable fields of a BaseFragmentSenseWebView from four Providers. On each call,
 * injectMembers takes one value from every Provider and writes it into the instance. The analytics
 * dispatcher goes through the base fragment's injector; the URL utility, account manager and
 * access token provider go through this class's static setters. Those setters assign the fields
 * directly, so other code can also use them to inject a single field.
 */
package com.brasarix.androidclient.ui.common;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.AccessTokenProvider;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragmentSenseWebView_MembersInjector implements MembersInjector<BaseFragmentSenseWebView> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  public BaseFragmentSenseWebView_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<URLUtil> urlUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  // Does the same as the constructor, but returns the MembersInjector interface type to its
  // callers.
  public static MembersInjector<BaseFragmentSenseWebView> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<URLUtil> urlUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new BaseFragmentSenseWebView_MembersInjector(senseAnalyticsProvider, urlUtilProvider, accountManagerProvider, accessTokenProvider);
  }

  @Override
  public void injectMembers(BaseFragmentSenseWebView instance) {
    // The field inherited from the base fragment is set first by delegating to its injector, then
    // this class's own three fields are set.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAccessTokenProvider(instance, accessTokenProvider.get());
  }

  public static void injectUrlUtil(BaseFragmentSenseWebView instance, URLUtil urlUtil) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.urlUtil = urlUtil;
  }

  public static void injectAccountManager(BaseFragmentSenseWebView instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAccessTokenProvider(BaseFragmentSenseWebView instance,
      AccessTokenProvider accessTokenProvider) {
    instance.accessTokenProvider = accessTokenProvider;
  }
}
