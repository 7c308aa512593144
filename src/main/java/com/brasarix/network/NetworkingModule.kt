package com.brasarix.network

import com.brasarix.settings.SenseSettings
import com.brasarix.settings.fetchBlocking
import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack
import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPackConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

@Module
object NetworkingModule {

    /**
     * One client for every REST service and the realtime feed. Services are built against the
     * Production base URL; SenseUrlInterceptor moves each request to the stored environment's API
     * URL (for Local, the address given in the debug settings) before SenseInterceptor adds the
     * client headers and the bearer token. A 401 goes to TokenAuthenticator, which renews the token.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(
        senseInterceptor: SenseInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        senseSettings: SenseSettings,
        logger: Logger,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(SenseUrlInterceptor(Environment.Production.apiUrl) {
            val environment = senseSettings.fetchBlocking(ENVIRONMENT) ?: Environment.Production
            environment.getFullApiUrl(senseSettings.fetchBlocking(LOCAL_ENVIRONMENT_IP))
        })
        .addInterceptor(senseInterceptor)
        .addInterceptor(logger.getLoggingInterceptor())
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * Responses may carry fields this client does not model, and null for fields it gives defaults.
     */
    @Provides
    @Singleton
    fun providesJson(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Realtime messages carry more keys than the models read.
     */
    @Provides
    @Singleton
    fun providesMsgPack(): MsgPack = MsgPack(MsgPackConfiguration(ignoreUnknownKeys = true))
}
