/*
 * Shows a list of goal cards loaded from GoalsRepository, or a message with a create button when
 * no goal is active. Each load sends a GoalSummaryListener that holds the view weakly; on success
 * the view picks a Mode, and Displayable builds a new GoalAdapter and updates the section
 * decoration for the new summary. The adapter lists point-in-time goals first, then daily, weekly,
 * monthly and cycle goals. While its listener is registered with BridgeLinkManager, live readings
 * reach the point-in-time rows as partial rebinds. onResume and onPause register and unregister
 * that listener, and onDestroy clears the view's ReloadTimer entry.
 */
package com.brasarix.androidclient.ui.usage.goals;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.SenseApp;
import com.brasarix.androidclient.databinding.ItemCardGoalBinding;
import com.brasarix.androidclient.databinding.ItemCardPitGoalBinding;
import com.brasarix.androidclient.databinding.ViewGoalsBinding;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.model.GoalNotificationsItem;
import com.brasarix.androidclient.model.GoalSummaryEntry;
import com.brasarix.androidclient.model.GoalsSummary;
import com.brasarix.androidclient.model.RealTimeUpdate;
import com.brasarix.androidclient.network.ws.BridgeLinkManager;
import com.brasarix.androidclient.network.ws.DefaultBridgeLinkListenerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.ui.util.ReloadTimer;
import com.brasarix.androidclient.util.DeviceDrawableUtil;
import com.brasarix.androidclient.util.DeviceId;
import com.brasarix.androidclient.util.FormatUtil;
import com.brasarix.androidclient.util.Util;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;
import com.brasarix.core.ui.themes.ThemeManager;
import com.brasarix.core.ui.util.TypefaceCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shows the user's active goals, loaded from GoalsRepository, with real time updates for
 * point-in-time goals.
 */
public class GoalView extends LinearLayout {

    /**
     * Starts true so the first Displayable setup adds one GoalSectionDecoration. Later setups only
     * pass the new summary to it, which keeps decorations from stacking on the list.
     */
    private boolean decoratorNeedsSetup = true;
    ViewGoalsBinding mBinding;
    private GoalSectionDecoration mDecor;
    private GoalAdapter mAdapter;
    /**
     * The latest summary from the server, or null if the server returned none. setUpDisplayable
     * builds the adapter and decoration from it, so it must be assigned before
     * setMode(Mode.Displayable) runs.
     */
    private GoalsSummary mGoalSummary;

    private GoalViewListener mListener;

    /**
     * Lets the host react when loading the goals summary fails; it is called from
     * handleNotificationsError.
     */
    public interface GoalViewListener {
        void onError();
    }

    /**
     * Its ordinal is what the first styleable attribute holds, so None is 0 and Displayable is 1.
     * None shows the message and create button; Displayable shows the list.
     */
    public enum Mode {
        None,
        Displayable
    }

    /**
     * Every constructor routes to init with whatever attributes and default styles it received.
     */
    public GoalView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public GoalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public GoalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    public GoalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reads the attribute at index 0 of the GoalView styleable and uses it as a Mode ordinal,
        // with 0 (None) as the default. A value outside 0..1 would throw from Mode.values().
        // mBinding is not inflated until onFinishInflate, so this setMode changes no child views
        // yet.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GoalView, defStyleAttr, defStyleRes);
        int index = a.getInt(0, 0);
        setMode(Mode.values()[index]);
        a.recycle();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflates view_goals through an inflater wrapped in AppTheme, so the children pick up the
        // app theme whatever the host context is. attachToParent is true, so the layout becomes
        // this view's children. The progress animation starts at once and runs until a summary
        // arrives.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        if (inflater != null) {
            mBinding = DataBindingUtil.inflate(inflater.cloneInContext(ctw), R.layout.view_goals, this, true);
        }
        onViewCreated();
    }

    /**
     * Returning true takes every touch gesture away from the children, the list and the create
     * button included, and routes it to this view's own onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility") @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    private void onViewCreated() {
        mBinding.progress.startAnimating();
    }

    public void setListener(GoalViewListener listener) {
        mListener = listener;
    }

    public void setMode(Mode mode) {
        updateViewForMode(mode);
    }

    private void updateViewForMode(Mode mode) {
        // Does nothing while the binding is absent. In Displayable mode it also rebuilds the
        // adapter from mGoalSummary.
        if (mBinding != null) {
            switch (mode) {
                case None:
                    mBinding.goalsMsg.setVisibility(View.VISIBLE);
                    mBinding.createGoal.setVisibility(View.VISIBLE);
                    mBinding.goalsList.setVisibility(View.GONE);
                    break;
                case Displayable:
                    mBinding.goalsMsg.setVisibility(View.GONE);
                    mBinding.createGoal.setVisibility(View.GONE);
                    mBinding.goalsList.setVisibility(View.VISIBLE);
                    setUpDisplayable();
                    break;
            }
        }
    }

    public void reload() {
        loadFromServer();
    }

    /**
     * Reloads the summary and registers the current adapter's bridge listener again. A successful
     * load then replaces that adapter; setUpDisplayable unregisters the old one first.
     */
    public void onResume() {
        loadFromServer();
        if (mAdapter != null) {
            mAdapter.setupBridgeLink();
        }
    }

    /**
     * Unregisters the live-update listener so paused screens receive no real-time rows.
     */
    public void onPause() {
        if (mAdapter != null) {
            mAdapter.tearDownBridgeLink();
        }
    }

    private void loadFromServer() {
        GoalsRepository.getInstance().getGoalsSummary(new GoalSummaryListener(this));
    }

    public void onDestroy() {
        // Clears the ReloadTimer entry registered under this class's simple name, "GoalView".
        ReloadTimer.INSTANCE.clear(GoalView.class.getSimpleName());
    }

    private void setUpDisplayable() {
        if (decoratorNeedsSetup) {
            decoratorNeedsSetup = false;
            mDecor = new GoalSectionDecoration(getContext(), mGoalSummary);
            mBinding.goalsList.addItemDecoration(mDecor);
        } else {
            mDecor.setGoalsSummary(mGoalSummary);
        }
        // Unregisters the previous adapter before replacing it. Otherwise its RealTimeUpdater
        // would stay registered and keep receiving updates for a list no longer shown.
        if (mAdapter != null) {
            mAdapter.tearDownBridgeLink();
        }
        mAdapter = new GoalAdapter(getContext(), mGoalSummary);
        mAdapter.setupBridgeLink();
        mBinding.goalsList.setAdapter(mAdapter);
    }

    /**
     * called when we encounter an error fetching goals summary from the server
     */
    void handleNotificationsError() {
        // The progress animation is not stopped on this path; only a successful load stops it.
        if (mListener != null) {
            mListener.onError();
        }
    }

    /**
     * called when we successfully fetch notifications summary from server
     *
     * @param result summary data from the server to populate display
     */
    void handleNotificationsFromServer(GoalsSummary result) {
        mGoalSummary = result;
        mBinding.progress.stopAnimating();
        // A null summary, or a non-null count of zero or less, shows the empty state. A summary
        // whose count is null still counts as displayable. For example, a count of 3 goes to
        // Displayable and a count of 0 goes to None.
        if (result == null || (result.getTotalActiveGoalCount() != null && result.getTotalActiveGoalCount() <= 0)) {
            setMode(Mode.None);
        } else {
            setMode(Mode.Displayable);
        }
    }

    /**
     * The payload sent to point-in-time rows. value is compared against the goal's expected value,
     * and strValue is the formatted text shown to the user.
     */
    static class WattsUpdate {
        final double value;
        final String strValue;

        WattsUpdate(double value, String strValue) {
            this.value = value;
            this.strValue = strValue;
        }
    }

    static class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.BaseHolder> {

        private final LayoutInflater mLayoutInflater;
        /**
         * Each key is the adapter position where a non-empty section starts. Its value pairs that
         * section's entries with its view type: 1 for point-in-time goals, 0 for the other goals.
         */
        final TreeMap<Integer, Pair<List<GoalSummaryEntry>, Integer>> entryMap;
        final GoalsSummary mGoalsSummary;
        final int itemCount;

        /**
         * Maps each live measurement to the positions of the point-in-time rows that display it.
         * handleRealtimeUpdate and grayOut use it to know which rows to notify.
         */
        final Map<GoalNotificationsItem.Measurement, List<Integer>> pitTypeToRowMapping;
        final RealTimeUpdater mRealTimeUpdater;
        final int mPitOverGoalColor;
        final int mPitUnderGoalColor;
        private final Handler mHandler;

        GoalAdapter(@NonNull Context context, @NonNull GoalsSummary goalsSummary) {
            entryMap = new TreeMap<>();
            mHandler = new Handler();
            pitTypeToRowMapping = new HashMap<>();
            mRealTimeUpdater = new RealTimeUpdater(this);
            mGoalsSummary = goalsSummary;
            mLayoutInflater = LayoutInflater.from(context);
            mPitOverGoalColor = ContextCompat.getColor(context, R.color.reddish_orange);
            mPitUnderGoalColor = ThemeManager.INSTANCE.textPrimary();
            // Sections are added in display order, and each one advances the running position by
            // its size, while empty or null lists add nothing. For example, 2 point-in-time, 3
            // daily, 0 weekly and 1 monthly goals give keys 0, 2 and 5, and itemCount 6.
            int index = 0;
            index = addEntry(index, mGoalsSummary.getPitActiveGoals(), 1);
            index = addEntry(index, mGoalsSummary.getDailyActiveGoals(), 0);
            index = addEntry(index, mGoalsSummary.getWeeklyActiveGoals(), 0);
            index = addEntry(index, mGoalsSummary.getMonthlyActiveGoals(), 0);
            index = addEntry(index, mGoalsSummary.getCycleActiveGoals(), 0);
            itemCount = index;
        }

        private int addEntry(int index, List<GoalSummaryEntry> list, int type) {
            if (list != null && !list.isEmpty()) {
                // Only the point-in-time section gets row mappings for live updates; its rows
                // start at the section's starting index.
                if (type == 1) {
                    setupRealtimeMappings(list, index);
                }
                entryMap.put(index, new Pair<>(list, type));
                index += list.size();
            }
            return index;
        }

        void handleRealtimeUpdate(RealTimeUpdate event) {
            // Builds one WattsUpdate per mapped measurement. Usage reads the event's watts,
            // always-on reads the cached device with the ALWAYS_ON id, and production reads the
            // event's solar watts. A measurement with no value available is skipped, so its rows
            // keep their last reading.
            for (Map.Entry<GoalNotificationsItem.Measurement, List<Integer>> pitMap : pitTypeToRowMapping.entrySet()) {
                WattsUpdate result = null;
                switch (pitMap.getKey()) {
                    case CONSUMPTION_USAGE:
                        result = new WattsUpdate(event.getWatts(), FormatUtil.INSTANCE.watts(event.getWatts()));
                        break;
                    case CONSUMPTION_ALWAYS_ON:
                        Device device = DeviceRepository.getInstance().getDevice(DeviceId.ALWAYS_ON.getValue());
                        if (device != null) {
                            result = new WattsUpdate(device.getWatts(), FormatUtil.INSTANCE.watts(device.getWatts()));
                        }
                        break;
                    case PRODUCTION:
                        if (event.getSolarWatts() != null) {
                            result = new WattsUpdate(event.getSolarWatts(), FormatUtil.INSTANCE.watts(event.getSolarWatts()));
                        }
                        break;
                }
                if (result != null) {
                    updateWithValue(pitMap.getValue(), result);
                }
            }
        }

        private void updateWithValue(List<Integer> rows, WattsUpdate result) {
            for (Integer row : rows) {
                if (row != null) {
                    // Passing the update as a payload leads to the payload overload of
                    // onBindViewHolder, which changes only the reading instead of rebinding the
                    // whole card.
                    notifyItemChanged(row, result);
                }
            }
        }

        /**
         * The Integer payload is an alpha percentage that the payload bind turns into the
         * reading's opacity. For example, 50 becomes an alpha of 0.5.
         */
        public void grayOut(GoalNotificationsItem.Measurement type, Integer grayoutOrUndialog) {
            List<Integer> rows = pitTypeToRowMapping.get(type);
            if (rows != null) {
                for (Integer row : rows) {
                    if (row != null) {
                        notifyItemChanged(row, grayoutOrUndialog);
                    }
                }
            }
        }

        private void setupRealtimeMappings(List<GoalSummaryEntry> list, int index) {
            // Positions are counted from the section start. Entries that are neither consumption
            // usage nor always-on are filed under PRODUCTION. For example, [usage, production]
            // starting at 0 gives CONSUMPTION_USAGE [0] and PRODUCTION [1].
            for (GoalSummaryEntry entry : list) {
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

        private void addMapEntry(GoalNotificationsItem.Measurement always_on, int index) {
            // Creates the position list the first time a measurement is seen, so several
            // point-in-time goals of one kind all receive the same reading.
            List<Integer> list = pitTypeToRowMapping.get(always_on);
            if (list == null) {
                list = new ArrayList<>();
                pitTypeToRowMapping.put(always_on, list);
            }
            list.add(index);
        }

        @Override
        public int getItemViewType(int position) {
            // floorEntry finds the section whose start is the greatest one not above the position.
            // Position 3 in the example above falls in the daily section at key 2, so its type is
            // 0.
            return entryMap.floorEntry(position).getValue().second;
        }

        @NonNull @Override public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new PITGoalHolder(mLayoutInflater.inflate(R.layout.item_card_pit_goal, parent, false));
            } else {
                return new GoalHolder(mLayoutInflater.inflate(R.layout.item_card_goal, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position, List<Object> payloads) {
            // Only the first payload is examined. A WattsUpdate turns the reading red when the
            // goal's expected value is below the live value; for example, an expected 500 W
            // against a live 620 W gives red. The colors and text are applied, and then the unit
            // color animates. holder.entry comes from the last full bind of this holder.
            if (holder instanceof PITGoalHolder && !Util.INSTANCE.isNullOrEmpty(payloads) && payloads.get(0) instanceof WattsUpdate) {
                WattsUpdate updateEvent = (WattsUpdate) payloads.get(0);
                PITGoalHolder pitHolder = ((PITGoalHolder) holder);
                ItemCardPitGoalBinding binding = pitHolder.mBinding;
                boolean useRed = holder.entry.getExpectedValue() != null && holder.entry.getExpectedValue() < updateEvent.value;
                binding.measurement.setTextColor(useRed ? mPitOverGoalColor : mPitUnderGoalColor);
                binding.measurementUnit.setTextColor(useRed ? mPitOverGoalColor : mPitUnderGoalColor);
                binding.measurement.setText(updateEvent.strValue);
                animateWattsLabel(pitHolder, useRed);
            } else if (holder instanceof PITGoalHolder && !Util.INSTANCE.isNullOrEmpty(payloads) && payloads.get(0) instanceof Integer) {
                // Restores or dims the reading after the real-time stream stops, using the alpha
                // percentage sent by grayOut.
                int alphaPct = (int) payloads.get(0);
                ItemCardPitGoalBinding binding = ((PITGoalHolder) holder).mBinding;
                binding.measurement.setAlpha((float) alphaPct / 100.0f);
                binding.measurementUnit.setAlpha((float) alphaPct / 100.0f);
            } else {
                // The base implementation falls back to the two-argument full bind when no payload
                // is handled here.
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        private void animateWattsLabel(PITGoalHolder binding, boolean useRed) {
            // Resets the reading's opacity in case it was dimmed by grayOut. Then it fades the
            // unit label from full color to half alpha over 300 ms, starting from orange when the
            // goal is exceeded.
            binding.mBinding.measurement.setAlpha(1.0f);
            ValueAnimator animator = useRed ? binding.overColorAnimation : binding.colorAnimation;
            animator.setDuration(300);
            // Each holder reuses its animators, so the old update listener is removed first.
            // Otherwise listeners would accumulate and all run on every frame.
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(animation ->
                    binding.mBinding.measurementUnit.setTextColor((int) animation.getAnimatedValue())
            );
            animator.start();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            if (holder instanceof GoalHolder) {
                ItemCardGoalBinding binding = ((GoalHolder) holder).mBinding;
                GoalSummaryEntry entry = getEntry(position);
                binding.goalDescription.setText(entry.getDescriptionText());
                final CharSequence perfTextFormatted = entry.getPerformanceText();
                binding.goalTarget.setText(perfTextFormatted);
                // Goals whose indicator is OK get grey, book-weight text; any other indicator gets
                // bold reddish-orange text.
                binding.goalTarget.setTextColor(ContextCompat.getColor(SenseApp.getAppContext(), entry.getPerfIndicator() == GoalSummaryEntry.Perfindicator.OK ? R.color.warm_grey_two : R.color.reddish_orange));
                binding.goalTarget.setTypeface(TypefaceCache.INSTANCE.getTypeface(SenseApp.getAppContext(),entry.getPerfIndicator() == GoalSummaryEntry.Perfindicator.OK ? R.font.circular_std_book : R.font.circular_std_bold));
                binding.progress.setProgressString(entry.getProgressText());
                binding.progress.setMeasurementUnit(entry.getMeasurementUnit());
                binding.progress.setUnitString(entry.getMeasurementUnitText());
                binding.progress.setGoalProgress(entry.getProgress());
                binding.progress.setPeriodProgress(entry.getPeriodProgress());
                // Production goals use the theme's solar color for the progress bar; every other
                // type uses the default fill.
                if (entry.getType() == GoalNotificationsItem.Measurement.PRODUCTION) {
                    binding.progress.setProgressColor(ThemeManager.INSTANCE.solar());
                } else {
                    binding.progress.setProgressColor(ThemeManager.INSTANCE.progressBarFill());
                }
                final int resourceId = DeviceDrawableUtil.getDeviceIconResId(SenseApp.getAppContext(),entry.getIcon(),true);
                binding.icon.setImageResource(resourceId);
                // re-lay out the target text once the new values are bound
                mHandler.post(binding.goalTarget::requestLayout);
            } else if (holder instanceof PITGoalHolder) {
                ItemCardPitGoalBinding binding = ((PITGoalHolder) holder).mBinding;
                final GoalSummaryEntry entry = getEntry(position);
                // Stores the entry on the holder so later payload binds can compare live readings
                // against its expected value. The reading stays blank until the first real-time
                // update arrives.
                holder.entry = entry;
                binding.goalDescription.setText(entry.getDescriptionText());
                binding.measurement.setText("");
                binding.measurementUnit.setText(entry.getMeasurementUnitText());
                binding.measurementUnit.setAlpha(0.5f);
                final int resourceId = DeviceDrawableUtil.getDeviceIconResId(SenseApp.getAppContext(),entry.getIcon(),true);
                binding.icon.setImageResource(resourceId);
            }
        }

        private GoalSummaryEntry getEntry(int position) {
            // Converts the adapter position into an index within its section. For example,
            // position 3 falls in the section at key 2, so it reads element 1 of the daily list.
            Map.Entry<Integer, Pair<List<GoalSummaryEntry>, Integer>> mapEntry = entryMap.floorEntry(position);
            int subIndex = position - mapEntry.getKey();
            return mapEntry.getValue().first.get(subIndex);
        }

        @Override public int getItemCount() {
            return itemCount;
        }

        void setupBridgeLink() {
            BridgeLinkManager.getInstance().registerBridgeListener(mRealTimeUpdater);
        }

        void tearDownBridgeLink() {
            BridgeLinkManager.getInstance().unregisterBridgeListener(mRealTimeUpdater);
        }

        static class RealTimeUpdater extends DefaultBridgeLinkListenerImpl {

            final GoalAdapter mGoalAdapter;
            RealTimeUpdater(GoalAdapter adapter) {
                mGoalAdapter = adapter;
            }

            /**
             * Forwards each live reading to the adapter after the default handling.
             */
            @Override public void onRealTimeUpdate(RealTimeUpdate update) {
                super.onRealTimeUpdate(update);
                mGoalAdapter.handleRealtimeUpdate(update);
            }

            /**
             * When updates stop, every point-in-time measurement is dimmed to 50 percent, so the
             * readings shown no longer look live.
             */
            @Override public void onRealTimeUpdateStopped() {
                super.onRealTimeUpdateStopped();
                mGoalAdapter.grayOut(GoalNotificationsItem.Measurement.CONSUMPTION_USAGE, 50);
                mGoalAdapter.grayOut(GoalNotificationsItem.Measurement.PRODUCTION, 50);
                mGoalAdapter.grayOut(GoalNotificationsItem.Measurement.CONSUMPTION_ALWAYS_ON, 50);
            }
        }

        static class BaseHolder extends RecyclerView.ViewHolder {
            /**
             * Set only for point-in-time holders during a full bind; the payload bind reads it.
             */
            @Nullable GoalSummaryEntry entry;

            BaseHolder(@NonNull View itemView) {
                super(itemView);
            }

        }

        static class GoalHolder extends BaseHolder {

            final ItemCardGoalBinding mBinding;

            GoalHolder(@NonNull View v) {
                super(v);
                mBinding = DataBindingUtil.bind(v);
            }
        }

        static class PITGoalHolder extends BaseHolder {

            final ItemCardPitGoalBinding mBinding;
            public final ValueAnimator colorAnimation;
            public final ValueAnimator overColorAnimation;

            /**
             * Builds two reusable color fades per holder: from the primary text color, and from
             * reddish orange, each down to the same color at alpha 128 out of 255. ArgbEvaluator
             * interpolates between the packed colors.
             */
            PITGoalHolder(@NonNull View v) {
                super(v);
                mBinding = DataBindingUtil.bind(v);
                Integer colorFrom = ThemeManager.INSTANCE.textPrimary();
                Integer colorTo = ColorUtils.setAlphaComponent(colorFrom, 128);
                colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);

                colorFrom = ContextCompat.getColor(v.getContext(), R.color.reddish_orange);
                colorTo = ColorUtils.setAlphaComponent(colorFrom, 128);
                overColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            }
        }
    }

    private static class GoalSummaryListener implements SenseCoreApiClient.Listener<GoalsSummary> {

        /**
         * Held weakly so an outstanding request does not keep a discarded view alive. If the view
         * has been collected, the result or error is dropped.
         */
        final WeakReference<GoalView> mViewWeakRef;

        GoalSummaryListener(GoalView goalView) {
            mViewWeakRef = new WeakReference<>(goalView);
        }

        @Override public void onSuccess(GoalsSummary result) {
            GoalView view = mViewWeakRef.get();
            if (view != null) {
                view.handleNotificationsFromServer(result);
            }
        }

        @Override public void onError(SenseError error) {
            GoalView view = mViewWeakRef.get();
            if (view != null) {
                view.handleNotificationsError();
            }
        }
    }
}
