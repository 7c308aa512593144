/*
 * Supplies StringOtaManager to Dagger by calling the held module's providesStringOtaManager
 * method. Both get and the static helper go through the same null check.
 */
package com.brasarix.strings.ota.di;

import com.brasarix.strings.ota.StringOtaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringOtaManagerModule_ProvidesStringOtaManagerFactory implements Factory<StringOtaManager> {
  private final StringOtaManagerModule module;

  public StringOtaManagerModule_ProvidesStringOtaManagerFactory(StringOtaManagerModule module) {
    this.module = module;
  }

  @Override
  public StringOtaManager get() {
    return providesStringOtaManager(module);
  }

  public static StringOtaManagerModule_ProvidesStringOtaManagerFactory create(
      StringOtaManagerModule module) {
    return new StringOtaManagerModule_ProvidesStringOtaManagerFactory(module);
  }

  public static StringOtaManager providesStringOtaManager(StringOtaManagerModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null manager from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesStringOtaManager());
  }
}
