package com.brasarix.androidclient;

import android.webkit.WebStorage;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.amplitude.ampli.Ampli;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasarix.account.AccountServiceApiImpl;
import com.brasarix.analytics.AmpliModule;
import com.brasarix.analytics.AnalyticsEnvironmentProvider;
import com.brasarix.analytics.BaseEventsTracker;
import com.brasarix.androidclient.analytics.ConsumerAppAnalyticsTracker;
import com.brasarix.androidclient.iterable.IterableWrapper;
import com.brasarix.androidclient.network.ws.BridgeLinkManagerImpl;
import com.brasarix.androidclient.repositories.AccountManagerImpl;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.CombinedData;
import com.brasarix.androidclient.repositories.DataChangeManagerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.androidclient.ui.dashboard.analytics.DashboardAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.compare.analytics.CompareAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectAnalyticsTracker;
import com.brasarix.androidclient.useCase.device.GetBubbleDisplayName;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.branding.BrandingManager;
import com.brasarix.bridgelink.BridgeLinkService;
import com.brasarix.connectiondevices.ConnectedDevicesRepositoryImpl;
import com.brasarix.connectiondevices.ConnectedDevicesService;
import com.brasarix.createaccount.CreateAccountRepositoryImpl;
import com.brasarix.createaccount.CreateAccountService;
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker;
import com.brasarix.date.DateUtil;
import com.brasarix.devices.DevicesService;
import com.brasarix.devices.DevicesServiceApiImpl;
import com.brasarix.devices.analytics.DevicesAnalyticsTracker;
import com.brasarix.devices.components.SenseDeviceToggleM3ViewModel;
import com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel;
import com.brasarix.electricityinfo.ElectricityInfoRepositoryImpl;
import com.brasarix.electricityinfo.ElectricityInfoService;
import com.brasarix.environment.network.EnvironmentApiClient;
import com.brasarix.environment.repository.EnvironmentRepositoryImpl;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.goals.GoalsRepositoryImpl;
import com.brasarix.goals.analytics.GoalsAnalyticsTracker;
import com.brasarix.goals.analytics.MeterSetupAnalyticsTracker;
import com.brasarix.meter.MeterApiLoggingInterceptor;
import com.brasarix.meter.di.ConnectivityUtilModule;
import com.brasarix.meter.util.ConnectivityUtil;
import com.brasarix.monitorfeatureflags.MonitorFeatureFlags;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepoImpl;
import com.brasarix.network.AccessTokenProviderImpl;
import com.brasarix.network.AccessTokenRefresherImpl;
import com.brasarix.network.NetworkConfig;
import com.brasarix.settings.DataStoreSenseSettings;
import com.brasarix.settings.di.DataStoreModule;
import com.brasarix.strings.ota.di.StringOtaManagerModule;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.utils.BuildVersionProvider;
import com.brasarix.utils.EncryptionManager;
import com.brasarix.utils.usecase.GetAppName;
import com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the application-wide dependency graph. Each binding is exposed through one provider field.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * Every field here is a provider, not an instance. Objects come into being on the first get()
   * call, so building this component constructs none of the bound classes.
   */
  private static final class SingletonCImpl extends SenseApp_HiltComponents.SingletonC {
    private Provider<AccessTokenProviderImpl> accessTokenProviderImplProvider;

    private Provider<AccessTokenRefresherImpl> accessTokenRefresherImplProvider;

    private Provider<AccountManagerImpl> accountManagerImplProvider;

    private Provider<AccountServiceApiImpl> accountServiceApiImplProvider;

    private Provider<AnnotationRepository> annotationRepositoryProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<BaseEventsTracker> baseEventsTrackerProvider;

    private Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

    private Provider<BrandingManager> brandingManagerProvider;

    private Provider<BridgeLinkManagerImpl> bridgeLinkManagerImplProvider;

    private Provider<CombinedData> combinedDataProvider;

    private Provider<CompareAnalyticsTracker> compareAnalyticsTrackerProvider;

    private Provider<ConnectedDevicesRepositoryImpl> connectedDevicesRepositoryImplProvider;

    private Provider<ConsumerAppAnalyticsTracker> consumerAppAnalyticsTrackerProvider;

    private Provider<CreateAccountAnalyticsTracker> createAccountAnalyticsTrackerProvider;

    private Provider<CreateAccountRepositoryImpl> createAccountRepositoryImplProvider;

    private Provider<DashboardAnalyticsTracker> dashboardAnalyticsTrackerProvider;

    private Provider<DataChangeManagerImpl> dataChangeManagerImplProvider;

    private Provider<DataStoreSenseSettings> dataStoreSenseSettingsProvider;

    private Provider<DateUtil> dateUtilProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<DevicesAnalyticsTracker> devicesAnalyticsTrackerProvider;

    private Provider<DevicesServiceApiImpl> devicesServiceApiImplProvider;

    private Provider<ElectricityInfoRepositoryImpl> electricityInfoRepositoryImplProvider;

    private Provider<EncryptionManager> encryptionManagerProvider;

    private Provider<EnvironmentApiClient> environmentApiClientProvider;

    private Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

    private Provider<SenseDeviceToggleM3ViewModel.Factory> factoryProvider;

    private Provider<UsageCardStatsViewModel.Factory> factoryProvider2;

    private Provider<WattDurationCostCardViewModel.Factory> factoryProvider3;

    private Provider<FormatUtil> formatUtilProvider;

    private Provider<GetAppName> getAppNameProvider;

    private Provider<GetBubbleDisplayName> getBubbleDisplayNameProvider;

    private Provider<GoalsAnalyticsTracker> goalsAnalyticsTrackerProvider;

    private Provider<GoalsRepositoryImpl> goalsRepositoryImplProvider;

    private Provider<GoalsRepository> goalsRepositoryProvider;

    private Provider<IterableWrapper> iterableWrapperProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<MeterApiLoggingInterceptor> meterApiLoggingInterceptorProvider;

    private Provider<MeterSetupAnalyticsTracker> meterSetupAnalyticsTrackerProvider;

    private Provider<MonitorFeatureRepoImpl> monitorFeatureRepoImplProvider;

    private Provider<OhmConnectAnalyticsTracker> ohmConnectAnalyticsTrackerProvider;

    private Provider<PMJobQueue> pMJobQueueProvider;

    private Provider<BridgeLinkService> provideBridgeLinkServiceProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<NetworkConfig> provideNetworkConfigProvider;

    private Provider<RecentHistoryRepository> provideRecentHistoryRepositoryProvider;

    private Provider<WebStorage> provideWebStorageProvider;

    private Provider<Ampli> providesAmpliProvider;

    private Provider<AnalyticsEnvironmentProvider> providesAnalyticsEnvironmentProvider;

    private Provider<BuildVersionProvider> providesBuildVersionProvider;

    private Provider<ConnectedDevicesService> providesConnectedDevicesServiceProvider;

    private Provider<ConnectivityUtil> providesConnectivityUtilProvider;

    private Provider<CreateAccountService> providesCreateAccountServiceProvider;

    private Provider<DataStore<Preferences>> providesDataStoreProvider;

    private Provider<DataStore<MonitorFeatureFlags>> providesDataStoreProvider2;

    private Provider<DevicesService> providesDevicesServiceProvider;

    private Provider<ElectricityInfoService> providesElectricityInfoServiceProvider;

    private Provider<EnergySourcesRepositoryInterface> providesEnergySourcesRepositoryProvider;

    private Provider<FeatureFlags> providesFeatureFlagsProvider;

    private void initialize(final AmpliModule ampliModule,
        final ApplicationContextModule applicationContextModule,
        final ConnectivityUtilModule connectivityUtilModule,
        final DataStoreModule dataStoreModule, final StringOtaManagerModule stringOtaManagerModule) {
      // DoubleCheck memoizes with a lock. Even when several threads make the first call together,
      // the component builds exactly one instance and returns it from then on. The settings
      // provider on the next line is assigned only after the DataStore it reads from.
      this.providesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.dataStoreSenseSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.appSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.encryptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.accessTokenProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.accountManagerImplProvider = new DelegateFactory<>();
      this.senseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.getAppNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.serviceGeneratorProvider = new DelegateFactory<>();
      this.accountServiceApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.accessTokenRefresherImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.providesJsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // This closes the service generator cycle. setDelegate accepts a delegate only once, and a
      // second call throws IllegalStateException. The real provider is wrapped in DoubleCheck, so
      // every holder of the placeholder gets the same single instance.
      DelegateFactory.setDelegate(serviceGeneratorProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5)));
      this.providesSenseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.providesDataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.monitorFeatureRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.themeUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providesFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.brandingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      DelegateFactory.setDelegate(accountManagerImplProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3)));
      // This is the first binding assigned after both placeholders are filled. From here on, any
      // provider may depend on the account manager or the service generator without further
      // ordering care.
      this.pushNotificationManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.providesScarletApplicationLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.serviceLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providesMsgPackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.providesScarletProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideBridgeLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.formatUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.dateUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.senseApiClientImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      // The bridge link manager follows every provider it is listed after: the socket lifecycle,
      // the Scarlet and MessagePack providers, the bridge link service, the date and format
      // helpers, and the API client. Reordering it above any of them breaks the dependency-first
      // rule.
      this.bridgeLinkManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideRecentHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.pMJobQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.combinedDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.annotationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesAnalyticsEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.providesAmpliProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.sensePerformanceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.remoteConfigSenseAnalyticsDestinationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.providesSenseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.dataChangeManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.usageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.goalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.trackNotificationPermissionChangeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.providesStringOtaManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.iterableWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.baseEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.compareAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.consumerAppAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.dashboardAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.devicesAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.goalsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.meterSetupAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.ohmConnectAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.timberAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.settingsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.wattCheckAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.senseAnalyticsDispatcherImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.providesDevicesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.devicesServiceApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      // SingleCheck memoizes without a lock. If threads race on the first call, the factory may be
      // constructed more than once, though later calls return one cached instance. This stays
      // harmless only while a factory carries no state of its own; switch it to DoubleCheck if
      // that changes.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.senseStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.providesFeatureFlagsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.userSurveyManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.providesSenseEnvironmentDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.environmentApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      // The environment repository comes after both its database provider and its API client.
      this.environmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.providesTimelineServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.timelineRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.uRLUtilImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.senseVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.providesNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.brandedStringsConsumerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      this.senseStringsConsumerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.createAccountAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.providesGoalsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.goalsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.showDeviceInBubbleViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.getBubbleDisplayNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.providesEnergySourcesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.providesCreateAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.createAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.provideWebStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.providesConnectedDevicesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.connectedDevicesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.providesGoalsServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.providesConnectivityUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.meterApiLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      // The meter API client comes after the connectivity helper and the logging interceptor it is
      // listed behind.
      this.reveloMeterApiClientImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.providesBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.providesElectricityInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      // The electricity info repository follows its service provider. It is the last binding
      // wired, so nothing assigned earlier can depend on it through a plain field read.
      this.electricityInfoRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
    }
  }
}
