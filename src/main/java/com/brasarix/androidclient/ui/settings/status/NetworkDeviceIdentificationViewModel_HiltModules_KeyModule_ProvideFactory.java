/*
 * Supplies the key string of NetworkDeviceIdentificationViewModel to Dagger. get and provide both
 * return KeyModule.provide's constant after a non-null check. create always returns one shared
 * factory instance.
 */
package com.brasarix.androidclient.ui.settings.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so the set cannot
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(NetworkDeviceIdentificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches it, and JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkDeviceIdentificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
