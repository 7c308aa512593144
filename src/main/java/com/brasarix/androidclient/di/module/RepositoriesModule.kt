/*
 * Builds the client's network identity and two repositories as singletons. NetworkConfig comes
 * from a string resource, a constant and BuildConfig. RecentHistoryRepository is built over the
 * date helper and the realtime bridge link. EnergySourcesRepository is built over the account, the
 * REST client, dates and locale.
 */
package com.brasarix.androidclient.di.module

import android.content.Context
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.BuildConfig
import com.brasarix.androidclient.R
import com.brasarix.androidclient.repositories.EnergySourcesRepository
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.repositories.RecentHistoryRepository
import com.brasarix.androidclient.util.Constants
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.network.NetworkConfig
import com.brasarix.network.SenseApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RepositoriesModule {

    /**
     * The client identifies itself by the build's SHA, the protocol it speaks and its version.
     */
    @Provides
    @Singleton
    fun provideNetworkConfig(@ApplicationContext context: Context): NetworkConfig = NetworkConfig(
        VERSION_SHA = context.getString(R.string.version_build_sha),
        PROTOCOL_VERSION = Constants.SENSE_PROTOCOL_VERSION,
        VERSION_NAME = BuildConfig.VERSION_NAME,
        VERSION_CODE = BuildConfig.VERSION_CODE,
    )

    /**
     * One shared history repository, fed through the injected BridgeLinkManager, so it follows the
     * bridge link that the graph provides.
     */
    @Provides
    @Singleton
    fun provideRecentHistoryRepository(dateUtil: DateUtil, bridgeLinkManager: BridgeLinkManager): RecentHistoryRepository =
        RecentHistoryRepository(dateUtil, bridgeLinkManager)

    /**
     * Callers ask for EnergySourcesRepositoryInterface. The concrete class is built here with the
     * application context, so the singleton holds no activity.
     */
    @Provides
    @Singleton
    fun providesEnergySourcesRepository(
        @ApplicationContext context: Context,
        accountManager: AccountManager,
        senseApiClient: SenseApiClient,
        dateUtil: DateUtil,
        localeManager: LocaleManager,
    ): EnergySourcesRepositoryInterface =
        EnergySourcesRepository(context, accountManager, senseApiClient, dateUtil, localeManager)
}
