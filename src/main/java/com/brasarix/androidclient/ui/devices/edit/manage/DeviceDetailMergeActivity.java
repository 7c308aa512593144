/*
 * Lets the user choose which devices to merge with the device whose id arrives in the intent
 * extras, or change or undo an existing merged (virtual) device. Each resume, and each sync-state
 * broadcast, reloads the data: while the repository is unsynced a loading animation is shown; once
 * synced, loadData fills two adapters. One is a selectable list of devices that pass
 * showInMergeList and are not virtual. The other is a display-only list of the other virtual
 * devices. The nav bar option is enabled only while the selection differs from the starting one.
 * Pressing it merges, offers an unmerge (delete), or finishes, and the outcome is returned to the
 * caller through setResult extras.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.ActivityDeviceDetailMergeBinding;
import com.brasarix.androidclient.databinding.LayoutSenseListItemDeviceSelectableBinding;
import com.brasarix.models.Device;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.base.BaseActivity;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment;
import com.brasarix.snackbar.SnackbarUtil;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.theme.legacy.ThemedDrawableUtil;
import com.brasarix.theme.legacy.view.SenseHorizontalDividerDecoration;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DeviceDetailMergeActivity extends BaseActivity
        implements SenseAlertDialogFragment.Listener, SenseNavBar.BackItemClickListener {

    /**
     * Result extra holding the id of the virtual device returned by a successful merge; it is set
     * with RESULT_OK before the completion dialog appears.
     */
    public static final String RESULT_EXTRA_VIRTUAL_DEVICE_ID = "sense.intent.extra.VIRTUAL_DEVICE_ID";
    /**
     * Boolean result extra, set to true only after deleteDevice succeeds.
     */
    public static final String RESULT_EXTRA_DELETED = "sense.intent.extra.DELETED";
    /**
     * Dialog ids let onPositiveButtonClick tell the unmerge prompt apart from the merge-complete
     * dialog.
     */
    static final int DELETE_DIALOG_ID = 2;
    static final int MERGE_COMPLETE_DIALOG_ID = 3;

    /**
     * Selectable list of devices that can take part in the merge.
     */
    MergeListAdapter mMergeListAdapter;
    /**
     * Display-only list: it only ever receives virtual devices, and onBindViewHolder attaches no
     * click listener to virtual rows.
     */
    MergeListAdapter mOtherMergedListAdapter;
    ActivityDeviceDetailMergeBinding mBinding;
    SenseAlertDialogFragment mLoadingDialog;
    /**
     * Read from the intent extras, then replaced by the new virtual device id after a successful
     * merge.
     */
    String mDeviceId;

    /**
     * Selection kept across reloads; it stays null until the first loadData runs.
     */
    private Set<String> mSelectedDeviceIds;

    /**
     * Reloads whenever the repository broadcasts a sync-state change, so the loading animation
     * gives way to the lists once syncing ends.
     */
    private final BroadcastReceiver mDeviceSyncUpdateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadDevicesData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail_merge);
        mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());

        mBinding.navBar.setMenuOptionClickListener(() -> {
            merge();
            return null;
        });

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDeviceId = bundle.getString("arg_key_device_id");
        }
        // Without a device id the method returns before the menu, loading dialog, adapters and
        // receiver are set up.
        if (mDeviceId == null) {
            return;
        }

        initOptionsMenu();

        // Id 0 matches neither dialog id, so this non-cancelable spinner never routes to a button
        // handler; it is dismissed explicitly by the merge and delete callbacks.
        mLoadingDialog = new SenseAlertDialogFragment.Builder(0)
                .withLoadingNotCancelable()
                .build();

        mBinding.list.addItemDecoration(new SenseHorizontalDividerDecoration(this));
        mMergeListAdapter = new MergeListAdapter();
        mBinding.list.setAdapter(mMergeListAdapter);
        // toggleSelection calls notifyItemChanged, which reaches onItemRangeChanged, so the menu
        // state is recomputed after every tap. setAdapterData uses notifyDataSetChanged, which
        // goes to onChanged instead and does not trigger this.
        mMergeListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(final int positionStart, final int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                updateOptionsMenu();
            }
        });
        mBinding.list.setNestedScrollingEnabled(false);

        mBinding.otherMergedList.addItemDecoration(new SenseHorizontalDividerDecoration(this));
        mOtherMergedListAdapter = new MergeListAdapter();
        mBinding.otherMergedList.setAdapter(mOtherMergedListAdapter);
        mBinding.otherMergedList.setNestedScrollingEnabled(false);

        LocalBroadcastManager.getInstance(this).registerReceiver(mDeviceSyncUpdateBroadcastReceiver,
                                                                 new IntentFilter("sense.devicerepository.intent.action.DEVICE_SYNC_STATE_UPDATED"));

        // The nav bar holds the activity only weakly, and onDestroy clears the reference.
        mBinding.navBar.setBackItemClickListenerWR(new WeakReference<>(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SenseAnalytics.setCurrentScreenName(this, SenseAnalyticsGenerated.ScreenName.DeviceMerge);
        // Runs on every resume, so changes made while the screen was paused show up.
        reloadDevicesData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMergeListAdapter = null;
        mOtherMergedListAdapter = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDeviceSyncUpdateBroadcastReceiver);
        mBinding.navBar.getBackItemClickListenerWR().clear();
    }

    @Override
    public void onBackItemClick(final SenseNavBar.ActionBack action) {
        switch (action) {
            case Back:
                onBackPressed();
                break;
            case Finish:
                finish();
                break;
        }
    }

    private void initOptionsMenu() {
        Device device = getDevice();
        if (device == null) {
            return;
        }

        // A virtual device is being edited, so the option reads "done"; otherwise it reads
        // "merge".
        mBinding.navBar.addMenuOptionText(getString(device.isVirtual()? com.brasarix.strings.R.string.done : com.brasarix.strings.R.string.merge));
    }

    void updateOptionsMenu() {
        final Device device = getDevice();
        if (device == null) {
            return;
        }
        // The baseline is the merged ids for a virtual device and an empty set otherwise. Example:
        // virtual device merged from {a,b}; deselecting b gives {a}, which is not equal, so the
        // option is enabled; reselecting b disables it again.
        Set<String> initialSelected = device.isVirtual()? device.mergedDevicesIds() : new HashSet<>();
        final Set<String> currentSelected = mMergeListAdapter.getSelectedDevicesIds();
        mBinding.navBar.enableMenuOption(!initialSelected.equals(currentSelected), true);
    }

    void reloadDevicesData() {
        // When not yet synced, only the animation is shown; the sync broadcast calls this again
        // later.
        if (DeviceRepository.getInstance().isSynced()) {
            showLoadingAnimation(false);
            loadData();
        } else {
            showLoadingAnimation(true);
        }
    }

    /**
     * Showing hides both lists and the header. Hiding only reveals the main list, because loadData
     * decides whether the other-merged header and list are visible.
     */
    private void showLoadingAnimation(final boolean show) {
        if (show) {
            mBinding.loadingAnimation.setVisibility(View.VISIBLE);
            mBinding.loadingAnimation.startAnimating();
            mBinding.list.setVisibility(View.GONE);
            mBinding.otherMergedHeader.setVisibility(View.GONE);
            mBinding.otherMergedList.setVisibility(View.GONE);
        } else {
            mBinding.loadingAnimation.setVisibility(View.GONE);
            mBinding.loadingAnimation.stopAnimating();
            mBinding.list.setVisibility(View.VISIBLE);
        }
    }

    private void merge() {
        final Device device = getDevice();
        if (device == null) {
            return;
        }

        // Live selection set from the adapter; it never contains the current device, since that
        // row has no click listener.
        final Set<String> ids = mMergeListAdapter.getSelectedDevicesIds();

        // Example for a virtual device merged from {a,b}: selecting {a} (size 1) prompts an
        // unmerge; {a,b,c} calls mergeDevices; {a,b} unchanged just finishes. A plain device
        // merges only when at least one other device is selected.
        if (device.isVirtual()) {
            if (ids.size() <= 1) {
                promptDelete();
            } else if (!ids.equals(device.mergedDevicesIds())) {
                mLoadingDialog.show(getSupportFragmentManager(), null);
                DeviceRepository.getInstance().mergeDevices(device, ids, new MergeDeviceListener(this));
            } else {
                finish();
            }
        } else {
            if (!ids.isEmpty()) {
                SenseAnalytics.getInstance().deviceMerged(device, ids);
                mLoadingDialog.show(getSupportFragmentManager(), null);
                DeviceRepository.getInstance().mergeDevices(device, ids, new MergeDeviceListener(this));
            } else {
                finish();
            }
        }
    }

    /**
     * Confirming this prompt reaches onPositiveButtonClick with DELETE_DIALOG_ID, which calls
     * delete.
     */
    private void promptDelete() {
        new SenseAlertDialogFragment.Builder(DELETE_DIALOG_ID)
                .title(getString(com.brasarix.strings.R.string.unmerge_device))
                .body(getString(com.brasarix.strings.R.string.unmerge_device_message))
                .positiveButton(getString(com.brasarix.strings.R.string.unmerge))
                .negativeButton(getString(com.brasarix.strings.R.string.cancel))
                .build()
                .show(getSupportFragmentManager(), null);
    }

    /**
     * On success the activity returns RESULT_EXTRA_DELETED and closes. On failure it dismisses the
     * spinner and shows a failure snackbar without a retry action.
     */
    private void delete() {
        mLoadingDialog.show(getSupportFragmentManager(), null);
        final Device device = getDevice();
        DeviceRepository.getInstance().deleteDevice(device, new DeviceRepository.Listener<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                mLoadingDialog.dismiss();
                Intent data = new Intent();
                data.putExtra(RESULT_EXTRA_DELETED, true);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onError() {
                mLoadingDialog.dismiss();
                new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed).build();
            }
        });
    }

    /**
     * Calls finish as a side effect when the repository has no such device, so callers only need
     * to return on null.
     */
    private Device getDevice() {
        Device device = DeviceRepository.getInstance().getDevice(mDeviceId);
        if (device == null) {
            finish();
        }
        return device;
    }

    private void loadData() {
        final Device device = getDevice();
        if (device == null) {
            return;
        }

        final List<Device> allDevices = DeviceRepository.getInstance().getAllDevices();
        final List<Device> otherMergedDevices = new ArrayList<>();
        final boolean isVirtualDevice = device.isVirtual();

        // Drop devices not shown in the merge list; move virtual ones to the other merged list
        for (Iterator<Device> i = allDevices.iterator(); i.hasNext(); ) {
            Device d = i.next();
            // A virtual current device passes its own id to showInMergeList; a plain device passes
            // null.
            if ((isVirtualDevice && !d.showInMergeList(mDeviceId)) || (!isVirtualDevice && !d.showInMergeList(null))) {
                i.remove();
            } else if (d.isVirtual()) {
                i.remove();
                otherMergedDevices.add(d);
            }
        }

        // Sort devices, current device first
        Collections.sort(allDevices, (o1, o2) -> {
            if (o1.getId().equals(mDeviceId)) {
                return -1;
            }
            if (o2.getId().equals(mDeviceId)) {
                return 1;
            }
            return o1.getDisplayName(this).compareToIgnoreCase(o2.getDisplayName(this));
        });

        Collections.sort(otherMergedDevices, (o1, o2) -> o1.getDisplayName(this).compareToIgnoreCase(o2.getDisplayName(this)));

        // On the first load of a virtual device, the selection is seeded from its merged ids. On
        // later loads, including sync-triggered reloads, the user's taps are kept. The copy is
        // required because setAdapterData clears the very set that getSelectedDevicesIds returns
        // before adding the new ids.
        if (mSelectedDeviceIds == null && device.isVirtual()) {
            // Merged device fresh entry. Set initial selection
            mSelectedDeviceIds = new HashSet<>(device.mergedDevicesIds());
        } else { // Adapter data changed. Save current selection
            mSelectedDeviceIds = new HashSet<>(mMergeListAdapter.getSelectedDevicesIds());
        }
        mMergeListAdapter.setAdapterData(device, allDevices, mSelectedDeviceIds);

        // The header and second list are shown only when some other virtual device exists.
        if (!otherMergedDevices.isEmpty()) {
            mBinding.otherMergedHeader.setVisibility(View.VISIBLE);
            mBinding.otherMergedList.setVisibility(View.VISIBLE);
        } else {
            mBinding.otherMergedHeader.setVisibility(View.GONE);
            mBinding.otherMergedList.setVisibility(View.GONE);
        }

        // A null selection leaves every row in this list without a selected mark.
        mOtherMergedListAdapter.setAdapterData(device, otherMergedDevices, null);
    }

    /*
     * DialogFragment Listeners
     */

    @Override
    public void onPositiveButtonClick(final SenseAlertDialogFragment dialog, final int dialogId) {
        switch (dialogId) {
            case DELETE_DIALOG_ID:
                delete();
                break;
            case MERGE_COMPLETE_DIALOG_ID:
                finish();
                break;
        }
    }

    @Override
    public void onNegativeButtonClick(final SenseAlertDialogFragment dialog, final int dialogId) {
        // Cancel only closes the dialog; the selection and menu state are left as they were.
        dialog.dismiss();
    }

    void handleMergeSuccess(final String virtualDeviceId) {
        mLoadingDialog.dismiss();
        // Later getDevice and loadData calls now refer to the merged device.
        mDeviceId = virtualDeviceId;
        Intent data = new Intent();
        data.putExtra(RESULT_EXTRA_VIRTUAL_DEVICE_ID, virtualDeviceId);
        setResult(Activity.RESULT_OK, data);
        // Not cancelable, so the screen closes only through its OK button, which reaches
        // MERGE_COMPLETE_DIALOG_ID and calls finish.
        new SenseAlertDialogFragment.Builder(MERGE_COMPLETE_DIALOG_ID)
                .title(getString(com.brasarix.strings.R.string.merge_complete_title))
                .body(getString(com.brasarix.strings.R.string.merge_complete_body))
                .positiveButton(getString(com.brasarix.strings.R.string.ok))
                .notCancelable()
                .build()
                .show(getSupportFragmentManager(), null);
    }

    void handleMergeFailure() {
        mLoadingDialog.dismiss();
        // Retry runs merge again with whatever the adapter currently has selected.
        new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed)
                .onRetry(this::merge)
                .build();
    }

    /**
     * Owns the selection set; getSelectedDevicesIds hands out that same live set, not a copy.
     */
    private static final class MergeListAdapter extends RecyclerView.Adapter<MergeListAdapter.MyViewHolder> {

        private final Set<String> mSelectedIds = new HashSet<>();
        private String mDeviceId;
        private List<Device> mListDevices;

        MergeListAdapter() {
        }

        @NonNull
        @Override
        public MergeListAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_sense_list_item_device_selectable, parent, false);
            return new MergeListAdapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final MergeListAdapter.MyViewHolder holder, final int position) {
            final Device device = mListDevices.get(position);
            final int imageResId = DrawableUtil.INSTANCE.getDeviceIconResId(holder.mBinding.getRoot().getContext(), device.getIcon(), !device.isVirtual());
            holder.mBinding.icon.setImageResource(imageResId);
            holder.mBinding.label.setText(device.getDisplayName(holder.mBinding.getRoot().getContext()));
            holder.mBinding.label.setEnabled(!device.isVirtual());

            // Icon precedence: the current device gets a filled box, selected ids a checked box,
            // unselected virtual devices no icon, and everything else an empty box.
            if (device.getId().equals(mDeviceId)) {
                holder.mBinding.action.setImageDrawable(
                        ThemedDrawableUtil.getThemeDrawable(holder.mBinding.getRoot().getContext(),
                                com.brasarix.drawables.R.drawable.input_control_checkbox_filled));
            } else if (mSelectedIds.contains(device.getId())) {
                holder.mBinding.action.setImageDrawable(
                        ThemedDrawableUtil.getThemeDrawable(holder.mBinding.getRoot().getContext(),
                                com.brasarix.drawables.R.drawable.input_control_checkbox_selected));
            } else if (device.isVirtual()) {
                holder.mBinding.action.setImageResource(0);
            } else {
                holder.mBinding.action.setImageResource(com.brasarix.drawables.R.drawable.input_control_checkbox_unselected);
            }

            // The current device and virtual devices cannot be toggled.
            if (device.getId().equals(mDeviceId) || device.isVirtual()) {
                holder.mBinding.getRoot().setOnClickListener(null);
            } else {
                holder.mBinding.getRoot().setOnClickListener(v -> {
                    toggleSelection(device.getId(), holder);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero until setAdapterData has supplied a list.
            return mListDevices != null ? mListDevices.size() : 0;
        }

        // Expected entries will be ordered
        void setAdapterData(final Device device, final List<Device> listDevices, final Set<String> selectedDevicesIds) {
            // The selection is cleared before copying, so a null argument leaves nothing selected.
            mDeviceId = device.getId();
            mSelectedIds.clear();
            mListDevices = listDevices;

            if (selectedDevicesIds != null) {
                mSelectedIds.addAll(selectedDevicesIds);
            }
            notifyDataSetChanged();
        }

        Set<String> getSelectedDevicesIds() {
            return mSelectedIds;
        }

        private void toggleSelection(final String deviceId, final RecyclerView.ViewHolder holder) {
            if (mSelectedIds.contains(deviceId)) {
                mSelectedIds.remove(deviceId);
            } else {
                mSelectedIds.add(deviceId);
            }
            // The holder's position is read at click time rather than captured at bind time, so it
            // matches the row's current place in the list.
            notifyItemChanged(holder.getAdapterPosition());
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {

            final LayoutSenseListItemDeviceSelectableBinding mBinding;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
                mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
            }
        }
    }

    /**
     * Holds the activity weakly, so a repository callback that arrives after the activity has been
     * collected does nothing.
     */
    private static final class MergeDeviceListener implements DeviceRepository.Listener<Device> {

        private final WeakReference<DeviceDetailMergeActivity> mActivityWeakRef;

        MergeDeviceListener(final DeviceDetailMergeActivity activity) {
            mActivityWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(final Device virtualDevice) {
            final DeviceDetailMergeActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                activity.handleMergeSuccess(virtualDevice.getId());
            }
        }

        @Override
        public void onError() {
            final DeviceDetailMergeActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                activity.handleMergeFailure();
            }
        }
    }
}
