/*
 * Adapts GoalEditViewModel_Factory to the GoalEditViewModelFactory interface by forwarding
 * create(goal, addNewGoal) unchanged to the delegate's get.
 */
package com.brasarix.goals;

import com.brasarix.goals.models.Goal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GoalEditViewModel_GoalEditViewModelFactory_Impl implements GoalEditViewModel.GoalEditViewModelFactory {
  private final GoalEditViewModel_Factory delegateFactory;

  GoalEditViewModel_GoalEditViewModelFactory_Impl(GoalEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GoalEditViewModel create(Goal goal, boolean addNewGoal) {
    return delegateFactory.get(goal, addNewGoal);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<GoalEditViewModel.GoalEditViewModelFactory> create(
      GoalEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GoalEditViewModel_GoalEditViewModelFactory_Impl(delegateFactory));
  }
}
