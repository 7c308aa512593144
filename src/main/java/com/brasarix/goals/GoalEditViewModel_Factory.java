/*
 * Combines three injected services with two values known only at call time to build a
 * GoalEditViewModel. It does not implement Factory, because get needs the goal and addNewGoal
 * arguments. GoalEditViewModel_GoalEditViewModelFactory_Impl wraps it and exposes get as create.
 */
package com.brasarix.goals;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.goals.models.Goal;
import com.brasarix.utils.MonitorManager;

import javax.inject.Provider;

public final class GoalEditViewModel_Factory {
  private final Provider<GoalsRepository> goalsRepositoryProvider;

  private final Provider<MonitorManager> monitorManagerProvider;

  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  public GoalEditViewModel_Factory(Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<MonitorManager> monitorManagerProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    this.goalsRepositoryProvider = goalsRepositoryProvider;
    this.monitorManagerProvider = monitorManagerProvider;
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
  }

  /**
   * Resolves the repository, monitor manager and dispatcher from their providers on every call,
   * then passes goal and addNewGoal through unchanged, so each call yields a new view model.
   */
  public GoalEditViewModel get(Goal goal, boolean addNewGoal) {
    return newInstance(goalsRepositoryProvider.get(), monitorManagerProvider.get(), senseAnalyticsDispatcherProvider.get(), goal, addNewGoal);
  }

  public static GoalEditViewModel_Factory create(Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<MonitorManager> monitorManagerProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    return new GoalEditViewModel_Factory(goalsRepositoryProvider, monitorManagerProvider, senseAnalyticsDispatcherProvider);
  }

  /**
   * Argument order mirrors the GoalEditViewModel constructor, with the injected services first and
   * the runtime values last; a constructor change must be matched here and in get.
   */
  public static GoalEditViewModel newInstance(GoalsRepository goalsRepository,
      MonitorManager monitorManager, SenseAnalyticsDispatcher senseAnalyticsDispatcher, Goal goal,
      boolean addNewGoal) {
    return new GoalEditViewModel(goalsRepository, monitorManager, senseAnalyticsDispatcher, goal, addNewGoal);
  }
}
