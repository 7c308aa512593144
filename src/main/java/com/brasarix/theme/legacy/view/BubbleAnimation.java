/*
 * Draws five dots in a row whose radii grow and shrink, each starting later than the one to its
 * left. The constructor fixes the three colors, onSizeChanged sizes and places the dots and
 * rebuilds them, and onDraw draws each dot for the time since startAnimating, then posts an
 * invalidate 10 ms later so the view keeps redrawing. stopAnimating drops the posted callbacks and
 * redraws once, which leaves the view blank. Detaching, or the window turning GONE or INVISIBLE,
 * also stops it.
 */
package com.brasarix.theme.legacy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.Theme;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BubbleAnimation extends Hilt_BubbleAnimation {

    /**
     * Length in ms of one grow or one shrink, so a full grow-and-shrink takes 1000 ms.
     */
    static final long DURATION = 500;
    /**
     * Start offset in ms between neighbouring dots: 0, 200, 400, 600 and 800 ms from left to
     * right.
     */
    static final long DELAY_MS = 200;
    static final int NUMBER_OF_BUBBLES = 5;
    /**
     * Wait in ms between one frame's draw and the invalidate that triggers the next.
     */
    static final int INTERVAL_MS = 10;

    private final Handler mHandler;
    private final Runnable mAnimationRunnable;
    /**
     * True between startAnimating and stopAnimating; onDraw draws and reschedules only while it is
     * set.
     */
    private boolean mIsAnimationStarted;
    private final int mBubbleColor;
    private final int mBubbleColorStep1;
    private final int mBubbleColorStep2;
    private float mStartingPosX;
    private float mPosY;
    private float mCircleSize;
    private float mCircleSpacing;
    /**
     * Stays null until the first onSizeChanged, which is why onDraw checks it before drawing.
     */
    private Circle[] mCircles;
    /**
     * Wall-clock time in ms taken when animating starts; every dot's phase is measured from it.
     */
    private long mAnimationStartTime;

    @Inject Theme theme;

    public BubbleAnimation(Context context) {
        this(context, null);
    }

    public BubbleAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray =
                getContext()
                        .obtainStyledAttributes(
                                attrs,
                                R.styleable.BubbleAnimation,
                                defStyleAttr,
                                /*defStyleRes=*/ 0);
        // With the bubblesColor attribute set, all five dots share that color; otherwise the theme
        // color is lightened toward white.
        if (typedArray.hasValue(R.styleable.BubbleAnimation_bubblesColor)) {
            int colorResId =
                    typedArray.getResourceId(R.styleable.BubbleAnimation_bubblesColor, -1);
            mBubbleColor = ContextCompat.getColor(getContext(), colorResId);
            mBubbleColorStep1 = mBubbleColor;
            mBubbleColorStep2 = mBubbleColor;
        } else {
            // Reads the injected theme during construction, so it must already be set when this
            // branch runs.
            mBubbleColor = theme.themeColor();
            // Blends 20% of the way from the theme color toward white; the next line blends 40%,
            // giving the two lighter shades.
            mBubbleColorStep1 = (Integer) new ArgbEvaluator().evaluate(0.2f, mBubbleColor, Color.WHITE);
            mBubbleColorStep2 = (Integer) new ArgbEvaluator().evaluate(0.4f, mBubbleColor, Color.WHITE);
        }

        // The styled attributes have to be released once read, and every value needed is already
        // copied into fields.
        typedArray.recycle();

        // Posting to the main looper lets the redraw loop run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mAnimationRunnable = this::invalidate;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (!mIsAnimationStarted || mCircles == null) {
            return;
        }

        // Uses the same clock as startAnimating, so the result is the ms since the animation
        // began.
        long animationElapsedTime = System.currentTimeMillis() - mAnimationStartTime;
        for (Circle bubble : mCircles) {
            bubble.draw(canvas, animationElapsedTime);
        }

        // Each draw schedules the next one, so the loop runs only while onDraw keeps being called
        // with the flag set.
        mHandler.postDelayed(mAnimationRunnable, INTERVAL_MS);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // By default a dot's diameter equals the view's height.
        mCircleSize = h;
        // Shrinks the dots when five of them side by side at full height would not fit. For
        // example w=300 and h=100 gives 5*100+4*25 >= 300, so size=50 and spacing=12.5.
        if (mCircleSize * 5 + mCircleSize / 4 * 4 >= w) {
            mCircleSize = w / 6f;
        }
        mCircleSpacing = mCircleSize / 4;

        // Sets the first dot's center so the third dot's center falls at w/2; with w=300, size 50
        // and spacing 12.5 it is 150-100-25=25, giving centers 25, 87.5, 150, 212.5 and 275.
        mStartingPosX = w / 2f - mCircleSize * 2 - mCircleSpacing * 2;
        mPosY = h / 2f;

        // Rebuilds the dots on every size change, because their positions and radius come from the
        // new size.
        initCircles();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Only hiding stops the animation; becoming VISIBLE again does not restart it, so a caller
        // must call startAnimating.
        switch (visibility) {
            case GONE:
            case INVISIBLE:
                stopAnimating();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here removes the pending invalidate posts from the handler once the view leaves
        // the window.
        stopAnimating();
    }

    public void startAnimating() {
        // The guard keeps a second call from resetting the start time or adding a second redraw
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
            // Clears every pending post on this handler, and the invalidate that follows makes
            // onDraw return early and leave the view blank.
            mHandler.removeCallbacksAndMessages(null);
            invalidate();
        }
    }

    /**
     * The argument must not be null, since unboxing a null Boolean throws NullPointerException.
     */
    public void setVisibilityAndAnimating(Boolean visibility) {
        if (visibility) {
            setVisibility(VISIBLE);
            startAnimating();
        } else {
            // When hiding, the animation is stopped first; when showing, the view is made visible
            // before starting.
            stopAnimating();
            setVisibility(INVISIBLE);
        }
    }

    public boolean isAnimating() {
        return mIsAnimationStarted;
    }

    private void initCircles() {
        mCircles = new Circle[NUMBER_OF_BUBBLES];

        // Symmetric shades: the lightest at both ends, the 20% blend next to them and the full
        // color in the middle dot.
        int[] colors =
                new int[] {
                        mBubbleColorStep2,
                        mBubbleColorStep1,
                        mBubbleColor,
                        mBubbleColorStep1,
                        mBubbleColorStep2
                };

        float posX = mStartingPosX;
        for (int i = 0; i < mCircles.length; i++) {
            // The radius is half the dot size, and each dot's delay is its index times DELAY_MS.
            mCircles[i] =
                    new Circle(
                            posX,
                            mPosY,
                            mCircleSize / 2,
                            colors[i],
                            i * DELAY_MS);
            // Steps to the next center by one diameter plus the gap.
            posX += mCircleSize;
            posX += mCircleSpacing;
        }
    }

    /**
     * One dot with a fixed center, color and start delay; its radius is worked out from the
     * elapsed time on each draw.
     */
    private static final class Circle {
        private final float mPosX;
        private final float mPosY;
        private final float mRadius;
        private final long mDelay;
        private final Paint mPaint;

        protected Circle(float posX, float posY, float radius, int color, long delay) {
            this.mPosX = posX;
            this.mPosY = posY;
            this.mRadius = radius;
            this.mDelay = delay;
            this.mPaint = new Paint();
            this.mPaint.setColor(color);
        }

        void draw(Canvas canvas, long animationElapsedTime) {
            // Before its delay has passed, a dot is not drawn at all.
            if (animationElapsedTime < mDelay) {
                return;
            }

            long animationTime = animationElapsedTime - mDelay;

            // The integer part counts finished half-cycles and the fraction is the progress within
            // the current one.
            float animationFraction = (float) animationTime / DURATION;
            int animationIteration = (int) animationFraction;

            // Calculate relative time of the current animation cycle
            // and reverse if it is an odd cycle.
            animationFraction = animationFraction - animationIteration;
            // Even half-cycles grow and odd ones shrink: a dot with delay 200 at elapsed 1100 has
            // 900 ms, fraction 1.8, cycle 1, so it is drawn at 0.2 of full radius.
            if ((animationIteration % 2) == 1) {
                animationFraction = 1f - animationFraction;
            }

            float radius = animationFraction * mRadius;
            canvas.drawCircle(mPosX, mPosY, radius, mPaint);
        }
    }
}
