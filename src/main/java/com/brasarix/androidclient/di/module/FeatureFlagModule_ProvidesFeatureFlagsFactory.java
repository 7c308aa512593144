/*
 * Supplies FeatureFlags from FeatureFlagModule.INSTANCE. It needs no inputs, so a single shared
 * factory instance serves every caller.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.featureflags.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagModule_ProvidesFeatureFlagsFactory implements Factory<FeatureFlags> {
  @Override
  public FeatureFlags get() {
    return providesFeatureFlags();
  }

  public static FeatureFlagModule_ProvidesFeatureFlagsFactory create() {
    // InstanceHolder is initialised on first access, and the same factory is returned every time
    // after that.
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlags providesFeatureFlags() {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.providesFeatureFlags());
  }

  private static final class InstanceHolder {
    private static final FeatureFlagModule_ProvidesFeatureFlagsFactory INSTANCE = new FeatureFlagModule_ProvidesFeatureFlagsFactory();
  }
}
