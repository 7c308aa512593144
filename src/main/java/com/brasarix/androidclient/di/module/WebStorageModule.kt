/*
 * Exposes the WebView storage singleton for injection, cached in the app-wide component.
 */
package com.brasarix.androidclient.di.module

import android.webkit.WebStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object WebStorageModule {
    @Provides
    @Singleton
    fun provideWebStorage(): WebStorage = WebStorage.getInstance()
}
