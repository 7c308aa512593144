/*
 * Implements Dagger's MembersInjector for SenseBottomNavigationView. Each injectMembers call pulls
 * a Theme from the held provider and passes it to injectTheme, which writes the view's theme
 * field.
 */
package com.brasarix.theme.components;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SenseBottomNavigationView_MembersInjector implements MembersInjector<SenseBottomNavigationView> {
  private final Provider<Theme> themeProvider;

  public SenseBottomNavigationView_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SenseBottomNavigationView> create(
      Provider<Theme> themeProvider) {
    return new SenseBottomNavigationView_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(SenseBottomNavigationView instance) {
    // The provider is queried here, at injection time, so no Theme is resolved when this injector
    // is built.
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(SenseBottomNavigationView instance, Theme theme) {
    instance.theme = theme;
  }
}
