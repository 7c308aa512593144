/*
 * Fills the senseTheme field of a SenseDialogFragment that already exists. injectMembers reads a
 * Theme from the provider on each call and passes it to injectSenseTheme, which assigns the field
 * directly. That direct assignment only compiles while the field stays visible to this package.
 */
package com.brasarix.dialog;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseDialogFragment_MembersInjector implements MembersInjector<SenseDialogFragment> {
  private final Provider<Theme> senseThemeProvider;

  public SenseDialogFragment_MembersInjector(Provider<Theme> senseThemeProvider) {
    this.senseThemeProvider = senseThemeProvider;
  }

  public static MembersInjector<SenseDialogFragment> create(Provider<Theme> senseThemeProvider) {
    return new SenseDialogFragment_MembersInjector(senseThemeProvider);
  }

  @Override
  public void injectMembers(SenseDialogFragment instance) {
    injectSenseTheme(instance, senseThemeProvider.get());
  }

  public static void injectSenseTheme(SenseDialogFragment instance, Theme senseTheme) {
    instance.senseTheme = senseTheme;
  }
}
