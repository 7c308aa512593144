package com.brasarix.androidclient;

import com.brasarix.analytics.SenseAnalyticsFragment;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.MainFragment;
import com.brasarix.androidclient.ui.MainFragment_MembersInjector;
import com.brasarix.androidclient.ui.access.ForgotPasswordFragment;
import com.brasarix.androidclient.ui.access.LoginFragment;
import com.brasarix.androidclient.ui.access.LoginFragment_MembersInjector;
import com.brasarix.androidclient.ui.access.StartLoginChooserFragment;
import com.brasarix.androidclient.ui.access.StartLoginChooserFragment_MembersInjector;
import com.brasarix.androidclient.ui.access.mfa.MFAFragment;
import com.brasarix.androidclient.ui.common.BaseFragmentSenseWebView_MembersInjector;
import com.brasarix.androidclient.ui.common.LabsFragment;
import com.brasarix.androidclient.ui.common.LabsFragment_MembersInjector;
import com.brasarix.androidclient.ui.common.LearnFragment;
import com.brasarix.androidclient.ui.common.WebAuthFragment;
import com.brasarix.androidclient.ui.common.WebAuthFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.DashboardFragment;
import com.brasarix.androidclient.ui.dashboard.DashboardFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityFragment;
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragment;
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragment_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsFragment;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewFragment;
import com.brasarix.androidclient.ui.dashboard.panel.PanelViewFragment_MembersInjector;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.MonitorStandbyFragment;
import com.brasarix.setup.montior.step8sensor.SensorSetupErrorFragment;
import com.brasarix.setup.montior.step8sensor.SensorSetupFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitDetailsFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.CircuitSelectionFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.dedicatedload.DedicatedCircuitsVerificationFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorCalibrationFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.generator.GeneratorSetupTypeFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.MonitorUpgradeFailedFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.SoftwareUpdateFragment;
import com.brasarix.setup.montior.step8sensor.softwareupdate.UpdatingSoftwareFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarInverterSetupFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupOptionFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSensorsInstalledFragment;
import com.brasarix.setup.montior.step8sensor.solar.SolarSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFailedFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceVerificationFragment;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.fragments.ComposeFragmentLegacy;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.fragments.ComposeFragmentM3;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Root container for the app-wide object graph; the nested types below hold the narrower scopes
 * and always reach upward to wider scopes, never downward.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {

  /**
   * Fragment-level container: one instance per injected fragment, holding references to its
   * singleton, retained-activity and activity ancestors so fragment bindings can draw on any wider
   * scope.
   */
  private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
    /**
     * Source of every app-wide provider used in the injection methods below.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Needed for the view-model factory lookup and for building child view containers.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept as a field so child builders receive this container the same way they
     * receive its ancestors.
     */
    private final FragmentCImpl fragmentCImpl = this;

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
      PanelViewFragment_MembersInjector.injectIsRemoteFeatureFlagEnabled(instance, singletonCImpl.getIsRemoteFeatureFlag());
      // This binding differs from senseAnalyticsDispatcherImplProvider used on the line above;
      // changing one leaves the other as it is.
      PanelViewFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.providesSenseAnalyticsProvider.get());
      PanelViewFragment_MembersInjector.injectDateUtil(instance, singletonCImpl.dateUtilProvider.get());
      return instance;
    }
  }
}
