/*
 * Sets the theme field of a SenseTextView: injectMembers asks the single Theme provider once and
 * passes the value to the static injectTheme.
 */
package com.brasarix.theme.legacy.view;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseTextView_MembersInjector implements MembersInjector<SenseTextView> {
  private final Provider<Theme> themeProvider;

  public SenseTextView_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseTextView> create(Provider<Theme> themeProvider) {
    return new SenseTextView_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseTextView instance) {
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseTextView instance, Theme theme) {
    // Assigns directly with no null check; calling this alone sets the theme without using the
    // provider.
    instance.theme = theme;
  }
}
