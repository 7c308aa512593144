/*
 * Hosts the trends chart view and the device list below it, wiring the chart's callbacks to a
 * TrendsDeviceRecyclerViewAdapter. Arguments from newInstance set the chart's start date, scale
 * and selected device before setup and reload. The chart reports data through updateDeviceList.
 * The first call after the view is created builds the adapter and restores the scroll position;
 * later calls clear the no-data state and push the new list. onResume and onPause are forwarded to
 * the chart, and onStop clears today's trend cache.
 */
package com.brasarix.androidclient.ui.usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.FragmentTrendsBinding;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.model.HistoryOverview;
import com.brasarix.androidclient.model.TrendScale;
import com.brasarix.androidclient.repositories.AccountManager;
import com.brasarix.androidclient.repositories.TrendRepository;
import com.brasarix.androidclient.ui.base.BaseFragment;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated;
import com.brasarix.androidclient.util.ext.ContextExtKt;
import com.brasarix.core.ui.themes.ThemeManager;

import java.util.List;

import org.joda.time.DateTime;

public class TrendsFragment extends BaseFragment implements TrendsView.Listener {

    public static final String ARG_START_DATE = "ARG_START_DATE";
    public static final String ARG_SCALE = "ARG_SCALE";
    public static final String ARG_SELECTED_DEVICE = "ARG_SELECTED_DEVICE";

    FragmentTrendsBinding mBinding;
    private TrendsDeviceRecyclerViewAdapter mDeviceRecyclerViewAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean recyclerInitialized;

    public static TrendsFragment newInstance() {
        return newInstance(null, null, null);
    }

    /**
     * scale must be a TrendScale constant name, because onViewCreated passes it to valueOf, which
     * throws for any other string. A null startDate leaves its key out of the bundle.
     */
    public static TrendsFragment newInstance(String selectedDevice, String scale, Long startDate) {
        TrendsFragment fragment = new TrendsFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_SELECTED_DEVICE, selectedDevice);
        bundle.putString(ARG_SCALE, scale);
        if (startDate != null) {
            bundle.putLong(ARG_START_DATE, startDate);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trends, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.Trends);
        mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
        // 0 also means absent, so a start date of 0 milliseconds is never applied.
        long startDate = 0;
        String scale = null;
        String selectedDevice = null;
        Bundle args = getArguments();
        if (args != null) {
            selectedDevice = getArguments().getString(ARG_SELECTED_DEVICE);
            scale = getArguments().getString(ARG_SCALE);
            startDate = getArguments().getLong(ARG_START_DATE, 0);
        }

        if (startDate != 0) {
            // The stored long is taken as epoch milliseconds.
            mBinding.trends.setStartDate(new DateTime(startDate));
        }
        if (scale != null) {
            mBinding.trends.setTrendScale(TrendScale.valueOf(scale));
        }
        if (selectedDevice != null) {
            mBinding.trends.onDeviceSelected(selectedDevice);
        }
        // The listener is set before setup and reload, so the first load can already call back
        // into this fragment.
        mBinding.trends.setListener(this);
        mBinding.trends.setup();
        mBinding.trends.reload();
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.list.setLayoutManager(mLinearLayoutManager);
        // A view made again for this instance (back navigation) has a list without an adapter.
        recyclerInitialized = false;
        // Added on each view creation; the binding and its list are inflated anew in onCreateView,
        // so decorations do not pile up on one list.
        mBinding.list.addItemDecoration(
                ContextExtKt.horizontalDividerItemDecoration(getContext(), false));
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.trends.onResume();
        if (mDeviceRecyclerViewAdapter != null) {
            // Re-reads whether the monitor has discovered devices. setShowEmpty does not notify,
            // so the empty row changes at the next adapter refresh.
            mDeviceRecyclerViewAdapter.setShowEmpty(
                    !AccountManager.INSTANCE.currentMonitorDiscoveredDevices());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.trends.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        TrendRepository.INSTANCE.clearTodayCache();
    }

    @Override
    public void updateDeviceList(final List<Device> devices,
                                 final HistoryOverview overview,
                                 final String mSelectedDevice,
                                 final int firstVisibleViewTop,
                                 final int firstVisibleViewPos) {
        // Updates that arrive while the fragment is not visible are dropped, not queued.
        if (!isVisible()) {
            return;
        }

        if (!recyclerInitialized) {
            recyclerInitialized = true;
            // overview must be non-null here; its usage text decides whether the list gets a
            // header row.
            mDeviceRecyclerViewAdapter = new TrendsDeviceRecyclerViewAdapter(devices,
                    overview.getUsageText(),
                    mSelectedDevice,
                    getContext());
            mBinding.list.setAdapter(mDeviceRecyclerViewAdapter);
            mDeviceRecyclerViewAdapter.setShowEmpty(
                    !AccountManager.INSTANCE.currentMonitorDiscoveredDevices());
            // Restores the earlier scroll only when the first visible row was past the top;
            // position 0 needs no scroll.
            if (firstVisibleViewPos > 0) {
                mLinearLayoutManager.scrollToPositionWithOffset(firstVisibleViewPos, firstVisibleViewTop);
            }
        } else {
            // Leaves no-data mode before updating so rows can show again; this causes a full
            // refresh even when update then finds only per-row changes.
            showNoData(false);
            mDeviceRecyclerViewAdapter.update(devices, mSelectedDevice, overview.getUsageText());
        }
    }

    @Override
    public void showNoData(boolean noData) {
        // Calls made before the first updateDeviceList find no adapter and are ignored.
        if (mDeviceRecyclerViewAdapter != null) {
            mDeviceRecyclerViewAdapter.setShowNoData(noData);
        }
    }
}
