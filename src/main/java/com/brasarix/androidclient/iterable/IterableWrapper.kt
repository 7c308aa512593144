package com.brasarix.androidclient.iterable

import android.content.Context
import com.brasarix.account.AccountManager
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.model.IterableEnvironment
import com.brasarix.network.SessionManager
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.StringSetting
import com.brasarix.settings.stringSetting
import com.iterable.iterableapi.IterableApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The Iterable project the app talks to unless the debug settings pick another one. */
val iterableProduction = IterableEnvironment(name = "Production", apiKey = "<iterable-api-key>")

/** The API key of the Iterable environment in use. */
val ITERABLE_API_KEY: StringSetting = stringSetting("iterable_api_key", iterableProduction.apiKey)

/**
 * Starts Iterable (in-app messages and push) with the selected environment and keeps its user in
 * step with the session: the signed-in user's email, none after sign-out. Iterable asks for its
 * auth token through [AccountManager.getIterableToken].
 */
@Singleton
class IterableWrapper @Inject constructor(
    private val accountManager: AccountManager,
    private val senseSettings: SenseSettings,
    private val ioScope: CoroutineScope,
    private val featureFlags: FeatureFlags,
) {

    fun init(context: Context) {
        val appContext = context.applicationContext
        ioScope.launch {
            val config = com.iterable.iterableapi.IterableConfig.Builder()
                .setAuthHandler { runBlocking { accountManager.getIterableToken() } }
                .build()
            IterableApi.initialize(appContext, senseSettings.fetchOrDefault(ITERABLE_API_KEY), config)
            val iterableConfig = featureFlags.getValueAsync(FeatureFlags.Iterable_Config)
            IterableApi.getInstance().inAppManager.isAutoDisplayPaused = !iterableConfig.inAppMessagingEnabled
            if (accountManager.isLoggedIn()) {
                IterableApi.getInstance().setEmail(accountManager.email())
            }
            accountManager.events.collect { event ->
                when (event) {
                    is SessionManager.Event.UserLoggedIn -> IterableApi.getInstance().setEmail(accountManager.email())
                    SessionManager.Event.UserLoggedOut -> IterableApi.getInstance().setEmail(null)
                    else -> Unit
                }
            }
        }
    }
}
