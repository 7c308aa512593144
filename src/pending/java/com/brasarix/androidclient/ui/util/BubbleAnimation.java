/*
 * Draws a row of five circles that pulse in turn, each growing to full size and shrinking again.
 * The animation drives itself: while the started flag is set, onDraw draws the circles and posts
 * an invalidate 10 ms later, which causes the next onDraw. onSizeChanged works out size, spacing
 * and position and rebuilds the circles. The constructor picks the colours, either one colour from
 * an attribute or the theme colour blended toward white. The loop stops when the window is hidden
 * or the view is detached, and only startAnimating starts it again.
 */
package com.brasarix.androidclient.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.themes.ThemeManager;

public class BubbleAnimation extends View {

    /**
     * Each circle starts DELAY_MS after the one before it, grows or shrinks over DURATION
     * milliseconds, and the view redraws every INTERVAL_MS milliseconds.
     */
    static final long DELAY_MS = 200;
    static final long DURATION = 500;
    static final int INTERVAL_MS = 10;
    static final int NUMBER_OF_BUBBLES = 5;

    private final int mBubbleColor;
    private final int mBubbleColorStep1;
    private final int mBubbleColorStep2;
    private long mAnimationStartTime;
    private boolean mIsAnimationStarted;
    private float mCircleSize;
    private float mStartingPosX;
    private float mPosY;
    private float mCircleSpacing;
    private Circle[] mCircles;
    private final Handler mHandler;
    private final Runnable mAnimationRunnable;

    public BubbleAnimation(Context context) {
        this(context, null);
    }

    public BubbleAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleAnimation, defStyleAttr, 0);
        // Index 0 is the first attribute in the BubbleAnimation styleable. When it is set, all
        // five circles use that colour with no shading.
        if (a.hasValue(0)) {
            int bubbleColorResId = a.getResourceId(0, -1);
            mBubbleColor = ContextCompat.getColor(getContext(), bubbleColorResId);
            mBubbleColorStep1 = mBubbleColor;
            mBubbleColorStep2 = mBubbleColor;
        } else {
            mBubbleColor = ThemeManager.INSTANCE.themeColor();
            // The theme colour is mixed 20% and 40% toward opaque white, giving two lighter shades
            // for the inner and outer pairs of circles.
            mBubbleColorStep1 = (Integer) new ArgbEvaluator().evaluate(.2f, mBubbleColor, 0xFFFFFFFF);
            mBubbleColorStep2 = (Integer) new ArgbEvaluator().evaluate(.4f, mBubbleColor, 0xFFFFFFFF);
        }
        a.recycle();

        // The Handler is bound to the looper of the thread that builds the view, so the posted
        // invalidate runs on that thread.
        mHandler = new Handler();
        mAnimationRunnable = this::invalidate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mCircles stays null until the first size change, so nothing is drawn before layout.
        if (mIsAnimationStarted && mCircles != null) {
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - mAnimationStartTime;
            for (Circle circle : mCircles) {
                circle.draw(canvas, elapsedTime);
            }
            // Re-posting from inside onDraw keeps the loop alive. Once the flag is false, onDraw
            // stops posting and the loop ends.
            mHandler.postDelayed(mAnimationRunnable, INTERVAL_MS);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle size is the view height unless five circles plus a quarter-height would not
        // fit the width, in which case it becomes w/6. For w=300 and h=40, 210 < 300, so size is
        // 40, spacing is 10 and the start is 150-80-20 = 50. The centres are then 50, 100, 150,
        // 200 and 250, with the middle one at w/2. For w=150, 210 >= 150 gives size 25.
        mCircleSize = h;
        if ((h * (float) NUMBER_OF_BUBBLES + (h / 4.f)) >= w) {
            mCircleSize = w / (float) (NUMBER_OF_BUBBLES + 1);
        }
        mCircleSpacing = mCircleSize / 4;
        mStartingPosX = w / 2.f - (mCircleSize * 2) - (mCircleSpacing * 2);
        mPosY = h / 2.f;
        initCircles();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == GONE || visibility == INVISIBLE)  { // do not animate in background
            stopAnimating();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimating();
    }

    public void startAnimating() {
        // The guard stops repeated calls from resetting the start time or posting a second redraw
        // loop.
        if (!mIsAnimationStarted) {
            mIsAnimationStarted = true;
            mAnimationStartTime = System.currentTimeMillis();
            mHandler.post(mAnimationRunnable);
        }
    }

    public void stopAnimating() {
        if (mIsAnimationStarted) {
            mIsAnimationStarted = false;
            // This removes every pending post. The final invalidate redraws with the flag off,
            // which leaves the view blank.
            mHandler.removeCallbacksAndMessages(null);
            invalidate();
        }
    }

    public boolean isAnimating() {
        return mIsAnimationStarted;
    }

    private void initCircles() {
        mCircles = new Circle[NUMBER_OF_BUBBLES];
        int[] colors = new int[NUMBER_OF_BUBBLES];
        // The colours are symmetric: the centre circle is full colour, its neighbours are the 20%
        // shade and the outer pair the 40% shade.
        colors[0] = colors[4] = mBubbleColorStep2;
        colors[1] = colors[3] = mBubbleColorStep1;
        colors[2] = mBubbleColor;
        float posX = mStartingPosX;
        for (int i = 0; i < NUMBER_OF_BUBBLES; i++) {
            // The delays are 0, 200, 400, 600 and 800 ms. Each radius is half the circle size
            // because posX and mPosY are used as centres.
            mCircles[i] = new Circle(posX, mPosY, mCircleSize / 2.f, colors[i], i * DELAY_MS);
            posX += mCircleSize + mCircleSpacing;
        }
    }

    private final static class Circle {
        private final float mPosX;
        private final float mPosY;
        private final float mRadius;
        private final Paint mPaint;
        private final long mDelay;

        protected Circle(float posX, float posY, float radius, int color, long delay) {
            mPosX = posX;
            mPosY = posY;
            mRadius = radius;
            mDelay = delay;
            mPaint = new Paint();
            mPaint.setColor(color);
        }

        void draw(Canvas canvas, long elapsedTime) {
            // A circle is not drawn until its delay has passed. After that, the whole periods
            // elapsed decide direction: even periods grow and odd periods shrink. With elapsed
            // 1350 and delay 200, 1150/500 gives period 2 and progress 0.3, so the circle is
            // growing at 0.3 of its radius. At elapsed 1700, 1500 gives period 3 and progress 0,
            // which flips to 1, the full radius as it starts to shrink.
            if (elapsedTime >= mDelay) {
                elapsedTime -= mDelay;
                int durationFraction = (int) (elapsedTime / (DURATION * 1.f));
                float progress = (elapsedTime / (DURATION * 1.f)) - durationFraction;
                if (durationFraction % 2 == 1) {
                    progress = 1 - progress;
                }
                float radius = mRadius * progress;
                canvas.drawCircle(mPosX, mPosY, radius, mPaint);
            }
        }
    }
}
