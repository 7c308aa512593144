package com.brasarix.androidclient;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.amplitude.ampli.Ampli;
import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack;
import com.brasarix.account.AccountServiceApiImpl;
import com.brasarix.analytics.AmpliModule;
import com.brasarix.analytics.AmpliModule_ProvidesAmpliFactory;
import com.brasarix.analytics.AnalyticsEnvironmentProvider;
import com.brasarix.analytics.BaseEventsTracker;
import com.brasarix.analytics.SenseAnalyticsDispatcherImpl;
import com.brasarix.analytics.TimberAnalyticsTracker;
import com.brasarix.androidclient.analytics.ConsumerAppAnalyticsTracker;
import com.brasarix.androidclient.di.module.AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory;
import com.brasarix.androidclient.di.module.AnalyticsModule_ProvidesSenseAnalyticsFactory;
import com.brasarix.androidclient.di.module.AndroidModule_ProvidesBuildVersionProviderFactory;
import com.brasarix.androidclient.di.module.AndroidModule_ProvidesNotificationManagerFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesSenseDatabaseFactory;
import com.brasarix.androidclient.di.module.FeatureFlagModule_ProvidesFeatureFlagsFactory;
import com.brasarix.androidclient.di.module.FeatureFlagModule_ProvidesFeatureFlagsSettingsFactory;
import com.brasarix.androidclient.di.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.brasarix.androidclient.di.module.RelayFlowLauncherModule_ProvidesRelayFlowLauncherFactory;
import com.brasarix.androidclient.di.module.RepositoriesModule_ProvideNetworkConfigFactory;
import com.brasarix.androidclient.di.module.RepositoriesModule_ProvideRecentHistoryRepositoryFactory;
import com.brasarix.androidclient.di.module.RepositoriesModule_ProvidesEnergySourcesRepositoryFactory;
import com.brasarix.androidclient.di.module.ScarletModule_ProvideBridgeLinkServiceFactory;
import com.brasarix.androidclient.di.module.ScarletModule_ProvidesLifecycleRegistryFactory;
import com.brasarix.androidclient.di.module.ScarletModule_ProvidesScarletApplicationLifecycleFactory;
import com.brasarix.androidclient.di.module.ScarletModule_ProvidesScarletFactory;
import com.brasarix.androidclient.di.module.WebStorageModule_ProvideWebStorageFactory;
import com.brasarix.androidclient.iterable.IterableWrapper;
import com.brasarix.androidclient.network.http.SenseApiClientImpl;
import com.brasarix.androidclient.network.ws.BridgeLinkManagerImpl;
import com.brasarix.androidclient.network.ws.ServiceLifecycle;
import com.brasarix.androidclient.repositories.AccountManagerImpl;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.CombinedData;
import com.brasarix.androidclient.repositories.DataChangeManagerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue_Factory;
import com.brasarix.androidclient.ui.dashboard.analytics.DashboardAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.compare.analytics.CompareAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectAnalyticsTracker;
import com.brasarix.androidclient.ui.settings.analytics.SettingsAnalyticsTracker;
import com.brasarix.androidclient.ui.util.SenseStringsConsumer;
import com.brasarix.androidclient.useCase.ShowDeviceInBubbleView;
import com.brasarix.androidclient.useCase.TrackNotificationPermissionChange;
import com.brasarix.androidclient.useCase.device.GetBubbleDisplayName;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.SensePerformanceManager;
import com.brasarix.androidclient.util.URLUtilImpl;
import com.brasarix.androidclient.util.UserSurveyManager;
import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.branding.BrandingManager;
import com.brasarix.bridgelink.BridgeLinkService;
import com.brasarix.connectiondevices.ConnectedDevicesRepositoryImpl;
import com.brasarix.connectiondevices.ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory;
import com.brasarix.connectiondevices.ConnectedDevicesService;
import com.brasarix.createaccount.CreateAccountRepositoryImpl;
import com.brasarix.createaccount.CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory;
import com.brasarix.createaccount.CreateAccountService;
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker;
import com.brasarix.database.SenseDatabase;
import com.brasarix.date.DateUtil;
import com.brasarix.devices.DevicesService;
import com.brasarix.devices.DevicesServiceApiImpl;
import com.brasarix.devices.DevicesServiceModule_ProvidesDevicesServiceFactory;
import com.brasarix.devices.analytics.DevicesAnalyticsTracker;
import com.brasarix.devices.components.SenseDeviceToggleM3ViewModel;
import com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel;
import com.brasarix.electricityinfo.ElectricityInfoRepositoryImpl;
import com.brasarix.electricityinfo.ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory;
import com.brasarix.electricityinfo.ElectricityInfoService;
import com.brasarix.environment.di.EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory;
import com.brasarix.environment.network.EnvironmentApiClient;
import com.brasarix.environment.repository.EnvironmentRepositoryImpl;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.goals.GoalsRepositoryImpl;
import com.brasarix.goals.GoalsRepositoryModule_ProvidesGoalsServiceFactory;
import com.brasarix.goals.GoalsService;
import com.brasarix.goals.analytics.GoalsAnalyticsTracker;
import com.brasarix.goals.analytics.MeterSetupAnalyticsTracker;
import com.brasarix.meter.MeterApiLoggingInterceptor;
import com.brasarix.meter.ReveloMeterApiClientImpl;
import com.brasarix.meter.di.ConnectivityUtilModule;
import com.brasarix.meter.di.ConnectivityUtilModule_ProvidesConnectivityUtilFactory;
import com.brasarix.meter.di.MeterSetupRestServiceModule_ProvidesGoalsServiceFactory;
import com.brasarix.models.bridgelink.CostVariant;
import com.brasarix.monitorfeatureflags.MonitorFeatureFlags;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepoImpl;
import com.brasarix.monitorfeatureflags.di.MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory;
import com.brasarix.network.AccessTokenProviderImpl;
import com.brasarix.network.AccessTokenRefresherImpl;
import com.brasarix.network.NetworkConfig;
import com.brasarix.network.NetworkingModule_ProvidesJsonFactory;
import com.brasarix.network.NetworkingModule_ProvidesMsgPackFactory;
import com.brasarix.network.NetworkingModule_ProvidesOkHttpClientFactory;
import com.brasarix.network.SenseInterceptor;
import com.brasarix.network.ServiceGenerator;
import com.brasarix.network.TokenAuthenticator;
import com.brasarix.pushnotifications.PushNotificationManagerImpl;
import com.brasarix.settings.DataStoreSenseSettings;
import com.brasarix.settings.di.DataStoreModule;
import com.brasarix.settings.di.DataStoreModule_ProvidesDataStoreFactory;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.ota.di.StringOtaManagerModule;
import com.brasarix.strings.ota.di.StringOtaManagerModule_ProvidesStringOtaManagerFactory;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.theme.legacy.ThemeUtil;
import com.brasarix.timeline.TimelineRepositoryImpl;
import com.brasarix.timeline.TimelineRepositoryModule_ProvidesTimelineServiceFactory;
import com.brasarix.timeline.TimelineService;
import com.brasarix.utils.BuildVersionProvider;
import com.brasarix.utils.EncryptionManager;
import com.brasarix.utils.SenseVersion;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIOCoroutineScopeFactory;
import com.brasarix.utils.usecase.GetAppName;
import com.brasarix.wattcheck.WattCheckRepositoryImpl;
import com.brasarix.wattcheck.WattCheckService;
import com.brasarix.wattcheck.analytics.WattCheckAnalyticsTracker;
import com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * This is the singleton-level component. Each provider field is read only inside a
   * SwitchingProvider case, at the moment a binding is built. The dependency order between the
   * cases, not the order of these declarations, decides which object is constructed first.
   */
  private static final class SingletonCImpl extends SenseApp_HiltComponents.SingletonC {
    private Provider<AccessTokenProviderImpl> accessTokenProviderImplProvider;

    private Provider<AccessTokenRefresherImpl> accessTokenRefresherImplProvider;

    private Provider<AccountManagerImpl> accountManagerImplProvider;

    private Provider<AccountServiceApiImpl> accountServiceApiImplProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<BrandingManager> brandingManagerProvider;

    private Provider<BridgeLinkManagerImpl> bridgeLinkManagerImplProvider;

    private Provider<CombinedData> combinedDataProvider;

    private Provider<DataChangeManagerImpl> dataChangeManagerImplProvider;

    private Provider<DataStoreSenseSettings> dataStoreSenseSettingsProvider;

    private Provider<DateUtil> dateUtilProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<DevicesServiceApiImpl> devicesServiceApiImplProvider;

    private Provider<EncryptionManager> encryptionManagerProvider;

    private Provider<EnvironmentApiClient> environmentApiClientProvider;

    private Provider<FormatUtil> formatUtilProvider;

    private Provider<GetAppName> getAppNameProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<MeterApiLoggingInterceptor> meterApiLoggingInterceptorProvider;

    private Provider<MonitorFeatureRepoImpl> monitorFeatureRepoImplProvider;

    private Provider<PMJobQueue> pMJobQueueProvider;

    private Provider<BridgeLinkService> provideBridgeLinkServiceProvider;

    private Provider<NetworkConfig> provideNetworkConfigProvider;

    private Provider<RecentHistoryRepository> provideRecentHistoryRepositoryProvider;

    private Provider<Ampli> providesAmpliProvider;

    private Provider<AnalyticsEnvironmentProvider> providesAnalyticsEnvironmentProvider;

    private Provider<BuildVersionProvider> providesBuildVersionProvider;

    private Provider<ConnectedDevicesService> providesConnectedDevicesServiceProvider;

    private Provider<CreateAccountService> providesCreateAccountServiceProvider;

    private Provider<DataStore<Preferences>> providesDataStoreProvider;

    /**
     * The suffix 2 only separates this DataStore<MonitorFeatureFlags> provider from the
     * DataStore<Preferences> one, since both come from a provide method of the same name.
     */
    private Provider<DataStore<MonitorFeatureFlags>> providesDataStoreProvider2;

    private Provider<DevicesService> providesDevicesServiceProvider;

    private Provider<ElectricityInfoService> providesElectricityInfoServiceProvider;

    private Provider<FeatureFlags> providesFeatureFlagsProvider;

    private Provider<GoalsService> providesGoalsServiceProvider;

    private Provider<Json> providesJsonProvider;

    private Provider<MsgPack> providesMsgPackProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Lifecycle> providesScarletApplicationLifecycleProvider;

    private Provider<Scarlet> providesScarletProvider;

    private Provider<SenseAnalytics> providesSenseAnalyticsProvider;

    private Provider<SenseDatabase> providesSenseDatabaseProvider;

    private Provider<TimelineService> providesTimelineServiceProvider;

    private Provider<WattCheckService> providesWattCheckServiceProvider;

    private Provider<SenseAnalyticsDispatcherImpl> senseAnalyticsDispatcherImplProvider;

    private Provider<SenseApiClientImpl> senseApiClientImplProvider;

    private Provider<SenseInterceptor> senseInterceptorProvider;

    private Provider<SenseStrings> senseStringsProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<ServiceLifecycle> serviceLifecycleProvider;

    private Provider<ThemeUtil> themeUtilProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<TrackNotificationPermissionChange> trackNotificationPermissionChangeProvider;

    /**
     * This self-reference lets SwitchingProvider and the anonymous factories reach every provider
     * field through the same name.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The modules kept as fields are those whose provide methods are instance methods, so they
     * must be passed on each call (cases 2, 36, 47, 92). The other modules are only called
     * statically.
     */
    private final DataStoreModule dataStoreModule;

    private final ApplicationContextModule applicationContextModule;

    private final AmpliModule ampliModule;

    private final StringOtaManagerModule stringOtaManagerModule;

    private final ConnectivityUtilModule connectivityUtilModule;

    /**
     * One provider class serves every binding of the component. The int id picks the case, so a
     * single class replaces one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This value is fixed for the life of the provider and must match a case label below.
       * Renumbering a case without updating the id given to its provider would silently build the
       * wrong type.
       */
      private final int id;

      // Builds the binding for ids 0..99
      @SuppressWarnings("unchecked")
      private T get0() {
        // Every call constructs a fresh object for the selected id. Any sharing of instances has
        // to come from whatever wraps this provider, not from the switch itself.
        switch (id) {
          case 0: // com.brasarix.pushnotifications.PushNotificationManagerImpl
          // Java evaluates the arguments left to right, so the settings, the account manager and
          // then the account API (with its whole HTTP stack) are built in that order on first use.
          return (T) new PushNotificationManagerImpl(singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.accountServiceApiImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.brasarix.settings.DataStoreSenseSettings
          return (T) new DataStoreSenseSettings(singletonCImpl.providesDataStoreProvider.get());

          case 2: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
          // DataStore allows only one active instance per file in a process. This binding should
          // therefore be reached only through the single stored provider field, never by calling
          // the module again elsewhere. The module is passed as an instance because this provide
          // method belongs to that object.
          return (T) DataStoreModule_ProvidesDataStoreFactory.providesDataStore(singletonCImpl.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.brasarix.androidclient.repositories.AccountManagerImpl
          // Several of these arguments (ServiceGenerator, and the refresher through
          // AccountServiceApiImpl) pull in the HTTP client, whose interceptor and authenticator
          // refer back to this class lazily. AccountManagerImpl must therefore gain no direct
          // dependency on DateUtil, DeviceRepository or anything else built from it, or a cycle
          // with no Lazy in it would appear.
          return (T) new AccountManagerImpl(singletonCImpl.appSettingsProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.serviceGeneratorProvider.get(), singletonCImpl.providesSenseDatabaseProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(), singletonCImpl.themeUtilProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesFeatureFlagsProvider.get(), singletonCImpl.accessTokenProviderImplProvider.get(), singletonCImpl.accessTokenRefresherImplProvider.get(), singletonCImpl.brandingManagerProvider.get());

          case 4: // com.brasarix.androidclient.util.AppSettings
          return (T) new AppSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 5: // com.brasarix.network.ServiceGenerator
          // Many service bindings (cases 63, 73, 82, 87, 90, 91, 97) and EnvironmentApiClient are
          // created from this one generator. They all share its HTTP client and Json instance.
          return (T) new ServiceGenerator(singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.providesJsonProvider.get());

          case 6: // okhttp3.OkHttpClient
          // This single client backs ServiceGenerator, Scarlet (case 27) and
          // ReveloMeterApiClientImpl (case 93). All three read it from
          // providesOkHttpClientProvider, so a change to the interceptor or authenticator affects
          // all of them.
          return (T) NetworkingModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.senseInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.logger());

          case 7: // com.brasarix.network.SenseInterceptor
          // AccountManagerImpl (case 3) needs ServiceGenerator, then OkHttpClient, then this
          // SenseInterceptor. The Lazy wrapper defers that lookup until the interceptor actually
          // uses it, which can only happen after the client exists. It must stay lazy for the same
          // reason as in TokenAuthenticator.
          return (T) new SenseInterceptor(singletonCImpl.provideNetworkConfigProvider.get(), singletonCImpl.accessTokenProviderImplProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), DoubleCheck.lazy(singletonCImpl.accountManagerImplProvider), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.brasarix.network.NetworkConfig
          return (T) RepositoriesModule_ProvideNetworkConfigFactory.provideNetworkConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.brasarix.network.AccessTokenProviderImpl
          // The token provider is read by SenseInterceptor, TokenAuthenticator,
          // AccessTokenRefresherImpl and AccountManagerImpl through the same provider field. When
          // that provider returns one instance, they all share it.
          return (T) new AccessTokenProviderImpl(singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.encryptionManagerProvider.get());

          case 10: // com.brasarix.utils.EncryptionManager
          return (T) new EncryptionManager();

          case 11: // com.brasarix.network.TokenAuthenticator
          // TokenAuthenticator sits inside OkHttpClient (case 6), while AccessTokenRefresherImpl
          // needs AccountServiceApiImpl, then ServiceGenerator, then OkHttpClient again. Taking
          // the refresher and AccountManagerImpl as DoubleCheck.lazy breaks that loop: nothing is
          // resolved until the authenticator first calls get(), and from then on the same instance
          // is returned. Changing either one to a direct get() would close the cycle and the graph
          // would no longer build.
          return (T) new TokenAuthenticator(singletonCImpl.accessTokenProviderImplProvider.get(), DoubleCheck.lazy(singletonCImpl.accessTokenRefresherImplProvider), DoubleCheck.lazy(singletonCImpl.accountManagerImplProvider));

          case 12: // com.brasarix.network.AccessTokenRefresherImpl
          // Taking AccountServiceApiImpl directly means building the refresher also builds
          // ServiceGenerator and OkHttpClient. That is why every consumer inside the HTTP stack
          // reaches this class only through a Lazy.
          return (T) new AccessTokenRefresherImpl(singletonCImpl.accessTokenProviderImplProvider.get(), singletonCImpl.accountServiceApiImplProvider.get());

          case 13: // com.brasarix.account.AccountServiceApiImpl
          return (T) new AccountServiceApiImpl(singletonCImpl.provideNetworkConfigProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.getAppNameProvider.get(), singletonCImpl.serviceGeneratorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.brasarix.utils.usecase.GetAppName
          return (T) new GetAppName(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // kotlinx.serialization.json.Json
          return (T) NetworkingModule_ProvidesJsonFactory.providesJson();

          case 16: // com.brasarix.database.SenseDatabase
          return (T) DataModule_ProvidesSenseDatabaseFactory.providesSenseDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.brasarix.monitorfeatureflags.MonitorFeatureRepoImpl
          // MonitorFeatureRepoImpl is reached from AccountManagerImpl (case 3) and
          // BridgeLinkManagerImpl (case 23). Both read it through the same provider field.
          return (T) new MonitorFeatureRepoImpl(singletonCImpl.providesDataStoreProvider2.get());

          case 18: // androidx.datastore.core.DataStore<com.brasarix.monitorfeatureflags.MonitorFeatureFlags>
          // This is the second DataStore in the graph. It is typed by MonitorFeatureFlags, so it
          // does not collide with the Preferences store of case 2. The one-instance-per-file rule
          // applies to it too.
          return (T) MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory.providesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.brasarix.theme.legacy.ThemeUtil
          return (T) new ThemeUtil(singletonCImpl.dataStoreSenseSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.brasarix.featureflags.FeatureFlags
          return (T) FeatureFlagModule_ProvidesFeatureFlagsFactory.providesFeatureFlags();

          case 21: // com.brasarix.branding.BrandingManager
          return (T) new BrandingManager(singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 22: // com.brasarix.androidclient.repositories.AnnotationRepository
          return (T) new AnnotationRepository(singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.combinedDataProvider.get(), singletonCImpl.dateUtilProvider.get());

          case 23: // com.brasarix.androidclient.network.ws.BridgeLinkManagerImpl
          // ServiceLifecycle is handed in here and also reaches the Scarlet built in case 27,
          // through the same serviceLifecycleProvider field. Both sides therefore see the same
          // object whenever that provider hands out a shared one.
          return (T) new BridgeLinkManagerImpl(singletonCImpl.serviceLifecycleProvider.get(), singletonCImpl.accountManagerImplProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(), singletonCImpl.provideBridgeLinkServiceProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), singletonCImpl.dateUtilProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accessTokenRefresherImplProvider.get());

          case 24: // com.brasarix.androidclient.network.ws.ServiceLifecycle
          // The lifecycle registry comes from a direct module call made each time this case runs,
          // not from a stored provider field.
          return (T) new ServiceLifecycle(ScarletModule_ProvidesLifecycleRegistryFactory.providesLifecycleRegistry(), singletonCImpl.providesScarletApplicationLifecycleProvider.get());

          case 25: // com.tinder.scarlet.Lifecycle
          return (T) ScarletModule_ProvidesScarletApplicationLifecycleFactory.providesScarletApplicationLifecycle(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.brasarix.bridgelink.BridgeLinkService
          return (T) ScarletModule_ProvideBridgeLinkServiceFactory.provideBridgeLinkService(singletonCImpl.providesScarletProvider.get());

          case 27: // com.tinder.scarlet.Scarlet
          // Scarlet reuses the app-wide OkHttpClient, so its socket traffic passes through the
          // same SenseInterceptor and TokenAuthenticator as the REST calls.
          return (T) ScarletModule_ProvidesScarletFactory.providesScarlet(singletonCImpl.serviceLifecycleProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.providesMsgPackProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 28: // com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack
          return (T) NetworkingModule_ProvidesMsgPackFactory.providesMsgPack();

          case 29: // com.brasarix.date.DateUtil
          // DateUtil takes AccountManagerImpl, and most repositories take DateUtil. That is one
          // more reason AccountManagerImpl must not depend on any of them.
          return (T) new DateUtil(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.formatUtilProvider.get());

          case 30: // com.brasarix.strings.util.FormatUtil
          return (T) new FormatUtil();

          case 31: // com.brasarix.androidclient.network.http.SenseApiClientImpl
          return (T) new SenseApiClientImpl(singletonCImpl.serviceGeneratorProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesJsonProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());

          case 32: // com.brasarix.androidclient.repositories.CombinedData
          // localBroadcastManager() is called on the component at build time, unlike the other
          // arguments, which come from stored provider fields.
          return (T) new CombinedData(singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.localBroadcastManager(), singletonCImpl.provideRecentHistoryRepositoryProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.pMJobQueueProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(), singletonCImpl.dateUtilProvider.get());

          case 33: // com.brasarix.androidclient.repositories.RecentHistoryRepository
          return (T) RepositoriesModule_ProvideRecentHistoryRepositoryFactory.provideRecentHistoryRepository(singletonCImpl.dateUtilProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get());

          case 34: // com.brasarix.androidclient.repositories.recent_support.PMJobQueue
          return (T) PMJobQueue_Factory.newInstance(singletonCImpl.senseApiClientImplProvider.get());

          case 35: // com.brasarix.androidclient.util.SensePerformanceManager
          // This manager and the trackers share the Ampli client from case 36, read through the
          // same provider field.
          return (T) new SensePerformanceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.providesAmpliProvider.get());

          case 36: // com.amplitude.ampli.Ampli
          // The Ampli client needs the environment from case 37. It is passed the held AmpliModule
          // because this provide method is an instance method.
          return (T) AmpliModule_ProvidesAmpliFactory.providesAmpli(singletonCImpl.ampliModule, singletonCImpl.providesAnalyticsEnvironmentProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.brasarix.analytics.AnalyticsEnvironmentProvider
          return (T) AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory.providesAnalyticsEnvironmentProvider();

          case 38: // com.brasarix.androidclient.repositories.UsageRepository
          return (T) new UsageRepository(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dateUtilProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.localeManagerProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.brasarix.androidclient.repositories.DataChangeManagerImpl
          return (T) new DataChangeManagerImpl(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.providesFeatureFlagsProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());

          case 40: // com.brasarix.androidclient.util.analytics.SenseAnalytics
          // The destinations come from setOfSenseAnalyticsDestination(), called at build time. The
          // theme manager is obtained by a direct module call, not through a stored provider
          // field.
          return (T) AnalyticsModule_ProvidesSenseAnalyticsFactory.providesSenseAnalytics(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.setOfSenseAnalyticsDestination(), singletonCImpl.providesFeatureFlagsProvider.get(), singletonCImpl.localeManagerProvider.get(), ThemeModule_ProvidesThemeManagerFactory.providesThemeManager(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.brasarix.androidclient.repositories.DeviceRepository
          // sendLocalBroadcast() is a component method called during construction, not a provider
          // field.
          return (T) new DeviceRepository(singletonCImpl.appSettingsProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.sendLocalBroadcast(), singletonCImpl.localeManagerProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(), singletonCImpl.dateUtilProvider.get());

          case 42: // com.brasarix.androidclient.repositories.LocaleManager
          return (T) new LocaleManager(CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());

          case 43: // com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination
          return (T) new RemoteConfigSenseAnalyticsDestination();

          case 44: // com.brasarix.androidclient.repositories.GoalsRepository
          return (T) new GoalsRepository(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.localeManagerProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());

          case 45: // com.brasarix.androidclient.AppLifecycleObserver
          // The observer is built only together with the notification permission use case, which
          // itself needs SenseAnalytics. Creating it therefore constructs the whole analytics
          // chain of case 40.
          return (T) new AppLifecycleObserver(singletonCImpl.trackNotificationPermissionChangeProvider.get());

          case 46: // com.brasarix.androidclient.useCase.TrackNotificationPermissionChange
          return (T) new TrackNotificationPermissionChange(singletonCImpl.appSettingsProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47:
          // The module instance held by the component is passed because the provide method belongs
          // to that object.
          return (T) StringOtaManagerModule_ProvidesStringOtaManagerFactory.providesStringOtaManager(singletonCImpl.stringOtaManagerModule);

          case 48: // com.brasarix.androidclient.iterable.IterableWrapper
          return (T) new IterableWrapper(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(), singletonCImpl.providesFeatureFlagsProvider.get());

          case 49: // com.brasarix.devices.components.SenseDeviceToggleM3ViewModel.Factory
          // This is an assisted factory. deviceId and the dispatcher come from the caller of
          // create(), and the remaining dependencies are looked up at that moment. Each create()
          // call builds a new view model.
          return (T) new SenseDeviceToggleM3ViewModel.Factory() {
            @Override
            public SenseDeviceToggleM3ViewModel create(String deviceId, CoroutineDispatcher context) {
              // deviceControlRepository() is called on every create() rather than read from a
              // stored provider field. Each view model receives whatever that method returns at
              // that time.
              return new SenseDeviceToggleM3ViewModel(deviceId, context, singletonCImpl.deviceControlRepository(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.devicesServiceApiImplProvider.get());
            }
          };

          case 50: // com.brasarix.analytics.SenseAnalyticsDispatcherImpl
          // The dispatcher gets its trackers as a set assembled by setOfSenseAnalyticsTracker(),
          // which runs each time this case runs.
          return (T) new SenseAnalyticsDispatcherImpl(singletonCImpl.setOfSenseAnalyticsTracker());

          // Cases 51 to 61 build individual trackers. Every tracker that sends events takes the
          // Ampli client from the same providesAmpliProvider field.
          case 51: // com.brasarix.analytics.BaseEventsTracker
          return (T) new BaseEventsTracker(singletonCImpl.providesAmpliProvider.get());

          case 52: // com.brasarix.androidclient.ui.dashboard.compare.analytics.CompareAnalyticsTracker
          return (T) new CompareAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 53: // com.brasarix.androidclient.analytics.ConsumerAppAnalyticsTracker
          // Building this tracker builds DeviceRepository, which in turn needs the bridge link
          // manager and the API client. A tracker inside the analytics set can therefore pull in
          // the socket stack.
          return (T) new ConsumerAppAnalyticsTracker(singletonCImpl.providesAmpliProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.brandingManagerProvider.get());

          case 54: // com.brasarix.androidclient.ui.dashboard.analytics.DashboardAnalyticsTracker
          return (T) new DashboardAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 55: // com.brasarix.devices.analytics.DevicesAnalyticsTracker
          // This tracker takes deviceControlRepository() directly, the same way the device toggle
          // factory of case 49 does.
          return (T) new DevicesAnalyticsTracker(singletonCImpl.providesAmpliProvider.get(), singletonCImpl.deviceControlRepository());

          case 56: // com.brasarix.goals.analytics.GoalsAnalyticsTracker
          return (T) new GoalsAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 57: // com.brasarix.goals.analytics.MeterSetupAnalyticsTracker
          return (T) new MeterSetupAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 58: // com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectAnalyticsTracker
          return (T) new OhmConnectAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 59: // com.brasarix.analytics.TimberAnalyticsTracker
          return (T) new TimberAnalyticsTracker();

          case 60: // com.brasarix.androidclient.ui.settings.analytics.SettingsAnalyticsTracker
          return (T) new SettingsAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 61: // com.brasarix.wattcheck.analytics.WattCheckAnalyticsTracker
          return (T) new WattCheckAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 62: // com.brasarix.devices.DevicesServiceApiImpl
          return (T) new DevicesServiceApiImpl(singletonCImpl.providesDevicesServiceProvider.get(), singletonCImpl.accountManagerImplProvider.get());

          case 63: // com.brasarix.devices.DevicesService
          return (T) DevicesServiceModule_ProvidesDevicesServiceFactory.providesDevicesService(singletonCImpl.serviceGeneratorProvider.get());

          case 64: // com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel.Factory
          // This is the same assisted pattern as case 49. Only deviceId varies per call, and the
          // shared dependencies are fetched when create() runs, not when the factory is built.
          return (T) new UsageCardStatsViewModel.Factory() {
            @Override
            public UsageCardStatsViewModel create(String deviceId) {
              return new UsageCardStatsViewModel(deviceId, singletonCImpl.deviceControlRepository(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.formatUtilProvider.get(), singletonCImpl.senseStringsProvider.get(), singletonCImpl.dateUtilProvider.get());
            }
          };

          case 65: // com.brasarix.strings.SenseStrings
          return (T) new SenseStrings(singletonCImpl.formatUtilProvider.get());

          case 66:
          return (T) FeatureFlagModule_ProvidesFeatureFlagsSettingsFactory.providesFeatureFlagsSettings(singletonCImpl.appSettingsProvider.get());

          case 67: // com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel.Factory
          return (T) new WattDurationCostCardViewModel.Factory() {
            @Override
            public WattDurationCostCardViewModel create(List<CostVariant> costVariants, String initialInterval, Integer initialDuration) {
              // The context here is the application context from ApplicationContextModule, not an
              // activity context. The view model therefore holds nothing tied to a screen's
              // lifetime.
              return new WattDurationCostCardViewModel(costVariants, initialInterval, initialDuration, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
          };

          case 68: // com.brasarix.androidclient.util.UserSurveyManager
          return (T) new UserSurveyManager(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.appSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 69: // com.brasarix.environment.repository.EnvironmentRepositoryImpl
          return (T) new EnvironmentRepositoryImpl(singletonCImpl.environmentsDao(), singletonCImpl.environmentApiClientProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());

          case 70:
          return (T) EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory.providesSenseEnvironmentDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71: // com.brasarix.environment.network.EnvironmentApiClient
          return (T) new EnvironmentApiClient(singletonCImpl.serviceGeneratorProvider.get());

          case 72: // com.brasarix.timeline.TimelineRepositoryImpl
          return (T) new TimelineRepositoryImpl(singletonCImpl.providesTimelineServiceProvider.get(), singletonCImpl.accountManagerImplProvider.get());

          case 73: // com.brasarix.timeline.TimelineService
          return (T) TimelineRepositoryModule_ProvidesTimelineServiceFactory.providesTimelineService(singletonCImpl.serviceGeneratorProvider.get());

          case 74: // com.brasarix.androidclient.util.URLUtilImpl
          return (T) new URLUtilImpl(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 75: // com.brasarix.utils.SenseVersion
          return (T) new SenseVersion(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 76:
          return (T) FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 77:
          return (T) AndroidModule_ProvidesNotificationManagerFactory.providesNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 78: // com.brasarix.branding.BrandedStringsConsumer
          return (T) new BrandedStringsConsumer(singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 79: // com.brasarix.androidclient.ui.util.SenseStringsConsumer
          return (T) new SenseStringsConsumer(singletonCImpl.dateUtilProvider.get(), singletonCImpl.senseStringsProvider.get());

          case 80: // com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker
          return (T) new CreateAccountAnalyticsTracker(singletonCImpl.providesAmpliProvider.get());

          case 81: // com.brasarix.goals.GoalsRepositoryImpl
          // Both of these parameters are satisfied by AccountManagerImpl from the same provider,
          // so the repository receives that one object twice.
          return (T) new GoalsRepositoryImpl(singletonCImpl.providesGoalsServiceProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());

          case 82: // com.brasarix.goals.GoalsService
          return (T) GoalsRepositoryModule_ProvidesGoalsServiceFactory.providesGoalsService(singletonCImpl.serviceGeneratorProvider.get());

          case 83: // com.brasarix.androidclient.useCase.ShowDeviceInBubbleView
          return (T) new ShowDeviceInBubbleView(singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 84: // com.brasarix.androidclient.useCase.device.GetBubbleDisplayName
          return (T) new GetBubbleDisplayName(singletonCImpl.deviceRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 85:
          return (T) RepositoriesModule_ProvidesEnergySourcesRepositoryFactory.providesEnergySourcesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.dateUtilProvider.get(), singletonCImpl.localeManagerProvider.get());

          case 86: // com.brasarix.createaccount.CreateAccountRepositoryImpl
          return (T) new CreateAccountRepositoryImpl(singletonCImpl.providesCreateAccountServiceProvider.get());

          case 87: // com.brasarix.createaccount.CreateAccountService
          return (T) CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory.providesCreateAccountService(singletonCImpl.serviceGeneratorProvider.get());

          case 88:
          return (T) WebStorageModule_ProvideWebStorageFactory.provideWebStorage();

          case 89: // com.brasarix.connectiondevices.ConnectedDevicesRepositoryImpl
          return (T) new ConnectedDevicesRepositoryImpl(singletonCImpl.providesConnectedDevicesServiceProvider.get(), singletonCImpl.accountManagerImplProvider.get());

          case 90: // com.brasarix.connectiondevices.ConnectedDevicesService
          return (T) ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory.providesConnectedDevicesService(singletonCImpl.serviceGeneratorProvider.get());

          case 91:
          return (T) MeterSetupRestServiceModule_ProvidesGoalsServiceFactory.providesGoalsService(singletonCImpl.serviceGeneratorProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 92:
          // The held ConnectivityUtilModule is passed as the receiver. connectivityUtilImpl() is
          // built by a component method, not read from a provider field.
          return (T) ConnectivityUtilModule_ProvidesConnectivityUtilFactory.providesConnectivityUtil(singletonCImpl.connectivityUtilModule, singletonCImpl.connectivityUtilImpl(), singletonCImpl.dataStoreSenseSettingsProvider.get());

          case 93: // com.brasarix.meter.ReveloMeterApiClientImpl
          // The meter client adds its own logging interceptor. It starts from the shared
          // OkHttpClient instead of creating a new one.
          return (T) new ReveloMeterApiClientImpl(singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.meterApiLoggingInterceptorProvider.get());

          case 94: // com.brasarix.meter.MeterApiLoggingInterceptor
          return (T) new MeterApiLoggingInterceptor();

          case 95: // com.brasarix.utils.BuildVersionProvider
          return (T) AndroidModule_ProvidesBuildVersionProviderFactory.providesBuildVersionProvider();

          case 96: // com.brasarix.electricityinfo.ElectricityInfoRepositoryImpl
          return (T) new ElectricityInfoRepositoryImpl(singletonCImpl.providesElectricityInfoServiceProvider.get());

          case 97: // com.brasarix.electricityinfo.ElectricityInfoService
          return (T) ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory.providesElectricityInfoService(singletonCImpl.serviceGeneratorProvider.get());

          case 98:
          return (T) RelayFlowLauncherModule_ProvidesRelayFlowLauncherFactory.providesRelayFlowLauncher();

          case 99: // com.brasarix.wattcheck.WattCheckRepositoryImpl
          return (T) new WattCheckRepositoryImpl(singletonCImpl.providesWattCheckServiceProvider.get(), singletonCImpl.accountManagerImplProvider.get());

          // This is reached only when a provider was created with an id this method does not
          // handle. It fails loudly rather than returning null into the graph.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
