/*
 * Draws a bar chart of per-period values and shows a pop-over ("flyover") box for a pressed bar.
 * Callers pass lists, colors, a scale, a start date and a y maximum through the setters. onDraw
 * lays out one cell per entry of the total list. A second list, when present, is drawn as a bar
 * beside the total bar, and a third list is painted over the total bar. The touch listener and
 * gesture callbacks set flyOverIndex, and onDraw reads it to draw a highlight column and a text
 * box filled from the listener's PopOverData. None of the setters call invalidate, so new values
 * appear only on the next draw.
 */
package com.brasarix.androidclient.ui.usage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.model.TrendScale;
import com.brasarix.core.extensions.IntExtensionsKt;
import com.brasarix.core.ui.themes.ThemeManager;
import com.brasarix.core.ui.util.TypefaceCache;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Serves as its own gesture listener. The detector built in init calls back into the onDown to
 * onSingleTapUp methods below.
 */
public class TrendsBarView extends View implements GestureDetector.OnGestureListener {


    /**
     * Paints are built once in init and reused on every draw. The color setters change them in
     * place.
     */
    private TextPaint mTextPaint;
    private TextPaint mFlyoverTimePaint;
    private TextPaint mFlyoverValuePaint;
    private TextPaint mFlyoverTotalPaint;
    private Paint mXAxisPaint;
    private Paint mTotalPaint;
    private Paint mSolarPaint;
    private Paint mSelectedPaint;
    private Paint mFlyoverDescentPaint;
    private Paint mFlyoverPaint;

    /**
     * Scratch objects are shared across draws to avoid allocating in onDraw. drawGraph and
     * drawFlyover both overwrite mDrawRect before each use.
     */
    private final Rect mTextRect = new Rect();
    private final Path mClipPath = new Path();
    private final RectF mDrawRect = new RectF();
    /**
     * -1 means no flyover. onDraw draws the highlight and pop-over only for values of 0 or more,
     * so the -2 that getDataIndex can return also draws nothing.
     */
    private int flyOverIndex = -1;

    private TrendsBarViewListener mListener;

    private GestureDetectorCompat mDetector;
    /**
     * The total list sets the bar count. The selected and solar lists are read with the same
     * index, so each needs at least as many entries as the total list.
     */
    private List<Float> mTotalDataSet;
    private List<Float> mSolarDataSet;
    private List<Float> mSelectedDataSet;

    private String[] daysOfWeek;
    private String[] months;

    private TrendScale mTrendScale;
    private boolean mShowXAxisLabel;
    /**
     * When mEmpty is true, onDraw skips every bar but still draws the axis line and the labels.
     * isActive gates long press and single tap.
     */
    private boolean mEmpty;
    private boolean isActive;

    /**
     * Set only in setSolarDataSet; it is true when the solar list is non-null and non-empty.
     */
    private boolean hasSolar;

    private LocalDate mStartDate;

    /**
     * Cached by getXLabel at index 0 for MONTH and CYCLE, then read for later indices. This relies
     * on labels being asked for in ascending order from 0, as onDraw does.
     */
    private int mDaysInMonth;

    /**
     * Divisor for every bar height in drawGraph. The division is done in float, so 0 gives
     * infinite or NaN heights rather than an exception.
     */
    private int mYMax;

    private float mFlyoverCornerRadius;
    private float mFlyoverPadding;
    private float mFlyoverInnerPadding;

    /**
     * getPopOverData is called from drawFlyover with no null check on the listener or the result.
     * Its power text is measured without a check, while solar and total may be null or empty and
     * are then skipped.
     */
    public interface TrendsBarViewListener {
        public void onSingleTap(int index);
        public void onFlyoverVisibilityChanged(boolean visible);
        public PopOverData getPopOverData(int index);

    }

    /**
     * Holds the pop-over text lines. powerColor and solarColor are applied to the one shared value
     * paint just before each of those lines is drawn.
     */
    public static class PopOverData {

        final String total;
        final String power;
        final String solar;
        final int powerColor;
        final int solarColor;

        public PopOverData(String total, String power, String solar, int powerColor, int solarColor) {
            this.total = total;
            this.power = power;
            this.solar = solar;
            this.powerColor = powerColor;
            this.solarColor = solarColor;
        }
    }

    public TrendsBarView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrendsBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrendsBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Shared by all three constructors. It builds the detector, the paints, the label arrays and
     * the flyover dimensions, and installs the touch listener.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TrendsBarView, defStyle, 0);

        a.recycle();

        // Routes gestures to this view's OnGestureListener methods.
        mDetector = new GestureDetectorCompat(getContext(), this);

        // Set up text properties
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setAntiAlias(true);

        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mTextPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.circular_std_medium));
        mTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trends_graph_x_axis_label_size));

        mXAxisPaint = new Paint();
        mXAxisPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mXAxisPaint.setAntiAlias(true);
        mXAxisPaint.setColor(ContextCompat.getColor(getContext(), R.color.list_separator));
        mXAxisPaint.setStrokeWidth(getResources().getDimension(R.dimen.one_dp));

        mFlyoverTimePaint = new TextPaint();
        mFlyoverTimePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mFlyoverTimePaint.setTextAlign(Paint.Align.LEFT);
        mFlyoverTimePaint.setAntiAlias(true);

        // The time line in the pop-over is white in dark mode and black otherwise.
        int color = ThemeManager.INSTANCE.useDarkMode()
                ? ContextCompat.getColor(getContext(), R.color.white)
                : ContextCompat.getColor(getContext(), R.color.black);

        mFlyoverTimePaint.setColor(color);
        mFlyoverTimePaint.setTypeface(TypefaceCache.INSTANCE.getDefault(getContext()));
        mFlyoverTimePaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trends_flyover_time_text_size));

        mFlyoverValuePaint = new TextPaint();
        mFlyoverValuePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mFlyoverValuePaint.setTextAlign(Paint.Align.LEFT);
        mFlyoverValuePaint.setAntiAlias(true);
        mFlyoverValuePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mFlyoverValuePaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.circular_std_bold));
        mFlyoverValuePaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trends_flyover_value_text_size));

        mFlyoverTotalPaint = new TextPaint();
        mFlyoverTotalPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mFlyoverTotalPaint.setTextAlign(Paint.Align.LEFT);
        mFlyoverTotalPaint.setAntiAlias(true);

        int totalColor = ThemeManager.INSTANCE.useDarkMode()
                ? ContextCompat.getColor(getContext(), R.color.light_gray)
                : ContextCompat.getColor(getContext(), R.color.black);

        mFlyoverTotalPaint.setColor(totalColor);
        mFlyoverTotalPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.circular_std_medium));
        mFlyoverTotalPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trends_flyover_total_text_size));


        mTotalPaint = new Paint();
        mTotalPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTotalPaint.setAntiAlias(true);

        mSolarPaint = new Paint();
        mSolarPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mSolarPaint.setAntiAlias(true);

        mSelectedPaint = new Paint();
        mSelectedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setAntiAlias(true);

        mFlyoverDescentPaint = new Paint();
        mFlyoverDescentPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mFlyoverDescentPaint.setAntiAlias(true);

        mFlyoverDescentPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_30));

        mFlyoverPaint = new Paint();
        mFlyoverPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mFlyoverPaint.setAntiAlias(true);

        // Reuses the color local for the pop-over background, with the light and dark choices
        // swapped relative to the time text.
        color = ThemeManager.INSTANCE.useDarkMode()
                ? ContextCompat.getColor(getContext(), R.color.black_two)
                : ContextCompat.getColor(getContext(), R.color.light_gray);

        mFlyoverPaint.setColor(color);

        // getXLabel indexes these arrays modulo 7 and modulo 12.
        daysOfWeek = getResources().getStringArray(R.array.days_of_week);
        months = getResources().getStringArray(R.array.month_labels);

        mFlyoverCornerRadius = getResources().getDimension(R.dimen.trends_flyover_corner_radius);
        mFlyoverPadding = getResources().getDimension(R.dimen.trends_flyover_padding);
        mFlyoverInnerPadding = getResources().getDimension(R.dimen.trends_flyover_inner_item_padding);

        // The detector sees each event first. The listener then always returns true, which keeps
        // the move and up events of a long press coming to this view.
        setOnTouchListener((view, event) -> {
            if (mDetector.onTouchEvent(event)) {
                return true;
            }

            // Lifting or cancelling the finger hides a shown flyover.
            if (flyOverIndex != -1 && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                setFlyoverIndex(-1);
                invalidate();
            }

            // While a flyover is shown, dragging moves it to the bar under the finger. It notifies
            // and redraws only when the bar index changes.
            if (flyOverIndex != -1 && event.getAction() == MotionEvent.ACTION_MOVE) {
                int index = getDataIndex(event);
                if (flyOverIndex != index) {
                    setFlyoverIndex(index);
                    invalidate();
                }
            }

            return true;
        });
    }

    /**
     * The listener hears on every index change, not only when visibility flips. A drag across bars
     * therefore reports true again for each new bar.
     */
    private void setFlyoverIndex(int index) {
        flyOverIndex = index;
        if (mListener != null) {
            mListener.onFlyoverVisibilityChanged(flyOverIndex != -1);
        }
    }

    /**
     * Drops only the total list. onDraw then draws nothing until a new total list is set and the
     * view redraws.
     */
    public void clear() {
        mTotalDataSet = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the dataset
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        if (mTotalDataSet != null && !mTotalDataSet.isEmpty()) {
            // Each entry gets an equal cell. For example, content 300 px with 10 entries gives
            // unitWidth 30, so barWidth is 9.
            float unitWidth = (float) contentWidth / (float) mTotalDataSet.size();

            float barWidth = 0.3f * unitWidth;

            // A single bar is centered: (30 - 9) / 2 = 10.5. With solar, the cell splits 0.15 +
            // 0.3 + 0.1 + 0.3 + 0.15 of unitWidth (4.5, 9, 3, 9, 4.5), which keeps the pair
            // centered.
            float startPadding = (unitWidth - barWidth) / 2.0f;
            if (hasSolar) {
                startPadding = unitWidth * 0.15f;
            }
            float barPadding = unitWidth * 0.1f;

            // 50 px at the bottom is kept for the labels, which are drawn 40 px below the axis
            // plus 6 dp.
            int maxGraphHeight = contentHeight - 50;
            float xAxisY = paddingTop + maxGraphHeight;

            // The axis line sits slightly below the bar baseline
            canvas.drawLine(paddingLeft, xAxisY + 2f, paddingLeft + contentWidth, xAxisY + 2f, mXAxisPaint);

            // OK, draw that graph
            int index = 0;

            // index advances with each total value and is used to read the selected and solar
            // lists and to pick the label.
            for (float dataItem : mTotalDataSet) {
                float offset = paddingLeft + index * unitWidth;
                float startX = offset + startPadding;
                float stopX = startX + barWidth;

                if (!mEmpty) {
                    // Scale 0 - max to 0 - maxgraph height
                    drawGraph(canvas, maxGraphHeight, barWidth, startX, stopX, xAxisY, dataItem, mTotalPaint);

                    // Drawn after the total bar at the same x, so it paints over it from the
                    // baseline up.
                    if (mSelectedDataSet != null) {
                        dataItem = mSelectedDataSet.get(index);
                        drawGraph(canvas, maxGraphHeight, barWidth, startX, stopX, xAxisY, dataItem, mSelectedPaint);
                    }

                    // The solar bar sits to the right of the total bar, with a gap of barPadding.
                    if (hasSolar) {
                        startX = stopX + barPadding;
                        stopX = startX + barWidth;
                        dataItem = mSolarDataSet.get(index);
                        drawGraph(canvas, maxGraphHeight, barWidth, startX, stopX, xAxisY, dataItem, mSolarPaint);
                    }
                }

                if (mShowXAxisLabel) {
                    // Labels are offered the cell center. drawLabel decides whether to use it or
                    // an edge or the graph center.
                    drawLabel(canvas, index, paddingLeft, paddingLeft + contentWidth, offset + unitWidth / 2, xAxisY + 40f);
                }
                index++;
            }

            // Draw selected flyover, if any
            if (flyOverIndex >= 0) {
                // The highlight column spans the total bar, or both bars plus the gap (9 * 2 + 3 =
                // 21 in the example). Its height is fixed at 85% of mYMax, which is 85% of
                // maxGraphHeight. It is drawn after the bars, so it paints over them.
                float selectedStartX = paddingLeft + flyOverIndex * unitWidth + startPadding;
                float selectedStopX = hasSolar
                        ? selectedStartX + (barWidth * 2) + barPadding
                        : selectedStartX + barWidth;

                float value = mYMax * 0.85f;
                // drawGraph still uses barWidth for the corner radius and the short-bar threshold,
                // even though the span here may be wider.
                drawGraph(canvas, maxGraphHeight, barWidth, selectedStartX, selectedStopX, xAxisY, value, mFlyoverDescentPaint);

                float drawFlyoverCenterX = paddingLeft + flyOverIndex * unitWidth + unitWidth / 2.0f;
                drawFlyover(canvas, flyOverIndex, drawFlyoverCenterX);
            }
        }
    }

    /**
     * Measures the header and each text line, sizes the box to the widest line plus padding, and
     * fixes its top at y 0. It keeps the box inside the view horizontally, then draws the lines
     * top-down.
     */
    private void drawFlyover(Canvas canvas, int index, float centerX) {
        Rect flyoverTimeRect = new Rect();
        Rect flyoverValueTextRect = new Rect();
        Rect flyoverSolarTextRect = new Rect();
        Rect flyoverTotalTextRect = new Rect();

        final String flyoverHeader = getMarkerDate(index);
        mFlyoverTimePaint.getTextBounds(flyoverHeader, 0, flyoverHeader.length(), flyoverTimeRect);

        // Starts with one inner gap and adds one more for each optional line (solar, total) that
        // has text.
        float innerPadding = mFlyoverInnerPadding;

        PopOverData data = mListener.getPopOverData(index);

        mFlyoverValuePaint.getTextBounds(data.power, 0, data.power.length(), flyoverValueTextRect);

        // A skipped line leaves its Rect empty, with zero width and height, so it adds nothing in
        // getFlyoverWidth or getFlyoverHeight.
        if (!TextUtils.isEmpty(data.solar)) {
            innerPadding = innerPadding + mFlyoverInnerPadding;
            mFlyoverValuePaint.getTextBounds(data.solar, 0, data.solar.length(), flyoverSolarTextRect);
        }

        if (!TextUtils.isEmpty(data.total)) {
            innerPadding = innerPadding + mFlyoverInnerPadding;
            mFlyoverTotalPaint.getTextBounds(data.total, 0, data.total.length(), flyoverTotalTextRect);
        }

        float flyoverWidth = getFlyoverWidth(flyoverTimeRect, flyoverValueTextRect, flyoverSolarTextRect, flyoverTotalTextRect);
        float flyoverHeight = getFlyoverHeight(flyoverTimeRect, flyoverValueTextRect, flyoverSolarTextRect, flyoverTotalTextRect, innerPadding);

        // Clamps the box horizontally. For example, in a 300 px view a 120 px box centered at 20
        // starts at -40 and moves to 0..120. Centered at 290, it gives 230..350, which becomes
        // 180..300.
        float left = centerX - flyoverWidth / 2.0f;

        if (left < 0) {
            left = 0;
        }

        float right = left + flyoverWidth;

        if (right > getWidth()) {
            right = getWidth();
            left = right - flyoverWidth;
        }

        // The top is pinned to 0, so the box ignores top padding and can cover the tallest bars.
        mDrawRect.set(left, 0, right, flyoverHeight);

        canvas.drawRoundRect(mDrawRect, mFlyoverCornerRadius, mFlyoverCornerRadius, mFlyoverPaint);

        // y is a running cursor. Each drawFlyoverText call returns where the next line starts.
        float y = mFlyoverPadding;
        float timeY = drawFlyoverText(canvas, flyoverHeader, y, flyoverTimeRect, (left + right) / 2.0f, mFlyoverTimePaint);

        // The value paint is shared by the power and solar lines, so its color is reset before
        // each of them.
        mFlyoverValuePaint.setColor(data.powerColor);
        float valueY = drawFlyoverText(canvas, data.power, timeY, flyoverValueTextRect, (left + right) / 2.0f, mFlyoverValuePaint);

        mFlyoverValuePaint.setColor(data.solarColor);
        float solarY = drawFlyoverText(canvas, data.solar, valueY, flyoverSolarTextRect, (left + right) / 2.0f, mFlyoverValuePaint);

        drawFlyoverText(canvas, data.total, solarY, flyoverTotalTextRect, (left + right) / 2.0f, mFlyoverTotalPaint);
    }

    /**
     * Moves y down by the text height to get the baseline, draws the text centered, then moves
     * down by the inner padding plus the Rect's bottom (the part below the baseline). For example,
     * with y 12, top -20 and bottom 5, the baseline is 37 and the next y is 42 plus padding. Empty
     * or null text leaves y unchanged.
     */
    private float drawFlyoverText(Canvas canvas, String text, float y, Rect textRect, float centerX, TextPaint paint) {
        if (!TextUtils.isEmpty(text)) {
            y = y + textRect.height();
            canvas.drawText(text, centerX - textRect.width() / 2, y, paint);
            y = y + mFlyoverInnerPadding + textRect.bottom;
        }

        return y;
    }

    /**
     * Mirrors the advances made in drawFlyoverText: each line's height plus its bottom, plus
     * padding above and below and the counted inner gaps.
     */
    private float getFlyoverHeight(Rect flyoverTimeRect, Rect flyoverValueTextRect, Rect flyoverSolarTextRect, Rect flyoverTotalTextRect, float innerPadding) {
        float flyoverHeight = 2.0f * mFlyoverPadding + flyoverTimeRect.height() + flyoverTimeRect.bottom
                + flyoverValueTextRect.height() + flyoverValueTextRect.bottom
                + flyoverSolarTextRect.height() + flyoverSolarTextRect.bottom
                + flyoverTotalTextRect.height() + flyoverTotalTextRect.bottom
                + innerPadding;
        return flyoverHeight;
    }

    /**
     * The width of the widest of the four Rects, plus padding on both sides. Empty Rects count as
     * 0.
     */
    private float getFlyoverWidth(Rect flyoverTimeRect, Rect flyoverValueTextRect, Rect flyoverSolarTextRect, Rect flyoverTotalTextRect) {
        float textWidth = 0;

        if (flyoverTimeRect.width() > textWidth) {
            textWidth = flyoverTimeRect.width();
        }

        if (flyoverValueTextRect.width() > textWidth) {
            textWidth = flyoverValueTextRect.width();
        }

        if (flyoverSolarTextRect.width() > textWidth) {
            textWidth = flyoverSolarTextRect.width();
        }

        if (flyoverTotalTextRect.width() > textWidth) {
            textWidth = flyoverTotalTextRect.width();
        }

        float flyoverWidth = 2.0f * mFlyoverPadding + textWidth;
        return flyoverWidth;
    }

    /**
     * DAY treats position as an hour from midnight and shows an hour range such as 3PM - 4PM for
     * 15. WEEK, MONTH and CYCLE add days to the start date; YEAR adds months. mTrendScale must be
     * set, because a switch on a null enum throws.
     */
    private String getMarkerDate(int position) {

        switch (mTrendScale) {
            case DAY:
                DateTime start = mStartDate.toDateTimeAtStartOfDay().plusHours(position);
                DateTime end = start.plusHours(1);
                return start.toString("ha") + " - " + end.toString("ha");
            case WEEK:
            case MONTH:
            case CYCLE:
                LocalDate ld = mStartDate.plusDays(position);
                return ld.toString("E MMM d");
            case YEAR:
                ld = mStartDate.plusMonths(position);
                return ld.toString("MMMM");
        }

        return "";

    }

    /**
     * Tells drawLabel where to anchor the label text. NONE draws nothing.
     */
    enum LabelAlignment {
        NONE,
        CELL_CENTER,
        GRAPH_CENTER,
        GRAPH_START,
        GRAPH_END
    }

    /**
     * startX -1 marks "do not draw". A computed start below 0 is also skipped, for example a
     * centered label wider than the space left of its cell center.
     */
    private void drawLabel(Canvas canvas, int index, int contentLeft, int contentRight, float cellCenterX, float xAxisY) {
        Pair<String, LabelAlignment> xAxisLabel = getXLabel(index);
        mTextPaint.getTextBounds(xAxisLabel.first, 0, xAxisLabel.first.length(), mTextRect);

        float startX = -1;

        switch (xAxisLabel.second) {
            case NONE:
                break;
            case CELL_CENTER:
                startX = cellCenterX - mTextRect.width() / 2;
                break;
            case GRAPH_CENTER:
                // The midpoint uses integer division, then subtracts the text's own center offset.
                startX = (contentLeft + contentRight)/2 - mTextRect.centerX();
                break;
            case GRAPH_START:
                startX = contentLeft;
                break;
            case GRAPH_END:
                startX = contentRight - mTextRect.width();
                break;
        }

        if (startX >= 0) {
            // The baseline is pushed a further 6 dp below the given y.
            canvas.drawText(xAxisLabel.first, startX, xAxisY + IntExtensionsKt.dpToPx(6), mTextPaint);
        }
    }

    /**
     * Scales the value into pixels. For example, a max height of 200 with mYMax 100 and value 25
     * gives 50 px. Bars taller than their width become one rounded rect from the top down to the
     * axis, with radius half the width, so both ends are round.
     */
    private void drawGraph(Canvas canvas, int maxGraphHeight, float barWidth, float startX, float stopX, float xAxisY, float dataItem, Paint paint) {
        float normalizedValue = ((float) maxGraphHeight * dataItem) / mYMax;

        float y = xAxisY - normalizedValue;

        if (normalizedValue > barWidth) {
            mDrawRect.set(startX, y, stopX, xAxisY);
            canvas.drawRoundRect(mDrawRect, barWidth / 2f, barWidth / 2f, paint);
        } else {
            // For a short bar, the canvas clips to a barWidth-tall rounded rect starting at the
            // bar top, then draws a barWidth-tall rounded rect resting on the axis. Only the
            // overlap shows. With barWidth 9 and height 4, that is the 4 px just above the axis. A
            // height of 0 leaves no overlap. save and restore limit the clip to this one bar.
            canvas.save();
            mClipPath.reset();
            mDrawRect.set(startX, y, stopX, y + barWidth);
            mClipPath.addRoundRect(mDrawRect, barWidth / 2, barWidth / 2, Path.Direction.CW);
            canvas.clipPath(mClipPath);
            mDrawRect.set(startX, xAxisY - barWidth, stopX, xAxisY);
            canvas.drawRoundRect(mDrawRect, barWidth / 2, barWidth / 2, paint);
            canvas.restore();
        }
    }

    public void setEmpty(boolean empty) {
        mEmpty = empty;
    }

    public void setShowXAxisLabel(boolean show) {
        mShowXAxisLabel = show;
    }

    /**
     * DAY labels only cells 0, 12 and 23, assuming 24 hourly cells. WEEK cycles the day names from
     * array index 0, not from the weekday of the start date.
     */
    private Pair<String, LabelAlignment> getXLabel(int index) {
        if (index < 0) {
            return new Pair<>("", LabelAlignment.NONE);
        }

        switch (mTrendScale) {
            case DAY:
                if (index == 0) {
                    return new Pair<>(getContext().getString(R.string.midnight), LabelAlignment.GRAPH_START);
                } else if (index == 23) {
                    return new Pair<>(getContext().getString(R.string.midnight), LabelAlignment.GRAPH_END);
                } else if (index == 12) {
                    return new Pair<>(getContext().getString(R.string.noon), LabelAlignment.GRAPH_CENTER);
                } else {
                    return new Pair<>("", LabelAlignment.NONE);
                }
            case WEEK:
                return new Pair<>(daysOfWeek[index % 7], LabelAlignment.CELL_CENTER);
            case MONTH:
                if (index == 0) {
                    // The number of days in the start date's month picks the cell that gets the
                    // end label. If the start is mid-month, that end label falls at the same
                    // index.
                    mDaysInMonth = mStartDate.dayOfMonth().withMaximumValue().getDayOfMonth();
                    return new Pair<>(mStartDate.toString("MMM d"), LabelAlignment.GRAPH_START);
                } else if (index == mDaysInMonth - 1) {
                    LocalDate lastDay = mStartDate.plusDays(index);
                    return new Pair<>(lastDay.toString("MMM d"), LabelAlignment.GRAPH_END);
                } else {
                    return new Pair<>("", LabelAlignment.NONE);
                }
            case CYCLE:
                if (index == 0) {
                    mDaysInMonth = mStartDate.dayOfMonth().withMaximumValue().getDayOfMonth();
                    return new Pair<>(mStartDate.toString("MMM d"), LabelAlignment.GRAPH_START);
                } else if (index == mDaysInMonth - 1) {
                    // CYCLE labels its end cell with the day before the same day-of-month one
                    // month later, rather than start plus index.
                    LocalDate lastDay = mStartDate.plusMonths(1).minusDays(1);
                    return new Pair<>(lastDay.toString("MMM d"), LabelAlignment.GRAPH_END);
                } else {
                    return new Pair<>("", LabelAlignment.NONE);
                }
            case YEAR:
                // YEAR cycles the month names from array index 0.
                return new Pair<>(months[index % 12], LabelAlignment.CELL_CENTER);
        }

        return new Pair<>("", LabelAlignment.NONE);
    }

    /**
     * Sets the bar count used by onDraw and getDataIndex.
     */
    public void setTotalDataSet(List<Float> dataSet) {
        mTotalDataSet = dataSet;
    }

    /**
     * hasSolar is derived here, so passing null or an empty list switches onDraw to the single
     * centered bar layout.
     */
    public void setSolarDataSet(List<Float> dataSet) {
        mSolarDataSet = dataSet;
        hasSolar = mSolarDataSet != null && !mSolarDataSet.isEmpty();
    }

    public void setSelectedDataSet(List<Float> dataSet) {
        mSelectedDataSet = dataSet;
    }

    public void setTotalColor(int color) {
        mTotalPaint.setColor(color);
    }

    public void setSolarColor(int color) {
        mSolarPaint.setColor(color);
    }

    public void setSelectedColor(int color) {
        mSelectedPaint.setColor(color);
    }

    /**
     * Colors the flyover highlight column drawn behind the pop-over.
     */
    public void setHighLightDropColor(int color) {
        mFlyoverDescentPaint.setColor(color);
    }

    public void setYMax(int yMax) {
        mYMax = yMax;
    }

    public int getYMax() {
        return mYMax;
    }

    public void setTrendScale(TrendScale trendScale) {
        this.mTrendScale = trendScale;
    }

    public void setStartDate(LocalDate start) {
        mStartDate = start;
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    public void setListener(TrendsBarViewListener listener) {
        mListener = listener;
    }

    /**
     * When false, long press and single tap do nothing. Drag and release still update a flyover
     * that is already shown.
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Returning false does not stop long-press or tap detection here, because the touch listener
     * returns true and keeps the event stream coming.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Shows the flyover at the pressed bar. A -2 from getDataIndex sets the index, but onDraw
     * draws nothing for it.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        if (isActive) {
            setFlyoverIndex(getDataIndex(e));
            invalidate();
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) { }

    /**
     * Reports the tapped cell index, which may be -2. It returns false, so the touch listener goes
     * on to its own checks.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mListener != null && isActive) {
            mListener.onSingleTap(getDataIndex(e));
        }

        return false;
    }

    /**
     * -2 means no data, or a touch right of the content area. A touch left of the padding gives 0,
     * or a negative value once the touch is more than one slot to the left.
     */
    private int getDataIndex(MotionEvent e) {
        if (mTotalDataSet == null) {
            return -2;
        }

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        int contentWidth = getWidth() - paddingLeft - paddingRight;

        if (e.getX() > paddingLeft + contentWidth) {
            return -2;
        }

        // Slots are a little wider than the drawn cells, so the right edge maps to the last bar.
        // For example, content 300 with 10 entries gives a slot of about 30.3, and x at the right
        // edge gives 9.9, which truncates to 9.
        float unitWidth = (float) contentWidth / (float) (mTotalDataSet.size() - 0.1);
        return (int) ((e.getX() - paddingLeft) / unitWidth);
    }
}
