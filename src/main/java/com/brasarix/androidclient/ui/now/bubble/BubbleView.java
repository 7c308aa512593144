package com.brasarix.androidclient.ui.now.bubble;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.util.UIViewBox2D;
import com.brasarix.androidclient.useCase.ShowDeviceInBubbleView;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.models.Device;
import com.brasarix.models.bridgelink.DeviceRealtimeState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Custom view that runs the bubble physics on a 10 ms handler loop, draws every bubble at the
 * shared zoom scale, and turns taps, drags and pinches into selection, dragging and zoom changes.
 */
@AndroidEntryPoint
public class BubbleView extends Hilt_BubbleView {

    // must exceed this much to count as a scroll
    static final int SCROLL_THRESHOLD = 10;

    // Constants
    static final int AUTO_ZOOM_REENABLE_DELAY = 5000;
    /**
     * Zoom bounds. Both pinch zoom and animated zoom clamp to 0.5..8.
     */
    static final int MAX_SCALE = 8;
    static final float MIN_SCALE = 0.5f;
    /**
     * Requested zoom changes smaller than this are ignored, so no spring animation starts for
     * them.
     */
    static final float ZOOM_THRESHOLD = 0.01f;
    /**
     * A selected bubble reverts to unselected this many milliseconds after selection.
     */
    static final int BUBBLE_SELECTION_DURATION = 3000;
    // highlight bubble 65% of minimum viewport dimension
    static final float SELECTED_BUBBLE_SIZE = 0.65f;

    // Values below are for the scale animation
    static final int SCALE_ANIMATION_SPEED = 3;
    /**
     * Rebound spring parameters for animated zoom changes.
     */
    static final int SCALE_ANIMATION_BOUNCINESS = 2;

    /**
     * Period of the physics step and redraw loop.
     */
    static final int INTERVAL = 10; // milliseconds

    // we don't love the jiggle that happens when the zoom changes too quickly,
    // this constants gives a threshold for how large the change has to be for us to animate
    static final float AUTO_ZOOM_THRESHOLD = 0.2f;

    // transition name for the bubble icon
    public static final String ICON_TRANSITION_NAME = "bubble_icon_transition";

    // If device total value changes this amount, perform auto zoom
    static final int AUTO_ZOOM_DELTA_VALUE = 500;

    // zoom level for the view
    float mZoomScale;
    // scale applied to the bubble details
    float mBubbleDetailScale;
    String mSelectedBubbleKey;
    // is user's finger currently touching a bubble
    private String mTouchedBubbleKey;

    // store view size for physics engine
    private int mViewHeight;
    private int mViewWidth;

    // enables auto zoom if true
    private boolean mAutoZoom;
    // if false, scaling is disabled while a bubble is selected
    boolean mZoomRecognizer;

    // for animation
    private Spring mSpring;
    private Runnable mDisableAutoZoomRunnable;
    private Runnable mSelectedBubbleRunnable;

    // so we can revert the zoom scale after scaling when going back to non-scaled view
    float mPreviousScale;

    // bubble physics engine instance
    BubblePhysicsEngine mPhysicsEngine;

    // drives our animation
    Handler mHandler;

    @Inject
    DeviceRepository mDeviceRepository;

    // the total running watts for the house (sum of all bubbles)
    private int mTotalValue;
    // only updated when the total changes enough, to prevent auto zoom from flipping back and forth too quickly
    private int mLastBubbleTotalValueForAutoZoom;

    // in order to track scrolling (taps should launch device detail views but scrolling shouldn't)
    // we capture the down position and clear isOnClick once the finger moves over a threshold
    private float mDownX, mDownY;
    private boolean mIsOnClick;

    private ScaleGestureDetector mScaleGestureDetector;

    @Inject
    ShowDeviceInBubbleView mShowDeviceInBubbleView;

    @Inject
    SenseAnalytics mSenseAnalytics;

    /**
     * Used to inform listeners when bubbles are touched events
     */
    public interface OnBubbleInteractionListener {
        void onBubbleSelected(String deviceId, float positionX, float positionY,
                              int bubbleArgbColor, String deviceIconName,  float realScale);
    }

    private OnBubbleInteractionListener mListener;

    public BubbleView(Context context) {
        super(context);
        init();
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPhysicsEngine = new BubblePhysicsEngine(getContext(), mDeviceRepository);
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener(this));
        mLastBubbleTotalValueForAutoZoom = Integer.MIN_VALUE;
        mZoomScale = 1.0F;
        mBubbleDetailScale = 1.0F;
        mAutoZoom = true;
        // allow zooming, which we want as default
        mZoomRecognizer = true;
        // Every runnable runs on the main looper, so the touch, spring and render code never run
        // concurrently.
        mHandler = new Handler(Looper.getMainLooper());
        // Runs 5 s after the user's last zoom or touch. It animates back to the scale saved when
        // the pinch began, then lets auto zoom take over again.
        mDisableAutoZoomRunnable = () -> {
            scaleAnimation(mZoomScale, mPreviousScale);
            reEnableAutoZoom();
        };
        mSelectedBubbleRunnable = () -> {
            // this runnable is used to rollback the "bubble selected" state
            // to non selected in case we have the bubble selected
            clearSelectedBubble();
            // after rollback - ensure we are not in selected bubble state
            mSelectedBubbleKey = null;
            // allow zooming and moving if no bubble is selected
            mZoomRecognizer = true;
        };

        // One spring for all zoom animations. scaleAnimation reconfigures it on each call.
        mSpring = SpringSystem.create().createSpring();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // The render loop runs only while the view is visible.
        switch (visibility) {
            case View.VISIBLE:
                startRendering();
                break;

            case View.GONE:
            case View.INVISIBLE:
                stopRendering();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // wait for the view to be laid out so we can get a size
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                ((BubbleView) v).handleOnAttachedToWindow(v.getWidth(), v.getHeight());
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The render loop and every pending runnable are removed before the world is destroyed,
        // so none of them runs against the destroyed world.
        stopRendering();
        mPhysicsEngine.destroyWorld();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // NOTE: Each item inside it's own save/restore is the proper way to handle
        // NOTE:     pushing and popping matrix stacks
        drawBubbles(canvas);
    }

    /**
     * Builds the physics world from the laid-out size.
     */
    private void handleOnAttachedToWindow(int width, int height) {
        mViewWidth = width;
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                mViewHeight = height;
                if (getResources().getBoolean(R.bool.show_bottom_nav)) {
                    mBubbleDetailScale = 0.6f;
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // in portrait only 60% of the height is used for the bubbles
                mViewHeight = (int) (height * 0.6);
                break;
        }

        // The point-to-meter ratio must be set before the world is created, because create and all
        // dp/meter conversions rely on it.
        UIViewBox2D.setkPointToMeterRatio(Math.max(mViewWidth, mViewHeight));
        mPhysicsEngine.create(mViewHeight, mViewWidth);
        performAutoZoom();
    }

    public void setListener(OnBubbleInteractionListener bubbleTouchListener) {
        mListener = bubbleTouchListener;
    }

    public void stopRendering() {
        // This removes every pending callback, including the selection rollback and the auto zoom
        // re-enable, not only the render loop.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void startRendering() {
        // kick off the game loop
        mHandler.removeCallbacksAndMessages(null);
        // The weak reference keeps the posted loop from holding the view alive.
        mHandler.postDelayed(new WeakRefRunnable<BubbleView>(this) {
            @Override
            protected void run(BubbleView reference) {
                mPhysicsEngine.update();
                // redraw for the latest physics locations
                reference.invalidate();
                // The runnable reposts itself, so the loop continues until stopRendering clears
                // the handler.
                mHandler.postDelayed(this, INTERVAL);
            }
        }, INTERVAL);

        // might need to reseat the world center
        if (mSelectedBubbleKey != null) {
            // Reapplying the selection locks the bubble again and reposts the rollback that
            // stopRendering removed.
            setSelectedBubbleKey(mSelectedBubbleKey);
        }

        // Reposts the auto zoom restore that stopRendering removed.
        if (!mAutoZoom) {
            disableAutoZoomForDuration();
        }
    }

    /**
     * Render the current Physics world to the canvas
     *
     * @param canvas Canvas with bounds defined by that of the view
     */
    private void drawBubbles(Canvas canvas) {
        for (Bubble bubble : mPhysicsEngine.getBubbles().values()) {
            // manually scoot over bubble locations to center
            float bubbleX = UIViewBox2D.metersToDp(bubble.getBody().getPosition().x * mZoomScale);
            float bubbleY = UIViewBox2D.metersToDp(bubble.getBody().getPosition().y * mZoomScale);

            // Each bubble gets its own save/restore, so its translate and scale do not build up
            // across bubbles.
            canvas.save();

            // translate and scale for current coordinates
            canvas.translate(bubbleX, bubbleY);
            // The scale pivots on the world center, so zooming grows the scene around the center
            // of the view.
            canvas.scale(mZoomScale, mZoomScale,
                    mPhysicsEngine.getWorldCenter().x,
                    mPhysicsEngine.getWorldCenter().y);

            bubble.setZoomScale(mZoomScale);
            bubble.setBubbleDetailsScale(mBubbleDetailScale);
            bubble.draw(canvas);

            canvas.restore();
        }
    }

    /**
     * Recomputes the total watts of the devices shown as bubbles
     */
    public void onDeviceUpdate() {
        List<DeviceRealtimeState> realtimeStates = mDeviceRepository.getOnDevices();
        // Only devices that are on and pass ShowDeviceInBubbleView add to the total.
        mTotalValue = 0;

        for (DeviceRealtimeState dr : realtimeStates) {
            Device d = mDeviceRepository.getDevice(dr.getDeviceId());
            if (d != null && mShowDeviceInBubbleView.invoke(d)) {
                // the device is shown as a bubble, add watts to total
                Double w = mDeviceRepository.getDeviceWatts(d);
                if (w != null) {
                    // The compound assignment narrows the double sum back to int, so fractional
                    // watts are dropped.
                    mTotalValue += w;
                }
            }
        }

        // don't change the auto zoom unless it exceeds a threshold
        if (Math.abs(mTotalValue - mLastBubbleTotalValueForAutoZoom) > AUTO_ZOOM_DELTA_VALUE) {
            mLastBubbleTotalValueForAutoZoom = mTotalValue;
            performAutoZoom();
        }
    }

    /*
     Zoom Scale Methods
       - setZoomScale       Sets the current zoom value
       - performAutoZoom    Invoked to reset the scale manually or automatically based on preference
       - calculateAutoZoom  Calculation for performAutoZoom
       - scaleAnimation     Sets the current zoom value
     */

    private void setSelectedBubbleKey(String selectedBubbleKey) {
        // Returns without change if the world does not exist or the key has no bubble.
        if (mPhysicsEngine == null) {
            return;
        }

        Bubble selectedBubble = mPhysicsEngine.getBubbles().get(selectedBubbleKey);
        if (selectedBubble == null)
            return;

        float density = getResources().getDisplayMetrics().density;

        // lock the selected object at the center of the viewport
        float desiredPixels = Math.min(mViewWidth, mViewHeight) / density * SELECTED_BUBBLE_SIZE;
        // The drawing multiplies by the zoom, so the world size is divided by it. At zoom 2, 234
        // dp becomes a 117 dp world diameter, and a radius of 58.5 is locked.
        float realDiameter = desiredPixels / mZoomScale;
        selectedBubble.setDetailViewMode(true);
        mPhysicsEngine.lockObjectWithId(selectedBubbleKey, realDiameter / 2);

        // disallow zooming if a bubble is selected in detail mode
        mZoomRecognizer = false;

        for (Map.Entry<String, Bubble> entry : mPhysicsEngine.getBubbles().entrySet()) {
            String key = entry.getKey();
            Bubble bubble = entry.getValue();
            // dim all bubbles other than the selected one
            if (!key.equals(selectedBubbleKey)) {
                bubble.setAlpha(127);
            }
        }

        // roll back the selection after a delay
        mHandler.removeCallbacks(mSelectedBubbleRunnable);
        mHandler.postDelayed(mSelectedBubbleRunnable, BUBBLE_SELECTION_DURATION);
    }

    void clearSelectedBubble() {
        // With nothing selected this does nothing, so callers may call it freely before they
        // change mSelectedBubbleKey.
        if (mSelectedBubbleKey == null || mPhysicsEngine == null) {
            return;
        }

        Map<String, Bubble> bubbles = mPhysicsEngine.getBubbles();
        Bubble selectedBubble = bubbles.get(mSelectedBubbleKey);

        if (selectedBubble != null) {
            selectedBubble.setDetailViewMode(false);
        }

        mPhysicsEngine.unlockObjectWithId(mSelectedBubbleKey);

        // Restore alpha now that the bubble is no longer in selected state
        for (Bubble bubble : bubbles.values()) {
            // Every bubble is reset to full opacity, including the ones that were never dimmed.
            bubble.setAlpha(255);
        }

        // allow zooming now that no bubble is selected
        mZoomRecognizer = true;

        // The zoom is recomputed because auto zoom was held off while the bubble was selected.
        if (mAutoZoom) {
            performAutoZoom();
        }
    }

    /**
     * Clamps the target zoom to [0.5, 8], then animates to it unless the change is below
     * ZOOM_THRESHOLD.
     */
    private void setZoomScale(float newScale) {
        if (newScale < MIN_SCALE) {
            newScale = MIN_SCALE;
        } else if (newScale > MAX_SCALE) {
            newScale = MAX_SCALE;
        }
        if (Math.abs(newScale - mZoomScale) < ZOOM_THRESHOLD) {
            return;
        }
        scaleAnimation(mZoomScale, newScale);
    }

    void scaleAnimation(float oldScale, float newScale) {
        mSpring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(SCALE_ANIMATION_BOUNCINESS, SCALE_ANIMATION_SPEED));
        // The spring starts at rest at the old scale, so it animates from where the zoom is now.
        mSpring.setCurrentValue(oldScale, true);
        // Only one animation may write mZoomScale at a time, so listeners from earlier animations
        // are removed.
        mSpring.removeAllListeners();

        // A weak reference, so the spring listener does not keep a detached view alive.
        WeakReference<BubbleView> weakSelf = new WeakReference<>(this);
        mSpring.addListener((new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                BubbleView strongSelf = weakSelf.get();
                if (strongSelf == null) { // the view is already gone
                    return;
                }
                strongSelf.mZoomScale = (float) spring.getCurrentValue();
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                spring.removeListener(this);
            }
        }));

        // Setting the end value starts the animation. Each update writes mZoomScale, which the
        // next frame of the render loop draws.
        mSpring.setEndValue(newScale);
    }

    private void performAutoZoom() {
        // Auto zoom does nothing while the user is in control (after a touch or pinch) or while a
        // bubble is selected.
        if (!mAutoZoom || !mZoomRecognizer) {
            return;
        }

        float newScale = calculateAutoZoom();

        // if the new auto zoom calculation is "close" to current zoom,
        //   exit without performing an animation (so view doesn't stutter)
        if (Math.abs(newScale - mZoomScale) < AUTO_ZOOM_THRESHOLD) {
            return;
        }

        setZoomScale(newScale);
    }

    /**
     * Returns the zoom at which the bubbles fill a share of the smaller view dimension, and that
     * share depends on the total watts.
     */
    private float calculateAutoZoom() {
        if (mPhysicsEngine == null) {
            // Falls back to no zoom while no physics engine exists.
            return 1.0f;
        }
        float totalBubbleUIDp = mPhysicsEngine.sizeForBubbleValue(mTotalValue);

        // A logistic curve, y=37-57/(1+exp((-x+1500)/500)), over the total watts gives the
        // percentage of the view left free; the share taken up by the bubbles grows with the total
        int auto_zoom_logistic_param = -mTotalValue + 1500;
        int auto_zoom_logistic_denom = 500;
        double auto_zoom_logistic_exponent = (double) auto_zoom_logistic_param / auto_zoom_logistic_denom;
        double logistic_denom = 1 + Math.exp(auto_zoom_logistic_exponent);

        int auto_zoom_numerator = -57;
        int auto_zoom_additive = 37;
        // Examples: at 0 W the exponent is 3, and -57/(1+e^3)+37 is about 34.3, so the bubbles get
        // about 66% of the view. At 1500 W the exponent is 0, the result is 8.5, and they get
        // 91.5%. At very high totals the result approaches -20, and they get up to 120%.
        double auto_zoom_ratio = auto_zoom_numerator / logistic_denom + auto_zoom_additive;
        auto_zoom_ratio /= 100;

        float auto_zoom_amount = 1.0f - (float) auto_zoom_ratio;

        float density = getResources().getDisplayMetrics().density;
        // compute scale in units of visual pixels (not world space) then divided by total bubble DP as it appears on the screen
        float scale = Math.min(mViewWidth, mViewHeight) / density * auto_zoom_amount / totalBubbleUIDp;

        return scale;
    }

    /**
     * Turns auto zoom off and restarts the 5 s timer that later reverts the zoom and turns auto
     * zoom back on.
     */
    void disableAutoZoomForDuration() {
        mAutoZoom = false;
        mHandler.removeCallbacks(mDisableAutoZoomRunnable);
        mHandler.postDelayed(mDisableAutoZoomRunnable, AUTO_ZOOM_REENABLE_DELAY);
    }

    void reEnableAutoZoom() {
        mAutoZoom = true;
        performAutoZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pinches are detected only when zoom is allowed, which is never while a bubble is
        // selected.
        if (mZoomRecognizer) {
            mScaleGestureDetector.onTouchEvent(event);
        }

        final int action = event.getAction();
        final Vector2 actualTouchCoords = getActualTouchCoordinates(event);

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event, actualTouchCoords.x, actualTouchCoords.y);
                break;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event, actualTouchCoords);
                break;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving.
        return true;
    }


    @Override
    public boolean performClick() {
        // A tap first toggles selection, and a second tap on the selected bubble opens its
        // details.
        super.performClick();

        if (mTouchedBubbleKey != null) {
            Device d = mDeviceRepository.getDevice(mTouchedBubbleKey);
            mSenseAnalytics.bubbleSelected(d);
            if (mTouchedBubbleKey.equals(mSelectedBubbleKey)) { // second click opens the device details
                clearSelectedBubble();
                // This must run before mSelectedBubbleKey is cleared, because
                // newBubbleDeviceDetailsEvent returns early when the key is null.
                newBubbleDeviceDetailsEvent(mTouchedBubbleKey);
                mSelectedBubbleKey = null;
            } else { // first click selects the bubble
                clearSelectedBubble();
                mSelectedBubbleKey = mTouchedBubbleKey;
                setSelectedBubbleKey(mSelectedBubbleKey);
            }
        } else { // if click didn't hit a bubble, cancel out
            clearSelectedBubble();
            mSelectedBubbleKey = null;
        }
        return true;
    }

    /**
     * Reverses the drawing transform: subtract the world center, divide by the zoom, add the
     * center back, then convert dp to meters. Example: center x 200, touch x 300, zoom 2 gives 250
     * dp.
     */
    private Vector2 getActualTouchCoordinates(MotionEvent event) {
        Vector2 ret = new Vector2(0, 0);

        if (event != null && mPhysicsEngine != null) {
            float x = event.getX() - mPhysicsEngine.getWorldCenter().x;
            float y = event.getY() - mPhysicsEngine.getWorldCenter().y;

            x /= mZoomScale;
            y /= mZoomScale;

            x += mPhysicsEngine.getWorldCenter().x;
            y += mPhysicsEngine.getWorldCenter().y;

            x = UIViewBox2D.dpToMeters(x);
            y = UIViewBox2D.dpToMeters(y);

            ret = new Vector2(x, y);
        }

        return ret;
    }

    /**
     * The forward form of getActualTouchCoordinates. It maps a world position in meters to
     * on-screen dp at the current zoom.
     */
    private PointF getActualBubbleCoordinates(Bubble b) {
        if (mPhysicsEngine == null) {
            return new PointF(0, 0);
        }

        Vector2 v = b.getBubblePosition();

        // convert the bubble position to on-screen coordinates for the current zoom
        float x = UIViewBox2D.metersToDp(v.x);
        float y = UIViewBox2D.metersToDp(v.y);

        x -= mPhysicsEngine.getWorldCenter().x;
        y -= mPhysicsEngine.getWorldCenter().y;

        x *= mZoomScale;
        y *= mZoomScale;

        x += mPhysicsEngine.getWorldCenter().x;
        y += mPhysicsEngine.getWorldCenter().y;

        return new PointF(x, y);
    }

    /*
    User Event Handler Methods
     */

    public void handleActionUp() {
        // user lifts their finger, stop the dragging action on the object
        if (mTouchedBubbleKey != null && mPhysicsEngine != null) {
            mPhysicsEngine.endMoveObjectWithId(mTouchedBubbleKey);
        }

        // note that a click is separate from "dragging an object" above
        if (mIsOnClick) {
            performClick();
        }

        // Cleared last, because performClick reads the touched key.
        mTouchedBubbleKey = null;
    }

    private void handleActionDown(MotionEvent event, float x, float y) {
        mDownX = event.getX();
        mDownY = event.getY();
        mIsOnClick = true;

        mTouchedBubbleKey = keyForBubbleAtLocation(x, y);

        // While auto zoom is already off, each new touch restarts the 5 s timer.
        if (!mAutoZoom) {
            // User has touched the screen so disable auto zoom
            disableAutoZoomForDuration();
        }

        // start dragging the touched bubble
        if (mTouchedBubbleKey != null && mPhysicsEngine != null) {
            mPhysicsEngine.startMoveObjectWithId(mTouchedBubbleKey);
        }
    }

    private void handleActionMove(MotionEvent e, Vector2 actualTouchCoords) {
        if (!mIsOnClick || Math.abs(mDownX - e.getX()) > SCROLL_THRESHOLD ||
                Math.abs(mDownY - e.getY()) > SCROLL_THRESHOLD) {
            mIsOnClick = false;

            if (!mAutoZoom) {
                // User has touched the screen so disable auto zoom
                disableAutoZoomForDuration();
            }

            // During a pinch the touched bubble is not dragged.
            if (mScaleGestureDetector.isInProgress()) {
                return;
            }

            // this continues to move the bubble under your finger
            if (mTouchedBubbleKey != null && mPhysicsEngine != null) {
                mPhysicsEngine.continueMoveObjectWithId(mTouchedBubbleKey, actualTouchCoords);
            }
        }
    }

    /**
     * Hit test in world meters. It compares squared distance with squared radius to avoid a square
     * root, and the first match in map order wins.
     */
    private String keyForBubbleAtLocation(float actualX, float actualY) {
        String retKey = null;
        for (Map.Entry<String, Bubble> entry : mPhysicsEngine.getBubbles().entrySet()) {
            String key = entry.getKey();
            Bubble bubble = entry.getValue();

            float bubbleRadius = bubble.getRadius();

            float centerX = bubble.getBody().getPosition().x;
            float centerY = bubble.getBody().getPosition().y;

            float distSq = (actualX - centerX) * (actualX - centerX)
                    + (actualY - centerY) * (actualY - centerY);
            if (distSq <= bubbleRadius * bubbleRadius) {
                // found a hit
                retKey = key;
                break;
            }
        }

        return retKey;
    }

    private void newBubbleDeviceDetailsEvent(String environmentKey) {
        // Needs a current selection, because the position and size sent are those of the selected
        // bubble.
        if (mPhysicsEngine == null || mSelectedBubbleKey == null) {
            return;
        }

        Device d = mDeviceRepository.getDevice(environmentKey);

        if (d != null) {
            Bubble bubble = mPhysicsEngine.getBubbles().get(mSelectedBubbleKey);
            if (bubble == null) {
                return;
            }

            PointF coords = getActualBubbleCoordinates(bubble);

            // the on-screen radius of the bubble, taking the current zoom into account
            float realScale = mZoomScale * UIViewBox2D.metersToDp(bubble.getRadius());
            FirebaseCrashlytics.getInstance().log(String.format("Bubble selected event: deviceId:%s allDevices-size:%s syncState:%s",
                    environmentKey, mDeviceRepository.getAllDevices().size(), mDeviceRepository.getSyncState()));

            String iconName = d.getIcon();
            // mListener must be set before a second tap reaches this call.
            mListener.onBubbleSelected(environmentKey,
                    coords.x,
                    coords.y,
                    bubble.getColor(),
                    iconName,
                    realScale
            );
        }
    }

    // refreshes the view with the latest real time data
    public void handleRealtimeUpdate() {
        if (mPhysicsEngine == null) {
            return;
        }
        onDeviceUpdate();
        // The total is computed before the bubbles are synced. Auto zoom uses the new total, and
        // the sync uses the same repository data.
        manageBubblesInPhysicsEngine();
    }

    public void destroyAllBubbles() {
        if (mPhysicsEngine != null) {
            mPhysicsEngine.destroyAllBubbles();
        }
    }

    public void handleOnRealtimeUpdateStopped(){
        destroyAllBubbles();
    }

    /**
     * Create or update bubbles for the shown devices and remove the others
     */
    private void manageBubblesInPhysicsEngine() {
        if (mPhysicsEngine == null) {
            return;
        }

        List<DeviceRealtimeState> realTimesState = mDeviceRepository.getOnDevices();
        List<String> activeDeviceIds = new ArrayList<>();
        for (DeviceRealtimeState dr : realTimesState) {
            String id = dr.getDeviceId();
            Device d = mDeviceRepository.getDevice(id);
            if (d != null && mShowDeviceInBubbleView.invoke(d)) {
                // if the device already exists, update the watts value
                if (mPhysicsEngine.hasBubble(id)) {
                    mPhysicsEngine.updateBubble(d);
                } else {
                    mPhysicsEngine.addBubble(d);
                }
                activeDeviceIds.add(id);
            }
        }

        // the selected device is no longer shown, so clear the selection
        if (!activeDeviceIds.contains(mSelectedBubbleKey)) {
            clearSelectedBubble();
            mSelectedBubbleKey = null;
        }

        // Bubbles are added and updated before removeBubble runs, and removeBubble is given the
        // ids to keep.
        mPhysicsEngine.removeBubble(activeDeviceIds);

    }

    void handleOnScaleBegin() {
        // Saves the scale so the zoom can animate back to it 5 s after the pinch ends.
        mPreviousScale = mZoomScale;
        mHandler.removeCallbacks(mDisableAutoZoomRunnable);
    }

    void handleOnScale(ScaleGestureDetector detector) {
        // Pinch zoom is applied directly, without animation. It is clamped to [0.5, 8] and redrawn
        // at once.
        mZoomScale *= detector.getScaleFactor();
        // Don't let the object get too small or too large.
        mZoomScale = Math.max(MIN_SCALE, Math.min(mZoomScale, MAX_SCALE));
        invalidate();
    }

    void handleOnScaleEnd() {
        disableAutoZoomForDuration();
    }

    /**
     * Holds the view weakly, so the gesture detector does not keep a detached view alive.
     */
    private static class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private final WeakReference<BubbleView> mViewWR;

        ScaleListener(BubbleView view) {
            mViewWR = new WeakReference<>(view);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            BubbleView view = mViewWR.get();
            if (view != null) {
                view.handleOnScaleBegin();
            }
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            BubbleView bView = mViewWR.get();
            if (bView != null) {
                bView.handleOnScale(detector);
            }
            // Returning true consumes the scale factor, so each call reports the change since the
            // last one.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            BubbleView view = mViewWR.get();
            if (view != null) {
                view.handleOnScaleEnd();
            }
        }
    }
}
