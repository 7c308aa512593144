package com.brasarix.androidclient;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.brasarix.androidclient.ui.controls.CoverToggle;
import com.brasarix.androidclient.ui.controls.CoverToggle_MembersInjector;
import com.brasarix.androidclient.ui.controls.SenseBanner;
import com.brasarix.androidclient.ui.controls.SenseBanner_MembersInjector;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout_MembersInjector;
import com.brasarix.androidclient.ui.controls.SenseWattsView;
import com.brasarix.androidclient.ui.controls.SenseWattsView_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.goals.GoalProgress;
import com.brasarix.androidclient.ui.dashboard.goals.GoalProgress_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.goals.GoalView;
import com.brasarix.androidclient.ui.dashboard.goals.GoalView_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.graph.canvas.SenseGraphView;
import com.brasarix.androidclient.ui.dashboard.graph.canvas.SenseGraphView_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraphLayout;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraphLayout_MembersInjector;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph_MembersInjector;
import com.brasarix.androidclient.ui.devices.detail.CardBatteryUsage;
import com.brasarix.androidclient.ui.devices.detail.CardBatteryUsage_MembersInjector;
import com.brasarix.androidclient.ui.now.PowerFlowLayout;
import com.brasarix.androidclient.ui.now.PowerFlowLayout_MembersInjector;
import com.brasarix.androidclient.ui.now.SenseCoverView;
import com.brasarix.androidclient.ui.now.SenseCoverView_MembersInjector;
import com.brasarix.androidclient.ui.now.bubble.Bubble;
import com.brasarix.androidclient.ui.now.bubble.BubbleView;
import com.brasarix.androidclient.ui.now.bubble.BubbleView_MembersInjector;
import com.brasarix.androidclient.ui.now.bubble.Bubble_MembersInjector;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView_MembersInjector;
import com.brasarix.androidclient.ui.sources.EnergySourceItem;
import com.brasarix.androidclient.ui.sources.EnergySourceItem_MembersInjector;
import com.brasarix.androidclient.ui.sources.EnergySourcesCard;
import com.brasarix.androidclient.ui.sources.EnergySourcesCard_MembersInjector;
import com.brasarix.androidclient.util.DrawableUtilWrapper;
import com.brasarix.theme.components.SenseBottomNavigationView;
import com.brasarix.theme.components.SenseBottomNavigationView_MembersInjector;
import com.brasarix.theme.components.SenseNavigationRailView;
import com.brasarix.theme.components.SenseNavigationRailView_MembersInjector;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.controls.SenseNavBar_MembersInjector;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.BubbleAnimation_MembersInjector;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseEditText_MembersInjector;
import com.brasarix.theme.legacy.view.SenseProgressBar;
import com.brasarix.theme.legacy.view.SenseProgressBar_MembersInjector;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;
import com.brasarix.theme.legacy.view.SenseTextView;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component class for the app's singleton graph. Only the nested view-model builder and
 * view-scoped component are shown here. Both reach singleton bindings through a SingletonCImpl
 * reference rather than holding copies of them.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends SenseApp_HiltComponents.ViewModelC {
    /**
     * Provider type used inside the view-model component. Only its rethrow helper is shown.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      // Throws any Throwable, checked or not, without declaring it.
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast checks nothing at run time. The original throwable
        // propagates unchanged, with its type and stack trace intact, and the declared
        // RuntimeException return is never reached.
        throw (T) thrown;
      }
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
  }
}
