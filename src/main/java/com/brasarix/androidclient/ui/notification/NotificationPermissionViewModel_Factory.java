/*
 * Builds NotificationPermissionViewModel for Dagger from a settings provider and an analytics
 * provider. Each get() asks both providers for a value and passes the values to newInstance.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.brasarix.androidclient.ui.notification;

import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<SenseAnalytics> analyticsProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SenseAnalytics> analyticsProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // The providers are resolved on each get() call, not in the constructor, so the bindings
    // behind them decide whether SenseSettings and SenseAnalytics are shared or new.
    return newInstance(senseSettingsProvider.get(), analyticsProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SenseAnalytics> analyticsProvider) {
    return new NotificationPermissionViewModel_Factory(senseSettingsProvider, analyticsProvider);
  }

  public static NotificationPermissionViewModel newInstance(SenseSettings senseSettings,
      SenseAnalytics analytics) {
    return new NotificationPermissionViewModel(senseSettings, analytics);
  }
}
