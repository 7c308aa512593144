/*
 * Hosts a Compose screen where the user enables or disables data sharing with a partner, with a
 * Uniflow view model behind it. Intent extras are read once to build the view model. Its state
 * drives the rendered content, and button clicks are forwarded back to it. Events emitted by the
 * view model come back to this activity, which answers with snackbars, dialogs, opening a URL, or
 * setting a result and finishing. The loading dialog reference is the only state shared between
 * handlers, written when the dialog is shown and read when it is hidden.
 */
package com.brasarix.datasharing

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.brasarix.datasharing.databinding.ActivityDataSharingBinding
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.DataSharingEntry
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.colorFromTheme
import com.brasarix.utils.JsonUtil
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlin.reflect.typeOf
import timber.log.Timber

@AndroidEntryPoint
class DataSharingActivity : Hilt_DataSharingActivity() {

    /**
     * Companion object.
     */
    companion object {
        /**
         * Intent extra keys that a caller fills in; the view model factory lambda below reads the
         * first four.
         */
        const val EXTRA_DATA_SHARING_ENTRY_PARTNER_ID =
            "data_sharing_entry_partner_id"
        const val EXTRA_DATA_SHARING_ENTRY = "data_sharing_entry"
        const val EXTRA_UPDATE_SERVER_ENABLED = "update_server_enabled"
        const val EXTRA_ENFORCED_MODE_ENABLED = "enforced_mode_enabled"
        const val EXTRA_RETURN_SNACKBAR_MESSAGE = "snack_bar_message"
    }

    /**
     * URL Util
     */
    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * View model factory
     */
    @Inject
    lateinit var viewModelFactory: DataSharingViewModel.Factory

    /**
     * View model
     */
    internal val dataSharingViewModel by viewModels<DataSharingViewModel> {

        // A missing partner id falls back to -1.
        val partnerId = intent.getIntExtra(EXTRA_DATA_SHARING_ENTRY_PARTNER_ID, -1)
        // The entry arrives as a JSON string. An absent extra, a JSON null or a
        // SerializationException each yield a null entry, and only the exception is logged. Other
        // exception types are not caught here.
        val dataSharingEntry: DataSharingEntry? = intent.getStringExtra(EXTRA_DATA_SHARING_ENTRY)?.let { jsonString ->
            try {
                JsonUtil.jsonInstance.decodeFromString<DataSharingEntry?>(jsonString)
            } catch (ex: SerializationException) {
                Timber.e(ex, "Cannot parse a ${typeOf<DataSharingEntry?>()} from the json string $jsonString")
                null
            }
        }
        // Missing flags default to server update on and enforced mode off. Because an existing
        // view model is kept across activity recreation, these values only shape the first
        // instance.
        DataSharingViewModel.provideFactory(
            viewModelFactory,
            partnerId,
            dataSharingEntry,
            intent.getBooleanExtra(EXTRA_UPDATE_SERVER_ENABLED, true),
            intent.getBooleanExtra(EXTRA_ENFORCED_MODE_ENABLED, false),
        )
    }

    /**
     * Assigned in onCreate before any handler that uses binding.root can run.
     */
    private lateinit var binding: ActivityDataSharingBinding
    /**
     * Tracks the most recently shown loading dialog so hideLoadingDialog can dismiss it; null
     * until the first show.
     */
    private var loadingDialog: SenseDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDataSharingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dataSharing.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // observeAsState starts as null. The safe cast means nothing is drawn until a
            // DataSharingState is emitted, and any other state type also renders nothing.
            setContent {
                val state by dataSharingViewModel.states.observeAsState()
                (state as? DataSharingViewModel.DataSharingState)?.also { currentState ->
                    SenseTheme(colors = colorFromTheme(ThemeManager.currentTheme)) {
                        DataSharingContent(
                            dataSharingEntry = currentState.dataSharingEntry,
                            isLoading = currentState.isLoading,
                            primaryDataSharingButtonClick = {
                                dataSharingViewModel.primaryDataSharingButtonClick()
                            },
                            notRightNowButtonClick = {
                                dataSharingViewModel.notRightNowButtonClick()
                            },
                            learnMoreButtonClick = {
                                dataSharingViewModel.learnMoreButtonClick()
                            },
                            cancelButtonClick = {
                                dataSharingViewModel.cancelClick()
                            },
                            isEnforcedModeEnabled = currentState.enforcedModeEnabled
                        )
                    }
                }
            }
        }

        // Dispatches each view model event to one handler. The when has no else branch, so an
        // event type not listed here is ignored.
        onEvents(
            this@DataSharingActivity,
            dataSharingViewModel
        ) { event ->
            when (event) {
                is DataSharingViewModel.SetResultAndFinishEvent -> setResultAndFinish(
                    event.resultCode,
                    event.result
                )
                // These branches match singleton events by equality rather than with an is check.
                DataSharingViewModel.LoadDataErrorEvent -> showLoadingDataError()
                is DataSharingViewModel.ShowLoadingDialogEvent -> showLoadingDialog(event.enabling)
                DataSharingViewModel.HideLoadingDialogEvent -> hideLoadingDialog()
                is DataSharingViewModel.ToggleDataSharingSuccessEvent -> processToggleDataSharingSuccess(
                    event
                )
                is DataSharingViewModel.ToggleDataSharingErrorEvent -> showToggleDataSharingError(
                    event.enabling
                )
                is DataSharingViewModel.ShowDisableDataSharingConsentEvent -> showDisableDataSharingConsent(
                    event.partnerName
                )
                is DataSharingViewModel.OpenUrlEvent -> urlUtil.openURL(
                    this@DataSharingActivity,
                    event.urlRes
                )
            }
        }
    }

    /**
     * Set result code and finish
     *
     * @return Unit
     */
    private fun setResultAndFinish(resultCode: Int, result: Intent) {
        // The result must be set before finish so that the calling activity receives it.
        setResult(resultCode, result)
        finish()
    }

    /**
     * Show loading data error
     *
     * @return Unit
     */
    private fun showLoadingDataError() {
        SnackbarUtil.Builder(
            binding.root, SnackbarUtil.Mode.Failed
        ).onRetry {
            // The retry action asks the view model to load the data again.
            dataSharingViewModel.loadData()
        }.build()
    }

    /**
     * Process toggle data sharing success
     *
     * @param successEvent
     */
    private fun processToggleDataSharingSuccess(
        successEvent: DataSharingViewModel.ToggleDataSharingSuccessEvent
    ) {
        // The event builds its own result intent, using this activity as the context.
        setResultAndFinish(
            successEvent.resultCode,
            successEvent.getIntent(this@DataSharingActivity)
        )
    }

    /**
     * Show toggle data sharing error
     *
     * @param isDataSharingEnabling
     */
    private fun showToggleDataSharingError(isDataSharingEnabling: Boolean) {
        // On failure, the retry action repeats the toggle in the same direction (enabling or
        // disabling) that failed.
        SnackbarUtil.Builder(
            binding.root,
            SnackbarUtil.Mode.Failed
        ).onRetry {
            dataSharingViewModel.updateDataSharingConsent(isDataSharingEnabling)
        }.build()
    }

    /**
     * Show disable data sharing consent
     *
     * @param partnerName
     */
    private fun showDisableDataSharingConsent(partnerName: String?) {
        // Disabling asks for confirmation first. Only the positive button sends a consent update
        // of false; cancel just closes the dialog. The partner name is formatted into the body
        // text.
        SenseDialogFragment.Builder()
            .title(
                title = getString(R.string.are_you_sure)
            ).body(
                body = getString(
                    R.string.disable_data_sharing_confirm,
                    partnerName
                )
            ).negativeButton(
                negativeButton = getString(R.string.cancel)
            ).positiveButton(
                positiveButton = getString(R.string.yes_disable)
            ).build().setPositiveButtonListener { dialog ->
                dialog.dismiss()
                dataSharingViewModel.updateDataSharingConsent(false)
            }.setNegativeButtonListener { dialog ->
                dialog.dismiss()
            }.show(supportFragmentManager, null)
    }

    /**
     * Show loading dialog
     *
     * @param isDataSharingEnabling True if action is enabling data sharing with partner,
     *                               false if disabling
     */
    private fun showLoadingDialog(
        isDataSharingEnabling: Boolean
    ) {
        val loadingMessage = getString(
            if (isDataSharingEnabling) {
                // Example: enabling picks the enabling message, and a false flag picks the
                // disabling message.
                R.string.enabling_data_sharing
            } else {
                R.string.disabling_data_sharing
            }
        )
        // The dialog cannot be cancelled by the user, so it stays up until a
        // HideLoadingDialogEvent arrives. Showing it again replaces the stored reference, so only
        // the latest dialog can then be dismissed.
        loadingDialog = SenseDialogFragment.Builder()
            .title(title = loadingMessage)
            .withLoadingNotCancelable()
            .build().apply {
                show(supportFragmentManager, null)
            }
    }

    /**
     * Hide loading dialog
     */
    private fun hideLoadingDialog() {
        // Does nothing if no dialog was ever shown. The reference is left in place after
        // dismissal.
        loadingDialog?.dismiss()
    }
}
