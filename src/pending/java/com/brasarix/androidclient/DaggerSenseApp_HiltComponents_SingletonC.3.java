package com.brasarix.androidclient;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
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
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdViewModel;
import com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel;
import com.brasarix.androidclient.ui.now.SenseCoverViewModel;
import com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel;
import com.brasarix.androidclient.ui.settings.SettingsViewModel;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsViewModel;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel;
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
import com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel;
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel;
import com.brasarix.createaccount.CreateAccountViewModel;
import com.brasarix.datasharing.DataSharingSettingsViewModel;
import com.brasarix.fragment.BaseViewModel;
import com.brasarix.goals.GoalsViewModel;
import com.brasarix.setup.meter.MeterSetupViewModel;
import com.brasarix.setup.montior.SetupViewModel;
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel;
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel;
import java.util.Map;

import javax.inject.Provider;

/**
 * Hilt's application-level component; the view-model-level component below is nested inside it, so
 * it can reach the parent component implementations passed to it.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * One instance backs one view-model-scoped component. It hands Hilt a lookup table from view
   * model class name to the provider that creates that view model.
   */
  private static final class ViewModelCImpl extends SenseApp_HiltComponents.ViewModelC {
    /**
     * Each view model has its own provider field, and the field's type argument is its exact
     * class. These fields are not final, so every one read by getHiltViewModelMap must be assigned
     * before that method runs. The ImmutableMap builder rejects a null value with a
     * NullPointerException, so one unset field fails the whole table.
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

    private Provider<TPLinkViewModel> tPLinkViewModelProvider;

    /**
     * Hilt's view model factory looks up the class being requested by its fully qualified name in
     * this table and calls get() on the matching provider. A view model whose name is not a key
     * here cannot be created through this component.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 70 equals the number of put calls below. It only presizes the
      // builder, so a wrong count costs a resize and never drops an entry. Keep it in step when
      // adding or removing a view model. Keys must match each class's fully qualified name
      // character for character, including the package spelling as it stands, because lookup is by
      // plain string equality. build() throws IllegalArgumentException if two puts share a key, so
      // every key must be unique. The raw (Provider) cast is needed because generic types are
      // invariant: a Provider<AboutPartnerSettingsViewModel> is not a Provider<ViewModel>, even
      // though it yields one. The cast reuses the same provider object instead of wrapping it.
      // Entries are ordered by simple class name. ImmutableMap keeps insertion order, so this
      // order shows up only when the map is iterated and has no effect on lookup.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(70)
          .put("com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel", (Provider) aboutPartnerSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsViewModel", (Provider) aboutSchneiderSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel", (Provider) aboutSenseSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.account.AccountSettingsViewModel", (Provider) accountSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel", (Provider) alwaysOnDeviceInformationViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel", (Provider) alwaysOnDeviceListViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel", (Provider) alwaysOnDeviceSearchViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel", (Provider) appearanceSettingsViewModelProvider)
          .put("com.brasarix.fragment.BaseViewModel", (Provider) baseViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel", (Provider) batterySettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel", (Provider) carbonIntensityViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel", (Provider) changeEmailViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel", (Provider) compareViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel", (Provider) connectedDevicesViewModelProvider)
          .put("com.brasarix.createaccount.CreateAccountViewModel", (Provider) createAccountViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy", (Provider) dashboardCumulativeUsageCardViewModelLegacyProvider)
          .put("com.brasarix.androidclient.ui.dashboard.DashboardViewModel", (Provider) dashboardViewModelProvider)
          .put("com.brasarix.datasharing.DataSharingSettingsViewModel", (Provider) dataSharingSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel", (Provider) debugFeatureFlagsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel", (Provider) debugSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel", (Provider) debugSupportViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel", (Provider) deviceDetailStatsViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel", (Provider) deviceEditViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel", (Provider) deviceInventorySurveyViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel", (Provider) deviceMergeViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel", (Provider) ecobeeThermostatViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel", (Provider) electricityInfoViewModelProvider)
          .put("com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel", (Provider) estimatedWattageViewModelProvider)
          .put("com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel", (Provider) firmwareSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel", (Provider) firmwareUpdatesViewModelProvider)
          .put("com.brasarix.androidclient.ui.access.ForgotPasswordViewModel", (Provider) forgotPasswordViewModelProvider)
          .put("com.brasarix.goals.GoalsViewModel", (Provider) goalsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel", (Provider) hueViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel", (Provider) mFACodeViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel", (Provider) mFASetupViewModelProvider)
          .put("com.brasarix.androidclient.ui.access.mfa.MFAViewModel", (Provider) mFAViewModelProvider)
          .put("com.brasarix.setup.meter.MeterSetupViewModel", (Provider) meterSetupViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.myhome.MyHomeViewModel", (Provider) myHomeViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel", (Provider) networkDeviceIdentificationViewModelProvider)
          .put("com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel", (Provider) notificationPermissionViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsViewModel", (Provider) notificationsSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel", (Provider) ohmConnectAuthViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebViewModel", (Provider) ohmConnectManageWebViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel", (Provider) panelSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.panel.PanelViewViewModel", (Provider) panelViewViewModelProvider)
          .put("com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel", (Provider) peakAlertViewModelProvider)
          .put("com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel", (Provider) relayCodeScanningViewModelProvider)
          .put("com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel", (Provider) relayPairingInstructionsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel", (Provider) securitySettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.now.SenseCoverViewModel", (Provider) senseCoverViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel", (Provider) setBillingCycleStartViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel", (Provider) setElectricityCostViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.SettingsViewModel", (Provider) settingsViewModelProvider)
          .put("com.brasarix.setup.montior.SetupViewModel", (Provider) setupViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdViewModel", (Provider) solarGridThresholdViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateViewModel", (Provider) solarSellBackRateViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel", (Provider) solarSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel", (Provider) solarSpecsEditViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.SupportSettingsViewModel", (Provider) supportSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel", (Provider) systemSettingsViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel", (Provider) tPLinkViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel", (Provider) usageViewModelProvider)
          .put("com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel", (Provider) userDeviceTypeSelectionViewModelProvider)
          .put("com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel", (Provider) walkthroughViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel", (Provider) wattCheckFlowViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel", (Provider) wattCheckOverviewViewModelProvider)
          .put("com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel", (Provider) wattCheckWhatAreYouCheckingViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel", (Provider) wemoViewModelProvider)
          .put("com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel", (Provider) wiserHomeDevicesViewModelProvider)
          .build();
    }

    /**
     * Assisted view models would be listed here by class name together with their factories.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Always empty. No view model in this component is built through an assisted factory, so
      // each one has to be reachable through getHiltViewModelMap instead.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single provider class that serves many bindings, with the id choosing which one. This
     * replaces a separate provider class per view model. The ids are plain ints with no checked
     * range, so each id in use must correspond to exactly one binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * These references to the enclosing singleton, activity-retained and view-model components
       * are what let a provider pull dependencies from any of the three scopes. They are fixed at
       * construction and never change.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Set once in the constructor. The same instance always serves the same binding for its
       * whole life.
       */
      private final int id;

      /**
       * All three component references are stored as given. Callers must pass the components this
       * provider belongs to, since they are the ones its binding will read from.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
