/*
 * Sets the senseStrings field of a SenseProgressBar. injectMembers asks the single SenseStrings
 * provider once and passes the value to the static injectSenseStrings. Unlike the neighbouring
 * view injectors, it injects strings rather than a Theme.
 */
package com.brasarix.theme.legacy.view;

import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseProgressBar_MembersInjector implements MembersInjector<SenseProgressBar> {
  private final Provider<SenseStrings> senseStringsProvider;

  public SenseProgressBar_MembersInjector(Provider<SenseStrings> senseStringsProvider) {
    this.senseStringsProvider = senseStringsProvider;
  }

  public static MembersInjector<SenseProgressBar> create(
      Provider<SenseStrings> senseStringsProvider) {
    return new SenseProgressBar_MembersInjector(senseStringsProvider);
  }

  @Override
  public void injectMembers(SenseProgressBar instance) {
    injectSenseStrings(instance, senseStringsProvider.get());
  }

  public static void injectSenseStrings(SenseProgressBar instance, SenseStrings senseStrings) {
    // Assigns directly with no null check; calling this alone sets the field without asking the
    // provider.
    instance.senseStrings = senseStrings;
  }
}
