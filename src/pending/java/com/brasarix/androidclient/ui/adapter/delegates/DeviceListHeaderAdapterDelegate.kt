/*
 * Builds an adapter delegate that handles items of type T as the device-list header row, inflating
 * the binding without attaching it to the parent.
 */
package com.brasarix.androidclient.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.androidclient.databinding.ItemDeviceListHeaderBinding
import com.brasarix.theme.legacy.ThemeManager

inline fun <reified T : I, I> deviceListHeaderAdapterDelegate() =
    adapterDelegateViewBinding<T, I, ItemDeviceListHeaderBinding>(
        { layoutInflater, root -> ItemDeviceListHeaderBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is T },
        {
            bind {
                // Each bind sets the background colour again from ThemeManager.
                binding.root.setBackgroundColor(ThemeManager.contentScreenBG())
                (item as? DeviceListHeader)?.run {
                    // When both headerRes and headerText are set, headerText wins because it is
                    // assigned last; an item that is not a DeviceListHeader gets only the
                    // background.
                    headerRes?.also { binding.header.text = binding.root.context.getString(it) }
                    headerText?.also { binding.header.text = it }
                }
            }
        }
    )
