/*
 * Exposes the Crashlytics singleton for injection, cached in the app-wide component after the
 * first getInstance() call.
 */
package com.brasarix.androidclient.di.module

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FirebaseModule {
    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
