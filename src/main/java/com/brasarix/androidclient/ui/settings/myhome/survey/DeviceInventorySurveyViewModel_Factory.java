/*
 * Builds DeviceInventorySurveyViewModel instances for Dagger from five javax.inject providers.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the view model constructor in the same fixed order. create() only wraps the providers, so
 * nothing is fetched until get() runs. The five final provider references are the only state, and
 * they never change after construction.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey;

import com.brasarix.androidclient.network.http.features.deviceinventory.DeviceInventoryApiClient;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.useCase.SaveDeviceInventorySurvey;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.internal.Factory;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

public final class DeviceInventorySurveyViewModel_Factory implements Factory<DeviceInventorySurveyViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceInventoryApiClient> apiClientProvider;

  private final Provider<SaveDeviceInventorySurvey> saveDeviceInventorySurveyProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public DeviceInventorySurveyViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceInventoryApiClient> apiClientProvider,
      Provider<SaveDeviceInventorySurvey> saveDeviceInventorySurveyProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiClientProvider = apiClientProvider;
    this.saveDeviceInventorySurveyProvider = saveDeviceInventorySurveyProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public DeviceInventorySurveyViewModel get() {
    // Every call asks each provider again and builds a new view model. Whether the dependencies
    // are shared between view models depends on how each provider is scoped, not on this class.
    return newInstance(dispatcherProvider.get(), apiClientProvider.get(), saveDeviceInventorySurveyProvider.get(), senseAnalyticsProvider.get(), localeManagerProvider.get());
  }

  /**
   * Static entry point that stores the providers unchanged. It resolves nothing, so a provider
   * that would fail only fails later, inside get().
   */
  public static DeviceInventorySurveyViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceInventoryApiClient> apiClientProvider,
      Provider<SaveDeviceInventorySurvey> saveDeviceInventorySurveyProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new DeviceInventorySurveyViewModel_Factory(dispatcherProvider, apiClientProvider, saveDeviceInventorySurveyProvider, senseAnalyticsProvider, localeManagerProvider);
  }

  /**
   * The parameter order matches the constructor: dispatcher, API client, save use case, analytics,
   * locale manager. No null checks are done, so callers that already hold the dependencies pass
   * them straight through.
   */
  public static DeviceInventorySurveyViewModel newInstance(DispatcherProvider dispatcherProvider,
      DeviceInventoryApiClient apiClient, SaveDeviceInventorySurvey saveDeviceInventorySurvey,
      SenseAnalytics senseAnalytics, LocaleManager localeManager) {
    return new DeviceInventorySurveyViewModel(dispatcherProvider, apiClient, saveDeviceInventorySurvey, senseAnalytics, localeManager);
  }
}
