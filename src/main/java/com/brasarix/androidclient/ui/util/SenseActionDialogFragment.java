/*
 * Builds an AlertDialog only from values stored in the fragment arguments, so title, body, labels,
 * highlight flags and listener all come back when the fragment is re-created. newInstance fills
 * the Bundle. onCreateDialog maps options 1, 2 and 3 to the positive, neutral and negative
 * buttons. onStart colours the flagged ones, and onDismiss reports to the listener only when no
 * button was pressed.
 */
package com.brasarix.androidclient.ui.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brasarix.theme.legacy.ThemeManager;

/**
 * A dialog with a title, a body and three options, written from its caller (the feedback screen's
 * problem-type choice). The listener is Parcelable so that it survives in the arguments; a dismissal
 * without a choice is reported through onDismiss.
 */
public class SenseActionDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_BODY = "key_body";
    private static final String KEY_OPTIONS = "key_options";
    private static final String KEY_HIGHLIGHTED = "key_highlighted";
    private static final String KEY_LISTENER = "key_listener";

    /**
     * Set by any of the three buttons before its listener runs, and read by onDismiss to tell a
     * choice from a plain close. It is not saved, so a re-created fragment starts with false.
     */
    private boolean optionChosen;

    public interface OnSenseActionDialogClickListener extends Parcelable {
        void onOption1Clicked(SenseActionDialogFragment dialog);

        void onOption2Clicked(SenseActionDialogFragment dialog);

        void onOption3Clicked(SenseActionDialogFragment dialog);

        void onDismiss();
    }

    /**
     * An option whose flag is set is drawn in the theme colour.
     */
    public static SenseActionDialogFragment newInstance(String title, String body, String option1,
            String option2, String option3, boolean option1Highlighted, boolean option2Highlighted,
            boolean option3Highlighted, OnSenseActionDialogClickListener listener) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_BODY, body);
        // The order is fixed: indexes 0, 1 and 2 become the positive, neutral and negative
        // buttons, both here and in onStart.
        args.putStringArray(KEY_OPTIONS, new String[] {option1, option2, option3});
        args.putBooleanArray(KEY_HIGHLIGHTED,
                new boolean[] {option1Highlighted, option2Highlighted, option3Highlighted});
        args.putParcelable(KEY_LISTENER, listener);
        SenseActionDialogFragment fragment = new SenseActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private OnSenseActionDialogClickListener listener() {
        // Read from the arguments on each use rather than kept in a field, so a re-created
        // fragment finds its listener again. The result is null when none was stored.
        return requireArguments().getParcelable(KEY_LISTENER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] options = args.getStringArray(KEY_OPTIONS);
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_BODY))
                .setPositiveButton(options[0], (dialog, which) -> {
                    OnSenseActionDialogClickListener listener = listener();
                    // The flag is set before the listener is called, so the dismissal that follows
                    // a button press is not also reported as onDismiss.
                    optionChosen = true;
                    if (listener != null) listener.onOption1Clicked(this);
                })
                .setNeutralButton(options[1], (dialog, which) -> {
                    OnSenseActionDialogClickListener listener = listener();
                    optionChosen = true;
                    if (listener != null) listener.onOption2Clicked(this);
                })
                .setNegativeButton(options[2], (dialog, which) -> {
                    OnSenseActionDialogClickListener listener = listener();
                    optionChosen = true;
                    if (listener != null) listener.onOption3Clicked(this);
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // AlertDialog buttons are available only once the dialog is shown, which DialogFragment
        // does in super.onStart(). That is why the colouring is done here and not in
        // onCreateDialog.
        boolean[] highlighted = requireArguments().getBooleanArray(KEY_HIGHLIGHTED);
        AlertDialog dialog = (AlertDialog) getDialog();
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                DialogInterface.BUTTON_NEGATIVE};
        // Example: flags {false, true, false} colour only the neutral button with the theme
        // colour. A button that getButton returns as null is skipped.
        for (int i = 0; i < buttons.length; i++) {
            Button button = dialog.getButton(buttons[i]);
            if (highlighted[i] && button != null) button.setTextColor(ThemeManager.INSTANCE.themeColor());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        OnSenseActionDialogClickListener listener = listener();
        // super.onDismiss runs first. The listener hears onDismiss only when the dialog closed
        // without a button, for example through back or a tap outside.
        if (listener != null && !optionChosen) listener.onDismiss();
    }
}
