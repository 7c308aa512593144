package com.brasarix.androidclient;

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
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the singleton component. Of it, only the per-ViewModel component is shown here.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {

  /**
   * Hilt builds one of these for each ViewModel it creates. Every provider field below is
   * therefore per ViewModel, not app-wide.
   */
  private static final class ViewModelCImpl extends SenseApp_HiltComponents.ViewModelC {
    /**
     * These fields are set once, in initialize. Apart from the device inventory client, each
     * provider is left unscoped. In Dagger that means every get() builds a new object, not a
     * shared one.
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
     * This is the one provider here that is not for a ViewModel, and the only one wrapped for
     * caching. Within a single ViewModel component, callers share one client.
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
    private Provider<TPLinkViewModel> tPLinkViewModelProvider;

    // Wires each provider to its switching factory id; the device inventory client is cached.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last number is the only thing tying a field to the type its provider builds. Numbers
      // run from 0 to 70 with none repeated. Changing or swapping one points the field at a
      // different binding, and nothing here would catch that.
      this.aboutPartnerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.aboutSchneiderSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.aboutSenseSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.alwaysOnDeviceInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.alwaysOnDeviceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.alwaysOnDeviceSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.appearanceSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.batterySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.carbonIntensityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.compareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.connectedDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.dashboardCumulativeUsageCardViewModelLegacyProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.dataSharingSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.debugFeatureFlagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.debugSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.debugSupportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.deviceDetailStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.deviceEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // DoubleCheck makes the first get() build the client and every later get() return that same
      // instance, even across threads. It uses id 25 even though it is assigned between 23 and 24.
      // Ids follow the binding, not the order of these lines, so moving this line must not change
      // its number.
      this.deviceInventoryApiClientProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInventoryApiClient>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      // Id 24 comes after 25 in assignment order. Keep 24 when reordering, because the id, not its
      // position, selects what gets built.
      this.deviceInventorySurveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.deviceMergeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.ecobeeThermostatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.electricityInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.estimatedWattageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.firmwareSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.firmwareUpdatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.goalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.hueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.mFACodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.mFASetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.mFAViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.meterSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.myHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.networkDeviceIdentificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.ohmConnectAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.ohmConnectManageWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.panelSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.panelViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.peakAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.relayCodeScanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.relayPairingInstructionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.securitySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.senseCoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.setBillingCycleStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.setElectricityCostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.setupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.solarGridThresholdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.solarSellBackRateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.solarSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.solarSpecsEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.supportSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.systemSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      // The ids keep climbing past the end of the declared field list above. A new binding takes
      // the next free number after the highest in use, and existing numbers stay as they are.
      this.tPLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.usageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.userDeviceTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.walkthroughViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.wattCheckFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.wattCheckOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.wattCheckWhatAreYouCheckingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.wemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.wiserHomeDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
    }
  }
}
