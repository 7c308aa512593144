/*
 * Assembles MeterSetupViewModel from eleven dependencies, each held as its own Provider. get()
 * resolves every provider and forwards the values to newInstance, which calls the view model's
 * constructor. The static create builds the factory from providers. newInstance builds the view
 * model from already-resolved instances. The field, constructor parameter, create parameter, get()
 * argument and newInstance parameter lists all follow the same order, and adding or removing a
 * dependency means editing each of them together.
 */
package com.brasarix.setup.meter;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled;
import com.brasarix.meter.MeterConnectionTestUploader;
import com.brasarix.meter.MeterManager;
import com.brasarix.meter.MeterSetupRestService;
import com.brasarix.meter.ReveloMeterApiClient;
import com.brasarix.meter.util.ConnectivityUtil;
import com.brasarix.settings.SenseSettings;
import com.brasarix.utils.BuildVersionProvider;

import dagger.internal.Factory;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

public final class MeterSetupViewModel_Factory implements Factory<MeterSetupViewModel> {
  /**
   * Holds a Provider of DispatcherProvider; get() on it yields the DispatcherProvider itself, not
   * a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<MeterManager> meterManagerProvider;

  /**
   * Supplies the MeterSetupRestService; the field name does not repeat the type name.
   */
  private final Provider<MeterSetupRestService> meterSetupServiceProvider;

  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider;

  private final Provider<ReveloMeterApiClient> reveloMeterApiClientProvider;

  /**
   * Despite the name, this is a Provider wrapping a BuildVersionProvider; call get() to obtain the
   * BuildVersionProvider that the view model receives.
   */
  private final Provider<BuildVersionProvider> buildVersionProvider;

  private final Provider<MeterConnectionTestUploader> connectionTestUploaderProvider;

  /**
   * The SavedStateHandle is resolved along with the rest on each get(), so each view model built
   * here receives whatever handle the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MeterSetupViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<MeterManager> meterManagerProvider,
      Provider<MeterSetupRestService> meterSetupServiceProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider,
      Provider<ReveloMeterApiClient> reveloMeterApiClientProvider,
      Provider<BuildVersionProvider> buildVersionProvider,
      Provider<MeterConnectionTestUploader> connectionTestUploaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.meterManagerProvider = meterManagerProvider;
    this.meterSetupServiceProvider = meterSetupServiceProvider;
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.isRemoteFeatureFlagEnabledProvider = isRemoteFeatureFlagEnabledProvider;
    this.reveloMeterApiClientProvider = reveloMeterApiClientProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.connectionTestUploaderProvider = connectionTestUploaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MeterSetupViewModel get() {
    // All eleven providers are queried on every call, in field order, so each call produces a new
    // MeterSetupViewModel. Whether its dependencies are shared with earlier instances depends on
    // each provider's scoping.
    return newInstance(dispatcherProvider.get(), senseSettingsProvider.get(), meterManagerProvider.get(), meterSetupServiceProvider.get(), senseAnalyticsDispatcherProvider.get(), connectivityUtilProvider.get(), isRemoteFeatureFlagEnabledProvider.get(), reveloMeterApiClientProvider.get(), buildVersionProvider.get(), connectionTestUploaderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MeterSetupViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<MeterManager> meterManagerProvider,
      Provider<MeterSetupRestService> meterSetupServiceProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider,
      Provider<ReveloMeterApiClient> reveloMeterApiClientProvider,
      Provider<BuildVersionProvider> buildVersionProvider,
      Provider<MeterConnectionTestUploader> connectionTestUploaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MeterSetupViewModel_Factory(dispatcherProvider, senseSettingsProvider, meterManagerProvider, meterSetupServiceProvider, senseAnalyticsDispatcherProvider, connectivityUtilProvider, isRemoteFeatureFlagEnabledProvider, reveloMeterApiClientProvider, buildVersionProvider, connectionTestUploaderProvider, savedStateHandleProvider);
  }

  /**
   * Parameters are forwarded positionally, so their order must match MeterSetupViewModel's
   * constructor exactly.
   */
  public static MeterSetupViewModel newInstance(DispatcherProvider dispatcherProvider,
      SenseSettings senseSettings, MeterManager meterManager,
      MeterSetupRestService meterSetupService, SenseAnalyticsDispatcher senseAnalyticsDispatcher,
      ConnectivityUtil connectivityUtil, IsRemoteFeatureFlagEnabled isRemoteFeatureFlagEnabled,
      ReveloMeterApiClient reveloMeterApiClient, BuildVersionProvider buildVersionProvider,
      MeterConnectionTestUploader connectionTestUploader, SavedStateHandle savedStateHandle) {
    return new MeterSetupViewModel(dispatcherProvider, senseSettings, meterManager, meterSetupService, senseAnalyticsDispatcher, connectivityUtil, isRemoteFeatureFlagEnabled, reveloMeterApiClient, buildVersionProvider, connectionTestUploader, savedStateHandle);
  }
}
