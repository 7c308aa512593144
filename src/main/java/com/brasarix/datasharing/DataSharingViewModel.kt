/*
 * Drives a screen that shows a partner's data-sharing consent text and lets the user turn sharing
 * on or off. The initial state comes from a passed-in entry or from the current monitor's entry.
 * When no consent content is available, the state starts in loading and the init block fetches the
 * entry from the server. Button handlers run as actions on DataSharingState and answer with UI
 * events; only loading changes the state. Changing consent either calls the server and updates the
 * current monitor, or, when updateServer is false, returns the changed entry as JSON in the result
 * intent.
 */
package com.brasarix.datasharing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.models.DataSharingEntry
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.R
import com.brasarix.utils.JsonUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.threading.launchOnIO
import kotlinx.serialization.encodeToString

/**
 * A view model for showing information on sharing data with a 3rd party, and enabling or disabling data sharing consent.
 */
class DataSharingViewModel @AssistedInject constructor(
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
    @Assisted partnerId: Int,
    @Assisted dataSharingEntry: DataSharingEntry?,
    @Assisted("updateServer") updateServer: Boolean,
    @Assisted("enforcedModeEnabled") enforcedModeEnabled: Boolean
) : AndroidDataFlow(initialState(accountManager, partnerId, dataSharingEntry, updateServer, enforcedModeEnabled)) {

    /**
     * Only state of the screen; isLoading true means dataSharingEntry has yet to be fetched for
     * partnerId.
     */
    data class DataSharingState(
        val partnerId: Int,
        val dataSharingEntry: DataSharingEntry?,
        val updateServer: Boolean,
        val enforcedModeEnabled: Boolean,
        val isLoading: Boolean = false
    ) : UIState()

    data class OpenUrlEvent(@StringRes val urlRes: Int) : UIEvent()
    object LoadDataErrorEvent : UIEvent()
    object HideLoadingDialogEvent : UIEvent()
    data class ShowLoadingDialogEvent(val enabling: Boolean) : UIEvent()
    data class ToggleDataSharingErrorEvent(val enabling: Boolean) : UIEvent()
    data class ShowDisableDataSharingConsentEvent(val partnerName: String?) : UIEvent()

    /**
     * Success result for the caller; resultCode and result are public for setting the activity
     * result, while the private fields only feed getIntent.
     */
    data class ToggleDataSharingSuccessEvent(
        val resultCode: Int,
        private val result: Intent,
        private val extraToAdd: String,
        @StringRes private val stringRes: Int,
        private val partnerName: String?
    ) : UIEvent() {
        /**
         * Builds a new Intent from result and adds the formatted message, with partnerName as the
         * format argument, under the extraToAdd key, so the stored intent is left unchanged.
         */
        fun getIntent(context: Context): Intent =
            Intent(result).putExtra(extraToAdd, context.getString(stringRes, partnerName))
    }

    data class SetResultAndFinishEvent(val resultCode: Int, val result: Intent) : UIEvent()

    companion object {
        /**
         * Returns a factory that ignores modelClass and hands the four screen arguments to the
         * assisted factory; the cast to T is unchecked, so this factory must be asked only for
         * DataSharingViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            partnerId: Int,
            dataSharingEntry: DataSharingEntry?,
            updateServer: Boolean,
            enforcedModeEnabled: Boolean
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(partnerId, dataSharingEntry, updateServer, enforcedModeEnabled) as T
                }
            }
        }

        private fun initialState(
            accountManager: AccountManager,
            partnerId: Int,
            dataSharingEntry: DataSharingEntry?,
            updateServer: Boolean,
            enforcedModeEnabled: Boolean
        ): DataSharingState {
            // The monitor's entry is used only if exactly one entry has this partner id; zero or
            // several matches give null, and the screen then loads from the server.
            val finalDataSharingEntry = dataSharingEntry
                ?: accountManager.currentMonitor()?.dataSharing?.filter { it.partnerId == partnerId }?.singleOrNull()

            // Only an entry that carries consentContent can be shown straight away; anything else
            // starts in loading with no entry.
            return if (finalDataSharingEntry?.consentContent != null) {
                DataSharingState(
                    partnerId = partnerId,
                    dataSharingEntry = finalDataSharingEntry,
                    updateServer = updateServer,
                    enforcedModeEnabled = enforcedModeEnabled,
                    isLoading = false
                )
            } else {
                DataSharingState(
                    // A passed-in entry without content is fetched again by its own partner id.
                    partnerId = finalDataSharingEntry?.partnerId ?: partnerId,
                    dataSharingEntry = null,
                    updateServer = updateServer,
                    enforcedModeEnabled = enforcedModeEnabled,
                    isLoading = true
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            partnerId: Int,
            dataSharingEntry: DataSharingEntry?,
            @Assisted("updateServer") updateServer: Boolean,
            @Assisted("enforcedModeEnabled") enforcedModeEnabled: Boolean
        ): DataSharingViewModel
    }

    init {
        // The fetch runs only when initialState found no usable content; a ready state never
        // triggers a request.
        if ((state as? DataSharingState)?.isLoading == true) {
            viewModelScope.launchOnIO {
                loadData()
            }
        }
    }

    /**
     * Fetches the entry for the state's partner id and, on success, stores it and clears loading.
     * A null reply and a thrown exception both end with isLoading false and a LoadDataErrorEvent,
     * so the screen does not stay in loading.
     */
    fun loadData() {
        actionOn<DataSharingState>({ state ->
            if (!state.isLoading) {
                setState(state.copy(isLoading = true))
            }

            // state is the snapshot taken when the action started, so the copies below are built
            // from it, with isLoading replaced.
            val consentInfo = senseApiClient.getDataSharingEntryForPartner(state.partnerId)
            if (consentInfo != null) {
                setState(state.copy(dataSharingEntry = consentInfo, isLoading = false))
            } else {
                setState(state.copy(isLoading = false))
                sendEvent(LoadDataErrorEvent)
            }
        }, { _, state ->
            setState(state.copy(isLoading = false))
            sendEvent(LoadDataErrorEvent)
        })
    }

    /**
     * With no entry loaded the click does nothing. Enabled consent asks for confirmation first,
     * while disabled consent is enabled right away.
     */
    fun primaryDataSharingButtonClick() {
        actionOn<DataSharingState> { state ->
            state.dataSharingEntry?.let { dataSharingEntry ->
                if (dataSharingEntry.consentEnabled) {
                    // This shows a confirmation dialog to make sure that they want to disable sharing data.
                    sendEvent(ShowDisableDataSharingConsentEvent(dataSharingEntry.partnerName))
                } else {
                    // Just enable data sharing.
                    updateDataSharingConsent(true)
                }
            }
        }
    }

    /**
     * Always requests disabling, whatever the current consent is.
     */
    fun notRightNowButtonClick() {
        actionOn<DataSharingState> {
            updateDataSharingConsent(false)
        }
    }

    fun learnMoreButtonClick() {
        actionOn<DataSharingState> {
            sendEvent(OpenUrlEvent(R.string.url_learn_data_sharing))
        }
    }

    /**
     * Finishes with RESULT_CANCELED and an empty intent, so the caller receives no entry.
     */
    fun cancelClick() {
        actionOn<DataSharingState> {
            sendEvent(SetResultAndFinishEvent(Activity.RESULT_CANCELED, Intent()))
        }
    }

    /**
     * Does nothing when no entry is loaded. The error handler covers any exception thrown in the
     * action and reports failure with the same enabling flag.
     */
    fun updateDataSharingConsent(enabling: Boolean) {
        actionOn<DataSharingState>({ state ->
            val returnIntent = Intent()

            // The copy is only changed on the local path below; the server path uses the server's
            // returned entry instead.
            val dataSharingEntryCopy = state.dataSharingEntry?.copy() ?: return@actionOn

            if (state.updateServer) {
                sendEvent(ShowLoadingDialogEvent(enabling))

                // Give the server our updated preference for this partner.
                val updatedDataSharingEntry = senseApiClient.updateDataSharingConsent(state.partnerId, enabling)

                // Keeps the cached monitor in step with the server's answer; if there is no
                // current monitor, this line has no effect.
                accountManager.currentMonitor()?.updateDataSharingEntry(updatedDataSharingEntry)
                sendEvent(HideLoadingDialogEvent)
                // The message follows the consentEnabled value the server returned, not the
                // requested one, so a request to enable that the server leaves off shows the
                // disabled text.
                sendEvent(
                    ToggleDataSharingSuccessEvent(
                        Activity.RESULT_OK,
                        returnIntent,
                        "snack_bar_message",
                        if (updatedDataSharingEntry.consentEnabled) R.string.data_sharing_with_partner_enabled else R.string.data_sharing_with_partner_disabled,
                        updatedDataSharingEntry.partnerName
                    )
                )
            } else {
                // Return the updated data sharing info in the result instead of calling the server.
                dataSharingEntryCopy.apply {
                    // apply changes a separate copy, not the entry object held in the current
                    // state, and the state is never set again afterwards.
                    consentEnabled = enabling
                    consentRequested = true
                }

                // The caller reads the changed entry, encoded as JSON, from the
                // "data_sharing_entry" extra.
                returnIntent.putExtra(
                    "data_sharing_entry",
                    JsonUtil.jsonInstance.encodeToString(dataSharingEntryCopy)
                )
                sendEvent(SetResultAndFinishEvent(Activity.RESULT_OK, returnIntent))
            }
        }, { _, _ ->
            sendEvent(HideLoadingDialogEvent)
            // Reached when any step above throws, such as the server call. HideLoadingDialogEvent
            // is sent on the local path too, where no dialog was shown.
            sendEvent(ToggleDataSharingErrorEvent(enabling))
        })
    }

}
