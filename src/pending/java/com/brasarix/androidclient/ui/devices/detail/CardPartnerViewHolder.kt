/*
 * Binds the partner card on the device detail screen from the account's partner content, which
 * supplies its title, its optional body and its optional button. Its link opens through URLUtil
 * and is recorded in analytics. Closing the card removes it from the adapter's list right away and
 * saves a per-device flag in DeviceState, so the card stays dismissed for that device.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardActionBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.realm.DeviceState
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class CardPartnerViewHolder(itemView: View, adapter: DeviceDetailAdapter) : DeviceDetailAdapter.MyViewHolder(itemView) {

    /**
     * Held weakly so the holder does not keep the adapter alive. If the adapter is gone, the close
     * tap does nothing.
     */
    private val adapterWR: WeakReference<DeviceDetailAdapter?> = WeakReference(adapter)
    private val binding: ItemCardActionBinding? = DataBindingUtil.bind(itemView)

    init {
        binding?.base?.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun populate(deviceDetails: DeviceDetails?, deviceId: String) {
        super.populate()
        val partnerContent = AccountManager.getPartnerContent()
        binding?.run {
            base.title.text = partnerContent?.cardTitle
            base.action.setImageResource(R.drawable.icons_navigation_close)
            base.action.setOnClickListener { handleOnCloseClicked(deviceId) }
            // The body and the button become visible only when their text is non-empty, and the
            // button does nothing if the partner content has no link.
            if (!TextUtils.isEmpty(partnerContent?.cardBody)) {
                body.text = partnerContent?.cardBody
                body.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(partnerContent?.cardButtonTitle)) {
                button.text = partnerContent?.cardButtonTitle
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    partnerContent?.cardLink?.let { cardLink ->
                        handleUrlClicked(cardLink)
                    }
                }
            }
        }
    }

    private fun handleUrlClicked(url: String): Boolean {
        val context = binding?.root?.context
        // The root context must be an Activity or this cast throws. The analytics event is sent
        // after the URL is handed off.
        URLUtil.openURL(context as Activity, url)
        SenseAnalytics.eventNavigationPartnerCardLink(url)
        return true
    }

    private fun handleOnCloseClicked(deviceId: String?) {
        val deviceDetailAdapter = adapterWR.get() ?: return
        // adapterPosition is negative while the holder is not bound to an item, for example during
        // removal, so a fast second tap cannot remove a wrong row.
        val position = adapterPosition
        if (position < 0) return
        // Removing from the data list before notifying keeps the adapter's item count in line with
        // the removal animation.
        deviceDetailAdapter.data?.removeAt(position)
        deviceDetailAdapter.notifyItemRemoved(position)

        deviceId?.let {
            DeviceState.setPartnerExtraCardHidden(it, true)
        }
    }
}
