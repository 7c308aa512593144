/*
 * Provides the system AudioManager to Hilt's singleton component, fetched through the application
 * context.
 */
package com.brasarix.audio.di.modules

import android.content.Context
import android.media.AudioManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AudioManagerModule {

    /**
     * The !! throws during injection if the platform returns no AudioManager service.
     */
    @Provides
    fun providesAudioManager(
        @ApplicationContext context: Context
    ): AudioManager = context.getSystemService(AudioManager::class.java)!!
}
