/*
 * Sets the theme field of a SenseTextInputLayout: injectMembers asks the single Theme provider
 * once and passes the value to the static injectTheme.
 */
package com.brasarix.theme.legacy.view;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseTextInputLayout_MembersInjector implements MembersInjector<SenseTextInputLayout> {
  private final Provider<Theme> themeProvider;

  public SenseTextInputLayout_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseTextInputLayout> create(Provider<Theme> themeProvider) {
    return new SenseTextInputLayout_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseTextInputLayout instance) {
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseTextInputLayout instance, Theme theme) {
    // Assigns directly with no null check, so a null theme is stored as given; calling this alone
    // skips the provider.
    instance.theme = theme;
  }
}
