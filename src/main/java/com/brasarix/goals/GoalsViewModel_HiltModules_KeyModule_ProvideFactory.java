/*
 * Wraps KeyModule.provide as a Factory<String>, so that get and the static provide both return the
 * GoalsViewModel key after a null check.
 */
package com.brasarix.goals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoalsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single stateless instance until create first runs, and
   * JVM class initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final GoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
