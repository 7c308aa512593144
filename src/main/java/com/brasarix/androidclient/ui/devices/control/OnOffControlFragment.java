/*
 * Shows one device's on/off state as a slider with a label and icon, and sends an on/off control
 * request when the user toggles it. A toggle sets mRequestedState, redraws into a loading state
 * and calls the API. The pending state ends in one of two ways: a realtime repository update
 * reports a matching device state, or handleControlRequestFail runs, either on an API error or 5
 * seconds after a success, and then reverts the UI and shakes the slider. Realtime updates reach
 * the fragment through a weakly held DeviceUpdateListener that is registered in onAttach and
 * removed in onDetach. mRequestedState, mLastRequest and the callbacks pending on mHandler
 * together form the in-flight request state, and clearRequestedState resets all three.
 */
package com.brasarix.androidclient.ui.devices.control;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.FragmentOnOffControlBinding;
import com.brasarix.models.Device;
import com.brasarix.models.SenseError;
import com.brasarix.models.bridgelink.NetDeviceState;
import com.brasarix.network.ApiListener;
import com.brasarix.network.SenseApiClient;
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.controls.SenseOnOffControl;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import java.lang.ref.WeakReference;
import java.util.Locale;

import retrofit2.Call;

public class OnOffControlFragment extends Fragment implements SenseOnOffControl.OnOffControlListener {

    /**
     * Bundle key that newInstance writes the device id under and onCreate reads it back from.
     */
    private static final String ARG_DEVICE_ID = "param_device-id";

    /**
     * rebound spring animation tension/friction values.
     */
    static final int ANIMATION_SPRING_TENSION = 100;
    /**
     * Both values are passed to SpringConfig.fromOrigamiTensionAndFriction in onViewCreated to
     * configure the spring that animateShake drives.
     */
    static final int ANIMATION_SPRING_FRICTION = 3;

    /**
     * Every repository lookup and API call uses this id; it stays null if the fragment was built
     * without arguments.
     */
    private String mDeviceID;
    /**
     * Limits updateAnalytics to one report per fragment instance, made on the first toggle.
     */
    private boolean mIsAnalyticsUpdated;

    /**
     * Package-visible so the static nested DeviceUpdateListener can animate the icon and label
     * through its fragment reference.
     */
    FragmentOnOffControlBinding mBinding;

    /**
     * Created in onViewCreated and reused by every animateShake call.
     */
    private Spring mSpring;
    /**
     * The pending on/off call, kept so clearRequestedState can cancel it when it is superseded,
     * confirmed or fails.
     */
    private Call mLastRequest;
    /**
     * None means nothing is pending, so updateUI mirrors the repository. On or Off means a toggle
     * is awaiting confirmation, so updateUI shows the loading animation instead.
     */
    private RequestedState mRequestedState = RequestedState.None;
    /**
     * Created once and reused across attach/detach cycles, so the instance that onDetach
     * unregisters is the same one onAttach registered.
     */
    private DeviceUpdateListener mDeviceUpdateListener;

    /**
     * Holds the post-success timeout; clearRequestedState removes all of its callbacks, so a
     * confirmed or superseded request never fires the timeout.
     */
    final Handler mHandler = new Handler();

    /**
     * The id goes into the arguments Bundle so it survives the framework recreating the fragment.
     */
    public static OnOffControlFragment newInstance(String deviceId) {
        OnOffControlFragment fragment = new OnOffControlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only when the fragment was not created through newInstance, and
        // mDeviceID then stays null.
        if (getArguments() != null) {
            mDeviceID = getArguments().getString(ARG_DEVICE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All UI updates go through mBinding, so updateUI must not run before this assignment.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_off_control, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The slider reports toggles to controlToggled, which forwards them to switchToggled.
        mBinding.sliderView.setListener(this);
        // Tapping the container finishes the hosting activity.
        mBinding.container.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });

        mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(ANIMATION_SPRING_TENSION, ANIMATION_SPRING_FRICTION));

        // Drops any request state that is still pending on this instance before the first draw, so
        // updateUI starts from the repository state and not from a loading indicator.
        clearRequestedState();
        updateUI();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // create listener instance only once
        if (mDeviceUpdateListener == null) mDeviceUpdateListener = new DeviceUpdateListener(this);
        // From here on, realtime updates reach handleRealTimeUpdate until onDetach removes the
        // listener.
        DeviceRepository.getInstance().registerRealTimeUpdateListener(mDeviceUpdateListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DeviceRepository.getInstance().unregisterRealTimeUpdateListener(mDeviceUpdateListener);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// private Helpers
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void updateAnalytics() {
        // The flag makes every toggle after the first skip the analytics call.
        if (!mIsAnalyticsUpdated) {
            SenseAnalytics.getInstance().deviceSenseControlled(DeviceRepository.getInstance().getDevice(mDeviceID));
            mIsAnalyticsUpdated = true;
        }
    }

    private void updateUI() {
        final Device device = DeviceRepository.getInstance().getDevice(mDeviceID);
        final NetDeviceState ds = DeviceRepository.getInstance().getDeviceStateOrDefault(device);

        // Offline takes priority over a pending request: the request is dropped, the slider is
        // disabled at half opacity, and the label shows the n_a string.
        if (ds.isStateOffline()) {
            hideLoadingState();
            clearRequestedState();

            mBinding.label.setText(R.string.n_a);
            mBinding.sliderView.setEnabled(false);
            mBinding.sliderView.setAlpha(0.5F);

        } else {
            mBinding.sliderView.setEnabled(true);
            mBinding.sliderView.setAlpha(1.0F);

            // While a request is pending, the slider keeps the position the user set and only the
            // loading animation shows. Otherwise the label, icon and slider all follow
            // isModeActive.
            if (mRequestedState == RequestedState.None) {
                hideLoadingState();
                setIcon(device);
                if (ds.isModeActive()) {
                    // Lowercasing with Locale.US keeps the result independent of the default
                    // locale's case rules.
                    mBinding.label.setText(getString(R.string.on).toLowerCase(Locale.US));
                    mBinding.sliderView.setOn(true);
                } else {
                    mBinding.label.setText(getString(R.string.off).toLowerCase(Locale.US));
                    mBinding.sliderView.setOn(false);
                }

            } else showLoadingState();
        }

    }

    private void showLoadingState() {
        mBinding.loadingAnimation2.startAnimating();
        // INVISIBLE rather than GONE keeps the label's layout space while the animation plays.
        mBinding.label.setVisibility(View.INVISIBLE);
    }

    private void hideLoadingState() {
        mBinding.loadingAnimation2.stopAnimating();
        mBinding.label.setVisibility(View.VISIBLE);
    }

    private void clearRequestedState() {
        // Passing null removes every pending callback and message, including the post-success
        // timeout.
        mHandler.removeCallbacksAndMessages(null);

        if (mLastRequest != null) {
            // Cancels the superseded call and drops the reference, so a later clear does not touch
            // it again.
            mLastRequest.cancel();
            mLastRequest = null;
        }
        mRequestedState = RequestedState.None;
    }

    /**
     * Reached on an API error or from the 5-second timeout after a success; it resets the slider
     * to the repository state and shakes it to show that the change did not take.
     */
    void handleControlRequestFail() {
        clearRequestedState();
        updateUI();
        animateShake();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///// RealTime Updates
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private static final class DeviceUpdateListener extends DefaultDeviceRepoRealtimeUpdateListenerImpl {

        /**
         * A weak reference keeps the repository's listener from holding a closed fragment; each
         * callback does nothing once the fragment has been collected.
         */
        private final WeakReference<OnOffControlFragment> mFragmentWR;

        DeviceUpdateListener(OnOffControlFragment instance) {
            mFragmentWR = new WeakReference<>(instance);
        }

        @Override
        public void onDeviceRealtimeUpdate() {
            OnOffControlFragment view = mFragmentWR.get();
            if (view != null) view.handleRealTimeUpdate();
        }

        @Override
        public void onRealTimeUpdateStarted() {
            OnOffControlFragment view = mFragmentWR.get();
            if (view != null) {
                // Restores the icon and label to full opacity over 300 ms when realtime updates
                // resume; onRealTimeUpdateStopped fades them to half.
                view.mBinding.icon.animate().setDuration(300).alpha(1.0F).start();
                view.mBinding.label.animate().setDuration(300).alpha(1.0F).start();
            }
        }

        @Override
        public void onRealTimeUpdateStopped() {
            OnOffControlFragment view = mFragmentWR.get();
            if (view != null) {
                view.mBinding.icon.animate().setDuration(300).alpha(0.5F).start();
                view.mBinding.label.animate().setDuration(300).alpha(0.5F).start();
            }
        }
    }

    void handleRealTimeUpdate() {
        // A pending request counts as confirmed when the repository's on/off state matches it. For
        // example, a requested On with isDeviceOn true clears the request and its timeout, while a
        // mismatch keeps it pending so the loading animation stays. The UI is redrawn in both
        // cases.
        if (mRequestedState != RequestedState.None) {
            // there was already in progress request being processed.
            boolean isOn = DeviceRepository.getInstance().isDeviceOn(mDeviceID);
            if (isOn == (mRequestedState == RequestedState.On)) {
                // If current device On/Off state and requested state are the same, realtime has caught up with request.
                clearRequestedState();
            }
        }
        updateUI();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// Shake Animation
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void animateShake() {
        // for simple implicit animated view properties
        mSpring.setCurrentValue(30, true);
        // Clearing the old listeners first stops a shake started mid-shake from applying two
        // translations. The spring starts at 30 with its velocity reset, and setEndValue(0) below
        // lets it settle back, so the slider springs from 30 px off to its rest position.
        mSpring.removeAllListeners();
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                // update the spring animated property
                float value = (float) spring.getCurrentValue();

                // The spring value is used directly as the horizontal offset in pixels.
                mBinding.sliderView.setTranslationX(value);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                // The listener detaches itself once at rest, so later spring activity does not
                // move the slider.
                spring.removeListener(this);
            }
        });
        // set the end (rest state value) to 0
        mSpring.setEndValue(0);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// Control Requests
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void switchToggled() {

        updateAnalytics();

        // The slider's current position is taken as the desired state.
        boolean shouldBeOn = mBinding.sliderView.isOn();
        RequestedState newRequestState = shouldBeOn ? RequestedState.On : RequestedState.Off;

        // Experience:
        // We make assumptions from the slider direction toggled when incorporating requests so we can do nice quick-response updates
        // on the UI while the requests take effect

        if (mRequestedState != RequestedState.None) {
            // there was already in progress request being processed.
            if (mRequestedState.equals(newRequestState)) {
                // If current request state and new requested state is the same, then don't need to do anything
                return;
            } else {
                // if state desired has changed, let's clear the current one and start fresh.
                clearRequestedState();
            }
        }
        // update requested state before sending the request
        mRequestedState = newRequestState;
        // With mRequestedState already set, this shows the loading animation at once, before any
        // network reply.
        updateUI();

        // The callbacks hold only a weak reference, and each one also checks isVisible, so they
        // never touch a closed or hidden fragment.
        final WeakReference<OnOffControlFragment> weakSelf = new WeakReference<>(this);

        // send the request
        mLastRequest =
                SenseApiClient.getInstance().deviceControlOnOff(mDeviceID, shouldBeOn, null,
                        new ApiListener<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // Success only means the command was accepted. The fragment then
                                // waits 5000 ms for a realtime update to confirm it; if no
                                // clearRequestedState removes the delayed call first, the request
                                // is treated as failed.
                                final OnOffControlFragment self = weakSelf.get();
                                if (self != null && self.isVisible()) {
                                    self.mHandler.postDelayed(() -> {
                                        final OnOffControlFragment delayedSelf = weakSelf.get();
                                        if (delayedSelf != null && delayedSelf.isVisible()) {
                                            delayedSelf.handleControlRequestFail();
                                        }
                                    }, 5000);
                                }
                            }

                            @Override
                            public void onError(SenseError error) {
                                // An error reverts the UI and shakes the slider immediately, with
                                // no waiting period.
                                final OnOffControlFragment self = weakSelf.get();
                                if (self != null && self.isVisible()) {
                                    self.handleControlRequestFail();
                                }
                            }
                        });
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// OnOffControlListener overrides
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void controlToggled() {
        // Every slider toggle takes this single path into the request logic.
        switchToggled();
    }

    public void setIcon(Device device) {
        // The icon follows the repository's on/off state, not a pending request; updateUI calls
        // this only when nothing is pending.
        final int resId = DrawableUtil.INSTANCE.getDeviceIconResId(getContext(), device.getIcon(), DeviceRepository.getInstance().isDeviceOn(device));
        mBinding.icon.setImageResource(resId);
    }

    /**
     * None is the idle value, and On or Off record the direction of the pending toggle.
     */
    enum RequestedState {None, On, Off}
}
