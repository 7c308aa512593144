/*
 * Injects a GoalEditFragment's dependencies from five providers. injectMembers resolves each
 * provider once and assigns the results. The first four go through the static helpers of
 * SenseAnalyticsFragment_MembersInjector and ComposeFragmentLegacy_MembersInjector, and the last
 * goes through this class's own injectViewModelFactory. Adding a dependency means adding a field,
 * a constructor parameter, a create parameter and an assignment line, all in the same order.
 */
package com.brasarix.goals;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalEditFragment_MembersInjector implements MembersInjector<GoalEditFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  /**
   * Supplies the factory whose create(goal, addNewGoal) builds a GoalEditViewModel, as implemented
   * by GoalEditViewModel_GoalEditViewModelFactory_Impl.
   */
  private final Provider<GoalEditViewModel.GoalEditViewModelFactory> viewModelFactoryProvider;

  public GoalEditFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<GoalEditViewModel.GoalEditViewModelFactory> viewModelFactoryProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoalEditFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<GoalEditViewModel.GoalEditViewModelFactory> viewModelFactoryProvider) {
    return new GoalEditFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoalEditFragment instance) {
    // The assignments run in a fixed order: analytics first, then theme, format and string
    // helpers, then the view-model factory. Each provider's get() runs once per injection, so the
    // same fragment never receives two different objects for one field.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so code that already holds a factory can set the field without building this
   * injector; the field must stay accessible from this package.
   */
  public static void injectViewModelFactory(GoalEditFragment instance,
      GoalEditViewModel.GoalEditViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
