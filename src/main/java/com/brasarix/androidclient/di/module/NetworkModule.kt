/*
 * Binds the two network interfaces to their implementations, so callers depend only on
 * SenseApiClient and BridgeLinkManager.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.network.http.SenseApiClientImpl
import com.brasarix.androidclient.network.ws.BridgeLinkManagerImpl
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.network.SenseApiClient
import dagger.Binds
import dagger.Module

/**
 * REST calls go through SenseApiClientImpl, the realtime feed through BridgeLinkManagerImpl.
 */
@Module
abstract class NetworkModule {
    /**
     * No scope is declared here, so the lifetime of the instance follows whatever scope
     * SenseApiClientImpl declares.
     */
    @Binds
    abstract fun bindsSenseApiClient(senseApiClientImpl: SenseApiClientImpl): SenseApiClient

    @Binds
    abstract fun bindsBridgeLinkManager(bridgeLinkManagerImpl: BridgeLinkManagerImpl): BridgeLinkManager
}
