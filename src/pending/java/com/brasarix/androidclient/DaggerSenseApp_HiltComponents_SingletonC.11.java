package com.brasarix.androidclient;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditFragment;
import com.brasarix.androidclient.ui.notification.NotificationPermissionFragment;
import com.brasarix.androidclient.ui.now.NowFragment;
import com.brasarix.androidclient.ui.now.peak.PeakAlertFragment;
import com.brasarix.androidclient.ui.now.popover.GoalPopOver;
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver;
import com.brasarix.androidclient.ui.now.timeline.NowBottomFragment;
import com.brasarix.androidclient.ui.now.timeline.NowTimelineFragment;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageFragment;
import com.brasarix.androidclient.ui.powermeter.PowerMeterFragment;
import com.brasarix.androidclient.ui.powermeter.SimplePowerMeterFragment;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsFragment;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsFragment;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsFragment;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsFragment;
import com.brasarix.androidclient.ui.settings.SettingsFragment;
import com.brasarix.androidclient.ui.settings.SupportSettingsFragment;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsFragment;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailFragment;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.SmartPlugEnabledFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.alexa.AlexaFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgeConnectFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgeConnectSuccessFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgeSearchFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgesFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueConnectFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.ifttt.IFTTTFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning.CodeScanningFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry.ManualPairingFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsErrorFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsSuccessFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesFragment;
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragment;
import com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsFragment;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoFragment;
import com.brasarix.androidclient.ui.settings.electricity.NewRateZoneFragment;
import com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartFragment;
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostFragment;
import com.brasarix.androidclient.ui.settings.myhome.MyHomeFragment;
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyFragment;
import com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsFragment;
import com.brasarix.androidclient.ui.settings.security.SecuritySettingFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.success.MFASuccessFragment;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationFragment;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsFragment;
import com.brasarix.androidclient.ui.settings.support.DebugSupportFragment;
import com.brasarix.androidclient.ui.setup.MeterSetupFragment;
import com.brasarix.androidclient.ui.sources.EnergySourcesFragment;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughFragment;
import com.brasarix.createaccount.CreateAccountFragment;
import com.brasarix.datasharing.DataSharingSettingsFragment;
import com.brasarix.dialog.SenseDialogFragment;
import com.brasarix.fragment.BaseFragment;
import com.brasarix.goals.GoalEditFragment;
import com.brasarix.goals.GoalsFragment;
import com.brasarix.setup.montior.InstallInstructionsFragment;
import com.brasarix.setup.montior.errors.CannotFindSenseFragment;
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment;
import com.brasarix.setup.montior.errors.CannotTalkToServerFragment;
import com.brasarix.setup.montior.errors.HelpSupportDialogFragment;
import com.brasarix.setup.montior.errors.IncompatibleMonitorFragment;
import com.brasarix.setup.montior.errors.InstallProblemFragment;
import com.brasarix.setup.montior.errors.MonitorLockedFragment;
import com.brasarix.setup.montior.errors.NoAccessPointsFragment;
import com.brasarix.setup.montior.errors.TroubleConnectingFragment;
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment;
import com.brasarix.setup.montior.step1startsetup.SenseWiserSelectorDialogFragment;
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment;
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment;
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment;
import com.brasarix.setup.montior.step3connectbluetooth.NetworkVerificationFragment;
import com.brasarix.setup.montior.step4aethernet.EthernetLinkFragment;
import com.brasarix.setup.montior.step4aethernet.SetupEthernetFragment;
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment;
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestFragment;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultDetailsFragment;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultFragment;
import com.brasarix.setup.montior.step6finalizing.FinalizingConnectionFragment;

/**
 * Holds the fragment-level component as a private nested class. Code outside this file reaches it
 * only through the FragmentC type it extends.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * Every override here does the same thing: it passes the fragment to a private method with the
   * same name plus a numeric suffix. The override is the public entry point declared by FragmentC,
   * and the suffixed method holds the per-fragment work. Adding a fragment means adding both the
   * FragmentC declaration and a forwarding override. Otherwise the class either fails to compile
   * against FragmentC or leaves the new entry without a body.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    /**
     * Each method takes exactly one concrete fragment type. Java binds the call by the argument's
     * declared type at compile time, not its runtime class. So a caller holding only a supertype
     * reference cannot reach these methods without naming the concrete type.
     */
    @Override
    public void injectSolarGridThresholdFragment(SolarGridThresholdFragment fragment) {
      injectSolarGridThresholdFragment2(fragment);
    }

    @Override
    public void injectSolarSellBackRateFragment(SolarSellBackRateFragment fragment) {
      injectSolarSellBackRateFragment2(fragment);
    }

    @Override
    public void injectSolarSettingsFragment(SolarSettingsFragment fragment) {
      injectSolarSettingsFragment2(fragment);
    }

    @Override
    public void injectSolarSpecsEditFragment(SolarSpecsEditFragment fragment) {
      injectSolarSpecsEditFragment2(fragment);
    }

    @Override
    public void injectNotificationPermissionFragment(
        NotificationPermissionFragment fragment) {
      injectNotificationPermissionFragment2(fragment);
    }

    @Override
    public void injectNowFragment(NowFragment fragment) {
      injectNowFragment2(fragment);
    }

    @Override
    public void injectPeakAlertFragment(PeakAlertFragment fragment) {
      injectPeakAlertFragment2(fragment);
    }

    @Override
    public void injectGoalPopOver(GoalPopOver fragment) {
      injectGoalPopOver2(fragment);
    }

    @Override
    public void injectNewDevicePopOver(NewDevicePopOver fragment) {
      injectNewDevicePopOver2(fragment);
    }

    @Override
    public void injectNowBottomFragment(NowBottomFragment fragment) {
      injectNowBottomFragment2(fragment);
    }

    @Override
    public void injectNowTimelineFragment(NowTimelineFragment fragment) {
      injectNowTimelineFragment2(fragment);
    }

    @Override
    public void injectEstimatedWattageFragment(EstimatedWattageFragment fragment) {
      injectEstimatedWattageFragment2(fragment);
    }

    @Override
    public void injectPowerMeterFragment(PowerMeterFragment fragment) {
      injectPowerMeterFragment2(fragment);
    }

    @Override
    public void injectSimplePowerMeterFragment(SimplePowerMeterFragment fragment) {
      injectSimplePowerMeterFragment2(fragment);
    }

    @Override
    public void injectAboutPartnerSettingsFragment(AboutPartnerSettingsFragment fragment) {
      injectAboutPartnerSettingsFragment2(fragment);
    }

    @Override
    public void injectAboutSchneiderSettingsFragment(
        AboutSchneiderSettingsFragment fragment) {
      injectAboutSchneiderSettingsFragment2(fragment);
    }

    @Override
    public void injectAboutSenseSettingsFragment(AboutSenseSettingsFragment fragment) {
      injectAboutSenseSettingsFragment2(fragment);
    }

    @Override
    public void injectAppearanceSettingsFragment(AppearanceSettingsFragment fragment) {
      injectAppearanceSettingsFragment2(fragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void injectSupportSettingsFragment(SupportSettingsFragment fragment) {
      injectSupportSettingsFragment2(fragment);
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment fragment) {
      injectAccountSettingsFragment2(fragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment fragment) {
      injectChangeEmailFragment2(fragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
      injectChangePasswordFragment2(fragment);
    }

    @Override
    public void injectConnectedDevicesFragment(ConnectedDevicesFragment fragment) {
      injectConnectedDevicesFragment2(fragment);
    }

    @Override
    public void injectSmartPlugEnabledFragment(SmartPlugEnabledFragment fragment) {
      injectSmartPlugEnabledFragment2(fragment);
    }

    @Override
    public void injectAlexaFragment(AlexaFragment fragment) {
      injectAlexaFragment2(fragment);
    }

    @Override
    public void injectEcobeeThermostatFragment(EcobeeThermostatFragment fragment) {
      injectEcobeeThermostatFragment2(fragment);
    }

    @Override
    public void injectHueBridgeConnectFragment(HueBridgeConnectFragment fragment) {
      injectHueBridgeConnectFragment2(fragment);
    }

    @Override
    public void injectHueBridgeConnectSuccessFragment(
        HueBridgeConnectSuccessFragment fragment) {
      injectHueBridgeConnectSuccessFragment2(fragment);
    }

    @Override
    public void injectHueBridgeSearchFragment(HueBridgeSearchFragment fragment) {
      injectHueBridgeSearchFragment2(fragment);
    }

    @Override
    public void injectHueBridgesFragment(HueBridgesFragment fragment) {
      injectHueBridgesFragment2(fragment);
    }

    @Override
    public void injectHueConnectFragment(HueConnectFragment fragment) {
      injectHueConnectFragment2(fragment);
    }

    @Override
    public void injectIFTTTFragment(IFTTTFragment fragment) {
      injectIFTTTFragment2(fragment);
    }

    @Override
    public void injectTPLinkFragment(TPLinkFragment fragment) {
      injectTPLinkFragment2(fragment);
    }

    @Override
    public void injectWemoFragment(WemoFragment fragment) {
      injectWemoFragment2(fragment);
    }

    @Override
    public void injectWiserControlRelayFragment(WiserControlRelayFragment fragment) {
      injectWiserControlRelayFragment2(fragment);
    }

    @Override
    public void injectCodeScanningFragment(CodeScanningFragment fragment) {
      injectCodeScanningFragment2(fragment);
    }

    @Override
    public void injectRelayPairingInstructionsFragment(
        RelayPairingInstructionsFragment fragment) {
      injectRelayPairingInstructionsFragment2(fragment);
    }

    @Override
    public void injectManualPairingFragment(ManualPairingFragment fragment) {
      injectManualPairingFragment2(fragment);
    }

    @Override
    public void injectRelaySettingsErrorFragment(RelaySettingsErrorFragment fragment) {
      injectRelaySettingsErrorFragment2(fragment);
    }

    @Override
    public void injectRelaySettingsFragment(RelaySettingsFragment fragment) {
      injectRelaySettingsFragment2(fragment);
    }

    @Override
    public void injectRelaySettingsSuccessFragment(
        RelaySettingsSuccessFragment fragment) {
      injectRelaySettingsSuccessFragment2(fragment);
    }

    @Override
    public void injectWiserHomeDevicesFragment(WiserHomeDevicesFragment fragment) {
      injectWiserHomeDevicesFragment2(fragment);
    }

    @Override
    public void injectDebugSettingsFragment(DebugSettingsFragment fragment) {
      injectDebugSettingsFragment2(fragment);
    }

    @Override
    public void injectDebugFeatureFlagsFragment(DebugFeatureFlagsFragment fragment) {
      injectDebugFeatureFlagsFragment2(fragment);
    }

    @Override
    public void injectElectricityInfoFragment(ElectricityInfoFragment fragment) {
      injectElectricityInfoFragment2(fragment);
    }

    @Override
    public void injectNewRateZoneFragment(NewRateZoneFragment fragment) {
      injectNewRateZoneFragment2(fragment);
    }

    @Override
    public void injectSetBillingCycleStartFragment(SetBillingCycleStartFragment fragment) {
      injectSetBillingCycleStartFragment2(fragment);
    }

    @Override
    public void injectSetElectricityCostFragment(SetElectricityCostFragment fragment) {
      injectSetElectricityCostFragment2(fragment);
    }

    @Override
    public void injectMyHomeFragment(MyHomeFragment fragment) {
      injectMyHomeFragment2(fragment);
    }

    @Override
    public void injectDeviceInventorySurveyFragment(DeviceInventorySurveyFragment fragment) {
      injectDeviceInventorySurveyFragment2(fragment);
    }

    @Override
    public void injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {
      injectNotificationsSettingsFragment2(fragment);
    }

    @Override
    public void injectSecuritySettingFragment(SecuritySettingFragment fragment) {
      injectSecuritySettingFragment2(fragment);
    }

    @Override
    public void injectMFACodeFragment(MFACodeFragment fragment) {
      injectMFACodeFragment2(fragment);
    }

    @Override
    public void injectMFASetupFragment(MFASetupFragment fragment) {
      injectMFASetupFragment2(fragment);
    }

    @Override
    public void injectMFASuccessFragment(MFASuccessFragment fragment) {
      injectMFASuccessFragment2(fragment);
    }

    @Override
    public void injectNetworkDeviceIdentificationFragment(
        NetworkDeviceIdentificationFragment fragment) {
      injectNetworkDeviceIdentificationFragment2(fragment);
    }

    @Override
    public void injectSystemSettingsFragment(SystemSettingsFragment fragment) {
      injectSystemSettingsFragment2(fragment);
    }

    @Override
    public void injectDebugSupportFragment(DebugSupportFragment fragment) {
      injectDebugSupportFragment2(fragment);
    }

    @Override
    public void injectMeterSetupFragment(MeterSetupFragment fragment) {
      injectMeterSetupFragment2(fragment);
    }

    @Override
    public void injectEnergySourcesFragment(EnergySourcesFragment fragment) {
      injectEnergySourcesFragment2(fragment);
    }

    @Override
    public void injectWalkthroughFragment(WalkthroughFragment fragment) {
      injectWalkthroughFragment2(fragment);
    }

    /**
     * This overload takes com.brasarix.createaccount.CreateAccountFragment, which is imported at the
     * top of the file. Another overload of the same name, just below, takes a different class with
     * the same simple name. Java chooses between them by the static type of the argument. Changing
     * the imports or the qualified name below can silently switch which one a call site binds to.
     */
    @Override
    public void injectCreateAccountFragment(CreateAccountFragment fragment) {
      injectCreateAccountFragment2(fragment);
    }

    /**
     * The parameter type is written fully qualified because its simple name clashes with the
     * imported CreateAccountFragment. It forwards to the suffix-3 helper rather than suffix 2. The
     * suffix-2 name already belongs to the other CreateAccountFragment, so the two helpers must
     * keep distinct names.
     */
    @Override
    public void injectCreateAccountFragment(
        com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment fragment) {
      injectCreateAccountFragment3(fragment);
    }

    @Override
    public void injectDataSharingSettingsFragment(DataSharingSettingsFragment fragment) {
      injectDataSharingSettingsFragment2(fragment);
    }

    /**
     * The shared dialog type has its own entry. Subclasses of SenseDialogFragment that have no
     * separate method here receive only what this forwarding provides, and only when called with a
     * SenseDialogFragment reference.
     */
    @Override
    public void injectSenseDialogFragment(SenseDialogFragment fragment) {
      injectSenseDialogFragment2(fragment);
    }

    /**
     * This entry is selected by name, not by runtime type. Passing a subclass of BaseFragment here
     * runs only this forwarding, not the method written for that subclass. A fragment that has its
     * own entry in this class should be sent to that entry instead.
     */
    @Override
    public void injectBaseFragment(BaseFragment fragment) {
      injectBaseFragment2(fragment);
    }

    @Override
    public void injectGoalEditFragment(GoalEditFragment fragment) {
      injectGoalEditFragment2(fragment);
    }

    @Override
    public void injectGoalsFragment(GoalsFragment fragment) {
      injectGoalsFragment2(fragment);
    }

    /**
     * The setup flow fragments below live in the com.brasarix.setup.montior package. That package
     * name is spelled that way in the imports, so any reference or move of these classes has to
     * use it exactly as written.
     */
    @Override
    public void injectInstallInstructionsFragment(InstallInstructionsFragment fragment) {
      injectInstallInstructionsFragment2(fragment);
    }

    @Override
    public void injectCannotFindSenseFragment(CannotFindSenseFragment fragment) {
      injectCannotFindSenseFragment2(fragment);
    }

    @Override
    public void injectCannotTalkToSenseFragment(CannotTalkToSenseFragment fragment) {
      injectCannotTalkToSenseFragment2(fragment);
    }

    @Override
    public void injectCannotTalkToServerFragment(CannotTalkToServerFragment fragment) {
      injectCannotTalkToServerFragment2(fragment);
    }

    @Override
    public void injectHelpSupportDialogFragment(HelpSupportDialogFragment fragment) {
      injectHelpSupportDialogFragment2(fragment);
    }

    @Override
    public void injectIncompatibleMonitorFragment(IncompatibleMonitorFragment fragment) {
      injectIncompatibleMonitorFragment2(fragment);
    }

    @Override
    public void injectInstallProblemFragment(InstallProblemFragment fragment) {
      injectInstallProblemFragment2(fragment);
    }

    @Override
    public void injectMonitorLockedFragment(MonitorLockedFragment fragment) {
      injectMonitorLockedFragment2(fragment);
    }

    @Override
    public void injectNoAccessPointsFragment(NoAccessPointsFragment fragment) {
      injectNoAccessPointsFragment2(fragment);
    }

    @Override
    public void injectTroubleConnectingFragment(TroubleConnectingFragment fragment) {
      injectTroubleConnectingFragment2(fragment);
    }

    /**
     * The setup entries from here on are listed by the step number in their package names. The
     * order in this class has no effect on behaviour, since each method is independent and is
     * called only by the fragment type it accepts.
     */
    @Override
    public void injectMoveNearMonitorFragment(MoveNearMonitorFragment fragment) {
      injectMoveNearMonitorFragment2(fragment);
    }

    /**
     * This fragment is a dialog, yet it goes through the same FragmentC entry style as the
     * screens. A dialog fragment shown by the app therefore needs its own method here, like any
     * other fragment.
     */
    @Override
    public void injectSenseWiserSelectorDialogFragment(
        SenseWiserSelectorDialogFragment fragment) {
      injectSenseWiserSelectorDialogFragment2(fragment);
    }

    @Override
    public void injectStartSetupFragment(StartSetupFragment fragment) {
      injectStartSetupFragment2(fragment);
    }

    @Override
    public void injectScanBluetoothFragment(ScanBluetoothFragment fragment) {
      injectScanBluetoothFragment2(fragment);
    }

    @Override
    public void injectConnectingToMonitorFragment(ConnectingToMonitorFragment fragment) {
      injectConnectingToMonitorFragment2(fragment);
    }

    @Override
    public void injectNetworkVerificationFragment(NetworkVerificationFragment fragment) {
      injectNetworkVerificationFragment2(fragment);
    }

    @Override
    public void injectEthernetLinkFragment(EthernetLinkFragment fragment) {
      injectEthernetLinkFragment2(fragment);
    }

    @Override
    public void injectSetupEthernetFragment(SetupEthernetFragment fragment) {
      injectSetupEthernetFragment2(fragment);
    }

    @Override
    public void injectSelectWifiNetworkFragment(SelectWifiNetworkFragment fragment) {
      injectSelectWifiNetworkFragment2(fragment);
    }

    @Override
    public void injectWiFiSetupFragment(WiFiSetupFragment fragment) {
      injectWiFiSetupFragment2(fragment);
    }

    @Override
    public void injectConnectionTestFragment(ConnectionTestFragment fragment) {
      injectConnectionTestFragment2(fragment);
    }

    @Override
    public void injectConnectionTestResultDetailsFragment(
        ConnectionTestResultDetailsFragment fragment) {
      injectConnectionTestResultDetailsFragment2(fragment);
    }

    @Override
    public void injectConnectionTestResultFragment(ConnectionTestResultFragment fragment) {
      injectConnectionTestResultFragment2(fragment);
    }

    @Override
    public void injectFinalizingConnectionFragment(FinalizingConnectionFragment fragment) {
      injectFinalizingConnectionFragment2(fragment);
    }

  }
}
