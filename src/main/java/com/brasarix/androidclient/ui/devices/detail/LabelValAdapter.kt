/*
 * Shows a list of label/value pairs in a RecyclerView. It inflates one label-value row layout per
 * item and fills each row's label, value and optional sub-label from a LabelValHolder. Items are
 * submitted through ListAdapter, which diffs them with data-class equality.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseListItemLabelValBinding

@Deprecated(message = "Can be deleted when CardBatteryUsage is converted to compose or deleted")
class LabelValAdapter(fragment: Fragment): ListAdapter<LabelValHolder, LabelValAdapter.MyViewHolder>(
  object : DiffUtil.ItemCallback<LabelValHolder>() {
    /**
     * Identity and contents both use full equality, so an item with any changed field is treated
     * as a new item rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: LabelValHolder, newItem: LabelValHolder): Boolean {
      return oldItem == newItem
    }
    override fun areContentsTheSame(oldItem: LabelValHolder, newItem: LabelValHolder): Boolean {
      return oldItem == newItem
    }
  }
) {

  private val layoutInflater: LayoutInflater = LayoutInflater.from(fragment.context)
  private val layoutId = R.layout.layout_sense_list_item_label_val

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val view = layoutInflater.inflate(layoutId, parent, false)
    return MyViewHolder(view)
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    val item = getItem(position)

    holder.binding?.let {
      it.label.text = item.label
      it.info.text  = item.value
      // A null or empty sub-label hides its view; visibility is set on both branches because
      // recycled rows would otherwise keep a previous item's state.
      if ((item.subLabel.isNullOrEmpty())) {
        it.sublabel.visibility = View.GONE
      } else {
        it.sublabel.visibility = View.VISIBLE
        it.sublabel.text = item.subLabel
      }
    }
  }

  class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: LayoutSenseListItemLabelValBinding?

    init {
      binding = LayoutSenseListItemLabelValBinding.bind(itemView)
    }
  }
}
