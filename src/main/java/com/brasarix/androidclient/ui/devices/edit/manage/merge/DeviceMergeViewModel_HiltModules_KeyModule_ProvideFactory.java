/*
 * Supplies the merge view model's class-name key to Dagger as a Factory<String>. create() returns
 * one shared instance held in a nested class. provide() calls the module method and rejects a null
 * result.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DeviceMergeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, and JVM class initialization makes that
     * creation thread-safe.
     */
    private static final DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceMergeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
