/*
 * A device-detail list card that asks the user to turn on network listening and offers to explain
 * what that means. Views are bound once in init, so populate is not overridden and the card's
 * content is fixed. The main button opens NetworkDeviceIdentificationActivity through the
 * fragment, and the second button opens a web page. The close icon swaps this card for a dismissal
 * card at the same index and records that it was hidden. The adapter and fragment are held weakly,
 * so clicks do nothing once they are gone.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardActionBinding
import com.brasarix.androidclient.model.realm.DeviceState
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationActivity
import com.brasarix.androidclient.util.URLUtil
import java.lang.ref.WeakReference

class CardEnableNDIViewHolder(
  itemView: View,
  deviceDetailAdapter: DeviceDetailAdapter,
  fragment: Fragment?
) : DeviceDetailAdapter.MyViewHolder(itemView) {
  /**
   * bind yields null if the view carries no data binding, and every later use is null-guarded.
   */
  private val mBinding: ItemCardActionBinding? = DataBindingUtil.bind<ItemCardActionBinding>(itemView)
  private val mDeviceDetailAdapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(deviceDetailAdapter)
  private val mFragmentWR: WeakReference<Fragment> = WeakReference(fragment)

  init {
    val context = mBinding?.root?.context
    mBinding?.let {
      it.base.action.setImageResource(R.drawable.icons_navigation_close)
      it.base.action.setOnClickListener {
        handleOnCloseClicked()
      }

      it.body.setText(R.string.ndi_enable_message)
      it.button.setText(R.string.enable_network_listening)
      it.button.setOnClickListener {
        val targetFragment = mFragmentWR.get()
        // The result returns to the fragment's onActivityResult with request code 0.
        targetFragment?.startActivityForResult(Intent(context,
          NetworkDeviceIdentificationActivity::class.java), 0)
      }
      it.button2.setText(R.string.what_does_this_mean)
      it.button2.setOnClickListener {
        URLUtil.openURL(context as Activity, "https://vendor.example/ndi?inapp=true")
      }
    }

  }

  // Replaces this card with a dismissal notice and remembers that it was hidden
  private fun handleOnCloseClicked() {
    mDeviceDetailAdapterWR.get()?.let { adapter ->
      val adapterPosition = adapterPosition
      // NO_POSITION means the holder is detached or its position is pending, so removeAt would
      // fail.
      if (adapterPosition == RecyclerView.NO_POSITION) return@let
      // Removing at index i and then inserting the dismissal card at i keeps the rest of the list
      // in place; card 3 becomes dismiss card 3. Each notify call follows its own data change, so
      // the item counts match.
      adapter.getData()?.removeAt(adapterPosition)
      adapter.notifyItemRemoved(adapterPosition)

      val dismissText = mBinding?.root?.context?.getString(R.string.you_can_enable_this_later_in_settings)
      adapter.addDismissCard(dismissText, adapterPosition)
      adapter.notifyItemInserted(adapterPosition)

      // This step is only reached when the adapter is alive and the position is valid.
      DeviceState.setAlwaysOnNDICardHidden()
    }
  }
}
