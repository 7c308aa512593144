/*
 * Shows each discovered Hue bridge as a tappable row and reports a tap back to the list screen.
 * onBindViewHolder passes the bridge and its index to the holder, which fills in a numbered title,
 * the IP address and the unique id. A row click looks the bridge up again by the holder's adapter
 * position. It then hands that bridge to HueBridgesFragment.bridgeSelected through a weak
 * reference.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemHueBridgeBinding
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model.HueBridgeResult
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class HueBridgeListAdapter(
    val data: List<HueBridgeResult>,
    val fragmentWeakRef: WeakReference<HueBridgesFragment>
) : RecyclerView.Adapter<HueBridgeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_hue_bridge, parent, false)
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * When this is null, bind leaves the row's views as they were inflated.
         */
        private val binding: ItemHueBridgeBinding? = DataBindingUtil.bind(itemView)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(result: HueBridgeResult, position: Int) {
            binding?.let {
                it.theme = ThemeManager.currentTheme
                // Titles are 1-based, so the row at position 0 reads as bridge number 1.
                it.bridgeName.text =
                    it.root.context.getString(R.string.hue_bridge_number, (position + 1).toString())
                it.bridgeIp.text =
                    it.root.context.getString(R.string.ip_address_address, result.ipAddress)
                it.bridgeMac.text = it.root.context.getString(R.string.id, result.uniqueId)
            }
        }

        override fun onClick(v: View?) {
            // If the fragment has already been collected, get returns null and the click does
            // nothing.
            val fragment = fragmentWeakRef.get()
            fragment?.bridgeSelected(data[adapterPosition])
        }
    }
}
