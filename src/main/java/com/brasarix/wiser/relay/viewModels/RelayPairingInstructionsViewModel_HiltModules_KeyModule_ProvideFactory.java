/*
 * A Dagger Factory that supplies the relay pairing instructions key string. Both get and the
 * static provide return KeyModule.provide's value after Preconditions.checkNotNullFromProvides has
 * rejected a null. create hands out a single shared instance, which the InstanceHolder class
 * builds on first access.
 */
package com.brasarix.wiser.relay.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RelayPairingInstructionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelayPairingInstructionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
