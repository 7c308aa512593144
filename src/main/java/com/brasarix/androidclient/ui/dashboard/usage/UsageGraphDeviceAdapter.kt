/*
 * Renders the device list under the usage graph from a HistoryOverview: an optional usage-text
 * header, a total row, an optional solar row, the visible devices, and a placeholder while no
 * devices have been discovered. update builds that list and hands it to
 * AsyncListDifferDelegationAdapter, which diffs it off the main thread; each item class is drawn
 * by its own view-binding delegate, registered under a distinct view type. The adapter does not
 * store the selection. Every bind reads it from AdapterListener, and a tap goes back through that
 * listener and then forces a full rebind so that the highlight and click targets are refreshed.
 */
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

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.androidclient.databinding.ItemUsageDeviceEmptyBinding
import com.brasarix.androidclient.databinding.ItemUsageDeviceListItemBinding
import com.brasarix.androidclient.databinding.ItemUsageDeviceTextBinding
import com.brasarix.drawables.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.setVisibility

class UsageGraphDeviceAdapter(
    adapterListener: AdapterListener,
    private val accountManager: AccountManager,
    private val deviceRepository: DeviceRepository,
    private val senseStrings: SenseStrings,
    private val formatUtil: FormatUtil,
    private val drawableUtilWrapper: DrawableUtilWrapper
) : AsyncListDifferDelegationAdapter<UsageGraphDeviceListItem>(object : DiffUtil.ItemCallback<UsageGraphDeviceListItem>() {
    /**
     * Text items match by title, placeholders always match each other, and device rows match by
     * device id. Items of different kinds never match, so a kind change is shown as a remove and
     * an insert.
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

    /**
     * Device rows compare the whole Device with ==, so any change in its fields makes DiffUtil
     * rebind that row.
     */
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
     * A non-null payload lets RecyclerView rebind a changed row in its existing view holder rather
     * than swapping holders for the change animation.
     */
    override fun getChangePayload(
        oldItem: UsageGraphDeviceListItem,
        newItem: UsageGraphDeviceListItem
    ) = newItem
}) {
    init {
        delegatesManager.addDelegate(VIEW_TYPE_USAGE_TEXT, usageTextAdapterDelegate())
        delegatesManager.addDelegate(VIEW_TYPE_EMPTY, usageEmptyAdapterDelegate())
        // The device delegate gets a wrapper around the caller's listener so that a selection
        // change can also trigger a rebind here.
        delegatesManager.addDelegate(VIEW_TYPE_DEVICE, usageDeviceAdapterDelegate(object : AdapterListener {
            override fun getSelectedDeviceId(): String? = adapterListener.getSelectedDeviceId()

            override fun onDeviceSelected(deviceId: String?) {
                adapterListener.onDeviceSelected(deviceId)
                // The selection is not part of the items, so diffing cannot see it change; every
                // row must rebind to update its highlight and its click handler, which captured
                // the old selection at bind time.
                notifyDataSetChanged()
            }
        }, deviceRepository, senseStrings, formatUtil, drawableUtilWrapper))

        // Before the first update, the placeholder alone is shown when the current monitor has not
        // discovered any devices.
        if (!accountManager.currentMonitorDiscoveredDevices()) {
            setItems(listOf(UsageEmptyListItem()))
        }
    }

    // A null list empties the adapter.
    fun clearData() {
        setItems(null)
    }

    // Rows are built in a fixed order: usage text, total, solar (only when solar is configured),
    // then devices, then the placeholder. Each generated row is added only when it is non-null.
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

        // A null userShowInDeviceList counts as shown; only an explicit false hides a device.
        consumption?.devices
            ?.filter {
                //only add devices to list that are configured to show in the device list
                //and are not connected to a power box
                it.tags.userShowInDeviceList != false
            }
            ?.filterNot {
                it.isConnectedToPowerBox()
            }
            ?.sortedByDescending { it.percentUsage }
            ?.forEach { newList.add(UsageDeviceListItem(it)) }

        // The placeholder goes after any device rows, so it can appear below a partial list.
        if (!accountManager.currentMonitorDiscoveredDevices()) {
            newList.add(UsageEmptyListItem())
        }

        // setItems diffs against the current list asynchronously, so the displayed rows update
        // after this method returns.
        setItems(newList)
    }

    companion object {
        /**
         * Each delegate needs its own view type value; reusing one would make registration clash.
         */
        const val VIEW_TYPE_USAGE_TEXT = 1
        const val VIEW_TYPE_EMPTY = 2
        const val VIEW_TYPE_DEVICE = 3
    }

    // The caller owns the selected device id; null means no device is selected.
    interface AdapterListener {
        fun onDeviceSelected(deviceId: String?)
        fun getSelectedDeviceId(): String?
    }
}

/**
 * Binds one device row. Selection is looked up on every bind, and the row's text and colours
 * depend on whether it is selected and whether it is the total or solar row.
 */
fun usageDeviceAdapterDelegate(
    adapterListener: UsageGraphDeviceAdapter.AdapterListener,
    deviceRepository: DeviceRepository,
    senseStrings: SenseStrings,
    formatUtil: FormatUtil,
    drawableUtilWrapper: DrawableUtilWrapper
) =
    adapterDelegateViewBinding<UsageDeviceListItem, UsageGraphDeviceListItem, ItemUsageDeviceListItemBinding>(
        { layoutInflater, parent ->
            ItemUsageDeviceListItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        bind {
            // Display fields (location, name, icon) prefer the repository's copy of the device,
            // but the figures below (solar and total flags, cost, kWh, percent) always come from
            // item.device, which carries the history values.
            val device =
                deviceRepository.getDevice(item.device.id) ?: item.device
            val selectedDeviceId = adapterListener.getSelectedDeviceId()
            val isSelected = selectedDeviceId == item.device.id

            binding.apply {
                root.isSelected = isSelected
                // Tapping the selected device clears the selection, otherwise selects it
                root.setOnClickListener {
                    // The selectedDeviceId compared here is the one captured at bind time; the
                    // rebind after each selection change keeps it current.
                    adapterListener.onDeviceSelected(
                        if (selectedDeviceId == item.device.id) {
                            null
                        } else {
                            item.device.id
                        }
                    )
                }
                location.apply {
                    text = device.location
                    // The location line is hidden when the device has no location text.
                    setVisibility(!text.isNullOrEmpty())
                    setTextColor(if (isSelected) ThemeManager.usageGraphBarFill() else theme.secondaryText())
                }
                label.text = device.getDisplayName(label.context)
                label.isSelected = isSelected
                // Selected solar rows use the solar colour, other selected rows use the graph bar
                // colour, and unselected rows use the primary text colour; the info text below
                // follows the same rule.
                label.setTextColor(
                    when {
                        isSelected && item.device.isSolar -> ThemeManager.solar()
                        isSelected && !item.device.isSolar -> ThemeManager.usageGraphBarFill()
                        else -> ThemeManager.textPrimary()
                    }
                )
                icon.setImageDrawable(
                    drawableUtilWrapper.getDeviceThemeDrawable(device.icon, isSelected)
                )
                info.apply {
                    setTextColor(
                        when {
                            isSelected && item.device.isSolar -> ThemeManager.solar()
                            isSelected && !item.device.isSolar -> ThemeManager.usageGraphBarFill()
                            else -> ThemeManager.textPrimary()
                        }
                    )
                    // Total and solar rows are checked first, so they never show a percentage.
                    // With a cost they show kWh plus cost when selected and cost alone otherwise;
                    // without a cost they show kWh. Other devices show kWh (plus cost if known)
                    // when selected, else their percentage, with null shown as 0.
                    text = when {
                        (item.device.isSolar || item.device.isTotal) && item.device.totalCost != null && isSelected -> senseStrings.kWhCostFormatTab(
                            context,
                            item.device.totalUsageFromHistory,
                            item.device.totalCost!!
                        )
                        (item.device.isSolar || item.device.isTotal) && item.device.totalCost != null && !isSelected -> formatUtil.cost(
                            item.device.totalCost!!,
                            context
                        )
                        (item.device.isSolar || item.device.isTotal) && item.device.totalCost == null -> senseStrings.kWhFormat(
                            context,
                            item.device.totalUsageFromHistory
                        )
                        isSelected && item.device.totalCost != null -> senseStrings.kWhCostFormatTab(
                            context,
                            item.device.totalUsageFromHistory,
                            item.device.totalCost!!
                        )
                        isSelected && item.device.totalCost == null -> senseStrings.kWhFormat(
                            context,
                            item.device.totalUsageFromHistory
                        )
                        else -> formatUtil.usageDevicePercent(item.device.percentUsage ?: 0)
                    }
                }
            }
        }
    }

/**
 * Binds the usage-text header row, showing the item's title.
 */
fun usageTextAdapterDelegate() =
    adapterDelegateViewBinding<UsageTextListItem, UsageGraphDeviceListItem, ItemUsageDeviceTextBinding>(
        { layoutInflater, parent ->
            ItemUsageDeviceTextBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        bind {
            binding.text.text = item.title
        }
    }

/**
 * Binds the placeholder row, which always shows the same fixed icon.
 */
fun usageEmptyAdapterDelegate() =
    adapterDelegateViewBinding<UsageEmptyListItem, UsageGraphDeviceListItem,
            ItemUsageDeviceEmptyBinding>(
        { layoutInflater, parent ->
            ItemUsageDeviceEmptyBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        bind {
            binding.icon.setImageResource(R.drawable.sense_home_color)
        }
    }
