/*
 * Shows a dialog with day, hour and minute pickers for a duration held in seconds, taken from the
 * arguments or from saved state after re-creation. The view setup splits the seconds across the
 * three pickers. Each picker change refreshes the unit labels and enables the set button only for
 * a non-zero total. The set button joins the pickers back into seconds, passes them to the hosting
 * activity if it implements Listener, and then closes the dialog. Saved state stores the same
 * joined seconds, so unsaved edits survive a configuration change.
 */
package com.brasarix.androidclient.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.FragmentDurationPickerDialogBinding;
import com.brasarix.theme.legacy.ThemeManager;

import java.lang.reflect.Field;

import timber.log.Timber;

public class DurationPickerDialogFragment extends DialogFragment {

    /**
     * One key serves both the arguments bundle and the saved-state bundle, and its value is always
     * a count of seconds.
     */
    private final static String KEY_DURATION = "Duration";

    private FragmentDurationPickerDialogBinding mBinding;
    private Listener mListener;

    /**
     * The start value goes into the arguments rather than a field, so it is still there when the
     * framework re-creates the fragment through the empty constructor.
     */
    public static DurationPickerDialogFragment newInstance(long duration) {
        DurationPickerDialogFragment fragment = new DurationPickerDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_DURATION, duration);
        fragment.setArguments(arguments);
        return fragment;
    }

    public DurationPickerDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.brasarix.theme.R.style.DurationPickerDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.SenseAlertDialogAnimation;
        }
        mBinding = FragmentDurationPickerDialogBinding.inflate(inflater, container, false);
        // Saved state overrides the argument, so picker edits made before a configuration change
        // are shown again instead of the original value.
        long durationInSeconds = getArguments().getLong(KEY_DURATION);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_DURATION)) {
            durationInSeconds = savedInstanceState.getLong(KEY_DURATION);
        }
        NumberPicker.OnValueChangeListener listener = (view, oldVal, newVal) -> updateLabels();
        // The seconds are split by whole days, then hours, then minutes. For 93784 seconds that
        // gives days 1 (86400), a remainder of 7384, hours 2 (7200), a remainder of 184, and
        // minutes 3. The last 4 seconds are dropped because there is no seconds picker.
        int days = (int) (durationInSeconds / 86400);
        durationInSeconds -= days * 86400;
        int hours = (int) (durationInSeconds / 3600);
        durationInSeconds -= hours * 3600;
        int minutes = (int) (durationInSeconds / 60);
        mBinding.daysPicker.setMinValue(0);
        mBinding.daysPicker.setMaxValue(30);
        mBinding.daysPicker.setValue(days);
        mBinding.daysPicker.setOnValueChangedListener(listener);
        mBinding.hoursPicker.setMinValue(0);
        mBinding.hoursPicker.setMaxValue(23);
        mBinding.hoursPicker.setValue(hours);
        mBinding.hoursPicker.setOnValueChangedListener(listener);
        mBinding.minutesPicker.setMinValue(0);
        mBinding.minutesPicker.setMaxValue(59);
        mBinding.minutesPicker.setValue(minutes);
        mBinding.minutesPicker.setOnValueChangedListener(listener);
        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        mBinding.setButton.setOnClickListener(v -> setDuration());
        // The selection dividers of all three pickers are recoloured through reflection, because
        // NumberPicker offers no public setter for them.
        changeDividerColor(mBinding.daysPicker, ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.white_20));
        changeDividerColor(mBinding.hoursPicker, ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.white_20));
        changeDividerColor(mBinding.minutesPicker, ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.white_20));
        // This first call makes the labels and the set button match the seeded values before any
        // change event fires.
        updateLabels();
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the hosting activity is checked, so a parent fragment that implements Listener
        // never receives the result.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else {
            mListener = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_DURATION, getDuration());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // mutate() gives this dialog its own copy of the drawable state, so recolouring it
            // does not change other users of the same shape resource.
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_radius_10).mutate();
            background.setColor(ThemeManager.INSTANCE.themeColor());
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * The colorId argument is a resolved ARGB colour from ContextCompat.getColor, not a resource
     * id. The method scans NumberPicker's declared fields for the private mSelectionDivider and
     * swaps in a solid ColorDrawable. If no such field exists nothing changes, and a failed set is
     * logged rather than thrown.
     */
    private void changeDividerColor(NumberPicker picker, int colorId) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field field : pickerFields) {
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    field.set(picker, new ColorDrawable(colorId));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    Timber.e(e);
                }
                break;
            }
        }
    }

    private long getDuration() {
        int days = mBinding.daysPicker.getValue();
        int hours = mBinding.hoursPicker.getValue();
        int minutes = mBinding.minutesPicker.getValue();
        // The long literals make each product use long arithmetic. For example, 1 day, 2 hours and
        // 3 minutes gives 86400 + 7200 + 180 = 93780 seconds.
        return (days * 86400L) + (hours * 3600L) + (minutes * 60L);
    }

    private void updateLabels() {
        int days = mBinding.daysPicker.getValue();
        int hours = mBinding.hoursPicker.getValue();
        int minutes = mBinding.minutesPicker.getValue();
        // The quantity strings choose the singular or plural unit word from each picker's current
        // value.
        mBinding.daysLabel.setText(getResources().getQuantityString(com.brasarix.strings.R.plurals.day, days));
        mBinding.hoursLabel.setText(getResources().getQuantityString(com.brasarix.strings.R.plurals.hour, hours));
        mBinding.minutesLabel.setText(getResources().getQuantityString(com.brasarix.strings.R.plurals.min, minutes));
        // An all-zero selection disables the button, so setDuration, and with it the listener, is
        // never reached with 0 from a click.
        if (days <= 0 && hours <= 0 && minutes <= 0) {
            mBinding.setButton.setEnabled(false);
            mBinding.setButton.setTextColor(ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.light_gray));
        } else {
            mBinding.setButton.setEnabled(true);
            mBinding.setButton.setTextColor(ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.white));
        }
    }

    /**
     * With no listener attached, the chosen value is discarded and the dialog just closes.
     */
    private void setDuration() {
        if (mListener != null) {
            mListener.onDurationSet(getDuration());
        }
        dismiss();
    }

    /**
     * The duration is reported in seconds, the same unit as the newInstance argument.
     */
    public interface Listener {
        void onDurationSet(long duration);
    }
}
