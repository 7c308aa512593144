package com.brasarix.androidclient.repositories

import com.brasarix.account.AccountManager
import com.brasarix.models.GoalsSummary
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the goals summary of the current monitor between screens. The copy is dropped when the app
 * goes to the background (clearInstance), when the language changes (the summary holds translated
 * text) and on sign-out.
 */
@Singleton
class GoalsRepository @Inject constructor(
    private val senseApiClient: SenseApiClient,
    accountManager: AccountManager,
    localeManager: LocaleManager,
    coroutineScope: CoroutineScope,
) {
    private var goalsSummary: GoalsSummary? = null

    init {
        coroutineScope.launch { localeManager.localeChangedFlow.collect { clearInstance() } }
        coroutineScope.launch {
            accountManager.events.collect { if (it == SessionManager.Event.UserLoggedOut) clearInstance() }
        }
    }

    /** Answers from the kept summary, else from the server, keeping what it returns. */
    fun getGoalsSummary(listener: ApiListener<GoalsSummary>) {
        goalsSummary?.let {
            listener.onComplete()
            listener.onSuccess(it)
            return
        }
        senseApiClient.getNotificationsSummary(object : ApiListener<GoalsSummary> {
            override fun onSuccess(result: GoalsSummary?) {
                goalsSummary = result
                listener.onSuccess(result)
            }

            override fun onComplete() = listener.onComplete()

            override fun onError(error: SenseError?) = listener.onError(error)
        })
    }

    fun clearInstance() {
        goalsSummary = null
    }
}
