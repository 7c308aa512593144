package com.brasarix.androidclient;
import android.view.View;
import android.webkit.WebStorage;

import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amplitude.ampli.Ampli;
import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasarix.account.AccountServiceApiImpl;
import com.brasarix.analytics.AmpliModule;
import com.brasarix.analytics.AnalyticsEnvironmentProvider;
import com.brasarix.analytics.BaseEventsTracker;
import com.brasarix.analytics.SenseAnalyticsDispatcherImpl;
import com.brasarix.analytics.SenseAnalyticsTracker;
import com.brasarix.analytics.TimberAnalyticsTracker;
import com.brasarix.androidclient.analytics.ConsumerAppAnalyticsTracker;
import com.brasarix.androidclient.di.module.AndroidModule_ProvidesLocalBroadcastManagerFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesDeviceStateDaoFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesStickyTimelineItemDaoFactory;
import com.brasarix.androidclient.di.module.DevicesModule_DeviceControlRepositoryFactory;
import com.brasarix.androidclient.di.module.DrawableModule_DrawableUtilFactory;
import com.brasarix.androidclient.iterable.IterableWrapper;
import com.brasarix.androidclient.network.http.SenseApiClientImpl;
import com.brasarix.androidclient.network.ws.BridgeLinkManagerImpl;
import com.brasarix.androidclient.network.ws.ServiceLifecycle;
import com.brasarix.androidclient.repositories.AccountManagerImpl;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.CombinedData;
import com.brasarix.androidclient.repositories.DataChangeManagerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.androidclient.ui.dashboard.analytics.DashboardAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.compare.analytics.CompareAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectAnalyticsTracker;
import com.brasarix.androidclient.ui.settings.analytics.SettingsAnalyticsTracker;
import com.brasarix.androidclient.ui.util.SenseStringsConsumer;
import com.brasarix.androidclient.useCase.SendLocalBroadcast;
import com.brasarix.androidclient.useCase.ShowDeviceInBubbleView;
import com.brasarix.androidclient.useCase.TrackNotificationPermissionChange;
import com.brasarix.androidclient.useCase.device.GetBubbleDisplayName;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.SensePerformanceManager;
import com.brasarix.androidclient.util.URLUtilImpl;
import com.brasarix.androidclient.util.UserSurveyManager;
import com.brasarix.androidclient.util.analytics.AmplitudeSenseAnalyticsDestination;
import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsDestination;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.branding.BrandingManager;
import com.brasarix.bridgelink.BridgeLinkService;
import com.brasarix.connectiondevices.ConnectedDevicesRepositoryImpl;
import com.brasarix.connectiondevices.ConnectedDevicesService;
import com.brasarix.createaccount.CreateAccountRepositoryImpl;
import com.brasarix.createaccount.CreateAccountService;
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker;
import com.brasarix.database.SenseDatabase;
import com.brasarix.database.dao.DeviceStateDao;
import com.brasarix.database.dao.StickyTimelineItemDao;
import com.brasarix.date.DateUtil;
import com.brasarix.devices.DeviceControlRepository;
import com.brasarix.devices.DevicesService;
import com.brasarix.devices.DevicesServiceApiImpl;
import com.brasarix.devices.analytics.DevicesAnalyticsTracker;
import com.brasarix.devices.components.SenseDeviceToggleM3ViewModel;
import com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.electricityinfo.ElectricityInfoRepositoryImpl;
import com.brasarix.electricityinfo.ElectricityInfoService;
import com.brasarix.environment.db.SenseEnvironmentDatabase;
import com.brasarix.environment.db.dao.EnvironmentsDao;
import com.brasarix.environment.di.EnvironmentDbModule_ProvidesEnvironmentsDaoFactory;
import com.brasarix.environment.network.EnvironmentApiClient;
import com.brasarix.environment.repository.EnvironmentRepositoryImpl;
import com.brasarix.featureflags.FeatureFlagSettings;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.goals.GoalsRepositoryImpl;
import com.brasarix.goals.GoalsService;
import com.brasarix.goals.analytics.GoalsAnalyticsTracker;
import com.brasarix.goals.analytics.MeterSetupAnalyticsTracker;
import com.brasarix.meter.MeterApiLoggingInterceptor;
import com.brasarix.meter.MeterSetupRestService;
import com.brasarix.meter.ReveloMeterApiClientImpl;
import com.brasarix.meter.di.ConnectivityUtilModule;
import com.brasarix.meter.util.ConnectivityUtil;
import com.brasarix.meter.util.ConnectivityUtilImpl;
import com.brasarix.monitorfeatureflags.MonitorFeatureFlags;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepoImpl;
import com.brasarix.network.AccessTokenProviderImpl;
import com.brasarix.network.AccessTokenRefresherImpl;
import com.brasarix.network.Logger;
import com.brasarix.network.NetworkConfig;
import com.brasarix.network.SenseInterceptor;
import com.brasarix.network.ServiceGenerator;
import com.brasarix.network.TokenAuthenticator;
import com.brasarix.pushnotifications.PushNotificationManagerImpl;
import com.brasarix.settings.DataStoreSenseSettings;
import com.brasarix.settings.di.DataStoreModule;
import com.brasarix.setup.montior.RelayFlowLauncher;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.ota.StringOtaManager;
import com.brasarix.strings.ota.di.StringOtaManagerModule;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.legacy.ThemeUtil;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;
import com.brasarix.theme.legacy.view.SenseTextInputLayout_MembersInjector;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.view.SenseTextView_MembersInjector;
import com.brasarix.timeline.TimelineRepositoryImpl;
import com.brasarix.timeline.TimelineService;
import com.brasarix.utils.BuildVersionProvider;
import com.brasarix.utils.EncryptionManager;
import com.brasarix.utils.SenseVersion;
import com.brasarix.utils.usecase.GetAppName;
import com.brasarix.wattcheck.WattCheckRepositoryImpl;
import com.brasarix.wattcheck.WattCheckService;
import com.brasarix.wattcheck.analytics.WattCheckAnalyticsTracker;
import com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

/**
 * Root dependency container. The nested classes build the narrower components, each holding
 * references to its parents.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * Builds a ViewC for one View, passing along the singleton, retained and activity components it
   * was created with.
   */
  private static final class ViewCBuilder implements SenseApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null view throws right away instead of failing later when the component is built.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SenseApp_HiltComponents.ViewC build() {
      // build() throws if view() was never called. A ViewC cannot be built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component scoped to a single View. It injects the theme into the custom text views.
   */
  private static final class ViewCImpl extends SenseApp_HiltComponents.ViewC {
    /**
     * The theme is obtained from the module factory on each call rather than cached here. The same
     * instance that was passed in is returned.
     */
    private SenseTextInputLayout injectSenseTextInputLayout2(SenseTextInputLayout instance) {
      SenseTextInputLayout_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * The same as for SenseTextInputLayout: the theme is fetched per call and the given instance
     * is returned.
     */
    private SenseTextView injectSenseTextView2(SenseTextView instance) {
      SenseTextView_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }
  }

  /**
   * Application-wide component. The fields hold providers, and the private methods below build the
   * smaller objects on demand.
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

    /**
     * factoryProvider, factoryProvider2 and factoryProvider3 each hold a different Factory type.
     * The numeric suffix only keeps the names distinct.
     */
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

    /**
     * This is a second DataStore, typed to MonitorFeatureFlags. It is separate from the
     * Preferences store in providesDataStoreProvider.
     */
    private Provider<DataStore<MonitorFeatureFlags>> providesDataStoreProvider2;

    private Provider<DevicesService> providesDevicesServiceProvider;

    private Provider<ElectricityInfoService> providesElectricityInfoServiceProvider;

    private Provider<EnergySourcesRepositoryInterface> providesEnergySourcesRepositoryProvider;

    private Provider<FeatureFlags> providesFeatureFlagsProvider;

    private Provider<FeatureFlagSettings> providesFeatureFlagsSettingsProvider;

    private Provider<GoalsService> providesGoalsServiceProvider;

    /**
     * This field holds a MeterSetupRestService, not a GoalsService. Go by the declared type, not
     * the name, when wiring it.
     */
    private Provider<MeterSetupRestService> providesGoalsServiceProvider2;

    private Provider<Json> providesJsonProvider;

    private Provider<MsgPack> providesMsgPackProvider;

    private Provider<NotificationManagerCompat> providesNotificationManagerProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<RelayFlowLauncher> providesRelayFlowLauncherProvider;

    private Provider<Lifecycle> providesScarletApplicationLifecycleProvider;

    private Provider<Scarlet> providesScarletProvider;

    private Provider<SenseAnalytics> providesSenseAnalyticsProvider;

    private Provider<SenseDatabase> providesSenseDatabaseProvider;

    private Provider<SenseEnvironmentDatabase> providesSenseEnvironmentDatabaseProvider;

    private Provider<StringOtaManager> providesStringOtaManagerProvider;

    private Provider<TimelineService> providesTimelineServiceProvider;

    private Provider<WattCheckService> providesWattCheckServiceProvider;

    private Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

    private Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigSenseAnalyticsDestinationProvider;

    private Provider<ReveloMeterApiClientImpl> reveloMeterApiClientImplProvider;

    private Provider<SenseAnalyticsDispatcherImpl> senseAnalyticsDispatcherImplProvider;

    private Provider<SenseApiClientImpl> senseApiClientImplProvider;

    private Provider<SenseInterceptor> senseInterceptorProvider;

    private Provider<SensePerformanceManager> sensePerformanceManagerProvider;

    private Provider<SenseStringsConsumer> senseStringsConsumerProvider;

    private Provider<SenseStrings> senseStringsProvider;

    private Provider<SenseVersion> senseVersionProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<ServiceLifecycle> serviceLifecycleProvider;

    private Provider<SettingsAnalyticsTracker> settingsAnalyticsTrackerProvider;

    private Provider<ShowDeviceInBubbleView> showDeviceInBubbleViewProvider;

    private Provider<ThemeUtil> themeUtilProvider;

    private Provider<TimberAnalyticsTracker> timberAnalyticsTrackerProvider;

    private Provider<TimelineRepositoryImpl> timelineRepositoryImplProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<TrackNotificationPermissionChange> trackNotificationPermissionChangeProvider;

    private Provider<URLUtilImpl> uRLUtilImplProvider;

    private Provider<UsageRepository> usageRepositoryProvider;

    private Provider<UserSurveyManager> userSurveyManagerProvider;

    private Provider<WattCheckAnalyticsTracker> wattCheckAnalyticsTrackerProvider;

    private Provider<WattCheckRepositoryImpl> wattCheckRepositoryImplProvider;

    /**
     * The root component keeps a reference to itself under the same name that the nested builders
     * and components use for it.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final DataStoreModule dataStoreModule;

    private final ApplicationContextModule applicationContextModule;

    private final AmpliModule ampliModule;

    private final StringOtaManagerModule stringOtaManagerModule;

    private final ConnectivityUtilModule connectivityUtilModule;

    /**
     * Every provider field below starts out null. The two initialize passes have to run inside the
     * constructor, before any helper method calls get() on a provider, or that call throws a
     * NullPointerException.
     */
    private SingletonCImpl(AmpliModule ampliModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ConnectivityUtilModule connectivityUtilModuleParam, DataStoreModule dataStoreModuleParam,
        StringOtaManagerModule stringOtaManagerModuleParam) {
      // The modules are stored before initialize and initialize2 run, so these final fields are
      // already set while both passes execute.
      this.dataStoreModule = dataStoreModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.ampliModule = ampliModuleParam;
      this.stringOtaManagerModule = stringOtaManagerModuleParam;
      this.connectivityUtilModule = connectivityUtilModuleParam;

      // initialize always runs before initialize2. Both get the same module arguments that were
      // just stored in the fields.
      initialize(ampliModuleParam, applicationContextModuleParam, connectivityUtilModuleParam, dataStoreModuleParam, stringOtaManagerModuleParam);
      initialize2(ampliModuleParam, applicationContextModuleParam, connectivityUtilModuleParam, dataStoreModuleParam, stringOtaManagerModuleParam);
    }

    /**
     * A new Logger is built on every call. Only the settings object comes from the provider.
     */
    private Logger logger() {
      return new Logger(dataStoreSenseSettingsProvider.get());
    }

    /**
     * Uses the application context, not a View or Activity context, so the result is not tied to a
     * screen.
     */
    private LocalBroadcastManager localBroadcastManager() {
      return AndroidModule_ProvidesLocalBroadcastManagerFactory.providesLocalBroadcastManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new SendLocalBroadcast is built on each call, with the application context.
     */
    private SendLocalBroadcast sendLocalBroadcast() {
      return new SendLocalBroadcast(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps the Ampli instance from the provider. A new wrapper is built for each call.
     */
    private AmplitudeSenseAnalyticsDestination amplitudeSenseAnalyticsDestination() {
      return new AmplitudeSenseAnalyticsDestination(providesAmpliProvider.get());
    }

    /**
     * ImmutableSet keeps insertion order, drops elements that are equal to an earlier one, and
     * throws on a null element. A fresh Amplitude destination is built on every call, while the
     * remote-config destination comes from its provider.
     */
    private Set<SenseAnalyticsDestination> setOfSenseAnalyticsDestination() {
      return ImmutableSet.<SenseAnalyticsDestination>of(amplitudeSenseAnalyticsDestination(), remoteConfigSenseAnalyticsDestinationProvider.get());
    }

    /**
     * The device repository is handed to the module factory on every call, so no
     * DeviceControlRepository is kept here.
     */
    private DeviceControlRepository deviceControlRepository() {
      return DevicesModule_DeviceControlRepositoryFactory.deviceControlRepository(deviceRepositoryProvider.get());
    }

    /**
     * The eleven trackers go into the set in this exact order, which is also the set's iteration
     * order. If two providers return equal objects, the set holds only the first. A null from any
     * provider makes ImmutableSet.of throw.
     */
    private Set<SenseAnalyticsTracker> setOfSenseAnalyticsTracker() {
      return ImmutableSet.<SenseAnalyticsTracker>of(baseEventsTrackerProvider.get(), compareAnalyticsTrackerProvider.get(), consumerAppAnalyticsTrackerProvider.get(), dashboardAnalyticsTrackerProvider.get(), devicesAnalyticsTrackerProvider.get(), goalsAnalyticsTrackerProvider.get(), meterSetupAnalyticsTrackerProvider.get(), ohmConnectAnalyticsTrackerProvider.get(), timberAnalyticsTrackerProvider.get(), settingsAnalyticsTrackerProvider.get(), wattCheckAnalyticsTrackerProvider.get());
    }

    /**
     * The DAO is taken from whatever database the environment-database provider returns on this
     * call.
     */
    private EnvironmentsDao environmentsDao() {
      return EnvironmentDbModule_ProvidesEnvironmentsDaoFactory.providesEnvironmentsDao(providesSenseEnvironmentDatabaseProvider.get());
    }

    /**
     * The sticky-timeline DAO and the device-state DAO below both come from the same SenseDatabase
     * provider.
     */
    private StickyTimelineItemDao stickyTimelineItemDao() {
      return DataModule_ProvidesStickyTimelineItemDaoFactory.providesStickyTimelineItemDao(providesSenseDatabaseProvider.get());
    }

    private DeviceStateDao deviceStateDao() {
      return DataModule_ProvidesDeviceStateDaoFactory.providesDeviceStateDao(providesSenseDatabaseProvider.get());
    }

    /**
     * DrawableUtil is given the application context, so any resources it loads follow the app
     * configuration rather than an activity's.
     */
    private DrawableUtil drawableUtil() {
      return DrawableModule_DrawableUtilFactory.drawableUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new ConnectivityUtilImpl is built on every call, with the application context.
     */
    private ConnectivityUtilImpl connectivityUtilImpl() {
      return new ConnectivityUtilImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  }
}
