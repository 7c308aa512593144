/*
 * Builds the device-detail card that lists always-on devices. populate sets the header, info text
 * and add icon, then picks the empty branch or the list branch from the device list. The empty
 * branch shows a prompt and makes the whole card start the add action. The list branch fills a
 * nested list through a delegation adapter, caps its length and may show a more button with a
 * hidden count. Every click goes to the adapter's listener through a weak reference, so once the
 * adapter is collected, clicks do nothing.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardAlwaysOnDevicesBinding
import com.brasarix.androidclient.model.AlwaysOn
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.ui.adapter.delegates.SenseListItemModel
import com.brasarix.androidclient.ui.adapter.delegates.getAlwaysOnDeviceList
import com.brasarix.androidclient.util.DrawableUtil
import com.brasarix.androidclient.util.ext.horizontalDividerItemDecoration
import com.brasarix.androidclient.util.ext.setAsGone
import com.brasarix.androidclient.util.ext.setAsVisible
import com.brasarix.core.SenseCore
import com.brasarix.core.extensions.context
import com.brasarix.core.extensions.getString
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class CardAlwaysOnDevicesViewHolder(itemView: View, deviceDetailAdapter: DeviceDetailAdapter) :
    DeviceDetailAdapter.MyViewHolder(itemView) {
    companion object {
        /**
         * Cap handed to the list builder; the shown list keeps at most one item more than this.
         */
        const val MAX_AO_DEVICES_DISPLAYED = 7
    }

    private val binding = ItemCardAlwaysOnDevicesBinding.bind(itemView)
    private val deviceDetailAdapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(deviceDetailAdapter)

    override fun populate(deviceDetails: DeviceDetails?, deviceId: String) {
        super.populate(deviceDetails, deviceId)
        binding.theme = ThemeManager.getCurrentTheme()
        binding.base.title.setText(R.string.always_on_devices)
        binding.infoText.text = deviceDetails?.alwaysOn?.description
        binding.infoText.visibility = View.VISIBLE
        binding.base.action.setImageDrawable(DrawableUtil.getThemeDrawable(SenseCore.context, R.drawable.icons_plus))
        binding.base.action.contentDescription = binding.getString(R.string.add)

        when {
            // A null details object, a null alwaysOn and an empty device list all lead to the
            // empty state.
            deviceDetails?.alwaysOn?.devices.isNullOrEmpty() -> showEmptyStateUi()
            else -> showDevices(deviceDetails?.alwaysOn)
        }
    }

    private fun showEmptyStateUi() {
        // Overwrites the description set in populate.
        binding.infoText.setText(R.string.always_on_devices_empty_body)
        binding.list.setAsGone()
        binding.moreItemsButton.setAsGone()

        binding.root.setOnClickListener {
            deviceDetailAdapterWR.get()?.listener?.onAddAlwaysOnDeviceClicked()
        }
    }

    private fun showDevices(alwaysOn: AlwaysOn?) {
        binding.base.action.setOnClickListener {
            deviceDetailAdapterWR.get()?.listener?.onAddAlwaysOnDeviceClicked()
        }

        // Splits the builder's result into the row models and a flag that says whether the more
        // button shows.
        val (senseListItems, showMoreVisible) = alwaysOn.getAlwaysOnDeviceList(binding.context, MAX_AO_DEVICES_DISPLAYED)
        val senseListItemModels = senseListItems.take(MAX_AO_DEVICES_DISPLAYED + 1)

        binding.list.setAsVisible()
        binding.list.adapter = ListDelegationAdapter(
            SenseListItemModel.senseListItemAdapterDelegate {
                deviceDetailAdapterWR.get()?.listener?.onAlwaysOnDeviceClicked(it)
            }
        ).apply {
            items = senseListItemModels
        }
        // The list sits inside the outer detail list, so it must not scroll on its own.
        binding.list.isNestedScrollingEnabled = false
        // Holders get rebound, so old dividers are removed first; otherwise each bind would add
        // one more.
        while (binding.list.itemDecorationCount > 0) binding.list.removeItemDecorationAt(0)
        // The divider flag is the inverse of the more-button flag.
        binding.list.addItemDecoration(binding.root.context.horizontalDividerItemDecoration(!showMoreVisible))

        when (showMoreVisible) {
            true -> {
                binding.moreItemsButton.setAsVisible()

                // Number of devices left out of the list
                val hiddenAlwaysOnDeviceCount = senseListItems.size - 1 - MAX_AO_DEVICES_DISPLAYED
                // With 10 rows, take keeps 8 and the hidden count is 10 - 1 - 7 = 2.
                val hiddenItemsText = binding.getString(R.string.additional_items, hiddenAlwaysOnDeviceCount)
                binding.moreItemsButton.setText(hiddenItemsText)

                binding.moreItemsButton.setOnClickListener {
                    // Passes the full list, not the trimmed one.
                    deviceDetailAdapterWR.get()?.listener?.onSeeAllAlwaysOnDevicesClicked(senseListItems)
                }
            }

            false -> binding.moreItemsButton.setAsGone()
        }
    }
}
