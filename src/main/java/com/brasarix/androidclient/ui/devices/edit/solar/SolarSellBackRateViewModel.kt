/*
 * Edits the account's solar sell-back rate. The text field starts from the stored rate, each edit
 * is filtered, and saving is enabled only when the parsed value differs from the current rate.
 * Saving posts the parsed rate on the injected dispatcher and shows a loading dialog meanwhile. On
 * success it stores the returned attributes, broadcasts the change and navigates back; on failure
 * it shows a snackbar. Screen state flows through the StateFlow, while navigation and errors go
 * through the event queue.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.useCase.SendLocalBroadcast
import com.brasarix.models.MonitorAttributes
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.util.FormatUtil
import com.brasarix.viewmodel.EventQueue

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SolarSellBackRateViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val sendLocalBroadcast: SendLocalBroadcast,
    private val formatUtil: FormatUtil,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    data class State(
        val saveEnabled: Boolean,
        val currentRate: Double?,
        val showLoadingDialog: Boolean,
    )

    sealed class Event {
        data object NavigateBack : Event()
        data object ShowFailureSnackbar : Event()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            saveEnabled = false,
            currentRate = accountManager.sellBackRate(),
            showLoadingDialog = false
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    /**
     * A negative stored rate counts as unset and gives empty text. Otherwise the whole text is
     * selected so typing replaces it: a four-character text gets selection 0 to 4.
     */
    var sellBackRate by mutableStateOf(accountManager.sellBackRate()?.takeIf { it >= 0.0 }.let {
        val rateText = it?.let { formatUtil.localizedFormat(it) }
        TextFieldValue(rateText.orEmpty(), selection = TextRange(0, rateText?.length ?: 0))
    })
        private set

    fun saveSellBackRate() {
        viewModelScope.launch(ioDispatcher) {
            // Empty or unparseable text is sent as -1.0, a negative value that the initializer
            // above reads back as no rate.
            val currentRate = formatUtil.doubleOrNull(sellBackRate.text) ?: -1.0
            val monitorAttributes = MonitorAttributes()
            monitorAttributes.sellBackRate = currentRate

            _state.update { it.copy(showLoadingDialog = true) }

            try {
                val newAttributes = senseApiClient.postMonitorAttributes(
                    monitorAttributes,
                    EnumSet.of(MonitorAttributes.ChangeFlag.SellBackRate)
                )
                accountManager.saveMonitorAttributes(newAttributes)
                // currentRate is taken from the server response, so later edits are compared
                // against what the server returned.
                _state.update { it.copy(showLoadingDialog = false, currentRate = newAttributes.sellBackRate) }
                sendLocalBroadcast.invoke("sense.settings.intent.action.SELL_BACK_RATE_UPDATED")
                events.add(Event.NavigateBack)
            } catch (e: Exception) {
                Timber.d(e, "Failed to save the sell back rate")
                _state.update { it.copy(showLoadingDialog = false) }
                events.add(Event.ShowFailureSnackbar)
            }
        }
    }

    fun cancel() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    fun onSellBackRateChange(textFieldValue: TextFieldValue) {
        var sellBackRate: Double? = null

        if(textFieldValue.text.isNotEmpty()) {
            // Unparseable text rejects the whole edit by returning early, so the field keeps its
            // previous value; empty text is accepted and compares as null.
            sellBackRate = formatUtil.doubleOrNull(textFieldValue.text) ?: return
            // Allow at most three digits on each side of the decimal separator.
            val parts = textFieldValue.text.split(formatUtil.decimalSeparator())
            // For example, with a dot separator "1234.5" is rejected because "1234" has four
            // digits, while "123.456" passes.
            if(parts.size > 0 && parts[0].length > 3) return
            if(parts.size > 1 && parts[1].length > 3) return
        }

        this.sellBackRate = textFieldValue
        viewModelScope.launch(ioDispatcher) {
            _state.update {
                // Empty text gives null, so clearing the field keeps save disabled only when the
                // current rate is also null.
                it.copy(saveEnabled = sellBackRate != it.currentRate)
            }
        }
    }
}
