/*
 * Builds AccountManagerImpl objects for dependency injection by holding one javax.inject Provider
 * per constructor argument and resolving all twelve of them each time get() is called. The factory
 * can be made through the public constructor or through the static create(), which does the same
 * thing. newInstance() is the only place that calls the AccountManagerImpl constructor; get() uses
 * it, and so can callers that already hold concrete dependencies. The factory keeps no built
 * instance, so any reuse of an AccountManagerImpl must be arranged by whoever holds this factory.
 */
package com.brasarix.androidclient.repositories;

import android.content.Context;

import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.branding.BrandingManager;
import com.brasarix.database.SenseDatabase;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo;
import com.brasarix.network.AccessTokenProvider;
import com.brasarix.network.AccessTokenRefresher;
import com.brasarix.network.ServiceGenerator;
import com.brasarix.settings.SenseSettings;
import com.brasarix.theme.legacy.ThemeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing Dagger's Factory lets this class stand wherever a Provider of AccountManagerImpl is
 * expected; all fields are final and set once, so a built factory never changes which providers it
 * uses.
 */
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SenseDatabase> senseDatabaseProvider;

  private final Provider<MonitorFeatureRepo> monitorFeatureRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ThemeUtil> themeUtilProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Holds a Provider of AccessTokenProvider; unlike the other fields its name lacks the extra
   * Provider suffix, so it is easy to mistake for the token provider itself.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<AccessTokenRefresher> accessTokenRefresherProvider;

  private final Provider<BrandingManager> brandingManagerProvider;

  /**
   * Stores the twelve providers without calling or null-checking them, so a null provider only
   * shows up as a NullPointerException when get() reaches it.
   */
  public AccountManagerImpl_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SenseDatabase> senseDatabaseProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<Context> appContextProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccessTokenRefresher> accessTokenRefresherProvider,
      Provider<BrandingManager> brandingManagerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.senseDatabaseProvider = senseDatabaseProvider;
    this.monitorFeatureRepoProvider = monitorFeatureRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.appContextProvider = appContextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.accessTokenRefresherProvider = accessTokenRefresherProvider;
    this.brandingManagerProvider = brandingManagerProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, app settings first and branding manager last. If one throws, the later ones are never
    // called and no AccountManagerImpl is made. Each successful call builds a fresh object.
    return newInstance(appSettingsProvider.get(), senseSettingsProvider.get(), serviceGeneratorProvider.get(), senseDatabaseProvider.get(), monitorFeatureRepoProvider.get(), coroutineScopeProvider.get(), themeUtilProvider.get(), appContextProvider.get(), featureFlagsProvider.get(), accessTokenProvider.get(), accessTokenRefresherProvider.get(), brandingManagerProvider.get());
  }

  /**
   * Static twin of the constructor with the same argument order, so wiring code can build the
   * factory without using new.
   */
  public static AccountManagerImpl_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SenseDatabase> senseDatabaseProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<Context> appContextProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccessTokenRefresher> accessTokenRefresherProvider,
      Provider<BrandingManager> brandingManagerProvider) {
    return new AccountManagerImpl_Factory(appSettingsProvider, senseSettingsProvider, serviceGeneratorProvider, senseDatabaseProvider, monitorFeatureRepoProvider, coroutineScopeProvider, themeUtilProvider, appContextProvider, featureFlagsProvider, accessTokenProvider, accessTokenRefresherProvider, brandingManagerProvider);
  }

  /**
   * Passes its arguments straight through in the order the AccountManagerImpl constructor takes
   * them. Adding a dependency therefore means changing the fields, the constructor, create(),
   * get() and this method together.
   */
  public static AccountManagerImpl newInstance(AppSettings appSettings,
      SenseSettings senseSettings, ServiceGenerator serviceGenerator, SenseDatabase senseDatabase,
      MonitorFeatureRepo monitorFeatureRepo, CoroutineScope coroutineScope, ThemeUtil themeUtil,
      Context appContext, FeatureFlags featureFlags, AccessTokenProvider accessTokenProvider,
      AccessTokenRefresher accessTokenRefresher, BrandingManager brandingManager) {
    return new AccountManagerImpl(appSettings, senseSettings, serviceGenerator, senseDatabase, monitorFeatureRepo, coroutineScope, themeUtil, appContext, featureFlags, accessTokenProvider, accessTokenRefresher, brandingManager);
  }
}
