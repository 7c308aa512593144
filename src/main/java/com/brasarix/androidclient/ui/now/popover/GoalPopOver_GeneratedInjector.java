/*
 * Declares the method through which a GoalPopOver instance receives its injected fields.
 */
package com.brasarix.androidclient.ui.now.popover;

public interface GoalPopOver_GeneratedInjector {
  void injectGoalPopOver(GoalPopOver goalPopOver);
}
