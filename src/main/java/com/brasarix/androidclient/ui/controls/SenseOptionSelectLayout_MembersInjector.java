/*
 * Injects the single theme dependency into a SenseOptionSelectLayout: injectMembers fetches a
 * Theme from the stored provider on each call and assigns it straight to the layout's theme field.
 */
package com.brasarix.androidclient.ui.controls;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenseOptionSelectLayout_MembersInjector implements MembersInjector<SenseOptionSelectLayout> {
  private final Provider<Theme> themeProvider;

  public SenseOptionSelectLayout_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseOptionSelectLayout> create(Provider<Theme> themeProvider) {
    return new SenseOptionSelectLayout_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseOptionSelectLayout instance) {
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseOptionSelectLayout instance, Theme theme) {
    // Direct field write, so the layout's theme field must be non-private and visible within this
    // package.
    instance.theme = theme;
  }
}
