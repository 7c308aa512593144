/*
 * Sets the dependency fields of a LabsFragment through Dagger's MembersInjector contract. It keeps
 * five Provider instances from construction and reads none of them until injectMembers runs. On
 * each injectMembers call it takes one value from every provider and passes it to a static setter.
 * The first four setters belong to BaseFragment_MembersInjector and
 * BaseFragmentSenseWebView_MembersInjector, and the fifth, injectSenseSettings, is defined here.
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

public final class LabsFragment_MembersInjector implements MembersInjector<LabsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Only stores the providers. Whether each later get() returns a new or shared object depends on
   * how that provider is bound, not on this class.
   */
  public LabsFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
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
   * Static factory that does the same work as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<LabsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new LabsFragment_MembersInjector(senseAnalyticsProvider, urlUtilProvider, accountManagerProvider, accessTokenProvider, senseSettingsProvider);
  }

  @Override
  public void injectMembers(LabsFragment instance) {
    // Each get() runs just before its setter. If a provider throws, the fields set by earlier
    // lines stay set and the later fields are left untouched.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSenseWebView_MembersInjector.injectUrlUtil(instance, urlUtilProvider.get());
    BaseFragmentSenseWebView_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseFragmentSenseWebView_MembersInjector.injectAccessTokenProvider(instance, accessTokenProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The argument is
   * assigned as given, so a null value is stored as null.
   */
  public static void injectSenseSettings(LabsFragment instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }
}
