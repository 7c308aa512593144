/*
 * Declares the hook through which a GoalProgress view receives its injected fields.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

public interface GoalProgress_GeneratedInjector {
  void injectGoalProgress(GoalProgress goalProgress);
}
