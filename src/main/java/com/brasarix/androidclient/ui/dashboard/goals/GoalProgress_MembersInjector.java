/*
 * Fills the theme field of a GoalProgress. injectMembers takes a Theme from the provider on every
 * call and passes it to the static injectTheme, which assigns the field.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalProgress_MembersInjector implements MembersInjector<GoalProgress> {
  private final Provider<Theme> themeProvider;

  public GoalProgress_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<GoalProgress> create(Provider<Theme> themeProvider) {
    return new GoalProgress_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(GoalProgress instance) {
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Assigns a package-private field, which is why this class must share the view's package.
   */
  public static void injectTheme(GoalProgress instance, Theme theme) {
    instance.theme = theme;
  }
}
