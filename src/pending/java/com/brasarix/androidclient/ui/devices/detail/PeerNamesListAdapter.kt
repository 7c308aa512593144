package com.brasarix.androidclient.ui.devices.detail

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.ui.controls.SenseListItem1
import com.brasarix.androidclient.ui.util.SenseListItem1ViewHolder
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.PeerName
import com.brasarix.strings.SenseStrings

class PeerNamesListAdapter(
    private val context: Context,
    private val peerNames: List<PeerName>?,
    var preselectionIndex: Int?,
    private val senseStrings: SenseStrings,
    private var itemClickedListener: ((PeerName?, Int) -> Unit)?
) : RecyclerView.Adapter<SenseListItem1ViewHolder>() {
  companion object {
    private const val CUSTOM = 1
  }

  private var currentSelectedItemPosition = 0
  private var isNeedShowAnimAfterSelect = false

  /**
   * Custom entries get their own view type so holders switched to NoDisclosure, which is never
   * reset, aren't reused for other rows.
   */
  override fun getItemViewType(position: Int): Int {
    return if (peerNames?.getOrNull(position)?.isCustom() == true) {
      CUSTOM
    } else {
      super.getItemViewType(position)
    }
  }

  /* Lifecycle Methods
  ---------------------------------------------------------------------------------------*/
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SenseListItem1ViewHolder {
    return SenseListItem1ViewHolder(SenseListItem1(parent.context))
  }

  override fun onBindViewHolder(holder: SenseListItem1ViewHolder, position: Int) {
    val peerName = peerNames?.getOrNull(position)

    if (peerName?.isCustom() == true) {
      holder.listItem.setMode(SenseListItem1.Mode.NoDisclosure)
    }

    val ctx = context
    holder.listItem.apply {
      setLabel(peerName?.name)
      setInfo(peerName?.percent?.let {
        // A null format result, percent or entry shows an empty string.
        senseStrings.percentFormat(ctx, it) ?: ""
      } ?: "")

      // Comparing to false also skips null entries, which get no icon.
      if (peerName?.isCustom() == false) {
        setIcon(DrawableUtil.getDeviceIconResId(ctx, peerName.icon, true))
      }

      if (preselectionIndex == null || preselectionIndex != position) {
        selectRadioButtonWithAnim(false)
      } else {
        // The first bind of the preselected row checks it without animation; later rebinds after a
        // tap animate.
        if (!isNeedShowAnimAfterSelect) {
          selectRadioButton(true)
          isNeedShowAnimAfterSelect = true
        } else {
          selectRadioButtonWithAnim(true)
        }
        // Remembered so the next tap can rebind this row to clear it.
        currentSelectedItemPosition = holder.adapterPosition
      }

      setSelectRadioButtonListener {
        toggleSelection(peerName, holder)
      }

      setOnClickListener {
        toggleSelection(peerName, holder)
      }
    }
  }

  override fun getItemCount() = peerNames?.size ?: 0


  /* Private Helpers
 ---------------------------------------------------------------------------------------*/
  private fun toggleSelection(peerName: PeerName?, holder: SenseListItem1ViewHolder) {
    // Assigned before notifying so both rebinds see the new selection.
    preselectionIndex = holder.adapterPosition
    notifyItemChanged(currentSelectedItemPosition)
    notifyItemChanged(holder.adapterPosition)

    itemClickedListener?.invoke(peerName, holder.adapterPosition)
  }
}
