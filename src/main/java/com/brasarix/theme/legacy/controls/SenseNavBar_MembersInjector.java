/*
 * Sets the theme field of a SenseNavBar: injectMembers asks the single Theme provider once and
 * passes the value to the static injectTheme.
 */
package com.brasarix.theme.legacy.controls;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseNavBar_MembersInjector implements MembersInjector<SenseNavBar> {
  private final Provider<Theme> themeProvider;

  public SenseNavBar_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseNavBar> create(Provider<Theme> themeProvider) {
    return new SenseNavBar_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseNavBar instance) {
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseNavBar instance, Theme theme) {
    // Assigns directly with no null check; calling this alone sets the theme without using the
    // provider.
    instance.theme = theme;
  }
}
