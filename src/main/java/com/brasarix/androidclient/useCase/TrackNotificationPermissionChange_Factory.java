/*
 * Dagger factory for TrackNotificationPermissionChange, combining app settings, analytics and a
 * Context. get resolves each provider per call and forwards the three objects to newInstance in
 * constructor order.
 */
package com.brasarix.androidclient.useCase;

import android.content.Context;

import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackNotificationPermissionChange_Factory implements Factory<TrackNotificationPermissionChange> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  /**
   * Supplies the Context passed on as appContext; this factory does not check which kind of
   * Context the binding returns.
   */
  private final Provider<Context> appContextProvider;

  public TrackNotificationPermissionChange_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<Context> appContextProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TrackNotificationPermissionChange get() {
    // Order is settings, analytics, then context, matching newInstance and the
    // TrackNotificationPermissionChange constructor.
    return newInstance(appSettingsProvider.get(), senseAnalyticsProvider.get(), appContextProvider.get());
  }

  public static TrackNotificationPermissionChange_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<Context> appContextProvider) {
    return new TrackNotificationPermissionChange_Factory(appSettingsProvider, senseAnalyticsProvider, appContextProvider);
  }

  public static TrackNotificationPermissionChange newInstance(AppSettings appSettings,
      SenseAnalytics senseAnalytics, Context appContext) {
    return new TrackNotificationPermissionChange(appSettings, senseAnalytics, appContext);
  }
}
