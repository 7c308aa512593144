/*
 * Draws a horizontal pill-shaped goal bar: a grey track, a fill sized from the goal percentage, a
 * thin vertical marker at the period percentage, and a value-and-unit label over the bar's left
 * end. onDraw works out the padded content box and passes it to the draw helpers, painting the
 * track, fill, marker and label in that order so each later layer sits on top. Paints are built
 * once in init from styled attributes, the theme and resources. The setters only store values,
 * except setProgressColor, which also recolours the fill paint. The fill and marker helpers share
 * one clip path and one rectangle and reset them on each use.
 */
package com.brasarix.androidclient.ui.usage.goals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.model.GoalNotificationsItem;
import com.brasarix.core.ui.themes.ThemeManager;
import com.brasarix.core.ui.util.TypefaceCache;

public class GoalProgress extends View {
    
    // Text in progress section
    private String              mProgressString     = "Some string";
    private Paint               mBackgroundPaint;
    private Paint               mForegroundPaint;
    private Paint               mSecondaryPaint;
    private String              mUnitString         = "kWh";
    /**
     * Fill colour, taken from the theme in init and kept in step with mForegroundPaint by
     * setProgressColor.
     */
    private int                 mProgressColor;
    /**
     * Both are percentages of the content width; the goal value is clamped to 0..100 when drawn,
     * and the period value is used as given.
     */
    private int                 mGoalProgress       = 50;
    private int                 mPeriodProgress     = 75;
    /**
     * Clip path shared by drawProgressBar and drawTodayLine; each resets it before adding its own
     * shape.
     */
    private final Path mClipPath                 = new Path();
    private       TextPaint     mTextPaint;
    private       Paint         mUnitPaint;
    /**
     * Gap in pixels between the value text and the unit text when the unit follows the value.
     */
    private       float         mUnitOffset;
    /**
     * How far in pixels the period marker reaches above and below the bar.
     */
    private       float         mTodayOffset;
    private final Rect          mTextRect           = new Rect();
    private final Rect          mUnitRect           = new Rect();
    /**
     * Selects the label layout: MONEY puts the unit before the value, and every other unit puts it
     * after.
     */
    private       GoalNotificationsItem.MeasurementUnit mMeasurementUnit = GoalNotificationsItem.MeasurementUnit.KWH;
    /**
     * Reused by onDraw and drawProgressBar for the track, fill and clip shapes, and set again
     * before each use.
     */
    private final RectF mDrawRect           = new RectF();
    
    public int getGoalProgress() {
        return mGoalProgress;
    }
    
    public void setGoalProgress(int goalProgress) {
        // Only stores the value; the bar shows it the next time it is drawn.
        this.mGoalProgress = goalProgress;
    }
    
    public int getPeriodProgress() {
        return mPeriodProgress;
    }
    
    public void setPeriodProgress(int periodProgress) {
        this.mPeriodProgress = periodProgress;
    }
    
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
    
    /**
     * Called from every constructor, so all paints exist before the first draw or setter call;
     * when attrs is null the field defaults stay in place.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.GoalProgress, defStyle, 0);
        
        // Indices are positions within R.styleable.GoalProgress. The field default is kept
        // when the attribute is absent.
        final String progressString = array.getString(2);
        if (progressString != null) {
            mProgressString = progressString;
        }
        // The fill colour comes from the theme, not from the styled attributes.
        mProgressColor = ThemeManager.INSTANCE.progressBarFill();
        mGoalProgress = array.getInt(0, mGoalProgress);
        mPeriodProgress = array.getInt(1, mPeriodProgress);
        // The TypedArray is recycled once every attribute has been read, before any paint setup.
        array.recycle();
        
        // Set up a default TextPaint object
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(android.graphics.Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setAntiAlias(true);
        // -1 is the ARGB int with all bits set, which is opaque white.
        final int white = -1;
        mTextPaint.setColor(white);
        mTextPaint.setTypeface(
                TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.akkurat_pro_bold));
        mTextPaint.setTextSize(
                getContext().getResources().getDimensionPixelSize(R.dimen.goal_text_size));
        
        mBackgroundPaint = new Paint();
        // Colour of the unfilled track.
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_30));
        
        mForegroundPaint = new Paint();
        mForegroundPaint.setColor(mProgressColor);
        
        mSecondaryPaint = new Paint();
        mSecondaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_two));
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        // The marker is drawn with drawLine, so this stroke width sets its thickness.
        mSecondaryPaint.setStrokeWidth(getContext().getResources().getDimension(
                R.dimen.goal_period_marker_width));
        
        mUnitPaint = new TextPaint();
        mUnitPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mUnitPaint.setTextAlign(Paint.Align.LEFT);
        mUnitPaint.setAntiAlias(true);
        mUnitPaint.setColor(-1);
        mUnitPaint.setTypeface(
                TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.akkurat_pro_regular));
        mUnitPaint.setTextSize(
                getContext().getResources().getDimensionPixelSize(R.dimen.goals_text_size_unit));
        // Read with getDimension rather than getDimensionPixelSize, so the value keeps fractional
        // pixels.
        mUnitOffset =
                getContext().getResources().getDimension(R.dimen.goals_text_offset_unit);
        mTodayOffset =
                getContext().getResources().getDimension(R.dimen.goals_today_offset);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        
        // The corner radius used throughout is half of contentHeight, so both ends of the bar are
        // semicircles.
        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;
        
        mDrawRect.set(paddingLeft, paddingTop, paddingLeft + contentWidth, paddingTop + contentHeight);
        // The track covers the full content box first; the fill, marker and label are then drawn
        // over it in that order.
        canvas.drawRoundRect(mDrawRect, contentHeight / 2f, contentHeight / 2f, mBackgroundPaint);
        drawProgressBar(canvas, paddingLeft, paddingTop, contentWidth, contentHeight);
        drawTodayLine(canvas, paddingLeft, paddingTop, contentWidth, contentHeight);
        drawLabel(canvas, paddingLeft, paddingTop, contentHeight);
    }
    
    /**
     * Each string is centred vertically: baseline = bar centre + half the bounds height - bounds
     * bottom, which puts the middle of the glyph bounds on the bar's centre line. The text starts
     * half the bar height in from the left, so it clears the rounded end.
     */
    private void drawLabel(Canvas canvas, int paddingLeft, int paddingTop, int contentHeight) {
        if (mMeasurementUnit == GoalNotificationsItem.MeasurementUnit.MONEY) {
            // The trailing space is measured but not drawn, so the value starts one space-width
            // after the currency unit.
            String unit = mUnitString + " ";
            mTextPaint.getTextBounds(mProgressString, 0, mProgressString.length(), mTextRect);
            mUnitPaint.getTextBounds(unit, 0, unit.length(), mUnitRect);
            canvas.drawText(mUnitString,
                    paddingLeft + contentHeight / 2,
                    paddingTop + contentHeight / 2 + (mUnitRect.height()) / 2f - mUnitRect.bottom,
                    mUnitPaint);
            // The value is shifted right by the measured unit width and centred on its own bounds,
            // so the two strings are centred separately.
            canvas.drawText(mProgressString,
                    paddingLeft + contentHeight / 2 + mUnitRect.width(),
                    (paddingTop + contentHeight / 2)
                            + (mTextRect.height()) / 2f
                            - mTextRect.bottom,
                    mTextPaint);
        } else {
            mTextPaint.getTextBounds(mProgressString, 0, mProgressString.length(), mTextRect);
            canvas.drawText(mProgressString,
                    paddingLeft + contentHeight / 2,
                    paddingTop + contentHeight / 2 + (mTextRect.height()) / 2f - mTextRect.bottom,
                    mTextPaint);
            
            // The unit reuses the value's baseline, so both strings share one baseline; it starts
            // mUnitOffset past the width of the value's bounds.
            canvas.drawText(mUnitString,
                    paddingLeft + contentHeight / 2 + mTextRect.width() + mUnitOffset,
                    (paddingTop + contentHeight / 2)
                            + (mTextRect.height()) / 2f
                            - mTextRect.bottom,
                    mUnitPaint);
        }
    }
    
    /**
     * Draws a vertical line at mPeriodProgress percent of the width that reaches mTodayOffset
     * above and below the bar.
     */
    private void drawTodayLine(Canvas canvas, int paddingLeft, int paddingTop, int contentWidth,
            int contentHeight) {
        float todayProgress = mPeriodProgress * contentWidth / 100f;
        // The halves use integer division. With width 300 and height 30 the half is 15: 75% gives
        // 225, which lies between 15 and 285, so the whole line is drawn; 2% gives 6, which falls
        // in the left cap.
        if (todayProgress > contentHeight / 2 && todayProgress < contentWidth - contentHeight / 2) {
            canvas.drawLine(paddingLeft + todayProgress,
                    paddingTop - mTodayOffset,
                    paddingLeft + todayProgress,
                    paddingTop + contentHeight + mTodayOffset,
                    mSecondaryPaint);
        } else {
            // Inside a rounded end the line is clipped to that end's circle, so it stays within
            // the curve instead of reaching above and below the bar. save and restore confine the
            // clip to this line.
            canvas.save();
            mClipPath.reset();
            int centerX;
            // A position at or before the left cap's edge uses the left circle; any position past
            // the right straight edge uses the right circle.
            if (todayProgress <= contentHeight / 2) {
                centerX = paddingLeft + contentHeight / 2;
            } else {
                centerX = contentWidth + paddingLeft - contentHeight / 2;
            }
            mClipPath.addCircle(centerX,
                    paddingTop + contentHeight / 2,
                    contentHeight / 2,
                    Path.Direction.CW);
            canvas.clipPath(mClipPath);
            
            canvas.drawLine(paddingLeft + todayProgress,
                    paddingTop - mTodayOffset,
                    paddingLeft + todayProgress,
                    paddingTop + contentHeight + mTodayOffset,
                    mSecondaryPaint);
            canvas.restore();
        }
    }
    
    private void drawProgressBar(Canvas canvas,
            float paddingLeft,
            float paddingTop,
            int contentWidth,
            int contentHeight) {
        // The goal is clamped to 0..100 so the fill never extends outside the track.
        int goalProgress = mGoalProgress;
        if (goalProgress < 0) {
            goalProgress = 0;
        }
        
        if (goalProgress > 100) {
            goalProgress = 100;
        }
        // Draw the filled part
        float progressX = contentWidth * goalProgress / 100f;
        // Once the fill is wider than the bar is tall, it is drawn as one pill from the left edge;
        // for example, 20% of 300 with height 30 gives a pill 60 wide.
        if (progressX > contentHeight) {
            mDrawRect.set(paddingLeft, paddingTop, paddingLeft + progressX, paddingTop + contentHeight);
            canvas.drawRoundRect(mDrawRect, contentHeight / 2f, contentHeight / 2f, mForegroundPaint);
        } else {
            // For a fill no wider than the bar height, the left-end circle is drawn through a clip
            // pill whose right end sits at progressX, and the overlap shows as a sliver growing
            // from the left. For example, 5% of 300 gives 15, so the clip spans -15..15 from the
            // left edge and the visible fill covers 0..15.
            canvas.save();
            mClipPath.reset();
            mDrawRect.set(paddingLeft - contentHeight + progressX,
                    paddingTop,
                    paddingLeft + progressX,
                    paddingTop + contentHeight);
            mClipPath.addRoundRect(mDrawRect, contentHeight / 2f, contentHeight / 2f, Path.Direction.CW);
            canvas.clipPath(mClipPath);
            mDrawRect.set(paddingLeft,
                    paddingTop,
                    paddingLeft + contentHeight,
                    paddingTop + contentHeight);
            canvas.drawRoundRect(mDrawRect, contentHeight / 2f, contentHeight / 2f, mForegroundPaint);
            // restore removes the clip before the marker and label are drawn.
            canvas.restore();
        }
    }
    
    public String getProgressString() {
        return mProgressString;
    }
    
    public void setProgressString(String progressString) {
        this.mProgressString = progressString;
    }
    
    public int getProgressColor() {
        return mProgressColor;
    }
    
    public void setProgressColor(int progressColor) {
        this.mProgressColor = progressColor;
        // The paint keeps its own colour, so it has to be updated here for the new colour to show.
        mForegroundPaint.setColor(mProgressColor);
    }
    
    public String getUnitString() {
        return mUnitString;
    }
    
    public void setUnitString(String unitString) {
        // Drawn exactly as given; the MONEY layout adds a space only when measuring.
        this.mUnitString = unitString;
    }
    
    public GoalNotificationsItem.MeasurementUnit getMeasurementUnit() {
        return mMeasurementUnit;
    }
    
    public void setMeasurementUnit(GoalNotificationsItem.MeasurementUnit measurementUnit) {
        // Changing the unit switches drawLabel between its two layouts the next time the bar is
        // drawn.
        this.mMeasurementUnit = measurementUnit;
    }
}
