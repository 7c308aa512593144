/*
 * Supplies ThemeManager for Dagger. create returns one shared factory instance, built on first use
 * through a nested holder class. Each get delegates to ThemeModule.INSTANCE and throws
 * NullPointerException if that provider returns null.
 */
package com.brasarix.theme.di;

import com.brasarix.theme.legacy.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeModule_ProvidesThemeManagerFactory implements Factory<ThemeManager> {
  @Override
  public ThemeManager get() {
    return providesThemeManager();
  }

  public static ThemeModule_ProvidesThemeManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeManager providesThemeManager() {
    return Preconditions.checkNotNullFromProvides(ThemeModule.INSTANCE.providesThemeManager());
  }

  private static final class InstanceHolder {
    private static final ThemeModule_ProvidesThemeManagerFactory INSTANCE = new ThemeModule_ProvidesThemeManagerFactory();
  }
}
