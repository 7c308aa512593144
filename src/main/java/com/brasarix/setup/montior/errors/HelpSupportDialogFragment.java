/*
 * Shows a dialog during monitor setup that offers troubleshooting help for one SetupError.
 * newInstance stores the error name and a HelpScreen in the arguments. onViewCreated reads them
 * back, picks the email subject, body and help URL for that error, and wires three buttons: open
 * the URL with analytics, email support with the setup logs, or cancel. onCreateView dumps the
 * setup logs to Timber first. onStart gives the dialog window a rounded background tinted with the
 * theme container color.
 */
package com.brasarix.setup.montior.errors;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brasarix.analytics.HelpScreen;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.bluetooth.SetupLog;
import com.brasarix.setup.monitor.databinding.FragmentHelpSupportDialogBinding;
import com.brasarix.setup.montior.analytics.HelpSelected;
import com.brasarix.strings.R;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.utils.EmailUtilKt;
import com.brasarix.utils.URLUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class HelpSupportDialogFragment extends Hilt_HelpSupportDialogFragment {

    /**
     * Argument keys shared by newInstance and onViewCreated, so both must use the same constants.
     */
    private static final String ARGS_ERROR_CODE = "error_code";
    private static final String ARGS_SCREEN = "screen";
    @Inject
    SenseAnalyticsDispatcher senseAnalyticsDispatcher;
    @Inject
    URLUtil mUrlUtil;

    private FragmentHelpSupportDialogBinding mBinding;

    /**
     * Only the enum name is stored, because onViewCreated rebuilds the value with valueOf. A null
     * error fails here on name(), and HelpScreen must be Parcelable for putParcelable.
     */
    public static HelpSupportDialogFragment newInstance(SetupError error, HelpScreen screen ) {

        HelpSupportDialogFragment fragment = new HelpSupportDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_ERROR_CODE, error.name());
        args.putParcelable(ARGS_SCREEN, screen);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Writes the full support log to debug logging every time the view is created, before the
        // layout is inflated.
        printLongLogs(SetupLog.getInstance().getSupportLogs().toString());
        mBinding = FragmentHelpSupportDialogBinding.inflate(inflater,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments no listeners are attached, so all three buttons do nothing.
        if (bundle == null) return;


        // The arguments must come from newInstance, because a missing key gives null and
        // Enum.valueOf throws on a null name.
        SetupError error = SetupError.valueOf(bundle.getString(ARGS_ERROR_CODE));

        String url = null;
        String subject = null;
        String body = null;

        Context context = view.getContext();

        // Each listed error gets its own subject, body and help URL. E2 and E5 share the scanning
        // help URL but use different texts.
        switch (error) {
            case E2:
                subject = context.getString(R.string.no_sense_monitor_found);
                body = context.getString(R.string.no_sense_monitor_body);
                url = context.getString(R.string.url_setup_scanning_help);
                break;
            case E3:
                subject = context.getString(R.string.no_access_point_found_subject);
                body = context.getString(R.string.no_access_point_found_body);
                url = context.getString(R.string.url_setup_network_help);
                break;
            case E4:
                subject = context.getString(R.string.install_problem_subject);
                body = context.getString(R.string.install_problem_body);
                url = context.getString(R.string.url_setup_install_check_help);
                break;
            case E5:
                subject = context.getString(R.string.disconnected_from_sense);
                body = context.getString(R.string.disconnected_from_sense_body);
                url = context.getString(R.string.url_setup_scanning_help);
                break;
            case E6:
                subject = context.getString(R.string.trouble_connecting_subject);
                body = context.getString(R.string.trouble_connecting_body);
                url = context.getString(R.string.url_connection_test);
                break;
            case E7:
                subject = context.getString(R.string.cant_connect_to_sense);
                body = context.getString(R.string.cant_connect_to_sense_body);
                url = context.getString(R.string.url_setup_server_help);
                break;

            case F1:
                subject = context.getString(R.string.monitor_locked_support);
                body = context.getString(R.string.monitor_locked_support_body);
                url = context.getString(R.string.url_setup_monitor_locked_help);
                break;

            // E1 and E8 reach this branch, so subject and body stay null and only the general
            // troubleshooting URL is set.
            default:
                url = context.getString(R.string.url_troubleshooting_instructions);
                break;
        }

        Activity activity = getActivity();

        // The troubleshoot button is wired only if the fragment is attached at this point, because
        // the captured activity is needed to open the URL.
        if (activity != null) {
            // The lambdas below need effectively final copies of these locals, which are
            // reassigned in the switch.
            String finalUrl = url;
            mBinding.troubleshoot.setOnClickListener(v -> {
                // The screen is read from the arguments on each click and sent with the
                // HelpSelected analytics event before the URL opens.
                HelpScreen screen = bundle.getParcelable(ARGS_SCREEN);
                senseAnalyticsDispatcher.triggerEvent(new HelpSelected(
                        screen
                ));
                mUrlUtil.openURL(activity, finalUrl, true);
                dismiss();
            });
        }

        String finalSubject = subject;
        String finalBody = body;
        mBinding.contactSupport.setOnClickListener(v -> {
            // Puts the error body in front of the support log text, so the email shows the
            // explanation first and the logs after it.
            StringBuffer emailText = SetupLog.getInstance().getSupportLogs().insert(0, finalBody);

            EmailUtilKt.composeEmail(
                    getActivity(),
                    new String[]{"support@help.example"},
                    finalSubject,
                    emailText.toString()
            );
            dismiss();
        });

        mBinding.cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;

        Context context = getContext();
        if (context == null) return;
        // The cast assumes this drawable resource is a shape, and any other drawable type throws
        // ClassCastException.
        GradientDrawable backgroundDrawable = (GradientDrawable) ContextCompat.getDrawable(context,
                com.brasarix.drawables.R.drawable.shape_radius_10);

        if (backgroundDrawable == null) return;

        // mutate gives this window its own drawable state, so setting the color does not tint
        // other users of the same resource.
        backgroundDrawable = (GradientDrawable) backgroundDrawable.mutate();
        backgroundDrawable.setColor(ThemeManager.INSTANCE.containerBG());

        window.setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * Logs the given text in chunks of 2000 chars across multiple Timber.d() statements
     * so that the entire log is printed.
     */
    private void printLongLogs(String longLogs) {
        // Splits the text into 2000-character slices so that no single log call carries all of it.
        // For example, a 4500-character log runs i from 0 to 2 and prints 0–2000, 2000–4000 and
        // 4000–4500. An empty string makes one pass and prints an empty slice.
        for (int i = 0; i <= longLogs.length() / 2000; i++) {
            int start = i * 2000;
            int end = (i + 1) * 2000;
            end = end > longLogs.length() ? longLogs.length() : end;
            Timber.d(longLogs.substring(start, end));
        }
    }


    /**
     * Errors that onViewCreated maps to help content, and the constant name is what travels in the
     * arguments.
     */
    public enum SetupError {
        E1,
        E2,
        E3,
        E4,
        E5,
        E6,
        E7,
        E8,
        F1
    }
}
