/*
 * Builds a device-detail card that lists peer names for one device plus a trailing custom entry,
 * and turns the user's pick into either dismissing the card or opening the device editor. populate
 * records the device id and, through updatePeerNames, installs the list adapter and click
 * listeners. List clicks then change the main button's text and the share switch, and that text
 * later decides which action the button runs. Dismissal swaps the card for a dismiss card at the
 * same adapter position and records the hidden state for the device.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.transition.TransitionManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardListBinding
import com.brasarix.androidclient.model.Device
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.PeerName
import com.brasarix.androidclient.model.realm.DeviceState
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditActivity
import com.brasarix.core.ui.controls.SenseButton
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/**
 * Card listing names other users gave similar devices. The fragment and adapter are held weakly,
 * so actions are skipped once either is gone.
 */
class CardPeerNamesViewHolder(itemView: View, adapter: DeviceDetailAdapter, fragment: Fragment) : DeviceDetailAdapter.MyViewHolder(itemView) {

    /**
     * Every use goes through safe calls, so a null binding turns each view step into a no-op.
     */
    private val binding = DataBindingUtil.bind<ItemCardListBinding>(itemView)
    private val fragmentWR = WeakReference(fragment)
    private val adapterWR = WeakReference(adapter)
    /**
     * Set by populate and read by onPeerNameClicked, so populate has to run before any list click.
     */
    private var deviceId: String? = null

    init {
        // The theme is applied once when the holder is built, not on each populate.
        binding?.setTheme(ThemeManager.getCurrentTheme())
        binding?.base?.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun populate(deviceDetails: DeviceDetails, deviceId: String) {
        this.deviceId = deviceId
        // The list and listeners are rebuilt on every populate; the button text below then starts
        // from the device's stored preselection.
        updatePeerNames(deviceId)

        binding?.let {
            it.base.title.setText(R.string.community_names)
            it.base.action.setImageResource(R.drawable.icons_navigation_close)

            it.infoText.setText(R.string.sense_users_named_similar_devices_as)

            val device = DeviceRepository.getInstance().getDevice(deviceId)
            // For example, a stored preselectionIndex of 2 shows "keep it" in primary mode, while
            // null shows "name it" and leaves the button's mode untouched.
            if ((device.tags?.preselectionIndex != null) ) {
                it.button.setText(R.string.keep_it)
                it.button.setMode(SenseButton.Mode.PrimaryMD, true)
            } else {
                it.button.setText(R.string.name_it)
            }
            it.infoText.visibility = View.VISIBLE
            it.button.visibility = View.VISIBLE
        }
    }

    private fun updatePeerNames(deviceId: String) {
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        // Copied so that appending the custom entry leaves device.tags.peerNames untouched. The
        // custom entry is always last.
        val peerNames = ArrayList(device.tags.peerNames)
        peerNames.add(PeerName.createCustom())

        binding?.let { binding ->
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
            // Auto-measure lets the list size itself to its rows inside the card.
            binding.list.layoutManager?.isAutoMeasureEnabled = true
            (binding.list.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            // The adapter starts with the device's stored preselectionIndex as its selection and
            // reports clicks back through onPeerNameClicked.
            binding.list.adapter =
                PeerNamesListAdapter(
                    binding.root.context,
                    peerNames,
                    device.tags.preselectionIndex,
                    this::onPeerNameClicked)
            binding.root.visibility = View.VISIBLE

            // The listener keeps the device and peerNames from this populate, so
            // handleNameItClicked indexes the same list the adapter shows.
            binding.button.setOnClickListener {
                handleButtonClicked(device, peerNames)
            }

            binding.base.action.setOnClickListener {
                handleClosePeerNamesCard(device)
            }
        }
    }

    /**
     * For example, with a stored index of 1, clicking row 1 shows "keep it" and hides the switch,
     * while clicking the custom row shows "name it" and keeps the switch hidden.
     */
    private fun onPeerNameClicked(peerName: PeerName?, userSelectedIndex: Int?) {
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        binding?.let {binding ->
            val deviceIndex = device?.tags?.preselectionIndex
            // Re-selecting the device's own preselection index (null matching null too) means
            // "keep it", and no name can be shared.
            if ((userSelectedIndex == deviceIndex)) {
                binding.button.setText(R.string.keep_it)
                binding.guessLabel.visibility = View.GONE
                binding.guessSwitch.visibility = View.GONE
            } else {
                binding.button.setText(R.string.name_it)
                binding.button.setMode(SenseButton.Mode.PrimaryMD, true)

                // Sharing is offered only for a real peer name, never the custom entry. The fade
                // plays only when the switch becomes visible, so repeated clicks don't replay it.
                if ((peerName != null) && (!peerName.isCustom)) {
                    if (binding.guessLabel.visibility != View.VISIBLE) {
                        if (adapterWR.get() != null) {
                            binding.guessLabel.startAnimation(adapterWR.get()?.alphaAnimation)
                            binding.guessSwitch.startAnimation(adapterWR.get()?.alphaAnimation)
                        }
                        binding.guessLabel.visibility = View.VISIBLE
                        binding.guessSwitch.visibility = View.VISIBLE
                    }
                } else {
                    binding.guessLabel.visibility = View.GONE
                    binding.guessSwitch.visibility = View.GONE
                }
            }
            // Skipped when the adapter is gone or has no recycler view.
            adapterWR.get()?.recyclerView?.let { recyclerView ->
                TransitionManager.beginDelayedTransition(recyclerView)
            }
        }
    }

    private fun handleClosePeerNamesCard(device: Device) {
        adapterWR.get()?.let { adapter ->
            val pos = adapterPosition
            // NO_POSITION means the holder is not bound to an item, so nothing is removed and the
            // dismissal is not persisted.
            if (pos == RecyclerView.NO_POSITION) return@let
            // The card's entry is removed and a dismiss card is inserted at the same index, so
            // with the card at position 3 the following items keep their positions. Each data
            // change is paired with its notify call to keep the RecyclerView in step with the
            // data.
            adapter.data?.removeAt(pos)
            adapter.notifyItemRemoved(pos)
            val dismissMessage = binding?.let { binding ->
                binding.root.context.getString(R.string.peer_labels_card_dismiss_msg)
            }
            adapter.addDismissCard(dismissMessage, pos)
            adapter.notifyItemInserted(pos)

            // Persists the dismissal so the labels stay hidden for this device.
            DeviceState.setLabelsHiddenForDeviceId(device.id, true)
        }
    }

    private fun handleButtonClicked(device: Device, peerNames: List<PeerName>) {
        // Both strings are null when binding is null; buttonText is then "null", and neither
        // branch runs.
        val keepIt = binding?.let { it.root.context.getString(R.string.keep_it) }
        val nameIt = binding?.let { it.root.context.getString(R.string.name_it) }
        // The action follows the button's current text, set in populate and onPeerNameClicked.
        // Text matching neither string does nothing.
        val buttonText = binding?.button?.text.toString()
        when {
            buttonText == keepIt -> handleKeepItClicked(device)
            buttonText == nameIt -> handleNameItClicked(device, peerNames)
        }
    }

    private fun handleKeepItClicked(device : Device) {
        // "Keep it" closes the card exactly as the close icon does, including persisting the
        // hidden state.
        handleClosePeerNamesCard(device)
    }

    private fun handleNameItClicked(device: Device, peerNames: List<PeerName>) {
        // The list adapter's preselectionIndex tracks the current selection and indexes peerNames,
        // custom entry included. Null means nothing is selected, so the click is ignored.
        val selectedIndex = (binding?.list?.adapter as PeerNamesListAdapter?)?.preselectionIndex
        if (selectedIndex != null) {
            // For example, two peer names plus the custom entry give indices 0 to 2, and index 2
            // is the custom entry.
            val peerName = peerNames[selectedIndex]
            val selectedDeviceId = device.id
            editDeviceName(peerName, selectedDeviceId)
        }
    }

    private fun editDeviceName(peerName: PeerName, deviceId: String) {
        // A switch that is checked but hidden never shares.
        val sharePeerLabel = binding?.guessSwitch != null && binding.guessSwitch.visibility == View.VISIBLE && binding.guessSwitch.isChecked
        // Nothing is launched once the fragment is gone. A custom pick passes null in place of the
        // peer name and sets the last flag, and the request code is 0.
        fragmentWR.get()?.let { fragment ->
            fragment.startActivityForResult(
                DeviceEditActivity.newInstance(
                    binding?.root?.context,
                    deviceId,
                    null,
                    false,
                        if (peerName.isCustom) null else peerName,
                    sharePeerLabel,
                    false,
                    peerName.isCustom),
                0)
        }
    }
}
