/*
 * Builds an alert dialog from options stored in its arguments: an optional title, an HTML body,
 * positive and negative buttons, a loading animation, cancelability and a password field. Builder
 * packs the options into a bundle, and onViewCreated reads them back, hiding each absent part
 * along with the dividers that would frame it. A button click hides the keyboard and then notifies
 * a Listener found at attach time, which gets the request code, and a NewListener set in code.
 * Neither path dismisses the dialog, so callers do that. startLoadingAnimation turns a dialog that
 * is already showing into a non-cancelable loading state and records that state in the arguments.
 */
package com.brasarix.androidclient.ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.brasarix.androidclient.R;
import com.brasarix.dialog.databinding.FragmentSenseDialogBinding;
import com.brasarix.theme.legacy.ThemeManager;

@Deprecated
@kotlin.Deprecated(message = "Use SenseDialogFragment")
public class SenseAlertDialogFragment extends DialogFragment {

    public final static String TAG = "sense_alert_dialog_fragment_tag";

    /**
     * Builder.build writes these argument keys and onViewCreated reads them. startLoadingAnimation
     * also rewrites the title, body, loading and button entries.
     */
    final static String KEY_REQUEST_CODE = "key_code";
    final static String KEY_TITLE = "key_title";
    final static String KEY_BODY = "key_body";
    final static String KEY_POSITIVE_BUTTON = "key_positive_button";
    final static String KEY_NEGATIVE_BUTTON = "key_negative_button";
    final static String KEY_SHOW_LOADING_ANIMATION = "key_show_loading_animation";
    final static String KEY_CANCELABLE = "key_is_cancelable";
    final static String KEY_SHOW_PASSWORD_LAYOUT = "key_show_password_layout";

    FragmentSenseDialogBinding mBinding;

    /**
     * It is resolved in onAttach and cleared in onDetach, and it receives the request code given
     * to the Builder.
     */
    Listener mListener;

    /**
     * Only setNewListener assigns it, and onDetach does not clear it. A fragment instance
     * re-created by the framework therefore starts without one until it is set again.
     */
    @Nullable
    NewListener newListener;

    /**
     * onAttach assigns it only when neither the parent fragment nor the context implements
     * Listener, and no lifecycle method clears it.
     */
    @Nullable
    DismissListener mDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing getTheme() keeps the fragment's current theme and only removes the title bar.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.SenseAlertDialogAnimation;
        }
        mBinding = FragmentSenseDialogBinding.inflate(inflater, container, false);
        mBinding.positiveButton.setTextColor(ThemeManager.INSTANCE.themeColor());

        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.dividerVertical.setBackgroundColor(ThemeManager.INSTANCE.getCurrentTheme().listSeparator());
        mBinding.dividerHorizontal.setBackgroundColor(ThemeManager.INSTANCE.getCurrentTheme().listSeparator());
        // These defaults apply only when there are no arguments. With arguments, every value comes
        // from the bundle, and build() always writes all keys.
        int code = 0;
        String title = null;
        String body = null;
        String positiveButton = null;
        String negativeButton = null;
        boolean showLoadingAnimation = false;
        boolean cancelable = true;
        boolean showPasswordLayout = false;

        Bundle args = getArguments();
        if (args != null) {
            code = args.getInt(KEY_REQUEST_CODE);
            title = args.getString(KEY_TITLE);
            body = args.getString(KEY_BODY);
            positiveButton = args.getString(KEY_POSITIVE_BUTTON);
            negativeButton = args.getString(KEY_NEGATIVE_BUTTON);
            showLoadingAnimation = args.getBoolean(KEY_SHOW_LOADING_ANIMATION);
            cancelable = args.getBoolean(KEY_CANCELABLE);
            showPasswordLayout = args.getBoolean(KEY_SHOW_PASSWORD_LAYOUT);
        }

        setCancelable(cancelable);

        if (title != null) {
            mBinding.title.setText(title);
        } else {
            mBinding.title.setVisibility(View.GONE);
        }

        if (body != null) {
            // The body is parsed as HTML, so markup in it is rendered. The title is set as plain
            // text.
            mBinding.body.setText(Html.fromHtml(body));
        } else {
            mBinding.body.setVisibility(View.GONE);
        }

        if (positiveButton == null && negativeButton == null) {
            mBinding.dividerVertical.setVisibility(View.GONE);
        }

        if (positiveButton != null) {
            mBinding.positiveButton.setText(positiveButton);
            // The copy is needed because code is reassigned above and so cannot be captured by the
            // lambda directly.
            int requestCode = code;
            mBinding.positiveButton.setOnClickListener(v -> {
                // The keyboard is hidden before the callbacks run. If both listener kinds are set,
                // both are called, the request-code one first.
                mBinding.password.showKeyboard(getContext(), false);
                if (mListener != null) {
                    mListener.onPositiveButtonClick(SenseAlertDialogFragment.this, requestCode);
                }
                if (newListener != null) {
                    newListener.onPositiveButtonClick(SenseAlertDialogFragment.this);
                }
            });
        } else {
            mBinding.positiveButton.setVisibility(View.GONE);
            // The horizontal divider stays visible only when both buttons are present.
            mBinding.dividerHorizontal.setVisibility(View.GONE);
        }

        if (negativeButton != null) {
            mBinding.negativeButton.setText(negativeButton);
            int requestCode = code;
            mBinding.negativeButton.setOnClickListener(v -> {
                mBinding.password.showKeyboard(getContext(), false);
                if (mListener != null) {
                    mListener.onNegativeButtonClick(SenseAlertDialogFragment.this, requestCode);
                }
                if (newListener != null) {
                    newListener.onNegativeButtonClick(SenseAlertDialogFragment.this);
                }
            });
        } else {
            mBinding.negativeButton.setVisibility(View.GONE);
            mBinding.dividerHorizontal.setVisibility(View.GONE);
            // A lone positive button gets card_margin padding above and below. setPadding also
            // sets its left and right padding to zero.
            int margin = (int) getResources().getDimension(R.dimen.card_margin);
            mBinding.positiveButton.setPadding(0, margin, 0, margin);
        }

        if (showLoadingAnimation) {
            if (body == null) {
                // Without a body, nothing sits under the animation, so this margin gives it space
                // at the bottom of the dialog.
                int bottomMargin = (int) getResources().getDimension(R.dimen.card_margin);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.loadingAnimation.getLayoutParams();
                params.bottomMargin = bottomMargin;
                mBinding.loadingAnimation.setLayoutParams(params);
            }
            mBinding.loadingAnimation.setVisibility(View.VISIBLE);
            mBinding.loadingAnimation.startAnimating();
        }

        if (showPasswordLayout) {
            mBinding.password.setVisibility(View.VISIBLE);
            mBinding.password.showKeyboard(getContext(), true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_radius_10).mutate();
            background.setColor(ThemeManager.INSTANCE.containerBG());
            window.setBackgroundDrawable(background);
        }
        // mBinding is null if onStart runs before any view exists. When a loading state was shown,
        // the animation is started again each time the dialog becomes visible.
        if (mBinding != null && mBinding.loadingAnimation.getVisibility() == View.VISIBLE) {
            mBinding.loadingAnimation.startAnimating();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The lookup order is parent fragment first, then the host context as Listener, then the
        // host context as DismissListener. Only the first match is stored.
        if (getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        } else if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (context instanceof DismissListener) {
            mDismissListener = (DismissListener) context;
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismissed();
        }
    }

    public SenseAlertDialogFragment setNewListener(@Nullable NewListener listener) {
        this.newListener = listener;
        return this;
    }

    public FragmentSenseDialogBinding getBinding() {
        return mBinding;
    }

    /**
     * This needs getArguments() to be non-null, as build() ensures, and a created view, because
     * mBinding is used directly. The edits change the existing arguments bundle, so a later
     * re-created view also opens in loading state without buttons. Unlike onViewCreated, the body
     * here is set as plain text, not HTML.
     */
    public void startLoadingAnimation(String title, String body) {
        Bundle args = getArguments();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_BODY, body);
        args.putBoolean(KEY_SHOW_LOADING_ANIMATION, true);
        args.remove(KEY_POSITIVE_BUTTON);
        args.remove(KEY_NEGATIVE_BUTTON);
        if (!isVisible()) {
            setArguments(args);
        }
        setCancelable(false);
        mBinding.title.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(), com.brasarix.colors.R.color.text));
        if (title == null) {
            mBinding.title.setVisibility(View.GONE);
        } else {
            mBinding.title.setText(title);
            mBinding.title.setVisibility(View.VISIBLE);
        }
        if (body == null) {
            mBinding.body.setVisibility(View.GONE);
        } else {
            mBinding.body.setText(body);
            mBinding.body.setVisibility(View.VISIBLE);
        }
        mBinding.loadingAnimation.setVisibility(View.VISIBLE);
        mBinding.loadingAnimation.startAnimating();
        mBinding.dividerVertical.setVisibility(View.GONE);
    }

    /**
     * A null string leaves that part of the dialog hidden. Cancelability defaults to true and the
     * request code is fixed at construction.
     */
    public static class Builder {

        final int mRequestCode;
        String mTitle;
        String mBody;
        String mPositiveButton;
        String mNegativeButton;
        boolean mShowLoadingAnim;
        boolean mIsCancelable = true;
        boolean mShowPasswordLayout;

        public Builder(int requestCode) {
            mRequestCode = requestCode;
        }

        public Builder title(@Nullable String title) {
            mTitle = title;
            return this;
        }

        public Builder body(@Nullable String body) {
            mBody = body;
            return this;
        }

        public Builder positiveButton(@Nullable String positiveButton) {
            mPositiveButton = positiveButton;
            return this;
        }

        public Builder negativeButton(@Nullable String negativeButton) {
            mNegativeButton = negativeButton;
            return this;
        }

        public Builder withLoading() {
            mShowLoadingAnim = true;
            return this;
        }

        /**
         * This combines withLoading() and notCancelable() in one call.
         */
        public Builder withLoadingNotCancelable() {
            mShowLoadingAnim = true;
            mIsCancelable = false;
            return this;
        }

        public Builder notCancelable() {
            mIsCancelable = false;
            return this;
        }

        public Builder showPasswordLayout() {
            mShowPasswordLayout = true;
            return this;
        }

        /**
         * Every key is written, including false booleans, so onViewCreated reads exactly these
         * values instead of bundle defaults.
         */
        public SenseAlertDialogFragment build() {
            Bundle args = new Bundle();
            args.putInt(KEY_REQUEST_CODE, mRequestCode);
            args.putString(KEY_TITLE, mTitle);
            args.putString(KEY_BODY, mBody);
            args.putString(KEY_POSITIVE_BUTTON, mPositiveButton);
            args.putString(KEY_NEGATIVE_BUTTON, mNegativeButton);
            args.putBoolean(KEY_SHOW_LOADING_ANIMATION, mShowLoadingAnim);
            args.putBoolean(KEY_CANCELABLE, mIsCancelable);
            args.putBoolean(KEY_SHOW_PASSWORD_LAYOUT, mShowPasswordLayout);

            SenseAlertDialogFragment fragment = new SenseAlertDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * The request code lets one host tell apart several dialogs that share this callback.
     */
    public interface Listener {
        void onPositiveButtonClick(SenseAlertDialogFragment dialog, int requestCode);

        void onNegativeButtonClick(SenseAlertDialogFragment dialog, int requestCode);
    }

    /**
     * This is registered per instance through setNewListener, and the dialog is the only argument.
     */
    public interface NewListener {
        void onPositiveButtonClick(SenseAlertDialogFragment dialog);

        void onNegativeButtonClick(SenseAlertDialogFragment dialog);
    }

    /**
     * onDismiss calls it after the base class dismiss handling.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
