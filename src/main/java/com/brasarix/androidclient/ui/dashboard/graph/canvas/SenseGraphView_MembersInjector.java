/*
 * Sets the theme field of a SenseGraphView from a Theme provider. injectMembers fetches one Theme
 * on each call and passes it to the static injectTheme, which callers can also use directly with a
 * Theme they already hold.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenseGraphView_MembersInjector implements MembersInjector<SenseGraphView> {
  private final Provider<Theme> themeProvider;

  public SenseGraphView_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseGraphView> create(Provider<Theme> themeProvider) {
    return new SenseGraphView_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseGraphView instance) {
    // A new get() runs on every injection, so whether two views share one Theme depends on how the
    // provider is scoped.
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseGraphView instance, Theme theme) {
    instance.theme = theme;
  }
}
