/*
 * Shows the user's goal notifications and lets them toggle, open or add them. Each resume calls
 * loadData, which starts the loading animation and requests the goals through a weakly held
 * listener. A success stores the result in mGoalNotifications, and setUpViews then either shows
 * the empty-state examples with an add button or fills the list through GoalAdapter. The adapter
 * flattens the consumption, production and always-on groups into one row sequence: an add-new row,
 * then each non-empty group under a section header. Toggling a row's switch sends an update
 * through handleEnabled, and tapping a row or an add control opens GoalEditActivity with request
 * code 2.
 */
package com.brasarix.androidclient.ui.usage.goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.FragmentGoalsBinding;
import com.brasarix.androidclient.databinding.ItemGoalAddNewBinding;
import com.brasarix.androidclient.databinding.ItemGoalHeaderBinding;
import com.brasarix.androidclient.databinding.LayoutSenseListItemNotificationBinding;
import com.brasarix.androidclient.model.GoalNotifications;
import com.brasarix.androidclient.model.GoalNotificationsItem;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.ui.base.BaseFragment;
import com.brasarix.androidclient.ui.util.ReloadTimer;
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment;
import com.brasarix.androidclient.ui.util.SnackbarUtil;
import com.brasarix.androidclient.util.DrawableUtil;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;
import com.brasarix.core.ui.themes.ThemeManager;

import java.lang.ref.WeakReference;

public class GoalsFragment extends BaseFragment implements SenseAlertDialogFragment.Listener {

    FragmentGoalsBinding mBinding;
    /**
     * Latest goals from the server; null until the first successful load, and setUpViews treats
     * null the same as an empty result.
     */
    GoalNotifications mGoalNotifications;
    /**
     * Set when loadData starts a request; cleared by handleNotificationsFromServer,
     * handleErrorResponse and the update branch of handleNotificationsError.
     */
    boolean mIsLoading;
    private GoalAdapter mAdapter;

    public static GoalsFragment newInstance() {
        return new GoalsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_goals, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.Goals);
        mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());

        mBinding.buttonAddNew.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), GoalEditActivity.class);
            // The edit screen receives the billing flag from the most recent load.
            i.putExtra("billing_enabled_extra", mGoalNotifications.getBillingEnabled());
            // Request code 2 is shared with the row tap and the add-new row, so all three launches
            // of the edit screen look the same to the result.
            startActivityForResult(i, 2);
        });

        // Hides every managed control until the first load finishes; INVISIBLE rather than GONE
        // keeps their space in the layout until setUpViews decides what to show.
        setControls(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including after GoalEditActivity returns, so edits appear without
        // an explicit refresh call.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ReloadTimer entry keyed by this class's simple name, "GoalsFragment".
        ReloadTimer.INSTANCE.clear(getClass().getSimpleName());
    }

    /**
     * The limit-reached alert from the add-new row has only a positive button; either callback
     * simply closes the dialog.
     */
    @Override
    public void onPositiveButtonClick(@NonNull SenseAlertDialogFragment dialog, int requestCode) {
        dialog.dismiss();
    }

    @Override
    public void onNegativeButtonClick(@NonNull SenseAlertDialogFragment dialog, int requestCode) {
        dialog.dismiss();
    }

    void loadData() {
        // The running animation doubles as the in-flight check, so a resume during a pending
        // request does not start a second one.
        if (mBinding.loadingAnimation.isAnimating()) {
            return;
        }
        // Start animation;
        mIsLoading = true;
        mBinding.loadingAnimation.startAnimating();
        // isUpdate is false here, so a failure without a SenseError offers a retry that calls
        // loadData again.
        GoalsRepository.getInstance().getGoals(new UsageNotificationsListener(this, false));
    }

    private void setUpViews() {
        // A null result and an empty result both count as having no goals.
        boolean hasGoals = mGoalNotifications != null && !mGoalNotifications.isEmpty();

        // The image is always shown; the add button and the three example views form the empty
        // state, and the list appears only when there are goals.
        mBinding.imageView.setVisibility(View.VISIBLE);
        mBinding.buttonAddNew.setVisibility(hasGoals ? View.GONE : View.VISIBLE);
        mBinding.exampleBudgets.setVisibility(hasGoals ? View.GONE : View.VISIBLE);
        mBinding.exampleBudgetExamples.setVisibility(hasGoals ? View.GONE : View.VISIBLE);
        mBinding.exampleBudgetExamples2.setVisibility(hasGoals ? View.GONE : View.VISIBLE);
        mBinding.goalsList.setVisibility(hasGoals ? View.VISIBLE : View.GONE);

        if (hasGoals) {
            setUpGoalsView();
        }
    }

    /**
     * Applies one visibility to the same six views that setUpViews manages individually.
     */
    private void setControls(int state) {
        mBinding.imageView.setVisibility(state);
        mBinding.buttonAddNew.setVisibility(state);
        mBinding.exampleBudgets.setVisibility(state);
        mBinding.exampleBudgetExamples.setVisibility(state);
        mBinding.exampleBudgetExamples2.setVisibility(state);
        mBinding.goalsList.setVisibility(state);
    }

    private void setUpGoalsView() {
        // The decoration and adapter are created once per list view. Later loads swap the data
        // in, so the decoration is not added again on each reload.
        if (mBinding.goalsList.getAdapter() == null) {
            mBinding.goalsList.addItemDecoration(new GraySpaceDecorator(getContext()));
            mAdapter = new GoalAdapter(getContext(), mGoalNotifications);
            mBinding.goalsList.setAdapter(mAdapter);
            mBinding.goalsList.setNestedScrollingEnabled(false);
        } else {
            // setNotifications rebuilds the row map before notifyDataSetChanged, so rows rebind
            // against the new group counts.
            mAdapter.setNotifications(mGoalNotifications);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a failure that carries a SenseError: stops the animation and shows a failure
     * snackbar with no retry action.
     */
    void handleErrorResponse() {
        mBinding.loadingAnimation.stopAnimating();
        mIsLoading = false;
        new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed).build();
    }

    /**
     * Handles a failure with no SenseError. For an update it redraws from the current data and
     * shows a plain snackbar; for the initial load it leaves the views as they are and offers a
     * retry that calls loadData.
     */
    void handleNotificationsError(boolean isUpdate) {
        // Stop Animation;
        mBinding.loadingAnimation.stopAnimating();

        if (isUpdate) {
            mIsLoading = false;
            setUpViews();
            new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed).build();
        } else
            new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed).onRetry(this::loadData).build();
    }

    void handleNotificationsFromServer(GoalNotifications goalNotifications, boolean isUpdate) {
        mIsLoading = false;
        mBinding.loadingAnimation.stopAnimating();
        // Replaces the stored goals wholesale; setUpViews then picks the empty state or the list
        // from this value.
        mGoalNotifications = goalNotifications;
        setUpViews();
    }

    /**
     * previousVal is the switch state before this toggle. It is restored when the request
     * fails.
     */
    void handleEnabled(GoalNotificationsItem notificationsItem, final boolean isEnabled, final int position) {
        final boolean previousVal = !isEnabled;
        // The request carries only the id and the new active flag, not the whole item.
        final GoalNotificationsItem itemUpdate = new GoalNotificationsItem();
        itemUpdate.setId(notificationsItem.getId());
        itemUpdate.setActive(isEnabled);
        GoalsRepository.getInstance().updateUsageNotificationFetchAll(new SenseCoreApiClient.Listener<GoalNotifications>() {
            @Override
            public void onSuccess(GoalNotifications result) {
                // The local item's flag changes only after the server confirms; the switch already
                // shows the new state, so no rebind is needed.
                notificationsItem.setActive(isEnabled);

                if (isEnabled) {
                    // Analytics are recorded only when a goal is turned on, not when it is turned
                    // off.
                    handleAnalyticsUpdate(notificationsItem);
                }
            }

            @Override
            public void onError(SenseError senseError) {
                if (senseError != null) {
                    handleErrorResponse();
                    // The item's flag was never changed on this path, so rebinding the row puts
                    // the switch back to the stored state.
                    mBinding.goalsList.getAdapter().notifyItemChanged(position);
                } else {
                    // Here the item is set back to previousVal explicitly before the row is
                    // rebound and a toast explains the failure.
                    notificationsItem.setActive(previousVal);
                    mBinding.goalsList.getAdapter().notifyItemChanged(position);
                    Toast.makeText(getContext(), getResources().getString(R.string.error_unable_to_make_changes), Toast.LENGTH_LONG).show();
                }
            }
        }, itemUpdate);
    }

    /**
     * Maps a goal's kind and time constraint to an analytics type. Kinds are checked in the order
     * production, always-on, usage, and the first match wins. A production goal with
     * POINT_IN_TIME, or an item matching no kind, leaves the type null, and that null is still
     * passed to eventNotificationEnable. For example, an always-on goal with END_OF_WEEK yields
     * WeeklyAlwaysOnGoal.
     */
    static void handleAnalyticsUpdate(GoalNotificationsItem usageNotificationsItem) {
        SenseAnalytics.NotificationType notificationType = null;
        if (usageNotificationsItem.isProduction()) {
            switch (usageNotificationsItem.getTimeConstraint()) {
                case END_OF_CYCLE:
                    notificationType = SenseAnalytics.NotificationType.EndOfCycleSolarGoal;
                    break;
                case END_OF_MONTH:
                    notificationType = SenseAnalytics.NotificationType.MonthlySolarGoal;
                    break;
                case END_OF_WEEK:
                    notificationType = SenseAnalytics.NotificationType.WeeklySolarGoal;
                    break;
                case END_OF_DAY:
                    notificationType = SenseAnalytics.NotificationType.DailySolarGoal;
                    break;
                case POINT_IN_TIME:
                default:
                    break;
            }
        } else if (usageNotificationsItem.isConsumptionAlwaysOn()) {
            switch (usageNotificationsItem.getTimeConstraint()) {
                case END_OF_CYCLE:
                    notificationType = SenseAnalytics.NotificationType.EndOfCycleAlwaysOnGoal;
                    break;
                case END_OF_MONTH:
                    notificationType = SenseAnalytics.NotificationType.MonthlyAlwaysOnGoal;
                    break;
                case END_OF_WEEK:
                    notificationType = SenseAnalytics.NotificationType.WeeklyAlwaysOnGoal;
                    break;
                case END_OF_DAY:
                    notificationType = SenseAnalytics.NotificationType.DailyAlwaysOnGoal;
                    break;
                case POINT_IN_TIME:
                    notificationType = SenseAnalytics.NotificationType.AnyPointAlwaysOnGoal;
                    break;
            }
        } else if (usageNotificationsItem.isConsumptionUsage()) {
            switch (usageNotificationsItem.getTimeConstraint()) {
                case END_OF_CYCLE:
                    notificationType = SenseAnalytics.NotificationType.EndOfCycleUsageGoal;
                    break;
                case END_OF_MONTH:
                    notificationType = SenseAnalytics.NotificationType.MonthlyUsageGoal;
                    break;
                case END_OF_WEEK:
                    notificationType = SenseAnalytics.NotificationType.WeeklyUsageGoal;
                    break;
                case END_OF_DAY:
                    notificationType = SenseAnalytics.NotificationType.DailyUsageGoal;
                    break;
                case POINT_IN_TIME:
                    notificationType = SenseAnalytics.NotificationType.AnyPointUsageGoal;
                    break;
            }
        }
        SenseAnalytics.eventNotificationEnable(notificationType);
    }

    /**
     * Adapter over one GoalNotifications value. getItemCount refreshes the three group counts,
     * buildRowMap turns them into a position-to-row-type map, and each holder recomputes its
     * content from its position and those counts.
     */
    final class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.GoalHolder> {

        /**
         * Zero is also what SparseIntArray.get returns for a position it has no entry for, so any
         * unmapped row is treated as a notification row.
         */
        private static final int NOTIFICATION_ROW_TYPE = 0;
        private static final int ADD_NEW_ROW_TYPE = 1;
        private static final int SECTION_HEADER_ROW_TYPE = 2;
        /**
         * Row position to row type, filled by buildRowMap and read by getItemViewType.
         */
        private final SparseIntArray mRowTypeMap = new SparseIntArray();
        /**
         * Goal id to the row where that goal is placed.
         */
        private final SparseIntArray mIdRowMap = new SparseIntArray();
        private final LayoutInflater mLayoutInflater;
        /**
         * Group sizes cached by getItemCount; the header and notification holders read them to
         * locate section boundaries.
         */
        int mConsumptionCount;
        int mProductionCount;
        int mAlwaysOnCount;
        GoalNotifications mNotifications;

        GoalAdapter(Context context, GoalNotifications goalNotifications) {
            mLayoutInflater = LayoutInflater.from(context);
            mNotifications = goalNotifications;
            buildRowMap();
        }

        /**
         * Example with 2 consumption, 1 production and 0 always-on goals: row 0 add new, row 1
         * header, rows 2 and 3 consumption, row 4 header, row 5 production.
         */
        private void buildRowMap() {
            int row = 0;
            // Called only for its side effect of refreshing the three counts from mNotifications;
            // the loops below depend on them.
            getItemCount();
            mRowTypeMap.put(row++, ADD_NEW_ROW_TYPE);
            int sectionHeaderRow = row;
            // The first header is placed at row 1 before it is known which group comes first.
            mRowTypeMap.put(row++, SECTION_HEADER_ROW_TYPE);
            if (mConsumptionCount > 0) {
                for (int i = 0; i < mConsumptionCount; i++) {
                    mIdRowMap.put(mNotifications.getConsumption().get(i).getId(), row);
                    mRowTypeMap.put(row++, NOTIFICATION_ROW_TYPE);
                }
            }
            if (mProductionCount > 0) {
                // If nothing was added since the last header because consumption is empty, that
                // row 1 header is reused for this group instead of adding a second one. With 0
                // consumption and 1 production goal, the header stays at row 1 and the goal lands
                // at row 2.
                if (sectionHeaderRow != (row - 1)) {
                    mRowTypeMap.put(row, SECTION_HEADER_ROW_TYPE);
                    sectionHeaderRow = row++;
                }
                for (int i = 0; i < mProductionCount; i++) {
                    mIdRowMap.put(mNotifications.getProduction().get(i).getId(), row);
                    mRowTypeMap.put(row++, NOTIFICATION_ROW_TYPE);
                }
            }
            if (mAlwaysOnCount > 0) {
                // Same reuse rule: the always-on group takes the previous header only when no goal
                // rows follow it yet.
                if (sectionHeaderRow != (row - 1)) {
                    mRowTypeMap.put(row, SECTION_HEADER_ROW_TYPE);
                    sectionHeaderRow = row++;
                }
                for (int i = 0; i < mAlwaysOnCount; i++) {
                    mIdRowMap.put(mNotifications.getAlwaysOn().get(i).getId(), row);
                    mRowTypeMap.put(row++, NOTIFICATION_ROW_TYPE);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return mRowTypeMap.get(position);
        }

        @Override
        public GoalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            GoalHolder holder;
            switch (viewType) {
                case ADD_NEW_ROW_TYPE:
                    holder = new GoalAddNewHolder(mLayoutInflater.inflate(R.layout.item_goal_add_new, parent, false));
                    break;
                case SECTION_HEADER_ROW_TYPE:
                    holder = new GoalHeaderHolder(mLayoutInflater.inflate(R.layout.item_goal_header, parent, false));
                    break;
                case NOTIFICATION_ROW_TYPE:
                default:
                    holder = new GoalNotificationHolder(mLayoutInflater.inflate(R.layout.layout_sense_list_item_notification, parent, false));
                    // The listener is attached once per holder and reads the item from the view's
                    // tag, which bind updates, so a recycled row opens the goal it currently
                    // shows.
                    holder.itemView.setOnClickListener(v -> {
                        Object tag = v.getTag();
                        if (tag instanceof GoalNotificationsItem) {
                            GoalNotificationsItem notificationsItem = (GoalNotificationsItem) tag;
                            // The tapped goal is stored in GoalsRepository before the edit screen
                            // starts.
                            GoalsRepository.getInstance().setGoalNotificationsItemInEdit(notificationsItem);
                            Intent intent = new Intent(getActivity(), GoalEditActivity.class);
                            intent.putExtra("billing_enabled_extra", mGoalNotifications.getBillingEnabled());
                            startActivityForResult(intent, 2);
                        }
                    });
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull GoalHolder holder, int position) {
            // Holders receive the adapter itself so they can read the cached group counts and
            // notifications.
            holder.bind(position, this);
        }

        /**
         * One add-new row, one header per non-empty group and one row per goal. With counts 2, 1
         * and 0 this gives 2 headers plus 1 plus 3, so 6 rows. It also overwrites the count
         * fields, which buildRowMap relies on.
         */
        @Override
        public int getItemCount() {
            int count = 0;
            mAlwaysOnCount = mNotifications.getAlwaysOn() != null ? mNotifications.getAlwaysOn().size() : 0;
            mConsumptionCount = mNotifications.getConsumption() != null ? mNotifications.getConsumption().size() : 0;
            mProductionCount = mNotifications.getProduction() != null ? mNotifications.getProduction().size() : 0;
            count += mAlwaysOnCount > 0 ? 1 : 0;
            count += mConsumptionCount > 0 ? 1 : 0;
            count += mProductionCount > 0 ? 1 : 0;
            return count + 1 + mAlwaysOnCount + mConsumptionCount + mProductionCount;
        }

        public void setNotifications(GoalNotifications notifications) {
            // Rebuilding the row map on every swap keeps row types in step with the new counts.
            mNotifications = notifications;
            buildRowMap();
        }

        abstract class GoalHolder extends RecyclerView.ViewHolder {
            GoalHolder(View itemView) {
                super(itemView);
            }

            abstract void bind(int position, GoalAdapter adapter);
        }

        class GoalAddNewHolder extends GoalHolder {
            final ItemGoalAddNewBinding mBinding;

            GoalAddNewHolder(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
                mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
            }

            @Override
            void bind(int position, GoalAdapter adapter) {
                mBinding.getRoot().setOnClickListener(v -> {
                    // Reads mGoalNotifications at click time; when the goals limit is reached, an
                    // alert is shown instead of the edit screen.
                    if (mGoalNotifications.getGoalsLimitReached()) {
                        SenseAlertDialogFragment alert = new SenseAlertDialogFragment.Builder(0)
                                .title(getString(R.string.limit_reached_title))
                                .body(getString(R.string.limit_reached_body))
                                .positiveButton(getString(R.string.ok))
                                .notCancelable()
                                .build();
                        alert.show(getChildFragmentManager(), null);
                    } else {
                        // Unlike a row tap, this path stores no goal in GoalsRepository before
                        // launching the edit screen.
                        Intent i = new Intent(getActivity(), GoalEditActivity.class);
                        i.putExtra("billing_enabled_extra", mGoalNotifications.getBillingEnabled());
                        startActivityForResult(i, 2);
                    }
                });

                // The plus icon is resolved for the current theme each time the row is bound.
                mBinding.imageButton.setImageDrawable(DrawableUtil.getThemeDrawable(getContext(), R.drawable.icons_plus));
            }
        }

        class GoalHeaderHolder extends GoalHolder {
            final ItemGoalHeaderBinding mBinding;

            GoalHeaderHolder(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
                mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
            }

            @Override
            void bind(int position, GoalAdapter adapter) {
                // Walks the groups in the order consumption, production, always-on. Each non-empty
                // group's header sits one row after everything before it. With counts 2, 1 and 0,
                // the consumption header is at 1 and the production header at 1 plus 2 plus 1, so
                // 4.
                int sectionStart = 0;
                if (adapter.mConsumptionCount != 0) {
                    sectionStart++;
                    if (position == sectionStart) {
                        mBinding.icon.setImageResource(R.drawable.device_icons_socket_green);
                        mBinding.label.setText(R.string.usage);
                        return;
                    }
                    sectionStart += adapter.mConsumptionCount;
                }
                if (adapter.mProductionCount != 0) {
                    sectionStart++;
                    if (position == sectionStart) {
                        mBinding.icon.setImageResource(R.drawable.device_icons_solar_alt_green);
                        mBinding.label.setText(R.string.solar_production);
                        return;
                    }
                    sectionStart += adapter.mProductionCount;
                }
                if (adapter.mAlwaysOnCount != 0) {
                    sectionStart++;
                    if (position == sectionStart) {
                        mBinding.icon.setImageResource(R.drawable.device_icons_alwayson_green);
                        mBinding.label.setText(R.string.always_on);
                    }
                }
            }
        }

        class GoalNotificationHolder extends GoalHolder {

            final LayoutSenseListItemNotificationBinding mBinding;

            GoalNotificationHolder(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
                mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
            }

            @Override
            void bind(int position, GoalAdapter adapter) {
                GoalNotificationsItem usageNotificationsItem = getUsageNotificationsItem(position, adapter);
                if (usageNotificationsItem != null) {
                    // The item is kept in the tag so the row click listener and the switch
                    // listener act on whatever goal is currently bound.
                    mBinding.getRoot().setTag(usageNotificationsItem);
                    // The listener is removed before setChecked so setting the state here is not
                    // taken as a user toggle.
                    mBinding.switch1.setListener(null);
                    mBinding.switch1.setChecked(usageNotificationsItem.getActive());
                    mBinding.switch1.setListener(isChecked -> {
                        Object tag = mBinding.getRoot().getTag();
                        if (tag instanceof GoalNotificationsItem) {
                            // getAdapterPosition gives the row's current position, which
                            // handleEnabled uses later to rebind it.
                            handleEnabled((GoalNotificationsItem) tag, isChecked, getAdapterPosition());
                        }
                    });
                    // All displayed text comes from the item's server-supplied strings.
                    mBinding.timeConstraint.setText(usageNotificationsItem.getStrings().getPeriod());
                    mBinding.type.setText(getString(
                            R.string.type_predicate,
                            usageNotificationsItem.getStrings().getDescription(),
                            usageNotificationsItem.getStrings().getPredicate()));
                    mBinding.expectedValue.setText(usageNotificationsItem.getStrings().getQuantity());
                }
            }

            /**
             * Maps a flat position back to an index within one group. Consumption goals start at
             * row 2, and each later group's start adds one header row plus the preceding counts.
             * With counts 2, 1 and 0, position 5 lies in the production range that starts at 3
             * plus 2, so 5, giving index 0. Returns null when no group matches.
             */
            private GoalNotificationsItem getUsageNotificationsItem(int position, GoalAdapter adapter) {
                int sectionStart;
                GoalNotificationsItem item = null;
                if (adapter.mConsumptionCount != 0) {
                    // Row 0 is "add new", row 1 the first section header
                    sectionStart = 2;
                    if (position >= sectionStart && position <= (sectionStart + adapter.mConsumptionCount)) {
                        item = adapter.mNotifications.getConsumption().get(position - sectionStart);
                    }
                } else {
                    // With no consumption goals the first header sits at row 1, so the increment
                    // below puts the next group's goals at row 2.
                    sectionStart = 1;
                }
                if (item == null && adapter.mProductionCount != 0) {
                    sectionStart++;
                    if (position >= (sectionStart + adapter.mConsumptionCount) &&
                            position <= ((sectionStart + adapter.mConsumptionCount) + adapter.mProductionCount)) {
                        item = adapter.mNotifications.getProduction().get(position - sectionStart - adapter.mConsumptionCount);
                    }
                }
                if (item == null && adapter.mAlwaysOnCount != 0) {
                    // One more header row sits before the always-on goals.
                    int alwaysOnStart = sectionStart + 1;
                    if (position >= (alwaysOnStart + adapter.mConsumptionCount + adapter.mProductionCount) &&
                            position <= ((alwaysOnStart + (adapter.mConsumptionCount + adapter.mProductionCount)) + adapter.mAlwaysOnCount)) {
                        item = adapter.mNotifications.getAlwaysOn().get(position - alwaysOnStart - adapter.mConsumptionCount - adapter.mProductionCount);
                    }
                }
                return item;
            }
        }
    }

    /**
     * Holds the fragment weakly so a pending request does not keep it alive; once the fragment has
     * been collected, both callbacks do nothing.
     */
    private static class UsageNotificationsListener implements SenseCoreApiClient.Listener<GoalNotifications> {

        final WeakReference<GoalsFragment> mActivityWeakRef;
        final boolean mIsUpdate;

        UsageNotificationsListener(GoalsFragment activity, boolean isUpdate) {
            mActivityWeakRef = new WeakReference<>(activity);
            mIsUpdate = isUpdate;
        }

        @Override
        public void onSuccess(GoalNotifications goalNotifications) {
            GoalsFragment fragment = mActivityWeakRef.get();
            if (fragment != null) {
                fragment.handleNotificationsFromServer(goalNotifications, mIsUpdate);
            }
        }

        @Override
        public void onError(final SenseError error) {
            GoalsFragment fragment = mActivityWeakRef.get();
            if (fragment == null) {
                return;
            }
            // A SenseError goes to handleErrorResponse; a failure without one goes to
            // handleNotificationsError with this listener's update flag.
            if (error != null) {
                fragment.handleErrorResponse();
            } else {
                fragment.handleNotificationsError(mIsUpdate);
            }
        }
    }
}
