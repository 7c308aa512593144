/*
 * Supplies 65535 trend graphs, one per period counted back from today. Position 0 is the current
 * day, week, month, year or billing cycle, and each higher position is one period earlier. Every
 * bind configures the recycled TrendGraphView from the adapter's shared settings and has it load
 * data. Scale, selected device and width apply to every row. Only setWidth triggers a rebind, so
 * the other setters take effect as rows are next bound.
 */
package com.brasarix.androidclient.ui.usage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.model.Monitor;
import com.brasarix.androidclient.model.MonitorAttributes;
import com.brasarix.androidclient.model.MonitorOverview;
import com.brasarix.androidclient.model.TrendScale;
import com.brasarix.androidclient.repositories.AccountManager;

import java.lang.ref.WeakReference;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import timber.log.Timber;

class TrendsRecyclerViewAdapter extends RecyclerView.Adapter<TrendsRecyclerViewAdapter.ViewHolder> {

    /**
     * Fixed item count, so the oldest reachable period is at position 65534.
     */
    private static final int MAX_VAL = 65535;
    private final TrendGraphView.TrendGraphFragmentListener mListener;
    private TrendScale mTrendScale = TrendScale.WEEK;
    private final boolean mShowBottomLabel;
    private final boolean mShowDeviceOnly;
    private final boolean mHasDeviceList;
    private final boolean mStartTrendsOnClick;
    /**
     * 0 until setWidth is called; while it is 0, the layout's own width is kept.
     */
    private float mWidth;
    private String mSelectedDeviceId;

    TrendsRecyclerViewAdapter(boolean showBottomLabel,
                              boolean showDeviceOnly,
                              boolean hasDeviceList,
                              boolean startTrendsOnClick,
                              TrendGraphView.TrendGraphFragmentListener listener) {
        mShowBottomLabel = showBottomLabel;
        mShowDeviceOnly = showDeviceOnly;
        mHasDeviceList = hasDeviceList;
        mStartTrendsOnClick = startTrendsOnClick;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_trend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        LocalDate startData = getStartDate(position);
        Timber.d("onBindViewHolder startData: %s", startData.toString());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mTrendGraphView.getLayoutParams();
        if (mWidth > 0) {
            params.width = (int) mWidth;
        }
        // Only position 0 gets the side-padding end margin. Other positions reset it to 0 because
        // holders are recycled across positions.
        if (position == 0) {
            params.setMarginEnd((int) holder.mTrendGraphView.getContext().getResources()
                    .getDimension(R.dimen.trends_side_padding));
        } else {
            params.setMarginEnd(0);
        }
        holder.mTrendGraphView.setLayoutParams(params);
        holder.mTrendGraphView.getLayoutParams();
        // A new WeakReference to the same listener is made on every bind.
        holder.mTrendGraphView.setListener(new WeakReference<>(mListener));
        holder.mTrendGraphView.setTrendScale(mTrendScale);
        holder.mTrendGraphView.setStartDate(startData);

        holder.mTrendGraphView.setStartTrendsOnClick(mStartTrendsOnClick);
        holder.mTrendGraphView.setShowBottomLabel(mShowBottomLabel);
        holder.mTrendGraphView.setShowDeviceOnly(mShowDeviceOnly);
        holder.mTrendGraphView.setSelectDeviceId(mSelectedDeviceId);
        holder.mTrendGraphView.setHasDeviceList(mHasDeviceList);
        // init and loadData run after every setter, so each bind reloads the graph for this
        // position even if the holder last showed another one.
        holder.mTrendGraphView.init();
        holder.mTrendGraphView.loadData(null);
    }

    @Override
    public int getItemCount() {
        return MAX_VAL;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TrendGraphView mTrendGraphView;

        ViewHolder(View view) {
            super(view);
            mTrendGraphView = (TrendGraphView) view;
        }
    }

    public void setTrendScale(TrendScale mTrendScale) {
        this.mTrendScale = mTrendScale;
    }

    public void setSelectedDeviceId(String selectedDeviceId) {
        mSelectedDeviceId = selectedDeviceId;
    }

    public void setWidth(float mWidth) {
        this.mWidth = mWidth;
        notifyDataSetChanged();
    }

    private LocalDate getStartDate(int i) {
        LocalDate today = new LocalDate();
        switch (mTrendScale) {
            case CYCLE:
                // Cycle start day of month, taken from the monitor attributes; it is 0 when any
                // link in that chain is null. A value of 0 or less breaks out of the switch and
                // returns today unchanged.
                Integer billCycle = getCycleStart(AccountManager.INSTANCE.getMonitorOverview());
                if (billCycle > 0) {
                    // Before the cycle day, the current cycle began last month. Example: with
                    // cycle 15, today day 10 steps back a month and today day 20 stays in this
                    // month; either way the day then becomes 15.
                    if (today.getDayOfMonth() < billCycle) {
                        today = today.minusMonths(1);
                    }

                    // Example: cycle 30 and today day 28 of a 28-day month. The anchor steps back
                    // to the prior 31-day month, keeps day 28 there, and the clamp then resets it
                    // to day 30.
                    today = calcNthCY(today, i);
                    // clamp to the last day for months shorter than the cycle start day
                    today = today.withDayOfMonth(Math.min(billCycle, today.dayOfMonth().getMaximumValue()));
                    return today;
                }
                break;
            case DAY:
                // DAY: position i is i days before today.
                return today.minusDays(i);
            case MONTH:
                // MONTH: position i is the first of the month i months back.
                return calcNthMonth(today, i);
            case WEEK:
                // WEEK: position i is the Monday of the current week moved i weeks back.
                return calcNthMonday(today, i);
            case YEAR:
                // YEAR: position i is the first day of the year i years back.
                return calcNthYear(today, i);
            default:
                return today;
        }

        return today;
    }

    private Integer getCycleStart(MonitorOverview monitorOverview) {
        if (monitorOverview != null && monitorOverview.getMonitor() != null
                && monitorOverview.getMonitor().getMonitorAttributes() != null
                && monitorOverview.getMonitor().getMonitorAttributes().getCycleStart() != null) {
            return monitorOverview.getMonitor().getMonitorAttributes().getCycleStart();
        } else {
            return 0;
        }
    }

    private LocalDate calcNthMonday(LocalDate date, int n) {
        // withDayOfWeek stays inside the same ISO week, which starts on Monday. On a Wednesday,
        // position 0 is two days back and position 1 nine days back; on a Sunday it goes back six
        // days, not forward one.
        LocalDate monday = date.withDayOfWeek(DateTimeConstants.MONDAY);
        return monday.minusWeeks(n);
    }

    private LocalDate calcNthMonth(LocalDate date, int n) {
        // Subtracting dayOfMonth minus 1 days lands on the 1st; for example, day 17 minus 16 days
        // is day 1. minusMonths then keeps day 1.
        LocalDate myDate = date.minusDays(date.getDayOfMonth() - 1);
        return myDate.minusMonths(n);
    }

    private LocalDate calcNthYear(LocalDate date, int n) {
        // Subtracting dayOfYear minus 1 days gives the first day of the year, which minusYears
        // keeps.
        LocalDate myDate = date.minusDays(date.getDayOfYear() - 1);
        return myDate.minusYears(n);
    }

    /**
     * Months are subtracted before the day is clamped to the cycle start. Example: cycle start 31,
     * anchor in February, position 1 gives January 31 once clamped.
     */
    private LocalDate calcNthCY(LocalDate date, int n) {
        return date.minusMonths(n);
    }
}
