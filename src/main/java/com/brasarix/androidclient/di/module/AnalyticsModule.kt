/*
 * Provides the singleton SenseAnalytics, built from the account, device, settings, flag, locale
 * and theme sources plus every bound destination. It also provides the environment provider that
 * tells analytics code whether to report and where.
 */
package com.brasarix.androidclient.di.module

import android.content.Context
import com.brasarix.account.AccountManager
import com.brasarix.analytics.AnalyticsEnvironment
import com.brasarix.analytics.AnalyticsEnvironmentProvider
import com.brasarix.androidclient.BuildConfig
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsDestination
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.theme.legacy.ThemeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun providesSenseAnalytics(
        accountManager: AccountManager,
        deviceRepository: DeviceRepository,
        appSettings: AppSettings,
        destinations: Set<@JvmSuppressWildcards SenseAnalyticsDestination>,
        featureFlags: FeatureFlags,
        localeManager: LocaleManager,
        themeManager: ThemeManager,
        @ApplicationContext context: Context,
    ): SenseAnalytics = SenseAnalytics(
        accountManager,
        deviceRepository,
        appSettings,
        destinations,
        featureFlags,
        localeManager,
        themeManager,
        context,
    )

    /**
     * Debug builds report to the development environment, release builds to production.
     */
    @Provides
    @Singleton
    fun providesAnalyticsEnvironmentProvider(): AnalyticsEnvironmentProvider =
        object : AnalyticsEnvironmentProvider {
            // This is always true, so this provider never switches reporting off.
            override val enabled: Boolean = true
            // BuildConfig.DEBUG is a compile-time constant, so each build reports to a single
            // environment.
            override val environment: AnalyticsEnvironment =
                if (BuildConfig.DEBUG) AnalyticsEnvironment.Development else AnalyticsEnvironment.Production
        }
}
