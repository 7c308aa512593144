package com.brasarix.androidclient.repositories

import com.brasarix.account.AccountManager
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalsSummary
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import com.brasarix.utils.SenseCore
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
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

    /** The goal that the older edit screen opens with; null opens it on a new goal. */
    var goalNotificationsItemInEdit: GoalNotificationsItem? = null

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

    fun createUsageNotification(listener: SenseCoreApiClient.Listener<GoalNotifications>, item: GoalNotificationsItem) =
        senseApiClient.createUsageNotification(ChangeListener(listener), item)

    fun updateUsageNotificationFetchAll(listener: SenseCoreApiClient.Listener<GoalNotifications>, item: GoalNotificationsItem) =
        senseApiClient.updateUsageNotificationFetchAll(ChangeListener(listener), item)

    fun deleteUsageNotification(listener: SenseCoreApiClient.Listener<GoalNotifications>, id: Int) =
        senseApiClient.deleteUsageNotification(ChangeListener(listener), id)

    fun clearInstance() {
        goalsSummary = null
    }

    /** A changed goal drops the kept summary, which no longer matches it, then answers the caller. */
    private inner class ChangeListener(
        private val listener: SenseCoreApiClient.Listener<GoalNotifications>
    ) : ApiListener<GoalNotifications> {
        override fun onSuccess(result: GoalNotifications?) {
            clearInstance()
            listener.onSuccess(result)
        }

        override fun onError(error: SenseError?) =
            listener.onError(error?.let { com.brasarix.core.model.SenseError(it.status, it.errorReason) })
    }

    companion object {
        /** The app's one repository, for the older screens that Hilt does not inject. */
        @JvmStatic
        fun getInstance(): GoalsRepository =
            EntryPoints.get(SenseCore.appContext, GoalsRepositoryEntryPoint::class.java).goalsRepository()

        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface GoalsRepositoryEntryPoint {
            fun goalsRepository(): GoalsRepository
        }
    }
}
