package com.brasarix.androidclient.ui.dashboard.usage

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.androidclient.databinding.ItemUsageDeviceEmptyBinding
import com.brasarix.androidclient.databinding.ItemUsageDeviceListItemBinding
import com.brasarix.androidclient.databinding.ItemUsageDeviceTextBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.DrawableUtilWrapper
import com.brasarix.drawables.R
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.setVisibility

/**
 * Binds a device row. Selection comes from the listener and is read again on every bind, so rows
 * only change highlight when they are rebound.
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
            val device =
                deviceRepository.getDevice(item.device.id) ?: item.device
            val selectedDeviceId = adapterListener.selectedDeviceId
            val isSelected = selectedDeviceId == item.device.id

            binding.apply {
                root.isSelected = isSelected
                // Tapping the selected device clears the selection, otherwise selects it
                root.setOnClickListener {
                    // This compares against the id captured at the last bind, not the current
                    // selection, so the toggle is only correct if rows are rebound after each
                    // selection change.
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
                    // A null or empty location hides the view instead of leaving a blank line.
                    setVisibility(!text.isNullOrEmpty())
                    setTextColor(if (isSelected) ThemeManager.usageGraphBarFill() else theme.secondaryText())
                }
                label.text = device.getDisplayName(label.context)
                label.isSelected = isSelected
                label.setTextColor(
                    when {
                        // Selected solar rows use the solar colour, and every other selected row
                        // uses the bar fill colour.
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
                    // Order matters: solar and total rows are checked first. With a cost, they
                    // show kWh plus cost when selected and cost alone otherwise. Without a cost,
                    // they show kWh either way. Other unselected devices show a percentage, and a
                    // null percentage shows as 0.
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
                        else -> formatUtil.usageDevicePercent(item.device.getPercentUsage() ?: 0)
                    }
                }
            }
        }
    }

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
