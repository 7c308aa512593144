package com.brasarix.androidclient;
import android.app.Activity;
import android.app.Service;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebStorage;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.amplitude.ampli.Ampli;
import com.brasarix.account.AccountManager;
import com.brasarix.account.AccountServiceApiImpl;
import com.brasarix.activity.BaseActivity;
import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.analytics.AmpliModule;
import com.brasarix.analytics.AmpliModule_ProvidesAmpliFactory;
import com.brasarix.analytics.AnalyticsEnvironmentProvider;
import com.brasarix.analytics.BaseEventsTracker;
import com.brasarix.analytics.SenseAnalyticsDispatcherImpl;
import com.brasarix.analytics.SenseAnalyticsFragment;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.analytics.SenseAnalyticsTracker;
import com.brasarix.analytics.TimberAnalyticsTracker;
import com.brasarix.androidclient.analytics.ConsumerAppAnalyticsTracker;
import com.brasarix.androidclient.di.module.AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory;
import com.brasarix.androidclient.di.module.AnalyticsModule_ProvidesSenseAnalyticsFactory;
import com.brasarix.androidclient.di.module.AndroidModule_ProvidesBuildVersionProviderFactory;
import com.brasarix.androidclient.di.module.AndroidModule_ProvidesLocalBroadcastManagerFactory;
import com.brasarix.androidclient.di.module.AndroidModule_ProvidesNotificationManagerFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesDeviceStateDaoFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesEmailValidatorFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesSenseDatabaseFactory;
import com.brasarix.androidclient.di.module.DataModule_ProvidesStickyTimelineItemDaoFactory;
import com.brasarix.androidclient.di.module.DevicesModule_DeviceControlRepositoryFactory;
import com.brasarix.androidclient.di.module.DrawableModule_DrawableUtilFactory;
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
import com.brasarix.androidclient.network.http.features.deviceinventory.DeviceInventoryApiClient;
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
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue_Factory;
import com.brasarix.androidclient.ui.MainActivity;
import com.brasarix.androidclient.ui.MainActivity_MembersInjector;
import com.brasarix.androidclient.ui.MainFragment;
import com.brasarix.androidclient.ui.MainFragment_MembersInjector;
import com.brasarix.androidclient.ui.access.ForgotPasswordFragment;
import com.brasarix.androidclient.ui.access.ForgotPasswordViewModel;
import com.brasarix.androidclient.ui.access.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.access.LoginFragment;
import com.brasarix.androidclient.ui.access.LoginFragment_MembersInjector;
import com.brasarix.androidclient.ui.access.StartLoginChooserFragment;
import com.brasarix.androidclient.ui.access.StartLoginChooserFragment_MembersInjector;
import com.brasarix.androidclient.ui.access.mfa.MFAFragment;
import com.brasarix.androidclient.ui.access.mfa.MFAViewModel;
import com.brasarix.androidclient.ui.access.mfa.MFAViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.common.BaseFragmentSenseWebView_MembersInjector;
import com.brasarix.androidclient.ui.common.LabsFragment;
import com.brasarix.androidclient.ui.common.LabsFragment_MembersInjector;
import com.brasarix.androidclient.ui.common.LearnFragment;
import com.brasarix.androidclient.ui.common.WebAuthFragment;
import com.brasarix.androidclient.ui.common.WebAuthFragment_MembersInjector;
import com.brasarix.androidclient.ui.controls.CoverToggle;
import com.brasarix.androidclient.ui.controls.CoverToggle_MembersInjector;
import com.brasarix.androidclient.ui.controls.SenseBanner;
import com.brasarix.androidclient.ui.controls.SenseBanner_MembersInjector;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout_MembersInjector;
import com.brasarix.androidclient.ui.controls.SenseWattsView;
import com.brasarix.androidclient.ui.controls.SenseWattsView_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.DashboardFragment;
import com.brasarix.androidclient.ui.dashboard.DashboardFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel;
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.analytics.DashboardAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityFragment;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy;
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragment;
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel;
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.compare.analytics.CompareAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.goals.GoalProgress;
import com.brasarix.androidclient.ui.dashboard.goals.GoalProgress_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.goals.GoalView;
import com.brasarix.androidclient.ui.dashboard.goals.GoalView_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.graph.canvas.SenseGraphView;
import com.brasarix.androidclient.ui.dashboard.graph.canvas.SenseGraphView_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsFragment;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewFragment;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewViewModel;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesFragment;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.settings.FirmwareSettingsFragment;
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryFragment;
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.rewards.EnrollmentCompleteFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectDataSharingFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectDataSharingFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebViewModel;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectStepsFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectAnalyticsTracker;
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment;
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraphLayout;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraphLayout_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel;
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.DevicesFragment;
import com.brasarix.androidclient.ui.devices.DevicesFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.DevicesViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListFragment;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchFragment;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationFragment;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.detail.CardBatteryUsage;
import com.brasarix.androidclient.ui.devices.detail.CardBatteryUsage_MembersInjector;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsFragment;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.detail.timeline.DeviceTimelineFragment;
import com.brasarix.androidclient.ui.devices.detail.timeline.DeviceTimelineFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment;
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameFragment;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionFragment;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceNotificationsEditFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceNotificationsEditFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.manage.MinimumOnOffDurationFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.MinimumOnOffDurationFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.manage.StandbyOnThresholdFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.StandbyOnThresholdFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeFragment;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.notification.NotificationPermissionFragment;
import com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel;
import com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.now.NowFragment;
import com.brasarix.androidclient.ui.now.NowFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.PowerFlowLayout;
import com.brasarix.androidclient.ui.now.PowerFlowLayout_MembersInjector;
import com.brasarix.androidclient.ui.now.SenseCoverView;
import com.brasarix.androidclient.ui.now.SenseCoverViewModel;
import com.brasarix.androidclient.ui.now.SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.now.SenseCoverView_MembersInjector;
import com.brasarix.androidclient.ui.now.bubble.Bubble;
import com.brasarix.androidclient.ui.now.bubble.BubbleView;
import com.brasarix.androidclient.ui.now.bubble.BubbleView_MembersInjector;
import com.brasarix.androidclient.ui.now.bubble.Bubble_MembersInjector;
import com.brasarix.androidclient.ui.now.peak.PeakAlertFragment;
import com.brasarix.androidclient.ui.now.peak.PeakAlertFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel;
import com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.now.popover.GoalPopOver;
import com.brasarix.androidclient.ui.now.popover.GoalPopOver_MembersInjector;
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver;
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver_MembersInjector;
import com.brasarix.androidclient.ui.now.popover.SenseSwipeAwayDialogFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.timeline.NowBottomFragment;
import com.brasarix.androidclient.ui.now.timeline.NowTimelineFragment;
import com.brasarix.androidclient.ui.now.timeline.NowTimelineFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageFragment;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel;
import com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.powermeter.PowerMeterFragment;
import com.brasarix.androidclient.ui.powermeter.PowerMeterFragment_MembersInjector;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView_MembersInjector;
import com.brasarix.androidclient.ui.powermeter.SimplePowerMeterFragment;
import com.brasarix.androidclient.ui.powermeter.SimplePowerMeterFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsFragment;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsFragment;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutSchneiderSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsFragment;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsFragment;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel;
import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.SettingsFragment;
import com.brasarix.androidclient.ui.settings.SettingsViewModel;
import com.brasarix.androidclient.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.SupportSettingsFragment;
import com.brasarix.androidclient.ui.settings.SupportSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.SupportSettingsViewModel;
import com.brasarix.androidclient.ui.settings.SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsFragment;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsViewModel;
import com.brasarix.androidclient.ui.settings.account.AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailFragment;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel;
import com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordFragment;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel;
import com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.analytics.SettingsAnalyticsTracker;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.SmartPlugEnabledFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.alexa.AlexaFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.alexa.AlexaFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgeConnectFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgeConnectSuccessFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgeSearchFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueBridgesFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueConnectFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueConnectFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.ifttt.IFTTTFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.ifttt.IFTTTFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning.CodeScanningFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning.CodeScanningFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry.ManualPairingFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry.ManualPairingFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsErrorFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsErrorFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsSuccessFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesFragment;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragment;
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel;
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsFragment;
import com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel;
import com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoFragment;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel;
import com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.electricity.NewRateZoneFragment;
import com.brasarix.androidclient.ui.settings.electricity.NewRateZoneFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartFragment;
import com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel;
import com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostFragment;
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel;
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.myhome.MyHomeFragment;
import com.brasarix.androidclient.ui.settings.myhome.MyHomeViewModel;
import com.brasarix.androidclient.ui.settings.myhome.MyHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyFragment;
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel;
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsFragment;
import com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsViewModel;
import com.brasarix.androidclient.ui.settings.notifications.NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.SecuritySettingFragment;
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel;
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.security.mfa.success.MFASuccessFragment;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationFragment;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsFragment;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.settings.support.DebugSupportFragment;
import com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel;
import com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.setup.MeterSetupActivity;
import com.brasarix.androidclient.ui.setup.MeterSetupActivity_MembersInjector;
import com.brasarix.androidclient.ui.setup.MeterSetupFragment;
import com.brasarix.androidclient.ui.setup.MeterSetupFragment_MembersInjector;
import com.brasarix.androidclient.ui.sources.EnergySourceItem;
import com.brasarix.androidclient.ui.sources.EnergySourceItem_MembersInjector;
import com.brasarix.androidclient.ui.sources.EnergySourcesCard;
import com.brasarix.androidclient.ui.sources.EnergySourcesCard_MembersInjector;
import com.brasarix.androidclient.ui.sources.EnergySourcesFragment;
import com.brasarix.androidclient.ui.sources.EnergySourcesFragment_MembersInjector;
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel;
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.ui.util.ContactUsActivity;
import com.brasarix.androidclient.ui.util.ContactUsActivity_MembersInjector;
import com.brasarix.androidclient.ui.util.PortraitLockActivity;
import com.brasarix.androidclient.ui.util.SenseOptionsDialogFragment;
import com.brasarix.androidclient.ui.util.SenseStringsConsumer;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughFragment;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.androidclient.useCase.AreNotificationsEnabled;
import com.brasarix.androidclient.useCase.CreateStickyTimelineItems;
import com.brasarix.androidclient.useCase.EnableDebugMode;
import com.brasarix.androidclient.useCase.IntegrationDeletedBroadcasts;
import com.brasarix.androidclient.useCase.MarkStickyTimelineItemAsRead;
import com.brasarix.androidclient.useCase.SaveDeviceInventorySurvey;
import com.brasarix.androidclient.useCase.SendLocalBroadcast;
import com.brasarix.androidclient.useCase.SetApiEnvironment;
import com.brasarix.androidclient.useCase.ShowDeviceInBubbleView;
import com.brasarix.androidclient.useCase.TrackNotificationPermissionChange;
import com.brasarix.androidclient.useCase.device.GetBubbleDisplayName;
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
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.DrawableUtilWrapper;
import com.brasarix.androidclient.util.NavHostPresenterActivity;
import com.brasarix.androidclient.util.SensePerformanceManager;
import com.brasarix.androidclient.util.URLUtilImpl;
import com.brasarix.androidclient.util.UserSurveyManager;
import com.brasarix.androidclient.util.analytics.AmplitudeSenseAnalyticsDestination;
import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsDestination;
import com.brasarix.audio.di.modules.AudioManagerModule_ProvidesAudioManagerFactory;
import com.brasarix.audio.usecase.CreateMediaPlayer;
import com.brasarix.barcode.BarcodeModule_Companion_ProvideBarcodeScannerFactory;
import com.brasarix.barcode.MLKitBarcodeAnalyser;
import com.brasarix.bluetooth.CurrentBtMonitorProvider;
import com.brasarix.bluetooth.model.PairingInformation;
import com.brasarix.bluetooth.model.RelayMetadata;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.branding.BrandingManager;
import com.brasarix.bridgelink.BridgeLinkService;
import com.brasarix.connectiondevices.ConnectedDevicesRepositoryImpl;
import com.brasarix.connectiondevices.ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory;
import com.brasarix.connectiondevices.ConnectedDevicesService;
import com.brasarix.createaccount.CreateAccountFragment;
import com.brasarix.createaccount.CreateAccountFragment_MembersInjector;
import com.brasarix.createaccount.CreateAccountRepositoryImpl;
import com.brasarix.createaccount.CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory;
import com.brasarix.createaccount.CreateAccountService;
import com.brasarix.createaccount.CreateAccountViewModel;
import com.brasarix.createaccount.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker;
import com.brasarix.database.SenseDatabase;
import com.brasarix.database.dao.DeviceStateDao;
import com.brasarix.database.dao.StickyTimelineItemDao;
import com.brasarix.datasharing.DataSharingActivity;
import com.brasarix.datasharing.DataSharingActivity_MembersInjector;
import com.brasarix.datasharing.DataSharingSettingsFragment;
import com.brasarix.datasharing.DataSharingSettingsViewModel;
import com.brasarix.datasharing.DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.datasharing.DataSharingViewModel;
import com.brasarix.date.DateUtil;
import com.brasarix.devices.DeviceControlRepository;
import com.brasarix.devices.DevicesService;
import com.brasarix.devices.DevicesServiceApiImpl;
import com.brasarix.devices.DevicesServiceModule_ProvidesDevicesServiceFactory;
import com.brasarix.devices.analytics.DevicesAnalyticsTracker;
import com.brasarix.devices.components.SenseDeviceToggleM3ViewModel;
import com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel;
import com.brasarix.dialog.SenseDialogFragment;
import com.brasarix.dialog.SenseDialogFragment_MembersInjector;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.electricityinfo.ElectricityInfoRepositoryImpl;
import com.brasarix.electricityinfo.ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory;
import com.brasarix.electricityinfo.ElectricityInfoService;
import com.brasarix.environment.db.SenseEnvironmentDatabase;
import com.brasarix.environment.db.dao.EnvironmentsDao;
import com.brasarix.environment.di.EnvironmentDbModule_ProvidesEnvironmentsDaoFactory;
import com.brasarix.environment.di.EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory;
import com.brasarix.environment.network.EnvironmentApiClient;
import com.brasarix.environment.repository.EnvironmentRepositoryImpl;
import com.brasarix.featureflags.FeatureFlagSettings;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabledAsync;
import com.brasarix.fragment.BaseFragment;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.fragment.BaseViewModel;
import com.brasarix.fragment.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.goals.GoalEditFragment;
import com.brasarix.goals.GoalEditFragment_MembersInjector;
import com.brasarix.goals.GoalEditViewModel;
import com.brasarix.goals.GoalsFragment;
import com.brasarix.goals.GoalsRepositoryImpl;
import com.brasarix.goals.GoalsRepositoryModule_ProvidesGoalsServiceFactory;
import com.brasarix.goals.GoalsService;
import com.brasarix.goals.GoalsViewModel;
import com.brasarix.goals.GoalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.goals.analytics.GoalsAnalyticsTracker;
import com.brasarix.goals.analytics.MeterSetupAnalyticsTracker;
import com.brasarix.goals.models.Goal;
import com.brasarix.meter.LandisAndGyrConnectionTestUploaderImpl;
import com.brasarix.meter.MeterApiLoggingInterceptor;
import com.brasarix.meter.MeterSetupRestService;
import com.brasarix.meter.ReveloMeterApiClientImpl;
import com.brasarix.meter.di.ConnectivityUtilModule;
import com.brasarix.meter.di.ConnectivityUtilModule_ProvidesConnectivityUtilFactory;
import com.brasarix.meter.di.MeterSetupRestServiceModule_ProvidesMeterSetupRestServiceFactory;
import com.brasarix.meter.util.ConnectivityUtil;
import com.brasarix.meter.util.ConnectivityUtilImpl;
import com.brasarix.models.DataSharingEntry;
import com.brasarix.models.IntegrationStatusItem;
import com.brasarix.models.bridgelink.CostVariant;
import com.brasarix.monitorfeatureflags.MonitorFeatureFlags;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepoImpl;
import com.brasarix.monitorfeatureflags.di.MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory;
import com.brasarix.network.AccessTokenProviderImpl;
import com.brasarix.network.AccessTokenRefresherImpl;
import com.brasarix.network.Logger;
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
import com.brasarix.setup.meter.MeterSetupViewModel;
import com.brasarix.setup.meter.MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.ComposeBaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.InstallInstructionsFragment;
import com.brasarix.setup.montior.InstallInstructionsFragment_MembersInjector;
import com.brasarix.setup.montior.RelayFlowLauncher;
import com.brasarix.setup.montior.SetupActivity;
import com.brasarix.setup.montior.SetupActivity_MembersInjector;
import com.brasarix.setup.montior.SetupViewModel;
import com.brasarix.setup.montior.SetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.setup.montior.errors.CannotFindSenseFragment;
import com.brasarix.setup.montior.errors.CannotFindSenseFragment_MembersInjector;
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment;
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment_MembersInjector;
import com.brasarix.setup.montior.errors.CannotTalkToServerFragment;
import com.brasarix.setup.montior.errors.HelpSupportDialogFragment;
import com.brasarix.setup.montior.errors.HelpSupportDialogFragment_MembersInjector;
import com.brasarix.setup.montior.errors.IncompatibleMonitorFragment;
import com.brasarix.setup.montior.errors.IncompatibleMonitorFragment_MembersInjector;
import com.brasarix.setup.montior.errors.InstallProblemFragment;
import com.brasarix.setup.montior.errors.MonitorLockedFragment;
import com.brasarix.setup.montior.errors.NoAccessPointsFragment;
import com.brasarix.setup.montior.errors.TroubleConnectingFragment;
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment;
import com.brasarix.setup.montior.step1startsetup.MoveNearMonitorFragment_MembersInjector;
import com.brasarix.setup.montior.step1startsetup.SenseWiserSelectorDialogFragment;
import com.brasarix.setup.montior.step1startsetup.SenseWiserSelectorDialogFragment_MembersInjector;
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment;
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment;
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment_MembersInjector;
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment;
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment_MembersInjector;
import com.brasarix.setup.montior.step3connectbluetooth.NetworkVerificationFragment;
import com.brasarix.setup.montior.step4aethernet.EthernetLinkFragment;
import com.brasarix.setup.montior.step4aethernet.SetupEthernetFragment;
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment;
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment_MembersInjector;
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment;
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestFragment;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestFragment_MembersInjector;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultDetailsFragment;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultDetailsFragment_MembersInjector;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultFragment;
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultFragment_MembersInjector;
import com.brasarix.setup.montior.step6finalizing.FinalizingConnectionFragment;
import com.brasarix.setup.montior.step6finalizing.FinalizingConnectionFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.MonitorStandbyFragment;
import com.brasarix.setup.montior.step8sensor.SensorSetupErrorFragment;
import com.brasarix.setup.montior.step8sensor.SensorSetupFragment;
import com.brasarix.setup.montior.step8sensor.SensorSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitDetailsFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitDetailsFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitSelectionFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitSelectionFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitSetupFailedFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsVerificationFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsVerificationFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorCalibrationFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorCalibrationFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFailedFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupTypeFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.MonitorUpgradeFailedFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.SoftwareUpdateFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.UpdatingSoftwareFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.UpdatingSoftwareFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.solar.SolarInverterSetupFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarInverterSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupOptionFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupOptionFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSensorsInstalledFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSensorsInstalledFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSuccessFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFailedFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceVerificationFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceVerificationFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.ota.StringOtaManager;
import com.brasarix.strings.ota.di.StringOtaManagerModule;
import com.brasarix.strings.ota.di.StringOtaManagerModule_ProvidesStringOtaManagerFactory;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.components.SenseBottomNavigationView;
import com.brasarix.theme.components.SenseBottomNavigationView_MembersInjector;
import com.brasarix.theme.components.SenseNavigationRailView;
import com.brasarix.theme.components.SenseNavigationRailView_MembersInjector;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.theme.fragments.ComposeFragmentLegacy;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.fragments.ComposeFragmentM3;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeUtil;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.controls.SenseNavBar_MembersInjector;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.BubbleAnimation_MembersInjector;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseEditText_MembersInjector;
import com.brasarix.theme.legacy.view.SenseProgressBar;
import com.brasarix.theme.legacy.view.SenseProgressBar_MembersInjector;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;
import com.brasarix.theme.legacy.view.SenseTextInputLayout_MembersInjector;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.view.SenseTextView_MembersInjector;
import com.brasarix.timeline.TimelineRepositoryImpl;
import com.brasarix.timeline.TimelineRepositoryModule_ProvidesTimelineServiceFactory;
import com.brasarix.timeline.TimelineService;
import com.brasarix.timeline.TimelineType;
import com.brasarix.utils.BuildVersionProvider;
import com.brasarix.utils.EncryptionManager;
import com.brasarix.utils.SenseVersion;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesDispatcherProviderFactory;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIOCoroutineScopeFactory;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIODispatcherFactory;
import com.brasarix.utils.usecase.CanHandleURL;
import com.brasarix.utils.usecase.GetAppName;
import com.brasarix.wattcheck.WattCheckRepositoryImpl;
import com.brasarix.wattcheck.WattCheckRepositoryModule_ProvidesWattCheckServiceFactory;
import com.brasarix.wattcheck.WattCheckService;
import com.brasarix.wattcheck.analytics.WattCheckAnalyticsTracker;
import com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel;
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel;
import com.brasarix.wiser.relay.viewModels.RelayCodeScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel;
import com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel;
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory;
import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

import java.time.Clock;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private AmpliModule ampliModule;

        private ConnectivityUtilModule connectivityUtilModule;

        private DataStoreModule dataStoreModule;

        private StringOtaManagerModule stringOtaManagerModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Setters reject null, so passing null cannot be used to fall back to a default
            // module; just don't call the setter.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder ampliModule(AmpliModule ampliModule) {
            this.ampliModule = Preconditions.checkNotNull(ampliModule);
            return this;
        }

        public Builder connectivityUtilModule(ConnectivityUtilModule connectivityUtilModule) {
            this.connectivityUtilModule = Preconditions.checkNotNull(connectivityUtilModule);
            return this;
        }

        public Builder dataStoreModule(DataStoreModule dataStoreModule) {
            this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
            return this;
        }

        public Builder stringOtaManagerModule(StringOtaManagerModule stringOtaManagerModule) {
            this.stringOtaManagerModule = Preconditions.checkNotNull(stringOtaManagerModule);
            return this;
        }

        /**
         * Only applicationContextModule is required, and build() throws if it is missing. The
         * other four modules get a fresh default instance when none was set.
         */
        public SenseApp_HiltComponents.SingletonC build() {
            if (ampliModule == null) {
                this.ampliModule = new AmpliModule();
            }
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (connectivityUtilModule == null) {
                this.connectivityUtilModule = new ConnectivityUtilModule();
            }
            if (dataStoreModule == null) {
                this.dataStoreModule = new DataStoreModule();
            }
            if (stringOtaManagerModule == null) {
                this.stringOtaManagerModule = new StringOtaManagerModule();
            }
            // The argument order follows the SingletonCImpl constructor, not the order of the
            // checks above.
            return new SingletonCImpl(ampliModule, applicationContextModule, connectivityUtilModule, dataStoreModule, stringOtaManagerModule);
        }
    }

    private static final class ActivityRetainedCBuilder implements SenseApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public SenseApp_HiltComponents.ActivityRetainedC build() {
            // A retained component cannot be built without a SavedStateHandleHolder; build()
            // throws IllegalStateException if none was set.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

  /**
   * Collects the Activity for one activity component. The singleton and retained components are
   * fixed when the builder is created.
   */
  private static final class ActivityCBuilder implements SenseApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, so it is never stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SenseApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so a component is never built
      // without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

    private static final class FragmentCBuilder implements SenseApp_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment is rejected here with NullPointerException. Leaving it unset is
            // caught in build() instead.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public SenseApp_HiltComponents.FragmentC build() {
            // build() fails with IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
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
   * Collects the two per-view-model inputs before building a ViewModelCImpl. The singleton and
   * activity-retained parents are fixed at construction. The handle and lifecycle must be supplied
   * through the setters, in either order, before build().
   */
  private static final class ViewModelCBuilder implements SenseApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle(...) is called, and build() refuses to proceed while it is
     * null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null argument is rejected here with an exception rather than being stored. A null
      // therefore never reaches build(), and it can't overwrite a value set earlier.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The same null rule as the handle applies here. Calling the setter again replaces the
      // earlier lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SenseApp_HiltComponents.ViewModelC build() {
      // These checks turn a forgotten setter call into an immediate IllegalStateException naming
      // the missing type. Without them, the component would be built with a null dependency.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() call creates a new ViewModelCImpl. Calling it twice on one builder yields
      // two components sharing the same handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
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
   * Scope for one Fragment. Bindings that need caching are held in providers set up by initialize;
   * the rest are built fresh on every request by the private factory methods below.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    /**
     * Read by injectDeviceDetailFragment2. Unlike the other view-model factories, this one is held
     * by the fragment component instead of being taken from activityCImpl.
     */
    private Provider<DeviceDetailViewModel.Factory> factoryProvider;

    /**
     * Not final, so it has to be assigned before injectProgressiveDeviceDetailSettingsFragment2
     * runs, or the get() call there throws a NullPointerException.
     */
    private Provider<ProgressiveDeviceDetailSettingsViewModel.Factory> factoryProvider2;

    /**
     * Same rule as factoryProvider2: it must be set before injectDeviceEditManageFragment2 runs.
     */
    private Provider<DeviceEditManageViewModel.Factory> factoryProvider3;

    /**
     * This must be assigned before injectGoalEditFragment2 runs, because that method calls get()
     * on it directly.
     */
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

    /**
     * App-wide bindings (analytics, strings, formatting, repositories, settings) are read through
     * this reference. It must be set before any inject method runs, because every method
     * dereferences it.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Needed for the view-model factory lookup and for building child view containers.
     */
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

    /**
     * Each public inject method only forwards to a private variant with a "2" suffix that does the
     * field writes and returns the instance; the returned value is discarded here.
     */
    @Override
    public void injectMonitorStandbyFragment(MonitorStandbyFragment instance) {
      injectMonitorStandbyFragment2(instance);
    }

    @Override
    public void injectSensorSetupErrorFragment(SensorSetupErrorFragment instance) {
      injectSensorSetupErrorFragment2(instance);
    }

    @Override
    public void injectSensorSetupFragment(SensorSetupFragment instance) {
      injectSensorSetupFragment2(instance);
    }

    @Override
    public void injectCircuitDetailsFragment(CircuitDetailsFragment instance) {
      injectCircuitDetailsFragment2(instance);
    }

    @Override
    public void injectCircuitSelectionFragment(CircuitSelectionFragment instance) {
      injectCircuitSelectionFragment2(instance);
    }

    @Override
    public void injectDedicatedCircuitSetupFailedFragment(DedicatedCircuitSetupFailedFragment instance) {
      injectDedicatedCircuitSetupFailedFragment2(instance);
    }

    @Override
    public void injectDedicatedCircuitsSetupFragment(DedicatedCircuitsSetupFragment instance) {
      injectDedicatedCircuitsSetupFragment2(instance);
    }

    @Override
    public void injectDedicatedCircuitsSetupSuccessFragment(DedicatedCircuitsSetupSuccessFragment instance) {
      injectDedicatedCircuitsSetupSuccessFragment2(instance);
    }

    @Override
    public void injectDedicatedCircuitsVerificationFragment(DedicatedCircuitsVerificationFragment instance) {
      injectDedicatedCircuitsVerificationFragment2(instance);
    }

    @Override
    public void injectGeneratorCalibrationFragment(GeneratorCalibrationFragment instance) {
      injectGeneratorCalibrationFragment2(instance);
    }

    @Override
    public void injectGeneratorSetupFailedFragment(GeneratorSetupFailedFragment instance) {
      injectGeneratorSetupFailedFragment2(instance);
    }

    @Override
    public void injectGeneratorSetupFragment(GeneratorSetupFragment instance) {
      injectGeneratorSetupFragment2(instance);
    }

    @Override
    public void injectGeneratorSetupSuccessFragment(GeneratorSetupSuccessFragment instance) {
      injectGeneratorSetupSuccessFragment2(instance);
    }

    @Override
    public void injectGeneratorSetupTypeFragment(GeneratorSetupTypeFragment instance) {
      injectGeneratorSetupTypeFragment2(instance);
    }

    @Override
    public void injectMonitorUpgradeFailedFragment(MonitorUpgradeFailedFragment instance) {
      injectMonitorUpgradeFailedFragment2(instance);
    }

    @Override
    public void injectSoftwareUpdateFragment(SoftwareUpdateFragment instance) {
      injectSoftwareUpdateFragment2(instance);
    }

    @Override
    public void injectUpdatingSoftwareFragment(UpdatingSoftwareFragment instance) {
      injectUpdatingSoftwareFragment2(instance);
    }

    @Override
    public void injectSolarInverterSetupFragment(SolarInverterSetupFragment instance) {
      injectSolarInverterSetupFragment2(instance);
    }

    @Override
    public void injectSolarSetupFailedFragment(SolarSetupFailedFragment instance) {
      injectSolarSetupFailedFragment2(instance);
    }

    @Override
    public void injectSolarSetupOptionFragment(SolarSetupOptionFragment instance) {
      injectSolarSetupOptionFragment2(instance);
    }

    @Override
    public void injectSolarSetupSensorsInstalledFragment(SolarSetupSensorsInstalledFragment instance) {
      injectSolarSetupSensorsInstalledFragment2(instance);
    }

    @Override
    public void injectSolarSetupSuccessFragment(SolarSetupSuccessFragment instance) {
      injectSolarSetupSuccessFragment2(instance);
    }

    @Override
    public void injectSplitServiceSetupFailedFragment(SplitServiceSetupFailedFragment instance) {
      injectSplitServiceSetupFailedFragment2(instance);
    }

    @Override
    public void injectSplitServiceSetupFragment(SplitServiceSetupFragment instance) {
      injectSplitServiceSetupFragment2(instance);
    }

    @Override
    public void injectSplitServiceSetupSuccessFragment(SplitServiceSetupSuccessFragment instance) {
      injectSplitServiceSetupSuccessFragment2(instance);
    }

    @Override
    public void injectSplitServiceVerificationFragment(SplitServiceVerificationFragment instance) {
      injectSplitServiceVerificationFragment2(instance);
    }

    /**
     * Base compose fragment: receives the theme, format util and strings also written into the
     * compose screens below.
     */
    @Override
    public void injectComposeFragmentLegacy(ComposeFragmentLegacy instance) {
      injectComposeFragmentLegacy2(instance);
    }

    /**
     * The target name is "injectComposeFragmentM3" plus the "2" suffix, not a separate "M32" type.
     */
    @Override
    public void injectComposeFragmentM3(ComposeFragmentM3 instance) {
      injectComposeFragmentM32(instance);
    }

    /**
     * Fragments do not have their own view-model factory setup; they reuse the one held by the
     * enclosing activity container.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder. It passes all four ancestors so views inside this fragment
     * can resolve bindings from every enclosing scope.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

        @Override
        public void injectSenseOptionsDialogFragment(SenseOptionsDialogFragment fragment) {
        }

    /**
     * Writes only the analytics dispatcher declared on SenseAnalyticsFragment; subclasses repeat
     * this call before writing their own fields.
     */
    private SenseAnalyticsFragment injectSenseAnalyticsFragment2(SenseAnalyticsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      return instance;
    }

    /**
     * Superclass fields are written first, then MainFragment's own, so all fields are set by the
     * time the method returns.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      MainFragment_MembersInjector.injectFirebaseCrashlytics(instance, singletonCImpl.provideFirebaseCrashlyticsProvider.get());
      MainFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      MainFragment_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      MainFragment_MembersInjector.injectRecentHistoryRepository(instance, singletonCImpl.provideRecentHistoryRepositoryProvider.get());
      MainFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      MainFragment_MembersInjector.injectUserSurveyManager(instance, singletonCImpl.userSurveyManagerProvider.get());
      // Resolved through this container's own method at injection time, not through a held
      // singleton provider, so each injected fragment receives its own result.
      MainFragment_MembersInjector.injectNavigateToMyHome(instance, navigateToMyHome());
      return instance;
    }

    /**
     * Written in class-hierarchy order: SenseAnalyticsFragment, then ComposeFragmentLegacy. This
     * fragment declares no extra injected fields.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // The theme comes from a direct static factory call rather than a cached provider, so it is
      // produced again on every injection.
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * Unlike the compose screens, LoginFragment receives its theme through its own injector, not
     * ComposeFragmentLegacy's.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      LoginFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      LoginFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * Receives both the app settings and the data-store settings bindings; the two come from
     * different providers and are separate injections.
     */
    private StartLoginChooserFragment injectStartLoginChooserFragment2(
        StartLoginChooserFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      StartLoginChooserFragment_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      StartLoginChooserFragment_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // Like navigateToMyHome(), this is evaluated per injection by this container, not taken from
      // a singleton provider.
      StartLoginChooserFragment_MembersInjector.injectEnableDebugMode(instance, enableDebugMode());
      StartLoginChooserFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private MFAFragment injectMFAFragment2(MFAFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * Web-view fragments get the BaseFragment analytics, then the three BaseFragmentSenseWebView
     * fields. LabsFragment and WebAuthFragment also add the data-store settings.
     */
    private LabsFragment injectLabsFragment2(LabsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      // The access token provider object is injected, not a token value.
      BaseFragmentSenseWebView_MembersInjector.injectAccessTokenProvider(instance, singletonCImpl.accessTokenProviderImplProvider.get());
      LabsFragment_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private LearnFragment injectLearnFragment2(LearnFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectAccessTokenProvider(instance, singletonCImpl.accessTokenProviderImplProvider.get());
      return instance;
    }

    private WebAuthFragment injectWebAuthFragment2(WebAuthFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSenseWebView_MembersInjector.injectAccessTokenProvider(instance, singletonCImpl.accessTokenProviderImplProvider.get());
      WebAuthFragment_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    /**
     * Follows the compose-fragment pattern, then adds the goals repository and the JSON instance.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      DashboardFragment_MembersInjector.injectGoalsRepository(instance, singletonCImpl.goalsRepositoryProvider.get());
      // The JSON instance comes from the app-wide provider, so its configuration is shared with
      // other users of that binding.
      DashboardFragment_MembersInjector.injectJson(instance, singletonCImpl.providesJsonProvider.get());
      return instance;
    }

    private CarbonIntensityFragment injectCarbonIntensityFragment2(
        CarbonIntensityFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private CompareFragment injectCompareFragment2(CompareFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      CompareFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      CompareFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      // Same per-injection navigation binding that MainFragment receives.
      CompareFragment_MembersInjector.injectNavigateToMyHome(instance, navigateToMyHome());
      return instance;
    }

    private PanelSettingsFragment injectPanelSettingsFragment2(PanelSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * Receives two analytics bindings: the dispatcher via SenseAnalyticsFragment and a separate
     * analytics object via its own injector. They come from different providers.
     */
    private PanelViewFragment injectPanelViewFragment2(PanelViewFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // Read through a singleton-container method at injection time instead of a provider's get().
      PanelViewFragment_MembersInjector.injectIsRemoteFeatureFlagEnabled(instance, singletonCImpl.isRemoteFeatureFlag());
      // This binding differs from senseAnalyticsDispatcherImplProvider used on the line above;
      // changing one leaves the other as it is.
      PanelViewFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      PanelViewFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      return instance;
    }

    private FirmwareUpdatesFragment injectFirmwareUpdatesFragment2(
        FirmwareUpdatesFragment instance) {
      // Fragments on the legacy Compose base get the analytics dispatcher, Theme, FormatUtil and
      // SenseStrings. They get no SenseSettings, unlike the M3 base.
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // Theme is not held by the component. The static ThemeModule factory method is called again
      // on each injection.
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private FirmwareSettingsFragment injectFirmwareSettingsFragment2(
        FirmwareSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * The M3 Compose base takes a ThemeManager and SenseSettings in place of a Theme. This
     * fragment also receives a DateUtil and a view-model factory.
     */
    private RelayHistoryFragment injectRelayHistoryFragment2(RelayHistoryFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // SenseSettings is always supplied from the DataStore-backed provider for M3 fragments.
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      RelayHistoryFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      // This is the activity's second factory provider, which DeviceTimelineFragment also uses. A
      // change to its binding affects both fragments.
      RelayHistoryFragment_MembersInjector.injectViewModelFactory(instance, activityCImpl.factoryProvider2.get());
      return instance;
    }

    private EnrollmentCompleteFragment injectEnrollmentCompleteFragment2(
        EnrollmentCompleteFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    /**
     * This fragment extends the older BaseFragment. Its one injected dependency is the analytics
     * dispatcher, passed through BaseFragment's injector. No theme, strings or formatting fields
     * are set here.
     */
    private OhmConnectAuthFragment injectOhmConnectAuthFragment2(OhmConnectAuthFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      return instance;
    }

    private OhmConnectDataSharingFragment injectOhmConnectDataSharingFragment2(
        OhmConnectDataSharingFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // Feature flags are the one addition on top of the M3 base members.
      OhmConnectDataSharingFragment_MembersInjector.injectFeatureFlags(instance, singletonCImpl.providesFeatureFlagsProvider.get());
      return instance;
    }

    /**
     * This fragment is another BaseFragment subclass. Only the analytics dispatcher is set.
     */
    private OhmConnectManageWebFragment injectOhmConnectManageWebFragment2(
        OhmConnectManageWebFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      return instance;
    }

    private OhmConnectStepsFragment injectOhmConnectStepsFragment2(
        OhmConnectStepsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    /**
     * UsageFragment is a BaseFragment subclass that declares its own theme, strings and formatting
     * fields. They are set by UsageFragment's injector, not by a Compose base injector.
     */
    private UsageFragment injectUsageFragment2(UsageFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      UsageFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      UsageFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      UsageFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      UsageFragment_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      UsageFragment_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      // The wrapper comes from a method of this fragment component, not from a singletonCImpl
      // provider.
      UsageFragment_MembersInjector.injectDrawableUtilWrapper(instance, drawableUtilWrapper());
      // Like the legacy Compose fragments, this uses the static Theme factory, not ThemeManager.
      UsageFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private WattCheckFlowFragment injectWattCheckFlowFragment2(WattCheckFlowFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // The media-player use case is built by a method of this component. It is not taken from a
      // singleton provider.
      WattCheckFlowFragment_MembersInjector.injectCreateMediaPlayerUseCase(instance, createMediaPlayer());
      return instance;
    }

    private WattCheckOverviewFragment injectWattCheckOverviewFragment2(
        WattCheckOverviewFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private WattCheckWhatAreYouCheckingFragment injectWattCheckWhatAreYouCheckingFragment2(
        WattCheckWhatAreYouCheckingFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    /**
     * DevicesFragment uses the M3 base, an assisted view-model factory and a URL helper.
     */
    private DevicesFragment injectDevicesFragment2(DevicesFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // This is the activity's first factory provider, distinct from factoryProvider2 and from
      // this component's own factoryProvider.
      DevicesFragment_MembersInjector.injectViewModelAssistedFactory(instance, activityCImpl.factoryProvider.get());
      DevicesFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private AlwaysOnDeviceListFragment injectAlwaysOnDeviceListFragment2(
        AlwaysOnDeviceListFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private AlwaysOnDeviceSearchFragment injectAlwaysOnDeviceSearchFragment2(
        AlwaysOnDeviceSearchFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private AlwaysOnDeviceInformationFragment injectAlwaysOnDeviceInformationFragment2(
        AlwaysOnDeviceInformationFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * The detail screen mixes scopes. Its view-model factory comes from this component, and its
     * repository, URL and date helpers come from singletonCImpl.
     */
    private DeviceDetailFragment injectDeviceDetailFragment2(DeviceDetailFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // The factory comes from this component's field, not from activityCImpl. Swapping in an
      // activity provider would change which binding the fragment receives.
      DeviceDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      DeviceDetailFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      DeviceDetailFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      DeviceDetailFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      return instance;
    }

    /**
     * This is a legacy Compose fragment, unlike its parent detail screen, which uses M3. It gets
     * Theme and no SenseSettings.
     */
    private DeviceDetailStatsFragment injectDeviceDetailStatsFragment2(
        DeviceDetailStatsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      DeviceDetailStatsFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      return instance;
    }

    private DeviceTimelineFragment injectDeviceTimelineFragment2(DeviceTimelineFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      DeviceTimelineFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      // This shares the factory provider with RelayHistoryFragment.
      DeviceTimelineFragment_MembersInjector.injectViewModelFactory(instance, activityCImpl.factoryProvider2.get());
      return instance;
    }

    /**
     * DeviceEditFragment is a BaseFragment subclass. It receives its Theme through its own
     * injector, and it gets no FormatUtil or SenseStrings.
     */
    private DeviceEditFragment injectDeviceEditFragment2(DeviceEditFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      DeviceEditFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      DeviceEditFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * Fills the fields declared by each supertype before the fragment's own view-model factory.
     * Every inject method returns the instance it was given, so callers can chain on it.
     */
    private ProgressiveDeviceDetailSettingsFragment injectProgressiveDeviceDetailSettingsFragment2(
        ProgressiveDeviceDetailSettingsFragment instance) {
      // Analytics dispatcher goes first because it belongs to the outermost supertype. Every
      // method follows the same base-to-subclass order.
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // M3 compose fragments receive a ThemeManager and the settings store, while Legacy ones
      // receive a Theme instead. Moving a fragment between these bases changes which of these
      // lines it needs.
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      // Each get() asks the provider again on every injection. Whether fragments share one object
      // depends on how the singleton binding is scoped, not on this call.
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // Uses this component's factoryProvider2, unlike NowTimelineFragment, which reads the
      // activity component's field of the same name.
      ProgressiveDeviceDetailSettingsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private BatterySettingsFragment injectBatterySettingsFragment2(
        BatterySettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // The theme comes straight from a static module method, with no provider field, on every
      // injection.
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SupersedeIdentifyFragment injectSupersedeIdentifyFragment2(
        SupersedeIdentifyFragment instance) {
      // Fragments built on BaseFragment receive the same dispatcher binding through
      // injectSenseAnalytics, not injectSenseAnalyticsDispatcher.
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      SupersedeIdentifyFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      SupersedeIdentifyFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      SupersedeIdentifyFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private DeviceEditDetailsFragment injectDeviceEditDetailsFragment2(
        DeviceEditDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      DeviceEditDetailsFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      DeviceEditDetailsFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      // drawableUtil comes from a method on the singleton component, not from a provider field
      // like its neighbours.
      DeviceEditDetailsFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private DeviceEditNameFragment injectDeviceEditNameFragment2(DeviceEditNameFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // The dispatcher provider is taken from a static module method, so this line does not depend
      // on singletonCImpl.
      DeviceEditNameFragment_MembersInjector.injectDispatcherProvider(instance, CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      return instance;
    }

    private UserDeviceTypeSelectionFragment injectUserDeviceTypeSelectionFragment2(
        UserDeviceTypeSelectionFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private DeviceEditManageFragment injectDeviceEditManageFragment2(
        DeviceEditManageFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // Assisted factory from this component's factoryProvider3; the fragment combines it with
      // runtime arguments to build its view model.
      DeviceEditManageFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider3.get());
      // The flag is computed by this component's isDeviceDeletable() at injection time, not read
      // from a provider.
      DeviceEditManageFragment_MembersInjector.injectIsDeviceDeletable(instance, isDeviceDeletable());
      DeviceEditManageFragment_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      DeviceEditManageFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      DeviceEditManageFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      DeviceEditManageFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      DeviceEditManageFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private DeviceNotificationsEditFragment injectDeviceNotificationsEditFragment2(
        DeviceNotificationsEditFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      DeviceNotificationsEditFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      DeviceNotificationsEditFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      DeviceNotificationsEditFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private MinimumOnOffDurationFragment injectMinimumOnOffDurationFragment2(
        MinimumOnOffDurationFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      MinimumOnOffDurationFragment_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      MinimumOnOffDurationFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      MinimumOnOffDurationFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      MinimumOnOffDurationFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private StandbyOnThresholdFragment injectStandbyOnThresholdFragment2(
        StandbyOnThresholdFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      StandbyOnThresholdFragment_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      StandbyOnThresholdFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      StandbyOnThresholdFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * Only the base analytics field and the theme are set here, so any other dependency the
     * fragment has must be obtained some other way.
     */
    private DeviceMergeFragment injectDeviceMergeFragment2(DeviceMergeFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      DeviceMergeFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SolarGridThresholdFragment injectSolarGridThresholdFragment2(
        SolarGridThresholdFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SolarSellBackRateFragment injectSolarSellBackRateFragment2(
        SolarSellBackRateFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SolarSettingsFragment injectSolarSettingsFragment2(SolarSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SolarSpecsEditFragment injectSolarSpecsEditFragment2(SolarSpecsEditFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * Only the M3 base fields are injected; the fragment declares no members of its own that need
     * filling.
     */
    private NotificationPermissionFragment injectNotificationPermissionFragment2(
        NotificationPermissionFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private NowFragment injectNowFragment2(NowFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // Several of these injections pull the same singleton bindings, so changing one binding's
      // scope affects every fragment listed here.
      NowFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      NowFragment_MembersInjector.injectDataChangeManager(instance, singletonCImpl.dataChangeManagerImplProvider.get());
      NowFragment_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      NowFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      NowFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      NowFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private PeakAlertFragment injectPeakAlertFragment2(PeakAlertFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // Two separate analytics bindings. The dispatcher fills the base field, while
      // providesSenseAnalyticsProvider fills the fragment's own field, so neither can stand in for
      // the other.
      PeakAlertFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Pop-overs extend the swipe-away dialog base, which takes only a data change manager and no
     * analytics dispatcher.
     */
    private GoalPopOver injectGoalPopOver2(GoalPopOver instance) {
      SenseSwipeAwayDialogFragment_MembersInjector.injectDataChangeManager(instance, singletonCImpl.dataChangeManagerImplProvider.get());
      GoalPopOver_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private NewDevicePopOver injectNewDevicePopOver2(NewDevicePopOver instance) {
      SenseSwipeAwayDialogFragment_MembersInjector.injectDataChangeManager(instance, singletonCImpl.dataChangeManagerImplProvider.get());
      NewDevicePopOver_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      // Analytics here come from providesSenseAnalyticsProvider because the swipe-away base has no
      // dispatcher field.
      NewDevicePopOver_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      NewDevicePopOver_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment analytics field needs filling for this fragment.
     */
    private NowBottomFragment injectNowBottomFragment2(NowBottomFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      return instance;
    }

    /**
     * Combines the M3 base fields with timeline-specific ones. The last field reaches into the
     * activity component rather than this one.
     */
    private NowTimelineFragment injectNowTimelineFragment2(NowTimelineFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      NowTimelineFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      // Uses the providesSenseAnalytics binding, alongside the dispatcher already set by the base
      // injector on the first line.
      NowTimelineFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      NowTimelineFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      NowTimelineFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      // The value is produced by this component's navigateToMyHome() at injection time.
      NowTimelineFragment_MembersInjector.injectNavigateToMyHome(instance, navigateToMyHome());
      // Reads activityCImpl.factoryProvider2, not this component's factoryProvider2; the two
      // fields share a name but are unrelated. The view model therefore comes from an
      // activity-level binding.
      NowTimelineFragment_MembersInjector.injectViewModelFactory(instance, activityCImpl.factoryProvider2.get());
      return instance;
    }

    /**
     * This is the shared Compose legacy set: the analytics dispatcher, then the theme, format util
     * and strings. The MFA, debug, data sharing and goals fragments repeat exactly these four
     * steps.
     */
    private MFACodeFragment injectMFACodeFragment2(MFACodeFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // The theme comes straight from the module method on every injection, not through a cached
      // provider.
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private MFASetupFragment injectMFASetupFragment2(MFASetupFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private MFASuccessFragment injectMFASuccessFragment2(MFASuccessFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * This fragment gets two distinct analytics objects: the dispatcher through the inherited
     * field, and providesSenseAnalyticsProvider through its own field.
     */
    private NetworkDeviceIdentificationFragment injectNetworkDeviceIdentificationFragment2(NetworkDeviceIdentificationFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      NetworkDeviceIdentificationFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      NetworkDeviceIdentificationFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      return instance;
    }

    private SystemSettingsFragment injectSystemSettingsFragment2(SystemSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // The account manager and the URL util are fields of this fragment itself, so they are set
      // after the four inherited ones.
      SystemSettingsFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      SystemSettingsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private DebugSupportFragment injectDebugSupportFragment2(DebugSupportFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * This fragment uses none of the shared base injectors, so it receives the dispatcher through
     * its own injectAnalyticsDispatcher. It also takes a theme manager rather than a Theme.
     */
    private MeterSetupFragment injectMeterSetupFragment2(MeterSetupFragment instance) {
      MeterSetupFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      MeterSetupFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      MeterSetupFragment_MembersInjector.injectAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      MeterSetupFragment_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      MeterSetupFragment_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private EnergySourcesFragment injectEnergySourcesFragment2(EnergySourcesFragment instance) {
      // BaseFragment's senseAnalytics field is filled from the dispatcher provider, not from
      // providesSenseAnalyticsProvider.
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      EnergySourcesFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * The M3 base takes a theme manager instead of a Theme, and adds senseSettings to the legacy
     * set. WalkthroughFragment and the com.brasarix.createaccount CreateAccountFragment share this
     * pattern.
     */
    private WalkthroughFragment injectWalkthroughFragment2(WalkthroughFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private CreateAccountFragment injectCreateAccountFragment2(CreateAccountFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // The tracker is the only member specific to this fragment, and it is injected after every
      // inherited one.
      CreateAccountFragment_MembersInjector.injectTracker(instance, singletonCImpl.createAccountAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The step7registeraccount CreateAccountFragment shares its simple name with the imported
     * com.brasarix.createaccount one. It is therefore written fully qualified throughout, and the
     * method takes the suffix 3 to keep the two apart.
     */
    private com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment injectCreateAccountFragment3(com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      // The session manager here and the account manager below both come from
      // accountManagerImplProvider.
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment_MembersInjector.injectFeatureFlags(instance, singletonCImpl.providesFeatureFlagsProvider.get());
      // The theme is set on the concrete class, after the BaseFragmentSetup members. This fragment
      // has no ComposeBaseFragmentSetup step.
      com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private DataSharingSettingsFragment injectDataSharingSettingsFragment2(DataSharingSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * The dialog base takes only a theme, with no analytics dispatcher.
     */
    private SenseDialogFragment injectSenseDialogFragment2(SenseDialogFragment instance) {
      SenseDialogFragment_MembersInjector.injectSenseTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * This covers fragments whose only injected member is the BaseFragment analytics field.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      return instance;
    }

    private GoalEditFragment injectGoalEditFragment2(GoalEditFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // The view model factory is drawn from this component's own provider, not from
      // singletonCImpl.
      GoalEditFragment_MembersInjector.injectViewModelFactory(instance, goalEditViewModelFactoryProvider.get());
      return instance;
    }

    private GoalsFragment injectGoalsFragment2(GoalsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    /**
     * This fragment has the BaseFragment member but none of the BaseFragmentSetup ones. Settings,
     * branded strings and the URL util are all set on its own fields.
     */
    private InstallInstructionsFragment injectInstallInstructionsFragment2(InstallInstructionsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      InstallInstructionsFragment_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      InstallInstructionsFragment_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      InstallInstructionsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    /**
     * These are the setup-flow error screens: the BaseFragment analytics, then the three
     * BaseFragmentSetup members, then whatever the screen adds. CannotTalkToServer and
     * InstallProblem stop after the setup members.
     */
    private CannotFindSenseFragment injectCannotFindSenseFragment2(CannotFindSenseFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      CannotFindSenseFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private CannotTalkToSenseFragment injectCannotTalkToSenseFragment2(CannotTalkToSenseFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      CannotTalkToSenseFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private CannotTalkToServerFragment injectCannotTalkToServerFragment2(CannotTalkToServerFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    /**
     * This dialog receives the dispatcher and the URL util only, both through its own injector.
     */
    private HelpSupportDialogFragment injectHelpSupportDialogFragment2(HelpSupportDialogFragment instance) {
      HelpSupportDialogFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      HelpSupportDialogFragment_MembersInjector.injectMUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private IncompatibleMonitorFragment injectIncompatibleMonitorFragment2(IncompatibleMonitorFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // This fragment adds a ComposeBaseFragmentSetup layer. Its theme is set between the setup
      // members and its own URL util.
      ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      IncompatibleMonitorFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private InstallProblemFragment injectInstallProblemFragment2(InstallProblemFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

        private SplitServiceSetupFragment injectSplitServiceSetupFragment2(
                SplitServiceSetupFragment instance) {
            // Base-class members are injected first, then setup-base members, then the fragment's
            // own members. Every value is fetched from a singleton provider at injection time, and
            // the same instance is returned.
            BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
            BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            SplitServiceSetupFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
            return instance;
        }

        private SplitServiceSetupSuccessFragment injectSplitServiceSetupSuccessFragment2(
                SplitServiceSetupSuccessFragment instance) {
            BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
            BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            return instance;
        }

        private SplitServiceVerificationFragment injectSplitServiceVerificationFragment2(
                SplitServiceVerificationFragment instance) {
            BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
            BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            // Both the session manager set above and this account manager come from
            // accountManagerImplProvider. Whether they are the same object depends on how that
            // provider is scoped.
            SplitServiceVerificationFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
            // providesTheme() is called directly on each injection rather than through a stored
            // provider.
            SplitServiceVerificationFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
            return instance;
        }

        private ComposeFragmentLegacy injectComposeFragmentLegacy2(ComposeFragmentLegacy instance) {
            SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
            ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
            ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
            return instance;
        }

        private ComposeFragmentM3 injectComposeFragmentM32(ComposeFragmentM3 instance) {
            SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            // The theme manager comes straight from its module method on every injection, like the
            // theme in the legacy variant.
            ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
            ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
            ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
            // Only the M3 variant also receives settings. The legacy variant above gets theme,
            // format utility and strings but no settings.
            ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            return instance;
        }

    private AboutPartnerSettingsFragment injectAboutPartnerSettingsFragment2(AboutPartnerSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      AboutPartnerSettingsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private AboutSchneiderSettingsFragment injectAboutSchneiderSettingsFragment2(AboutSchneiderSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      AboutSchneiderSettingsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private AboutSenseSettingsFragment injectAboutSenseSettingsFragment2(AboutSenseSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      AboutSenseSettingsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private AccountSettingsFragment injectAccountSettingsFragment2(AccountSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      AccountSettingsFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private AlexaFragment injectAlexaFragment2(AlexaFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      AlexaFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private AppearanceSettingsFragment injectAppearanceSettingsFragment2(AppearanceSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      AppearanceSettingsFragment_MembersInjector.injectThemeUtil(instance, singletonCImpl.themeUtilProvider.get());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment2(ChangeEmailFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private CircuitDetailsFragment injectCircuitDetailsFragment2(CircuitDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      CircuitDetailsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      CircuitDetailsFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private CircuitSelectionFragment injectCircuitSelectionFragment2(CircuitSelectionFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      CircuitSelectionFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private CodeScanningFragment injectCodeScanningFragment2(CodeScanningFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      CodeScanningFragment_MembersInjector.injectBarcodeAnalyser(instance, mLKitBarcodeAnalyserProvider.get());
      return instance;
    }

    private ConnectedDevicesFragment injectConnectedDevicesFragment2(ConnectedDevicesFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ConnectedDevicesFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private ConnectingToMonitorFragment injectConnectingToMonitorFragment2(ConnectingToMonitorFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ConnectingToMonitorFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      ConnectingToMonitorFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private ConnectionTestFragment injectConnectionTestFragment2(ConnectionTestFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ConnectionTestFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private ConnectionTestResultDetailsFragment injectConnectionTestResultDetailsFragment2(ConnectionTestResultDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ConnectionTestResultDetailsFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private ConnectionTestResultFragment injectConnectionTestResultFragment2(ConnectionTestResultFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ConnectionTestResultFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      ConnectionTestResultFragment_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      ConnectionTestResultFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private DebugFeatureFlagsFragment injectDebugFeatureFlagsFragment2(DebugFeatureFlagsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private DebugSettingsFragment injectDebugSettingsFragment2(DebugSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private DedicatedCircuitSetupFailedFragment injectDedicatedCircuitSetupFailedFragment2(DedicatedCircuitSetupFailedFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      DedicatedCircuitSetupFailedFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private DedicatedCircuitsSetupFragment injectDedicatedCircuitsSetupFragment2(DedicatedCircuitsSetupFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      DedicatedCircuitsSetupFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private DedicatedCircuitsSetupSuccessFragment injectDedicatedCircuitsSetupSuccessFragment2(DedicatedCircuitsSetupSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private DedicatedCircuitsVerificationFragment injectDedicatedCircuitsVerificationFragment2(DedicatedCircuitsVerificationFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      DedicatedCircuitsVerificationFragment_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      DedicatedCircuitsVerificationFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      DedicatedCircuitsVerificationFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private DeviceInventorySurveyFragment injectDeviceInventorySurveyFragment2(DeviceInventorySurveyFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private EcobeeThermostatFragment injectEcobeeThermostatFragment2(EcobeeThermostatFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      EcobeeThermostatFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private ElectricityInfoFragment injectElectricityInfoFragment2(ElectricityInfoFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ElectricityInfoFragment_MembersInjector.injectSenseStringsConsumer(instance, singletonCImpl.senseStringsConsumerProvider.get());
      ElectricityInfoFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      return instance;
    }

    private EstimatedWattageFragment injectEstimatedWattageFragment2(EstimatedWattageFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private EthernetLinkFragment injectEthernetLinkFragment2(EthernetLinkFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private FinalizingConnectionFragment injectFinalizingConnectionFragment2(FinalizingConnectionFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      FinalizingConnectionFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private GeneratorCalibrationFragment injectGeneratorCalibrationFragment2(GeneratorCalibrationFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      GeneratorCalibrationFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      GeneratorCalibrationFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private GeneratorSetupFailedFragment injectGeneratorSetupFailedFragment2(GeneratorSetupFailedFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      GeneratorSetupFailedFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private GeneratorSetupFragment injectGeneratorSetupFragment2(GeneratorSetupFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      GeneratorSetupFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private GeneratorSetupSuccessFragment injectGeneratorSetupSuccessFragment2(GeneratorSetupSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private GeneratorSetupTypeFragment injectGeneratorSetupTypeFragment2(GeneratorSetupTypeFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private HueBridgeConnectFragment injectHueBridgeConnectFragment2(HueBridgeConnectFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private HueBridgeConnectSuccessFragment injectHueBridgeConnectSuccessFragment2(HueBridgeConnectSuccessFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private HueBridgeSearchFragment injectHueBridgeSearchFragment2(HueBridgeSearchFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private HueBridgesFragment injectHueBridgesFragment2(HueBridgesFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private HueConnectFragment injectHueConnectFragment2(HueConnectFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      HueConnectFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private IFTTTFragment injectIFTTTFragment2(IFTTTFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      IFTTTFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private ManualPairingFragment injectManualPairingFragment2(ManualPairingFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ManualPairingFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      ManualPairingFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private MonitorLockedFragment injectMonitorLockedFragment2(MonitorLockedFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private MonitorStandbyFragment injectMonitorStandbyFragment2(MonitorStandbyFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private MonitorUpgradeFailedFragment injectMonitorUpgradeFailedFragment2(MonitorUpgradeFailedFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private MoveNearMonitorFragment injectMoveNearMonitorFragment2(MoveNearMonitorFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      MoveNearMonitorFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private MyHomeFragment injectMyHomeFragment2(MyHomeFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private NetworkVerificationFragment injectNetworkVerificationFragment2(NetworkVerificationFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private NewRateZoneFragment injectNewRateZoneFragment2(NewRateZoneFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      NewRateZoneFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      NewRateZoneFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      NewRateZoneFragment_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      NewRateZoneFragment_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      NewRateZoneFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private NoAccessPointsFragment injectNoAccessPointsFragment2(NoAccessPointsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private NotificationsSettingsFragment injectNotificationsSettingsFragment2(NotificationsSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private PowerMeterFragment injectPowerMeterFragment2(PowerMeterFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      PowerMeterFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      PowerMeterFragment_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      PowerMeterFragment_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      PowerMeterFragment_MembersInjector.injectNavigateToSurvey(instance, activityCImpl.navigateToSurvey());
      return instance;
    }

    private RelayPairingInstructionsFragment injectRelayPairingInstructionsFragment2(RelayPairingInstructionsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      RelayPairingInstructionsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      RelayPairingInstructionsFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private RelaySettingsErrorFragment injectRelaySettingsErrorFragment2(RelaySettingsErrorFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      RelaySettingsErrorFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      RelaySettingsErrorFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private RelaySettingsFragment injectRelaySettingsFragment2(RelaySettingsFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      RelaySettingsFragment_MembersInjector.injectViewModelFactory(instance, relaySetupViewModelFactoryProvider.get());
      return instance;
    }

    private RelaySettingsSuccessFragment injectRelaySettingsSuccessFragment2(RelaySettingsSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private ScanBluetoothFragment injectScanBluetoothFragment2(ScanBluetoothFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ScanBluetoothFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      ScanBluetoothFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SecuritySettingFragment injectSecuritySettingFragment2(SecuritySettingFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SelectWifiNetworkFragment injectSelectWifiNetworkFragment2(SelectWifiNetworkFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      SelectWifiNetworkFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private SenseWiserSelectorDialogFragment injectSenseWiserSelectorDialogFragment2(SenseWiserSelectorDialogFragment instance) {
      SenseWiserSelectorDialogFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SensorSetupErrorFragment injectSensorSetupErrorFragment2(SensorSetupErrorFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private SensorSetupFragment injectSensorSetupFragment2(SensorSetupFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SensorSetupFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private SetBillingCycleStartFragment injectSetBillingCycleStartFragment2(SetBillingCycleStartFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SetElectricityCostFragment injectSetElectricityCostFragment2(SetElectricityCostFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SetupEthernetFragment injectSetupEthernetFragment2(SetupEthernetFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private SimplePowerMeterFragment injectSimplePowerMeterFragment2(SimplePowerMeterFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      SimplePowerMeterFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SmartPlugEnabledFragment injectSmartPlugEnabledFragment2(SmartPlugEnabledFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private SoftwareUpdateFragment injectSoftwareUpdateFragment2(SoftwareUpdateFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private SolarInverterSetupFragment injectSolarInverterSetupFragment2(SolarInverterSetupFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SolarInverterSetupFragment_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      SolarInverterSetupFragment_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      SolarInverterSetupFragment_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      SolarInverterSetupFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      SolarInverterSetupFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      SolarInverterSetupFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private SolarSetupFailedFragment injectSolarSetupFailedFragment2(SolarSetupFailedFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private SolarSetupOptionFragment injectSolarSetupOptionFragment2(SolarSetupOptionFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SolarSetupOptionFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private SolarSetupSensorsInstalledFragment injectSolarSetupSensorsInstalledFragment2(SolarSetupSensorsInstalledFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SolarSetupSensorsInstalledFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      SolarSetupSensorsInstalledFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private SolarSetupSuccessFragment injectSolarSetupSuccessFragment2(SolarSetupSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SolarSetupSuccessFragment_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private SplitServiceSetupFailedFragment injectSplitServiceSetupFailedFragment2(SplitServiceSetupFailedFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      SplitServiceSetupFailedFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private StartSetupFragment injectStartSetupFragment2(StartSetupFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      return instance;
    }

    private SupportSettingsFragment injectSupportSettingsFragment2(SupportSettingsFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      SupportSettingsFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      SupportSettingsFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      return instance;
    }

    private TPLinkFragment injectTPLinkFragment2(TPLinkFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      TPLinkFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private TroubleConnectingFragment injectTroubleConnectingFragment2(TroubleConnectingFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private UpdatingSoftwareFragment injectUpdatingSoftwareFragment2(UpdatingSoftwareFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      UpdatingSoftwareFragment_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      return instance;
    }

    private WemoFragment injectWemoFragment2(WemoFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      WemoFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private WiFiSetupFragment injectWiFiSetupFragment2(WiFiSetupFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
      BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
      BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      WiFiSetupFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private WiserControlRelayFragment injectWiserControlRelayFragment2(WiserControlRelayFragment instance) {
      BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      WiserControlRelayFragment_MembersInjector.injectViewModelFactory(instance, wiserControlRelayViewModelFactoryProvider.get());
      WiserControlRelayFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private WiserHomeDevicesFragment injectWiserHomeDevicesFragment2(WiserHomeDevicesFragment instance) {
      SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      WiserHomeDevicesFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id picks the binding to build. Each case number must match the id the
                // provider was created with, and an id with no case throws AssertionError on the
                // first get(). Renumbering a case without also changing where it is created gives
                // the caller an object of the wrong type through the unchecked cast.
                switch (id) {
                    case 0: // com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel.Factory
                    return (T) new DeviceDetailViewModel.Factory() {
                        @Override
                        public DeviceDetailViewModel create(CoroutineDispatcher ioDispatcher,
                            SavedStateHandle handle) {
                          // Only ioDispatcher and handle come from the caller. Every other
                          // argument is fetched again on each create(), and the fragment helper
                          // methods are called once per view model. Their order must match the
                          // DeviceDetailViewModel constructor parameter by parameter.
                          return new DeviceDetailViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.timelineRepositoryImplProvider.get(), singletonCImpl.dateUtilProvider.get(), fragmentCImpl.hideAlwaysOnNDICard(), fragmentCImpl.hidePartnerExtraCard(), fragmentCImpl.hidePeerNamesCard(), fragmentCImpl.hideSupersedeCard(), singletonCImpl.accountManagerImplProvider.get(), fragmentCImpl.isPartnerCardHiddenByUser(), fragmentCImpl.isAlwaysOnNDICardHiddenByUser(), fragmentCImpl.isSupersedeCardVisible(), fragmentCImpl.isCommunityNameCardVisible(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.senseStringsProvider.get(), fragmentCImpl.navigateToMyHome(), ioDispatcher, handle);
                        }
                      };

                    case 1: // com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel.Factory
                    return (T) new ProgressiveDeviceDetailSettingsViewModel.Factory() {
                        @Override
                        public ProgressiveDeviceDetailSettingsViewModel create(String deviceId) {
                          return new ProgressiveDeviceDetailSettingsViewModel(deviceId, singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());
                        }
                      };

                    case 2: // com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.Factory
                    return (T) new DeviceEditManageViewModel.Factory() {
                        @Override
                        public DeviceEditManageViewModel create(String deviceId, Clock clock) {
                          // deviceId and clock are passed through from the caller. Because the
                          // Clock is supplied per call, a test can create the view model with a
                          // fixed clock.
                          return new DeviceEditManageViewModel(singletonCImpl.deviceRepositoryProvider.get(), fragmentCImpl.areNotificationsEnabled(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), deviceId, clock);
                        }
                      };

                    case 3: // com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory
                    return (T) new WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory() {
                        @Override
                        public WiserControlRelayViewModel create(IntegrationStatusItem integrationStatus,
                            boolean showConnect) {
                          // integrationStatus and showConnect are supplied per call and go in
                          // last, after the three singleton dependencies.
                          return new WiserControlRelayViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), integrationStatus, showConnect);
                        }
                      };

                    case 4: // com.brasarix.barcode.MLKitBarcodeAnalyser 
                    // This reads the fragment's provideBarcodeScannerProvider field, not the
                    // singleton's. The field must be assigned before a provider with id 4 is asked
                    // for; otherwise get() throws NullPointerException.
                    return (T) new MLKitBarcodeAnalyser(fragmentCImpl.provideBarcodeScannerProvider.get());

                    case 5: // com.google.mlkit.vision.barcode.BarcodeScanner 
                    // The scanner factory method runs on every call of this case. Nothing here
                    // caches it.
                    return (T) BarcodeModule_Companion_ProvideBarcodeScannerFactory.provideBarcodeScanner();

                    case 6: // com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory 
                    return (T) new RelaySetupViewModelFactory() {
                        @Override
                        public RelaySetupViewModel create(
                            CurrentBtMonitorProvider currentBtMonitorProvider,
                            PairingInformation pairingInformation,
                            Flow<RelayMetadata> relayMetaData) {
                          // The relay view model takes only caller-supplied arguments, so this
                          // factory reads nothing from the graph.
                          return new RelaySetupViewModel(currentBtMonitorProvider, pairingInformation, relayMetaData);
                        }
                      };

                    case 7: // com.brasarix.goals.GoalEditViewModel.GoalEditViewModelFactory
                    return (T) new GoalEditViewModel.GoalEditViewModelFactory() {
                        @Override
                        public GoalEditViewModel create(Goal goal, boolean billingEnabled) {
                          // goal and billingEnabled come from the caller. The repository, account
                          // manager and analytics dispatcher are fetched when create() runs, not
                          // when the factory is obtained.
                          return new GoalEditViewModel(singletonCImpl.goalsRepositoryImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), goal, billingEnabled);
                        }
                      };

                    default: throw new AssertionError(id);
                }
            }
        }
  }

  /**
   * Component scoped to a single View. It injects the theme into the custom text views.
   */
  private static final class ViewCImpl extends SenseApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent references.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The view passed in is not stored. Injection depends only on the three parent components.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Builds a new DrawableUtilWrapper on every call. Each view that asks for one gets its own
     * wrapper over the application context and the settings provider's current value.
     */
    private DrawableUtilWrapper drawableUtilWrapper() {
      // Reads the settings provider at the moment of injection, not when this component is
      // constructed.
      return new DrawableUtilWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreSenseSettingsProvider.get());
    }

    /**
     * Each public inject method delegates to a private helper of the same name with a 2 suffix.
     * The helper's returned instance is ignored here. Its only effect is the fields set on the
     * argument.
     */
    @Override
    public void injectCoverToggle(CoverToggle coverToggle) {
      injectCoverToggle2(coverToggle);
    }

    @Override
    public void injectSenseBanner(SenseBanner senseBanner) {
      injectSenseBanner2(senseBanner);
    }

    @Override
    public void injectSenseOptionSelectLayout(SenseOptionSelectLayout senseOptionSelectLayout) {
      injectSenseOptionSelectLayout2(senseOptionSelectLayout);
    }

    @Override
    public void injectSenseWattsView(SenseWattsView senseWattsView) {
      injectSenseWattsView2(senseWattsView);
    }

    @Override
    public void injectGoalProgress(GoalProgress goalProgress) {
      injectGoalProgress2(goalProgress);
    }

    @Override
    public void injectGoalView(GoalView goalView) {
      injectGoalView2(goalView);
    }

    @Override
    public void injectSenseGraphView(SenseGraphView senseGraphView) {
      injectSenseGraphView2(senseGraphView);
    }

    @Override
    public void injectUsageGraphLayout(UsageGraphLayout usageGraphLayout) {
      injectUsageGraphLayout2(usageGraphLayout);
    }

    @Override
    public void injectUsageGraph(UsageGraph usageGraph) {
      injectUsageGraph2(usageGraph);
    }

    @Override
    public void injectCardBatteryUsage(CardBatteryUsage cardBatteryUsage) {
      injectCardBatteryUsage2(cardBatteryUsage);
    }

    @Override
    public void injectPowerFlowLayout(PowerFlowLayout powerFlowLayout) {
      injectPowerFlowLayout2(powerFlowLayout);
    }

    @Override
    public void injectSenseCoverView(SenseCoverView senseCoverView) {
      injectSenseCoverView2(senseCoverView);
    }

    @Override
    public void injectBubbleView(BubbleView bubbleView) {
      injectBubbleView2(bubbleView);
    }

    @Override
    public void injectBubble(Bubble bubble) {
      injectBubble2(bubble);
    }

    @Override
    public void injectPowerMeterView(PowerMeterView powerMeterView) {
      injectPowerMeterView2(powerMeterView);
    }

    @Override
    public void injectEnergySourceItem(EnergySourceItem energySourceItem) {
      injectEnergySourceItem2(energySourceItem);
    }

    @Override
    public void injectEnergySourcesCard(EnergySourcesCard energySourcesCard) {
      injectEnergySourcesCard2(energySourcesCard);
    }

    @Override
    public void injectSenseBottomNavigationView(
        SenseBottomNavigationView senseBottomNavigationView) {
      injectSenseBottomNavigationView2(senseBottomNavigationView);
    }

    @Override
    public void injectSenseNavigationRailView(SenseNavigationRailView senseNavigationRailView) {
      injectSenseNavigationRailView2(senseNavigationRailView);
    }

    @Override
    public void injectSenseNavBar(SenseNavBar senseNavBar) {
      injectSenseNavBar2(senseNavBar);
    }

    @Override
    public void injectBubbleAnimation(BubbleAnimation bubbleAnimation) {
      injectBubbleAnimation2(bubbleAnimation);
    }

    @Override
    public void injectSenseEditText(SenseEditText senseEditText) {
      injectSenseEditText2(senseEditText);
    }

    @Override
    public void injectSenseProgressBar(SenseProgressBar senseProgressBar) {
      injectSenseProgressBar2(senseProgressBar);
    }

    @Override
    public void injectSenseTextInputLayout(SenseTextInputLayout senseTextInputLayout) {
      injectSenseTextInputLayout2(senseTextInputLayout);
    }

    @Override
    public void injectSenseTextView(SenseTextView senseTextView) {
      injectSenseTextView2(senseTextView);
    }

    /**
     * Each helper sets members one after another and calls get() on every provider during this
     * call. If any get() throws, members set earlier stay set and later ones stay unset.
     */
    private CoverToggle injectCoverToggle2(CoverToggle instance) {
      CoverToggle_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      CoverToggle_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      CoverToggle_MembersInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private SenseBanner injectSenseBanner2(SenseBanner instance) {
      SenseBanner_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      SenseBanner_MembersInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      SenseBanner_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      SenseBanner_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      // The theme comes from a static factory call, not a held provider. It is fetched again at
      // every injection.
      SenseBanner_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SenseOptionSelectLayout injectSenseOptionSelectLayout2(
        SenseOptionSelectLayout instance) {
      SenseOptionSelectLayout_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SenseWattsView injectSenseWattsView2(SenseWattsView instance) {
      SenseWattsView_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      SenseWattsView_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      SenseWattsView_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      SenseWattsView_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      SenseWattsView_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // drawableUtil() is taken from the singleton component. This is different from the wrapper
      // built locally by drawableUtilWrapper().
      SenseWattsView_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    private GoalProgress injectGoalProgress2(GoalProgress instance) {
      GoalProgress_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private GoalView injectGoalView2(GoalView instance) {
      GoalView_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      GoalView_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      GoalView_MembersInjector.injectGoalsRepository(instance, singletonCImpl.goalsRepositoryProvider.get());
      GoalView_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      GoalView_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      GoalView_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SenseGraphView injectSenseGraphView2(SenseGraphView instance) {
      SenseGraphView_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private UsageGraphLayout injectUsageGraphLayout2(UsageGraphLayout instance) {
      UsageGraphLayout_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      UsageGraphLayout_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      UsageGraphLayout_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      UsageGraphLayout_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      return instance;
    }

    private UsageGraph injectUsageGraph2(UsageGraph instance) {
      UsageGraph_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      UsageGraph_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      UsageGraph_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      return instance;
    }

    private CardBatteryUsage injectCardBatteryUsage2(CardBatteryUsage instance) {
      CardBatteryUsage_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      CardBatteryUsage_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      CardBatteryUsage_MembersInjector.injectUsageRepository(instance, singletonCImpl.usageRepositoryProvider.get());
      CardBatteryUsage_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private PowerFlowLayout injectPowerFlowLayout2(PowerFlowLayout instance) {
      PowerFlowLayout_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      PowerFlowLayout_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      PowerFlowLayout_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      PowerFlowLayout_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // A new wrapper for this layout, not shared with other views.
      PowerFlowLayout_MembersInjector.injectDrawableUtilWrapper(instance, drawableUtilWrapper());
      return instance;
    }

    private SenseCoverView injectSenseCoverView2(SenseCoverView instance) {
      SenseCoverView_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      SenseCoverView_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      SenseCoverView_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      SenseCoverView_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      // The only member here that comes from the activity component. Views injected through this
      // component get the navigation bound to the activity that created it.
      SenseCoverView_MembersInjector.injectNavigateToSurvey(instance, activityCImpl.navigateToSurvey());
      return instance;
    }

    private BubbleView injectBubbleView2(BubbleView instance) {
      BubbleView_MembersInjector.injectMSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      BubbleView_MembersInjector.injectMShowDeviceInBubbleView(instance, singletonCImpl.showDeviceInBubbleViewProvider.get());
      BubbleView_MembersInjector.injectMDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      return instance;
    }

    private Bubble injectBubble2(Bubble instance) {
      Bubble_MembersInjector.injectMDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      Bubble_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      Bubble_MembersInjector.injectGetBubbleDisplayName(instance, singletonCImpl.getBubbleDisplayNameProvider.get());
      Bubble_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      Bubble_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    /**
     * This view has the largest member set. Each of its ten providers is resolved during this
     * single call, so all of those bindings must be resolvable before the view can be injected.
     */
    private PowerMeterView injectPowerMeterView2(PowerMeterView instance) {
      PowerMeterView_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      PowerMeterView_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      PowerMeterView_MembersInjector.injectCombinedData(instance, singletonCImpl.combinedDataProvider.get());
      PowerMeterView_MembersInjector.injectRecentHistoryRepository(instance, singletonCImpl.provideRecentHistoryRepositoryProvider.get());
      PowerMeterView_MembersInjector.injectPmJobQueue(instance, singletonCImpl.pMJobQueueProvider.get());
      PowerMeterView_MembersInjector.injectMSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      PowerMeterView_MembersInjector.injectAnnotationRepository(instance, singletonCImpl.annotationRepositoryProvider.get());
      PowerMeterView_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      PowerMeterView_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      PowerMeterView_MembersInjector.injectMDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      return instance;
    }

    private EnergySourceItem injectEnergySourceItem2(EnergySourceItem instance) {
      EnergySourceItem_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

    private EnergySourcesCard injectEnergySourcesCard2(EnergySourcesCard instance) {
      EnergySourcesCard_MembersInjector.injectEnergySourcesRepository(instance, singletonCImpl.providesEnergySourcesRepositoryProvider.get());
      EnergySourcesCard_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      EnergySourcesCard_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepositoryProvider.get());
      EnergySourcesCard_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      EnergySourcesCard_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      EnergySourcesCard_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      // This card receives both a new wrapper and the singleton component's drawableUtil(). These
      // are two separate objects, and the card sees both.
      EnergySourcesCard_MembersInjector.injectDrawableUtilWrapper(instance, drawableUtilWrapper());
      EnergySourcesCard_MembersInjector.injectDrawableUtil(instance, singletonCImpl.drawableUtil());
      return instance;
    }

    /**
     * The navigation views, the legacy controls and the graph view only need the theme. Each of
     * them gets its own providesTheme() call.
     */
    private SenseBottomNavigationView injectSenseBottomNavigationView2(
        SenseBottomNavigationView instance) {
      SenseBottomNavigationView_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SenseNavigationRailView injectSenseNavigationRailView2(
        SenseNavigationRailView instance) {
      SenseNavigationRailView_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SenseNavBar injectSenseNavBar2(SenseNavBar instance) {
      SenseNavBar_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private BubbleAnimation injectBubbleAnimation2(BubbleAnimation instance) {
      BubbleAnimation_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    private SenseEditText injectSenseEditText2(SenseEditText instance) {
      SenseEditText_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
      return instance;
    }

    /**
     * Unlike the other legacy views, the progress bar gets strings rather than the theme.
     */
    private SenseProgressBar injectSenseProgressBar2(SenseProgressBar instance) {
      SenseProgressBar_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
      return instance;
    }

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

        /**
         * Each call builds a new SetApiEnvironment. Only the dependencies come from singleton
         * providers; the use case itself is not cached.
         */
        private SetApiEnvironment setApiEnvironment() {
            return new SetApiEnvironment(singletonCImpl.dataStoreSenseSettingsProvider.get(),singletonCImpl.remoteConfigSenseAnalyticsDestinationProvider.get(),singletonCImpl.providesFeatureFlagsProvider.get());
        }

        private NavigateToSurvey navigateToSurvey() {
            return new NavigateToSurvey(singletonCImpl.accountManagerImplProvider.get(),singletonCImpl.providesSenseAnalyticsProvider.get());
        }

        private CreateStickyTimelineItems createStickyTimelineItems() {
            // A new use case is made on every call. The DAO comes from a singleton method, while
            // the account manager and settings come from providers.
            return new CreateStickyTimelineItems(singletonCImpl.accountManagerImplProvider.get(),singletonCImpl.stickyTimelineItemDao(),singletonCImpl.dataStoreSenseSettingsProvider.get());
        }

        private MarkStickyTimelineItemAsRead markStickyTimelineItemAsRead() {
            // The IO coroutine scope is obtained from its module method on every call, alongside
            // the shared DAO accessor.
            return new MarkStickyTimelineItemAsRead(CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(),singletonCImpl.stickyTimelineItemDao());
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

    /**
     * The BaseActivity field is injected before the subclass fields, in every inject method below.
     * Keep that order when adding members.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      MainActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      MainActivity_MembersInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      MainActivity_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      MainActivity_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      MainActivity_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      MainActivity_MembersInjector.injectUserSurveyManager(instance, singletonCImpl.userSurveyManagerProvider.get());
      MainActivity_MembersInjector.injectEnvironmentRepository(instance, singletonCImpl.environmentRepositoryImplProvider.get());
      // Taken from this activity component, not from the singleton, so each injected activity gets
      // its own value.
      MainActivity_MembersInjector.injectSetApiEnvironment(instance, setApiEnvironment());
      return instance;
    }

    private MeterSetupActivity injectMeterSetupActivity2(MeterSetupActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      MeterSetupActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      // Obtained straight from the module method on every injection, not through a singleton
      // provider.
      MeterSetupActivity_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ContactUsActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      ContactUsActivity_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ContactUsActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private PortraitLockActivity injectPortraitLockActivity2(PortraitLockActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      return instance;
    }

    private NavHostPresenterActivity injectNavHostPresenterActivity2(NavHostPresenterActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      return instance;
    }

    private DataSharingActivity injectDataSharingActivity2(DataSharingActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      // Requires factoryProvider3 to be set before any DataSharingActivity is injected; otherwise
      // this dereferences null.
      DataSharingActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      DataSharingActivity_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private SetupActivity injectSetupActivity2(SetupActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      SetupActivity_MembersInjector.injectSenseVersion(instance, singletonCImpl.senseVersionProvider.get());
      return instance;
    }

    /**
     * One provider class serves several bindings, chosen by the id given at construction. Each id
     * must stay paired with the type its caller expects, because get() casts blindly to T.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. A mismatched id surfaces later as a ClassCastException at the
       * caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a fresh factory object; nothing here caches it. Singleton dependencies
        // are looked up when create() runs, not when the factory is made.
        switch (id) {
          case 0: // DevicesViewModel.Factory
          return (T) new DevicesViewModel.Factory() {
            @Override
            public DevicesViewModel create(DevicesViewModel.DevicesType devicesType,
                CoroutineDispatcher coroutineDispatcher) {
              // The caller chooses the dispatcher, whereas the timeline view model below always
              // gets the IO dispatcher from the module.
              return new DevicesViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), activityCImpl.navigateToSurvey(), devicesType, coroutineDispatcher);
            }
          };

          case 1: // TimelineViewModel.Factory
          return (T) new TimelineViewModel.Factory() {
            @Override
            public TimelineViewModel create(TimelineType timelineType, String deviceId) {
              return new TimelineViewModel(CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.timelineRepositoryImplProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), activityCImpl.createStickyTimelineItems(), activityCImpl.markStickyTimelineItemAsRead(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.dateUtilProvider.get(), timelineType, deviceId);
            }
          };

          case 2: // DataSharingViewModel.Factory
          return (T) new DataSharingViewModel.Factory() {
            @Override
            public DataSharingViewModel create(int partnerId, DataSharingEntry dataSharingEntry,
                boolean updateServer, boolean enforcedModeEnabled) {
              return new DataSharingViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), partnerId, dataSharingEntry, updateServer, enforcedModeEnabled);
            }
          };

          // An id without a case means a provider was wired with a wrong number. This fails
          // immediately rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One component per ViewModel creation. It is bound to that ViewModel's SavedStateHandle and
   * ViewModelLifecycle, so each instance gets its own providers.
   */
  private static final class ViewModelCImpl extends SenseApp_HiltComponents.ViewModelC {
    /**
     * Source of the app-wide providers that most cases below draw from; it is set once per
     * component and shared by every SwitchingProvider made here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept per instance so bindings can read state saved for this particular ViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Lets nested providers be handed this component as a plain field, the same way they are
     * handed singletonCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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
      // Uses the singleton's meter setup REST service provider.
      return new LandisAndGyrConnectionTestUploaderImpl(singletonCImpl.providesMeterSetupRestServiceProvider.get(), singletonCImpl.providesJsonProvider.get(), CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope());
    }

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
       * Selects the switch case in get(); it stays fixed for the life of this provider, so one
       * provider always builds the same type.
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
              return (T) new ConnectedDevicesViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), viewModelCImpl.integrationDeletedBroadcasts(), CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.isRemoteFeatureFlag());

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
              return (T) new HueViewModel(singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.logger(), singletonCImpl.dataStoreSenseSettingsProvider.get());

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
              return (T) new MeterSetupViewModel(CoroutineScopeModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.dataStoreSenseSettingsProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.providesMeterSetupRestServiceProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), singletonCImpl.providesConnectivityUtilProvider.get(), singletonCImpl.isRemoteFeatureFlag(), singletonCImpl.reveloMeterApiClientImplProvider.get(), singletonCImpl.providesBuildVersionProvider.get(), viewModelCImpl.landisAndGyrConnectionTestUploaderImpl(), viewModelCImpl.savedStateHandle);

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

      // Throws any Throwable, checked or not, without declaring it.
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast checks nothing at run time. The original throwable
        // propagates unchanged, with its type and stack trace intact, and the declared
        // RuntimeException return is never reached.
        throw (T) thrown;
      }
    }
  }

    private static final class ActivityRetainedCImpl extends SenseApp_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        /**
         * Self reference passed to child builders and providers as their activity-retained parent.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            // initialize runs after singletonCImpl is assigned because the provider it creates
            // captures that field. Calling it earlier would store a null singleton reference.
            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck makes the lifecycle a single lazily created instance per retained
            // component, so every getActivityRetainedLifecycle() call returns the same object.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // The lifecycle comes from the retained-component manager's module method. The
                    // DoubleCheck wrapper above ensures this runs at most once per component.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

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
     * The suffix 2 only separates this DataStore<MonitorFeatureFlags> provider from the
     * DataStore<Preferences> one, since both come from a provide method of the same name.
     */
    private Provider<DataStore<MonitorFeatureFlags>> providesDataStoreProvider2;

    private Provider<DevicesService> providesDevicesServiceProvider;

    private Provider<ElectricityInfoService> providesElectricityInfoServiceProvider;

    private Provider<EnergySourcesRepositoryInterface> providesEnergySourcesRepositoryProvider;

    private Provider<FeatureFlags> providesFeatureFlagsProvider;

    private Provider<FeatureFlagSettings> providesFeatureFlagsSettingsProvider;

    private Provider<GoalsService> providesGoalsServiceProvider;

    private Provider<MeterSetupRestService> providesMeterSetupRestServiceProvider;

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

    private void initialize(final AmpliModule ampliModule,
        final ApplicationContextModule applicationContextModule,
        final ConnectivityUtilModule connectivityUtilModule,
        final DataStoreModule dataStoreModule, final StringOtaManagerModule stringOtaManagerModule) {
      // DoubleCheck memoizes with a lock. Even when several threads make the first call together,
      // the component builds exactly one instance and returns it from then on. The settings
      // provider on the next line is assigned only after the DataStore it reads from.
      this.providesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.dataStoreSenseSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.appSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.encryptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.accessTokenProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.accountManagerImplProvider = new DelegateFactory<>();
      this.senseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.getAppNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.serviceGeneratorProvider = new DelegateFactory<>();
      this.accountServiceApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.accessTokenRefresherImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.providesJsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // This closes the service generator cycle. setDelegate accepts a delegate only once, and a
      // second call throws IllegalStateException. The real provider is wrapped in DoubleCheck, so
      // every holder of the placeholder gets the same single instance.
      DelegateFactory.setDelegate(serviceGeneratorProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5)));
      this.providesSenseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.providesDataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.monitorFeatureRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.themeUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providesFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.brandingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      DelegateFactory.setDelegate(accountManagerImplProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3)));
      // This is the first binding assigned after both placeholders are filled. From here on, any
      // provider may depend on the account manager or the service generator without further
      // ordering care.
      this.pushNotificationManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.providesScarletApplicationLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.serviceLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providesMsgPackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.providesScarletProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideBridgeLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.formatUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.dateUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.senseApiClientImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      // The bridge link manager follows every provider it is listed after: the socket lifecycle,
      // the Scarlet and MessagePack providers, the bridge link service, the date and format
      // helpers, and the API client. Reordering it above any of them breaks the dependency-first
      // rule.
      this.bridgeLinkManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideRecentHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.pMJobQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.combinedDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.annotationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesAnalyticsEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.providesAmpliProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.sensePerformanceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.remoteConfigSenseAnalyticsDestinationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.providesSenseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.dataChangeManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.usageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.goalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.trackNotificationPermissionChangeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.providesStringOtaManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.iterableWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.baseEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.compareAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.consumerAppAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.dashboardAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.devicesAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.goalsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.meterSetupAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.ohmConnectAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.timberAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.settingsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.wattCheckAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.senseAnalyticsDispatcherImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.providesDevicesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.devicesServiceApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      // SingleCheck memoizes without a lock. If threads race on the first call, the factory may be
      // constructed more than once, though later calls return one cached instance. This stays
      // harmless only while a factory carries no state of its own; switch it to DoubleCheck if
      // that changes.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.senseStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.providesFeatureFlagsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.userSurveyManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.providesSenseEnvironmentDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.environmentApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      // The environment repository comes after both its database provider and its API client.
      this.environmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.providesTimelineServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.timelineRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.uRLUtilImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.senseVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.providesNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.brandedStringsConsumerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      this.senseStringsConsumerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.createAccountAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.providesGoalsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.goalsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.showDeviceInBubbleViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.getBubbleDisplayNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.providesEnergySourcesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.providesCreateAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.createAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.provideWebStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.providesConnectedDevicesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.connectedDevicesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.providesMeterSetupRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.providesConnectivityUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.meterApiLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      // The meter API client comes after the connectivity helper and the logging interceptor it is
      // listed behind.
      this.reveloMeterApiClientImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.providesBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.providesElectricityInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      // The electricity info repository follows its service provider. It is the last binding
      // wired, so nothing assigned earlier can depend on it through a plain field read.
      this.electricityInfoRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
    }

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
    public DeviceRepository deviceRepository() {
      return deviceRepositoryProvider.get();
    }

    @Override
    public GoalsRepository goalsRepository() {
      return goalsRepositoryProvider.get();
    }

    @Override
    public SenseAnalytics senseAnalytics() {
      return providesSenseAnalyticsProvider.get();
    }

    @Override
    public com.brasarix.utils.URLUtil urlUtil() {
      return uRLUtilImplProvider.get();
    }

    @Override
    public com.brasarix.network.SenseApiClient senseApiClient() {
      return senseApiClientImplProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return providesOkHttpClientProvider.get();
    }

    @Override
    public AppSettings appSettings() {
      return appSettingsProvider.get();
    }

    @Override
    public com.brasarix.goals.GoalsRepository goalEditRepository() {
      return goalsRepositoryImplProvider.get();
    }

    @Override
    public com.brasarix.settings.SenseSettings senseSettings() {
      return dataStoreSenseSettingsProvider.get();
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
    public IsRemoteFeatureFlagEnabled isRemoteFeatureFlag() {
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

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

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
          return (T) new SenseInterceptor(singletonCImpl.provideNetworkConfigProvider.get(), singletonCImpl.accessTokenProviderImplProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get(), DoubleCheck.lazy((Provider) singletonCImpl.accountManagerImplProvider), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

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
          return (T) new TokenAuthenticator(singletonCImpl.accessTokenProviderImplProvider.get(), DoubleCheck.lazy((Provider) singletonCImpl.accessTokenRefresherImplProvider), DoubleCheck.lazy((Provider) singletonCImpl.accountManagerImplProvider));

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
          return (T) MeterSetupRestServiceModule_ProvidesMeterSetupRestServiceFactory.providesMeterSetupRestService(singletonCImpl.serviceGeneratorProvider.get(), singletonCImpl.dataStoreSenseSettingsProvider.get());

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
}
