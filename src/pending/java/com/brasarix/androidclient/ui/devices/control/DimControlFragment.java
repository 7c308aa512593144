/*
 * Shows a dimmable device as a slider with a label, and sends on/off and brightness control
 * requests as the user taps or drags it. Every change goes through handleControlChange, which sets
 * mRequestedState. On and Off go out as a single request. A Brightness value goes out through
 * updateBrightness, once per second during a drag, then once more when the drag ends or when a tap
 * switches the device on. A pending request ends in one of two ways: a realtime repository update
 * reports a matching state, or handleControlRequestFail runs on an error or the 5-second timeout
 * and reverts the UI with a shake. The realtime listener is held weakly and registered only
 * between onAttach and onDetach.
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
import com.brasarix.androidclient.databinding.FragmentDimControlBinding;
import com.brasarix.androidclient.model.ControlResponse;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.model.NetDeviceState;
import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.controls.SenseSliderControl;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.joda.time.DateTime;

import retrofit2.Call;

public class DimControlFragment extends Fragment implements SenseSliderControl.SliderControlListener {

    /**
     * Bundle key shared by newInstance and onCreate for the device id.
     */
    private static final String ARG_DEVICE_ID = "param_device-id";

    /**
     * rebound spring animation tension/friction values.
     */
    static final int ANIMATION_SPRING_TENSION = 100;
    /**
     * Both values configure the shake spring in onViewCreated.
     */
    static final int ANIMATION_SPRING_FRICTION = 3;

    private String mDeviceID;
    private boolean mIsAnalyticsUpdated;
    /**
     * True between onSliderMoveStart and onSliderMoveEnd. While it is set, updateUI shows the
     * slider's own value instead of the loading animation, and a realtime update cannot confirm a
     * Brightness request.
     */
    private boolean mIsUserInteractingWithControl;

    private Spring mSpring;
    FragmentDimControlBinding mBinding;

    private DeviceUpdateListener mDeviceUpdateListener;
    /**
     * Null until onViewCreated first calls clearRequestedState. After that, None means idle and
     * Brightness means slider values are being sent.
     */
    private RequestedState mRequestedState;
    private Integer mRequestedBrightness; // 0 to 100 value representing requested slider value
    /**
     * startBrightnessUpdates and onSliderClicked set this to Integer.MAX_VALUE, which is outside
     * 0..100, so the next updateBrightness always sends.
     */
    private Integer mLastBrightnessUpdateValue; // 0 to 100 value contains last sent value to server
    /**
     * Only on/off calls are stored here; brightness calls are not kept, so clearRequestedState
     * cannot cancel them.
     */
    private Call mLastRequest;

    // Handler and runnable for repeated brightness control updates while slider is moving
    final Handler mHandler = new Handler();
    /**
     * A single Runnable instance is kept so that removeCallbacks in stopBrightnessUpdates removes
     * exactly the loop's pending post.
     */
    private final Runnable mUpdateLoopRunnable = this::updateBrightnessLoop;

    public static DimControlFragment newInstance(String deviceId) {
        DimControlFragment fragment = new DimControlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDeviceID = getArguments().getString(ARG_DEVICE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All later UI work goes through mBinding, so nothing may redraw before this assignment.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dim_control, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(ANIMATION_SPRING_TENSION, ANIMATION_SPRING_FRICTION));

        mBinding.sliderView.setListener(this);
        mBinding.container.setOnClickListener(view1 -> {
            if (getActivity() != null) getActivity().finish();
        });

        // Drops leftover request state before the first draw, so updateUI mirrors the repository.
        clearRequestedState();
        updateUI();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // create listener instance only once
        if (mDeviceUpdateListener == null) mDeviceUpdateListener = new DeviceUpdateListener(this);
        // Realtime updates reach handleRealTimeUpdate until onDetach unregisters the listener.
        DeviceRepository.getInstance().registerRealTimeUpdateListener(mDeviceUpdateListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DeviceRepository.getInstance().unregisterRealTimeUpdateListener(mDeviceUpdateListener);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// UI Updating
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void updateUI() {
        // exit if the fragment is not attached
        if (!isAdded()) return;

        // The isAdded guard above matters because realtime updates and the delayed timeout can
        // call this after detach, when getString has no context to use.
        Device device = DeviceRepository.getInstance().getDevice(mDeviceID);
        NetDeviceState ds = device.netDeviceState();

        // Offline overrides a pending request, disables the slider at half opacity, and shows the
        // n_a label.
        if (ds.isStateOffline()) {
            hideLoadingState();
            clearRequestedState();
            mBinding.sliderView.setEnabled(false);
            mBinding.sliderView.setAlpha(0.5F);
            mBinding.label.setText(getString(R.string.n_a));

        } else {
            mBinding.sliderView.setAlpha(1.0F);
            mBinding.sliderView.setEnabled(true);

            if (mRequestedState == RequestedState.None) {
                hideLoadingState();
                if (ds.isModeActive()) {
                    mBinding.label.setText(getString(R.string.percent_format3, device.getIntensity()));

                    // An active device never gets slider value 0: intensity 0 maps to 1, while
                    // intensity 37 gives 37. The label above still shows the raw intensity.
                    Integer value = (device.getIntensity() != 0) ? device.getIntensity() : 1;
                    mBinding.sliderView.setValue(value);

                } else {
                    mBinding.label.setText(getString(R.string.off).toLowerCase(Locale.US));
                    mBinding.sliderView.setOn(false);
                }
            } else {
                // During a drag, the label tracks the slider's value (or the off string) for
                // immediate feedback. After the drag, the loading animation stands in until
                // confirmation or timeout.
                if (mIsUserInteractingWithControl) {
                    String label = mBinding.sliderView.isOn() ?
                            getString(R.string.percent_format3, mBinding.sliderView.getValue()) :
                            getString(R.string.off).toLowerCase(Locale.US);
                    mBinding.label.setText(label);
                } else {
                    showLoadingState();
                }
            }
        }
    }

    private void showLoadingState() {
        mBinding.loadingAnimation2.startAnimating();
        mBinding.label.setVisibility(View.INVISIBLE);
    }

    private void hideLoadingState() {
        // Pairs with showLoadingState; the label is shown again in the same place it held while
        // hidden.
        mBinding.loadingAnimation2.stopAnimating();
        mBinding.label.setVisibility(View.VISIBLE);
    }

    private void animateShake() {
        // for simple implicit animated view properties
        mSpring.setCurrentValue(30, true);
        // Removing earlier listeners stops overlapping shakes from both moving the slider. The
        // spring starts at 30 with its velocity reset and settles back to 0, as set below.
        mSpring.removeAllListeners();
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                // update the spring animated property
                final float value = (float) spring.getCurrentValue();

                // The spring value is used directly as the slider's horizontal offset in pixels.
                mBinding.sliderView.setTranslationX(value);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                // The listener removes itself once the spring comes to rest.
                spring.removeListener(this);
            }
        });
        // set the end (rest state value) to 0
        mSpring.setEndValue(0);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// Control Requests
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void handleControlChange() {
        // Only the first control change of this instance is reported.
        updateAnalytics();

        // Experience:
        // We make assumptions from the slider value set when incorporating requests so we can do nice quick-response updates
        // on the UI while the requests take effect

        boolean shouldBeOn = mBinding.sliderView.isOn();
        RequestedState newRequestState = shouldBeOn ? RequestedState.On : RequestedState.Off;
        Integer sliderValue = mBinding.sliderView.getValue();

        // The request kind follows from the slider: on at 60 gives Brightness, on at 0 gives On,
        // and off gives Off whatever the value.
        if (shouldBeOn && sliderValue > 0) newRequestState = RequestedState.Brightness;

        // A repeated Brightness request passes through, so each new slider value replaces
        // mRequestedBrightness. A repeated On or Off returns early, and a change of kind first
        // cancels the pending request.
        if (mRequestedState != RequestedState.None) {
            // there was already in progress request being processed.
            if (mRequestedState.equals(newRequestState)) {
                // If current request state and new requested state is the same, then don't need to do anything unless live brightness updates
                if (newRequestState != RequestedState.Brightness) return;
            } else {
                // if state desired has changed, let's clear the current one and start fresh.
                clearRequestedState();
            }
        }
        // update requested state and requested value
        mRequestedState = newRequestState;
        // Stored for On and Off as well; updateBrightness ignores it unless the state is
        // Brightness.
        mRequestedBrightness = sliderValue;

        // Shows the pending state at once: the live label during a drag, otherwise the loading
        // animation.
        updateUI();

        // Only On and Off are sent here. Brightness values go out through updateBrightness, driven
        // by the move and click callbacks.
        if (newRequestState != RequestedState.Brightness) {
            mLastRequest = SenseApiClient.INSTANCE.deviceControlOnOff(mDeviceID, shouldBeOn, new SenseCoreApiClient.Listener<ControlResponse>() {

                @Override
                public void onSuccess(ControlResponse data) {
                    // Success only means the command was accepted. The request fails after 5000 ms
                    // unless a confirming realtime update clears the handler first.
                    mHandler.postDelayed(() -> DimControlFragment.this.handleControlRequestFail(), 5000);
                }

                @Override
                public void onError(SenseError error) {
                    // An error reverts the UI and shakes the slider immediately.
                    handleControlRequestFail();
                }
            });
        }

    }

    private void clearRequestedState() {
        // This removes every callback on mHandler, including the brightness loop runnable and any
        // pending timeout.
        mHandler.removeCallbacksAndMessages(null);

        if (mLastRequest != null) {
            mLastRequest.cancel();
            mLastRequest = null;
        }
        mRequestedState = RequestedState.None;
    }

    void handleControlRequestFail() {
        clearRequestedState();
        updateUI();
        animateShake();
    }

    private void startBrightnessUpdates() {
        // The sentinel makes the first loop iteration send the current value unconditionally.
        mLastBrightnessUpdateValue = Integer.MAX_VALUE;
        updateBrightnessLoop();
    }

    private void stopBrightnessUpdates() {
        // Ends the loop and sends the final value if it changed, then arms the 5000 ms timeout. A
        // confirming realtime update disarms it through clearRequestedState.
        mHandler.removeCallbacks(mUpdateLoopRunnable);
        updateBrightness();
        // Clear requested state after 5 seconds
        mHandler.postDelayed(this::handleControlRequestFail, 5000);
    }

    private void updateBrightnessLoop() {
        // Sends, then reposts itself every 1000 ms. For example, a 3.5 s drag sends at 0, 1, 2 and
        // 3 s, each time only if the value changed.
        updateBrightness();
        mHandler.postDelayed(mUpdateLoopRunnable, 1000);
    }

    private void updateBrightness() {
        // when setting the brightness, make sure to still be in the requested state..
        if (mRequestedState == RequestedState.Brightness) {
            if (!mRequestedBrightness.equals(mLastBrightnessUpdateValue)) { // only send an update if the value has changed
                // The last sent value is recorded before sending; the 0..100 slider value becomes
                // a 0..1 fraction, so 45 is sent as 0.45f. No listener is passed, so the timeout
                // armed in stopBrightnessUpdates is what reverts a brightness change.
                mLastBrightnessUpdateValue = mRequestedBrightness;
                // set the brightness!
                SenseApiClient.INSTANCE.deviceControlBrightness(mDeviceID, (float) mRequestedBrightness / (float) 100.0, null);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// RealTime Updates
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private static final class DeviceUpdateListener extends DefaultDeviceRepoRealtimeUpdateListenerImpl {

        /**
         * A weak reference keeps the repository's listener from holding a closed fragment.
         */
        private final WeakReference<DimControlFragment> mFragmentWR;

        DeviceUpdateListener(DimControlFragment instance) {
            mFragmentWR = new WeakReference<>(instance);
        }

        /**
         * The timestamp argument is ignored; every update just triggers handleRealTimeUpdate.
         */
        @Override
        public void onDeviceRealtimeUpdate(DateTime utc) {
            DimControlFragment view = mFragmentWR.get();
            if (view != null) view.handleRealTimeUpdate();
        }

        @Override
        public void onRealTimeUpdateStarted() {
            DimControlFragment view = mFragmentWR.get();
            if (view != null) {
                // Fades the icon and label to full opacity over 300 ms when realtime updates
                // start, and to half when they stop.
                view.mBinding.icon.animate().alpha(1.0F).setDuration(300).start();
                view.mBinding.label.animate().alpha(1.0F).setDuration(300).start();
            }
        }

        @Override
        public void onRealTimeUpdateStopped() {
            DimControlFragment view = mFragmentWR.get();
            if (view != null) {
                view.mBinding.icon.animate().alpha(0.5F).setDuration(300).start();
                view.mBinding.label.animate().alpha(0.5F).setDuration(300).start();
            }
        }
    }

    void handleRealTimeUpdate() {
        if (mRequestedState != RequestedState.None) {

            boolean clear = false;
            Device device = DeviceRepository.getInstance().getDevice(mDeviceID);

            switch (mRequestedState) {
                case On:
                    clear = device.isOn();
                    break;
                case Off:
                    clear = !device.isOn();
                    break;
                case Brightness:
                    // A Brightness request is confirmed only when the device is on, its intensity
                    // exactly equals the requested value, and no drag is in progress. For example,
                    // requested 60 with a reported 59 stays pending until the timeout.
                    clear = device.isOn() && mRequestedBrightness.equals(device.getIntensity()) && !mIsUserInteractingWithControl;
                    break;
                default:
                    break;
            }

            // Clearing also cancels the timeout and any running brightness loop.
            if (clear) clearRequestedState();
        }

        // The UI is redrawn whether or not the request was confirmed.
        updateUI();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// File Private Methods
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void updateAnalytics() {
        if (!mIsAnalyticsUpdated) {
            // Reports the device's user device type once per fragment instance.
            SenseAnalytics.eventDeviceControl(DeviceRepository.getInstance().getDevice(mDeviceID).getUserDeviceType().getType());
            mIsAnalyticsUpdated = true;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// SliderViewControlListener
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onSliderValueUpdated() {
        // Called after an update to the slider value
        handleControlChange();
    }

    @Override
    public void onSliderClicked() {
        // toggle the slider and handle the change
        mBinding.sliderView.toggle();
        // When a tap switches the device on at a non-zero value, the sentinel forces
        // updateBrightness to send even an unchanged value, and stopBrightnessUpdates arms the
        // timeout.
        handleControlChange();
        // A tap that switches on at a non-zero value sends that value once, with the usual timeout.
        if (mRequestedState == RequestedState.Brightness) {
            mLastBrightnessUpdateValue = Integer.MAX_VALUE;
            stopBrightnessUpdates();
        }
    }

    @Override
    public void onSliderMoveStart() {
        // The flag is set before the loop starts, so updateUI shows the live value from the first
        // send on.
        mIsUserInteractingWithControl = true;
        startBrightnessUpdates();
    }

    @Override
    public void onSliderMoveEnd() {
        // The flag is cleared before updateUI, so the label gives way to the loading animation
        // while the final value awaits confirmation.
        mIsUserInteractingWithControl = false;
        stopBrightnessUpdates();
        updateUI();
    }

    /**
     * Brightness is the kind of request sent through updateBrightness; None is idle.
     */
    enum RequestedState {None, On, Off, Brightness}
}
