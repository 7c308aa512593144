/*
 * The screen keeps three fields: the ids of ticked candidate devices, whether the other-device row
 * is ticked, and the type picked for it. onViewCreated gets the edited device from the shared edit
 * view model and lists the repository's other eligible devices. It also listens for the type
 * picked in the type selection screen. Save stays enabled only while a device is ticked, or the
 * other row is ticked with a type. On success it shows a snackbar and leaves; on failure it hides
 * the loading animation and shows a failure snackbar.
 */
package com.brasarix.androidclient.ui.devices.edit.connected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.databinding.FragmentSupersedeIdentifyBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionFragment
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.fragment.BaseFragment
import com.brasarix.models.Device
import com.brasarix.models.UserDeviceType
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.view.SenseListItem2
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.brasarix.androidclient.R as AppR

/**
 * "Help Sense learn": the user ticks the devices that the edited device stands for, or an other
 * device of a type picked from the catalogue, and Sense is told through the supersede (or, for a
 * relay, encompass) request. Back follows the action of the arguments: back to the edit screen, or
 * out of the device's settings when the screen was opened on its own.
 */
@AndroidEntryPoint
class SupersedeIdentifyFragment : Hilt_SupersedeIdentifyFragment() {

    companion object {
        /**
         * For hosts that add the fragment without navigation; action decides where back and a
         * successful save lead.
         */
        fun newInstance(action: SenseNavBar.ActionBack) = SupersedeIdentifyFragment().apply {
            arguments = SupersedeIdentifyFragmentArgs.Builder(action).build().toBundle()
        }
    }

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var theme: Theme

    /**
     * Lazy because arguments are attached after construction; requireArguments throws if none were
     * set by the time this is read.
     */
    private val args by lazy { SupersedeIdentifyFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The edit graph's view model when the screen is a destination of it, the activity's when the
     * legacy edit activity shows it.
     */
    private val viewModel: DeviceEditViewModel by lazy {
        // runCatching turns the exception thrown when no NavController is found, or when the edit
        // graph isn't on the back stack, into null.
        val entry = runCatching { findNavController().getBackStackEntry(AppR.id.deviceEdit_nav_graph) }.getOrNull()
        if (entry != null) {
            // Scoping to the graph's back stack entry shares one DeviceEditViewModel among the
            // edit graph's screens; the Hilt factory lets it receive injected dependencies.
            ViewModelProvider(
                entry,
                HiltViewModelFactory(requireActivity(), entry)
            )[DeviceEditViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity())[DeviceEditViewModel::class.java]
        }
    }

    private var binding: FragmentSupersedeIdentifyBinding? = null

    /**
     * Kept on the fragment, not the view, so ticks survive the view being destroyed and rebuilt
     * while the fragment lives; they aren't written to saved state.
     */
    private val selectedIds = mutableSetOf<String>()
    private var isOtherChecked = false
    private var otherType: UserDeviceType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the starting tick comes from the arguments; otherType starts null, so save stays
        // disabled until a type is picked.
        isOtherChecked = args.isOtherChecked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSupersedeIdentifyBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The lambda handed to getDevice leaves the screen if invoked; a null device stops setup
        // here, before save is wired.
        val device = viewModel.getDevice { leave() } ?: return
        binding.container.setBackgroundColor(theme.contentScreenBG())
        binding.navBar.backAction = args.action
        binding.navBar.addMenuOptionText(getString(R.string.save))
        // Captures this device, so save acts on the device fetched when the view was created.
        binding.navBar.menuOptionClickListener = { save(device) }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Excludes virtual devices and the edited device, then keeps those passing
        // showInMergeList(null). The filtered list is taken once per view creation and doesn't
        // follow later repository changes.
        binding.list.adapter = CandidatesAdapter(
            deviceRepository.allDevices.filter { !it.isVirtual() && it.id != device.id && it.showInMergeList(null) }
        )
        // A picked type also ticks the other row; the whole list is rebound so the last row shows
        // the new type.
        observeNavResult<UserDeviceType>(UserDeviceTypeSelectionFragment.DEVICE_TYPE_KEY) {
            otherType = it
            isOtherChecked = true
            binding.list.adapter?.notifyDataSetChanged()
            updateSaveOption()
        }
        // Sets save's initial state from the fields, which may already hold ticks if the view was
        // rebuilt.
        updateSaveOption()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view isn't held; later uses go through a null check.
        binding = null
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) = leave()

    /**
     * Finish pops the whole edit graph, leaving the device's settings; any other action pops only
     * this screen.
     */
    private fun leave() {
        if (args.action == SenseNavBar.ActionBack.Finish) {
            findNavController().popBackStack(AppR.id.deviceEdit_nav_graph, true)
        } else {
            findNavController().popBackStack()
        }
    }

    private fun updateSaveOption() {
        // Example: no device ticked and the other row ticked with no type yet gives false; picking
        // a type then makes it true.
        binding?.navBar?.enableMenuOption(selectedIds.isNotEmpty() || (isOtherChecked && otherType != null))
    }

    private fun onOtherClicked(checked: Boolean) {
        isOtherChecked = checked
        // Ticking the other row without a type opens the picker, whose result arrives through the
        // observer set in onViewCreated. Unticking keeps any type already picked.
        if (checked && otherType == null) {
            findNavController().navigate(
                SupersedeIdentifyFragmentDirections.toUserDeviceTypeSelection(AppR.id.supersedeIdentify)
            )
        }
        updateSaveOption()
    }

    private fun save(device: Device) {
        val binding = binding ?: return
        // Stays visible until leave() on success, or until the failure path hides it.
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.startAnimating()
        // Tied to the view's lifecycle, so the request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The flag is true only when the other row is ticked with a type. If the row was
                // unticked after a type was picked, the flag is false but the type string is still
                // passed. toSet() copies the ids, so later ticks don't alter the request.
                deviceRepository.supersedeDeviceIds(
                    device,
                    isOtherChecked && otherType != null,
                    selectedIds.toSet(),
                    otherType?.type.orEmpty()
                )
                SnackbarUtil.Builder(requireActivity().findViewById(android.R.id.content), SnackbarUtil.Mode.Success)
                    .body(R.string.supersede_update_success_body).build()
                // With Finish no result is set, since the whole edit graph is popped.
                if (args.action != SenseNavBar.ActionBack.Finish) setNavResult(value = true)
                leave()
            } catch (e: Exception) {
                // The binding is read again because the view may have been destroyed during the
                // request; in that case nothing is shown.
                this@SupersedeIdentifyFragment.binding?.let {
                    it.loadingAnimation.stopAnimating()
                    it.loadingAnimation.visibility = View.GONE
                    SnackbarUtil.Builder(it.root, SnackbarUtil.Mode.Failed).build()
                }
            }
        }
    }

    /**
     * One check box row per candidate device, then the row for an other device, which shows the
     * picked type.
     */
    private inner class CandidatesAdapter(private val devices: List<Device>) :
        RecyclerView.Adapter<CandidatesAdapter.Holder>() {

        inner class Holder(val item: SenseListItem2) : RecyclerView.ViewHolder(item)

        /**
         * One extra row for the other device follows the candidates, so an empty candidate list
         * still shows a row.
         */
        override fun getItemCount() = devices.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            SenseListItem2(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setMode(SenseListItem2.Mode.CheckBox)
            }
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = holder.item
            // Clears the recycled row's old listener before setChecked, so restoring the check
            // state can't reach a listener from the row's previous binding.
            item.setCheckboxCheckedListener { }
            if (position < devices.size) {
                val candidate = devices[position]
                item.setLabelText(candidate.name)
                item.subLabelText = null
                val id = candidate.id
                item.setChecked(id in selectedIds)
                item.setCheckboxCheckedListener { checked ->
                    id?.let { if (checked) selectedIds.add(it) else selectedIds.remove(it) }
                    updateSaveOption()
                }
            } else {
                item.setLabelText(getString(R.string.other_device))
                item.subLabelText = otherType?.displayString
                item.setChecked(isOtherChecked)
                // Goes through onOtherClicked, which may open the type picker and always refreshes
                // save's state.
                item.setCheckboxCheckedListener { onOtherClicked(it) }
            }
        }
    }
}
