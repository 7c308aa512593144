package com.brasarix.androidclient;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.brasarix.activity.BaseActivity;
import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.androidclient.ui.MainActivity;
import com.brasarix.androidclient.ui.access.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.access.mfa.MFAViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.DevicesViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.now.SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.myhome.MyHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.setup.MeterSetupActivity;
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.util.ContactUsActivity;
import com.brasarix.androidclient.ui.util.PortraitLockActivity;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.util.NavHostPresenterActivity;
import com.brasarix.createaccount.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.datasharing.DataSharingActivity;
import com.brasarix.datasharing.DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.datasharing.DataSharingViewModel;
import com.brasarix.fragment.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.goals.GoalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.setup.meter.MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.setup.montior.SetupActivity;
import com.brasarix.setup.montior.SetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Everything that outlives a single activity is kept in the singleton and activity-retained
 * components. Each activity gets a fresh ActivityCImpl that points back to both of them.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {

  /**
   * The class is nested and static, so it keeps no hidden outer reference. Its parent components
   * are passed in explicitly and held for the life of the activity component.
   */
  private static final class ActivityCImpl extends SenseApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes activityCImpl to the providers below.
     */
    private final ActivityCImpl activityCImpl = this;

    private Provider<DevicesViewModel.Factory> factoryProvider;

    private Provider<TimelineViewModel.Factory> factoryProvider2;

    private Provider<DataSharingViewModel.Factory> factoryProvider3;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Both parent components are stored before initialize() runs because the SwitchingProviders
      // built there capture singletonCImpl and activityRetainedCImpl from these fields. Swapping
      // the order would hand them null parents, and the first get() would then fail.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // SingleCheck keeps the first value returned by get() and returns that same value
      // afterwards, so each activity component builds at most one DevicesViewModel.Factory. It
      // takes no lock, so first calls made at the same time from several threads can each build a
      // factory. The trailing integer picks the binding inside SwitchingProvider and must stay
      // paired with the declared type, because the cast is unchecked and a wrong id only fails
      // when the value is used.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<DevicesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Id 1 pairs with TimelineViewModel.Factory under the same caching rule, so one factory is
      // built per activity component.
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<TimelineViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // Id 2 pairs with DataSharingViewModel.Factory. Each id given to this component stays
      // distinct, so no two types share a binding.
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<DataSharingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
    }

    @Override
    public void injectBaseActivity(BaseActivity arg0) {
      // Injection is delegated to a helper that returns the instance. Only BaseActivity's members
      // are set here, so a subclass relies on its own inject method for any extra fields.
      injectBaseActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public DevicesViewModel.Factory devicesViewModelFactoryProvider() {
      // This returns the factory cached by SingleCheck, so repeated calls within one activity
      // component give the same instance.
      return factoryProvider.get();
    }

    @Override
    public TimelineViewModel.Factory timelineViewModelFactory() {
      // This returns the single TimelineViewModel.Factory held for this activity component.
      return factoryProvider2.get();
    }

    @Override
    public void injectMeterSetupActivity(MeterSetupActivity arg0) {
      injectMeterSetupActivity2(arg0);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity arg0) {
      injectContactUsActivity2(arg0);
    }

    @Override
    public void injectPortraitLockActivity(PortraitLockActivity arg0) {
      injectPortraitLockActivity2(arg0);
    }

    @Override
    public void injectNavHostPresenterActivity(NavHostPresenterActivity arg0) {
      injectNavHostPresenterActivity2(arg0);
    }

    @Override
    public void injectDataSharingActivity(DataSharingActivity arg0) {
      injectDataSharingActivity2(arg0);
    }

    @Override
    public void injectSetupActivity(SetupActivity arg0) {
      injectSetupActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // This builds a new key set and a new ViewModelCBuilder on every call and does not cache
      // them, so callers that need the same instance have to keep it themselves.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of rejects null elements with an exception, drops duplicate keys and keeps
      // this listing order. A new set is built on every call. Each provide() contributes one
      // String key, and a ViewModel left out of this set is not created through the Hilt factory.
      return ImmutableSet.<String>of(AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AboutSchneiderSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlwaysOnDeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceInventorySurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoalsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MFACodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MFASetupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MFAViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PanelViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelayCodeScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SolarGridThresholdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SolarSellBackRateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TPLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UsageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WemoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The ViewModel component is built from the singleton and activity-retained components only,
      // never from this activity component. Bindings reached from a ViewModel therefore cannot
      // hold activity-scoped objects, which would otherwise outlive the activity across a
      // configuration change.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment and view components receive activityCImpl as their parent, so they can reach
      // activity-scoped bindings such as the cached factories above.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      // FormatUtil comes from the singleton component's provider, so the activity reuses whatever
      // scope that binding has there rather than owning a copy.
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      return instance;
    }
  }
}
