/*
 * Shows a data-sharing consent screen for one partner and records the user's choice. onCreate
 * takes the entry from a JSON extra or from the current monitor's cached list. If that entry has
 * no consent content, loadData fetches it by partner id before updateUI renders it. Button taps go
 * through toggleDataSharing or denyDataSharing into performConsentAction. That either sends the
 * consent to the server and finishes with a snackbar message, or returns a changed entry as JSON
 * to the caller without any network call.
 */
package com.brasarix.androidclient.ui.settings.datasharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityDataSharingBinding
import com.brasarix.androidclient.model.DataSharingEntry
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.util.CoreUtil
import java.lang.ref.WeakReference

class DataSharingActivity : BaseActivity(), SenseAlertDialogFragment.Listener, SenseNavBar.BackItemClickListener {
    companion object {
        /**
         * Holds a DataSharingEntry serialized as JSON. It is read as input in onCreate and written
         * back as the result when server updates are off.
         */
        const val EXTRA_DATA_SHARING_ENTRY = "data_sharing_entry"
        const val EXTRA_DATA_SHARING_ENTRY_PARTNER_ID = "data_sharing_entry_partner_id"
        const val EXTRA_ENFORCED_MODE_ENABLED = "enforced_mode_enabled"

        /**
         * When false, the choice is not sent to the server. It is returned to the caller in the
         * result intent instead.
         */
        const val EXTRA_UPDATE_SERVER_ENABLED = "update_server_enabled"

        /**
         * Result extra carrying the text the caller can show after a successful server update.
         */
        const val EXTRA_RETURN_SNACKBAR_MESSAGE = "snack_bar_message"

        /**
         * Request codes passed to SenseAlertDialogFragment.Builder, so onPositiveButtonClick can
         * tell the confirm dialog from the loading dialog.
         */
        const val DIALOG_DISABLE_DATA_SHARING = 1234
        const val DIALOG_LOADING = 1235
    }

    private lateinit var mBinding: ActivityDataSharingBinding

    /**
     * Set in onCreate and replaced by the server copy in handleLoadDataSuccess. Every button
     * action does nothing while it is null.
     */
    private var mDataSharingEntry: DataSharingEntry? = null
    /**
     * Stays null when the entry came from the JSON extra. It is -1 when neither extra was
     * supplied.
     */
    private var mPartnerId: Int? = null
    private var mUpdateServer: Boolean = true
    /**
     * Remembers the last consent value sent to the server so the error snackbar's retry can resend
     * the same request.
     */
    private var mLastConsentGranted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_data_sharing)

        // A JSON entry in the extras takes priority. The partner id extra is read only when that
        // extra is absent; otherwise loadData uses the partner id of the entry itself.
        intent.getStringExtra(EXTRA_DATA_SHARING_ENTRY)?.let { mDataSharingEntry = CoreUtil.readObjectFromJson(it, DataSharingEntry::class.java) }
        // singleOrNull yields null when no cached entry matches the partner id, or when more than
        // one does. In that case loadData fetches by id.
        if (mDataSharingEntry == null) {
            mPartnerId = intent.getIntExtra(EXTRA_DATA_SHARING_ENTRY_PARTNER_ID, -1)
            mDataSharingEntry = AccountManager.currentMonitor()?.dataSharing?.singleOrNull { it.partnerId == mPartnerId }
        }

        mUpdateServer = intent.getBooleanExtra(EXTRA_UPDATE_SERVER_ENABLED, true)

        // In enforced mode the nav bar's back item gets a null label.
        if (intent.getBooleanExtra(EXTRA_ENFORCED_MODE_ENABLED, false)) {
            mBinding.navBar.addBackText(null)
        }

        mBinding.infoTemplate.image.visibility = View.GONE
        mBinding.infoTemplate.title.setText(getText(R.string.data_sharing))
        mBinding.infoTemplate.body.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        mBinding.infoTemplate.thirdButton.visibility = View.VISIBLE

        // Content already in the entry is rendered at once. Otherwise it is fetched first, for
        // example a JSON entry that carries only a partner id and flags.
        mDataSharingEntry?.consentContent?.let { updateUI(mDataSharingEntry!!) } ?: loadData()

        // The nav bar holds this activity weakly, and onDestroy clears the reference so no click
        // reaches a finished activity.
        mBinding.navBar.backItemClickListenerWR = WeakReference(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        mBinding.navBar.backItemClickListenerWR?.clear()
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        // Every back action reports RESULT_CANCELED, so the caller sees no consent change.
        setResult(Activity.RESULT_CANCELED, Intent())

        when (action) {
            SenseNavBar.ActionBack.Back -> onBackPressed()
            SenseNavBar.ActionBack.Finish -> finish()
            else -> {}
        }
    }

    /*
     * Loading data

     */

    private fun loadData() {
        mBinding.loadingAnimationMain.startAnimating()

        // The content stays hidden until updateUI shows it, so a failed load leaves only the retry
        // snackbar.
        mBinding.infoTemplate.containerLayout.visibility = View.GONE

        (mPartnerId ?: mDataSharingEntry?.partnerId)?.also { partnerId ->
            val cbWR = WeakReference(this)
            // The listener holds the activity only weakly. A response arriving after the activity
            // is gone is dropped instead of touching its views.
            SenseApiClient.getDataSharingEntryForPartner(object : SenseCoreApiClient.Listener<DataSharingEntry> {
                override fun onSuccess(result: DataSharingEntry?) {
                    // A successful call with a null body is handled like a network error, so the
                    // user gets the retry snackbar.
                    cbWR.get()?.let { activity ->
                        result?.let {
                            activity.handleLoadDataSuccess(it)
                        } ?: activity.handleLoadDataError()
                    }
                }

                override fun onError(senseError: SenseError?) {
                    cbWR.get()?.handleLoadDataError()
                }
            }, partnerId)
        }
    }

    /*
     * UI

     */

    private fun updateUI(dataSharingEntry: DataSharingEntry) {
        // For title T and sections A with items x and y, then B with item z, the body becomes "T",
        // a blank line, "A", "• x", "• y", a blank line, "B", "• z".
        val body = StringBuilder().apply {
            append(dataSharingEntry.consentContent?.title)
            appendLine().appendLine()

            dataSharingEntry.consentContent?.sections?.forEach { section ->
                append(section.heading)
                appendLine()

                section.items?.forEach { item ->
                    append("• ")
                    append(item)
                    appendLine()
                }

                // Blank line between sections, none after the last one
                if (section != dataSharingEntry.consentContent?.sections?.last()) {
                    appendLine()
                }
            }
        }
        mBinding.infoTemplate.body.text = body

        val primaryButtonText = getString(if (dataSharingEntry.consentEnabled) R.string.disable_data_sharing else R.string.enable_data_sharing)
        // Consent that is both required and already enabled cannot be withdrawn here, so the
        // enable/disable button is hidden.
        if (dataSharingEntry.consentRequired && dataSharingEntry.consentEnabled) {
            mBinding.infoTemplate.primaryButton.visibility = View.GONE
        } else {
            mBinding.infoTemplate.primaryButton.text = primaryButtonText
            mBinding.infoTemplate.primaryButton.setOnClickListener {
                toggleDataSharing()
            }
        }

        // "Not right now" is offered only for optional consent that has not yet been requested.
        if (dataSharingEntry.consentRequested || dataSharingEntry.consentRequired) {
            mBinding.infoTemplate.secondaryButton.visibility = View.GONE
        } else {
            mBinding.infoTemplate.secondaryButton.text = getString(R.string.not_right_now)
            mBinding.infoTemplate.secondaryButton.setOnClickListener {
                denyDataSharing()
            }
            mBinding.infoTemplate.secondaryButton.visibility = View.VISIBLE
        }

        mBinding.infoTemplate.thirdButton.text = getString(R.string.learn_more)
        mBinding.infoTemplate.thirdButton.setOnClickListener {
            URLUtil.openURL(this, "https://app-vendor.example/datasharing?inapp=true")
        }

        // An empty or missing footer leaves the footer view at its layout visibility.
        if (!dataSharingEntry.consentContent?.footerText.isNullOrEmpty()) {
            mBinding.infoTemplate.footerText.text = dataSharingEntry.consentContent?.footerText
            mBinding.infoTemplate.footerText.visibility = View.VISIBLE
        }

        // Stopped here as well, because onCreate calls updateUI directly without going through
        // handleLoadDataSuccess.
        mBinding.loadingAnimationMain.stopAnimating()
        mBinding.infoTemplate.containerLayout.visibility = View.VISIBLE
    }

    private fun handleLoadDataSuccess(dataSharingEntry: DataSharingEntry) {
        mBinding.loadingAnimationMain.stopAnimating()
        // Stores the fetched entry so later button actions use the server copy's partner id and
        // flags.
        mDataSharingEntry = dataSharingEntry

        updateUI(dataSharingEntry)
    }

    private fun handleLoadDataError() {
        mBinding.loadingAnimationMain.stopAnimating()

        SnackbarUtil.Builder(mBinding.root, SnackbarUtil.Mode.Failed).onRetry(object : SnackbarUtil.ConnectFailedAlertListener {
            override fun onRetry() {
                // Retry calls loadData again, which reads the same partner id as the first
                // attempt.
                loadData()
            }
        }).build()
    }

    private fun handleToggleDataSharingSuccess(dataSharingEntry: DataSharingEntry) {
        // Updates the cached monitor entry, so a later screen built from that list by partner id
        // shows the new state.
        AccountManager.currentMonitor()?.updateDataSharingEntry(dataSharingEntry)

        val returnIntent = Intent().apply {
            // The message is chosen from the server's returned consentEnabled, not from the value
            // that was requested.
            putExtra(EXTRA_RETURN_SNACKBAR_MESSAGE, getString(if (dataSharingEntry.consentEnabled) R.string.data_sharing_with_partner_enabled else R.string.data_sharing_with_partner_disabled, dataSharingEntry.partnerName))
        }
        setResult(Activity.RESULT_OK, returnIntent)

        finish()
    }

    private fun handleToggleDataSharingError() {
        SnackbarUtil.Builder(mBinding.root, SnackbarUtil.Mode.Failed).onRetry(object : SnackbarUtil.ConnectFailedAlertListener {
            override fun onRetry() {
                // Uses the value stored by performConsentAction, so disabling is retried as
                // disabling rather than re-deciding from the current entry.
                performConsentAction(mLastConsentGranted)
            }
        }).build()
    }

    /*
     * Button click listeners

     */

    private fun toggleDataSharing() {
        mDataSharingEntry?.let { dataSharingEntry ->
            if (dataSharingEntry.consentEnabled) {
                SenseAlertDialogFragment.Builder(DIALOG_DISABLE_DATA_SHARING)
                        .title(getString(R.string.are_you_sure))
                        .body(getString(R.string.disable_data_sharing_confirm, dataSharingEntry.partnerName))
                        .negativeButton(getString(R.string.cancel))
                        .positiveButton(getString(R.string.yes_disable))
                        .build().show(supportFragmentManager, null)
            } else {
                performConsentAction(true)
            }
        }
    }

    /**
     * Declining sends consent false through the same path as disabling, but without a confirmation
     * dialog.
     */
    private fun denyDataSharing() {
        performConsentAction(false)
    }

    /*
     * Helper

     */

    private fun performConsentAction(consentGranted: Boolean) {
        mDataSharingEntry?.let { dataSharingEntry ->
            if (mUpdateServer) {
                mLastConsentGranted = consentGranted
                // The loading dialog cannot be cancelled, so the user cannot send a second request
                // while one is still pending.
                val loadingDialog = SenseAlertDialogFragment.Builder(DIALOG_LOADING)
                        .title(getString(if (consentGranted) R.string.enabling_data_sharing else R.string.disabling_data_sharing))
                        .withLoadingNotCancelable().build()

                loadingDialog.show(supportFragmentManager, null)

                val dialogWR = WeakReference<SenseAlertDialogFragment>(loadingDialog)

                val cbWR = WeakReference(this)
                SenseApiClient.updateDataSharingConsent(dataSharingEntry.partnerId, consentGranted, object : SenseCoreApiClient.Listener<DataSharingEntry> {
                    override fun onSuccess(result: DataSharingEntry?) {
                        // dismissAllowingStateLoss is used because the response may arrive after
                        // the activity has saved its state. The isAdded check skips dialogs that
                        // are already gone.
                        dialogWR.get()?.takeIf { it.isAdded }?.dismissAllowingStateLoss()

                        cbWR.get()?.handleToggleDataSharingSuccess(result!!)
                    }

                    override fun onError(senseError: SenseError?) {
                        dialogWR.get()?.takeIf { it.isAdded }?.dismissAllowingStateLoss()

                        cbWR.get()?.handleToggleDataSharingError()
                    }
                })
            } else {
                // consentRequested is set so that a later screen built from this entry hides "Not
                // right now". A copy is changed, so the cached monitor entry still shows what the
                // server holds.
                val entryCopy = dataSharingEntry.copy(consentEnabled = consentGranted, consentRequested = true)
                val returnIntent = Intent().apply {
                    putExtra(EXTRA_DATA_SHARING_ENTRY, CoreUtil.writeObjectToJson(entryCopy))
                }
                // Finishes at once with RESULT_OK. The caller is expected to send or store the
                // returned entry itself.
                setResult(Activity.RESULT_OK, returnIntent)

                finish()
            }
        }
    }

    /*
     * SenseAlertDialogFragment.Listener

     */

    override fun onPositiveButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment?, requestCode: Int) {
        senseAlertDialogFragment?.dismiss()

        // Only the confirm-disable dialog acts on a positive click. Any other request code just
        // closes its dialog.
        when (requestCode) {
            DIALOG_DISABLE_DATA_SHARING -> {
                performConsentAction(false)
            }
        }
    }

    override fun onNegativeButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment?, requestCode: Int) {
        senseAlertDialogFragment?.dismiss()
    }
}
