package com.brasarix.androidclient.ui.devices.edit.connected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSupersedeIdentifyBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.ui.util.SenseListItem2ViewHolder
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.Device
import com.brasarix.models.utils.toSenseError
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.view.SenseListItem2
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * "What's connected to this?" for a smart plug, switch, dedicated circuit or relay: the user ticks
 * the devices it powers, or "Other", and Save tells the server which devices it supersedes.
 */
@AndroidEntryPoint
class SupersedeIdentifyFragment : Hilt_SupersedeIdentifyFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var theme: Theme

    private val viewModel: DeviceEditViewModel by hiltNavGraphViewModels(R.id.deviceEdit_nav_graph)
    private val args: SupersedeIdentifyFragmentArgs by navArgs()

    private lateinit var binding: FragmentSupersedeIdentifyBinding

    private val selectedIds = mutableSetOf<String>()
    private var isOtherChecked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupersedeIdentifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val device = viewModel.getDevice { leave() } ?: return

        // Devices already superseded by this one start ticked.
        val candidates = deviceRepository.allDevices.filter { it.showInSupersedeList(device.id) }
        selectedIds += candidates.filter { it.tags.mergedId == device.id }.mapNotNull { it.id }
        isOtherChecked = args.isOtherChecked || device.isOtherSuperseded()

        binding.navBar.addTitle(getString(com.brasarix.strings.R.string.whats_connected_to_this))
        binding.navBar.addMenuOptionText(getString(com.brasarix.strings.R.string.save))
        binding.navBar.menuOptionClickListener = { save(device) }
        binding.navBar.setBackItemClickListener { onBackItemClick(args.action) }

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = SupersedeListAdapter(candidates)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        // Finish leaves the whole edit flow, as when this screen was opened from the device detail
        // card; Back returns to the edit screen.
        if (action == SenseNavBar.ActionBack.Finish) leave() else findNavController().popBackStack()
    }

    private fun leave() {
        findNavController().popBackStackFromDestination(R.id.deviceEdit)
    }

    private fun save(device: Device) {
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.startAnimating()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                deviceRepository.supersedeDeviceIds(
                    device,
                    isOtherChecked,
                    selectedIds.toSet(),
                    device.tags.otherSupersededType.orEmpty()
                )
                setNavResult(RESULT_SUPERSEDE_SAVED, true)
                onBackItemClick(args.action)
            } catch (e: Exception) {
                binding.loadingAnimation.stopAnimating()
                binding.loadingAnimation.visibility = View.GONE
                SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                    .body(e.toSenseError())
                    .build()
            }
        }
    }

    /** The candidate devices, each with a checkbox, then the "Other" row. */
    private inner class SupersedeListAdapter(
        private val devices: List<Device>
    ) : RecyclerView.Adapter<SenseListItem2ViewHolder>() {

        override fun getItemCount() = devices.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SenseListItem2ViewHolder(SenseListItem2(parent.context).apply { setMode(SenseListItem2.Mode.CheckBox) })

        override fun onBindViewHolder(holder: SenseListItem2ViewHolder, position: Int) {
            val device = devices.getOrNull(position)
            with(holder.listItem) {
                setCheckboxCheckedListener {}
                if (device != null) {
                    setDeviceIcon(DrawableUtil.getDeviceIconResId(context, device.icon, true))
                    setLabelText(device.getDisplayName(context))
                    setChecked(device.id in selectedIds)
                    setCheckboxCheckedListener { checked ->
                        device.id?.let { if (checked) selectedIds += it else selectedIds -= it }
                    }
                } else {
                    setLabelText(getString(com.brasarix.strings.R.string.other))
                    setChecked(isOtherChecked)
                    setCheckboxCheckedListener { checked -> isOtherChecked = checked }
                }
            }
        }
    }

    companion object {
        /** Nav result set on the previous entry after the connected devices were saved. */
        const val RESULT_SUPERSEDE_SAVED = "result_supersede_saved"
    }
}
