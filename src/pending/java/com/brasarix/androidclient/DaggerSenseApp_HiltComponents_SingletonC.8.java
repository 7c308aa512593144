package com.brasarix.androidclient;

import com.google.common.collect.ImmutableSet;
import com.brasarix.account.AccountManager;
import com.brasarix.analytics.AmpliModule;
import com.brasarix.androidclient.iterable.IterableWrapper;
import com.brasarix.androidclient.repositories.AccountManagerImpl;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.SensePerformanceManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.devices.components.SenseDeviceToggleM3ViewModel;
import com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel;
import com.brasarix.featureflags.FeatureFlagSettings;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled;
import com.brasarix.meter.di.ConnectivityUtilModule;
import com.brasarix.pushnotifications.PushNotificationManagerImpl;
import com.brasarix.settings.DataStoreSenseSettings;
import com.brasarix.settings.di.DataStoreModule;
import com.brasarix.setup.montior.RelayFlowLauncher;
import com.brasarix.strings.ota.StringOtaManager;
import com.brasarix.strings.ota.di.StringOtaManagerModule;
import com.brasarix.theme.legacy.ThemeUtil;
import com.brasarix.wattcheck.WattCheckRepositoryImpl;
import com.brasarix.wattcheck.WattCheckService;
import com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerSenseApp_HiltComponents_SingletonC {

  /**
   * Application-wide graph: bindings held behind DoubleCheck are built at most once and then
   * shared by every caller of this component.
   */
  private static final class SingletonCImpl extends SenseApp_HiltComponents.SingletonC {
    /**
     * Passed to each SwitchingProvider so a provider's get() can reach sibling providers on this
     * same component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AccountManagerImpl> accountManagerImplProvider;

    private Provider<AnnotationRepository> annotationRepositoryProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<DataStoreSenseSettings> dataStoreSenseSettingsProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<GoalsRepository> goalsRepositoryProvider;

    private Provider<IterableWrapper> iterableWrapperProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<FeatureFlags> providesFeatureFlagsProvider;

    private Provider<FeatureFlagSettings> providesFeatureFlagsSettingsProvider;

    private Provider<RelayFlowLauncher> providesRelayFlowLauncherProvider;

    private Provider<SenseAnalytics> providesSenseAnalyticsProvider;

    private Provider<StringOtaManager> providesStringOtaManagerProvider;

    private Provider<WattCheckService> providesWattCheckServiceProvider;

    private Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

    private Provider<SensePerformanceManager> sensePerformanceManagerProvider;

    private Provider<SenseDeviceToggleM3ViewModel.Factory> factoryProvider;

    private Provider<ThemeUtil> themeUtilProvider;

    private Provider<UsageRepository> usageRepositoryProvider;

    private Provider<UsageCardStatsViewModel.Factory> factoryProvider2;

    private Provider<WattCheckRepositoryImpl> wattCheckRepositoryImplProvider;

    private Provider<WattDurationCostCardViewModel.Factory> factoryProvider3;

    private void initialize2(final AmpliModule ampliModule,
        final ApplicationContextModule applicationContextModuleParam,
        final ConnectivityUtilModule connectivityUtilModule, final DataStoreModule dataStoreModule,
        final StringOtaManagerModule stringOtaManagerModule) {
      // DoubleCheck makes each provider lazy and memoizing: nothing is built here, and the first
      // get() creates the instance under double-checked locking, so concurrent first calls still
      // yield one object.
      this.providesRelayFlowLauncherProvider = DoubleCheck.provider(new SwitchingProvider<RelayFlowLauncher>(singletonCImpl, 98));
      this.providesWattCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider<WattCheckService>(singletonCImpl, 100));
      // The number is this binding's key in SwitchingProvider.get(), so it must stay unique and
      // match that switch; it need not follow field order.
      this.wattCheckRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WattCheckRepositoryImpl>(singletonCImpl, 99));
    }

    @Override
    public void injectSenseApp(SenseApp senseApp) {
      injectSenseApp2(senseApp);
    }

    @Override
    public void injectSystemBroadcastReceiver(SystemBroadcastReceiver systemBroadcastReceiver) {
      injectSystemBroadcastReceiver2(systemBroadcastReceiver);
    }

    @Override
    public AccountManager getAccountManager() {
      return accountManagerImplProvider.get();
    }

    @Override
    public SenseDeviceToggleM3ViewModel.Factory senseDeviceToggleViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public UsageCardStatsViewModel.Factory usageCardStatsViewModelFactory() {
      return factoryProvider2.get();
    }

    @Override
    public IsRemoteFeatureFlagEnabled getIsRemoteFeatureFlag() {
      // Not memoized: every call returns a new use case, but the flags and settings it wraps come
      // from the shared providers.
      return new IsRemoteFeatureFlagEnabled(providesFeatureFlagsProvider.get(),
          providesFeatureFlagsSettingsProvider.get());
    }

    @Override
    public WattDurationCostCardViewModel.Factory wattDurationCostCardViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: nothing contributes a value, so the default fragment context behaviour applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call; it holds this component so child components resolve their
      // parents' bindings from it.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Assigns fields on an instance that already exists. Each get() may construct its dependency
     * on first use, so this call can trigger that work in the order listed. Returns the same
     * instance it was given.
     */
    private SenseApp injectSenseApp2(SenseApp instance) {
      SenseApp_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerImplProvider.get());
      SenseApp_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
      SenseApp_MembersInjector.injectAccountManager(instance, accountManagerImplProvider.get());
      SenseApp_MembersInjector.injectAnnotationRepository(instance, annotationRepositoryProvider.get());
      SenseApp_MembersInjector.injectSensePerformanceManager(instance, sensePerformanceManagerProvider.get());
      SenseApp_MembersInjector.injectUsageRepository(instance, usageRepositoryProvider.get());
      SenseApp_MembersInjector.injectGoalsRepository(instance, goalsRepositoryProvider.get());
      SenseApp_MembersInjector.injectSenseAnalytics(instance, providesSenseAnalyticsProvider.get());
      SenseApp_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
      SenseApp_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
      SenseApp_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
      SenseApp_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
      SenseApp_MembersInjector.injectStringOtaManager(instance, providesStringOtaManagerProvider.get());
      SenseApp_MembersInjector.injectSenseSettings(instance, dataStoreSenseSettingsProvider.get());
      SenseApp_MembersInjector.injectIterable(instance, iterableWrapperProvider.get());
      return instance;
    }

    /**
     * Field injection for the receiver; it gets the same provider outputs that SenseApp receives.
     */
    private SystemBroadcastReceiver injectSystemBroadcastReceiver2(
        SystemBroadcastReceiver instance) {
      SystemBroadcastReceiver_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerImplProvider.get());
      SystemBroadcastReceiver_MembersInjector.injectSenseAnalytics(instance, providesSenseAnalyticsProvider.get());
      return instance;
    }

    /**
     * One class stands in for many providers: the id picks which binding get() builds, which
     * avoids a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id the switch does not handle throws AssertionError carrying the id, so a wrong or
        // stale id fails at the first get() rather than returning null.
        switch (id) {
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
