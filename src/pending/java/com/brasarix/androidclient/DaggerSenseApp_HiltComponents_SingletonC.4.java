package com.brasarix.androidclient;

import com.brasarix.androidclient.di.module.DataModule_ProvidesEmailValidatorFactory;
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
import com.brasarix.createaccount.CreateAccountViewModel;
import com.brasarix.datasharing.DataSharingSettingsViewModel;
import com.brasarix.fragment.BaseViewModel;
import com.brasarix.goals.GoalsViewModel;
import com.brasarix.setup.meter.MeterSetupViewModel;
import com.brasarix.setup.montior.SetupViewModel;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesDispatcherProviderFactory;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIODispatcherFactory;
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel;
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the app: a singleton component and, nested inside it, the
 * per-view-model component whose providers build each view model.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * Component for one view model scope. Its savedStateHandle is the one passed to every view model
   * built through it, so all of them read and write the same saved state.
   */
  private static final class ViewModelCImpl extends SenseApp_HiltComponents.ViewModelC {

    /**
     * Lets nested providers be handed this component as a plain field, the same way they are
     * handed singletonCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Source of the app-wide providers that most cases below draw from; it is set once per
     * component and shared by every SwitchingProvider made here.
     */
    private final SingletonCImpl singletonCImpl;

    /*
     * Builds each view model by its numeric id, using the singleton and
     * view model component's providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch case in get(); it stays fixed for the life of this provider, so one
       * provider always builds the same type.
       */
      private final int id;

      /**
       * The id must match the case that builds T. The cast in get() is unchecked because of
       * erasure, so a wrong id does not fail here; it fails with ClassCastException wherever the
       * caller first uses the result as T.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call runs a constructor, so every call returns a new instance of the case's type.
       * Whether its dependencies are shared depends on the providers they come from, not on this
       * method.
       */
      @Override
      public T get() {
        // The try covers every case, so failures thrown by a dependency provider, a helper method
        // or a constructor all leave through the same catch below.
        try {
          // Valid ids run from 0 to 70 with no gaps. A new type needs a new case number, and any
          // code that creates providers with that id must use the same number.
          switch (id) {
            case 0:
              // Arguments are passed by position, so their order must follow the constructor's
              // parameter order; two parameters of the same type would not be caught if swapped.
              return (T) new AboutPartnerSettingsViewModel(singletonCImpl.accountManagerImplProvider.get());

            case 1:
              return (T) new AboutSchneiderSettingsViewModel(singletonCImpl.providesFeatureFlagsProvider.get());

            case 2:
              // enableDebugMode() and the other viewModelCImpl helpers used below are methods of
              // this component, not provider fields. They are called again each time a case runs.
              return (T) new AboutSenseSettingsViewModel(singletonCImpl.appSettingsProvider.get(), viewModelCImpl.enableDebugMode(), singletonCImpl.dataStoreSenseSettingsProvider.get());

            case 3:
              return (T) new AccountSettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get());

            case 4:
              // The IO dispatcher comes from a static factory call in each case, not from a cached
              // provider field. Cases 28, 38, 39 and 17 take a dispatcher provider instead.
              return (T) new AlwaysOnDeviceInformationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 5:
              return (T) new AlwaysOnDeviceListViewModel(CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.senseStringsProvider.get());

            case 6:
              return (T) new AlwaysOnDeviceSearchViewModel(singletonCImpl.senseApiClientImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 7:
              return (T) new AppearanceSettingsViewModel(ThemeModule_ProvidesThemeManagerFactory.providesThemeManager(), singletonCImpl.themeUtilProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 8:
              // Builds the base view model type itself, with only the analytics dispatcher.
              // Subclasses built by other cases do not go through this case.
              return (T) new BaseViewModel(singletonCImpl.senseAnalyticsDispatcherImplProvider.get());

            case 9:
              return (T) new BatterySettingsViewModel(singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

            case 10:
              return (T) new CarbonIntensityViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), viewModelCImpl.navigateToMyHome(), singletonCImpl.providesSenseAnalyticsProvider.get());

            case 11:
              return (T) new ChangeEmailViewModel(singletonCImpl.accountManagerImplProvider.get(), DataModule_ProvidesEmailValidatorFactory.providesEmailValidator());

            case 12:
              return (T) new ChangePasswordViewModel(singletonCImpl.accountManagerImplProvider.get());

            case 13:
              return (T) new CompareViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.localeManagerProvider.get());

            case 14:
              return (T) new ConnectedDevicesViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), viewModelCImpl.integrationDeletedBroadcasts(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.getIsRemoteFeatureFlag());

            case 15:
              return (T) new CreateAccountViewModel(singletonCImpl.createAccountRepositoryImplProvider.get(), singletonCImpl.createAccountAnalyticsTrackerProvider.get(), singletonCImpl.providesFeatureFlagsProvider.get());

            case 16:
              return (T) new DashboardCumulativeUsageCardViewModelLegacy(singletonCImpl.senseStringsProvider.get(), singletonCImpl.formatUtilProvider.get(), singletonCImpl.dateUtilProvider.get());

            case 17:
              // This case has the longest argument list (17). It mixes singleton providers with
              // three helpers from this component, and each helper is built anew for this one view
              // model.
              return (T) new DashboardViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.provideWebStorageProvider.get(), CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.usageRepositoryProvider.get(), singletonCImpl.providesEnergySourcesRepositoryProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dateUtilProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.localeManagerProvider.get(), viewModelCImpl.isRemoteFeatureFlagEnabledAsync(), viewModelCImpl.navigateToMyHome(), viewModelCImpl.navigateToSurvey());

            case 18:
              return (T) new DataSharingSettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get());

            case 19:
              // The context comes straight from applicationContextModule instead of a provider
              // field.
              return (T) new DebugFeatureFlagsViewModel(singletonCImpl.appSettingsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

            case 20:
              return (T) new DebugSettingsViewModel(singletonCImpl.appSettingsProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.environmentRepositoryImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.themeUtilProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), viewModelCImpl.setApiEnvironment(), singletonCImpl.providesFeatureFlagsProvider.get());

            case 21:
              return (T) new DebugSupportViewModel(singletonCImpl.dataStoreSenseSettingsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 22:
              return (T) new DeviceDetailStatsViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), viewModelCImpl.savedStateHandle);

            case 23:
              return (T) new DeviceEditViewModel(singletonCImpl.deviceRepositoryProvider.get());

            case 24:
              // The API client here is taken from a provider held by this view-model component,
              // not by the singleton one, so it belongs to the same view model scope as
              // savedStateHandle.
              return (T) new DeviceInventorySurveyViewModel(CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), viewModelCImpl.deviceInventoryApiClientProvider.get(), viewModelCImpl.saveDeviceInventorySurvey(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.localeManagerProvider.get());

            case 25:
              // Builds an API client rather than a view model. It still needs the singleton
              // service generator and account manager like the view model cases.
              return (T) new DeviceInventoryApiClient(singletonCImpl.serviceGeneratorProvider.get(), singletonCImpl.accountManagerImplProvider.get());

            case 26:
              return (T) new DeviceMergeViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());

            case 27:
              return (T) new EcobeeThermostatViewModel(singletonCImpl.connectedDevicesRepositoryImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), viewModelCImpl.savedStateHandle, CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 28:
              return (T) new ElectricityInfoViewModel(singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.usageRepositoryProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

            case 29:
              return (T) new EstimatedWattageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 30:
              return (T) new FirmwareSettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get());

            case 31:
              return (T) new FirmwareUpdatesViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.senseApiClientImplProvider.get());

            case 32:
              return (T) new ForgotPasswordViewModel(singletonCImpl.accountManagerImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 33:
              return (T) new GoalsViewModel(singletonCImpl.goalsRepositoryImplProvider.get());

            case 34:
              return (T) new HueViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.logger());

            case 35:
              return (T) new MFACodeViewModel(singletonCImpl.accountManagerImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 36:
              // canHandleURL() comes from this component, so the URL handling it supplies is tied
              // to this view model scope.
              return (T) new MFASetupViewModel(viewModelCImpl.canHandleURL(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), viewModelCImpl.savedStateHandle);

            case 37:
              return (T) new MFAViewModel(singletonCImpl.accountManagerImplProvider.get());

            case 38:
              // Needs eleven dependencies, including a connection test uploader built by this
              // component and the shared savedStateHandle. Their order must match the constructor.
              return (T) new MeterSetupViewModel(CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesGoalsServiceProvider2.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.providesConnectivityUtilProvider.get(), singletonCImpl.getIsRemoteFeatureFlag(), singletonCImpl.reveloMeterApiClientImplProvider.get(), singletonCImpl.providesBuildVersionProvider.get(), viewModelCImpl.landisAndGyrConnectionTestUploaderImpl(), viewModelCImpl.savedStateHandle);

            case 39:
              return (T) new MyHomeViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.localeManagerProvider.get(), singletonCImpl.sendLocalBroadcast(), viewModelCImpl.navigateToSurvey(), CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

            case 40:
              return (T) new NetworkDeviceIdentificationViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 41:
              return (T) new NotificationPermissionViewModel(singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());

            case 42:
              return (T) new NotificationsSettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 43:
              return (T) new OhmConnectAuthViewModel(singletonCImpl.providesFeatureFlagsProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get());

            case 44:
              return (T) new OhmConnectManageWebViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.providesFeatureFlagsProvider.get());

            case 45:
              return (T) new PanelSettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

            case 46:
              // Needs no dependencies, so it does not read either component.
              return (T) new PanelViewViewModel();

            case 47:
              return (T) new PeakAlertViewModel(singletonCImpl.dateUtilProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), viewModelCImpl.savedStateHandle);

            case 48:
              // Cases 48 and 49 take only the saved state, so they can only exchange data with
              // other view models in this scope through savedStateHandle.
              return (T) new RelayCodeScanningViewModel(viewModelCImpl.savedStateHandle);

            case 49:
              return (T) new RelayPairingInstructionsViewModel(viewModelCImpl.savedStateHandle);

            case 50:
              return (T) new SecuritySettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());

            case 51:
              return (T) new SenseCoverViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get());

            case 52:
              return (T) new SetBillingCycleStartViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 53:
              return (T) new SetElectricityCostViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.electricityInfoRepositoryImplProvider.get(), singletonCImpl.usageRepositoryProvider.get(), singletonCImpl.formatUtilProvider.get(), singletonCImpl.localeManagerProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 54:
              return (T) new SettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), viewModelCImpl.navigateToMyHome());

            case 55:
              return (T) new SetupViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountServiceApiImplProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.providesRelayFlowLauncherProvider.get());

            case 56:
              return (T) new SolarGridThresholdViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), viewModelCImpl.savedStateHandle);

            case 57:
              return (T) new SolarSellBackRateViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.sendLocalBroadcast(), singletonCImpl.formatUtilProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 58:
              return (T) new SolarSettingsViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.sendLocalBroadcast(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 59:
              return (T) new SolarSpecsEditViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.formatUtilProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), viewModelCImpl.savedStateHandle);

            case 60:
              return (T) new SupportSettingsViewModel(singletonCImpl.accountManagerImplProvider.get());

            case 61:
              return (T) new SystemSettingsViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get());

            case 62:
              return (T) new TPLinkViewModel(singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.connectedDevicesRepositoryImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), viewModelCImpl.savedStateHandle, CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 63:
              return (T) new UsageViewModel(singletonCImpl.usageRepositoryProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.dateUtilProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

            case 64:
              return (T) new UserDeviceTypeSelectionViewModel(singletonCImpl.senseApiClientImplProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 65:
              return (T) new WalkthroughViewModel(singletonCImpl.providesSenseAnalyticsProvider.get());

            case 66:
              return (T) new WattCheckFlowViewModel(singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), singletonCImpl.wattCheckRepositoryImplProvider.get(), viewModelCImpl.savedStateHandle, CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 67:
              return (T) new WattCheckOverviewViewModel(CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 68:
              return (T) new WattCheckWhatAreYouCheckingViewModel(singletonCImpl.wattCheckRepositoryImplProvider.get(), singletonCImpl.localeManagerProvider.get(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 69:
              return (T) new WemoViewModel(singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.connectedDevicesRepositoryImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), viewModelCImpl.savedStateHandle, CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            case 70:
              return (T) new WiserHomeDevicesViewModel(singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.connectedDevicesRepositoryImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), viewModelCImpl.savedStateHandle, CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher());

            // Any id outside 0 to 70 ends here. The AssertionError carries the bad id. It is an
            // Error, so the catch below also receives it.
            default:
              throw new AssertionError(id);
          }
        } catch(Throwable failure) {
          // Every failure, including the AssertionError above, is handed to rethrow$, and whatever
          // it returns is thrown. So get never returns a value after a failure, and callers see no
          // null for a failed build.
          throw rethrow$(failure);
        }
      }
    }
  }
}
