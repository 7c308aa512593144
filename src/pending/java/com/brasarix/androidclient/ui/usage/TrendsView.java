/*
 * Shows energy trends as a horizontally paged, reversed RecyclerView of graph pages, with a radio
 * group that picks the day, week, month, billing-cycle or year scale. Position 0 is the current
 * period and each higher position is one period earlier; getStartDate(int) turns a position into
 * that period's start date. Scrolling, scale changes and graph data loads all funnel into
 * updateDeviceListFromPosition, which pushes the visible page's device list to the registered
 * Listener. The call order matters: the constructors read attributes, onFinishInflate creates
 * mBinding and measures the list width, and setup must run before anything that uses mLayout or
 * the adapter. The host drives onResume/onPause, which register and unregister a local broadcast
 * receiver for device selection.
 */
package com.brasarix.androidclient.ui.usage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.ViewTrendsBinding;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.model.HistoryOverview;
import com.brasarix.androidclient.model.ProductionConsumption;
import com.brasarix.androidclient.model.Tags;
import com.brasarix.androidclient.model.TrendScale;
import com.brasarix.androidclient.repositories.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.MainActivity;
import com.brasarix.androidclient.util.DateUtil;
import com.brasarix.androidclient.util.DeviceId;
import com.brasarix.androidclient.util.Util;
import com.brasarix.core.ui.themes.ThemeManager;
import com.brasarix.core.ui.util.TypefaceCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

/**
 * Trends view is a stand alone view for displaying device trends.
 */
public class TrendsView extends FrameLayout implements TrendGraphView.TrendGraphFragmentListener, MainActivity.MainActivityListener {

    public static final String TAG = "TrendsView";

    /**
     * Id of the device currently selected. It is handed to the adapter and the Listener, set
     * through onDeviceSelected and cleared by a pending reset.
     */
    @Nullable
    String mSelectedDevice;
    /**
     * Read from an attribute. It decides whether onResume/onPause register the device-selection
     * receiver, and it is passed on to the adapter.
     */
    boolean mHasDeviceList;
    /**
     * Null until onFinishInflate inflates the layout. Only onSelected and the scroll-lock
     * callbacks check it; the other methods assume it is set.
     */
    @Nullable
    ViewTrendsBinding mBinding;
    /**
     * Created once in setup and null before then, so refresh, reload and the broadcast receiver
     * need setup to have run.
     */
    @Nullable
    TrendsRecyclerViewAdapter mSectionsPagerAdapter;
    /**
     * Assigned in setup. getStartDate() returns null while it is still null.
     */
    @Nullable
    private LinearLayoutManager mLayout;
    /**
     * The trends_bar_side_padding dimension in pixels. It is the offset used when aligning a page
     * and is subtracted twice, once per side, from the list width to give each page's width.
     */
    private float mSideMargin;
    /**
     * Stays -1 until the first global layout in which the list has a nonzero width.
     */
    int mRecyclerViewWidth = -1;
    boolean mShowDeviceOnly;
    boolean mShowBottomLabel;
    /**
     * WEEK unless an attribute, setTrendScale, the radio group or onSelected changes it.
     */
    TrendScale mTrendScale = TrendScale.WEEK;
    /**
     * Start date of the page being viewed. onDataLoaded compares it with each loaded page's start
     * date so that only the visible page's data reaches the Listener.
     */
    @Nullable
    private LocalDate mViewedDate;
    /**
     * The last adapter position whose device list was pushed. Setting it to -1 forces the next
     * updateDeviceListFromPosition to push again, even for the same position.
     */
    private int mCurrentPos = -1;
    /**
     * Read by the layout manager's canScrollHorizontally, so setting it to false freezes paging
     * while the parent or a flyover owns touches.
     */
    boolean mCanScroll = true;
    /**
     * Only ever reset to -1 here; it is forwarded to the Listener unchanged.
     */
    private int mSelectOffset = -1;
    /**
     * Filled from the broadcast's selectedPosition extra, and -1 when that extra is missing or
     * after a reset.
     */
    int mSelectPosition = -1;
    /**
     * Makes the one-time part of setup run once; later calls only refresh what is shown.
     */
    private boolean mIsSetup;
    /**
     * Set by reset() and consumed by the next onResume, so a reset waits until the view is
     * resumed.
     */
    private boolean mNeedsReset;
    /**
     * A device id waiting to be selected. checkForSelectedDevice clears it once the device is
     * found in loaded data.
     */
    @Nullable
    private String mSelectedDeviceId;
    /**
     * Set by setStartDate; setup turns it into the initial page position.
     */
    private DateTime mRequestedStartDate;
    private Listener mListener;
    /**
     * Posts work to the main thread so that it runs after the RecyclerView has laid out a new
     * scroll position.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Jumps to the page without aligning it to the side margin.
     */
    void refresh(int offset) {
        refresh(offset, false);
    }

    /**
     * Pushes the scale to the adapter and rebinds every page, then jumps to the position. When
     * smoothScroll is true the page is aligned with the side-margin offset; otherwise a plain
     * scrollToPosition is used, and neither branch animates.
     */
    void refresh(int offset, boolean smoothScroll) {
        mSectionsPagerAdapter.setTrendScale(mTrendScale);
        mSectionsPagerAdapter.notifyDataSetChanged();
        if (smoothScroll)
            mLayout.scrollToPositionWithOffset(offset, (int) mSideMargin);
        else
            mLayout.scrollToPosition(offset);
        // Computed from the offset right away so that a page finishing its load before layout
        // completes is still recognised as the viewed one.
        mViewedDate = getStartDate(offset);
        // The scroll only takes effect at the next layout, so the device-list push is posted.
        // Clearing mCurrentPos first makes the push happen even when the position has not changed.
        mCurrentPos = -1;
        mHandler.post(this::updateDeviceListFromPosition);
    }

    /**
     * Every constructor funnels into init so that attribute handling is the same for code-created
     * and inflated views.
     */
    public TrendsView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public TrendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public TrendsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    public TrendsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Copies the TrendsView styleable attributes into fields, reading them by index; attributes
     * left unset keep the defaults given to each getter.
     */
    public final void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TrendsView, defStyle, defStyleRes);
        // TrendScale.valueOf needs the exact enum constant name and throws
        // IllegalArgumentException for anything else.
        String trendScale = a.getString(6);
        if (trendScale != null)
            mTrendScale = TrendScale.valueOf(trendScale);
        // Zero means no start date was given. Any other value goes to the Joda LocalDate
        // constructor as an instant.
        int startDate = a.getInt(4, 0);
        if (startDate != 0)
            mViewedDate = new LocalDate(startDate);
        mShowBottomLabel = a.getBoolean(2, true);
        mSelectedDeviceId = a.getString(1);
        mShowDeviceOnly = a.getBoolean(3, false);
        mHasDeviceList = a.getBoolean(0, false);
        // The TypedArray goes back to the pool here and must not be read after this call.
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflater is cloned with an AppTheme wrapper, so view_trends inflates with that theme
        // whatever the host context's theme is; the binding attaches to this view.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        if (inflater != null)
            mBinding = DataBindingUtil.inflate(inflater.cloneInContext(themeWrapper), R.layout.view_trends, this, true);
        // Waits for the first layout in which the list has a nonzero width, because page widths
        // depend on it; layouts with zero width leave the listener in place.
        ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mBinding.recycler.getMeasuredWidth();
                if (width == 0)
                    return;
                mRecyclerViewWidth = width;
                // If the adapter does not exist yet, setup applies the width instead. For example,
                // a width of 1080 px with 24 px of padding gives 1080 − 48 = 1032.
                if (mSectionsPagerAdapter != null)
                    mSectionsPagerAdapter.setWidth(mRecyclerViewWidth - (getResources().getDimension(R.dimen.trends_bar_side_padding) * 2));
                // Removed after the first nonzero width so that later layouts do not keep
                // resetting page widths.
                mBinding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        mBinding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Must be called after onFinishInflate because it uses mBinding. A repeat call re-reads the
     * visible page and rebinds all pages instead of rebuilding the list.
     */
    public void setup() {
        if (mIsSetup) {
            if (mSectionsPagerAdapter != null) {
                updateViewedData();
                mSectionsPagerAdapter.notifyDataSetChanged();
            }

            return;
        }
        mIsSetup = true;
        // The billing-cycle button is shown only when a positive cycle start day is known, which
        // matches the check in getStartDate(int).
        Integer billingCycleStart = AccountManager.INSTANCE.getBillingCycleStart();
        mBinding.rbCycle.setVisibility(billingCycleStart != null && billingCycleStart > 0 ? View.VISIBLE : View.GONE);
        // setup initial values
        Typeface trendsFont = TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.circular_std_medium);
        mSideMargin = getResources().getDimension(R.dimen.trends_bar_side_padding);
        mBinding.rbDay.setTypeface(trendsFont);
        mBinding.rbWeek.setTypeface(trendsFont);
        mBinding.rbMonth.setTypeface(trendsFont);
        mBinding.rbCycle.setTypeface(trendsFont);
        mBinding.rbYear.setTypeface(trendsFont);

        // Radio text colours come from dark or light colour state lists, following the theme
        // manager.
        if (ThemeManager.INSTANCE.useDarkMode()) {
            mBinding.rbDay.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_dark));
            mBinding.rbWeek.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_dark));
            mBinding.rbMonth.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_dark));
            mBinding.rbYear.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_dark));
            mBinding.rbCycle.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_dark));
        } else {
            mBinding.rbDay.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_light));
            mBinding.rbWeek.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_light));
            mBinding.rbMonth.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_light));
            mBinding.rbYear.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_light));
            mBinding.rbCycle.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.trends_radio_text_light));
        }

        // The width is applied here only if the global layout listener has already measured it;
        // otherwise that listener applies it later.
        if (mSectionsPagerAdapter == null) {
            mSectionsPagerAdapter = new TrendsRecyclerViewAdapter(mShowBottomLabel, mShowDeviceOnly, mHasDeviceList, false, this);
            mSectionsPagerAdapter.setSelectedDeviceId(mSelectedDevice);
            mSectionsPagerAdapter.setTrendScale(mTrendScale);
            if (mRecyclerViewWidth > 0)
                mSectionsPagerAdapter.setWidth((mRecyclerViewWidth - (mSideMargin * 2)));
        }

        // Position counts whole periods from the requested date's period start up to now, because
        // position 0 is the current period. For example, in WEEK, a date in the week two weeks
        // back floors to that week's Monday, and weeksBetween gives 2. CYCLE counts months, the
        // same as MONTH.
        int position = 0;
        switch (mTrendScale) {
            case WEEK:
                mBinding.rbWeek.setChecked(true);
                mBinding.rbWeek.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                if (mRequestedStartDate != null) {
                    position = Weeks.weeksBetween(mRequestedStartDate.weekOfWeekyear().roundFloorCopy(), DateUtil.getNowDateTimeMTZ()).getWeeks();
                }
                break;
            case DAY:
                mBinding.rbDay.setChecked(true);
                mBinding.rbDay.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                if (mRequestedStartDate != null) {
                    position = Days.daysBetween(mRequestedStartDate.withTimeAtStartOfDay(), DateUtil.getNowDateTimeMTZ()).getDays();
                }
                break;
            case MONTH:
                mBinding.rbMonth.setChecked(true);
                mBinding.rbMonth.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                if (mRequestedStartDate != null) {
                    position = Months.monthsBetween(mRequestedStartDate.monthOfYear().roundFloorCopy(), DateUtil.getNowDateTimeMTZ()).getMonths();
                }
                break;
            case CYCLE:
                mBinding.rbCycle.setChecked(true);
                mBinding.rbCycle.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                if (mRequestedStartDate != null) {
                    position = Months.monthsBetween(mRequestedStartDate.monthOfYear().roundFloorCopy(), DateUtil.getNowDateTimeMTZ()).getMonths();
                }
                break;
            case YEAR:
                mBinding.rbYear.setChecked(true);
                mBinding.rbYear.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                if (mRequestedStartDate != null) {
                    position = Years.yearsBetween(mRequestedStartDate.year().roundFloorCopy(), DateUtil.getNowDateTimeMTZ()).getYears();
                }
                break;
        }

        final int finalPosition = position;
        // Makes each fling settle on a single page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.recycler);
        // reverseLayout=true puts position 0 at the right end, so the higher positions, which are
        // earlier periods, lie to the left.
        mLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true) {
            @Override
            public boolean canScrollHorizontally() {
                return mCanScroll;
            }
        };
        mBinding.recycler.setLayoutManager(mLayout);
        mBinding.recycler.setAdapter(mSectionsPagerAdapter);
        mSectionsPagerAdapter.notifyDataSetChanged();
        // This first jump gets the right page bound; the call posted at the end of setup then
        // aligns it to the side margin.
        if (mRequestedStartDate != null)
            mLayout.scrollToPosition(finalPosition);
        else
            mLayout.scrollToPosition(0);
        // Every scroll step recomputes the viewed date, the page fading and the active page.
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateViewedData();
            }
        });
        mBinding.scaleSelector.setOnCheckedChangeListener(mCheckedChangeListener);

        // Runs after the layout pass caused by setting the adapter, so the offset applies to pages
        // that have been laid out.
        if (mRequestedStartDate != null)
            mHandler.post(() -> mLayout.scrollToPositionWithOffset(finalPosition, (int) mSideMargin));
    }

    /**
     * If the fully visible page has changed, reads its start date and pushes its device list, then
     * refreshes fading and the active flag for the pages on screen.
     */
    void updateViewedData() {
        int pos = mLayout.findFirstCompletelyVisibleItemPosition();
        if (mCurrentPos != pos && pos != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = mBinding.recycler.findViewHolderForAdapterPosition(pos);
            if (holder instanceof TrendsRecyclerViewAdapter.ViewHolder) {
                mViewedDate = ((TrendsRecyclerViewAdapter.ViewHolder) holder).mTrendGraphView.getStartDate();
                updateDeviceListFromPosition();
            }
        }
        // update alpha
        int center = mRecyclerViewWidth / 2;
        // Walks every adapter position; findViewByPosition returns null for pages that are not
        // laid out.
        for (int i = 0; i < mLayout.getItemCount(); i++) {
            View child = mLayout.findViewByPosition(i);
            if (child != null) {
                int childCenter = (child.getLeft() + child.getRight()) / 2;
                float alpha = 1f - ((float) (Math.abs(center - childCenter)) / (float) mRecyclerViewWidth);
                if (alpha > 0)
                    child.setAlpha(alpha);
            }
        }
        // update active child
        int firstVisible = mLayout.findFirstVisibleItemPosition();
        int lastVisible = mLayout.findLastVisibleItemPosition();
        int firstCompletelyVisible = mLayout.findFirstCompletelyVisibleItemPosition();

        for (int i = firstVisible; i <= lastVisible; i++) {
            View view = mLayout.findViewByPosition(i);
            if (view instanceof TrendGraphView)
                ((TrendGraphView) view).setActive(i == firstCompletelyVisible);
        }
    }

    /**
     * mCurrentPos is updated only when a bound holder is found, so a call made before binding
     * leaves the push to a later call.
     */
    private void updateDeviceListFromPosition() {
        int pos = mLayout.findFirstCompletelyVisibleItemPosition();
        if (mCurrentPos != pos && pos != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = mBinding.recycler.findViewHolderForAdapterPosition(pos);
            if (holder instanceof TrendsRecyclerViewAdapter.ViewHolder) {
                TrendsRecyclerViewAdapter.ViewHolder viewHolder = (TrendsRecyclerViewAdapter.ViewHolder) holder;
                mCurrentPos = pos;
                updateDeviceList(viewHolder.mTrendGraphView);
                // Re-applies the current selection to the page that has just become visible.
                viewHolder.mTrendGraphView.onDeviceSelected(mSelectedDevice);
            }
        }
    }

    /**
     * Must pair with onResume; the receiver is registered only when mHasDeviceList is true.
     */
    public void onPause() {
        if (mHasDeviceList)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
    }

    public final void onResume() {
        if (mHasDeviceList)
            LocalBroadcastManager.getInstance(getContext())
                    .registerReceiver(mMessageReceiver, new IntentFilter("onDeviceSelected"));
        // A pending reset clears every selection and returns to WEEK at today's date. onSelected
        // then computes offset 0, which leads to a plain scroll to the first page.
        if (mNeedsReset) {
            mNeedsReset = false;
            mSelectedDevice = null;
            mSelectedDeviceId = null;
            mSelectOffset = -1;
            mSelectPosition = -1;
            onSelected(TrendScale.WEEK, new LocalDate());
        }
    }

    /**
     * {@link RadioGroup.OnCheckedChangeListener} that switches the trend scale and refreshes the graphs
     */
    final RadioGroup.OnCheckedChangeListener mCheckedChangeListener = (radioGroup, id) -> {
        // Tints the chosen button and switches the scale. Each change then jumps back to the
        // current period through refresh(0); an unknown id keeps the old scale but still
        // refreshes.
        switch (id) {
            case R.id.rbWeek:
                mTrendScale = TrendScale.WEEK;
                mBinding.rbWeek.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                break;
            case R.id.rbDay:
                mTrendScale = TrendScale.DAY;
                mBinding.rbDay.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                break;
            case R.id.rbMonth:
                mTrendScale = TrendScale.MONTH;
                mBinding.rbMonth.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                break;
            case R.id.rbCycle:
                mTrendScale = TrendScale.CYCLE;
                mBinding.rbCycle.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                break;
            case R.id.rbYear:
                mTrendScale = TrendScale.YEAR;
                mBinding.rbYear.getBackground().setColorFilter(ThemeManager.INSTANCE.themeColor(), PorterDuff.Mode.SRC_IN);
                break;
        }
        refresh(0);
    };

    /**
     * {@link BroadcastReceiver} to receive broadcast when device is selected
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extras are selectedDevice and selectedPosition, and the position falls back to
            // -1 when absent. The adapter is rebound so that every page shows the new selection.
            String id = intent.getStringExtra("selectedDevice");
            mSelectPosition = intent.getIntExtra("selectedPosition", -1);
            onDeviceSelected(id);
            mSectionsPagerAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Rolls up the page's consumption devices, puts the total and solar entries in front and hands
     * the list to the Listener. A null page sends nulls so the Listener can clear its list, and
     * nothing is sent when the overview or its consumption is null.
     */
    void updateDeviceList(@Nullable TrendGraphView fragment) {
        if (fragment != null) {
            HistoryOverview historyOverview = fragment.getHistoryOverview();
            if (historyOverview != null) {
                checkForSelectedDevice(historyOverview);
                if (historyOverview.getConsumption() != null) {
                    List<Device> devices = DeviceRepository.rollupHistoricalUsage((ArrayList) historyOverview.getConsumption().getDevices(), 0.0);
                    devices = generateSolarAndTotalDevices(devices, historyOverview, getContext());
                    if (mListener != null) {
                        // Both branches push the list; zero-data overviews additionally call
                        // showNoData(true).
                        if (!historyOverview.isZeroData())
                            mListener.updateDeviceList(devices, historyOverview, mSelectedDevice, mSelectOffset, mSelectPosition);
                        else {
                            mListener.updateDeviceList(devices, historyOverview, mSelectedDevice, mSelectOffset, mSelectPosition);
                            mListener.showNoData(true);
                        }

                    }
                }
            }
        } else if (mListener != null)
            mListener.updateDeviceList(null, null, mSelectedDevice, mSelectOffset, mSelectPosition);
    }

    /**
     * withDayOfWeek(MONDAY) stays inside the same ISO week, so a Sunday maps to the Monday six
     * days earlier; offset 2 then goes back two more weeks.
     */
    private LocalDate calcNthMonday(LocalDate viewedDate, int offset) {
        LocalDate monday = viewedDate.withDayOfWeek(DateTimeConstants.MONDAY);
        return monday.minusWeeks(offset);
    }

    private LocalDate calcNthMonth(LocalDate viewedDate, int offset) {
        // Subtracting (day of month − 1) lands on the first of the month; day 17 minus 16 days
        // gives day 1. The offset then moves back whole months.
        LocalDate firstDayOfMonth = viewedDate.minusDays(viewedDate.getDayOfMonth() - 1);
        return firstDayOfMonth.minusMonths(offset);
    }

    private LocalDate calcNthYear(LocalDate viewedDate, int offset) {
        // Same idea by day of year: subtracting (day of year − 1) gives the first of the year, and
        // the offset moves back whole years.
        LocalDate firstDayOfYear = viewedDate.minusDays(viewedDate.getDayOfYear() - 1);
        return firstDayOfYear.minusYears(offset);
    }

    private LocalDate calcNthCY(LocalDate viewedDate, int offset) {
        // Each offset step is one month back; getStartDate clamps the day to the cycle start after.
        return viewedDate.minusMonths(offset);
    }

    @NonNull
    public static List<Device> generateSolarAndTotalDevices(@NonNull List<Device> devices, @NonNull HistoryOverview historyOverview, Context context) {
        if (historyOverview.getConsumption() != null)
            devices.add(0, generateTotalDevice(historyOverview.getConsumption(), context));
        if (AccountManager.INSTANCE.monitorSolarConfigured()) {
            if (historyOverview.getProduction() != null)
                devices.add(1, generateSolarDevice(historyOverview.getProduction(), context));
        }
        return devices;
    }

    @NonNull
    public static Device generateSolarDevice(ProductionConsumption production, Context context) {
        // With no per-device production entries, a solar device is built from the production
        // totals; otherwise the first production device is used as it is.
        Device solar;
        if (Util.INSTANCE.isNullOrEmpty(production.getDevices())) {
            solar = new Device();
            // Locale.US keeps the lowercasing of the localized name independent of the default
            // locale.
            solar.setId(context.getString(R.string.solar).toLowerCase(Locale.US));
            solar.setName(context.getString(R.string.solar));
            solar.setCostHistory(production.getTotalCosts());
            solar.setTotalCost(production.getTotalCost());
            solar.setHistory(production.getTotals());
            solar.setIcon("solar_alt");
            solar.setTags(new Tags());
        } else {
            solar = production.getDevices().get(0);
        }
        return solar;
    }

    @NonNull
    public static Device generateTotalDevice(ProductionConsumption consumption, Context context) {
        // The id always derives from the total string, while the display name switches to usage
        // when solar is configured, so that consumption is told apart from production.
        Device total = new Device();
        total.setId(context.getString(R.string.total).toLowerCase(Locale.US));
        total.setName(context.getString(AccountManager.INSTANCE.monitorSolarConfigured() ? R.string.usage : R.string.total));
        total.setCostHistory(consumption.getTotalCosts());
        total.setTotalCost(consumption.getTotalCost());
        total.setHistory(consumption.getTotals());
        total.setIcon("socket");
        total.setTags(new Tags());
        return total;
    }

    @Override
    public void onError() {
        // don't need to handle here for now
    }

    @Override
    public void onDataLoaded(TrendScale trendScale, LocalDate startDate, HistoryOverview historyOverview) {
        checkForSelectedDevice(historyOverview);
        if (mViewedDate != null && mViewedDate.equals(startDate)) {
            // A null consumption passes null devices to the rollup.
            List<Device> devices = DeviceRepository.rollupHistoricalUsage(historyOverview.getConsumption() != null ? (ArrayList) historyOverview.getConsumption().getDevices() : null, 0.0);
            devices = generateSolarAndTotalDevices(devices, historyOverview, getContext());
            if (mListener != null)
                mListener.updateDeviceList(devices, historyOverview, mSelectedDevice, mSelectOffset, mSelectPosition);
            // A recheck is posted because the loaded page's holder may now be the one fully
            // visible.
            mCurrentPos = -1;
            mHandler.post(this::updateDeviceListFromPosition);
        }

    }

    @Override
    public void onShowNoData(boolean show, LocalDate date) {
        updateDeviceListFromPosition();
    }

    /**
     * Resolves a pending device id once. The solar id goes through the repository; any other id is
     * searched in this overview's consumption devices and stays pending if not found, to be tried
     * on later loads.
     */
    private void checkForSelectedDevice(HistoryOverview historyOverview) {
        if (mSelectedDeviceId != null) {
            if (DeviceId.SOLAR.getValue().equals(mSelectedDeviceId)) {
                onDeviceSelected(DeviceRepository.getInstance().getDevice(DeviceId.SOLAR.getValue()).getId());
                mSelectedDeviceId = null;
            } else {
                for (Device device : historyOverview.getConsumption().getDevices()) {
                    if (device.getId().equals(mSelectedDeviceId)) {
                        onDeviceSelected(device.getId());
                        mSelectedDeviceId = null;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onSelected(TrendScale trendScale, LocalDate startDate) {
        if (mBinding == null)
            return;
        mBinding.scaleSelector.setOnCheckedChangeListener(null);
        mTrendScale = trendScale;
        LocalDate nowDate = new LocalDate();

        int offset = 0;

        switch (mTrendScale) {
            case DAY:
                // Offset counts whole periods from startDate to today; for example, a DAY start
                // three days ago gives 3. WEEK counts weeks from startDate itself, so a date ten
                // days back gives 1.
                offset = Days.daysBetween(startDate, nowDate).getDays();
                mBinding.rbDay.setChecked(true);
                break;
            case WEEK:
                offset = Weeks.weeksBetween(startDate, nowDate).getWeeks();
                mBinding.rbWeek.setChecked(true);
                break;
            case MONTH:
                offset = Months.monthsBetween(startDate, nowDate).getMonths();
                mBinding.rbMonth.setChecked(true);
                break;
            case CYCLE:
                offset = Months.monthsBetween(startDate, nowDate).getMonths();
                mBinding.rbCycle.setChecked(true);
                break;
            default:
                offset = Years.yearsBetween(startDate, nowDate).getYears();
                mBinding.rbYear.setChecked(true);
                break;
        }
        mViewedDate = startDate;
        // Only a non-current page is aligned with the side-margin offset; offset 0 uses a plain
        // scroll.
        refresh(offset, offset != 0);
        mBinding.scaleSelector.setOnCheckedChangeListener(mCheckedChangeListener);
    }

    @Override
    public void onParentSwipeable(boolean swipeable) {
        if (mBinding != null)
            mCanScroll = swipeable;
    }

    @Override
    public void onFlyoverVisibilityChanged(boolean visible) {
        if (mBinding != null)
            mCanScroll = !visible;
    }

    /**
     * Stores the id and forwards it to the adapter when one exists; callers rebind pages to show
     * the change.
     */
    public void onDeviceSelected(String id) {
        mSelectedDevice = id;
        if (mSectionsPagerAdapter != null)
            mSectionsPagerAdapter.setSelectedDeviceId(id);
    }

    /**
     * Rebinds every page so that graphs reload their data.
     */
    @Override
    public void reload() {
        mSectionsPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Only marks the reset; the work happens in the next onResume.
     */
    public void reset() {
        mNeedsReset = true;
    }

    /**
     * Sets the viewed date now; the requested date feeds only the position computed by the first
     * setup call, since later calls return early.
     */
    public void setStartDate(DateTime date) {
        mViewedDate = date.toLocalDate();
        mRequestedStartDate = date;
    }

    /**
     * Takes effect when setup checks the button for it, or at the next refresh.
     */
    public void setTrendScale(TrendScale trendScale) {
        mTrendScale = trendScale;
    }

    public TrendScale getTrendScale() {
        return mTrendScale;
    }

    /**
     * Returns null before setup. Otherwise it gives the fully visible page's start date at the
     * current time of day, or now when no page is fully visible or bound.
     */
    public DateTime getStartDate() {
        if (mLayout == null)
            return null;
        int pos = mLayout.findFirstCompletelyVisibleItemPosition();
        if (pos != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = mBinding.recycler.findViewHolderForAdapterPosition(pos);
            if (holder instanceof TrendsRecyclerViewAdapter.ViewHolder) {
                return ((TrendsRecyclerViewAdapter.ViewHolder) holder).mTrendGraphView.getStartDate().toDateTimeAtCurrentTime();
            }
        }
        return new DateTime();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Receives the device list for the visible page and the no-data signal; the selection values
     * are passed through from this view's fields.
     */
    public interface Listener {
        void updateDeviceList(@Nullable List<Device> devices, @Nullable HistoryOverview historyOverview,
                              String selectedDeviceId, int selectedOffset, int selectedPosition);

        void showNoData(boolean show);
    }

    /**
     * Maps a page position to its period start, counting back from today. For CYCLE with a cycle
     * start on the 15th and today the 10th, the month steps back once, then back by the position,
     * and the day is set to the 15th. A cycle start on the 31st in a 30-day month gives the 30th.
     * Without a positive cycle start, today is returned.
     */
    LocalDate getStartDate(int position) {
        LocalDate nowDate = new LocalDate();
        Integer billingCycleStart = AccountManager.INSTANCE.getBillingCycleStart();

        switch (mTrendScale) {
            case DAY:
                return nowDate.minusDays(position);
            case WEEK:
                return calcNthMonday(nowDate, position);
            case MONTH:
                return calcNthMonth(nowDate, position);
            case CYCLE:
                if (billingCycleStart != null && billingCycleStart > 0) {
                    if (nowDate.getDayOfMonth() < billingCycleStart) {
                        nowDate = nowDate.minusMonths(1);
                    }
                    nowDate = calcNthCY(nowDate, position);
                    // clamp to the last day for months shorter than the cycle start day
                    return nowDate.withDayOfMonth(Math.min(billingCycleStart, nowDate.dayOfMonth().getMaximumValue()));
                } else
                    return nowDate;
            case YEAR:
                return calcNthYear(nowDate, position);
        }

        return nowDate;
    }
}
