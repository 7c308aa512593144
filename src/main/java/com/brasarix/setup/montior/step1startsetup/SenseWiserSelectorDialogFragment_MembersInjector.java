/*
 * Sets the theme field of a SenseWiserSelectorDialogFragment from a single Dagger provider.
 * injectMembers fetches one theme and passes it to the static injectTheme helper, which can also
 * be called on its own.
 */
package com.brasarix.setup.montior.step1startsetup;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseWiserSelectorDialogFragment_MembersInjector implements MembersInjector<SenseWiserSelectorDialogFragment> {
  private final Provider<Theme> themeProvider;

  public SenseWiserSelectorDialogFragment_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseWiserSelectorDialogFragment> create(
      Provider<Theme> themeProvider) {
    return new SenseWiserSelectorDialogFragment_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseWiserSelectorDialogFragment instance) {
    // A theme is fetched on every call, so injecting the same fragment twice assigns the field
    // again.
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseWiserSelectorDialogFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
