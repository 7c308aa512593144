package com.brasarix.androidclient;

import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment;
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameFragment;
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionFragment;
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
import com.brasarix.androidclient.ui.devices.edit.solar.SolarGridThresholdFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSellBackRateFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsFragment;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditFragment;
import com.brasarix.androidclient.ui.notification.NotificationPermissionFragment;
import com.brasarix.androidclient.ui.now.NowFragment;
import com.brasarix.androidclient.ui.now.NowFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.peak.PeakAlertFragment;
import com.brasarix.androidclient.ui.now.peak.PeakAlertFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.popover.GoalPopOver;
import com.brasarix.androidclient.ui.now.popover.GoalPopOver_MembersInjector;
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver;
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver_MembersInjector;
import com.brasarix.androidclient.ui.now.popover.SenseSwipeAwayDialogFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.timeline.NowBottomFragment;
import com.brasarix.androidclient.ui.now.timeline.NowTimelineFragment;
import com.brasarix.androidclient.ui.now.timeline.NowTimelineFragment_MembersInjector;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesDispatcherProviderFactory;

import javax.inject.Provider;

/**
 * Container for the application's singleton component; only its fragment-level component is shown
 * here.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /*
   * Fragment-scoped component; its inject methods fill fragment fields from
   * singleton and activity bindings.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    /**
     * Parent component that supplies every application-wide binding used below; set once and never
     * reassigned.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Enclosing activity component; only its own factoryProvider2 is read here, by the timeline
     * fragment.
     */
    private final ActivityCImpl activityCImpl;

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
  }
}
