/*
 * Declares the hook a component calls to inject a GoalEditFragment's members.
 */
package com.brasarix.goals;

public interface GoalEditFragment_GeneratedInjector {
  void injectGoalEditFragment(GoalEditFragment goalEditFragment);
}
