/*
 * Fills the senseStrings field of an EnergySourceItem from a Provider. It does this per instance
 * through injectMembers, or directly through the static setter.
 */
package com.brasarix.androidclient.ui.sources;

import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnergySourceItem_MembersInjector implements MembersInjector<EnergySourceItem> {
  private final Provider<SenseStrings> senseStringsProvider;

  public EnergySourceItem_MembersInjector(Provider<SenseStrings> senseStringsProvider) {
    this.senseStringsProvider = senseStringsProvider;
  }

  public static MembersInjector<EnergySourceItem> create(
      Provider<SenseStrings> senseStringsProvider) {
    return new EnergySourceItem_MembersInjector(senseStringsProvider);
  }

  @Override
  public void injectMembers(EnergySourceItem instance) {
    // A fresh get() runs on every injection, so whether items share one SenseStrings depends on
    // the provider's scope.
    injectSenseStrings(instance, senseStringsProvider.get());
  }

  // A plain assignment into a package-visible field, with no null check; it can be called without
  // building an injector.
  public static void injectSenseStrings(EnergySourceItem instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }
}
