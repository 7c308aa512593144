/*
 * Dagger factory for the string contributed by KeyModule. get and the static provide both return
 * KeyModule.provide(), passed through a non-null check. create returns one shared factory held by
 * a nested holder class.
 */
package com.brasarix.androidclient.ui.now.peak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null never reaches the string set.
    return Preconditions.checkNotNullFromProvides(PeakAlertViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on first use of create, so the shared instance is built
  // lazily and once, per Java class-initialization rules.
  private static final class InstanceHolder {
    private static final PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeakAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
