/*
 * Builds a PushNotificationManagerImpl from four injected dependencies: settings, session manager,
 * account service API and an Android Context. The instance form holds one Provider per dependency,
 * and get() resolves all four and hands them to newInstance, which calls the constructor. The
 * static create and newInstance let callers build either the factory from providers or the object
 * from instances they already hold. No state is shared between calls beyond the stored providers.
 */
package com.brasarix.pushnotifications;

import android.content.Context;

import com.brasarix.account.AccountServiceApi;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountServiceApi> accountServiceApiProvider;

  private final Provider<Context> contextProvider;

  public PushNotificationManagerImpl_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountServiceApi> accountServiceApiProvider, Provider<Context> contextProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountServiceApiProvider = accountServiceApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationManagerImpl get() {
    // Each call runs every provider's get() once, in declaration order, so whether repeated calls
    // share dependency instances depends only on how each Provider is scoped.
    return newInstance(senseSettingsProvider.get(), sessionManagerProvider.get(), accountServiceApiProvider.get(), contextProvider.get());
  }

  public static PushNotificationManagerImpl_Factory create(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountServiceApi> accountServiceApiProvider,
      Provider<Context> contextProvider) {
    return new PushNotificationManagerImpl_Factory(senseSettingsProvider, sessionManagerProvider, accountServiceApiProvider, contextProvider);
  }

  /**
   * Argument order must stay in step with PushNotificationManagerImpl's constructor, since values
   * are passed through positionally.
   */
  public static PushNotificationManagerImpl newInstance(SenseSettings senseSettings,
      SessionManager sessionManager, AccountServiceApi accountServiceApi, Context context) {
    return new PushNotificationManagerImpl(senseSettings, sessionManager, accountServiceApi, context);
  }
}
