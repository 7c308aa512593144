/*
 * Shows coloured Snackbar messages with a leading icon, one at a time, and lets callers hide them
 * or ask whether one is up. Callers set up a Builder with a view, a Success or Failed mode, a
 * body, a duration and optional retry and dismiss listeners, and build() hands these to showAlert.
 * The static flag mIsShown blocks new alerts while one is flagged as visible, and a weak reference
 * to the last Snackbar lets the hide methods reach it.
 */
package com.brasarix.snackbar;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.brasarix.fonts.TypefaceCache;
import com.brasarix.models.SenseError;

import java.lang.ref.WeakReference;

public final class SnackbarUtil {

    /**
     * This is the base time in milliseconds, to which a per-word extra is added when the duration
     * is 0.
     */
    private static final Integer BASE_DURATION = 2000;

    public enum Mode {
        Success,
        Failed
    }

    public interface ConnectFailedAlertListener {
        void onRetry();
    }

    public interface SnackbarListener {
        void onDismissed();
    }

    /**
     * The flag is true from the Snackbar's onShown callback until it is dismissed, retried or
     * hidden, and while it is true showAlert drops new alerts.
     */
    static boolean mIsShown = false;

    /**
     * The reference is weak so this static field does not keep the last Snackbar, and with it its
     * view and context, from being collected.
     */
    private static WeakReference<Snackbar> mSnackbarWeakReference;

    private SnackbarUtil() {
    }

    static void showAlert(View view, final ConnectFailedAlertListener connectFailedAlertListener, String body, @ColorRes int backgroundColor, @DrawableRes int icon, int duration, final SnackbarListener snackbarListener) {
        if (mIsShown || view == null) {
            return;
        }

        // A duration of 0 means the length is derived from the text. Splitting on runs of word
        // characters counts the gaps between words. For example, "Network problem occurred" gives
        // three parts, so the duration is 2000 + 3000/4 = 2750 ms.
        if (duration == 0) {
            String[] words = body.split("\\w+");
            duration = BASE_DURATION + (1000 * words.length) / 4;
        }

        final Context context = view.getContext();
        // The Snackbar is created as indefinite, and setDuration below replaces that with the real
        // duration.
        final Snackbar snackbar = Snackbar.make(view, body, Snackbar.LENGTH_INDEFINITE);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTypeface(TypefaceCache.INSTANCE.getDefault(context));
        textView.setMaxLines(10);

        if (connectFailedAlertListener != null) {
            // The flag is cleared before onRetry runs so the listener can show a new alert at
            // once, without waiting for the dismissal callback.
            snackbar.setAction(com.brasarix.strings.R.string.retry, v -> {
                mIsShown = false;
                connectFailedAlertListener.onRetry();
            });
        }

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                mIsShown = false;
                if (snackbarListener != null) {
                    snackbarListener.onDismissed();
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
                mIsShown = true;
            }
        });
        snackbar.setDuration(duration);
        snackbar.setActionTextColor(ContextCompat.getColor(context, com.brasarix.colors.R.color.white));

        View snackbarView = snackbar.getView();
        textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.snackbar_icon_padding));
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        snackbar.show();

        // The reference is stored only after show(), and a call dropped by the guard above leaves
        // the earlier reference in place.
        mSnackbarWeakReference = new WeakReference<>(snackbar);
    }

    /**
     * Hide any displayed Snackbar
     */
    public static void hideSnackbar() {
        if (mSnackbarWeakReference != null) {
            Snackbar snackbar = mSnackbarWeakReference.get();
            // The flag is reset here directly rather than through onDismissed, so a new alert can
            // be shown right away. The reference is dropped whether or not anything was dismissed.
            if (snackbar != null && snackbar.isShown()) {
                mIsShown = false;
                snackbar.dismiss();
            }

            mSnackbarWeakReference = null;
        }
    }

    /**
     * Hide any displayed Snackbar of {@link SnackbarUtil.Builder#onRetryIndefinite(ConnectFailedAlertListener)}
     */
    public static void hideIndefiniteSnackbar() {
        if (mSnackbarWeakReference != null) {
            Snackbar snackbar = mSnackbarWeakReference.get();
            // Only a Snackbar whose duration is LENGTH_INDEFINITE, as onRetryIndefinite sets it,
            // is dismissed. The reference below is still dropped in every case.
            if (snackbar != null && snackbar.isShown() && snackbar.getDuration() == Snackbar.LENGTH_INDEFINITE) {
                mIsShown = false;
                snackbar.dismiss();
            }

            mSnackbarWeakReference = null;
        }
    }

    /**
     * @return true if there's a Snackbar being displayed.
     */
    public static boolean isShown() {
        // This reports the flag, not the reference, so it turns true only once the Snackbar's
        // onShown callback has run.
        return mIsShown;
    }

    public static class Builder {
        final View mView;
        final Mode mMode;
        @ColorRes
        int mBackgroundColor;
        @DrawableRes
        int mIcon;
        int mDuration;
        String mBody;
        ConnectFailedAlertListener mConnectFailedAlertListener;
        SnackbarListener mSnackbarListener;

        /**
         * The mode picks the background colour and the start icon, and a null mode throws
         * NullPointerException in the switch. The duration starts at 0, which means it will be
         * derived from the body.
         */
        public Builder(View view, Mode mode) {
            mView = view;
            mDuration = 0;
            mMode = mode;
            switch (mode) {
                case Success:
                    mBackgroundColor = com.brasarix.colors.R.color.weird_green;
                    mIcon = com.brasarix.drawables.R.drawable.icons_other_check_circle_white;
                    break;
                case Failed:
                    mBackgroundColor = com.brasarix.colors.R.color.reddish_orange;
                    mIcon = com.brasarix.drawables.R.drawable.icons_other_close_white;
                    break;
            }
        }

        public Builder body(String body) {
            mBody = body;
            return this;
        }

        /**
         * A null error leaves any earlier body in place.
         */
        public Builder body(SenseError senseError) {
            if (senseError != null) {
                mBody = senseError.getErrorReason();
            }
            return this;
        }

        /**
         * The string is resolved at once through the view's context, so the view must be non-null
         * when this is called.
         */
        public Builder body(@StringRes int resId) {
            mBody = mView.getContext().getString(resId);
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder onRetry(ConnectFailedAlertListener listener) {
            mConnectFailedAlertListener = listener;
            return this;
        }

        /**
         * This forces LENGTH_INDEFINITE, the value hideIndefiniteSnackbar looks for, and a later
         * duration() call overrides it.
         */
        public Builder onRetryIndefinite(ConnectFailedAlertListener listener) {
            mDuration = Snackbar.LENGTH_INDEFINITE;
            mConnectFailedAlertListener = listener;
            return this;
        }

        public Builder snackbarListener(SnackbarListener snackbarListener) {
            mSnackbarListener = snackbarListener;
            return this;
        }

        public void build() {
            // A null or empty body falls back to the network-problem string, so showAlert never
            // splits a null body.
            if (TextUtils.isEmpty(mBody)) {
                mBody = mView.getContext().getString(com.brasarix.strings.R.string.network_problem);
            }

            SnackbarUtil.showAlert(mView, mConnectFailedAlertListener, mBody, mBackgroundColor, mIcon, mDuration, mSnackbarListener);
        }
    }

}
