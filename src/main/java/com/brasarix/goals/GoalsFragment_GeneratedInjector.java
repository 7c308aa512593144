/*
 * Declares the hook a component calls to inject a GoalsFragment's members.
 */
package com.brasarix.goals;

public interface GoalsFragment_GeneratedInjector {
  void injectGoalsFragment(GoalsFragment goalsFragment);
}
