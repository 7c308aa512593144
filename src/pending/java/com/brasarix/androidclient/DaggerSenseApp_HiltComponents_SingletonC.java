package com.brasarix.androidclient;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.brasarix.androidclient.network.http.features.deviceinventory.DeviceInventoryApiClient;
import com.brasarix.androidclient.ui.access.ForgotPasswordViewModel;
import com.brasarix.androidclient.ui.access.mfa.MFAViewModel;
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel;
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy;
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewViewModel;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebViewModel;
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel;
import com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel;
import com.brasarix.androidclient.ui.now.SenseCoverViewModel;
import com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel;
import com.brasarix.androidclient.ui.settings.SettingsViewModel;
import com.brasarix.androidclient.ui.settings.SupportSettingsViewModel;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsViewModel;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel;
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel;
import com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel;
import com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel;
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel;
import com.brasarix.androidclient.ui.settings.myhome.MyHomeViewModel;
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel;
import com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsViewModel;
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel;
import com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel;
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel;
import com.brasarix.androidclient.useCase.EnableDebugMode;
import com.brasarix.androidclient.useCase.IntegrationDeletedBroadcasts;
import com.brasarix.androidclient.useCase.SaveDeviceInventorySurvey;
import com.brasarix.androidclient.useCase.SetApiEnvironment;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.createaccount.CreateAccountViewModel;
import com.brasarix.datasharing.DataSharingSettingsViewModel;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabledAsync;
import com.brasarix.fragment.BaseViewModel;
import com.brasarix.goals.GoalsViewModel;
import com.brasarix.meter.LandisAndGyrConnectionTestUploaderImpl;
import com.brasarix.setup.meter.MeterSetupViewModel;
import com.brasarix.setup.montior.SetupViewModel;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIOCoroutineScopeFactory;
import com.brasarix.utils.usecase.CanHandleURL;
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel;
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the component types as nested classes. The private constructor means it is never
 * instantiated, so the only entry point is builder().
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  private DaggerSenseApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so separate callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One component per view inside a fragment. It keeps references to every enclosing scope
   * (singleton, retained activity, activity, fragment) so bindings can reach any of them.
   */
  private static final class ViewWithFragmentCImpl extends SenseApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference, kept alongside the parent references so this component can be handed on like
     * any other scope.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The enclosing scopes are taken as they are passed. The view arrives through viewParam.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required input, the View, before a ViewWithFragmentCImpl can be created. The
   * four parent scopes are fixed when the builder is constructed.
   */
  private static final class ViewWithFragmentCBuilder implements SenseApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Fails with NullPointerException as soon as a null view is passed, rather than later in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SenseApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called. Without this check, build() would
      // go on with a null view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every build() call creates a new component, even when the same builder and view are
      // reused.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One component per ViewModel creation. It is bound to that ViewModel's SavedStateHandle and
   * ViewModelLifecycle, so each instance gets its own providers.
   */
  private static final class ViewModelCImpl extends SenseApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept per instance so bindings can read state saved for this particular ViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because they are assigned in initialize() rather than
     * where they are declared. They are null until initialize() has run.
     */
    private Provider<AboutPartnerSettingsViewModel> aboutPartnerSettingsViewModelProvider;

    private Provider<AboutSchneiderSettingsViewModel> aboutSchneiderSettingsViewModelProvider;

    private Provider<AboutSenseSettingsViewModel> aboutSenseSettingsViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<AlwaysOnDeviceInformationViewModel> alwaysOnDeviceInformationViewModelProvider;

    private Provider<AlwaysOnDeviceListViewModel> alwaysOnDeviceListViewModelProvider;

    private Provider<AlwaysOnDeviceSearchViewModel> alwaysOnDeviceSearchViewModelProvider;

    private Provider<AppearanceSettingsViewModel> appearanceSettingsViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<BatterySettingsViewModel> batterySettingsViewModelProvider;

    private Provider<CarbonIntensityViewModel> carbonIntensityViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CompareViewModel> compareViewModelProvider;

    private Provider<ConnectedDevicesViewModel> connectedDevicesViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<DashboardCumulativeUsageCardViewModelLegacy> dashboardCumulativeUsageCardViewModelLegacyProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DataSharingSettingsViewModel> dataSharingSettingsViewModelProvider;

    private Provider<DebugFeatureFlagsViewModel> debugFeatureFlagsViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<DebugSupportViewModel> debugSupportViewModelProvider;

    private Provider<DeviceDetailStatsViewModel> deviceDetailStatsViewModelProvider;

    private Provider<DeviceEditViewModel> deviceEditViewModelProvider;

    /**
     * Declared here rather than on singletonCImpl, so each ViewModelCImpl has its own
     * DeviceInventoryApiClient provider.
     */
    private Provider<DeviceInventoryApiClient> deviceInventoryApiClientProvider;

    private Provider<DeviceInventorySurveyViewModel> deviceInventorySurveyViewModelProvider;

    private Provider<DeviceMergeViewModel> deviceMergeViewModelProvider;

    private Provider<EcobeeThermostatViewModel> ecobeeThermostatViewModelProvider;

    private Provider<ElectricityInfoViewModel> electricityInfoViewModelProvider;

    private Provider<EstimatedWattageViewModel> estimatedWattageViewModelProvider;

    private Provider<FirmwareSettingsViewModel> firmwareSettingsViewModelProvider;

    private Provider<FirmwareUpdatesViewModel> firmwareUpdatesViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GoalsViewModel> goalsViewModelProvider;

    private Provider<HueViewModel> hueViewModelProvider;

    private Provider<MFACodeViewModel> mFACodeViewModelProvider;

    private Provider<MFASetupViewModel> mFASetupViewModelProvider;

    private Provider<MFAViewModel> mFAViewModelProvider;

    private Provider<MeterSetupViewModel> meterSetupViewModelProvider;

    private Provider<MyHomeViewModel> myHomeViewModelProvider;

    private Provider<NetworkDeviceIdentificationViewModel> networkDeviceIdentificationViewModelProvider;

    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<OhmConnectAuthViewModel> ohmConnectAuthViewModelProvider;

    private Provider<OhmConnectManageWebViewModel> ohmConnectManageWebViewModelProvider;

    private Provider<PanelSettingsViewModel> panelSettingsViewModelProvider;

    private Provider<PanelViewViewModel> panelViewViewModelProvider;

    private Provider<PeakAlertViewModel> peakAlertViewModelProvider;

    private Provider<RelayCodeScanningViewModel> relayCodeScanningViewModelProvider;

    private Provider<RelayPairingInstructionsViewModel> relayPairingInstructionsViewModelProvider;

    private Provider<SecuritySettingsViewModel> securitySettingsViewModelProvider;

    private Provider<SenseCoverViewModel> senseCoverViewModelProvider;

    private Provider<SetBillingCycleStartViewModel> setBillingCycleStartViewModelProvider;

    private Provider<SetElectricityCostViewModel> setElectricityCostViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SetupViewModel> setupViewModelProvider;

    private Provider<SolarGridThresholdViewModel> solarGridThresholdViewModelProvider;

    private Provider<SolarSellBackRateViewModel> solarSellBackRateViewModelProvider;

    private Provider<SolarSettingsViewModel> solarSettingsViewModelProvider;

    private Provider<SolarSpecsEditViewModel> solarSpecsEditViewModelProvider;

    private Provider<SupportSettingsViewModel> supportSettingsViewModelProvider;

    private Provider<SystemSettingsViewModel> systemSettingsViewModelProvider;

    private Provider<TPLinkViewModel> tPLinkViewModelProvider;

    private Provider<UsageViewModel> usageViewModelProvider;

    private Provider<UserDeviceTypeSelectionViewModel> userDeviceTypeSelectionViewModelProvider;

    private Provider<WalkthroughViewModel> walkthroughViewModelProvider;

    private Provider<WattCheckFlowViewModel> wattCheckFlowViewModelProvider;

    private Provider<WattCheckOverviewViewModel> wattCheckOverviewViewModelProvider;

    private Provider<WattCheckWhatAreYouCheckingViewModel> wattCheckWhatAreYouCheckingViewModelProvider;

    private Provider<WemoViewModel> wemoViewModelProvider;

    private Provider<WiserHomeDevicesViewModel> wiserHomeDevicesViewModelProvider;

    /**
     * savedStateHandleParam is both stored and passed to initialize(). viewModelLifecycleParam is
     * used only by initialize().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs after singletonCImpl, activityRetainedCImpl and savedStateHandle are assigned, so
      // anything initialize() reads from them is already set. Providers such as
      // deviceInventoryApiClientProvider only become usable after this call.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new EnableDebugMode on every call. Only the arguments come from singletonCImpl's
     * providers.
     */
    private EnableDebugMode enableDebugMode() {
      return new EnableDebugMode(singletonCImpl.appSettingsProvider.get(), singletonCImpl.providesFeatureFlagsProvider.get(), singletonCImpl.remoteConfigSenseAnalyticsDestinationProvider.get());
    }

    /**
     * A new instance on every call. It takes the same two arguments as navigateToSurvey(): the
     * account manager and the analytics provider.
     */
    private NavigateToMyHome navigateToMyHome() {
      return new NavigateToMyHome(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());
    }

    /**
     * Takes the application Context from applicationContextModule, not an activity, so the
     * instance does not depend on any single screen's lifetime.
     */
    private IntegrationDeletedBroadcasts integrationDeletedBroadcasts() {
      return new IntegrationDeletedBroadcasts(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new instance per call, built from the feature-flag provider and the feature-flag settings
     * provider of singletonCImpl.
     */
    private IsRemoteFeatureFlagEnabledAsync isRemoteFeatureFlagEnabledAsync() {
      return new IsRemoteFeatureFlagEnabledAsync(singletonCImpl.providesFeatureFlagsProvider.get(), singletonCImpl.providesFeatureFlagsSettingsProvider.get());
    }

    /**
     * Same arguments as navigateToMyHome(), but a separate type with its own instance per call.
     */
    private NavigateToSurvey navigateToSurvey() {
      return new NavigateToSurvey(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());
    }

    /**
     * A new instance per call. Its arguments come from singletonCImpl's settings-store,
     * analytics-destination and feature-flag providers.
     */
    private SetApiEnvironment setApiEnvironment() {
      return new SetApiEnvironment(singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.remoteConfigSenseAnalyticsDestinationProvider.get(), singletonCImpl.providesFeatureFlagsProvider.get());
    }

    /**
     * Mixes scopes: deviceInventoryApiClientProvider belongs to this ViewModelCImpl, while the
     * other three arguments come from singletonCImpl. It must not be called before initialize()
     * has assigned that provider.
     */
    private SaveDeviceInventorySurvey saveDeviceInventorySurvey() {
      return new SaveDeviceInventorySurvey(deviceInventoryApiClientProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());
    }

    /**
     * Like integrationDeletedBroadcasts(), this uses the application Context, so the check does
     * not depend on an activity.
     */
    private CanHandleURL canHandleURL() {
      return new CanHandleURL(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The coroutine scope comes from a direct static factory call, not from a provider field. Each
     * call receives whatever providesIOCoroutineScope() returns at that moment.
     */
    private LandisAndGyrConnectionTestUploaderImpl landisAndGyrConnectionTestUploaderImpl() {
      // Uses providesGoalsServiceProvider2, which is a different field from any other
      // goals-service provider on singletonCImpl.
      return new LandisAndGyrConnectionTestUploaderImpl(singletonCImpl.providesGoalsServiceProvider2.get(), singletonCImpl.providesJsonProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());
    }

  }
}
