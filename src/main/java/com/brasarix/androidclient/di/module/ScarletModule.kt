package com.brasarix.androidclient.di.module

import android.app.Application
import android.content.Context
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.network.ws.BridgeLinkMessageAdapter
import com.brasarix.androidclient.network.ws.BridgeLinkRequestFactory
import com.brasarix.androidclient.network.ws.FlowStreamAdapter
import com.brasarix.androidclient.network.ws.ServiceLifecycle
import com.brasarix.bridgelink.BridgeLinkService
import com.brasarix.settings.SenseSettings
import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The realtime feed: one websocket per monitor, opened through the shared OkHttpClient (so requests
 * carry the same headers and authentication as REST calls), framed in msgpack and read as Flows.
 */
@Module
object ScarletModule {

    /**
     * The request factory builds the feed URL anew on each connect, from the stored environment
     * and the current monitor.
     */
    @Provides
    @Singleton
    fun providesScarlet(
        serviceLifecycle: ServiceLifecycle,
        accountManager: AccountManager,
        okHttpClient: OkHttpClient,
        msgPack: MsgPack,
        senseSettings: SenseSettings,
    ): Scarlet = Scarlet.Builder()
        .webSocketFactory(okHttpClient.newWebSocketFactory(BridgeLinkRequestFactory(accountManager, senseSettings)))
        .lifecycle(serviceLifecycle)
        .addMessageAdapterFactory(BridgeLinkMessageAdapter.Factory(msgPack))
        .addStreamAdapterFactory(FlowStreamAdapter.Factory())
        .build()

    @Provides
    @Singleton
    fun provideBridgeLinkService(scarlet: Scarlet): BridgeLinkService = scarlet.create(BridgeLinkService::class.java)

    /**
     * The registry that BridgeLinkManagerImpl starts and stops through ServiceLifecycle.
     */
    @Provides
    fun providesLifecycleRegistry(): LifecycleRegistry = LifecycleRegistry()

    /**
     * Started while any activity of the app is in the foreground and the network is up.
     */
    @Provides
    @Singleton
    fun providesScarletApplicationLifecycle(@ApplicationContext context: Context): Lifecycle =
        AndroidLifecycle.ofApplicationForeground(context as Application)
}
