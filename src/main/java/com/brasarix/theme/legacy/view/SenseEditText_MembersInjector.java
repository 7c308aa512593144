/*
 * Sets the theme field of a SenseEditText: injectMembers asks the single Theme provider once and
 * passes the value to the static injectTheme.
 */
package com.brasarix.theme.legacy.view;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseEditText_MembersInjector implements MembersInjector<SenseEditText> {
  private final Provider<Theme> themeProvider;

  public SenseEditText_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseEditText> create(Provider<Theme> themeProvider) {
    return new SenseEditText_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseEditText instance) {
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseEditText instance, Theme theme) {
    // Assigns directly with no null check; calling this alone sets the theme without using the
    // provider.
    instance.theme = theme;
  }
}
