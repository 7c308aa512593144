/*
 * Declares the entry point that injects dependencies into a given GoalView.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

public interface GoalView_GeneratedInjector {
  void injectGoalView(GoalView goalView);
}
