/*
 * Builds a password field from an inflated layout. The constructor reads styled attributes for the
 * two hints and the starting visibility, then wires the toggle to flip visibility.
 * setPasswordVisible is the one place that changes the mode, and it keeps the input type,
 * typeface, cursor and toggle label in step. The other public methods pass straight through to the
 * edit text or its input layout.
 */
package com.brasarix.theme.legacy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.theme.R;
import com.brasarix.theme.databinding.LayoutSensePasswordViewBinding;

/**
 * Password field: a SenseEditText inside a SenseTextInputLayout, with a Show/Hide toggle.
 * @attr - defaultVisibility: true shows the password as plain text at first
 * @attr - inputLayoutHint: the floating hint of the layout
 * @attr - passwordHint: the hint inside the field
 */
public class SensePasswordView extends FrameLayout {

    /** Called after every change of the text, typed or set, with the new text. */
    public interface TextChangeListener {
        void onTextChanged(@Nullable String text);
    }

    /**
     * Holds the inflated children, which are attached with this view as their parent.
     */
    private final LayoutSensePasswordViewBinding binding;
    /**
     * The current mode; each toggle tap sets the opposite.
     */
    private boolean passwordVisible;

    public SensePasswordView(@NonNull Context context) {
        this(context, null);
    }

    public SensePasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Falls back to the theme's SensePasswordViewStyle attribute for default values.
        this(context, attrs, R.attr.SensePasswordViewStyle);
    }

    public SensePasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutSensePasswordViewBinding.inflate(LayoutInflater.from(context), this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SensePasswordView, defStyleAttr, 0);
        binding.passwordInputLayout.setHint(array.getText(R.styleable.SensePasswordView_inputLayoutHint));
        binding.passwordEditText.setHint(array.getText(R.styleable.SensePasswordView_passwordHint));
        // Without the attribute the password starts hidden; this call also sets the first toggle
        // label.
        setPasswordVisible(array.getBoolean(R.styleable.SensePasswordView_defaultVisibility, false));
        array.recycle();
        binding.togglePasswordVisibility.setOnClickListener(v -> setPasswordVisible(!passwordVisible));
    }

    /** Switches between dots and plain text, keeping the cursor where it was. */
    private void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        // Saved first because changing the input type can move the cursor; -1 means there is no
        // selection, and then nothing is restored.
        int selection = binding.passwordEditText.getSelectionEnd();
        binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Password input types can switch the field to a monospace font, so the layout's typeface
        // is applied again to keep one font in both modes.
        binding.passwordEditText.setTypeface(binding.passwordInputLayout.getTypeface());
        if (selection >= 0) {
            binding.passwordEditText.setSelection(selection);
        }
        // The label names the next action: Hide while the password is visible, Show while it is
        // hidden.
        binding.togglePasswordVisibility.setText(visible
                ? com.brasarix.strings.R.string.hide
                : com.brasarix.strings.R.string.show);
    }

    @Nullable
    public String getPassword() {
        Editable text = binding.passwordEditText.getText();
        // Null only when the field has no Editable text.
        return text == null ? null : text.toString();
    }

    public void setPassword(@Nullable String password) {
        // Also fires the watchers added by addTextChangeListener.
        binding.passwordEditText.setText(password);
    }

    @Nullable
    public CharSequence getError() {
        return binding.passwordInputLayout.getError();
    }

    public void setError(@Nullable CharSequence error) {
        // Null clears the error shown under the field.
        binding.passwordInputLayout.setError(error);
    }

    /** The view to focus when the password needs the user's attention. */
    @NonNull
    public View getFocusView() {
        return binding.passwordEditText;
    }

    /** Shows the keyboard on the field (focusing it), or hides it. */
    public void showKeyboard(@NonNull Context context, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service nothing happens.
        if (imm == null) {
            return;
        }
        if (show) {
            // Focus comes first because the keyboard opens for the focused view.
            binding.passwordEditText.requestFocus();
            imm.showSoftInput(binding.passwordEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(binding.passwordEditText.getWindowToken(), 0);
        }
    }

    public void addTextChangeListener(@NonNull TextChangeListener listener) {
        // Each call adds another watcher and none is removed here, so a listener added twice is
        // called twice per change.
        binding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the finished change is reported, as the full text; a null Editable gives
                // null.
                listener.onTextChanged(s == null ? null : s.toString());
            }
        });
    }
}
