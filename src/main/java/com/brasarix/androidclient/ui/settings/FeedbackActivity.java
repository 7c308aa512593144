/*
 * Screen where the user writes feedback, picks a category with radio buttons (general feedback,
 * problem report or feature request), and sends it. Intent extras set the first category,
 * optionally a problem type, and a device id. A problem subtype comes from a three-option dialog,
 * and its label shows only for problem reports. Sending goes through SenseApiClient with
 * mHttpListener, which returns RESULT_OK with SEND_FEEDBACK_RESULT true on success and offers a
 * retry snackbar on failure. The category and problem type the request uses are kept in
 * mFeedbackType and mProblemType.
 */
package com.brasarix.androidclient.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.ActivityFeedbackBinding;
import com.brasarix.androidclient.model.FeedbackProblemType;
import com.brasarix.androidclient.model.FeedbackType;
import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.ui.base.BaseActivity;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.SenseActionDialogFragment;
import com.brasarix.snackbar.SnackbarUtil;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;
import com.brasarix.theme.legacy.ThemeManager;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

public class FeedbackActivity extends BaseActivity implements SenseNavBar.BackItemClickListener {

    /**
     * Intent extra naming the starting category; a missing or unknown value opens the general
     * feedback choice.
     */
    public static final String FEEDBACK_TYPE_KEY = "feedback_type_key";
    public static final String FEEDBACK_PROBLEM_TYPE_KEY = "feedback_problem_type_key";
    /**
     * When this extra is present the submission analytics event is not logged.
     */
    public static final String DEVICE_ID_KEY = "device_id_key";
    /**
     * Result extra, true when the server accepted the feedback.
     */
    public static final String SEND_FEEDBACK_RESULT = "send_feedback_result";
    ActivityFeedbackBinding mBinding;
    String mDeviceId;
    FeedbackType mFeedbackType;
    private FeedbackProblemType mProblemType;
    private Animation anim;
    private boolean isAnimOn;

    /**
     * Fires only for user changes, because it is attached after onCreate makes the initial radio
     * selection.
     */
    private final RadioGroup.OnCheckedChangeListener mCheckedChangeListener = (group, checkedId) -> {
        // Re-fades the title in each time the category changes after setup.
        if (isAnimOn) mBinding.title.startAnimation(anim);
        // The project's R ids are not constants, so they are compared one by one.
        if (checkedId == R.id.rb_feedback) setFeedback();
        else if (checkedId == R.id.rb_problem) setProblem();
        else if (checkedId == R.id.rb_request) setRequest();
    };

    private final SenseCoreApiClient.Listener<ResponseBody> mHttpListener = new SenseCoreApiClient.Listener<ResponseBody>() {
        @Override
        public void onSuccess(ResponseBody response) {
            // With no device id, a feedback-submitted event is logged under the chosen category
            // name.
            if (mDeviceId == null) SenseAnalytics.eventFeedbackSubmitted(mFeedbackType.toString());
            Intent intent = new Intent();
            intent.putExtra(SEND_FEEDBACK_RESULT, true);
            setResult(Activity.RESULT_OK, intent);
            FeedbackActivity.this.finish();
        }

        @Override
        public void onError(SenseError error) {
            // The retry calls sendFeedback again and reads the current text, so edits made after
            // the failure are sent.
            new SnackbarUtil.Builder(mBinding.getRoot(), SnackbarUtil.Mode.Failed)
                    .onRetry(() -> FeedbackActivity.this.sendFeedback()).build();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        mBinding.setTheme(ThemeManager.INSTANCE.getCurrentTheme());
        anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        String feedbackType = getIntent().getStringExtra(FEEDBACK_TYPE_KEY);
        String feedbackProblemType = getIntent().getStringExtra(FEEDBACK_PROBLEM_TYPE_KEY);
        mDeviceId = getIntent().getStringExtra(DEVICE_ID_KEY);
        // asMyEnum returns a name string here, which the branches below compare with the enum
        // names.
        feedbackType = FeedbackType.asMyEnum(feedbackType);
        feedbackProblemType = FeedbackProblemType.asMyEnum(feedbackProblemType);

        // A null type falls to general feedback; an unrecognised non-null type matches no branch
        // and checks no radio button.
        if (feedbackType == null || feedbackType.equals(FeedbackType.FEEDBACK.name())) {
            mBinding.rbFeedback.setChecked(true);
            setFeedback();
        } else if (feedbackType.equals(FeedbackType.PROBLEM.name())) {
            mBinding.rbProblem.setChecked(true);
            setProblem();
            // asMyEnum gives null for a missing or unknown extra, and null is passed on as null.
            setProblemType(feedbackProblemType == null ? null : FeedbackProblemType.valueOf(feedbackProblemType));
        } else if (feedbackType.equals(FeedbackType.FEATURE_REQUEST.name())) {
            mBinding.rbRequest.setChecked(true);
            setRequest();
        }
        // Attaching the listener and turning on isAnimOn only after the first selection stops the
        // fade on screen open.
        mBinding.typeSelector.setOnCheckedChangeListener(mCheckedChangeListener);
        isAnimOn = true;
        // The second child of the type selector opens the problem-type dialog when clicked.
        mBinding.typeSelector.getChildAt(1).setOnClickListener(problemClickListener);
        mBinding.editText.setBackgroundResource(android.R.color.transparent);
        mBinding.navBar.setMenuOptionClickListener(() -> {
            sendFeedback();
            // The nav bar's menu callback has to return a value, and null is passed back after
            // sending.
            return null;
        });
        mBinding.navBar.setBackItemClickListenerWR(new WeakReference<>(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SenseAnalytics.setCurrentScreenName(this, SenseAnalyticsGenerated.ScreenName.Feedback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the weak reference to this activity held by the nav bar.
        mBinding.navBar.getBackItemClickListenerWR().clear();
    }

    @Override
    public void onBackItemClick(SenseNavBar.ActionBack actionBack) {
        switch (actionBack) {
            case Back:
                onBackPressed();
                break;
            case Finish:
                finish();
                break;
        }
    }

    private void setFeedback() {
        mBinding.title.setText(R.string.general_feedback);
        mBinding.problemType.setText(null);
        mFeedbackType = FeedbackType.FEEDBACK;
        mBinding.problemType.setVisibility(View.GONE);
    }

    /**
     * The problem label is left as it is, so a type chosen before stays and is sent again.
     */
    private void setProblem() {
        mBinding.title.setText(R.string.report_problem);
        mFeedbackType = FeedbackType.PROBLEM;
    }

    private void setRequest() {
        mBinding.title.setText(R.string.request_feature);
        mBinding.problemType.setText(null);
        mFeedbackType = FeedbackType.FEATURE_REQUEST;
        mBinding.problemType.setVisibility(View.GONE);
    }

    /**
     * A null type shows the something-else text but leaves mProblemType null, so the request
     * carries no problem type.
     */
    void setProblemType(FeedbackProblemType type) {
        if (type == null) {
            mBinding.problemType.setText(getString(R.string.problem_type_format, getString(R.string.something_else)));
        } else {
            switch (type) {
                case WIFI_ISSUE:
                    mBinding.problemType.setText(getString(R.string.problem_type_format, getString(R.string.wifi_issue)));
                    break;
                case DEVICE_DETECTION:
                    mBinding.problemType.setText(getString(R.string.problem_type_format, getString(R.string.device_detection)));
                    break;
                case SOMETHING_ELSE:
                    mBinding.problemType.setText(getString(R.string.problem_type_format, getString(R.string.something_else)));
                    break;
            }
        }
        mBinding.problemType.setVisibility(View.VISIBLE);
        mProblemType = type;
    }

    void sendFeedback() {
        String text = mBinding.editText.getText().toString();
        // Empty text sends nothing, with no message to the user.
        if (!TextUtils.isEmpty(text)) {
            SenseApiClient.INSTANCE.sendFeedback(text, mFeedbackType, mProblemType, mHttpListener, mDeviceId);
        }
    }

    /**
     * Shows the three problem options; each selection sets the type and closes the dialog.
     */
    private final View.OnClickListener problemClickListener =
            (view) -> SenseActionDialogFragment.newInstance(
                    getString(R.string.report_problem),
                    getString(R.string.report_problem_message),
                    getString(R.string.wifi_issue),
                    getString(R.string.device_detection),
                    getString(R.string.something_else), false, false, false,
                    this.mActionDialogClickListener)
                    .show(getSupportFragmentManager(), null);

    final SenseActionDialogFragment.OnSenseActionDialogClickListener mActionDialogClickListener =
            new SenseActionDialogFragment.OnSenseActionDialogClickListener() {
                @Override
                public void onOption1Clicked(SenseActionDialogFragment dialog) {
                    setProblemType(FeedbackProblemType.WIFI_ISSUE);
                    dialog.dismiss();
                }

                @Override
                public void onOption2Clicked(SenseActionDialogFragment dialog) {
                    setProblemType(FeedbackProblemType.DEVICE_DETECTION);
                    dialog.dismiss();
                }

                @Override
                public void onOption3Clicked(SenseActionDialogFragment dialog) {
                    setProblemType(FeedbackProblemType.SOMETHING_ELSE);
                    dialog.dismiss();
                }

                @Override
                public void onDismiss() {
                    // dialog dismissed without selecting a type: choose something else
                    if (android.text.TextUtils.isEmpty(mBinding.problemType.getText())) {
                        setProblemType(FeedbackProblemType.SOMETHING_ELSE);
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };
}
