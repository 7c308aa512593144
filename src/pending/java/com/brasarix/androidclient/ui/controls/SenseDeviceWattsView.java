/*
 * Shows one device's wattage and fades when live updates stop. Each updateWatts looks up the
 * stored id in DeviceRepository; the number and label show only for a known device that isn't off,
 * and the whole view is half transparent while BridgeLinkManager reports realtime updates
 * inactive. While the window is visible, a listener registered with the repository calls
 * handleRealTimeUpdate on each device update, which restores full opacity, pulses the label and
 * refreshes the number. When updates stop, the listener dims the view.
 */
package com.brasarix.androidclient.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.model.Device;
import com.brasarix.androidclient.network.ws.BridgeLinkManager;
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.FormatUtil;
import com.brasarix.core.ui.controls.SenseTextView;

import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class SenseDeviceWattsView extends FrameLayout {
    SenseTextView mWatts;
    SenseTextView mWattsLabel;

    /*package*/ boolean mIsRealtimeUpdateStopped;

    private String mDeviceId;
    private DeviceUpdateListener mDeviceUpdateListener;

    public SenseDeviceWattsView(@NonNull Context context) {
        this(context, null);
    }

    public SenseDeviceWattsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.SenseDeviceWattsViewStyle);
    }

    public SenseDeviceWattsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        this.mDeviceUpdateListener = new DeviceUpdateListener(this);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SenseDeviceWattsView);
        // Index 0 of the styleable, defaulting to Number_LG; the number and label both get this
        // appearance.
        final int appearance = typedArray.getResourceId(0, R.style.Number_LG);
        inflate(getContext(), R.layout.layout_sense_device_watts_view, this);

        // Created from code with no attributes, the view fills its parent's width and wraps its
        // height.
        if (attrs == null) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        this.mWatts = findViewById(R.id.watts);
        this.mWatts.updateTextAppearance(appearance);
        this.mWattsLabel = findViewById(R.id.watts_label);
        this.mWattsLabel.updateTextAppearance(appearance);

        typedArray.recycle();
    }

    /**
     * Device Model to use when updating the watts based on live updates.
     *
     * @param device Device.
     */
    public void configureForDevice(@NonNull Device device) {
        // Stores the id and refreshes at once; setDeviceId only stores it.
        this.mDeviceId = device.getId();
        updateWatts();
    }

    public void updateWatts() {
        final Device device = DeviceRepository.getInstance().getDevice(this.mDeviceId);
        // INVISIBLE rather than GONE keeps the view's space, so layout doesn't shift when a device
        // turns off.
        if (device != null && !device.isOff()) {
            final String watts = FormatUtil.INSTANCE.watts(device.getWatts());
            setWatts(watts);
            this.mWatts.setVisibility(VISIBLE);
            this.mWattsLabel.setVisibility(VISIBLE);
        } else {
            this.mWatts.setVisibility(INVISIBLE);
            this.mWattsLabel.setVisibility(INVISIBLE);
        }

        // Opacity here is set at once; the animated fades are in handleRealTimeUpdate and the
        // listener.
        if (BridgeLinkManager.getInstance().isRealtimeUpdatesActive()) {
            this.mIsRealtimeUpdateStopped = false;
            setAlpha(1f);
        } else {
            this.mIsRealtimeUpdateStopped = true;
            setAlpha(0.5f);
        }
    }

    public SenseTextView getWatts() {
        return this.mWatts;
    }

    /**
     * Set device watts.
     *
     * @param watts Watts to be set on widget.
     */
    private void setWatts(String watts) {
        this.mWatts.setText(watts == null ? "" : watts);
    }

    /**
     * Set device id to use for updates.
     *
     * @param deviceId Device id.
     */
    public void setDeviceId(String deviceId) {
        // Nothing is shown for this id until a later updateWatts or live update.
        this.mDeviceId = deviceId;
    }

    /*package*/
    void handleRealTimeUpdate() {
        // Updates arriving before an id is set are ignored.
        if (this.mDeviceId == null) {
            return;
        }
        if (this.mIsRealtimeUpdateStopped) {
            this.mIsRealtimeUpdateStopped = false;
            animate()
                    .alpha(1.0f)
                    .setDuration(300)
                    .start();
        }
        animateWattsLabel();
        updateWatts();
    }

    private void animateWattsLabel() {
        // Resets the label to full opacity, then fades it to half over 300 ms, so each update
        // gives a visible pulse.
        this.mWattsLabel.setAlpha(1.0f);
        this.mWattsLabel.animate()
                .alpha(0.5f)
                .setDuration(300)
                .start();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // The listener is registered only while the window is visible and removed for INVISIBLE or
        // GONE, so hidden views don't refresh.
        switch (visibility) {
            case VISIBLE:
                DeviceRepository.getInstance().registerRealTimeUpdateListener(this.mDeviceUpdateListener);
                break;
            case INVISIBLE:
            case GONE:
                DeviceRepository.getInstance().unregisterRealTimeUpdateListener(this.mDeviceUpdateListener);
                break;
        }
    }

    private static final class DeviceUpdateListener extends DefaultDeviceRepoRealtimeUpdateListenerImpl {
        /**
         * The weak reference lets the view be collected while the repository still holds the
         * listener; both callbacks then do nothing.
         */
        private final WeakReference<SenseDeviceWattsView> mViewWeakRef;

        DeviceUpdateListener(@NonNull SenseDeviceWattsView wattsView) {
            this.mViewWeakRef = new WeakReference<>(wattsView);
        }

        @Override
        public void onDeviceRealtimeUpdate(@NonNull DateTime deviceUpdateTimestamp) {
            final SenseDeviceWattsView view = this.mViewWeakRef.get();
            if (view != null) {
                view.handleRealTimeUpdate();
            }
        }

        @Override
        public void onRealTimeUpdateStopped() {
            final SenseDeviceWattsView view = this.mViewWeakRef.get();
            if (view != null) {
                // Setting the flag makes the next live update fade the view back to full.
                view.mIsRealtimeUpdateStopped = true;
                view.animate()
                        .alpha(0.5f)
                        .setDuration(300)
                        .start();
            }
        }
    }
}
