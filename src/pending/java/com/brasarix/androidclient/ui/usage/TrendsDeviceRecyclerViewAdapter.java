/*
 * Binds a device list for the trends screen, with an optional usage-text row first and an optional
 * empty-state row last, and tracks one selected device by id. The owner feeds data through update.
 * When the list size and the header presence are unchanged, update sends per-row change payloads;
 * otherwise it replaces the whole list. setShowNoData hides every row. A row click toggles the
 * selection, rebinds all rows and sends a local broadcast with the new selection and the clicked
 * row's layout position. Each device row takes name, location and icon from DeviceRepository when
 * it has the device, falling back to the row's own Device.
 */
package com.brasarix.androidclient.ui.usage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.ItemUsageTextBinding;
import com.brasarix.androidclient.databinding.LayoutSenseListItemDeviceBinding;
import com.brasarix.androidclient.databinding.LayoutSenseListItemTrendsEmptyBinding;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.DeviceDrawableUtil;
import com.brasarix.androidclient.util.FormatUtil;
import com.brasarix.core.ui.themes.ThemeManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

class TrendsDeviceRecyclerViewAdapter extends RecyclerView.Adapter<TrendsDeviceRecyclerViewAdapter.BaseViewHolder> {

    /**
     * Action and extra keys of the local broadcast sent on a row click; receivers must use these
     * same strings.
     */
    final static String ON_DEVICE_SELECTED = "onDeviceSelected";
    final static String SELECTED_DEVICE = "selectedDevice";
    final static String SELECTED_POSITION = "selectedPosition";

    private List<Device> mValues;
    private String mUsageText;
    /**
     * Percent pattern: DecimalFormat multiplies by 100, so 0.1234 prints as 12.3% and 0 as 0.0%.
     */
    private final DecimalFormat df = new DecimalFormat("#0.0%");
    /**
     * Id of the selected device, or null for none; matched against Device ids in loadRegularItem
     * and toggled by row clicks.
     */
    String mSelectedDevice;
    private final Animation mAlphaAnimation;
    private final int mColorSolar;
    private final int mColorWarmGreyTwo70;
    /**
     * mShowEmpty adds one trailing empty-state row; mShowNoData forces the item count to zero
     * whatever the data holds.
     */
    private boolean mShowEmpty;
    private boolean mShowNoData;

    TrendsDeviceRecyclerViewAdapter(List<Device> items, String usageText, String selectedDevice, Context context) {
        mValues = items;
        mUsageText = usageText;
        mSelectedDevice = selectedDevice;
        mAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimation.setDuration(500);
        mColorSolar = ThemeManager.INSTANCE.solar();
        // mColorSolar and this grey are read once here, while the theme colors used in
        // loadRegularItem and setInfo are read again at every bind.
        mColorWarmGreyTwo70 = ContextCompat.getColor(context, R.color.warm_grey_two_70);
    }

    public void update(List<Device> deviceList, String selectedDevice, String usageText) {
        // True only when the header row appears or disappears; it must be computed before
        // mUsageText is overwritten on the next lines.
        boolean headerChanged = (mUsageText == null) != (usageText == null);
        mSelectedDevice = selectedDevice;
        mUsageText = usageText;
        // A null list or a size change replaces the whole list with fresh Device objects and
        // rebinds everything, as does showing or hiding the header. Otherwise updateList has
        // already sent per-row changes.
        if (headerChanged || updateList(deviceList)) {
            // Because || short-circuits, updateList does not run when the header changed, so no
            // per-row notifications come before this full refresh. After the copy, the set calls
            // in updateList write into the adapter's own list, not into deviceList.
            mValues = copyDeviceList(deviceList);
            notifyDataSetChanged();
        }
    }

    // returns true if items were added/removed, false if element attributes were updated
    private boolean updateList(List<Device> devices) {
        // Any null or a size mismatch counts as rows added or removed; the caller then does a full
        // refresh, and copyDeviceList passes a null list through as null.
        if (mValues == null || devices == null || mValues.size() != devices.size()) {
            return true;
        }
        for (int i = 0; i < mValues.size(); i++) {
            Device device = devices.get(i);
            // Every entry is replaced by a copy even if nothing changed. Every row is notified
            // with the Device as payload, which routes to the payload overload of
            // onBindViewHolder.
            mValues.set(i, new Device(device));
            // adapter positions are shifted by one when the usage text row is shown
            notifyItemChanged(mUsageText != null ? i + 1 : i, device);
        }
        return false;
    }

    private List<Device> copyDeviceList(List<Device> deviceList) {
        if (deviceList == null) {
            // A null result leaves mValues null; getItemCount and getItemViewType then count zero
            // device rows.
            return null;
        }
        List<Device> devices = new ArrayList<>();
        for (Device device : deviceList) {
            devices.add(new Device(device));
        }

        return devices;
    }

    /**
     * Ordinals are the view-type ints, and onCreateViewHolder turns them back with
     * values()[viewType], so the constant order defines the mapping.
     */
    private enum ViewType {UsageText, Regular, Empty}

    @Override
    public int getItemViewType(int position) {
        // Same total as getItemCount minus the empty row, so position == count is the last
        // position when the empty row is shown. Example: header plus 3 devices gives count 4, so
        // position 0 is the header, positions 1 to 3 are devices and position 4 is the empty row.
        int count = (mValues == null ? 0 : mValues.size()) + (mUsageText != null ? 1 : 0);
        if (mUsageText != null && position == 0) {
            return ViewType.UsageText.ordinal();
        }
        if (mShowEmpty && position == count) {
            return ViewType.Empty.ordinal();
        }
        return ViewType.Regular.ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (ViewType.values()[viewType]) {
            case UsageText:
                View usageTextView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_usage_text, parent, false);
                return new UsageTextViewHolder(usageTextView);
            case Regular:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_sense_list_item_device, parent, false);
                return new ViewHolder(view);
            case Empty:
                View emptyView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_sense_list_item_trends_empty, parent, false);
                return new EmptyViewHolder(emptyView);
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_sense_list_item_device, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // A Device payload on a device row rebinds the row from the current list. Every other case
        // falls back to the full bind in the two-argument overload.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Device && holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Device device = mValues.get(mUsageText != null ? position - 1 : position);
            loadRegularItem(viewHolder, device);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Empty-state rows get nothing bound here; their content comes from the layout and the
        // theme set in EmptyViewHolder.
        if (holder instanceof ViewHolder) {
            Device device = mValues.get(mUsageText != null ? position - 1 : position);
            loadRegularItem((ViewHolder) holder, device);
        } else if (holder instanceof UsageTextViewHolder) {
            UsageTextViewHolder usageTextViewHolder = (UsageTextViewHolder) holder;
            usageTextViewHolder.mBinding.text.setText(mUsageText);
        }
    }

    private void loadRegularItem(final ViewHolder holder, Device device) {
        // The repository copy, when present, wins for display name, location and icon. The row's
        // Device still supplies the id, usage, cost and the solar and total flags.
        Device retrievedDevice = DeviceRepository.getInstance().getDevice(device.getId());
        final Context context = holder.mBinding.getRoot().getContext();
        // Selection is matched by id, so a row stays selected across updates that replace its
        // Device objects.
        boolean selected = mSelectedDevice != null && mSelectedDevice.equals(device.getId());
        holder.mBinding.getRoot().setSelected(selected);

        // Read by OnItemClickListener when the row is tapped.
        holder.mItem = device;
        holder.mBinding.label.setText(retrievedDevice != null ? retrievedDevice.getDisplayName() : device.getDisplayName());
        holder.mBinding.location.setText(retrievedDevice != null ? retrievedDevice.getLocation() : device.getLocation());
        // Location is hidden only when both the repository copy and the row's Device have a null
        // or empty location.
        holder.mBinding.location.setVisibility((retrievedDevice == null || TextUtils.isEmpty(retrievedDevice.getLocation())) &&
                (device == null || TextUtils.isEmpty(device.getLocation())) ? View.GONE : View.VISIBLE);
        holder.mBinding.label.setSelected(selected);
        holder.mBinding.icon.setImageResource(DeviceDrawableUtil
                .getDeviceIconResId(holder.mBinding.getRoot().getContext(),
                        retrievedDevice != null ? retrievedDevice.getIcon() :
                                device.getIcon(), selected));
        // Selected solar rows use the solar color, other selected rows the theme color, and
        // unselected rows the primary text color; setInfo applies the same rule to the info text.
        holder.mBinding.label.setTextColor(selected ? (device.isSolar() ? mColorSolar :
                ThemeManager.INSTANCE.themeColor()) : ThemeManager.INSTANCE.textPrimary());
        holder.mBinding.location.setTextColor(selected ? ThemeManager.INSTANCE.themeColor() :
                mColorWarmGreyTwo70);
        // A new listener is attached on every bind; it holds the holder, so a tap reads whichever
        // device was bound last.
        holder.mBinding.getRoot().setOnClickListener(new OnItemClickListener(holder));

        setInfo(holder, device, context, selected);
    }

    private void setInfo(ViewHolder holder, Device device, Context context, boolean selected) {
        holder.mBinding.info.setTextColor(selected ? (device.isSolar() ? mColorSolar :
                ThemeManager.INSTANCE.themeColor()) : ThemeManager.INSTANCE.textPrimary());
        // Solar and total rows show absolute usage. With a cost, a selected row shows kWh and cost
        // and an unselected row only cost; without a cost, both states show kWh.
        if (device.isSolar() || device.isTotal()) {
            if (device.getTotalCost() != null) {
                if (selected) {
                    setInfoText(context.getString(R.string.kWh_cost_format_tab,
                            device.getTotalUsageFromHistory(),
                            FormatUtil.INSTANCE.cost(device.getTotalCost(), context)), holder);
                } else {
                    setInfoText(FormatUtil.INSTANCE.cost(device.getTotalCost(),
                            context), holder);
                }
            } else {
                setInfoText(context.getString(R.string.kWh_format,
                        device.getTotalUsageFromHistory()), holder);
            }
        } else {
            // Other rows show their share of usage. Example: getPercentUsage 12.34 becomes 0.1234
            // and prints as 12.3%, and a null share prints 0.0%.
            Double percentage = device.getPercentUsage() == null ? 0d : device.getPercentUsage().doubleValue();
            String percentageText = df.format(percentage / 100.0);
            setInfoText(percentageText, holder);
            // When the row is selected, the percentage is overwritten by kWh text, with the cost
            // added when known, so a selected row never shows its percentage.
            if (selected) {
                if (device.getTotalCost() != null) {
                    setInfoText(context.getString(R.string.kWh_cost_format_tab,
                            device.getTotalUsageFromHistory(),
                            FormatUtil.INSTANCE.cost(device.getTotalCost(), context)), holder);
                } else {
                    setInfoText(context.getString(R.string.kWh_format,
                            device.getTotalUsageFromHistory()), holder);
                }
            }
        }
    }

    private class OnItemClickListener implements View.OnClickListener {

        private final ViewHolder mHolder;

        OnItemClickListener(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onClick(View view) {
            // Tapping the selected row clears the selection; tapping any other row selects it.
            if (mSelectedDevice != null && mSelectedDevice.equals(mHolder.mItem.getId())) {
                mSelectedDevice = null;
            } else {
                mSelectedDevice = mHolder.mItem.getId();
            }

            // Full refresh, because both the previously selected row and the new one change their
            // look.
            notifyDataSetChanged();
            Intent intent = new Intent(ON_DEVICE_SELECTED);
            // Null when this tap cleared the selection.
            intent.putExtra(SELECTED_DEVICE, mSelectedDevice);
            // The layout position counts the header row when it is shown, so it is not an index
            // into mValues.
            intent.putExtra(SELECTED_POSITION, mHolder.getLayoutPosition());
            LocalBroadcastManager.getInstance(mHolder.mBinding.getRoot().getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Sends no notification; the new selection shows at the next bind.
     */
    public void setSelectedDevice(String selectedDevice) {
        mSelectedDevice = selectedDevice;
    }

    private void setInfoText(CharSequence text, ViewHolder holder) {
        holder.mBinding.info.setText(text);
    }

    /**
     * Changes getItemCount without notifying, so the empty row appears or disappears only at the
     * next refresh.
     */
    public void setShowEmpty(boolean showEmpty) {
        mShowEmpty = showEmpty;
    }

    public void setShowNoData(boolean showNoData) {
        mShowNoData = showNoData;
        // Full refresh, since the count jumps between zero and the full row count.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (!mShowNoData) {
            // Example: 3 devices, the empty row and the header give 5.
            count = (mValues != null ? mValues.size() : 0) + (mShowEmpty ? 1 : 0);
            if (mUsageText != null) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * Device row holder; the theme is set once in the constructor and binds do not set it again.
     */
    public static class ViewHolder extends BaseViewHolder {
        final LayoutSenseListItemDeviceBinding mBinding;
        Device mItem;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mBinding.label.getText() + "'";
        }
    }

    public static class EmptyViewHolder extends BaseViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);
            LayoutSenseListItemTrendsEmptyBinding trendsEmptyBinding = DataBindingUtil.bind(itemView);
            trendsEmptyBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
        }
    }


    public static class UsageTextViewHolder extends BaseViewHolder {

        final ItemUsageTextBinding mBinding;

        UsageTextViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
        }
    }

    /**
     * Common base so one adapter can hold all three row kinds; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
