package com.brasarix.androidclient;

import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesFragment;
import com.brasarix.androidclient.ui.dashboard.panel.firmware.settings.FirmwareSettingsFragment;
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryFragment;
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.rewards.EnrollmentCompleteFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectDataSharingFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectDataSharingFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebFragment;
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectStepsFragment;
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment;
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewFragment;
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingFragment;
import com.brasarix.androidclient.ui.devices.DevicesFragment;
import com.brasarix.androidclient.ui.devices.DevicesFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListFragment;
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchFragment;
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationFragment;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsFragment;
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.detail.timeline.DeviceTimelineFragment;
import com.brasarix.androidclient.ui.devices.detail.timeline.DeviceTimelineFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment;
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment_MembersInjector;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;

import javax.inject.Provider;

/**
 * Generated Dagger component: fragment-level member injectors that push the
 * singleton and activity dependencies into fragments.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each inject method fills the injectable fields of one fragment type
   * and returns the same instance it was given. Calls are grouped by declaring class, base class
   * first and then the fragment's own members. When a field is added to a base class, every inject
   * method for its subclasses needs the matching call.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    /**
     * App-wide bindings (analytics, strings, formatting, repositories, settings) are read through
     * this reference. It must be set before any inject method runs, because every method
     * dereferences it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-level bindings are read through this reference. Here that means the view-model
     * factories for devices, relay history and the device timeline.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Read by injectDeviceDetailFragment2. Unlike the other view-model factories, this one is held
     * by the fragment component instead of being taken from activityCImpl.
     */
    private Provider<DeviceDetailViewModel.Factory> factoryProvider;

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
  }
}
