/*
 * Draws a period of energy history as a bar chart, with empty, monitor-offline and pop-over states
 * and several text labels. Configuration comes from XML attributes and setters. onFinishInflate
 * binds the child views, and init() puts them into a loading state; both must run before loadData.
 * loadData asks TrendRepository for a HistoryOverview, and whatever it returns goes through
 * handleHistoryOverview to updateChart, which sets the y-axis ceiling, the data sets, the colours
 * and the labels. A device selection, from a setter, a local broadcast or onDeviceSelected,
 * re-resolves mSelectedDevice and redraws from the stored overview without another query.
 */
package com.brasarix.androidclient.ui.usage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.model.HistoryOverview;
import com.brasarix.androidclient.model.ProductionConsumption;
import com.brasarix.androidclient.model.TrendScale;
import com.brasarix.androidclient.repositories.AccountManager;
import com.brasarix.androidclient.repositories.TrendRepository;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.androidclient.util.DeviceId;
import com.brasarix.androidclient.util.FormatUtil;
import com.brasarix.androidclient.util.Util;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.ThemeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.YearMonth;

import timber.log.Timber;

/**
 * Serves as the repository's callback target (onHistoryOverviewAvailable, onError) and as the bar
 * view's callback target (onSingleTap, getPopOverData, onFlyoverVisibilityChanged), so both
 * sources feed into the same state.
 */
public class TrendGraphView extends FrameLayout implements TrendRepository.HistoryOverviewListener,
        TrendsBarView.TrendsBarViewListener {
    public static final String TAG = "TrendGraphView";

    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that constructs
     * the view; it defers chart invalidation and tap navigation.
     */
    private final Handler mHandler = new Handler();
    /**
     * Stays null until setTrendScale or the XML attribute provides it; onViewCreated skips init()
     * while it is null, and init(), loadData paths, showEmptyState and getLabel switch on it, so
     * it must be set before those run.
     */
    private TrendScale mTrendScale;
    /**
     * First day of the displayed period; it is handed to the bar chart and is the base for labels,
     * the empty-state end date and the drill-down offsets in onSingleTap.
     */
    private LocalDate mStartDate;
    private boolean mShowBottomLabel;
    private boolean mShowTopAxisLabel;
    private boolean mShowXAxisLabel;
    private boolean mStartTrendsOnClick;
    /**
     * Null means no selection; DeviceId.SOLAR and DeviceId.TOTAL values select the synthetic solar
     * and total series, and any other value is matched against consumption device ids.
     */
    private String mSelectDeviceId;
    /**
     * When true, the repository query is filtered by mSelectDeviceId, and (unless solar is
     * selected) the device series is drawn as the chart's total data set.
     */
    private boolean mShowDeviceOnly;
    /**
     * Decides both registration on attach and unregistration on detach, so it should hold the same
     * value across the two calls for each register to be paired with an unregister.
     */
    private boolean mHasDeviceList;

    private BubbleAnimation mProgressBar;
    private TrendsBarView mBarChart;
    private SenseTextView mLabel;
    private SenseTextView mTrendsLabel;
    private SenseTextView mEmpty;
    private ConstraintLayout mMonitorOfflineView;
    private SenseTextView mMonitorOfflineDescription;
    private SenseTextView mTopAxisLabel;
    /**
     * Held weakly; every use calls get() and does nothing when the host has already been
     * collected.
     */
    private WeakReference<TrendGraphFragmentListener> mListener;
    /**
     * Replaced on each loadData call; for each non-null overview it handles, it receives exactly
     * one of onData, onNoData or onMonitorOffline, and it receives onError on repository errors.
     */
    private LoadDataListener mLoadDataListener;
    private OnTrendGraphViewInteractionListener mTrendGraphViewListener;
    /**
     * Last overview received; null until the first data arrives, and isZeroData dereferences it
     * without a check.
     */
    private HistoryOverview mHistoryOverview;
    /**
     * Derived from mSelectDeviceId by updateSelectedDevice; for solar or total it is a Device
     * built by TrendsView from the production or consumption totals.
     */
    private Device mSelectedDevice;
    /**
     * Formatted peak cost and peak value for the current selection, computed in updateChart and
     * read by getLabel; null in either one changes which label form getLabel uses.
     */
    private String mCost;
    private Double mUsage;

    /**
     * Reads the "selectedDevice" extra from the "onDeviceSelected" local broadcast; a missing
     * extra arrives as null and clears the selection.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String selectedDevice = intent.getStringExtra("selectedDevice");
            onDeviceSelected(selectedDevice);
        }
    };

    /**
     * Every constructor passes the attributes to init(attrs, defStyle), so the XML defaults are
     * applied before onFinishInflate binds the children.
     */
    public TrendGraphView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrendGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrendGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Passes defStyleAttr to init, so attribute lookup there uses defStyleAttr with a default
     * style resource of 0.
     */
    public TrendGraphView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Also refreshes the trends label, because this flag is one of the conditions that hide it.
     */
    public void setStartTrendsOnClick(boolean startTrendsOnClick) {
        this.mStartTrendsOnClick = startTrendsOnClick;
        setLabelVisibility();
    }

    public void setShowBottomLabel(boolean mShowBottomLabel) {
        this.mShowBottomLabel = mShowBottomLabel;
    }

    public void setShowDeviceOnly(boolean mShowDeviceOnly) {
        this.mShowDeviceOnly = mShowDeviceOnly;
        setLabelVisibility();
    }

    /**
     * The trends label is visible only in device-only mode, when a tap does not start trends, and
     * when the data is not all zero. For example, mShowDeviceOnly true, mStartTrendsOnClick false
     * and no overview yet gives VISIBLE.
     */
    private void setLabelVisibility() {
        if (mTrendsLabel != null) {
            // A missing overview counts as non-zero, which also avoids calling isZeroData before
            // data exists.
            boolean zeroData = (mHistoryOverview != null && isZeroData());
            mTrendsLabel.setVisibility((zeroData || !mShowDeviceOnly || mStartTrendsOnClick) ? View.GONE : View.VISIBLE);
        }
    }

    public void setHasDeviceList(boolean mHasDeviceList) {
        this.mHasDeviceList = mHasDeviceList;
    }

    /**
     * Reads attributes by raw index within R.styleable.TrendGraphView, so each index must keep
     * referring to the attribute it is read as.
     */
    private void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TrendGraphView, defStyle, 0);
        String scale = a.getString(8);
        // TrendScale.valueOf throws IllegalArgumentException if the string is not exactly the name
        // of a constant.
        if (scale != null) {
            mTrendScale = TrendScale.valueOf(scale);
        }

        //noinspection ConstantConditions
        mStartDate = new LocalDate(a.getInt(6, 0));

        // Defaults: a tap opens trends, and the bottom, top-axis and x-axis labels are shown;
        // device-only mode and the device list are off.
        mStartTrendsOnClick = a.getBoolean(7, true);
        mShowBottomLabel = a.getBoolean(2, true);
        mSelectDeviceId = a.getString(1);
        mShowDeviceOnly = a.getBoolean(3, false);
        mHasDeviceList = a.getBoolean(0, false);
        mShowTopAxisLabel = a.getBoolean(4, true);
        mShowXAxisLabel = a.getBoolean(5, true);
        // The TypedArray is returned to the pool here, so every read has to happen above.
        a.recycle();
    }

    /**
     * Child views are bound only from here, so a view created in code that never goes through XML
     * inflation has no bound children, and methods that use them would fail.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // With attachToRoot true, the layout's children are added to this FrameLayout and the
            // returned root is this view itself.
            View root = inflater.inflate(R.layout.trend_graph_view, this, true);
            onViewCreated(root);
        }
    }

    /**
     * Only stores the scale; init() must run afterwards to pass it to the bar chart and rebuild
     * the labels.
     */
    public void setTrendScale(TrendScale trendScale) {
        this.mTrendScale = trendScale;
    }

    /**
     * Forwards the date to the chart if it is bound; the label texts change only on the next
     * init().
     */
    public void setStartDate(LocalDate localDate) {
        this.mStartDate = localDate;
        if (mBarChart != null) {
            mBarChart.setStartDate(localDate);
        }
    }

    public void setSelectDeviceId(String selectDeviceId) {
        this.mSelectDeviceId = selectDeviceId;
    }

    /**
     * LocalDate(long) interprets the instant in the default time zone, which can differ from the
     * account zone that loadData uses.
     */
    public void setStartDate(Date date) {
        LocalDate localDate = new LocalDate(date.getTime());
        this.mStartDate = localDate;
        if (mBarChart != null) {
            mBarChart.setStartDate(localDate);
        }
    }

    /**
     * Stored as given; the caller owns the WeakReference and its referent.
     */
    public void setListener(WeakReference<TrendGraphFragmentListener> listener) {
        this.mListener = listener;
    }

    public void setTrendGraphViewListener(OnTrendGraphViewInteractionListener trendGraphViewListener) {
        mTrendGraphViewListener = trendGraphViewListener;
    }

    private void showMonitorOffline(boolean monitorOffline) {
        mMonitorOfflineView.setVisibility(monitorOffline ? View.VISIBLE : View.GONE);
    }

    /**
     * Dereferences mBarChart directly, so the view must already be inflated.
     */
    void setActive(Boolean active) {
        mBarChart.setActive(active);
    }

    /**
     * Repository callback: it stores the overview and reruns loadData with the current listener,
     * so the overview is fetched again and handled through the same path as a direct load.
     */
    @Override
    public void onHistoryOverviewAvailable(HistoryOverview historyOverview) {
        mHistoryOverview = historyOverview;
        loadData(mLoadDataListener);
    }

    /**
     * A null overview returns early and leaves the progress animation running and the chart
     * invisible, as init() set them. Otherwise it notifies the listeners for the empty or
     * non-empty case, stops the progress animation, reveals the chart and redraws it.
     */
    private void handleHistoryOverview(HistoryOverview historyOverview) {
        if (historyOverview == null) {
            return;
        }

        mHistoryOverview = historyOverview;

        // In the all-zero case, showEmptyState sends the LoadDataListener onNoData or
        // onMonitorOffline instead of onData, and the host receives onShowNoData before
        // onDataLoaded.
        if (isZeroData()) {
            showEmptyState();
            if (mListener != null) {
                final TrendGraphFragmentListener listener = mListener.get();
                if (listener != null) {
                    listener.onShowNoData(true, mStartDate);

                    listener.onDataLoaded(mTrendScale, mStartDate, historyOverview);
                }
            }
        } else {
            if (mLoadDataListener != null) {
                mLoadDataListener.onData(historyOverview);
            }
            // Must run before updateChart, which reads mSelectedDevice to build the device series
            // and the peak values.
            updateSelectedDevice();
            if (mListener != null) {
                TrendGraphFragmentListener listener = mListener.get();
                if (listener != null) {
                    listener.onDataLoaded(mTrendScale, mStartDate, historyOverview);
                }
            }
        }

        // Reached in both branches, so the chart becomes visible and is redrawn even when the
        // empty or offline overlay is shown.
        mProgressBar.stopAnimating();
        if (mBarChart != null) {
            mBarChart.setVisibility(View.VISIBLE);
            mBarChart.invalidate();
        }
        updateChart(historyOverview);
    }

    /**
     * Computes the end of the displayed period and compares it with the account's signal-check
     * completion date. For WEEK with a start 14 days before completion, the end is 7 days before
     * completion, which is earlier, so the no-data message shows. A period ending on or after the
     * completion day, or no completion date at all, shows the monitor-offline view instead.
     */
    private void showEmptyState() {
        mTopAxisLabel.setVisibility(GONE);
        setLabelVisibility();

        // Always true here, because the only caller reaches this method after isZeroData returned
        // true.
        mBarChart.setEmpty(isZeroData());

        LocalDate selectedDate = mStartDate;
        switch (mTrendScale) {
            case DAY:
                selectedDate = mStartDate.plusDays(1);
                break;
            case WEEK:
                selectedDate = mStartDate.plusWeeks(1);
                break;
            case MONTH:
            case CYCLE:
                selectedDate = mStartDate.plusMonths(1);
                break;
            case YEAR:
                selectedDate = mStartDate.plusYears(1);
                break;
            default:
                break;
        }

        // A null result skips the comparison and takes the monitor-offline branch.
        DateTime completedDate = AccountManager.INSTANCE.getSignalCheckCompleteDateTime();

        if (completedDate != null && selectedDate.isBefore(completedDate.toLocalDate())) {
            if (mLoadDataListener != null) {
                mLoadDataListener.onNoData();
            }

            mEmpty.setVisibility(VISIBLE);
        } else {
            if (mLoadDataListener != null) {
                mLoadDataListener.onMonitorOffline();
            }

            showMonitorOffline(true);
        }
    }

    /**
     * Requires mHistoryOverview to be non-null.
     */
    boolean isZeroData() {
        return mHistoryOverview.isZeroData();
    }

    /**
     * Forwards the repository error to both listeners and leaves the progress animation and chart
     * visibility unchanged.
     */
    @Override
    public void onError() {
        if (mListener != null) {
            TrendGraphFragmentListener listener = mListener.get();
            if (listener != null) {
                listener.onError();
            }
        }
        if (mLoadDataListener != null) {
            mLoadDataListener.onError();
        }
    }

    private void onViewCreated(View view) {
        mProgressBar = view.findViewById(R.id.loading);
        mBarChart = view.findViewById(R.id.chart);
        mLabel = view.findViewById(R.id.label);
        mTopAxisLabel = view.findViewById(R.id.top_axis_label);
        mTrendsLabel = view.findViewById(R.id.trends_label);

        // Searching from this view or from the inflated root finds the same children, because the
        // root returned by inflate is this view.
        mEmpty = findViewById(R.id.empty);
        mMonitorOfflineView = findViewById(R.id.monitor_offline_container);
        mMonitorOfflineDescription = findViewById(R.id.monitor_offline_description);

        mLabel.updateTextAppearance(R.style.Header_3);
        mTrendsLabel.updateTextAppearance(R.style.Header_3);

        // When no scale has been configured yet, the caller must call setTrendScale and then
        // init() before loading data.
        if (mTrendScale != null) {
            init();
        }
    }

    /**
     * Resets the view to its loading state: colours follow dark mode, the empty and offline
     * overlays are hidden, the progress animation starts, and the chart is cleared and hidden
     * until data arrives. It must run before loadData whenever the scale or start date changes.
     */
    public void init() {
        int axisColor = ContextCompat.getColor(getContext(), R.color.warm_grey_two_70);
        int axisLineColor =
                ContextCompat.getColor(getContext(), ThemeManager.INSTANCE.useDarkMode() ? R.color.white_20 : R.color.grey_50);

        // initialize empty view
        int defaultStateColor = ContextCompat.getColor(getContext(),
                ThemeManager.INSTANCE.useDarkMode() ? R.color.white : R.color.warm_grey);
        int color = ContextCompat.getColor(getContext(),
                ThemeManager.INSTANCE.useDarkMode() ? R.color.black_two : R.color.light_gray);

        // The backgrounds of mEmpty and mMonitorOfflineView are cast to GradientDrawable, so the
        // layout must give them shape drawables or the casts throw ClassCastException.
        mEmpty.setTextColor(defaultStateColor);
        ((GradientDrawable) mEmpty.getBackground()).setColor(color);
        mEmpty.setVisibility(GONE);

        mMonitorOfflineDescription.setTextColor(defaultStateColor);
        ((GradientDrawable) mMonitorOfflineView.getBackground()).setColor(color);
        mMonitorOfflineView.setVisibility(View.GONE);

        mLabel.setVisibility(mShowBottomLabel ? VISIBLE : GONE);
        mTopAxisLabel.setVisibility(mShowTopAxisLabel ? VISIBLE : GONE);
        setLabelVisibility();

        mProgressBar.startAnimating();

        // INVISIBLE keeps the chart's layout space while loading; handleHistoryOverview switches
        // it back to VISIBLE.
        mBarChart.setVisibility(INVISIBLE);

        mBarChart.setTrendScale(mTrendScale);
        mBarChart.setTextColor(axisColor);
        mBarChart.setHighLightDropColor(axisLineColor);
        mBarChart.setEmpty(false);
        mBarChart.setShowXAxisLabel(mShowXAxisLabel);
        // drop the bottom padding when the x axis label is hidden
        mBarChart.setPadding(mBarChart.getPaddingLeft(), mBarChart.getPaddingTop(), mBarChart.getPaddingRight(),
                mShowXAxisLabel ? mBarChart.getPaddingBottom() : 0);
        mBarChart.clear();
        mBarChart.setStartDate(mStartDate);

        // When a tap opens trends, the bottom label keeps its text from the layout; the trends
        // label always gets the period label.
        if (!mStartTrendsOnClick) {
            mLabel.setText(getLabel(mStartDate));
        }
        mTrendsLabel.setText(getLabel(mStartDate));

        // Posted rather than called directly, so the redraw happens on a later turn of the
        // handler's looper, after this method has returned.
        mHandler.post(() -> mBarChart.invalidate());

        showMonitorOffline(false);
    }

    /**
     * Converts the start date to the instant at the start of that day in the account time zone,
     * sets this view as the chart's listener, and hands the repository's immediate result to
     * handleHistoryOverview; this view is passed as the listener for the repository's callbacks.
     */
    public void loadData(LoadDataListener dataListener) {
        mLoadDataListener = dataListener;

        String timezone = AccountManager.INSTANCE.getTimeZone();
        // A null or empty account zone falls back to the device default; DateTimeZone.forID throws
        // IllegalArgumentException for an unrecognised id.
        if (TextUtils.isEmpty(timezone)) {
            timezone = TimeZone.getDefault().getID();
        }
        // toDateTimeAtStartOfDay uses the first valid instant of the day, so a zone whose midnight
        // is skipped by a clock change still yields a date.
        Date date = mStartDate.toDateTimeAtStartOfDay(DateTimeZone.forID(timezone)).toDate();

        mBarChart.setListener(this);
        // Device-only mode queries the selected device's history; otherwise null requests the
        // account-wide history.
        if (mShowDeviceOnly) {
            handleHistoryOverview(TrendRepository.INSTANCE.getHistoryOverview(mSelectDeviceId, mTrendScale, date, this));
        } else {
            handleHistoryOverview(TrendRepository.INSTANCE.getHistoryOverview(null, mTrendScale, date, this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is skipped unless the view was configured with a device list, and
        // onDetachedFromWindow applies the same condition.
        if (mHasDeviceList) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                    mMessageReceiver, new IntentFilter("onDeviceSelected"));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHasDeviceList) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * First derives the peak cost and peak value for the current selection, which feed getLabel,
     * then sets the y-axis ceiling, builds one value per consumption index for each series, picks
     * the colours and assigns the data sets.
     */
    private void updateChart(HistoryOverview historyOverview) {
        if (mBarChart == null) {
            return;
        }

        if (isTotalSelected()) {
            if (historyOverview.getConsumption() != null &&
                    !Util.INSTANCE.isNullOrEmpty(historyOverview.getConsumption().getTotalCosts())) {
                // Collections.max needs a non-empty list, which the isNullOrEmpty check above
                // guarantees.
                Integer maxCost = Collections.max(historyOverview.getConsumption().getTotalCosts());
                mCost = maxCost != null ? FormatUtil.INSTANCE.cost(maxCost, getContext()) : null;
            } else {
                mCost = null;
            }
            if (historyOverview.getConsumption() != null &&
                    !Util.INSTANCE.isNullOrEmpty(historyOverview.getConsumption().getTotals())) {
                mUsage = Collections.max(historyOverview.getConsumption().getTotals());
            } else {
                // With no totals, the peak value is 0 while the cost can still be null, so
                // getLabel then uses its branch without cost.
                mUsage = 0D;
            }
        } else if (isSolarSelected()) {
            if (historyOverview.getProduction() != null &&
                    !Util.INSTANCE.isNullOrEmpty(historyOverview.getProduction().getTotalCosts())) {
                Integer maxCost = Collections.max(historyOverview.getProduction().getTotalCosts());
                mCost = maxCost != null ? FormatUtil.INSTANCE.cost(maxCost, getContext()) : null;
            } else {
                mCost = null;
            }
            if (historyOverview.getProduction() != null &&
                    !Util.INSTANCE.isNullOrEmpty(historyOverview.getProduction().getTotals())) {
                mUsage = Collections.max(historyOverview.getProduction().getTotals());
            } else {
                mUsage = 0D;
            }
        } else {
            // A regular device selection reads the resolved device's histories; when no device
            // matched, both values become null.
            if (mSelectedDevice != null) {
                if (mSelectedDevice.getCostHistory().size() > 0) {
                    Integer maxCost = Collections.max(mSelectedDevice.getCostHistory());
                    mCost = maxCost != null ? FormatUtil.INSTANCE.cost(maxCost, getContext()) : null;
                } else {
                    mCost = null;
                }

                if (!mSelectedDevice.getHistory().isEmpty()) {
                    mUsage = Collections.max(mSelectedDevice.getHistory());
                } else {
                    mUsage = 0D;
                }
            } else {
                mCost = null;
                mUsage = null;
            }
        }

        // The ceiling is set before the data sets so the bars are scaled against it when the chart
        // redraws.
        mBarChart.setYMax(autoScaleYAxes(historyOverview, mShowDeviceOnly));

        ArrayList<Float> consumptionValues = new ArrayList<>();
        ArrayList<Float> productionValues = new ArrayList<>();
        ArrayList<Float> deviceValues = new ArrayList<>();

        // The consumption totals set the number of bars, so getConsumption() must be non-null
        // here. When production totals are used, they must have at least as many entries, because
        // they are read at the same index.
        for (int i = 0; i < historyOverview.getConsumption().getTotals().size(); i++) {

            // In all cases, consumption graphs get the overall consumption
            consumptionValues.add(historyOverview.getConsumption().getTotals().get(i).floatValue());

            // solar graphs get the production values when solar is configured
            if (AccountManager.INSTANCE.monitorSolarConfigured() && !historyOverview.getProduction().getTotals().isEmpty()) {
                // Production values are collected only when the account has solar configured and
                // production totals are present.
                productionValues.add(historyOverview.getProduction().getTotals().get(i).floatValue());
            }

            // get the device value at index i or zero
            float deviceValue = 0;
            // A shorter device history is padded with 0. For example, 24 consumption totals and a
            // 20-entry device history give zeros at indices 20 to 23.
            if (mSelectedDevice != null &&
                    !mSelectedDevice.getHistory().isEmpty() &&
                    mSelectedDevice.getHistory().size() > i) {
                deviceValue = mSelectedDevice.getHistory().get(i).floatValue();
            }
            // The device series is collected in device-only mode for non-solar selections, or when
            // a regular device (neither solar nor total) is selected.
            if ((mShowDeviceOnly && !isSolarSelected()) || (mSelectDeviceId != null && !isSolarSelected() && !isTotalSelected())) {
                // Only device graphs get the device data
                deviceValues.add(deviceValue);
            }
        }
        setupChartColors();

        // In device-only consumption mode, the device series is drawn as the total data set in the
        // usage fill colour, and the solar and selected sets are cleared.
        if (mShowDeviceOnly && !isSolarSelected()) {
            mBarChart.setTotalDataSet(deviceValues); // Consumption
            mBarChart.setSolarDataSet(null); // Production
            mBarChart.setSelectedDataSet(null); // Device
        } else {
            mBarChart.setTotalDataSet(consumptionValues); // Consumption
            mBarChart.setSolarDataSet(productionValues); // Production
            // An empty device list means no regular device is selected, so the selected data set
            // is cleared rather than set to an empty list.
            if (!deviceValues.isEmpty()) {
                mBarChart.setSelectedDataSet(deviceValues); // Device
            } else {
                mBarChart.setSelectedDataSet(null); // Device
            }
        }

        mBarChart.invalidate();

        updateLabel();
    }

    /**
     * Picks the three series colours from the display mode and the selection. For example, a
     * regular device id outside device-only mode greys out the total and solar series and gives
     * the device the usage fill. Returns without changes when there is no context.
     */
    private void setupChartColors() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        int totalColor, selectedColor, solarColor;
        if (mShowDeviceOnly) {
            // for monitoring devices only show the device data
            totalColor = ThemeManager.INSTANCE.usageGraphBarFill();
            selectedColor = ThemeManager.INSTANCE.solar();
            solarColor = selectedColor;
        } else {
            if (isTotalSelected()) {
                // running total uses the usage bar fill, the rest is greyed out
                totalColor = ThemeManager.INSTANCE.usageGraphBarFill();
                solarColor = ContextCompat.getColor(context, R.color.grey_30);
                selectedColor = solarColor;
            } else if (isSolarSelected()) {
                // solar selected: total is greyed out
                totalColor = ContextCompat.getColor(context, R.color.grey_30);
                selectedColor = ThemeManager.INSTANCE.solar();
                solarColor = selectedColor;
            } else if (mSelectDeviceId != null) {
                // when a device is selected the device gets the usage bar fill
                totalColor = ContextCompat.getColor(context, R.color.grey_30);
                selectedColor = ThemeManager.INSTANCE.usageGraphBarFill();
                solarColor = ContextCompat.getColor(context, R.color.grey_30);
            } else {
                totalColor = ThemeManager.INSTANCE.usageGraphBarFill();
                selectedColor = ThemeManager.INSTANCE.solar();
                solarColor = selectedColor;
            }
        }

        mBarChart.setTotalColor(totalColor);
        mBarChart.setSelectedColor(selectedColor);
        mBarChart.setSolarColor(solarColor);
    }

    /**
     * Dark mode shows the peak-value label from getLabel(); light mode shows the axis-maximum text
     * from getTopAxis().
     */
    private void updateLabel() {
        if (ThemeManager.INSTANCE.useDarkMode()) {
            mTopAxisLabel.setText(getLabel());
        } else {
            mTopAxisLabel.setText(getTopAxis());
        }
    }

    /**
     * Bars per scale: 24 for DAY, 7 for WEEK, 12 for YEAR, and for MONTH or CYCLE the length of
     * the start date's month, so a start in February of a leap year gives 29. Returns 0 when no
     * scale is set.
     */
    private int getRangeMax() {
        if (mTrendScale == null) {
            return 0;
        }

        int numberOfBars = 0;
        switch (mTrendScale) {
            case DAY:
                numberOfBars = 24;
                break;
            case WEEK:
                numberOfBars = 7;
                break;
            case MONTH:
            case CYCLE:
                numberOfBars = new YearMonth(mStartDate).toLocalDate(1).dayOfMonth().getMaximumValue();
                break;
            case YEAR:
                numberOfBars = 12;
                break;
            default:
                break;
        }

        return numberOfBars;
    }

    public String getLabel2() {
        return getLabel(mStartDate);
    }

    /**
     * Formats the chart's current y-axis ceiling with FormatUtil.watts inside the kwh_str string.
     */
    public String getTopAxis() {
        return getContext().getString(
                R.string.kwh_str, FormatUtil.INSTANCE.watts(mBarChart.getYMax()));
    }

    /**
     * Builds a label relative to today. For DAY, a difference of 0 or 1 day gives today or
     * yesterday, and any other difference formats the date. For WEEK, a start 9 days ago is under
     * 14, so it gives last week. For MONTH, the count of whole months picks this month, last month
     * or the month name. CYCLE and YEAR show only the year.
     */
    private String getLabel(LocalDate localDate) {
        LocalDate now = new LocalDate();

        switch (mTrendScale) {
            case DAY: {
                int dayDifference = Days.daysBetween(localDate, now).getDays();
                switch (dayDifference) {
                    case 0:
                        return getContext().getString(R.string.today);
                    case 1:
                        return getContext().getString(R.string.yesterday);
                    default:
                        return localDate.toString("E MMM d, YYYY");
                }
            }
            case WEEK: {
                int dayDifference = Days.daysBetween(localDate, now).getDays();
                if (dayDifference < 7) {
                    return getContext().getString(R.string.this_week);
                } else if (dayDifference < 14) {
                    return getContext().getString(R.string.last_week);
                } else {
                    return getContext().getString(R.string.week_of_format, localDate.toString("MMM d, YYYY"));
                }
            }
            case MONTH: {
                int monthDifference = Months.monthsBetween(localDate, now).getMonths();
                switch (monthDifference) {
                    case 0:
                        return getContext().getString(R.string.this_month);
                    case 1:
                        return getContext().getString(R.string.last_month);
                    default:
                        return localDate.toString("MMMM YYYY");
                }
            }
            case CYCLE:
                return localDate.toString("YYYY");
            case YEAR:
                return localDate.toString("YYYY");
            default:
                return "";
        }
    }

    /**
     * Returns 0 for an index past the end of the production totals, so the production list may be
     * shorter than consumption; production itself must be non-null.
     */
    private Double getProtectProductionValue(ProductionConsumption production, int i) {
        if (i < production.getTotals().size()) {
            return production.getTotals().get(i);
        }
        return 0D;
    }

    /**
     * Scales the peak by 1.15 and rounds it up to a step of a size chosen from the scaled value.
     * For example, a peak of 180 becomes 207, which picks step 100, and (207 + 100) / 100 * 100 =
     * 300. A zero peak gives step 1 and a ceiling of 1, so the ceiling is always above the integer
     * part of the scaled peak.
     */
    private int autoScaleYAxes(HistoryOverview historyOverview, boolean showDeviceOnly) {
        float max = (float) ((showDeviceOnly && !isSolarSelected() ?
                getMaxForDeviceOnly(mSelectedDevice) :
                getMax(historyOverview)) * 1.15);

        int interval;
        if (max > 250) {
            interval = 500;
        } else if (max > 50) {
            interval = 100;
        } else if (max > 10) {
            interval = 20;
        } else if (max > 2) {
            interval = 5;
        } else {
            interval = 1;
        }

        int scale = ((int) max + interval);
        return interval * (scale / interval);
    }

    /**
     * Returns 0 for a missing device or history; since the scan starts at 0, negative entries
     * never raise the result.
     */
    private float getMaxForDeviceOnly(Device selectedDevice) {
        float max = 0;
        if (selectedDevice != null && selectedDevice.getHistory() != null) {
            for (int i = 0; i < selectedDevice.getHistory().size(); i++) {
                if (selectedDevice.getHistory().get(i) > max) {
                    max = selectedDevice.getHistory().get(i).floatValue();
                }
            }
        }
        return max;
    }

    /**
     * With solar configured, each index counts the larger of consumption and production, with
     * production past its end counting as 0; an empty consumption list gives 0.
     */
    private float getMax(HistoryOverview historyOverview) {
        float max = 0f;

        for (int i = 0; i < historyOverview.getConsumption().getTotals().size(); i++) {
            float value;
            if (AccountManager.INSTANCE.monitorSolarConfigured()) {
                value = Math.max(
                        historyOverview.getConsumption().getTotals().get(i).floatValue(),
                        getProtectProductionValue(historyOverview.getProduction(), i).floatValue());
            } else {
                value = historyOverview.getConsumption().getTotals().get(i).floatValue();
            }

            if (value > max) {
                max = value;
            }
        }

        return max;
    }

    private boolean isSolarSelected() {
        // An empty or null id is never treated as the solar or total selection.
        return !TextUtils.isEmpty(mSelectDeviceId) && DeviceId.SOLAR.getValue().equals(mSelectDeviceId);
    }

    private boolean isTotalSelected() {
        return !TextUtils.isEmpty(mSelectDeviceId) && DeviceId.TOTAL.getValue().equals(mSelectDeviceId);
    }

    /**
     * Called directly or from the broadcast receiver; it re-resolves the device and redraws only
     * when an overview is already stored, with no new repository query.
     */
    public void onDeviceSelected(String deviceId) {
        mSelectDeviceId = deviceId;
        updateSelectedDevice();

        if (mHistoryOverview != null) {
            updateChart(mHistoryOverview);
        }
    }

    /**
     * Solar and total build synthetic devices from the stored overview. Any other id scans the
     * consumption devices, keeping the first match or leaving null after a miss. The previous
     * value is kept when there is no overview, or when the devices list is null or empty.
     */
    private void updateSelectedDevice() {
        if (mSelectDeviceId != null) {
            if (mHistoryOverview != null) {
                if (isSolarSelected() && (mHistoryOverview.getProduction() != null)) {
                    mSelectedDevice = TrendsView.generateSolarDevice(mHistoryOverview.getProduction(), getContext());
                } else if (isTotalSelected() && (mHistoryOverview.getConsumption() != null)) {
                    mSelectedDevice = TrendsView.generateTotalDevice(mHistoryOverview.getConsumption(), getContext());
                } else if ((mHistoryOverview.getConsumption() != null) && (mHistoryOverview.getConsumption().getDevices() != null)) {
                    for (Device device : mHistoryOverview.getConsumption().getDevices()) {
                        if (device.getId().equals(mSelectDeviceId)) {
                            mSelectedDevice = device;
                            break;
                        } else {
                            mSelectedDevice = null;
                        }
                    }
                }
            }
        } else {
            mSelectedDevice = null;
        }
    }

    /**
     * Uses three forms. When both cost and peak are known, it shows a highest hour (DAY), month
     * (YEAR) or day (other scales) with the cost. With only a selection, it shows the same wording
     * without cost, counting a missing peak as 0.0. With neither, it shows the axis-maximum text.
     */
    String getLabel() {

        Double usage;
        String cost;

        if (mCost != null && mUsage != null) {
            switch (mTrendScale) {
                case DAY:
                    cost = mCost;
                    usage = mUsage;

                    return getContext().getString(R.string.trends_y_axis_label_highest_hour_with_cost, usage, cost);
                case YEAR:
                    cost = mCost;
                    usage = mUsage;
                    return getContext().getString(R.string.trends_y_axis_label_highest_month_with_cost, usage, cost);
                default:
                    cost = mCost;
                    usage = mUsage;
                    return getContext().getString(R.string.trends_y_axis_label_highest_day_with_cost, usage, cost);
            }

        } else if (mSelectDeviceId != null) {

            switch (mTrendScale) {
                case DAY:
                    usage = mUsage != null ? mUsage : 0.0;
                    return getContext().getString(R.string.trends_y_axis_label_highest_hour, usage);
                case YEAR:
                    usage = mUsage != null ? mUsage : 0.0;
                    return getContext().getString(R.string.trends_y_axis_label_highest_month, usage);
                default:
                    usage = mUsage != null ? mUsage : 0.0;
                    return getContext().getString(R.string.trends_y_axis_label_highest_day, usage);
            }
        } else {
            return getContext().getString(R.string.kwh_str, FormatUtil.INSTANCE.watts(mBarChart.getYMax()));
        }
    }

    /**
     * When taps open trends, the host receives the current selection id. Otherwise the tap drills
     * down: WEEK, MONTH and CYCLE open the DAY at the start date plus index days, and YEAR opens
     * the MONTH at the start plus index months, so index 3 on a YEAR chart opens the third month
     * after the start. Taps on a DAY chart do nothing.
     */
    @Override
    public void onSingleTap(int index) {
        Timber.d("onChartSingleTapped");
        if (mStartTrendsOnClick) {
            if (mTrendGraphViewListener != null) {
                mTrendGraphViewListener.onTrendGraphViewSingleTapped(mSelectDeviceId);
            }
        } else {
            if (mListener == null) return;

            TrendGraphFragmentListener listener = mListener.get();
            if (listener == null) return;

            // The listener is resolved at tap time and held by the posted lambda until it runs.
            mHandler.post(() -> {
                switch (mTrendScale) {
                    case WEEK:
                    case MONTH:
                    case CYCLE:
                        listener.onSelected(TrendScale.DAY, mStartDate.plusDays(index));
                        break;
                    case YEAR:
                        listener.onSelected(TrendScale.MONTH, mStartDate.plusMonths(index));
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Returns null when there is no consumption data. index must be valid for the totals and any
     * non-empty cost lists read here. Without a regular device selection, the bottom lines show
     * the total and, when solar is configured, the production. With one, the bottom line shows the
     * device value and the top line shows the total.
     */
    @Override
    public TrendsBarView.PopOverData getPopOverData(int index) {
        if (mHistoryOverview.getConsumption() == null) {
            return null;
        }

        String topText = null;
        String bottomText;
        String bottomText1 = null;
        int bottomTextColor1 = 0;
        int bottomTextColor2 = ThemeManager.INSTANCE.usageGraphBarFill();

        List<Integer> totalCost = mHistoryOverview.getConsumption().getTotalCosts();
        if (mSelectDeviceId == null || isSolarSelected() || isTotalSelected()) {
            if (totalCost != null && !totalCost.isEmpty()) {
                bottomText = getContext().getString(R.string.kWh_cost_format, mHistoryOverview.getConsumption().getTotals().get(index),
                        FormatUtil.INSTANCE.cost(totalCost.get(index), getContext()));

            } else {
                bottomText = getContext().getString(R.string.kWh_format, mHistoryOverview.getConsumption().getTotals().get(index));
            }
            if (AccountManager.INSTANCE.monitorSolarConfigured() && mHistoryOverview.getProduction() != null && mHistoryOverview.getProduction().getTotals() != null) {
                List<Integer> solarCost = mHistoryOverview.getProduction().getTotalCosts();
                if (solarCost != null && !solarCost.isEmpty()) {
                    bottomText1 = getContext().getString(R.string.kWh_cost_format, mHistoryOverview.getProduction().getTotals().get(index),
                            FormatUtil.INSTANCE.cost(solarCost.get(index), getContext()));
                } else {
                    bottomText1 = getContext().getString(R.string.kWh_format, mHistoryOverview.getProduction().getTotals().get(index));
                }
                bottomTextColor1 = ThemeManager.INSTANCE.solar();
            }
        } else {
            // Without a resolved device, the cost list is empty, so the bottom line shows a value
            // of 0 without cost.
            List<Integer> totalCost2 = mSelectedDevice != null ? mSelectedDevice.getCostHistory() : new ArrayList<Integer>();
            if (!totalCost2.isEmpty()) {
                bottomText = getContext().getString(R.string.kWh_cost_format, (float) (mSelectedDevice != null ? mSelectedDevice.getHistory().get(index).doubleValue() : 0),
                        mSelectedDevice == null ? 0 : FormatUtil.INSTANCE.cost(totalCost2.get(index), getContext()));
            } else {
                bottomText = getContext().getString(R.string.kWh_format, (float) (mSelectedDevice != null ? mSelectedDevice.getHistory().get(index).doubleValue() : 0));
            }
            if (totalCost != null && !totalCost.isEmpty()) {
                topText = getContext().getString(R.string.total_kwh_cost, mHistoryOverview.getConsumption().getTotals().get(index),
                        FormatUtil.INSTANCE.cost(totalCost.get(index), getContext()));
            } else {
                topText = getContext().getString(R.string.kWh_format, mHistoryOverview.getConsumption().getTotals().get(index));
            }
        }
        // The first colour always belongs to the usage line; the second is the solar colour, or 0
        // when no solar line was built.
        return new TrendsBarView.PopOverData(topText, bottomText, bottomText1, bottomTextColor2, bottomTextColor1);
    }

    /**
     * Forwards the bar view's pop-over open state to the host if it is still reachable.
     */
    @Override
    public void onFlyoverVisibilityChanged(boolean open) {
        if (mListener != null) {
            TrendGraphFragmentListener listener = mListener.get();
            if (listener != null) {
                listener.onFlyoverVisibilityChanged(open);
            }
        }
    }

    public HistoryOverview getHistoryOverview() {
        return mHistoryOverview;
    }

    public LocalDate getStartDate() {
        return mStartDate;
    }

    /**
     * Applies the alpha to the two labels, the top-axis label and the chart only; super is not
     * called, so this view's own alpha and the other children keep their values.
     */
    @Override
    public void setAlpha(float alpha) {
        mLabel.setAlpha(alpha);
        mTrendsLabel.setAlpha(alpha);
        mTopAxisLabel.setAlpha(alpha);
        mBarChart.setAlpha(alpha);
    }

    /**
     * Callbacks to the hosting screen, reached through the weak reference in mListener.
     */
    public interface TrendGraphFragmentListener {
        void onSelected(TrendScale trendScale, LocalDate localDate);

        void onDataLoaded(TrendScale trendScale, LocalDate localDate, HistoryOverview historyOverview);

        void onParentSwipeable(boolean swipeable);

        void onError();

        void onShowNoData(boolean showNoData, LocalDate localDate);

        void onFlyoverVisibilityChanged(boolean open);
    }

    /**
     * Per-load callbacks set by loadData and replaced on each call.
     */
    public interface LoadDataListener {
        void onData(HistoryOverview historyOverview);

        void onNoData();

        void onError();

        void onMonitorOffline();
    }

    /**
     * Receives single taps when the view is configured to open trends on click.
     */
    public interface OnTrendGraphViewInteractionListener {
        void onTrendGraphViewSingleTapped(String selectedDeviceId);
    }
}
