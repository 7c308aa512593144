/*
 * Draws a horizontal pill-shaped goal bar: a grey full-width track, a fill for the goal
 * percentage, a vertical marker at the period percentage, and a value-and-unit label. The
 * constructors read XML attributes and build every paint once in init, which also reads the
 * injected theme, so that field must already be set when a constructor runs. onDraw works out the
 * padded area and paints the track, fill, marker and label in that order, each layer covering the
 * previous one. The setters only store values, so a redraw must be requested separately after
 * changing them.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.brasarix.fonts.TypefaceCache;
import com.brasarix.models.GoalNotificationsItem;
import com.brasarix.theme.R;
import com.brasarix.theme.legacy.Theme;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class GoalProgress extends Hilt_GoalProgress {
    @Inject Theme theme;

    /**
     * Must be non-null by draw time, since drawLabel calls length() on it.
     */
    private String mProgressString = "Some string";
    private int mProgressColor;
    private String mUnitString = "kWh";
    private TextPaint mTextPaint;
    private Paint mBackgroundPaint;
    private Paint mForegroundPaint;
    private Paint mSecondaryPaint;
    /**
     * Both values are percentages. Goal progress is clamped to 0..100 when drawn, while period
     * progress is used as given.
     */
    private int mGoalProgress = 50;
    private int mPeriodProgress = 75;
    /**
     * Scratch path shared by the two clipping branches; it is reset before each use.
     */
    private final Path mClipPath = new Path();
    private final Rect mTextRect = new Rect();
    private final Rect mUnitRect = new Rect();
    private float mUnitOffset;
    /**
     * How far the unclipped period marker sticks out above and below the bar.
     */
    private float mTodayOffset;
    /**
     * The KWH default selects the value-then-unit layout.
     */
    private GoalNotificationsItem.MeasurementUnit mMeasurementUnit = GoalNotificationsItem.MeasurementUnit.KWH;

    private Paint mUnitPaint;
    /**
     * Scratch rectangle shared by onDraw and drawProgressBar. Each sets it right before drawing,
     * so no contents carry over between steps.
     */
    private final RectF mDrawRect = new RectF();

    public GoalProgress(Context context) {
        super(context);
        init(null, 0);
    }

    public GoalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public GoalProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public int getGoalProgress() {
        return mGoalProgress;
    }

    public void setGoalProgress(final int goalProgress) {
        mGoalProgress = goalProgress;
    }

    public int getPeriodProgress() {
        return mPeriodProgress;
    }

    public void setPeriodProgress(final int periodProgress) {
        mPeriodProgress = periodProgress;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Integer attributes that are absent keep the field values passed as fallbacks.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GoalProgress, defStyle, 0);

        // getString yields null when the attribute is absent, so such a view needs
        // setProgressString before its first draw.
        mProgressString = a.getString(R.styleable.GoalProgress_progressString);
        // The fill colour always comes from the theme, never from XML.
        mProgressColor = theme.progressBarFill();
        mGoalProgress = a.getInt(R.styleable.GoalProgress_goalProgress, mGoalProgress);
        mPeriodProgress = a.getInt(R.styleable.GoalProgress_periodProgress, mPeriodProgress);

        // Recycled only after every read; the TypedArray must not be touched afterwards.
        a.recycle();

        // Set up a default TextPaint object
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext(), com.brasarix.fonts.R.font.akkurat_pro_bold));
        mTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(com.brasarix.dimen.R.dimen.goal_text_size));

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.grey_30));

        mForegroundPaint = new Paint();
        mForegroundPaint.setColor(mProgressColor);

        mSecondaryPaint = new Paint();
        mSecondaryPaint.setColor(theme.textPrimary());
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        mSecondaryPaint.setStrokeWidth(getContext().getResources().getDimension(com.brasarix.dimen.R.dimen.goal_period_marker_width));

        // Set up a default TextPaint object
        mUnitPaint = new TextPaint();
        mUnitPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mUnitPaint.setTextAlign(Paint.Align.LEFT);
        mUnitPaint.setAntiAlias(true);
        mUnitPaint.setColor(Color.WHITE);
        mUnitPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext(), com.brasarix.fonts.R.font.akkurat_pro_regular));
        mUnitPaint.setTextSize(getContext().getResources().getDimensionPixelSize(com.brasarix.dimen.R.dimen.goals_text_size_unit));
        mUnitOffset = getContext().getResources().getDimension(com.brasarix.dimen.R.dimen.goals_text_offset_unit);
        mTodayOffset = getContext().getResources().getDimension(com.brasarix.dimen.R.dimen.goals_today_offset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Compute the width and height available
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        // Every shape derives from these two numbers, and the corner radius is half of drawHeight.
        final int drawWidth = getWidth() - paddingLeft - paddingRight;
        final int drawHeight = getHeight() - paddingTop - paddingBottom;

        // Draw the background
        this.mDrawRect.set(paddingLeft,
                paddingTop,
                paddingLeft + drawWidth,
                paddingTop + drawHeight
        );
        // A radius of half the height makes both ends semicircles; for example, a 40px-high track
        // gets 20px end caps.
        canvas.drawRoundRect(this.mDrawRect, drawHeight / 2F, drawHeight / 2F, mBackgroundPaint);

        // Draw the progress
        drawProgressBar(canvas, paddingLeft, paddingTop, drawWidth, drawHeight);

        // Draw the today line
        drawTodayLine(canvas, paddingLeft, paddingTop, drawWidth, drawHeight);
        //Draw the text
        drawLabel(canvas, paddingLeft, paddingTop, drawHeight);
    }

    /**
     * Starts text half a bar height in from the left, clear of the rounded cap, and centres it
     * vertically. The baseline at centre + height/2 - bottom makes the glyph bounds straddle the
     * centre: bounds from -20 to 4 give height 24 and baseline centre+8, so the glyphs span
     * centre-12 to centre+12.
     */
    private void drawLabel(final Canvas canvas, int paddingLeft, int paddingTop, int drawHeight) {

        if (mMeasurementUnit == GoalNotificationsItem.MeasurementUnit.MONEY) {
            // The unit is measured with a trailing space but drawn without it, so the value starts
            // one space's width after the unit.
            String text = this.mUnitString + " ";
            // Draw the unit before the value
            this.mTextPaint.getTextBounds(this.mProgressString,
                    0,
                    this.mProgressString.length(),
                    this.mTextRect);

            mUnitPaint.getTextBounds(text,
                    0,
                    text.length(),
                    mUnitRect);

            float textX = paddingLeft + drawHeight / 2;
            float textY = paddingTop + drawHeight / 2;

            canvas.drawText(this.mUnitString,
                    textX,
                    textY + this.mUnitRect.height() / 2F - this.mUnitRect.bottom,
                    mUnitPaint);

            canvas.drawText(this.mProgressString,
                    textX + this.mUnitRect.width(),
                    textY + this.mTextRect.height() / 2F - this.mTextRect.bottom,
                    mTextPaint);
        } else {
            // Draw the value before the unit
            this.mTextPaint.getTextBounds(this.mProgressString,
                    0,
                    this.mProgressString.length(),
                    this.mTextRect);

            float textX = paddingLeft + drawHeight / 2;
            float textY = paddingTop + drawHeight / 2;
            canvas.drawText(this.mProgressString,
                    textX,
                    textY + this.mTextRect.height() / 2F - this.mTextRect.bottom,
                    mTextPaint);

            // This unit reuses the value's bounds for its baseline, so value and unit share one
            // baseline.
            canvas.drawText(this.mUnitString,
                    textX + mTextRect.width() + mUnitOffset,
                    textY + this.mTextRect.height() / 2F - this.mTextRect.bottom,
                    mUnitPaint);
        }
    }

    /**
     * Puts the marker at mPeriodProgress percent of the width; for example, 75 on a 400px bar
     * gives x=300. More than a radius from either end, the line extends mTodayOffset past the top
     * and bottom. Closer to an end, it is clipped to that end's circle, which also removes the
     * overhang. With a height of 40 and a width of 400, the unclipped range is 20 < x < 380.
     */
    private void drawTodayLine(Canvas canvas, int paddingLeft, int paddingTop, int drawWidth, int drawHeight) {
        float todayX = mPeriodProgress * drawWidth / 100F;

        if (todayX > drawHeight / 2 && todayX < drawWidth - drawHeight / 2) {
        canvas.drawLine(
            paddingLeft + todayX,
            paddingTop - mTodayOffset,
            paddingLeft + todayX,
            paddingTop + drawHeight + mTodayOffset,
            mSecondaryPaint);

        } else {
            // Draw the line clipped to the rounded end
            canvas.save();
            // Set the clip rectangle
            this.mClipPath.reset();

            // Uses the left cap's centre when the marker is at or before the left radius, and
            // otherwise the right cap's centre.
            int circleX = todayX <= drawHeight / 2 ? paddingLeft + drawHeight / 2 : drawWidth + paddingLeft - drawHeight / 2;
            int circleY = paddingTop + drawHeight / 2;
            // Add a circle
            mClipPath.addCircle(circleX, circleY, drawHeight / 2, Path.Direction.CW);
            canvas.clipPath(this.mClipPath);

            canvas.drawLine(paddingLeft + todayX,
                paddingTop - mTodayOffset,
                paddingLeft + todayX,
                paddingTop + drawHeight + mTodayOffset,
                mSecondaryPaint);
            // Undoes the clip so that the label drawn next is not clipped.
            canvas.restore();
        }
    }

    /**
     * Clamps the goal to 0..100 and turns it into a fill width. A fill wider than the bar height
     * is drawn as its own pill. A narrower fill is drawn as the left end circle, clipped to an
     * equal-height pill whose right edge sits at the fill width. For example, with a height of 40
     * on a 400px bar, 5% gives 20: the clip spans -20..20, so a lens 20px wide shows. At 10%, the
     * width is 40 and the full circle shows.
     */
    private void drawProgressBar(Canvas canvas, float paddingLeft, float paddingTop, int drawWidth, int drawHeight) {
        //Progress can in theory be more than 100%, we still want to have limit bar by maximum drawable size
        final int limitedProgress = mGoalProgress < 0 ? 0 : (mGoalProgress > 100 ? 100 : mGoalProgress);
        // Draw the progress bar
        float progressWidth = drawWidth * limitedProgress / 100F;
        if (progressWidth > drawHeight) {
            this.mDrawRect.set(paddingLeft,
                    paddingTop,
                    paddingLeft + progressWidth,
                    paddingTop + drawHeight
            );
            canvas.drawRoundRect(this.mDrawRect, drawHeight / 2F, drawHeight / 2F, mForegroundPaint);
        } else {
            // Draw the progress into the oval
            canvas.save();
            // Set the clip rectangle
            this.mClipPath.reset();
            // Add a roundRect
            this.mDrawRect.set(paddingLeft - drawHeight + progressWidth,
                paddingTop,
                paddingLeft + progressWidth,
                paddingTop + drawHeight
            );
            this.mClipPath.addRoundRect(this.mDrawRect, drawHeight / 2F, drawHeight / 2F, Path.Direction.CW);
            canvas.clipPath(this.mClipPath);
            this.mDrawRect.set(paddingLeft,
                    paddingTop,
                    paddingLeft + drawHeight,
                    paddingTop + drawHeight
            );
            canvas.drawRoundRect(this.mDrawRect, drawHeight / 2F, drawHeight / 2F, mForegroundPaint);
            canvas.restore();
        }
    }

    public String getProgressString() {
        return mProgressString;
    }

    public void setProgressString(String exampleString) {
        mProgressString = exampleString;
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    /**
     * The paint keeps the colour it was given in init, so it is updated here as well; changing
     * only the field would leave the drawing unchanged.
     */
    public void setProgressColor(int exampleColor) {
        mProgressColor = exampleColor;
        mForegroundPaint.setColor(mProgressColor);
    }

    public String getUnitString() {
        return mUnitString;
    }

    public void setUnitString(String exampleDrawable) {
        mUnitString = exampleDrawable;
    }

    public GoalNotificationsItem.MeasurementUnit getMeasurementUnit() {
        return mMeasurementUnit;
    }

    /**
     * MONEY switches drawLabel to unit-first; every other unit is drawn value-first.
     */
    public void setMeasurementUnit(final GoalNotificationsItem.MeasurementUnit measurementUnit) {
        mMeasurementUnit = measurementUnit;
    }
}
