/*
 * Shows a dismissible card asking the user to describe a smart-plug or dedicated-circuit device,
 * and takes itself out of the detail list once acted on. populate looks up the device, sets the
 * texts for its kind and wires two click handlers. The button opens DeviceEditActivity through the
 * fragment, and the close icon does not. Both handlers remove this card's entry from the adapter's
 * data, notify the removal and mark the card hidden through DeviceState for the adapter's
 * deviceId.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardListBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.realm.DeviceState
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditActivity
import com.brasarix.core.ui.controls.SenseButton
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class CardSupersedeViewHolder(adapter: DeviceDetailAdapter, itemView: View, fragment: Fragment?) :
        DeviceDetailAdapter.MyViewHolder(itemView) {

    private val binding: ItemCardListBinding? = DataBindingUtil.bind(itemView)
    private val fragmentWR = WeakReference(fragment)
    /**
     * Adapter and fragment are held weakly; if either is gone, the calls through it are skipped by
     * ?.
     */
    private val adapterWR = WeakReference(adapter)

    init {
        binding?.setTheme(ThemeManager.currentTheme)
        binding?.base?.setTheme(ThemeManager.currentTheme)
    }

    override fun populate(deviceDetails: DeviceDetails, deviceId: String) {
        super.populate()
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        // If the repository has no such device, nothing is bound and the layout keeps its
        // defaults.
        device?.let {
            val isSmartPlug = it.isSmartPlug
            val isDedicated = it.isDedicatedCircuit

            binding?.run {
                // The smart-plug check wins: a device flagged both ways gets the smart-plug texts.
                // A device with neither flag gets only the shared button and close setup below.
                if (isSmartPlug) {
                    base.title.setText(R.string.what_plugged_into_this)
                    button.setText(R.string.help_sense_learn)
                } else if (isDedicated) {
                    base.title.setText(R.string.what_being_monitored)
                    infoText.setText(R.string.help_sense_learn_prevent_duplication)
                    infoText.visibility = View.VISIBLE
                    button.setText(R.string.tell_sense)
                }

                base.action.setImageResource(R.drawable.icons_navigation_close)
                button.setFixedWidth(false)
                button.setMode(SenseButton.Mode.PrimaryMD, false)
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    // A holder that has left the list reports NO_POSITION, which would make
                    // removeAt fail, so the click is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val adapter = adapterWR.get()
                    // The editor is launched with request code 0 before the card is removed.
                    fragmentWR.get()?.startActivityForResult(DeviceEditActivity.newInstance(fragmentWR.get()?.context, deviceId, deviceDetails, false, null, false, true), 0)
                    // removeAt and notifyItemRemoved use the same position, so the adapter's data
                    // and its views stay in step.
                    adapter?.data?.removeAt(adapterPosition)
                    adapter?.notifyItemRemoved(adapterPosition)

                    DeviceState.setSmartPlugCardHidden(adapter?.deviceId, true)
                }

                // The close icon does the same removal and hiding but opens no editor.
                base.action.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    adapterWR.get()?.data?.removeAt(adapterPosition)
                    adapterWR.get()?.notifyItemRemoved(adapterPosition)
                    DeviceState.setSmartPlugCardHidden(adapterWR.get()?.deviceId, true)
                }
            }
        }
    }
}
