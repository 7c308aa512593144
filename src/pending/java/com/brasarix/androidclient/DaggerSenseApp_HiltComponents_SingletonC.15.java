package com.brasarix.androidclient;

import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupFragment;
import com.brasarix.androidclient.ui.settings.security.mfa.success.MFASuccessFragment;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationFragment;
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsFragment;
import com.brasarix.androidclient.ui.settings.status.SystemSettingsFragment_MembersInjector;
import com.brasarix.androidclient.ui.settings.support.DebugSupportFragment;
import com.brasarix.androidclient.ui.setup.MeterSetupFragment;
import com.brasarix.androidclient.ui.setup.MeterSetupFragment_MembersInjector;
import com.brasarix.androidclient.ui.sources.EnergySourcesFragment;
import com.brasarix.androidclient.ui.sources.EnergySourcesFragment_MembersInjector;
import com.brasarix.androidclient.ui.walkthrough.WalkthroughFragment;
import com.brasarix.createaccount.CreateAccountFragment;
import com.brasarix.createaccount.CreateAccountFragment_MembersInjector;
import com.brasarix.datasharing.DataSharingSettingsFragment;
import com.brasarix.dialog.SenseDialogFragment;
import com.brasarix.dialog.SenseDialogFragment_MembersInjector;
import com.brasarix.fragment.BaseFragment;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.goals.GoalEditFragment;
import com.brasarix.goals.GoalEditFragment_MembersInjector;
import com.brasarix.goals.GoalEditViewModel;
import com.brasarix.goals.GoalsFragment;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.ComposeBaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.InstallInstructionsFragment;
import com.brasarix.setup.montior.InstallInstructionsFragment_MembersInjector;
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
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the fragment-level injection for the app's singleton component, and reads every shared
 * dependency through singletonCImpl.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  /**
   * Each injectX method fills fields on a fragment that already exists and returns that same
   * instance, so the caller can chain on it. Injection runs from the outermost supertype's members
   * down to the concrete fragment's own, so a subclass field is set only after the inherited ones.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    /**
     * All app-wide providers come from this one reference. Fragments injected here share whatever
     * scoping those providers apply, rather than getting their own copies.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This must be assigned before injectGoalEditFragment2 runs, because that method calls get()
     * on it directly.
     */
    private Provider<GoalEditViewModel.GoalEditViewModelFactory> goalEditViewModelFactoryProvider;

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
  }
}
