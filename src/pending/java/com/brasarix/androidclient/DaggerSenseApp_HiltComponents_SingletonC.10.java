package com.brasarix.androidclient;

import android.app.Service;
import android.media.AudioManager;
import androidx.fragment.app.Fragment;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.brasarix.analytics.SenseAnalyticsFragment;
import com.brasarix.androidclient.ui.MainFragment;
import com.brasarix.androidclient.ui.access.ForgotPasswordFragment;
import com.brasarix.androidclient.ui.access.LoginFragment;
import com.brasarix.androidclient.ui.access.StartLoginChooserFragment;
import com.brasarix.androidclient.ui.access.mfa.MFAFragment;
import com.brasarix.androidclient.ui.common.LabsFragment;
import com.brasarix.androidclient.ui.common.LearnFragment;
import com.brasarix.androidclient.ui.common.WebAuthFragment;
import com.brasarix.androidclient.ui.dashboard.DashboardFragment;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityFragment;
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragment;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsFragment;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewFragment;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesFragment;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.settings.FirmwareSettingsFragment;
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.EnrollmentCompleteFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectDataSharingFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectStepsFragment;
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingFragment;
import com.brasarix.androidclient.ui.devices.DevicesFragment;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListFragment;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchFragment;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationFragment;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsFragment;
import com.brasarix.androidclient.ui.devices.detail.timeline.DeviceTimelineFragment;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameFragment;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceNotificationsEditFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.MinimumOnOffDurationFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.StandbyOnThresholdFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayViewModel;
import com.brasarix.androidclient.useCase.AreNotificationsEnabled;
import com.brasarix.androidclient.useCase.EnableDebugMode;
import com.brasarix.androidclient.useCase.device.HideAlwaysOnNDICard;
import com.brasarix.androidclient.useCase.device.HidePartnerExtraCard;
import com.brasarix.androidclient.useCase.device.HidePeerNamesCard;
import com.brasarix.androidclient.useCase.device.HideSupersedeCard;
import com.brasarix.androidclient.useCase.device.IsAlwaysOnNDICardHiddenByUser;
import com.brasarix.androidclient.useCase.device.IsCommunityNameCardVisible;
import com.brasarix.androidclient.useCase.device.IsDeviceDeletable;
import com.brasarix.androidclient.useCase.device.IsPartnerCardHiddenByUser;
import com.brasarix.androidclient.useCase.device.IsSupersedeCardVisible;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.util.DrawableUtilWrapper;
import com.brasarix.audio.di.modules.AudioManagerModule_ProvidesAudioManagerFactory;
import com.brasarix.audio.usecase.CreateMediaPlayer;
import com.brasarix.barcode.MLKitBarcodeAnalyser;
import com.brasarix.goals.GoalEditViewModel;
import com.brasarix.wattcheck.WattCheckRepositoryModule_ProvidesWattCheckServiceFactory;
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dependency graph for the app, with one nested implementation per scope. Each child scope keeps a
 * reference to its parent scopes' implementations and reads shared bindings through them.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {

  /**
   * Root scope, which lives as long as the application. Providers held here hand out the app-wide
   * instances that services and fragments reuse.
   */
  private static final class SingletonCImpl extends SenseApp_HiltComponents.SingletonC {
    /**
     * Self reference under the same field name the child scopes use, so an expression like
     * singletonCImpl.xProvider reads the same way everywhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings, told apart by an integer id. The id is fixed when
     * the provider is created and never changes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      /**
       * The cast to T is unchecked. It only holds because each id is always paired with a field of
       * the matching Provider type; pairing an id with the wrong field fails later with a
       * ClassCastException at the caller.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Provider ids are grouped in blocks of 100, one getter per block.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          // An id with no block, such as a negative id or 200 and above, fails fast instead of
          // returning null.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 199. Only 100 is wired here, and every other id in this block throws.
       */
      private T get1() {
        switch (id) {
          case 100:
          // The service generator is looked up on each get() rather than captured when the
          // provider is created. The field therefore only has to be set before the first call, not
          // before this provider is built.
          return (T) WattCheckRepositoryModule_ProvidesWattCheckServiceFactory.providesWattCheckService(singletonCImpl.serviceGeneratorProvider.get());
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for one Android Service instance. It holds no cached providers of its own and pulls
   * every dependency from the root scope.
   */
  private static final class ServiceCImpl extends SenseApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Interface entry point. It delegates and drops the returned instance.
     */
    @Override
    public void injectSenseFirebaseMessagingService(SenseFirebaseMessagingService arg0) {
      injectSenseFirebaseMessagingService2(arg0);
    }

    /**
     * Sets the injected members on an already constructed service. Each value comes from a
     * root-scope provider, so scoped bindings are shared with the rest of the app rather than
     * created per service. The same instance is returned.
     */
    private SenseFirebaseMessagingService injectSenseFirebaseMessagingService2(
        SenseFirebaseMessagingService instance) {
      SenseFirebaseMessagingService_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      SenseFirebaseMessagingService_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      SenseFirebaseMessagingService_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SenseFirebaseMessagingService_MembersInjector.injectAccountServiceApi(instance, singletonCImpl.accountServiceApiImplProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Service before the scope is built. One builder produces one ServiceCImpl.
   */
  private static final class ServiceCBuilder implements SenseApp_HiltComponents.ServiceC.Builder {
    private Service service;
    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected here, at the setter, rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SenseApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, so a ServiceCImpl is never
      // built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Scope for one Fragment. Bindings that need caching are held in providers set up by initialize;
   * the rest are built fresh on every request by the private factory methods below.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    private Provider<DeviceDetailViewModel.Factory> factoryProvider;
    private Provider<ProgressiveDeviceDetailSettingsViewModel.Factory> factoryProvider2;
    private Provider<DeviceEditManageViewModel.Factory> factoryProvider3;
    private Provider<GoalEditViewModel.GoalEditViewModelFactory> goalEditViewModelFactoryProvider;
    private Provider<MLKitBarcodeAnalyser> mLKitBarcodeAnalyserProvider;
    private Provider<BarcodeScanner> provideBarcodeScannerProvider;
    private Provider<RelaySetupViewModelFactory> relaySetupViewModelFactoryProvider;
    private Provider<WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory> wiserControlRelayViewModelFactoryProvider;
    /**
     * Self reference passed into this scope's switching providers, so they can reach its other
     * provider fields when get() is called.
     */
    private final FragmentCImpl fragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * The parent scope fields are assigned before initialize runs. The providers created there
     * receive these references, and would hold nulls if the order were swapped.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      initialize(fragmentParam);
    }

    /**
     * Unscoped: every call builds a new NavigateToMyHome, though its dependencies are the shared
     * root-scope instances.
     */
    private NavigateToMyHome navigateToMyHome() {
      return new NavigateToMyHome(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());
    }

    private EnableDebugMode enableDebugMode() {
      return new EnableDebugMode(singletonCImpl.appSettingsProvider.get(), singletonCImpl.providesFeatureFlagsProvider.get(), singletonCImpl.remoteConfigSenseAnalyticsDestinationProvider.get());
    }

    /**
     * The context is the application context, not the fragment, so the wrapper does not hold on to
     * the fragment's lifetime.
     */
    private DrawableUtilWrapper drawableUtilWrapper() {
      return new DrawableUtilWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreSenseSettingsProvider.get());
    }

    /**
     * A new lookup on every call, with nothing cached in this scope. createMediaPlayer triggers
     * one lookup per media player it builds.
     */
    private AudioManager audioManager() {
      return AudioManagerModule_ProvidesAudioManagerFactory.providesAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CreateMediaPlayer createMediaPlayer() {
      return new CreateMediaPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), audioManager());
    }

    /**
     * Every Hide*, Is* and similar use case below is created per call. Each one obtains the DAO
     * through the root scope's deviceStateDao() at that moment.
     */
    private HideAlwaysOnNDICard hideAlwaysOnNDICard() {
      return new HideAlwaysOnNDICard(singletonCImpl.deviceStateDao(), singletonCImpl.accountManagerImplProvider.get());
    }

    private HidePartnerExtraCard hidePartnerExtraCard() {
      return new HidePartnerExtraCard(singletonCImpl.deviceStateDao(), singletonCImpl.accountManagerImplProvider.get());
    }

    private HidePeerNamesCard hidePeerNamesCard() {
      return new HidePeerNamesCard(singletonCImpl.deviceStateDao(), singletonCImpl.accountManagerImplProvider.get());
    }

    private HideSupersedeCard hideSupersedeCard() {
      return new HideSupersedeCard(singletonCImpl.deviceStateDao(), singletonCImpl.accountManagerImplProvider.get());
    }

    /**
     * The read-only checks take only the DAO. The Hide* use cases above also take the account
     * manager.
     */
    private IsPartnerCardHiddenByUser isPartnerCardHiddenByUser() {
      return new IsPartnerCardHiddenByUser(singletonCImpl.deviceStateDao());
    }

    private IsAlwaysOnNDICardHiddenByUser isAlwaysOnNDICardHiddenByUser() {
      return new IsAlwaysOnNDICardHiddenByUser(singletonCImpl.deviceStateDao());
    }

    private IsSupersedeCardVisible isSupersedeCardVisible() {
      return new IsSupersedeCardVisible(singletonCImpl.deviceStateDao());
    }

    private IsCommunityNameCardVisible isCommunityNameCardVisible() {
      return new IsCommunityNameCardVisible(singletonCImpl.deviceStateDao());
    }

    private AreNotificationsEnabled areNotificationsEnabled() {
      return new AreNotificationsEnabled(singletonCImpl.providesNotificationManagerProvider.get());
    }

    private IsDeviceDeletable isDeviceDeletable() {
      return new IsDeviceDeletable(singletonCImpl.monitorFeatureRepoImplProvider.get());
    }

    /**
     * SingleCheck caches the first value but does not lock, so concurrent first calls may build
     * more than one instance. DoubleCheck locks and guarantees a single instance per fragment
     * scope. The trailing int is the binding id, not a position: the scanner's id 5 is registered
     * before the analyser's id 4.
     */
    private void initialize(final Fragment fragmentParam) {
      // Factories are cached once per fragment scope after their first use, not per injection.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.wiserControlRelayViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      // The barcode scanner and its analyser are the only DoubleCheck bindings here. Each fragment
      // scope therefore gets exactly one scanner and one analyser, even under concurrent access.
      this.provideBarcodeScannerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.mLKitBarcodeAnalyserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.relaySetupViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.goalEditViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
    }

    /**
     * Every inject* override below forwards to a private variant of the same name ending in 2,
     * which sets the fragment's members and returns it. The return value is dropped here.
     */
    @Override
    public void injectSenseAnalyticsFragment(SenseAnalyticsFragment arg0) {
      injectSenseAnalyticsFragment2(arg0);
    }

    @Override
    public void injectMainFragment(MainFragment arg0) {
      injectMainFragment2(arg0);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment arg0) {
      injectForgotPasswordFragment2(arg0);
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    @Override
    public void injectStartLoginChooserFragment(StartLoginChooserFragment arg0) {
      injectStartLoginChooserFragment2(arg0);
    }

    @Override
    public void injectMFAFragment(MFAFragment arg0) {
      injectMFAFragment2(arg0);
    }

    @Override
    public void injectLabsFragment(LabsFragment arg0) {
      injectLabsFragment2(arg0);
    }

    @Override
    public void injectLearnFragment(LearnFragment arg0) {
      injectLearnFragment2(arg0);
    }

    @Override
    public void injectWebAuthFragment(WebAuthFragment arg0) {
      injectWebAuthFragment2(arg0);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment arg0) {
      injectDashboardFragment2(arg0);
    }

    @Override
    public void injectCarbonIntensityFragment(CarbonIntensityFragment arg0) {
      injectCarbonIntensityFragment2(arg0);
    }

    @Override
    public void injectCompareFragment(CompareFragment arg0) {
      injectCompareFragment2(arg0);
    }

    @Override
    public void injectPanelSettingsFragment(PanelSettingsFragment arg0) {
      injectPanelSettingsFragment2(arg0);
    }

    @Override
    public void injectPanelViewFragment(PanelViewFragment arg0) {
      injectPanelViewFragment2(arg0);
    }

    @Override
    public void injectFirmwareUpdatesFragment(FirmwareUpdatesFragment arg0) {
      injectFirmwareUpdatesFragment2(arg0);
    }

    @Override
    public void injectFirmwareSettingsFragment(FirmwareSettingsFragment arg0) {
      injectFirmwareSettingsFragment2(arg0);
    }

    @Override
    public void injectRelayHistoryFragment(RelayHistoryFragment arg0) {
      injectRelayHistoryFragment2(arg0);
    }

    @Override
    public void injectEnrollmentCompleteFragment(EnrollmentCompleteFragment arg0) {
      injectEnrollmentCompleteFragment2(arg0);
    }

    @Override
    public void injectOhmConnectAuthFragment(OhmConnectAuthFragment arg0) {
      injectOhmConnectAuthFragment2(arg0);
    }

    @Override
    public void injectOhmConnectDataSharingFragment(OhmConnectDataSharingFragment arg0) {
      injectOhmConnectDataSharingFragment2(arg0);
    }

    @Override
    public void injectOhmConnectManageWebFragment(OhmConnectManageWebFragment arg0) {
      injectOhmConnectManageWebFragment2(arg0);
    }

    @Override
    public void injectOhmConnectStepsFragment(OhmConnectStepsFragment arg0) {
      injectOhmConnectStepsFragment2(arg0);
    }

    @Override
    public void injectUsageFragment(UsageFragment arg0) {
      injectUsageFragment2(arg0);
    }

    @Override
    public void injectWattCheckFlowFragment(WattCheckFlowFragment arg0) {
      injectWattCheckFlowFragment2(arg0);
    }

    @Override
    public void injectWattCheckOverviewFragment(WattCheckOverviewFragment arg0) {
      injectWattCheckOverviewFragment2(arg0);
    }

    @Override
    public void injectWattCheckWhatAreYouCheckingFragment(WattCheckWhatAreYouCheckingFragment arg0) {
      injectWattCheckWhatAreYouCheckingFragment2(arg0);
    }

    @Override
    public void injectDevicesFragment(DevicesFragment arg0) {
      injectDevicesFragment2(arg0);
    }

    @Override
    public void injectAlwaysOnDeviceListFragment(AlwaysOnDeviceListFragment arg0) {
      injectAlwaysOnDeviceListFragment2(arg0);
    }

    @Override
    public void injectAlwaysOnDeviceSearchFragment(AlwaysOnDeviceSearchFragment arg0) {
      injectAlwaysOnDeviceSearchFragment2(arg0);
    }

    @Override
    public void injectAlwaysOnDeviceInformationFragment(
        AlwaysOnDeviceInformationFragment arg0) {
      injectAlwaysOnDeviceInformationFragment2(arg0);
    }

    @Override
    public void injectDeviceDetailFragment(DeviceDetailFragment arg0) {
      injectDeviceDetailFragment2(arg0);
    }

    @Override
    public void injectDeviceDetailStatsFragment(DeviceDetailStatsFragment arg0) {
      injectDeviceDetailStatsFragment2(arg0);
    }

    @Override
    public void injectDeviceTimelineFragment(DeviceTimelineFragment arg0) {
      injectDeviceTimelineFragment2(arg0);
    }

    @Override
    public void injectDeviceEditFragment(DeviceEditFragment arg0) {
      injectDeviceEditFragment2(arg0);
    }

    @Override
    public void injectProgressiveDeviceDetailSettingsFragment(
        ProgressiveDeviceDetailSettingsFragment arg0) {
      injectProgressiveDeviceDetailSettingsFragment2(arg0);
    }

    @Override
    public void injectBatterySettingsFragment(BatterySettingsFragment arg0) {
      injectBatterySettingsFragment2(arg0);
    }

    @Override
    public void injectSupersedeIdentifyFragment(SupersedeIdentifyFragment arg0) {
      injectSupersedeIdentifyFragment2(arg0);
    }

    @Override
    public void injectDeviceEditDetailsFragment(DeviceEditDetailsFragment arg0) {
      injectDeviceEditDetailsFragment2(arg0);
    }

    @Override
    public void injectDeviceEditNameFragment(DeviceEditNameFragment arg0) {
      injectDeviceEditNameFragment2(arg0);
    }

    @Override
    public void injectUserDeviceTypeSelectionFragment(UserDeviceTypeSelectionFragment arg0) {
      injectUserDeviceTypeSelectionFragment2(arg0);
    }

    @Override
    public void injectDeviceEditManageFragment(DeviceEditManageFragment arg0) {
      injectDeviceEditManageFragment2(arg0);
    }

    @Override
    public void injectDeviceNotificationsEditFragment(DeviceNotificationsEditFragment arg0) {
      injectDeviceNotificationsEditFragment2(arg0);
    }

    @Override
    public void injectMinimumOnOffDurationFragment(MinimumOnOffDurationFragment arg0) {
      injectMinimumOnOffDurationFragment2(arg0);
    }

    @Override
    public void injectStandbyOnThresholdFragment(StandbyOnThresholdFragment arg0) {
      injectStandbyOnThresholdFragment2(arg0);
    }

    @Override
    public void injectDeviceMergeFragment(DeviceMergeFragment arg0) {
      injectDeviceMergeFragment2(arg0);
    }
  }

}
