/*
 * Shows a dashboard card of active goals: it requests a goals summary from GoalsRepository, then
 * shows either an empty-state message with a create button or a RecyclerView of goal rows.
 * GoalSummaryListener routes the server result into handleNotificationsFromServer, which picks a
 * Mode. Displayable builds a GoalAdapter that flattens the summary's PIT, daily, weekly, monthly
 * and cycle lists into one row sequence. While registered with BridgeLinkManager, the adapter's
 * RealTimeUpdater turns live wattage updates into partial rebinds of PIT rows and dims those rows
 * when updates stop. Hosts call onResume, onPause and onDestroy so the live listener is registered
 * only while the view is shown.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.databinding.ItemCardGoalBinding;
import com.brasarix.androidclient.databinding.ItemCardPitGoalBinding;
import com.brasarix.androidclient.databinding.ViewGoalsBinding;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.ui.util.ReloadTimer;
import com.brasarix.androidclient.util.Util;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fonts.TypefaceCache;
import com.brasarix.models.Device;
import com.brasarix.models.DeviceId;
import com.brasarix.models.GoalNotificationsItem;
import com.brasarix.models.GoalSummaryEntry;
import com.brasarix.models.GoalsSummary;
import com.brasarix.models.SenseError;
import com.brasarix.models.bridgelink.RealTimeUpdate;
import com.brasarix.network.ApiListener;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.R;
import com.brasarix.theme.legacy.Theme;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * View wrapper for Goals
 */
@AndroidEntryPoint
public class GoalView extends Hilt_GoalView {

    /**
     * Set in onFinishInflate; until then it is null and updateViewForMode changes nothing.
     */
    ViewGoalsBinding mBinding;
    @Inject
    GoalsRepository goalsRepository;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    Theme theme;
    @Inject
    BridgeLinkManager bridgeLinkManager;
    @Inject
    FormatUtil formatUtil;
    @Inject
    DrawableUtil drawableUtil;
    /**
     * Told only about load failures; when it is null, errors are not reported anywhere.
     */
    private GoalViewListener mListener;
    /**
     * Latest summary from the server, possibly null; handed to both the section decoration and
     * each new adapter.
     */
    private GoalsSummary mGoalSummary;
    private GoalSectionDecoration mDecor;
    private GoalAdapter mAdapter;
    /**
     * Ensures GoalSectionDecoration is added to the list only once; later summaries are pushed
     * into the existing decoration instead of stacking a second one.
     */
    private boolean decoratorNeedsSetup = true;

    /**
     *
     * @param context Context
     */
    public GoalView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    /**
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public GoalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    /**
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyle int
     */
    public GoalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    /**
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     * @param defStyleRes int
     */
    public GoalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads goal_mode from XML (default 0) and maps it to Mode by ordinal, so 0 is None and 1 is
     * Displayable; any other value throws ArrayIndexOutOfBoundsException. Because mBinding is not
     * inflated yet, the setMode call here does not change any visibility.
     */
    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GoalView, defStyle, defStyleRes);
        int modeOrdinal = a.getInt(R.styleable.GoalView_goal_mode, 0 /* Default mode none*/);
        Mode mode = Mode.values()[modeOrdinal];
        setMode(mode);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        //Theme wrapper to ensure theme attr are correctly picked up
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(),
                com.brasarix.theme.R.style.AppTheme);

        if (layoutInflater != null) {
            // the root should be regarded as the host view instead of the inflated root
            mBinding = ViewGoalsBinding.inflate(layoutInflater.cloneInContext(themeWrapper), this, true);
        }
        // Starts the loading spinner; handleNotificationsFromServer stops it once a summary
        // arrives.
        onViewCreated();
    }

    private void onViewCreated() {
        mBinding.progress.startAnimating();
    }

    /**
     * Intercepts every touch event so that the child views don't receive them.
     *
     * @param event MotionEvent
     * @return boolean if the event was handled
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true routes the whole gesture to this view's own onTouchEvent, so list rows
        // and the createGoal button never react; tap handling has to be attached to GoalView
        // itself.
        return true;
    }

    /**
     * Set the listener for the goal view
     *
     * @param listener GoalViewListener
     */
    public void setListener(GoalViewListener listener) {
        mListener = listener;
    }

    /**
     * Set the current mode of the the Goal View
     *
     * @param mode GoalView.Mode
     */
    public void setMode(Mode mode) {
        updateViewForMode(mode);
    }

    /**
     * None shows the message and create button and hides the list; Displayable does the reverse
     * and rebuilds the adapter from mGoalSummary, so every Displayable call replaces the current
     * adapter.
     */
    private void updateViewForMode(Mode mode) {
        if (mBinding != null) {
            switch (mode) {
                case None:
                    mBinding.goalsMsg.setVisibility(VISIBLE);
                    mBinding.createGoal.setVisibility(VISIBLE);
                    mBinding.goalsList.setVisibility(GONE);
                    break;
                case Displayable:
                    mBinding.goalsMsg.setVisibility(GONE);
                    mBinding.createGoal.setVisibility(GONE);
                    mBinding.goalsList.setVisibility(VISIBLE);
                    setUpDisplayable();
                    break;
            }
        }
    }

    /**
     * reloads the goals
     */
    public void reload() {
        loadFromServer();
    }

    /**
     * call during the host view onResume()
     */
    public void onResume() {
        // Re-registers the existing adapter's live listener right away; the fresh summary
        // requested here may later replace that adapter, and setUpDisplayable unregisters the old
        // one first.
        loadFromServer();

        if (mAdapter != null) {
            mAdapter.setupBridgeLink();
        }
    }

    /**
     * call during the host view onPause()
     */
    public void onPause() {
        // Unregisters the live listener so no realtime rebinds run while the host is paused.
        if (mAdapter != null) {
            mAdapter.tearDownBridgeLink();
        }
    }

    private void loadFromServer() {
        // The listener holds only a weak reference, so a response that arrives after this view is
        // collected is ignored.
        goalsRepository.getGoalsSummary(new GoalSummaryListener(this));
    }

    public void onDestroy() {
        // Clears what ReloadTimer keeps under the "GoalView" key; unregistering the live listener
        // is left to onPause.
        ReloadTimer.INSTANCE.clear("GoalView");
    }

    /**
     * The old adapter is unregistered before the new one is created; otherwise the old adapter
     * would stay registered with BridgeLinkManager and keep receiving realtime updates alongside
     * the new one.
     */
    private void setUpDisplayable() {
        if (decoratorNeedsSetup) {
            decoratorNeedsSetup = false;
            mDecor = new GoalSectionDecoration(getContext(), mGoalSummary);
            mBinding.goalsList.addItemDecoration(mDecor);
        } else {
            mDecor.setGoalsSummary(mGoalSummary);
        }

        if (mAdapter != null) {
            mAdapter.tearDownBridgeLink();
        }
        mAdapter = new GoalAdapter(getContext(), mGoalSummary, formatUtil, deviceRepository,
                bridgeLinkManager, drawableUtil, theme);
        mAdapter.setupBridgeLink();
        mBinding.goalsList.setAdapter(mAdapter);
    }

    /**
     * Only the error is forwarded; the spinner keeps animating and the current mode is left
     * unchanged.
     */
    void handleNotificationsError() {
        if (mListener != null) {
            mListener.onError(this);
        }
    }

    void handleNotificationsFromServer(final GoalsSummary goalsSummary) {
        mGoalSummary = goalsSummary;

        mBinding.progress.stopAnimating();

        // Example: a null summary gives None, a total count of 0 gives None, a count of 3 gives
        // Displayable, and a non-null summary whose count is null also gives Displayable.
        if (goalsSummary == null
                || (goalsSummary.getTotalActiveGoalCount() != null
                    && goalsSummary.getTotalActiveGoalCount() <= 0)) {
            setMode(Mode.None);
        } else {
            setMode(Mode.Displayable);
        }
    }

    /**
     * Enum to hold the various States of the Goals View
     */
    public enum Mode {
        /**
         * No active goals
         */
        None,
        /**
         * Active goals are displayed
         */
        Displayable,
    }

    /**
     * Callback/Listener for the Goals view
     */
    public interface GoalViewListener {
        /**
         * The goals summary could not be loaded
         *
         * @param goalView GoalView
         */
        void onError(GoalView goalView);
    }

    /**
     * Static nested class holding a WeakReference, so an outstanding request does not keep the
     * view and its context alive; each callback is dropped once the view has been collected.
     */
    private static class GoalSummaryListener implements ApiListener<GoalsSummary> {
        final WeakReference<GoalView> mViewWeakRef;

        GoalSummaryListener(final GoalView view) {
            mViewWeakRef = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(GoalsSummary entity) {
            GoalView view = mViewWeakRef.get();
            if (view != null) {
                view.handleNotificationsFromServer(entity);
            }
        }

        @Override
        public void onError(SenseError error) {
            GoalView view = mViewWeakRef.get();
            if (view != null) {
                view.handleNotificationsError();
            }
        }

        /**
         * Needs no work because onSuccess and onError carry all the handling.
         */
        @Override
        public void onComplete() {
        }
    }

    /**
     * Flattens the summary's goal lists into consecutive rows: each entryMap key is the first row
     * of a non-empty list, and its value holds that list with a view type (1 for PIT, 0 for the
     * rest). It also records the positions of PIT rows by measurement, so realtime values go as
     * payloads to just those rows.
     */
    static class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.BaseHolder> {

        /**
         * Maps each measurement to the adapter positions of the PIT rows showing it; filled only
         * while the constructor adds the PIT list.
         */
        final Map<GoalNotificationsItem.Measurement, List<Integer>> pitTypeToRowMapping =
                new HashMap<>();
        /**
         * One instance per adapter, so the same object is registered and later unregistered with
         * BridgeLinkManager.
         */
        final RealTimeUpdater mRealTimeUpdater = new RealTimeUpdater(this);
        /**
         * Example: PIT has 2 entries, daily is empty and weekly has 3, so the map is {0: (PIT, 1),
         * 2: (weekly, 0)} and itemCount is 5.
         */
        final TreeMap<Integer, Pair<List<GoalSummaryEntry>, Integer>> entryMap =
                new TreeMap<>();
        final GoalsSummary mGoalsSummary;
        final int itemCount;
        final int mPitOverGoalColor;
        final int mPitUnderGoalColor;
        /**
         * Main-thread handler used to defer the target label's relayout until after a bind.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final FormatUtil mFormatUtil;
        private final DeviceRepository mDeviceRepository;
        private final BridgeLinkManager mBridgeLinkManager;
        private final DrawableUtil mDrawableUtil;
        private final Theme mTheme;
        private final Context mAppContext;
        private final LayoutInflater mLayoutInflater;

        GoalAdapter(final Context context, final GoalsSummary summary,
                    final FormatUtil formatUtil,
                    final DeviceRepository deviceRepository,
                    final BridgeLinkManager bridgeLinkManager,
                    final DrawableUtil drawableUtil,
                    final Theme theme) {
            mFormatUtil = formatUtil;
            mDeviceRepository = deviceRepository;
            mBridgeLinkManager = bridgeLinkManager;
            mDrawableUtil = drawableUtil;
            mTheme = theme;
            // The application context is used for icon and font lookups so rows don't hold the
            // given context; the inflater still uses the given context.
            mAppContext = context.getApplicationContext();

            mGoalsSummary = summary;
            mLayoutInflater = LayoutInflater.from(context);

            mPitOverGoalColor = theme.errorText();
            mPitUnderGoalColor = theme.textPrimary();

            // Lists are appended in the fixed order PIT, daily, weekly, monthly, cycle; this sets
            // both the row order and the key each section starts at. Null or empty lists take no
            // rows and get no key.
            int lastOffset = 0;

            //PIT
            lastOffset = addEntry(lastOffset, summary.getPitActiveGoals(), 1);

            //Daily
            lastOffset = addEntry(lastOffset, summary.getDailyActiveGoals(), 0);

            //Weekly
            lastOffset = addEntry(lastOffset, summary.getWeeklyActiveGoals(), 0);

            //Monthly
            lastOffset = addEntry(lastOffset, summary.getMonthlyActiveGoals(), 0);

            //Cycle
            lastOffset = addEntry(lastOffset, summary.getCycleActiveGoals(), 0);

            // The sum of all non-empty list sizes; since the first non-empty list always gets key
            // 0, floorEntry finds a section for every position from 0 to itemCount - 1.
            this.itemCount = lastOffset;
        }

        /**
         * Returns the offset for the next list: unchanged when the list is null or empty,
         * otherwise advanced by its size. Type 1 also records realtime row mappings at the same
         * starting offset used as the entryMap key.
         */
        private int addEntry(int offset, final List<GoalSummaryEntry> list,
                             final int type) {
            if (list != null && !list.isEmpty()) {
                if (type == 1) {
                    setupRealtimeMappings(list, offset);
                }

                entryMap.put(offset, new Pair<>(
                        list,
                        type
                ));
                offset += list.size();
            }

            return offset;
        }

        /**
         * For each measurement present among PIT rows, picks the matching watts: total usage from
         * the update, always-on watts from the ALWAYS_ON device in DeviceRepository, or solar
         * watts from the update. If no value is available (device missing, solar null, any other
         * measurement), those rows are left unchanged; a null device wattage counts as 0.0.
         */
        void handleRealtimeUpdate(final RealTimeUpdate realTimeUpdate) {
            for (Map.Entry<GoalNotificationsItem.Measurement, List<Integer>> entry :
                    pitTypeToRowMapping.entrySet()) {
                final WattsUpdate update;
                switch (entry.getKey()) {
                    case CONSUMPTION_USAGE:
                        update = new WattsUpdate(
                                realTimeUpdate.getWatts(),
                                mFormatUtil.watts(realTimeUpdate.getWatts(), false));
                        break;
                    case CONSUMPTION_ALWAYS_ON:
                        final Device device = mDeviceRepository.getDevice(
                                DeviceId.ALWAYS_ON.getValue());
                        if (device != null) {
                            final Double value = mDeviceRepository.getDeviceWatts(device);
                            final double watts = value == null ? 0.0 : value;
                            update = new WattsUpdate(
                                    watts,
                                    mFormatUtil.watts(watts, false));
                        } else {
                            update = null;
                        }
                        break;
                    case PRODUCTION:
                        if (realTimeUpdate.getSolarWatts() != null) {
                            update = new WattsUpdate(
                                    realTimeUpdate.getSolarWatts(),
                                    mFormatUtil.watts(realTimeUpdate.getSolarWatts(), false));
                        } else {
                            update = null;
                        }
                        break;
                    default:
                        update = null;
                        break;
                }

                if (update != null) {
                    updateWithValue(entry.getValue(), update);
                }
            }
        }

        /**
         * notifyItemChanged with a payload makes RecyclerView call the three-argument
         * onBindViewHolder with that payload, so only the value labels change instead of the whole
         * row.
         */
        private void updateWithValue(final List<Integer> values,
                                     final WattsUpdate update) {
            for (Integer row : values) {
                if (row != null) {
                    notifyItemChanged(row, update);
                }
            }
        }

        /**
         * Grays out the real-time rows of the given measurement
         *
         * @param type whose values we will be graying out
         * @param newAlpha alpha in percent
         */
        public void grayOut(final GoalNotificationsItem.Measurement type, final Integer newAlpha) {
            // The Integer is passed as the payload and divided by 100 in onBindViewHolder, so 50
            // becomes alpha 0.5; measurements with no PIT rows are skipped.
            final List<Integer> values = pitTypeToRowMapping.get(type);
            if (values != null) {
                for (Integer row : values) {
                    if (row != null) {
                        notifyItemChanged(row, newAlpha);
                    }
                }
            }
        }

        /**
         * Positions start at the list's offset and rise by one per entry; an entry that is neither
         * consumption usage nor always-on is filed under PRODUCTION.
         */
        private void setupRealtimeMappings(final List<GoalSummaryEntry> entries,
                                           final int offset) {
            int index = offset;
            for (GoalSummaryEntry entry : entries) {
                if (entry.isConsumptionUsage()) {
                    addMapEntry(GoalNotificationsItem.Measurement.CONSUMPTION_USAGE, index);
                } else if (entry.isConsumptionAlwaysOn()) {
                    addMapEntry(GoalNotificationsItem.Measurement.CONSUMPTION_ALWAYS_ON, index);
                } else {
                    addMapEntry(GoalNotificationsItem.Measurement.PRODUCTION, index);
                }
                index++;
            }
        }

        /**
         * The list for a measurement is created on first use, so later rows of the same
         * measurement append to it.
         */
        private void addMapEntry(final GoalNotificationsItem.Measurement type,
                                 final int index) {
            List<Integer> values = pitTypeToRowMapping.get(type);

            if (values == null) {
                values = new ArrayList<>();
                pitTypeToRowMapping.put(type, values);
            }

            values.add(index);
        }

        /**
         * Returns the type stored with the section whose start is the greatest key not above the
         * position; for example, position 3 with keys {0, 2} uses key 2.
         */
        @Override
        public int getItemViewType(final int position) {
            Map.Entry<Integer, Pair<List<GoalSummaryEntry>, Integer>> entry =
                    entryMap.floorEntry(position);

            return entry.getValue().second;
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                             final int viewType) {

            // Type 1 rows get the PIT layout plus animators built from the theme; every other type
            // uses the standard goal card.
            if (viewType == 1) {
                return new PITGoalHolder(
                        mLayoutInflater.inflate(com.brasarix.androidclient.R.layout.item_card_pit_goal, parent, false),
                                mTheme);
            }

            return new GoalHolder(
                    mLayoutInflater.inflate(com.brasarix.androidclient.R.layout.item_card_goal, parent, false)
            );
        }

        /**
         * Only the first payload is inspected: a WattsUpdate refreshes the live value and color,
         * an Integer sets the label alpha, and anything else (or no payload) falls through to the
         * superclass, which runs the full bind.
         */
        @Override
        public void onBindViewHolder(@NonNull final BaseHolder holder,
                                     final int position,
                                     @NonNull final List<Object> payloads) {

            if (holder instanceof PITGoalHolder
                    && !Util.INSTANCE.isNullOrEmpty(payloads)
                    && payloads.get(0) instanceof WattsUpdate) {
                final WattsUpdate payload = (WattsUpdate) payloads.get(0);
                final PITGoalHolder goalHolder = (PITGoalHolder) holder;
                final ItemCardPitGoalBinding binding = goalHolder.mBinding;
                // Relies on holder.entry set by an earlier full bind. Example: an expected value
                // of 500 with a live value of 620.5 is over, so both labels use the error color; a
                // null expected value never counts as over.
                final Integer expectedValue = holder.entry.getExpectedValue();
                final boolean over = expectedValue != null
                        && expectedValue < payload.value;

                binding.measurement.setTextColor(over ? mPitOverGoalColor : mPitUnderGoalColor);
                binding.measurementUnit.setTextColor(over ? mPitOverGoalColor : mPitUnderGoalColor);

                binding.measurement.setText(payload.strValue);

                //Animations
                animateWattsLabel(goalHolder, over);

            } else if (holder instanceof PITGoalHolder
                    && !Util.INSTANCE.isNullOrEmpty(payloads)
                    && payloads.get(0) instanceof Integer) {
                final PITGoalHolder goalHolder = (PITGoalHolder) holder;
                final ItemCardPitGoalBinding binding = goalHolder.mBinding;
                // The payload is alpha in percent, so 50 gives 0.5 on both labels.
                final float alpha = (float) (Integer) payloads.get(0) / 100f;

                binding.measurement.setAlpha(alpha);
                binding.measurementUnit.setAlpha(alpha);
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        /**
         * Picks the animator that matches the over or under color and fades the unit label from
         * full to half alpha over 300 ms. Old update listeners are removed first because the
         * holder reuses the same animator on every update; otherwise each update would add another
         * listener writing the color.
         */
        private void animateWattsLabel(final PITGoalHolder goalHolder,
                                       final boolean overGoal) {
            //In case the label was previously grayed-out
            goalHolder.mBinding.measurement.setAlpha(1f);

            final ValueAnimator animator =
                    overGoal ? goalHolder.overColorAnimation : goalHolder.colorAnimation;
            animator.setDuration(300);
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(
                    animation -> goalHolder.mBinding.measurementUnit.setTextColor(
                            (int) animation.getAnimatedValue())
            );
            animator.start();
        }

        /**
         * Full bind for both row kinds: standard rows take their text, progress and icon from the
         * entry, and PIT rows show a blank value until the first realtime payload arrives.
         */
        @Override
        public void onBindViewHolder(@NonNull final BaseHolder holder,
                                     final int position) {
            if (holder instanceof GoalHolder) {
                final GoalHolder goalHolder = (GoalHolder) holder;
                final ItemCardGoalBinding binding = goalHolder.mBinding;
                final GoalSummaryEntry entry = getEntry(position);

                binding.goalDescription.setText(entry.getDescriptionText());
                binding.goalTarget.setText(entry.getPerformanceText());
                // An OK indicator uses secondary text in the book weight; any other indicator uses
                // the error color in bold.
                binding.goalTarget.setTextColor(
                        entry.getPerfIndicator() == GoalSummaryEntry.Perfindicator.OK
                                ? mTheme.secondaryText()
                                : mTheme.errorText()
                );
                binding.goalTarget.setTypeface(
                        TypefaceCache.INSTANCE.getTypeface(mAppContext,
                                entry.getPerfIndicator() == GoalSummaryEntry.Perfindicator.OK
                                        ? com.brasarix.fonts.R.font.circular_std_book
                                        : com.brasarix.fonts.R.font.circular_std_bold
                        )
                );

                binding.progress.setProgressString(entry.getProgressText());
                binding.progress.setMeasurementUnit(entry.getMeasurementUnit());
                binding.progress.setUnitString(entry.getMeasurementUnitText());
                binding.progress.setGoalProgress(entry.getProgress());
                binding.progress.setPeriodProgress(entry.getPeriodProgress());

                // Production goals fill the bar with the solar color; all other types use the
                // standard fill.
                if (entry.getType() == GoalNotificationsItem.Measurement.PRODUCTION) {
                    binding.progress.setProgressColor(mTheme.solar());
                } else {
                    binding.progress.setProgressColor(mTheme.progressBarFill());
                }

                if (entry.isProduction()) {
                    binding.icon.setImageDrawable(mDrawableUtil
                            .getSolarDrawable(mAppContext));
                } else {
                    binding.icon.setImageResource(
                            mDrawableUtil.getDeviceIconResId(
                                    mAppContext,
                                    entry.getIcon(),
                                    true
                            )
                    );
                }

                // Posted to the main looper so the relayout runs after this bind returns rather
                // than during it.
                mHandler.post(binding.goalTarget::requestLayout);
            } else if (holder instanceof PITGoalHolder) {
                final PITGoalHolder goalHolder = (PITGoalHolder) holder;
                final ItemCardPitGoalBinding binding = goalHolder.mBinding;
                final GoalSummaryEntry entry = getEntry(position);

                // Stored so later WattsUpdate payloads can compare against this entry's expected
                // value.
                holder.entry = entry;
                binding.goalDescription.setText(entry.getDescriptionText());
                // The value starts empty and the unit starts half transparent until live data sets
                // them.
                binding.measurement.setText("");
                binding.measurementUnit.setText(entry.getMeasurementUnitText());
                binding.measurementUnit.setAlpha(.5f);

                binding.icon.setImageResource(
                        mDrawableUtil.getDeviceIconResId(
                                mAppContext,
                                entry.getIcon(),
                                true
                        )
                );
            }
        }

        /**
         * Maps a flat position to an index in its list by subtracting the section's starting key.
         * Example with keys {0, 2}: position 3 gives key 2 and index 1 in the weekly list.
         */
        private GoalSummaryEntry getEntry(final int position) {
            Map.Entry<Integer, Pair<List<GoalSummaryEntry>, Integer>> entry =
                    entryMap.floorEntry(position);
            final int offset = position - entry.getKey();

            return entry.getValue().first.get(offset);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        /**
         * Paired with tearDownBridgeLink through GoalView's onResume, onPause and adapter
         * replacement.
         */
        void setupBridgeLink() {
            mBridgeLinkManager.registerBridgeListener(mRealTimeUpdater);
        }

        void tearDownBridgeLink() {
            mBridgeLinkManager.unregisterBridgeListener(mRealTimeUpdater);
        }

        /**
         * entry is assigned only for PIT rows, where partial binds need it.
         */
        static class BaseHolder extends RecyclerView.ViewHolder {
            GoalSummaryEntry entry;

            BaseHolder(@NonNull final View itemView) {
                super(itemView);
            }
        }

        /**
         * Forwards live updates to the adapter and, when updates stop, dims rows of all three
         * measurement kinds to 50 percent.
         */
        static class RealTimeUpdater implements BridgeLinkManager.Listener {
            final GoalAdapter mGoalAdapter;

            RealTimeUpdater(final GoalAdapter adapter) {
                mGoalAdapter = adapter;
            }

            @Override
            public void onRealTimeUpdate(final RealTimeUpdate realTimeUpdate) {
                mGoalAdapter.handleRealtimeUpdate(realTimeUpdate);
            }

            @Override
            public void onRealTimeUpdateStopped() {
                mGoalAdapter.grayOut(
                        GoalNotificationsItem.Measurement.CONSUMPTION_USAGE,
                        50
                );
                mGoalAdapter.grayOut(
                        GoalNotificationsItem.Measurement.PRODUCTION,
                        50
                );
                mGoalAdapter.grayOut(
                        GoalNotificationsItem.Measurement.CONSUMPTION_ALWAYS_ON,
                        50
                );
            }
        }

        /**
         * Builds two reusable animators per holder, one starting from the primary text color and
         * one from the error color, each fading to alpha 128 of 255.
         */
        static class PITGoalHolder extends BaseHolder {
            final ItemCardPitGoalBinding mBinding;

            public final ValueAnimator colorAnimation;
            public final ValueAnimator overColorAnimation;

            PITGoalHolder(@NonNull final View itemView, final Theme theme) {
                super(itemView);
                mBinding = ItemCardPitGoalBinding.bind(itemView);

                colorAnimation = ValueAnimator.ofObject(
                        new ArgbEvaluator(),
                        theme.textPrimary(),
                        ColorUtils.setAlphaComponent(theme.textPrimary(), 128)
                );

                overColorAnimation = ValueAnimator.ofObject(
                        new ArgbEvaluator(),
                        theme.errorText(),
                        ColorUtils.setAlphaComponent(theme.errorText(), 128)
                );
            }
        }

        static class GoalHolder extends BaseHolder {
            final ItemCardGoalBinding mBinding;

            GoalHolder(@NonNull final View itemView) {
                super(itemView);
                mBinding = ItemCardGoalBinding.bind(itemView);
            }
        }

    }

    /**
     * Carries both the numeric watts, used for the over-goal comparison, and the formatted text
     * shown in the label.
     */
    static class WattsUpdate {
        final double value;
        final String strValue;

        WattsUpdate(final double val, final String strVal) {
            value = val;
            strValue = strVal;
        }
    }
}
