/*
 * Provides the Lokalise implementation as the app's StringOtaManager.
 */
package com.brasarix.strings.ota.di

import com.brasarix.strings.ota.LokaliseStringOtaManager
import com.brasarix.strings.ota.StringOtaManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** Dagger module to provide a [StringOtaManager] object */
@Module
class StringOtaManagerModule {
    @Provides
    @Singleton
    fun providesStringOtaManager(): StringOtaManager {
        return LokaliseStringOtaManager()
    }
}
