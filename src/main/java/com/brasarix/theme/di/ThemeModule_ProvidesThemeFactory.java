/*
 * Supplies Theme for Dagger. create returns one shared factory built lazily through a holder
 * class, and each get asks ThemeModule.INSTANCE for a Theme, throwing NullPointerException if the
 * module returns null.
 */
package com.brasarix.theme.di;

import com.brasarix.theme.legacy.Theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeModule_ProvidesThemeFactory implements Factory<Theme> {
  @Override
  public Theme get() {
    return providesTheme();
  }

  public static ThemeModule_ProvidesThemeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Theme providesTheme() {
    return Preconditions.checkNotNullFromProvides(ThemeModule.INSTANCE.providesTheme());
  }

  private static final class InstanceHolder {
    private static final ThemeModule_ProvidesThemeFactory INSTANCE = new ThemeModule_ProvidesThemeFactory();
  }
}
