/*
 * Sets the theme field of a BubbleAnimation: injectMembers asks the single Theme provider once and
 * passes the value to the static injectTheme.
 */
package com.brasarix.theme.legacy.view;

import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BubbleAnimation_MembersInjector implements MembersInjector<BubbleAnimation> {
  private final Provider<Theme> themeProvider;

  public BubbleAnimation_MembersInjector(Provider<Theme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<BubbleAnimation> create(Provider<Theme> themeProvider) {
    return new BubbleAnimation_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(BubbleAnimation instance) {
    injectTheme(instance, themeProvider.get());
  }

  public static void injectTheme(BubbleAnimation instance, Theme theme) {
    // Assigns directly with no null check; BubbleAnimation's constructor reads this field when no
    // dot color is given.
    instance.theme = theme;
  }
}
