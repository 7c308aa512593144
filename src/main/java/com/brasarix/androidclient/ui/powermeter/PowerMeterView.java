/*
 * Draws a horizontally scrolling power chart from a RecyclerView of PMCellView cells, with a fixed
 * vertical marker whose reading is shown in a time label and sent as a local broadcast. The zoom
 * is kept in mRawZoom, where BASE_ZOOM / mRawZoom gives seconds per point. Each zoom change, from
 * the time tabs, a pinch, a fixed date interval or the first layout, is pushed to the adapter and
 * to the date, annotation and bottom scale decorations together. The constructors read XML
 * attributes, onFinishInflate inflates the binding, and onViewCreated builds the chart; onResume
 * and onPause then attach and detach data callbacks, listeners and real-time watts updates. One
 * main-looper Handler carries both the delayed Y-range update and the throttled marker update, and
 * mAtEnd decides whether the marker shows live watts from updateWatts or the value of the cell
 * under it.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.databinding.FragmentPmcellListBinding;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.CombinedData;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.androidclient.ui.controls.SenseBanner;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;
import com.brasarix.androidclient.util.Util;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.models.DataGranularity;
import com.brasarix.strings.SenseStrings;
import com.brasarix.theme.R;
import com.brasarix.theme.legacy.ThemeManager;

import java.lang.ref.WeakReference;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Also serves pmJobQueue as its visible-row source and listTouchView as its touch callback; both
 * are set in onResume and cleared in onPause.
 */
@AndroidEntryPoint
public class PowerMeterView extends Hilt_PowerMeterView implements PMJobQueue.VisibleRowListener, TouchHandlerView.OnTouchCallback {

    public static final String TAG = "PowerMeterView";
    public static final String BUNDLE_RECYCLER_LAYOUT = "BUNDLE_RECYCLER_LAYOUT";
    public static final String BUNDLE_TIME_SCALE = "BUNDLE_TIME_SCALE";
    public static final String BUNDLE_RAW_ZOOM = "BUNDLE_RAW_ZOOM";
    /**
     * Pinches whose vertical-to-horizontal span ratio is at most this value zoom time, and steeper
     * ones scale the Y range. Example: spans of 400 px wide by 300 px tall give 0.75, a time zoom.
     */
    static final float X_SCALE_THRESHOLD = 2.25f;
    /**
     * Zoom changes smaller than this are ignored by calculateZoom and onScale, so tiny pinch
     * jitter does not rebuild the cells.
     */
    static final double ZOOM_THRESHOLD = 0.01;
    /**
     * mRawZoom equal to BASE_ZOOM means one second per point, since seconds per point is BASE_ZOOM
     * / mRawZoom.
     */
    public static final float BASE_ZOOM = 24 * 60 * 60; // seconds in a day
    /**
     * Upper clamp for zoom: 691200, which is an eighth of a second per point.
     */
    public static final float MAX_ZOOM = BASE_ZOOM * 8f;
    /**
     * Action of the local broadcasts sent by onResume, onPause and broadcastValue; the extras
     * below carry consumption, production, shown state and at-end state.
     */
    public static final String POWER_METER_CURRENT_VALUE_INTENT = "power-meter-current-value-intent";
    public static final String POWER_METER_CURRENT_VALUE = "power-meter-current-value";
    public static final String POWER_METER_PRODUCTION_VALUE = "power-meter-production-value";
    public static final String POWER_METER_IS_SHOWN = "power-meter-is-shown";
    public static final String POWER_METER_AT_END = "power-meter-at-end";

    public static final boolean SHOW_DEBUG_INFO = false;

    @Inject RecentHistoryRepository recentHistoryRepository;
    @Inject CombinedData combinedData;
    @Inject DeviceRepository mDeviceRepository;
    @Inject AccountManager accountManager;
    @Inject PMJobQueue pmJobQueue;
    @Inject SenseAnalytics mSenseAnalytics;
    @Inject SenseStrings senseStrings;
    @Inject DateUtil dateUtil;
    @Inject BridgeLinkManager bridgeLinkManager;
    @Inject AnnotationRepository annotationRepository;


    public interface WattsClickListener {
        void onTotalWattsClicked();
        void onSolarWattsClicked();
    }

    public interface PowerMeterFragmentListener {
        void onError();
    }

    /**
     * Lower clamp for zoom. handleOnGlobalLayout raises it so that the widest zoom fits the whole
     * range from the account start to now into the list width.
     */
    float mMinZoom = 1f;
    /**
     * Current zoom; BASE_ZOOM explains how it maps to seconds per point.
     */
    double mRawZoom = BASE_ZOOM;
    /**
     * Main-looper handler shared by the range update and the watts marker update; onPause and
     * onRecentData drop everything queued on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GlobalLayoutListenerImpl mGlobalLayoutListener;

    enum ZoomMode {
        NONE,
        ZOOM_X,
        ZOOM_Y
    }
    /**
     * Set by onScaleBegin and reset by onScaleEnd. While it is not NONE, range updates are
     * deferred, and neither scroll-idle nor live updates move the position.
     */
    ZoomMode mInZoom = ZoomMode.NONE;

    FragmentPmcellListBinding mBinding;

    PMCellRecyclerViewAdapter mPmCellRecyclerViewAdapter;
    PMLinearLayout mLinearLayoutManager;
    private PowerMeterFragmentListener mListener;
    private WattsClickListener mWattsClickListener;
    String mDeviceId;
    private TimeScale mTimeToDisplay;
    boolean mNeedsDevice;
    private boolean mHideTimeScaleTabs;
    private boolean mHideWattsLabel;
    private boolean mHideBack;
    boolean mHideCurrentMarker;
    private boolean mHideLoadingAnimate;
    /**
     * Turned on by a vertical pinch. While it is on, mUpdateRangeRunnable does nothing, and only a
     * tap on maxYRange turns it off.
     */
    boolean mInManualYScaleMode;
    /**
     * Becomes true once the adapter yields a Y range other than 1000000; until then the range
     * update keeps retrying.
     */
    boolean mDidFirstYRangeUpdate;
    private boolean mIsDestroyed;
    private boolean mResumed;
    /**
     * True while the marker follows live data. In that state updateWatts broadcasts the live
     * values and updateWattsMarkerWorker returns at once.
     */
    boolean mAtEnd;
    /**
     * Horizontal pixel position of the marker within the list; set in onViewCreated and recomputed
     * in onSizeChanged.
     */
    int mMarkerLocationX;
    /**
     * Width of one point in pixels: the display density truncated to an int. For example, density
     * 3.0 gives 3 and density 2.625 gives 2.
     */
    int mLineWidth;
    private ZonedDateTime startDate;
    private ZonedDateTime endDate;
    /**
     * True while a start-date interval is shown. While it is set, gotoEnd returns early unless
     * asked to clear it.
     */
    private boolean timeIntervalShowing;
    ScaleGestureDetector scaleGestureDetector;

    BottomScaleDecoration mBottomScaleDecoration;
    DateDecoration mDateDecoration;
    AnnotationDecoration mAnnotationDecoration;

    /**
     * Recomputes the Y range once scrolling and zooming have settled. It does nothing in manual Y
     * mode and reposts itself while a pinch is active. It also reposts while the adapter reports
     * NoData, or, before the first success, still reports the 1000000 range. The adapter calls
     * updateYRange back to refresh the max label. An IllegalStateException ends this run without a
     * retry.
     */
    private final Runnable mUpdateRangeRunnable = () -> {
        try {
            if (mInManualYScaleMode) {
                return;
            }
            if (isDetached() || mInZoom != ZoomMode.NONE) {
                if (!isDetached()) {
                    updateRangeDelay();
                }
            } else {
                PMCellRecyclerViewAdapter.UpdateRangeStatus status = mPmCellRecyclerViewAdapter.updateRange(mBinding.list, this::updateYRange);
                if (status == PMCellRecyclerViewAdapter.UpdateRangeStatus.NoData) {
                    updateRangeDelay();
                } else if (!mDidFirstYRangeUpdate && mPmCellRecyclerViewAdapter.getYRange() == 1000000) {
                    updateRangeDelay();
                } else {
                    mDidFirstYRangeUpdate = true;
                }
            }
        } catch (IllegalStateException ignored) {}
    };

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Hands the same state on to the list's layout manager, so mBinding must already be
        // inflated.
        super.onRestoreInstanceState(state);
        mBinding.list.getLayoutManager().onRestoreInstanceState(state);
    }

    /**
     * Set to null by onPause so that posted and throttled marker updates stop; onResume assigns it
     * again.
     */
    private Runnable mUpdateWattsRunnable = this::updateWattsMarkerWorker;

    /**
     * Reacts only to changes of scroll state and ignores a state reported twice. A drag or a fling
     * leaves the end. Reaching idle outside a pinch first snaps back if the marker ran past the
     * latest data, then recomputes the end flag and schedules a range update.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int previousState;
        private boolean inFling;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Every scroll step asks for a marker update; updateWattsMarker throttles these to
            // about one per 100 ms.
            updateWattsMarker();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState != previousState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mInZoom == ZoomMode.NONE) {
                        snapToEndOfData();
                        setAtEnd(isAtEnd());
                    }
                    updateRangeDelay();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setAtEnd(false);
                }

                // SETTLING reached when no fling is under way marks a fling start, and the next
                // IDLE ends it; the adapter is told of both.
                if (inFling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Timber.d("Fling Stopped");
                    inFling = false;
                    mPmCellRecyclerViewAdapter.onFlingStopped();

                }
                if (!inFling && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Timber.d("Fling Started");
                    inFling = true;
                    setAtEnd(false);
                    mPmCellRecyclerViewAdapter.onFlingStarted();

                }

                previousState = newState;
            }
        }
    };


    public PowerMeterView(Context context) {
        super(context);
        init(null, 0);
    }

    public PowerMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PowerMeterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Reads the view's XML attributes. Every flag defaults to false, and rawZoom defaults to
     * BASE_ZOOM. The TypedArray is recycled at the end, as the framework requires.
     */
    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PowerMeterView, defStyle, 0);
        mHideLoadingAnimate = a.getBoolean(R.styleable.PowerMeterView_hideLoadingAnimate, false);
        mHideWattsLabel = a.getBoolean(R.styleable.PowerMeterView_hideWatts, false);
        mHideCurrentMarker = a.getBoolean(R.styleable.PowerMeterView_hideCurrentMarker, false);
        mHideBack = a.getBoolean(R.styleable.PowerMeterView_hideBack, false);
        mHideTimeScaleTabs = a.getBoolean(R.styleable.PowerMeterView_hideTimeScaleTabs, false);
        if (a.hasValue(R.styleable.PowerMeterView_timeScale)) {
            // The enum attribute is used as an index into TimeScale.values(), so the attribute
            // order must match the enum order; -1 leaves the scale unset.
            int index = a.getInt(R.styleable.PowerMeterView_timeScale, -1);
            if (-1 != index) {
                mTimeToDisplay = TimeScale.values()[index];
            }
        }
        mNeedsDevice = a.getBoolean(R.styleable.PowerMeterView_needsDevice, false);
        mRawZoom = a.getFloat(R.styleable.PowerMeterView_rawZoom, (float)mRawZoom);

        // Created here but registered only in onResume.
        mGlobalLayoutListener = new GlobalLayoutListenerImpl(this);

        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Attaches the inflated layout to this view, so the binding's views become its
            // children.
            mBinding = FragmentPmcellListBinding.inflate(inflater, this, true);


            mBinding.learnIcon.setOnClickListener(v -> {
                String url = getContext().getString(com.brasarix.strings.R.string.url_learn_power_meter);
                mSenseAnalytics.learnPageSelected(url);
                Navigation.findNavController(mBinding.getRoot()).navigate(PowerMeterFragmentDirections.toLearn(url));
            });

            // Tabs are added as Opt1 to Opt5 in the order minute, hour, day, week, month; both the
            // click switch and selectScale rely on this order.
            mBinding.timeTabs.addOption(getResources().getQuantityString(com.brasarix.strings.R.plurals.min, 1).toUpperCase(), SenseOptionSelectLayout.Option.Opt1);
            mBinding.timeTabs.addOption(getResources().getString(com.brasarix.strings.R.string.hr).toUpperCase(), SenseOptionSelectLayout.Option.Opt2);
            mBinding.timeTabs.addOption(getResources().getString(com.brasarix.strings.R.string.day_short).toUpperCase(), SenseOptionSelectLayout.Option.Opt3);
            mBinding.timeTabs.addOption(getResources().getString(com.brasarix.strings.R.string.wk).toUpperCase(), SenseOptionSelectLayout.Option.Opt4);
            mBinding.timeTabs.addOption(getResources().getString(com.brasarix.strings.R.string.mo).toUpperCase(), SenseOptionSelectLayout.Option.Opt5);
        }

        // A view that needs a device skips building here; onViewCreated is then left to the owner,
        // to call after setDeviceId.
        if (!mNeedsDevice) {
            onViewCreated();
        }

    }

    public void setRawZoom(double rawZoom) {
        mRawZoom = rawZoom;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setTimeToDisplay(TimeScale timeToDisplay) {
        mTimeToDisplay = timeToDisplay;
    }

    public TimeScale getTimeDisplay(){ return mTimeToDisplay; }

    public void setStartDate(String startDate) {
        // Parsed through dateUtil. onViewCreated uses this value, together with the end date, to
        // open on a fixed interval, so both must be set before that call.
        this.startDate = dateUtil.getFormattedMonitorDateTime(startDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = dateUtil.getFormattedMonitorDateTime(endDate);
    }

    public void setListener(PowerMeterFragmentListener listener) {
        mListener = listener;
    }

    public void setWattsClickListener(WattsClickListener wattsClickListener) {
        mWattsClickListener = wattsClickListener;
    }

    /**
     * Builds the chart in this order: gesture detector, marker position, layout manager, initial
     * zoom, decorations, adapter and tab listener. It then hides controls according to the flags
     * and jumps to the end or to the chosen start date. reload runs it again, so each step
     * replaces what an earlier run created.
     */
    public void onViewCreated() {
        // listTouchView feeds touch events to this detector, and its listener decides between time
        // zoom and Y scaling.
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener(this));
        mBinding.listTouchView.setScaleGestureDetector(scaleGestureDetector);

        GradientDrawable drawable = (GradientDrawable) mBinding.timeLabel.getBackground();
        drawable.setColor(ThemeManager.INSTANCE.containerBG());
        drawable.setStroke(2 * (int) getResources().getDisplayMetrics().density, ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.warm_grey_30));

        final int dateDecorationHeight = (int) (getContext().getResources().getDimension(com.brasarix.dimen.R.dimen.date_decoration_height));
        final float density = getResources().getDisplayMetrics().density;
        mLineWidth = (int) density;

        // The marker sits 65 dp from the right edge unless it is hidden. Example: a 1080 px screen
        // at density 3 puts it at 1080 - 195 = 885; when hidden it sits at 1080 - 3 = 1077.
        final int rightPaddingDps = 65;
        int screenWidth = Util.INSTANCE.getScreenWidth(getContext());
        float rightPaddingPx;
        if (mHideCurrentMarker) {
            rightPaddingPx = 0;
            mMarkerLocationX = (int) (screenWidth - density);
        } else {
            rightPaddingPx = rightPaddingDps * density;
            mMarkerLocationX = (int) (screenWidth - rightPaddingPx);
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.marker.getLayoutParams();
        params.leftMargin = mMarkerLocationX;
        mBinding.marker.setLayoutParams(params);

        if (!mHideCurrentMarker) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.timeLabel.getLayoutParams();
            float timeLabelWrapperWidth = getResources().getDimension(com.brasarix.dimen.R.dimen.time_label_wrapper_width);
            lp.leftMargin = (int)(mMarkerLocationX - timeLabelWrapperWidth/2);
            mBinding.timeLabel.setLayoutParams(lp);
        }

        if (mHideCurrentMarker) {
            mBinding.learnIcon.setVisibility(GONE);
        }

        mLinearLayoutManager = new PMLinearLayout(mBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.list.setLayoutManager(mLinearLayoutManager);
        mBinding.list.setHasFixedSize(true);
        PMAnimator animator = new PMAnimator();
        mBinding.list.setItemAnimator(null);
        mBinding.listTouchView.setRecyclerView(mBinding.list);

        mBottomScaleDecoration = new BottomScaleDecoration(getContext(), mHideCurrentMarker ? 0 : dateDecorationHeight, mLineWidth);
        // The initial zoom comes from, in order: a start date not yet shown, a hidden marker (one
        // day), a chosen time scale, or the existing mRawZoom. Example for a date interval with
        // mLineWidth 3: 933 / 3 = 311, a range of 3110 s gives 10, and zoom = 86400 / 10 = 8640,
        // which is 10 seconds per point.
        if (startDate != null && !timeIntervalShowing) {
            int cellWidth = 933 / mLineWidth;
            int displayRange = (int)ChronoUnit.SECONDS.between (startDate, endDate);
            int numCellsToDisplay = displayRange / cellWidth;
            float zoom = BASE_ZOOM / numCellsToDisplay;
            mRawZoom = calculateZoom(zoom);
        } else {
            if (mHideCurrentMarker) {
                float zoom = BASE_ZOOM / (TimeScale.DAY.getSeconds() / (933 / mLineWidth));
                mRawZoom = calculateZoom(zoom);
            } else if (mTimeToDisplay != null) {
                float zoom = BASE_ZOOM / (mTimeToDisplay.getSeconds() / (933 / mLineWidth));
                mRawZoom = calculateZoom(zoom);
            } else {
                // Only this branch sets the bottom scale here; the other branches change mRawZoom,
                // which the adapter receives when it is built.
                mBottomScaleDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);
            }
        }


        // Syncs the tab highlight with mTimeToDisplay; with no scale set, the tabs are left as
        // they are.
        selectScale();

        mDateDecoration = new DateDecoration(getContext(), mLineWidth);
        mDateDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);

        mAnnotationDecoration = new AnnotationDecoration(mHideCurrentMarker ? 0 : dateDecorationHeight, annotationRepository, senseStrings, mDeviceRepository);

        // Decorations from an earlier call are removed first. reload calls onViewCreated again and
        // would otherwise stack duplicates.
        while (mBinding.list.getItemDecorationCount() > 0) {
            mBinding.list.removeItemDecorationAt(0);
        }
        // Decorations are drawn in the order added: bottom scale, date row, annotations, then the
        // center line last.
        mBinding.list.addItemDecoration(mBottomScaleDecoration);

        if (!mHideCurrentMarker) {
            mBinding.list.addItemDecoration(mDateDecoration);
        }

        // Annotations appear only on the whole-home chart with a visible marker, never for a
        // single device.
        if (!mHideCurrentMarker && mDeviceId == null) {
            mBinding.list.addItemDecoration(mAnnotationDecoration);
        }

        mBinding.list.addItemDecoration(new CenterLineDecoration(getContext(), mHideCurrentMarker ? 0 : dateDecorationHeight));

        // Solar data is shown only on the whole-home chart, and only for an account with solar
        // configured.
        final boolean solarEnabled = accountManager.solarConfigured() && mDeviceId == null;

        // A new adapter is made on every run, which is why reload moves the data callbacks from
        // the old adapter to this one.
        mPmCellRecyclerViewAdapter = new PMCellRecyclerViewAdapter(this, mLinearLayoutManager, mRawZoom, density, mMarkerLocationX, mDeviceId, solarEnabled, mHideCurrentMarker, animator, 0, rightPaddingPx, combinedData, recentHistoryRepository, bridgeLinkManager, dateUtil);
        mBinding.list.setAdapter(mPmCellRecyclerViewAdapter);

        // On a tab choice, recomputes the zoom so the chosen span fills the list width, anchors
        // the zoom at the time under the marker, applies it, and updates all three decorations.
        // Example: a 1080 px list at mLineWidth 3 gives 360; a 3600 s span then gives 3600 / 360 =
        // 10 and a zoom of 8640.
        mBinding.timeTabs.setOptionClickListener(option -> {

            switch (option) {
                case Opt1:
                    mTimeToDisplay = TimeScale.MINUTE;
                    break;
                case Opt2:
                    mTimeToDisplay = TimeScale.HOUR;
                    break;
                case Opt3:
                    mTimeToDisplay = TimeScale.DAY;
                    break;
                case Opt4:
                    mTimeToDisplay = TimeScale.WEEK;
                    break;
                case Opt5:
                    mTimeToDisplay = TimeScale.MONTH;
                    break;
            }

            mSenseAnalytics.powerMeterIntervalSelected(mTimeToDisplay);

            int listWidth = mBinding.list.getWidth();
            // Before the first layout the list width is 0, and the zoom then stays as it was.
            if (listWidth != 0 && mLineWidth != 0) {
                if (mTimeToDisplay != null && mTimeToDisplay.getSeconds() != 0) {
                    int cellWidth = listWidth / mLineWidth;
                    float zoom = BASE_ZOOM / (mTimeToDisplay.getSeconds() / cellWidth);
                    mRawZoom = calculateZoom(zoom);
                }
            }

            // The cell under the marker gives the date that beginZoom keeps fixed at the marker's
            // x while the cells resize.
            PMCellView centerCell = (PMCellView) mBinding.list.findChildViewUnder(mBinding.marker.getX(), mBinding.marker.getY());

            float x = mBinding.marker.getX();

            if (centerCell != null) {
                float offset = centerCell.getOffset(x - (float)centerCell.getLeft());
                ZonedDateTime targetDate = centerCell.getStart().plus((long)(offset * 1000), ChronoUnit.MILLIS);
                mPmCellRecyclerViewAdapter.beginZoom(targetDate, x);
            }

            // fastZoom applies the new scale and finalZoom settles it; the pinch path uses the
            // same pair, split between onScale and onScaleEnd.
            mPmCellRecyclerViewAdapter.fastZoom(mRawZoom, mBinding.list, mLinearLayoutManager);
            mPmCellRecyclerViewAdapter.finalZoom(mBinding.list, mLinearLayoutManager);
            mDateDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);
            mAnnotationDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);
            mBottomScaleDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);

            updateDebugInfo();

            return null;
        });

        if (!mHideLoadingAnimate) {
            // gotFirstData later stops this animation and shows the main content.
            mPmCellRecyclerViewAdapter.mGotFirstData = false;
            mBinding.pmLoadingAnimation.startAnimating();
        }

        if (mHideCurrentMarker) {
            mBinding.backIconClickView.setVisibility(GONE);
            mBinding.backIcon.setVisibility(GONE);
            mBinding.solarWatts.setVisibility(GONE);
            mBinding.totalWatts.setVisibility(GONE);
            mBinding.marker.setVisibility(GONE);
            mBinding.timeLabel.setVisibility(GONE);
            mBinding.timeTabs.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(mDeviceId)) {
            mBinding.banner.setBannerType(SenseBanner.BannerType.None);
        }

        if (mHideBack) {
            mBinding.backIconClickView.setVisibility(GONE);
            mBinding.backIcon.setVisibility(GONE);
        }

        if (mHideTimeScaleTabs) {
            mBinding.timeTabs.setVisibility(GONE);
        }

        if (mHideWattsLabel) {
            mBinding.solarWatts.setVisibility(GONE);
            mBinding.totalWatts.setVisibility(GONE);
        }

        // Tapping the time label clears any fixed interval and jumps back to live data.
        mBinding.timeLabel.setOnClickListener(v -> {
            stopScroll();
            gotoEnd(true, false, true);
        });

        if (!mHideCurrentMarker && !mHideWattsLabel) {
            mBinding.solarWatts.setVisibility(solarEnabled ? VISIBLE : GONE);

            mBinding.totalWatts.setOnClickListener(v -> {
                if (mWattsClickListener != null) {
                    mWattsClickListener.onTotalWattsClicked();
                }
            });

            mBinding.totalWatts.setDeviceId(mDeviceId);

            mBinding.solarWatts.setOnClickListener(v -> {
                if (mWattsClickListener != null) {
                    mWattsClickListener.onSolarWattsClicked();
                }
            });
        }

        mBinding.list.addOnScrollListener(mOnScrollListener);
        updateYRange();

        // Starts at the latest data and clears any fixed interval; the start-date block below may
        // then set a new one.
        gotoEnd(true, false, true);

        // Tapping the max label leaves manual Y mode, so the automatic range takes over after 500
        // ms.
        mBinding.maxYRange.setOnClickListener(v -> {
            if (mInManualYScaleMode) {
                mInManualYScaleMode = false;
                updateRangeDelay();
            }
        });

        mPmCellRecyclerViewAdapter.notifyDataSetChanged();

        // Runs only the first time a start date is applied. Afterwards timeIntervalShowing blocks
        // it until gotoEnd clears the flag.
        if (startDate != null && !timeIntervalShowing) {
            // This forces the power meter to show a specific interval in its display
            Pair<Integer, Float> cellIndexAndOffset = mPmCellRecyclerViewAdapter.getCellIndexAndOffset(startDate);
            if (cellIndexAndOffset.first != null) {
                Float offset = cellIndexAndOffset.second;
                if (offset == null) {
                    offset = 0f;
                }
                // Scrolls so that the cell holding the start date comes first, shifted left by the
                // date's pixel offset inside it; a missing offset counts as 0.
                mLinearLayoutManager.setTargetStartPos(cellIndexAndOffset.first, -offset.intValue());
            }

            // This flag keeps the power meter from jumping back to the end of the data
            timeIntervalShowing = true;
            setAtEnd(false);
        }
    }

    /**
     * @param timeScale the granularity of the shown data
     * @return the maximum local zoom: 24 for HOUR granularity, 60 otherwise
     */
    public static int maxLocalZoom(DataGranularity timeScale) {
        return timeScale == DataGranularity.HOUR ? 24 : 60;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float density = getResources().getDisplayMetrics().density;
        mLineWidth = (int) density;
        final int rightPaddingDps = 65;

        if (mHideCurrentMarker) {
            mMarkerLocationX = (int) (w - density);
        } else {
            mMarkerLocationX = (int) (w - (rightPaddingDps * density));
        }
        mPmCellRecyclerViewAdapter.setMarkerLocationX(mMarkerLocationX);

        if (!mHideCurrentMarker) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.marker.getLayoutParams();
            params.leftMargin = mMarkerLocationX;
            params.bottomMargin = (int)(getResources().getDimension(com.brasarix.dimen.R.dimen.date_decoration_height) + getResources().getDimension(com.brasarix.dimen.R.dimen.one_dp) * 13f + mBinding.timeTabs.getMeasuredHeight());
            mBinding.marker.setLayoutParams(params);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.timeLabel.getLayoutParams();
            float timeLabelWrapperWidth = getResources().getDimension(com.brasarix.dimen.R.dimen.time_label_wrapper_width);
            lp.leftMargin = (int)(mMarkerLocationX - timeLabelWrapperWidth/2);
            mBinding.timeLabel.setLayoutParams(lp);
        }
        updateDebugInfo();
    }

    /**
     * Must follow onViewCreated, since it uses the adapter and the binding. It registers the
     * layout listener, the visible-row source, the data callbacks and the touch callback, and
     * announces the meter as shown. It also restores the marker runnable that onPause cleared and
     * schedules a range update.
     */
    public void onResume() {
        mBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        pmJobQueue.setVisibleRowListener(this);
        mPmCellRecyclerViewAdapter.registerDataCallbacks(mDeviceId);
        mResumed = true;

        Intent intent = new Intent(POWER_METER_CURRENT_VALUE_INTENT);
        intent.putExtra(POWER_METER_IS_SHOWN, true);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        mPmCellRecyclerViewAdapter.notifyDataSetChanged();
        mBinding.listTouchView.setOnTouchCallback(this);
        // onPause set this to null; without this assignment, throttled marker updates would never
        // be posted again.
        mUpdateWattsRunnable = this::updateWattsMarkerWorker;
        updateWattsMarker();

        if (!mHideCurrentMarker && !mHideWattsLabel) {
            mBinding.totalWatts.registerRealTimeUpdateListener();
            if (accountManager.solarConfigured() && mDeviceId == null) {
                mBinding.solarWatts.registerRealTimeUpdateListener();
            }
        }

        updateRangeDelay();
    }

    public void onPause() {
        // Mirrors onResume: announces the meter as hidden, then stops all handler work before
        // detaching the callbacks.
        Intent intent = new Intent(POWER_METER_CURRENT_VALUE_INTENT);
        intent.putExtra(POWER_METER_IS_SHOWN, false);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        cancelUpdateRange();
        mUpdateWattsRunnable = null;
        // Removes every runnable and message on the handler, including pending range and marker
        // updates.
        mHandler.removeCallbacksAndMessages(null);
        pmJobQueue.setVisibleRowListener(null);
        mPmCellRecyclerViewAdapter.unregisterDataCallbacks();
        mResumed = false;
        mBinding.listTouchView.setOnTouchCallback(null);
        if (!mHideCurrentMarker && !mHideWattsLabel) {
            mBinding.totalWatts.unregisterRealTimeUpdateListener();
            if (accountManager.solarConfigured() && mDeviceId == null) {
                mBinding.solarWatts.unregisterRealTimeUpdateListener();
            }
        }
        mBinding.list.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    public void onDestroy() {
        // Set first, so later updateWatts, updateWattsMarker and updateRangeDelay calls return at
        // once.
        mIsDestroyed = true;
        onPause();
    }

    public void gotFirstData() {
        stopLoadingAnimation();
    }

    private void stopLoadingAnimation() {
        if (!mHideLoadingAnimate) {
            mBinding.pmLoadingAnimation.stopAnimating();
        }
        mBinding.pmMainContent.setVisibility(VISIBLE);
        mBinding.list.addOnScrollListener(mOnScrollListener);
    }

    private void selectScale() {
        if (mTimeToDisplay == TimeScale.MINUTE) {
            mBinding.timeTabs.selectOption(SenseOptionSelectLayout.Option.Opt1);
        } else if (mTimeToDisplay == TimeScale.HOUR) {
            mBinding.timeTabs.selectOption(SenseOptionSelectLayout.Option.Opt2);
        } else if (mTimeToDisplay == TimeScale.DAY) {
            mBinding.timeTabs.selectOption(SenseOptionSelectLayout.Option.Opt3);
        } else if (mTimeToDisplay == TimeScale.WEEK) {
            mBinding.timeTabs.selectOption(SenseOptionSelectLayout.Option.Opt4);
        } else if (mTimeToDisplay == TimeScale.MONTH) {
            mBinding.timeTabs.selectOption(SenseOptionSelectLayout.Option.Opt5);
        }
    }

    @Override
    public void onTouch() {
        // A touch on the chart cancels any animated jump to the end, so the user's gesture is not
        // overridden.
        mPmCellRecyclerViewAdapter.cancelGotoEndAnimation();
    }


    /**
     * Clamps the zoom to the range from mMinZoom to MAX_ZOOM, and keeps the current zoom when the
     * change is within ZOOM_THRESHOLD. Example: with mMinZoom 1, an input of 1000000 returns
     * 691200, and an input 0.005 away from mRawZoom returns mRawZoom unchanged.
     */
    double calculateZoom(float zoom) {
        zoom = clamp(zoom, mMinZoom, MAX_ZOOM);
        return Math.abs(zoom - mRawZoom) > ZOOM_THRESHOLD ? zoom : mRawZoom;
    }

    /**
     * Turns pinch gestures into either a time zoom or Y-range scaling, chosen once per gesture in
     * onScaleBegin. It holds the view weakly and does nothing once the view is gone.
     */
    private static class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float xOffset;
        private final WeakReference<PowerMeterView> mViewWR;
        private int mFocusedHeight;
        private double startingZoom;
        private ZonedDateTime targetDate;
        private int startingYRange;

        ScaleGestureListener(PowerMeterView view) {
            mViewWR = new WeakReference<>(view);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            PowerMeterView view = mViewWR.get();
            if (view == null) {
                return false;
            }
            if (view.mInZoom == ZoomMode.ZOOM_X) {
                double zoom = startingZoom * detector.getScaleFactor();
                zoom = view.calculateZoom((float)zoom);
                if (Math.abs(zoom - view.mRawZoom) > ZOOM_THRESHOLD) {
                    // A free zoom matches no tab, so the tab highlight and the chosen scale are
                    // cleared.
                    view.mBinding.timeTabs.selectOption(null);
                    view.mTimeToDisplay = null;

                    view.mRawZoom = zoom;
                    double localZoom = view.rawZoom2LocalZoom(view.mRawZoom);
                    // Computed only for the log line below. Example: local zoom 30 at HOUR
                    // granularity with mLineWidth 3 gives 3 * 360 * 30 / 24 = 1350.
                    long cellWidth = Math.round(view.mLineWidth * 360 * (localZoom / maxLocalZoom(view.mPmCellRecyclerViewAdapter.getGranularity())));
                    Timber.d("rawZoom: %f detector.getScaleFactor(): %f localZoom: %f cellWidth: %d",
                            view.mRawZoom,
                            detector.getScaleFactor(),
                            localZoom,
                            cellWidth);

                    view.mPmCellRecyclerViewAdapter.fastZoom(view.mRawZoom, view.mBinding.list, view.mLinearLayoutManager);
                    view.mDateDecoration.setSecondsPerPoint(BASE_ZOOM / view.mRawZoom);
                    view.mAnnotationDecoration.setSecondsPerPoint(BASE_ZOOM / view.mRawZoom);
                    view.mBottomScaleDecoration.setSecondsPerPoint(BASE_ZOOM / view.mRawZoom);
                    view.updateMarkerTimeLabel();
                }
            } else {
                // For Y scaling, a growing span enlarges the focused height and the range shrinks
                // in proportion, so the trace grows. Example: range 4000, focused height 200 and
                // delta 50 give nh = 250 and a new range of 4000 * 200 / 250 = 3200. nh is kept at
                // 1 or more to avoid dividing by zero.
                float delta = detector.getCurrentSpan() - detector.getPreviousSpan();
                float nh = mFocusedHeight + delta;
                if (nh < 1) {
                    nh = 1;
                }
                int newYRange = (int)((startingYRange * mFocusedHeight) / nh);
                Timber.d("startingYRange: %d, mFocusedHeight: %d, delta: %f, nh: %f, newYRange: %d", startingYRange, mFocusedHeight, delta, nh, newYRange);
                view.mPmCellRecyclerViewAdapter.setYRange(view.mBinding.list, newYRange, false, null);
                view.updateYRange();
            }
            view.updateDebugInfo();
            // Returning false marks the event as unhandled, so the detector keeps measuring from
            // the last handled event. Because this method never returns true, the scale factor and
            // the span delta stay relative to the gesture start, as the startingZoom and
            // mFocusedHeight math expects.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            PowerMeterView view = mViewWR.get();
            if (view == null) {
                return true;
            }
            Timber.d("onScaleBegin Scale factor: %f", detector.getScaleFactor());
            view.cancelUpdateRange();
            // Chooses the axis from the span shape: a vertical-to-horizontal ratio up to 2.25
            // zooms time, and anything steeper scales Y. Pending range updates are cancelled first
            // so they do not run mid-gesture.
            float d = Math.abs(detector.getCurrentSpanY() / detector.getCurrentSpanX());
            if (d <= X_SCALE_THRESHOLD) {
                view.mInZoom = ZoomMode.ZOOM_X;
                startingZoom = view.mRawZoom;
                // The cell under the fingers anchors the zoom: the date at the focus x stays at
                // that x.
                View focusedView = view.mBinding.list.findChildViewUnder(detector.getFocusX(), detector.getFocusY());
                if (focusedView instanceof PMCellView) {
                    PMCellView centerCell = (PMCellView)focusedView;
                    xOffset = detector.getFocusX();
                    float offset = centerCell.getOffset(detector.getFocusX() - (float)centerCell.getLeft());
                    targetDate = centerCell.getStart().plus((long)(offset * 1000), ChronoUnit.MILLIS);
                    view.mPmCellRecyclerViewAdapter.beginZoom(targetDate, xOffset);
                }
            } else {
                view.mInZoom = ZoomMode.ZOOM_Y;
                startingYRange = view.mPmCellRecyclerViewAdapter.getYRange();
                // Height in pixels of the trace under the focus x; it is the baseline for the Y
                // scaling in onScale.
                mFocusedHeight = view.getHeight(detector.getFocusX());
                view.mInManualYScaleMode = true;
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            PowerMeterView view = mViewWR.get();
            if (view == null) {
                return;
            }
            view.mSenseAnalytics.powerMeterZoomed();
            if (view.mInZoom == ZoomMode.ZOOM_X) {
                view.mPmCellRecyclerViewAdapter.finalZoom(view.mBinding.list, view.mLinearLayoutManager);
                view.updateRangeDelay();
                view.snapToEndOfData();
                view.setAtEnd(view.isAtEnd());
            }
            view.mInZoom = ZoomMode.NONE;
        }
    }


    /**
     * A range of 1000000 hides the max label; any other range is shown formatted as watts.
     */
    void updateYRange() {
        int yRange = mPmCellRecyclerViewAdapter.getYRange();
        if (yRange == 1000000) {
            mBinding.maxYRange.setVisibility(GONE);
        } else {
            mBinding.maxYRange.setVisibility(VISIBLE);
            mBinding.maxYRange.setText(senseStrings.wFormat(this.getContext(), yRange, false, false));
        }
    }

    private ZonedDateTime lastWattsMarkerUpdate;

    /**
     * Throttles marker updates to one per 100 ms. If less time has passed, the worker is reposted
     * for the remainder, replacing any earlier post. Example: 40 ms after the last update, it runs
     * 60 ms later. When mUpdateWattsRunnable is null (paused), the update is dropped.
     */
    void updateWattsMarker() {
        if (mIsDestroyed) {
            return;
        }
        if (lastWattsMarkerUpdate == null) {
            updateWattsMarkerWorker();
        } else {
            final int throttleMillis = 100;
            int timeBetween = (int)ChronoUnit.MILLIS.between(lastWattsMarkerUpdate, dateUtil.getNowDateTimeMTZ());
            if (timeBetween > throttleMillis) {
                updateWattsMarkerWorker();
            } else if (mUpdateWattsRunnable != null) {
                mHandler.removeCallbacks(mUpdateWattsRunnable);
                mHandler.postDelayed(mUpdateWattsRunnable, throttleMillis - timeBetween);
            }
        }
    }

    /**
     * Walks the children from last to first to find the cell containing the marker x. It
     * broadcasts that cell's consumption and negated production at the marker's offset (production
     * is -1 when solar is off), then refreshes the time label and the marker colour. A value of 0
     * or below schedules another throttled try, about 100 ms later, since the timestamp was just
     * set.
     */
    void updateWattsMarkerWorker() {
        if (mAtEnd) {
            return;
        }
        lastWattsMarkerUpdate = dateUtil.getNowDateTimeMTZ();

        final boolean solarEnabled = accountManager.solarConfigured() && mDeviceId == null;
        for (int i = mBinding.list.getChildCount() -1; i >=0; i--) {
            View child = mLinearLayoutManager.getChildAt(i);
            if (child instanceof PMCellView) {
                Rect hitRect = new Rect();
                child.getHitRect(hitRect);
                // The hit test uses the cell's own center y, so only the x position decides.
                if (hitRect.contains(mMarkerLocationX, hitRect.centerY())) {
                    int offset = mMarkerLocationX - hitRect.left;
                    PMCellView cellView = (PMCellView)child;
                    int val = cellView.getVal(offset);
                    broadcastValue(val, solarEnabled ? -cellView.getProductionVal(offset) : -1);

                    updateMarkerTimeLabel();

                    Context context = getContext();
                    if (context != null) {
                        mBinding.marker.setBackgroundColor(ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_30));
                    }

                    if (val <= 0) {
                        updateWattsMarker();
                    }
                    break;
                }
            }
        }
    }

    void updateMarkerTimeLabel() {
        // Seconds per point is truncated to an int for the label format; a null result hides the
        // label.
        String formatted = DateUtil.Companion.getFormattedLabel(getContext(), (int)(BASE_ZOOM / mRawZoom), getMarkerDateTime());
        if (formatted != null) {
            mBinding.timeLabel.setVisibility(VISIBLE);
            mBinding.timeLabel.setText(formatted);
        } else {
            mBinding.timeLabel.setVisibility(GONE);
        }
    }

    private void broadcastValue(int val, int productionVal) {
        Intent intent = new Intent(POWER_METER_CURRENT_VALUE_INTENT);
        intent.putExtra(POWER_METER_CURRENT_VALUE, val);
        intent.putExtra(POWER_METER_PRODUCTION_VALUE, productionVal);
        intent.putExtra(POWER_METER_AT_END, mAtEnd);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * At the end the marker follows the live data and shows the real-time value; away from it the
     * marker shows the value under it.
     */
    void setAtEnd(boolean atEnd) {
        mAtEnd = atEnd;
    }

    boolean isAtEnd() {
        // True when the marker's time is less than 2 s before the latest timestamp, or after it;
        // false when no cell is found.
        ZonedDateTime cellTimestamp = getMarkerDateTime();
        return cellTimestamp != null && ChronoUnit.SECONDS.between(cellTimestamp, mPmCellRecyclerViewAdapter.getLatestTimestamp()) < 2;
    }

    private ZonedDateTime getMarkerDateTime() {
        // Uses the first visible cell and converts the marker's x to an offset within it; the
        // fractional seconds of that offset are dropped.
        int firstVisible = mLinearLayoutManager.findFirstVisibleItemPosition();
        RecyclerView.ViewHolder vh = mBinding.list.findViewHolderForAdapterPosition(firstVisible);
        if (vh != null && vh.itemView instanceof PMCellView) {
            PMCellView view = (PMCellView)vh.itemView;
            float offset = view.getOffset(mMarkerLocationX - view.getLeft());
            return view.getStart().plusSeconds((int) offset);
        }
        return null;
    }

    public static float clamp(float val, float min, float max) {
        // Example: clamp(5, 1, 3) gives 3, and clamp(0, 1, 3) gives 1.
        return Math.max(min, Math.min(max, val));
    }


   /**
    * Gives the pixel height of the trace at x: the larger of consumption and negated production,
    * scaled by cell height over the Y range. Example: a 600 px cell, 2000 W and a range of 4000
    * give 300. Returns 0 when no cell lies under x.
    */
   public int getHeight(float x) {
        View viewToSample = null;
        int ix = (int)x;
        int offsetX = 0;
        for (int i = mBinding.list.getChildCount() -1; i >=0; i--) {
            View child = mLinearLayoutManager.getChildAt(i);
            if (child instanceof PMCellView) {
                Rect hitRect = new Rect();
                child.getHitRect(hitRect);
                if (hitRect.contains(ix, hitRect.centerY())) {
                    viewToSample = child;
                    offsetX = ix - hitRect.left;
                    break;
                }
            }
        }
        if (viewToSample != null) {
            PMCellView cellView = (PMCellView)viewToSample;
            int val = cellView.getVal(offsetX);
            int productionVal = cellView.getProductionVal(offsetX);
            int curMax = -productionVal > val ? -productionVal : val;
            int yRange = mPmCellRecyclerViewAdapter.getYRange();
            int height = viewToSample.getHeight();
            return height * curMax / yRange;
        }
        return 0;
    }


   public void stopScroll() { mBinding.list.stopScroll(); }

    /**
     * clearUserSelectedRange drops a fixed interval first; while an interval is still shown, the
     * call does nothing. Passing setAtEnd false moves the chart without claiming the end, as
     * updateWatts does when following live data.
     */
    public void gotoEnd(boolean setAtEnd, boolean animate, boolean clearUserSelectedRange) {
        if (clearUserSelectedRange) {
            timeIntervalShowing = false;
        }
        if (timeIntervalShowing) {
            return;
        }

        mPmCellRecyclerViewAdapter.gotoEnd(animate);

        if (setAtEnd) {
            setAtEnd(true);
        }
    }

    /**
     * Updates the marker values while a selected time interval is shown.
     */
    public void updateWattsForTimeInterval() {
        if (timeIntervalShowing) {
            updateWattsMarker();
        }
    }

    /**
     * If the marker sits past the latest data (a negative delta), smooth-scrolls back by one
     * second more than the gap. Example: 5 s past gives offsetToPixels(-6). Returns whether a
     * scroll was started.
     */
    boolean snapToEndOfData() {
        ZonedDateTime cellTimestamp = getMarkerDateTime();
        if (cellTimestamp != null) {
            int deltas = (int)ChronoUnit.SECONDS.between(cellTimestamp, mPmCellRecyclerViewAdapter.getLatestTimestamp());
            if (deltas < 0) {
                int pixels = mPmCellRecyclerViewAdapter.offsetToPixels(deltas - 1);
                Timber.d("snapToEndOfData found a difference of " + pixels + " pixels");

                mBinding.list.smoothScrollBy(pixels, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only at the end. It broadcasts the live values, fades the marker from alpha 127 to 76.5
     * over 300 ms, and follows live data when no pinch is active. It also pushes the marker worker
     * 1100 ms out; the worker then does nothing unless the end has been left by that time.
     */
    public void updateWatts(double watts, double productionWatts, boolean isLive) {
        if (mIsDestroyed) {
            return;
        }
        if (mAtEnd) {
            broadcastValue((int)watts, (int)productionWatts);

            int endColor = ThemeManager.INSTANCE.adjustAlpha(ThemeManager.INSTANCE.themeColor(), 153f * 50/100f);
            mBinding.marker.setBackgroundColor(endColor);

            int startColor = ThemeManager.INSTANCE.adjustAlpha(ThemeManager.INSTANCE.themeColor(), 127f);
            ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            anim.setDuration(300);
            anim.addUpdateListener(animation -> mBinding.marker.setBackgroundColor((Integer)animation.getAnimatedValue()));
            anim.start();

            if (mInZoom == ZoomMode.NONE && isLive) {
                gotoEnd(false, true, false);
            }

            if (mUpdateWattsRunnable != null) {
                mHandler.removeCallbacks(mUpdateWattsRunnable);
                mHandler.postDelayed(mUpdateWattsRunnable, 1100);
            }
        }
    }

    /**
     * Restarts the 500 ms delay, so a burst of calls produces a single range update after the last
     * one.
     */
    public void updateRangeDelay() {
        if (mIsDestroyed) {
            return;
        }
        cancelUpdateRange();
        mHandler.postDelayed(mUpdateRangeRunnable, 500);
    }

    public void cancelUpdateRange() {
        mHandler.removeCallbacks(mUpdateRangeRunnable);
    }

    @Override
    public int findFirstVisibleItemPosition() {
        return mLinearLayoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int findLastVisibleItemPosition() {
        return mLinearLayoutManager.findLastVisibleItemPosition();
    }

    /**
     * Rebuilds the chart. Because onViewCreated creates a new adapter, the data callbacks are
     * removed from the old one before and added to the new one after, but only while resumed.
     */
    public void reload() {
        if (mResumed) {
            mPmCellRecyclerViewAdapter.unregisterDataCallbacks();
        }
        onViewCreated();
        if (mResumed) {
            mPmCellRecyclerViewAdapter.registerDataCallbacks(mDeviceId);
        }
        mPmCellRecyclerViewAdapter.notifyDataSetChanged();
    }

    public void onError() {
        if (mListener != null) {
            mListener.onError();
        }
    }

    // Waits for the next layout pass so the list has settled before scrolling to the end.
    public void scrolledToEnd() {
        if (mAtEnd) {
            // A one-shot listener: after the first layout pass, it scrolls to the item-count
            // position offset by the marker's x, then removes itself.
            mBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mLinearLayoutManager.scrollToPositionWithOffset(mPmCellRecyclerViewAdapter.getItemCount(), mMarkerLocationX);
                    mBinding.list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public void onRecentData() {
        // Drop all pending delayed work before jumping to the latest data.
        mHandler.removeCallbacksAndMessages(null);
        // During a pinch the position is left alone, so the gesture keeps its anchor.
        if (mInZoom == ZoomMode.NONE) {
            gotoEnd(true, false, false);
            updateRangeDelay();
        }
    }

    /**
     * Holds the view weakly so that the tree observer does not keep it alive.
     */
    private static class GlobalLayoutListenerImpl implements ViewTreeObserver.OnGlobalLayoutListener {
        private final WeakReference<PowerMeterView> mPowerMeterViewWR;

        GlobalLayoutListenerImpl(PowerMeterView view) {
            mPowerMeterViewWR = new WeakReference<>(view);
        }

        @Override
        public void onGlobalLayout() {
            PowerMeterView view = mPowerMeterViewWR.get();
            if (view != null) {
                view.handleOnGlobalLayout();
            }
        }
    }

    /**
     * Runs on each layout until the list has a width, then removes itself. It sets mMinZoom so the
     * widest zoom shows the whole range from the start date to now. Example: 864000 s over 1080 px
     * is 800 s per pixel, so mMinZoom = 86400 / 800 = 108. With the marker hidden, it also zooms
     * so one day spans the width and jumps to the end.
     */
    void handleOnGlobalLayout() {
        int width = mBinding.list.getMeasuredWidth();
        if (width == 0) {
            return;
        }
        ZonedDateTime start = dateUtil.getStartDateTimeMTZ();
        ZonedDateTime now = dateUtil.getNowDateTimeMTZ();
        long range = ChronoUnit.SECONDS.between(start, now);
        mMinZoom = Math.max(BASE_ZOOM / ((float)range / width), 1f);

        if (mHideCurrentMarker) {
            mPmCellRecyclerViewAdapter.setMarkerLocationX(width);
            int cellWidth = width / mLineWidth;
            mRawZoom = calculateZoom(BASE_ZOOM / (TimeScale.DAY.getSeconds() / cellWidth));

            mDateDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);
            mAnnotationDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);
            mBottomScaleDecoration.setSecondsPerPoint(BASE_ZOOM / mRawZoom);
            mPmCellRecyclerViewAdapter.fastZoom(mRawZoom, mBinding.list, null);
            mPmCellRecyclerViewAdapter.finalZoom(mBinding.list, null);

            gotoEnd(false, false, false);
        }
        mBinding.list.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    private void updateDebugInfo() {
    }



    /**
     * Divides the raw zoom by 1440 above 1440, or by 24 above 24. Examples: 2880 gives 2, 720
     * gives 30, and 20 stays 20.
     */
    public double rawZoom2LocalZoom(double rawZoom) {
        if (rawZoom > 1440) {
            rawZoom /= 1440;
        } else if (rawZoom > 24) {
            rawZoom /= 24;
        }
        return rawZoom;
    }


boolean isDetached() {
    return false;
}

public boolean isVisible() {
    return true;
}
}
