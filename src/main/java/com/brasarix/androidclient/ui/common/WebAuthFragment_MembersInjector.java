/*
 * Sets the dependency fields of a WebAuthFragment through Dagger's MembersInjector contract. It
 * holds five providers and calls none of them until injectMembers. On each injectMembers call it
 * gets one value per provider and hands it to a static setter. Four of those setters are owned by
 * BaseFragment_MembersInjector and BaseFragmentSenseWebView_MembersInjector, and
 * injectSenseSettings here writes the last field.
 */
package com.brasarix.androidclient.ui.common;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.AccessTokenProvider;
import com.brasarix.settings.SenseSettings;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAuthFragment_MembersInjector implements MembersInjector<WebAuthFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Stores the providers only. What each get() later returns, whether new or shared, depends on
   * the provider's binding.
   */
  public WebAuthFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<URLUtil> urlUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<WebAuthFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new WebAuthFragment_MembersInjector(senseAnalyticsProvider, urlUtilProvider, accountManagerProvider, accessTokenProvider, senseSettingsProvider);
  }

  @Override
  public void injectMembers(WebAuthFragment instance) {
    // Setters run in this fixed order, each right after its own get(). An exception from one
    // provider leaves the earlier fields set and the later ones unset.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSenseWebView_MembersInjector.injectUrlUtil(instance, urlUtilProvider.get());
    BaseFragmentSenseWebView_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseFragmentSenseWebView_MembersInjector.injectAccessTokenProvider(instance, accessTokenProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
  }

  /**
   * Usable without an injector instance. It assigns the argument directly, so a null value is
   * stored as null.
   */
  public static void injectSenseSettings(WebAuthFragment instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }
}
