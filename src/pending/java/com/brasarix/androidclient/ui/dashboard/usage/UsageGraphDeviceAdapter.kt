package com.brasarix.androidclient.ui.dashboard.usage

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.DrawableUtilWrapper
import com.brasarix.models.HistoryOverview
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil

class UsageGraphDeviceAdapter(
    adapterListener: AdapterListener,
    private val accountManager: AccountManager,
    private val deviceRepository: DeviceRepository,
    private val senseStrings: SenseStrings,
    private val formatUtil: FormatUtil,
    private val drawableUtilWrapper: DrawableUtilWrapper
) : AsyncListDifferDelegationAdapter<UsageGraphDeviceListItem>(object : DiffUtil.ItemCallback<UsageGraphDeviceListItem>() {
    /**
     * Rows of different types are never the same item. Text rows match by title, device rows by
     * id, and empty rows always match.
     */
    override fun areItemsTheSame(
        oldItem: UsageGraphDeviceListItem,
        newItem: UsageGraphDeviceListItem
    ): Boolean {
        return if (oldItem is UsageTextListItem && newItem is UsageTextListItem) {
            oldItem.title == newItem.title
        } else if (oldItem is UsageEmptyListItem && newItem is UsageEmptyListItem) {
            true
        } else if (oldItem is UsageDeviceListItem && newItem is UsageDeviceListItem) {
            oldItem.device.id == newItem.device.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: UsageGraphDeviceListItem,
        newItem: UsageGraphDeviceListItem
    ): Boolean {
        return if (oldItem is UsageTextListItem && newItem is UsageTextListItem) {
            oldItem.title == newItem.title
        } else if (oldItem is UsageEmptyListItem && newItem is UsageEmptyListItem) {
            true
        } else if (oldItem is UsageDeviceListItem && newItem is UsageDeviceListItem) {
            oldItem.device == newItem.device
        } else {
            false
        }
    }

    /**
     * A non-null payload lets a changed row be rebound in place rather than treated as a full
     * change.
     */
    override fun getChangePayload(
        oldItem: UsageGraphDeviceListItem,
        newItem: UsageGraphDeviceListItem
    ) = newItem
}) {
    init {
        delegatesManager.addDelegate(VIEW_TYPE_USAGE_TEXT, usageTextAdapterDelegate())
        delegatesManager.addDelegate(VIEW_TYPE_EMPTY, usageEmptyAdapterDelegate())
        delegatesManager.addDelegate(VIEW_TYPE_DEVICE, usageDeviceAdapterDelegate(object : AdapterListener {
            override fun getSelectedDeviceId(): String = adapterListener.getSelectedDeviceId()

            override fun onDeviceSelected(deviceId: String) {
                adapterListener.onDeviceSelected(deviceId)
                // The selected id is not part of any item, so the differ cannot see a selection
                // change. Every row is redrawn instead.
                notifyDataSetChanged()
            }
        }, deviceRepository, senseStrings, formatUtil, drawableUtilWrapper))

        // Before the first update, accounts without discovered devices already show the empty row.
        if (!accountManager.currentMonitorDiscoveredDevices()) {
            setItems(listOf(UsageEmptyListItem()))
        }
    }

    fun clearData() {
        // A null list empties the adapter.
        setItems(null)
    }

    // Row order is usage text, total, solar if configured, then devices by descending
    // percentUsage. The empty row comes last when no devices are discovered.
    fun update(context: Context, historyOverview: HistoryOverview) {
        val newList = mutableListOf<UsageGraphDeviceListItem>()

        val consumption = historyOverview.consumption
        historyOverview.usageText?.also { newList.add(UsageTextListItem(it)) }
        UsageViewModel.generateTotalDevice(context, historyOverview)
            ?.also { newList.add(UsageDeviceListItem(it)) }
        if (accountManager.monitorSolarConfigured()) {
            UsageViewModel.generateSolarDevice(context, historyOverview)
                ?.also { newList.add(UsageDeviceListItem(it)) }
        }

        // A null userShowInDeviceList still shows the device; only an explicit false hides it.
        consumption?.devices
            ?.filter {
                //only add devices to list that are configured to show in the device list
                //and are not connected to a power box
                it.tags.userShowInDeviceList != false
            }
            ?.filterNot {
                it.isConnectedToPowerBox
            }
            ?.sortedByDescending { it.percentUsage }
            ?.forEach { newList.add(UsageDeviceListItem(it)) }

        if (!accountManager.currentMonitorDiscoveredDevices()) {
            newList.add(UsageEmptyListItem())
        }

        setItems(newList)
    }

    companion object {
        const val VIEW_TYPE_USAGE_TEXT = 1
        const val VIEW_TYPE_EMPTY = 2
        const val VIEW_TYPE_DEVICE = 3
    }

    interface AdapterListener {
        fun onDeviceSelected(deviceId: String)
        fun getSelectedDeviceId(): String
    }
}
