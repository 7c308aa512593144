/*
 * Draws a vertical on/off switch and flips it on taps. init reads fixed sizes and colours from
 * resources and puts the control in the off state. onDraw paints an outer rounded rectangle, an
 * inner rounded square, and an outlined circle and line. updateUI moves the square to the top when
 * on or the bottom when off and sets the colours, either at once or through three animators that
 * write the fields onDraw reads. onTouchEvent toggles on a short press and tells the listener,
 * while setOn changes state without notifying it.
 */
package com.brasarix.androidclient.ui.controls;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brasarix.androidclient.R;

import java.util.Calendar;

public class SenseOnOffControl extends View {

    private Paint mCircleLinePaint;
    private Paint mPaint;
    private OnOffControlListener mListener;

    private int mOuterRectColor;
    private int mInnerRectColor;

    /**
     * Side of the sliding inner square: the control width less an offset on each side, e.g. width
     * 80 and offset 4 give 72.
     */
    private float squareSize;

    private float mControlHeight;
    private float mControlWidth;
    private float squareOffset;
    private float squareRadius;
    private float backgroundRadius;
    /**
     * Top and bottom of the square's slot before the squareOffset inset applied in onDraw; written
     * by updateUI or its offset animator.
     */
    private float mInnerRectTop;
    private float mInnerRectBottom;
    /**
     * Time of the last ACTION_DOWN, compared on release to tell a tap from a long press.
     */
    private long mStartClickTime;
    private float circleDiam;
    private float lineHeight;
    private int warmGrey;
    private int greyishTwo;
    private int blackTwo;
    private int white;
    /**
     * Current state; starts false, so a new control shows off.
     */
    private boolean mIsOn;
    private ValueAnimator mOffsetAnimator;
    private ValueAnimator mBorderColorAnimator;
    private ValueAnimator mBackgroundColorAnimator;

    public SenseOnOffControl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SenseOnOffControl(Context context) {
        this(context, null);
    }

    public SenseOnOffControl(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,  0);
    }

    public void setListener(OnOffControlListener listener) {
        mListener = listener;
    }

    private void init(Context context) {

        backgroundRadius = context.getResources().getDimension(R.dimen.on_off_background_radius);
        circleDiam = context.getResources().getDimension(R.dimen.on_off_circle_diam);
        float stroke = context.getResources().getDimension(R.dimen.on_off_stroke);

        // Drawing uses these resource sizes rather than the view's measured bounds.
        mControlHeight = getResources().getDimensionPixelSize(R.dimen.dim_control_height);
        mControlWidth = getResources().getDimensionPixelSize(R.dimen.dim_control_width);

        squareOffset = context.getResources().getDimension(R.dimen.on_off_square_offset);
        squareSize = mControlWidth - (2 * squareOffset);
        squareRadius = context.getResources().getDimension(R.dimen.on_off_square_radius);
        lineHeight = context.getResources().getDimension(R.dimen.on_off_line_height);


        warmGrey = ContextCompat.getColor(context, R.color.warm_grey);
        greyishTwo = ContextCompat.getColor(context, R.color.grey);
        blackTwo = ContextCompat.getColor(context, R.color.black_two);
        white = ContextCompat.getColor(context, R.color.white);
        int mCircleLineColor = ContextCompat.getColor(context, R.color.off_on_control_gray);

        mPaint = new Paint();

        mCircleLinePaint = new Paint();
        mCircleLinePaint.setAntiAlias(true);
        mCircleLinePaint.setColor(mCircleLineColor);
        mCircleLinePaint.setStyle(Paint.Style.STROKE);
        mCircleLinePaint.setStrokeWidth(stroke);

        // Sets the off colours and bottom position; before this runs the colours and offsets are
        // all 0.
        updateUI(false);
    }

    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mOuterRectColor);
        rrRect.set(0, 0, mControlWidth, mControlHeight);
        canvas.drawRoundRect(rrRect, backgroundRadius,backgroundRadius, mPaint);

        // The square is inset by squareOffset on every side of its slot, e.g. a slot from 88 to
        // 160 with offset 4 and width 80 draws from (4, 92) to (76, 156).
        rrRect.set(squareOffset, mInnerRectTop + squareOffset, mControlWidth - squareOffset, mInnerRectBottom - squareOffset);
        mPaint.setColor(mInnerRectColor);
        canvas.drawRoundRect(rrRect, squareRadius, squareRadius, mPaint);

        // The circle is centred half the width above the bottom edge and the line half the width
        // below the top, both horizontally centred and stroked with the same paint.
        canvas.drawCircle(mControlWidth/2, (mControlHeight - (mControlWidth/2)), (circleDiam/2), mCircleLinePaint);
        canvas.drawLine(mControlWidth/2, (mControlWidth/2) - (lineHeight/2), mControlWidth/2, (mControlWidth/2) + (lineHeight/2), mCircleLinePaint);
    }

    /**
     * Reused by every onDraw call so drawing allocates no rectangles.
     */
    private final RectF rrRect = new RectF();

    private void updateUI(boolean animate) {
        // Cancelling first stops an earlier animation's update listeners from overwriting the
        // position and colours set below.
        if (mOffsetAnimator != null) mOffsetAnimator.cancel();
        if (mBorderColorAnimator != null) mBorderColorAnimator.cancel();
        if (mBackgroundColorAnimator != null) mBackgroundColorAnimator.cancel();
        // On sits at offset 0, off at height minus squareSize; e.g. height 160 and size 72 give
        // 88.
        float toOffset = mIsOn ? 0 : mControlHeight - squareSize;
        if (!animate) {
            mInnerRectTop = toOffset;
            mInnerRectBottom = toOffset + squareSize;
            if (mIsOn) {
                mOuterRectColor = greyishTwo;
                mInnerRectColor = white;
            } else {
                mOuterRectColor = warmGrey;
                mInnerRectColor = blackTwo;
            }
            invalidate();
            return;
        }

        // The slide starts from the opposite resting position, not from wherever a cancelled
        // animation left the square.
        ValueAnimator offsetAnimator = ValueAnimator.ofFloat(mIsOn? mControlHeight - squareSize : 0, toOffset);
        // The slide runs 500 ms while the colour fades below run 300 ms, so colours settle before
        // the square stops.
        offsetAnimator.setDuration(500);
        offsetAnimator.addUpdateListener(animation -> {
            mInnerRectTop = (float) animation.getAnimatedValue();
            mInnerRectBottom = mInnerRectTop + squareSize;
            invalidate();
        });
        mOffsetAnimator = offsetAnimator;
        offsetAnimator.start();

        ValueAnimator borderColorAnimator;
        ValueAnimator backgroundColorAnimator;

        // On turns the outer rectangle greyishTwo and the square white; off uses warmGrey and
        // blackTwo, matching the non-animated branch.
        if (mIsOn) {
            borderColorAnimator = ValueAnimator.ofArgb(warmGrey, greyishTwo);
            backgroundColorAnimator = ValueAnimator.ofArgb(blackTwo, white);
        } else {
            borderColorAnimator = ValueAnimator.ofArgb(greyishTwo, warmGrey);
            backgroundColorAnimator = ValueAnimator.ofArgb(white, blackTwo);
        }
        mBorderColorAnimator = borderColorAnimator;
        mBackgroundColorAnimator = backgroundColorAnimator;

        if (borderColorAnimator != null) {
            borderColorAnimator.setDuration(300);
            borderColorAnimator.addUpdateListener((animation) -> {
                mOuterRectColor = (int) animation.getAnimatedValue();
                invalidate();
            });
            borderColorAnimator.start();
        }

        if (backgroundColorAnimator != null) {
            backgroundColorAnimator.setDuration(300);
            backgroundColorAnimator.addUpdateListener((animation) -> {
                mInnerRectColor = (int) animation.getAnimatedValue();
                invalidate();
            });
            backgroundColorAnimator.start();

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // performClick runs only on release.
        int action = event.getAction();
        switch(action) {
            case (MotionEvent.ACTION_DOWN) :
                mStartClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case (MotionEvent.ACTION_UP) :
                // Runs on every release, including long presses that don't toggle, so any click
                // listener fires either way.
                performClick(); // For Accessibility purposes
                long clickDuration = Calendar.getInstance().getTimeInMillis() - mStartClickTime;
                // Presses held at least the long-press timeout end without toggling.
                if (clickDuration < ViewConfiguration.getLongPressTimeout()) {
                    // State flips before the listener call, so controlToggled sees the new value
                    // through isOn.
                    mIsOn = !mIsOn;
                    if (mListener != null) {
                        mListener.controlToggled();
                    }
                    updateUI(true);
                }
            default:
                break;
        }

        // Requested on every event so a scrolling parent can't take over the gesture; returning
        // true keeps the events after ACTION_DOWN coming here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnOffControlListener {
        void controlToggled();
    }

    public boolean isOn() {
        return mIsOn;
    }

    public void setOn(boolean on) {
        // Sets state without animating and without calling the listener, unlike a tap.
        mIsOn = on;
        updateUI(false);
    }
}
