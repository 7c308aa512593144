/*
 * Lets the user create or edit a usage goal notification by tapping through selectors for
 * measurement, time cycle and unit, and by typing a numeric value into a sentence-style layout.
 * The selectors keep their choice only as label text, and getters turn labels back into enums
 * through the model's find methods. onCreate takes the item in edit from the goals repository;
 * null means a new goal with defaults. Each selector change runs makeStatsRequest, which fills a
 * stats "cheat sheet" from a per-selection cache or from the API. Save and delete go through the
 * repository, whose weakly held listeners call back into handle*Success or handle*Error.
 */
package com.brasarix.androidclient.ui.usage.goals;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.ActivityGoalEditBinding;
import com.brasarix.androidclient.databinding.LayoutSenseListItemUsageNotificationStatsBinding;
import com.brasarix.models.GoalNotifications;
import com.brasarix.models.GoalNotificationsItem;
import com.brasarix.models.GoalNotificationsItem.Measurement;
import com.brasarix.models.GoalNotificationsItem.MeasurementUnit;
import com.brasarix.models.GoalNotificationsItem.Predicate;
import com.brasarix.models.GoalNotificationsItem.TimeConstraint;
import com.brasarix.models.GoalNotificationsStats;
import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.ui.base.BaseActivity;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment;
import com.brasarix.theme.legacy.view.SenseHorizontalDividerDecoration;
import com.brasarix.snackbar.SnackbarUtil;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.androidclient.util.DeviceId;
import com.brasarix.androidclient.util.analytics.NotificationAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.ThemeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity that keeps the selection state in its views rather than in fields, so any change to
 * label text must still round-trip through the matching find method.
 */
@SuppressWarnings("MethodCount")
public class GoalEditActivity extends BaseActivity implements SenseNavBar.BackItemClickListener {
    /**
     * Read only on a fresh create. Without the extra, billing stays false and init leaves MONEY
     * out of the unit choices.
     */
    public static final String BILLING_ENABLED_EXTRA = "billing_enabled_extra";

    /**
     * Each list's order is the order in which a tap cycles through the options, wrapping back to
     * index 0 after the last entry.
     */
    private List<GoalNotificationsItem.Measurement> measurementOptions;
    private List<GoalNotificationsItem.MeasurementUnit> unitOptions;
    private List<GoalNotificationsItem.TimeConstraint> cycleOptions;
    ActivityGoalEditBinding mBinding;
    // MADLIB
    //
    // WATTS - can only be this unit when point-in-time values
    // KWH - values must be in kwh if dollarValues are disabled
    // DOLLARS - values may be in dollars if dollarValues are enabled

    boolean mIsBillingEnabled;
    /**
     * Null while creating a goal, and the loaded goal while editing. It decides copy versus new in
     * handleSaveClicked and supplies the id for deletion.
     */
    private GoalNotificationsItem mGoalNotificationsItem;
    /**
     * Stats responses keyed by createCacheKey. The cache lives only as long as this activity
     * instance, so a recreated screen starts empty.
     */
    private Map<String, GoalNotificationsStats> mStatsCache;
    /**
     * Created on the first show and reused afterwards.
     */
    private SenseAlertDialogFragment mSenseAlertDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goal_edit);
        mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
        // Menu option acts as save. The listener returns null as its result.
        mBinding.navBar.setMenuOptionClickListener(() -> {
            saveChanges();
            return null;
        });
        mStatsCache = new HashMap<>();

        // On recreation the saved-state branch is skipped, so the item stays null and the billing
        // flag stays false, which leads to the defaults path below.
        if (savedInstanceState == null) {
            mGoalNotificationsItem = GoalsRepository.getInstance().getGoalNotificationsItemInEdit();
            Intent intent = getIntent();
            if (intent.hasExtra(BILLING_ENABLED_EXTRA)) {
                mIsBillingEnabled = intent.getBooleanExtra(BILLING_ENABLED_EXTRA, false);
            }
        }
        // Must follow the billing read, because init decides whether MONEY is offered from
        // mIsBillingEnabled at that moment.
        init();
        // A new goal gets defaults. An existing one fills the labels from the item and shows the
        // delete button, the only place the button is made visible.
        if (mGoalNotificationsItem == null) {
            updateDefaultValues();
        } else {
            updateMadlib();
            changeDeleteButtonVisibility(true);
        }
        // Runs after the labels are set, since the request key and parameters are read back from
        // those labels.
        makeStatsRequest();
        // The nav bar gets only a weak reference to this activity, and onDestroy clears it.
        mBinding.navBar.setBackItemClickListenerWR(new WeakReference<>(this));
    }

    private void init() {
        // Tints the value field's border with the theme color, then moves the visible border onto
        // the surrounding background view.
        int color = ThemeManager.INSTANCE.themeColor();
        // border for duration field
        mBinding.duration.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBinding.durationBackground.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBinding.duration.setBackgroundResource(android.R.color.transparent);
        mBinding.duration.setPaddingRelative(0, 0, 0, 0);

        // Consumption usage is always offered. Production needs a configured solar monitor and
        // always-on needs a discovered always-on device, so the list holds one to three entries.
        measurementOptions = new ArrayList<GoalNotificationsItem.Measurement>() {
            {
                add(GoalNotificationsItem.Measurement.CONSUMPTION_USAGE);
                if (SenseApiClient.INSTANCE.getAccountManager().monitorSolarConfigured()) {
                    add(GoalNotificationsItem.Measurement.PRODUCTION);
                }
                if (DeviceRepository.getInstance().isAlwaysOnDiscovered()) {
                    add(GoalNotificationsItem.Measurement.CONSUMPTION_ALWAYS_ON);
                }
            }
        };
        // Point in time is added last on purpose: handleCycleClicked removes it for production and
        // still uses indices from this full list, which stay valid only while it is at the end.
        cycleOptions = new ArrayList<GoalNotificationsItem.TimeConstraint>() {
            {
                add(GoalNotificationsItem.TimeConstraint.END_OF_MONTH);
                add(GoalNotificationsItem.TimeConstraint.END_OF_WEEK);
                add(GoalNotificationsItem.TimeConstraint.END_OF_DAY);
                if (SenseApiClient.INSTANCE.getAccountManager().isBillingCycleSet()) {
                    add(GoalNotificationsItem.TimeConstraint.END_OF_CYCLE);
                }
                add(GoalNotificationsItem.TimeConstraint.POINT_IN_TIME);
            }
        };
        // WATTS is never in this list. It is set only by handleCycleClicked when point in time is
        // chosen.
        unitOptions = new ArrayList<GoalNotificationsItem.MeasurementUnit>() {
            {
                add(GoalNotificationsItem.MeasurementUnit.KWH);
                if (mIsBillingEnabled) {
                    add(GoalNotificationsItem.MeasurementUnit.MONEY);
                }
            }
        };
        // Each selector clears the value field's focus, advances to the next option, then
        // refetches stats for the new combination.
        mBinding.measurement.setOnClickListener(view -> {
            mBinding.duration.clearFocus();
            handleCategoryClicked();
            makeStatsRequest();
        });
        // Tapping anywhere on the value field's frame focuses the field and opens the keyboard.
        mBinding.durationBackground.setOnClickListener(view -> {
            mBinding.duration.requestFocus();
            mBinding.duration.showKeyboard(this, true);
        });
        mBinding.timeConstraint.setOnClickListener(view -> {
            mBinding.duration.clearFocus();
            handleCycleClicked();
            makeStatsRequest();
        });
        mBinding.unit.setOnClickListener(view -> {
            mBinding.duration.clearFocus();
            handleUnitClicked();
            makeStatsRequest();
        });
        mBinding.duration.addTextChangedListener(new SenseEditText.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The unit is reapplied on every edit so the plural label follows the number: "1"
                // gets the singular dollar or watt form, "5" the plural. A unit label is found with
                // no quantity, so against the plural form, which holds the singular one too.
                if (!TextUtils.isEmpty(mBinding.unit.getLabel())) {
                    updateUnit(GoalNotificationsItem.MeasurementUnit.find(GoalEditActivity.this, mBinding.unit.getLabel(), null));
                }
                updateMenuOption();
            }
        });
        // Calls showKeyboard with false on every focus change, whether focus is gained or lost.
        mBinding.duration.setOnFocusChangeListener((view, b) -> mBinding.duration.showKeyboard(this, false));
        // Done only clears focus. Returning false leaves the keyboard's default handling in place.
        mBinding.duration.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mBinding.duration.clearFocus();
            }
            return false;
        });
        mBinding.deleteButton.setOnClickListener(view -> handleDeleteClicked());
        // Starts with focus on the measurement selector rather than on the value field.
        mBinding.measurement.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SenseAnalytics.setCurrentScreenName(this, SenseAnalyticsGenerated.ScreenName.CustomGoalNotification);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared in-edit item, so a later open of this screen only sees an item if one
        // is set again.
        GoalsRepository.getInstance().setGoalNotificationsItemInEdit(null);
        mBinding.navBar.getBackItemClickListenerWR().clear();
    }

    @Override
    public void onBackItemClick(SenseNavBar.ActionBack actionBack) {
        switch (actionBack) {
            case Finish:
                finish();
                break;
            case Back:
                onBackPressed();
                break;

        }
    }

    /**
     * Save is enabled only for a positive number: "" gives null and "0" gives 0, and both disable
     * it, while "900" enables it.
     */
    void updateMenuOption() {
        Integer expectedValue = getExpectedValue();
        mBinding.navBar.enableMenuOption(expectedValue != null && expectedValue > 0, true);
    }

    /**
     * Clears focus before saving so the value field stops editing first.
     */
    private void saveChanges() {
        mBinding.duration.clearFocus();
        handleSaveClicked();
    }

    /**
     * Defaults to monthly consumption usage of 900 kWh. The value must be set before the unit,
     * because updateUnit does nothing while the field is empty. The under/over text is left as the
     * layout provides it.
     */
    private void updateDefaultValues() {
        updateCategory(GoalNotificationsItem.Measurement.CONSUMPTION_USAGE);
        updateCycle(GoalNotificationsItem.TimeConstraint.END_OF_MONTH);
        updateDuration(900);
        updateUnit(GoalNotificationsItem.MeasurementUnit.KWH);
    }

    /**
     * Waits 300 ms after makeStatsRequest started the fade-out, then fills the heading, list and
     * note and fades them back in. The adapter and its divider are created once, on the first
     * response.
     */
    private void updateCheatSheet(GoalNotificationsStats response) {
        mBinding.getRoot().postDelayed(() -> {
            mBinding.heading.setText(response.getTitle());
            StatsAdapter adapter = (StatsAdapter) mBinding.stats.getAdapter();
            if (adapter == null) {
                adapter = new StatsAdapter(this);
                mBinding.stats.setAdapter(adapter);
                mBinding.stats.addItemDecoration(new SenseHorizontalDividerDecoration(this));
            }
            adapter.insertData(response.getStats());
            // A non-empty note is shown through the note_colon format, and an empty or null note
            // clears the text.
            mBinding.note.setText(!TextUtils.isEmpty(response.getNote()) ? getString(com.brasarix.strings.R.string.note_colon, response.getNote()) : null);
            changeCheatSheetVisibility(true);
        }, 300);
    }

    /**
     * Always-on is tested before usage, and anything neither of them is shown as production. The
     * value is set before the unit so the plural unit label can be computed.
     */
    private void updateMadlib() {
        if (mGoalNotificationsItem != null) {
            if (mGoalNotificationsItem.isConsumptionAlwaysOn()) {
                updateCategory(GoalNotificationsItem.Measurement.CONSUMPTION_ALWAYS_ON);
            } else if (mGoalNotificationsItem.isConsumptionUsage()) {
                updateCategory(GoalNotificationsItem.Measurement.CONSUMPTION_USAGE);
            } else {
                updateCategory(GoalNotificationsItem.Measurement.PRODUCTION);
            }
            updateCycle(mGoalNotificationsItem.getTimeConstraint());
            updateDuration(mGoalNotificationsItem.getExpectedValue());
            updateUnit(mGoalNotificationsItem.getExpectedUnit());
            updateUnderOver(getValueFromPredicate(mGoalNotificationsItem.getPredicate()));
        }
    }

    /**
     * Advances to the next measurement with wraparound. With [USAGE, PRODUCTION, ALWAYS_ON] and
     * ALWAYS_ON current, index 2 equals size - 1, so USAGE is next. A label not in the list gives
     * indexOf -1, so index 0 is chosen.
     */
    private void handleCategoryClicked() {
        Measurement measurement = GoalNotificationsItem.Measurement.find(this, mBinding.measurement.getLabel());
        int currentPosition = measurementOptions.indexOf(measurement);
        int next = (currentPosition == measurementOptions.size() - 1) ? 0 : currentPosition + 1;
        measurement = measurementOptions.get(next);
        updateCategory(measurement);

        // Production goals read "over" and consumption goals read "under". getPredicate later
        // turns this text into LTE or GTE.
        switch (measurement) {
            case PRODUCTION:
                updateUnderOver(getString(R.string.over));
                // PRODUCTION cannot use POINT_IN_TIME, so the cycle moves to END_OF_MONTH and, as in
                // handleCycleClicked, the WATTS unit falls back to KWH.
                TimeConstraint cycle = GoalNotificationsItem.TimeConstraint.find(this, mBinding.timeConstraint.getLabel());
                if (cycle == TimeConstraint.POINT_IN_TIME) {
                    updateUnit(MeasurementUnit.KWH);
                    updateCycle(TimeConstraint.END_OF_MONTH);
                }
                break;
            case CONSUMPTION_USAGE:
                updateUnderOver(getString(R.string.under));
                break;

            case CONSUMPTION_ALWAYS_ON:
                updateUnderOver(getString(R.string.under));
                break;


        }
    }

    /**
     * Advances the cycle with wraparound, skipping point in time for production. For production
     * with a billing cycle the list is [MONTH, WEEK, DAY, CYCLE], so CYCLE (index 3) wraps to
     * MONTH. The index from the full list stays valid because point in time is its last entry.
     */
    private void handleCycleClicked() {
        TimeConstraint cycle = GoalNotificationsItem.TimeConstraint.find(this, mBinding.timeConstraint.getLabel());
        int currentPosition = cycleOptions.indexOf(cycle);
        Measurement measurement = GoalNotificationsItem.Measurement.find(this, mBinding.measurement.getLabel());
        List<TimeConstraint> timeConstraints = new ArrayList<>(cycleOptions);

        if (measurement == Measurement.PRODUCTION) {
            // remove point-in-time
            timeConstraints.remove(TimeConstraint.POINT_IN_TIME);
        }
        int next = (currentPosition == timeConstraints.size() - 1) ? 0 : currentPosition + 1;
        TimeConstraint selectedCycle = timeConstraints.get(next);
        MeasurementUnit measurementUnit = GoalNotificationsItem.MeasurementUnit.find(this, mBinding.unit.getLabel(), null);

        // Point in time forces the WATTS unit, and leaving it while on WATTS falls back to KWH.
        // The unit label is set before the cycle label.
        if (selectedCycle == TimeConstraint.POINT_IN_TIME) {
            updateUnit(MeasurementUnit.WATTS);
        } else if (measurementUnit == MeasurementUnit.WATTS) {
            updateUnit(MeasurementUnit.KWH);
        }
        updateCycle(selectedCycle);
    }

    /**
     * With billing the unit cycles KWH → MONEY → KWH; without billing it stays KWH. WATTS is not
     * in the list, so indexOf gives -1 and the next index is 0.
     */
    private void handleUnitClicked() {
        MeasurementUnit unit = GoalNotificationsItem.MeasurementUnit.find(this, mBinding.unit.getLabel(), null);
        int currentPosition = unitOptions.indexOf(unit);
        int next = (currentPosition == unitOptions.size() - 1) ? 0 : currentPosition + 1;
        MeasurementUnit selectedUnit = unitOptions.get(next);

        // point-in-time goals keep their watts unit
        TimeConstraint timeConstraint = GoalNotificationsItem.TimeConstraint.find(this, mBinding.timeConstraint.getLabel());
        // Under point in time the tap changes nothing, so WATTS is kept.
        if (timeConstraint != GoalNotificationsItem.TimeConstraint.POINT_IN_TIME) {
            updateUnit(selectedUnit);
        }
    }

    /**
     * Chooses a white device icon by name for each measurement. The label written here is what
     * Measurement.find parses later.
     */
    private void updateCategory(Measurement category) {
        Integer icon = null;
        switch (category) {
            case PRODUCTION:
                icon = DrawableUtil.INSTANCE.getDeviceIconResIdWhite(this, "solar");
                break;
            case CONSUMPTION_USAGE:
                icon = DrawableUtil.INSTANCE.getDeviceIconResIdWhite(this, "socket");
                break;
            case CONSUMPTION_ALWAYS_ON:
                icon = DrawableUtil.INSTANCE.getDeviceIconResIdWhite(this, "alwayson");
                break;
        }
        // Sets the icon and label together; every measurement handled by the switch gives a
        // non-null icon.
        mBinding.measurement.setIconAndLabel(icon, category.getValue(this));
    }

    private void updateCycle(TimeConstraint cycle) {
        mBinding.timeConstraint.setLabel(cycle.getValue(this));
    }

    private void updateUnderOver(String underOver) {
        mBinding.underOver.setText(underOver);
    }

    /**
     * Returns early on an empty value and keeps the old label, so callers set the value first. KWH
     * uses its first label form. MONEY and WATTS take the plural matching the typed integer, so
     * "1" gives the singular form and "5" the plural.
     */
    void updateUnit(MeasurementUnit unit) {
        String value = mBinding.duration.getText().toString();
        if (TextUtils.isEmpty(value)) {
            return;
        }

        switch (unit) {
            case KWH:
                mBinding.unit.setLabel(unit.getFirstValue(this));
                break;
            case MONEY:
                mBinding.unit.setLabel(getResources().getQuantityString(com.brasarix.strings.R.plurals.dollar, Integer.valueOf(value)));
                break;
            case WATTS:
                mBinding.unit.setLabel(getResources().getQuantityString(com.brasarix.strings.R.plurals.watt, Integer.valueOf(value)));
                break;
        }

    }

    private void updateDuration(int duration) {
        mBinding.duration.setText(String.valueOf(duration));
    }


    /**
     * Only alpha is animated, so the views keep their space in the layout while hidden.
     */
    private void changeCheatSheetVisibility(boolean show) {
        mBinding.heading.animate().alpha(show ? 1.0f : 0.0f);
        mBinding.stats.animate().alpha(show ? 1.0f : 0.0f);
        mBinding.note.animate().alpha(show ? 1.0f : 0.0f);
    }

    private void changeDeleteButtonVisibility(boolean show) {
        mBinding.deleteButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Dismissal relies on an earlier show having created the dialog. In this class the hide path
     * runs only from listeners made after showLoadingAlertDialog(true).
     */
    private void showLoadingAlertDialog(boolean show) {
        if (show) {
            if (mSenseAlertDialogFragment == null) {
                mSenseAlertDialogFragment = new SenseAlertDialogFragment.Builder(0)
                        .withLoadingNotCancelable()
                        .build();
            }
            mSenseAlertDialogFragment.show(getSupportFragmentManager(), null);
        } else {
            mSenseAlertDialogFragment.dismiss();
        }
    }

    private Measurement getMeasurement() {
        return GoalNotificationsItem.Measurement.find(this, mBinding.measurement.getLabel());
    }

    /**
     * The server only receives CONSUMPTION or PRODUCTION. Always-on is sent as CONSUMPTION plus
     * the always-on device id, which callers add separately.
     */
    private Measurement getMeasurementForServerRequest() {
       return (getMeasurement().isConsumption()) ? GoalNotificationsItem.Measurement.CONSUMPTION : GoalNotificationsItem.Measurement.PRODUCTION;
    }


    private TimeConstraint getTimeConstraint() {
        return GoalNotificationsItem.TimeConstraint.find(this, mBinding.timeConstraint.getLabel());
    }

    private MeasurementUnit getMeasurementUnit() {
        return GoalNotificationsItem.MeasurementUnit.find(this, mBinding.unit.getLabel(), null);
    }

    /**
     * Null when the field is empty. Otherwise the typed text is parsed as an integer.
     */
    private Integer getExpectedValue() {
        String duration = mBinding.duration.getText().toString();
        return TextUtils.isEmpty(duration) ? null : Integer.valueOf(duration);
    }

    /**
     * Label text equal to "under", ignoring case, maps to GTE, and any other text maps to LTE.
     * getValueFromPredicate is the inverse.
     */
    private Predicate getPredicate() {
        return mBinding.underOver.getText().toString().equalsIgnoreCase(getString(R.string.under))
                ? Predicate.GTE : Predicate.LTE;
    }

    /**
     * Any predicate other than GTE or LTE gives null text.
     */
    private String getValueFromPredicate(Predicate predicate) {
        String underOver = null;
        if (predicate.equals(Predicate.GTE)) {
           underOver = getString(R.string.under);
        } else if (predicate.equals(GoalNotificationsItem.Predicate.LTE)) {
            underOver = getString(R.string.over);
        }
        return underOver;
    }

    /**
     * Joins the three selections with underscores. The key uses the screen measurement, so
     * always-on and usage are cached separately even though both are sent as CONSUMPTION.
     */
    private String createCacheKey(TimeConstraint timeConstraint, Measurement measurement, MeasurementUnit measurementUnit) {
        return timeConstraint + "_" + measurement + "_" + measurementUnit;
    }

    /**
     * Keys the response under the selection shown when it arrives.
     */
    private void storeCache(GoalNotificationsStats response) {
        String cacheKey = createCacheKey(getTimeConstraint(), getMeasurement(), getMeasurementUnit());
        mStatsCache.put(cacheKey, response);
    }

    /**
     * Hides any snackbar and the cheat sheet, then reads all three selections back from the
     * labels. A cache hit redraws without a request. A miss asks the API, and only the success
     * path fills the sheet, so on error the sheet stays hidden.
     */
    private void makeStatsRequest() {
        SnackbarUtil.hideSnackbar();
        changeCheatSheetVisibility(false);
        TimeConstraint timeConstraint = getTimeConstraint();
        Measurement measurement = getMeasurement();
        MeasurementUnit measurementUnit = getMeasurementUnit();
        String deviceId = (measurement == Measurement.CONSUMPTION_ALWAYS_ON) ? DeviceId.ALWAYS_ON.getValue() : null;
        String key = createCacheKey(timeConstraint, measurement, measurementUnit);
        GoalNotificationsStats response = mStatsCache.get(key);
        if (response != null) {
            updateCheatSheet(response);
        } else {
            SenseApiClient.INSTANCE.getUsageNotificationsStats(new UsageNotificationsStatsHttpListener(this),
                    timeConstraint, getMeasurementForServerRequest(), measurementUnit, deviceId);
        }
    }

    /**
     * A new goal starts active. An existing one is copied, so fields not set here carry over.
     * isNewNotification chooses between create and update, and only the create listener gets the
     * item, for analytics.
     */
    private void handleSaveClicked() {
        GoalNotificationsItem item = (mGoalNotificationsItem == null)
                ? new GoalNotificationsItem()
                : new GoalNotificationsItem(mGoalNotificationsItem);
        if (mGoalNotificationsItem == null) {
            item.setActive(true);
        }

        item.setMeasurement(getMeasurementForServerRequest());
        item.setPredicate(getPredicate());
        item.setTimeConstraint(getTimeConstraint());
        item.setExpectedValue(getExpectedValue());
        item.setExpectedUnit(getMeasurementUnit());
        String deviceId = (getMeasurement() == Measurement.CONSUMPTION_ALWAYS_ON) ? DeviceId.ALWAYS_ON.getValue() : null;
        // Always-on goals send a single-element device list; all others send null.
        item.setDevices(!TextUtils.isEmpty(deviceId) ? Collections.singletonList(deviceId) : null);
        showLoadingAlertDialog(true);
        SnackbarUtil.hideSnackbar();
        if (item.isNewNotification()) {
            GoalsRepository.getInstance().createUsageNotification(new SaveUsageNotificationsItemHttpListener(this, item), item);
        } else {
            GoalsRepository.getInstance().updateUsageNotificationFetchAll(new SaveUsageNotificationsItemHttpListener(this), item);
        }

    }

    private void handleDeleteClicked() {
        showLoadingAlertDialog(true);
        SnackbarUtil.hideSnackbar();
        // Runs only from the delete button, which onCreate shows only when an item was loaded.
        GoalsRepository.getInstance().deleteUsageNotification(new DeleteUsageNotificationItemHttpListener(this), mGoalNotificationsItem.getId());
    }

    /**
     * Caches the response before drawing it, so returning to this selection needs no request.
     */
    void handleStatsSuccess(GoalNotificationsStats response) {
        storeCache(response);
        updateCheatSheet(response);
    }

    /**
     * Closes the loading dialog and finishes with RESULT_OK and an empty intent so the caller can
     * refresh.
     */
    void handleSaveSuccess() {
        showLoadingAlertDialog(false);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * On failure the screen stays open with its selections, and a failure snackbar is shown.
     */
    void handleSaveError() {
        showLoadingAlertDialog(false);
        new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed).build();
    }

    void handleDeleteSuccess() {
        showLoadingAlertDialog(false);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    void handleDeleteError() {
        showLoadingAlertDialog(false);
        new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed).build();
    }

    /**
     * A goal created here counts as that goal's notification turned on, as the older goals list
     * (which stays out of the build) counts one it switches on. A solar goal at any point has no
     * notification type and sends nothing.
     */
    static void handleAnalyticsUpdate(GoalNotificationsItem item) {
        NotificationAnalytics type = null;
        TimeConstraint cycle = item.getTimeConstraint();
        if (item.isProduction()) {
            type = cycle == TimeConstraint.END_OF_CYCLE ? NotificationAnalytics.EndOfCycleSolarGoal
                    : cycle == TimeConstraint.END_OF_MONTH ? NotificationAnalytics.MonthlySolarGoal
                    : cycle == TimeConstraint.END_OF_WEEK ? NotificationAnalytics.WeeklySolarGoal
                    : cycle == TimeConstraint.END_OF_DAY ? NotificationAnalytics.DailySolarGoal : null;
        } else if (item.isConsumptionAlwaysOn()) {
            // For always-on and usage, any cycle other than the four named ones, including point
            // in time, counts as the any-point goal type.
            type = cycle == TimeConstraint.END_OF_CYCLE ? NotificationAnalytics.EndOfCycleAlwaysOnGoal
                    : cycle == TimeConstraint.END_OF_MONTH ? NotificationAnalytics.MonthlyAlwaysOnGoal
                    : cycle == TimeConstraint.END_OF_WEEK ? NotificationAnalytics.WeeklyAlwaysOnGoal
                    : cycle == TimeConstraint.END_OF_DAY ? NotificationAnalytics.DailyAlwaysOnGoal
                    : NotificationAnalytics.AnyPointAlwaysOnGoal;
        } else if (item.isConsumptionUsage()) {
            type = cycle == TimeConstraint.END_OF_CYCLE ? NotificationAnalytics.EndOfCycleUsageGoal
                    : cycle == TimeConstraint.END_OF_MONTH ? NotificationAnalytics.MonthlyUsageGoal
                    : cycle == TimeConstraint.END_OF_WEEK ? NotificationAnalytics.WeeklyUsageGoal
                    : cycle == TimeConstraint.END_OF_DAY ? NotificationAnalytics.DailyUsageGoal
                    : NotificationAnalytics.AnyPointUsageGoal;
        }
        // Only the production branch can leave the type null, and then no event is sent.
        if (type != null) {
            SenseAnalytics.getInstance().eventNotificationChanged(type, true);
        }
    }

    /**
     * Shows the stats rows for the cheat sheet. Its list is replaced as a whole by insertData.
     */
    private final class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.MyViewHolder> {

        private final LayoutInflater mLayoutInflater;
        private List<GoalNotificationsStats.Stats> mStats = new ArrayList<>();

        StatsAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyViewHolder(mLayoutInflater.inflate(R.layout.layout_sense_list_item_usage_notification_stats, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
            GoalNotificationsStats.Stats item = mStats.get(i);


            // View holders are recycled, so every bind sets the unit position again instead of
            // relying on an earlier layout.
            if (item.isUnitDisplayOrderSuffix()) {
                moveUnitSuffix(myViewHolder.mBinding);
            } else {
                moveUnitPrefix(myViewHolder.mBinding);
            }
            myViewHolder.mBinding.value.setText(item.getValueString());
            myViewHolder.mBinding.unit.setText(item.getUnit());
            myViewHolder.mBinding.label.setText(item.getDescription());

        }

        @Override
        public int getItemCount() {
            return mStats.size();
        }

        final class MyViewHolder extends RecyclerView.ViewHolder {
            final LayoutSenseListItemUsageNotificationStatsBinding mBinding;

            MyViewHolder(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }
        }

        /**
         * Suffix order puts the unit at the container's end and the value just before it, as in
         * "12 kWh".
         */
        private void moveUnitSuffix(LayoutSenseListItemUsageNotificationStatsBinding binding) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.container);
            set.connect(binding.unit.getId(), ConstraintSet.END, binding.container.getId(), ConstraintSet.END);
            set.connect(binding.value.getId(), ConstraintSet.END, binding.unit.getId(), ConstraintSet.START);
            set.applyTo(binding.container);
        }

        /**
         * Prefix order puts the value at the end and the unit just before it, as in "$ 12".
         */
        private void moveUnitPrefix(LayoutSenseListItemUsageNotificationStatsBinding binding) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.container);
            set.connect(binding.value.getId(), ConstraintSet.END, binding.container.getId(), ConstraintSet.END);
            set.connect(binding.unit.getId(), ConstraintSet.END, binding.value.getId(), ConstraintSet.START);
            set.applyTo(binding.container);
        }

        /**
         * A null list keeps the previous rows. Otherwise the given list is stored as is and every
         * row is redrawn.
         */
        void insertData(List<GoalNotificationsStats.Stats> statsList) {
            if (statsList == null) {
                return;
            }
            mStats = statsList;
            notifyDataSetChanged();
        }

    }

    /**
     * Holds the activity weakly, so a response after destruction is dropped. Errors are ignored,
     * which leaves the cheat sheet hidden.
     */
    private static final class UsageNotificationsStatsHttpListener implements SenseCoreApiClient.Listener<GoalNotificationsStats> {
        private final WeakReference<GoalEditActivity> mActivityWeakRef;

        UsageNotificationsStatsHttpListener(GoalEditActivity activity) {
            mActivityWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(GoalNotificationsStats response) {
            GoalEditActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                activity.handleStatsSuccess(response);
            }
        }

        @Override
        public void onError(SenseError senseError) {

        }
    }

    /**
     * The constructor with an item is used only for creation. The update path leaves the item
     * null, so no analytics event is sent.
     */
    private static final class SaveUsageNotificationsItemHttpListener implements SenseCoreApiClient.Listener<GoalNotifications> {
        private GoalNotificationsItem mGoalNotificationsItem;
        private final WeakReference<GoalEditActivity> mActivityWeakRef;

        SaveUsageNotificationsItemHttpListener(GoalEditActivity activity, GoalNotificationsItem item) {
            mGoalNotificationsItem = item;
            mActivityWeakRef = new WeakReference<>(activity);
        }

        SaveUsageNotificationsItemHttpListener(GoalEditActivity activity) {
            mActivityWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(GoalNotifications response) {
            GoalEditActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                // Analytics fire only for an item that was new when saved, counting it as that
                // goal's notification turned on.
                if (mGoalNotificationsItem != null && mGoalNotificationsItem.isNewNotification()) {
                    handleAnalyticsUpdate(mGoalNotificationsItem);
                }
                activity.handleSaveSuccess();
            }
        }

        @Override
        public void onError(SenseError senseError) {
            GoalEditActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                activity.handleSaveError();
            }
        }
    }

    /**
     * Like the save listener, it forwards success or error to the activity only while the activity
     * is still reachable.
     */
    private static final class DeleteUsageNotificationItemHttpListener implements SenseCoreApiClient.Listener<GoalNotifications> {
        private final WeakReference<GoalEditActivity> mActivityWeakRef;

        DeleteUsageNotificationItemHttpListener(GoalEditActivity activity) {
            mActivityWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(GoalNotifications response) {
            GoalEditActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                activity.handleDeleteSuccess();
            }
        }

        @Override
        public void onError(SenseError senseError) {
            GoalEditActivity activity = mActivityWeakRef.get();
            if (activity != null) {
                activity.handleDeleteError();
            }
        }
    }


}
