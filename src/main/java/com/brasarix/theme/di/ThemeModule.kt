/*
 * Hilt bindings in the singleton component that expose the ThemeManager object and its current
 * theme.
 */
package com.brasarix.theme.di

import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object ThemeModule {
    @Provides
    fun providesThemeManager(): ThemeManager = ThemeManager

    /**
     * Unscoped, so currentTheme is read again each time a Theme is injected.
     */
    @Provides
    fun providesTheme(): Theme = ThemeManager.currentTheme
}
