/*
 * Supplies the view model key string from KeyModule as a Factory. create returns one shared
 * instance held in a nested holder class, so that instance is made only when InstanceHolder is
 * first used. provide passes the module's result through a non-null check, which throws if the
 * module ever returns null.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.viewmodel.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Every call returns the same fixed class-name string.
    return provide();
  }

  public static DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DebugFeatureFlagsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugFeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
