/*
 * Supplies KeyModule's view-model key string through a stateless, single-instance factory.
 * provide() fails fast through checkNotNullFromProvides if the module returns null.
 */
package com.brasarix.datasharing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataSharingSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // Uses the holder-class idiom: the JVM creates INSTANCE lazily and thread-safely the first time
  // create() touches this class.
  private static final class InstanceHolder {
    private static final DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
