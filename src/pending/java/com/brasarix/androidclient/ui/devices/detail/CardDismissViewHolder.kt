/*
 * Builds a card that shows a message and removes its own row from the adapter after three seconds.
 * Each populate restarts the timer. clear cancels the timer, so a recycled holder does not remove
 * a row later.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.databinding.ItemCardDismissBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class CardDismissViewHolder(
    adapter: DeviceDetailAdapter,
    itemView: View,
    private val message: String?
) : DeviceDetailAdapter.MyViewHolder(itemView) {
    private val binding: ItemCardDismissBinding? = DataBindingUtil.bind(itemView)
    private val adapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(adapter)

    init {
        binding?.theme = ThemeManager.getCurrentTheme()
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun populate(deviceDetails: DeviceDetails?, deviceId: String) {
        binding?.dismissText?.text = message
        // Drops any removal still pending from an earlier bind, so only one timer runs at a time.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            val position = adapterPosition
            // The holder may already be detached when the timer fires; in that case nothing is
            // removed.
            if (position == RecyclerView.NO_POSITION) return@postDelayed
            adapterWR.get()?.data?.removeAt(position)
            adapterWR.get()?.notifyItemRemoved(position)
        }, 3000)
    }

    override fun clear() {
        super.clear()
        // Stops a pending removal from firing after the holder is cleared.
        handler.removeCallbacksAndMessages(null)
    }
}
