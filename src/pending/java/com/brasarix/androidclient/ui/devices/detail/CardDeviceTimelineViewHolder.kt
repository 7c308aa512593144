/*
 * Builds the device-detail card that embeds a short timeline for one device. populate puts a
 * short-form timeline fragment into the card's container through the host fragment's child
 * manager. It also wires the header action to open a full-screen timeline activity for the same
 * device. updateEmptyState switches the card between an empty placeholder and that embedded
 * fragment.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardDeviceTimelineBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.ui.now.timeline.TimelineFragment
import com.brasarix.androidclient.util.PresenterActivity
import java.lang.ref.WeakReference

class CardDeviceTimelineViewHolder(itemView: View, val fragmentWR: WeakReference<Fragment>) :
    DeviceDetailAdapter.MyViewHolder(itemView) {
    /**
     * bind returns null for a view without a data-binding layout, so every access below uses
     * null-safe calls.
     */
    private val binding: ItemCardDeviceTimelineBinding? = DataBindingUtil.bind(itemView)

    override fun populate(deviceDetails: DeviceDetails?, deviceId: String) {
        super.populate(deviceDetails, deviceId)
        binding?.base?.title?.setText(R.string.device_timeline)
        binding?.base?.action?.setOnClickListener {
            // Once the host fragment is collected, the tap does nothing.
            fragmentWR.get()?.startActivity(
                PresenterActivity.newInstance(it.context, DeviceTimelineFragment::class.java, { intent ->
                    intent.putExtra(
                        "key_timeline_type",
                        TimelineFragment.TimelineType.DeviceFull(deviceId)
                    )
                })
            )
        }

        // replace swaps out any timeline left by an earlier bind instead of adding a second one.
        fragmentWR.get()?.childFragmentManager?.beginTransaction()
            ?.replace(
                R.id.card_timeline_fragment_view,
                TimelineFragment.newInstance(TimelineFragment.TimelineType.DeviceShort(deviceId))
            )
            ?.commit()
    }

    fun updateEmptyState(timelineItemsPresent: Boolean) {
        if (timelineItemsPresent) {
            binding?.emptyState?.isGone = true
            binding?.cardTimelineFragmentView?.isVisible = true
            binding?.base?.action?.setImageResource(R.drawable.icons_navigation_arrow_right)
        } else {
            binding?.emptyState?.isVisible = true
            binding?.cardTimelineFragmentView?.isGone = true
            // Resource 0 clears the arrow, but the click listener set in populate stays attached.
            binding?.base?.action?.setImageResource(0)
        }
    }
}
