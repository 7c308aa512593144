/*
 * Builds a list adapter delegate that renders each Device row through view binding: it applies the
 * current theme, shows the name, joins make and model into one details line, and forwards row
 * clicks to the caller.
 */
package com.brasarix.androidclient.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.androidclient.databinding.ItemDeviceSearchBinding
import com.brasarix.androidclient.model.Device
import com.brasarix.core.ui.themes.ThemeManager

fun alwaysOnSearchItemAdapterDelegate(
    itemClickListener:(Device)->Unit,
): AdapterDelegate<List<Device>> = adapterDelegateViewBinding<Device,Device,ItemDeviceSearchBinding>(
    { layoutInflater, root -> ItemDeviceSearchBinding.inflate(layoutInflater,root,false)},
    on = {item,items,_ -> item is Device}
){
    // bind my view here! "item" is accessible here -> its that one, associated to this AdapterDelegate
    bind {

        binding.theme = ThemeManager.currentTheme

        binding.name.text = item.name
        val builder = StringBuilder()
        // Tracks whether make was written, so " | " only goes between two present values; both
        // null leaves empty details.
        var devided = false

        item.make?.let{
            builder.append(it)
            devided = true
        }

        item.model?.let{
            if(devided) {builder.append(" | ") }
            builder.append(it)
        }

        binding.details.text = builder.toString()

        // Reset on each bind so a recycled row reports its current item.
        binding.root.setOnClickListener { itemClickListener(item) }
    }
}
