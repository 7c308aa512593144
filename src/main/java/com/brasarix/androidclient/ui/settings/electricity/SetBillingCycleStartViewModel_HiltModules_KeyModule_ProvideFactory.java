/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance, and both get and provide return the key string after checkNotNullFromProvides, which
 * throws if the provides method returned null.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetBillingCycleStartViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first access to INSTANCE, which gives a single lazily
  // created factory without explicit synchronisation.
  private static final class InstanceHolder {
    private static final SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetBillingCycleStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
