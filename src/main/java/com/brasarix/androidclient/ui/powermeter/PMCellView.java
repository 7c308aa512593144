/*
 * Renders one cell of a power chart: up to 360 consumption readings, plus optional solar readings,
 * drawn as one vertical line segment per pixel column over a gradient fill. setData loads a
 * CellData on a worker thread and applies it on the main thread, where scaleData bins the points
 * into slices of mLineWidth pixels. It writes line, fill and raw low/high arrays that onDraw hands
 * to Canvas.drawLines. Above PowerMeterView.maxLocalZoom each point instead spans several slices,
 * filled by addSuperZoomPoints. addData appends a reading and setYRange remaps y from the raw
 * values without re-binning, while getVal, getOffset and isEnd convert pixels back to point
 * indices with the same zoom ratio.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brasarix.androidclient.model.CellData;
import com.brasarix.androidclient.model.CellPoint;
import com.brasarix.models.DataGranularity;
import com.brasarix.theme.R;
import com.brasarix.theme.legacy.ThemeManager;

import java.time.ZonedDateTime;

import timber.log.Timber;

/**
 * The view which renders {@link CellData}. It lives in the {@link PowerMeterView} container
 * and all of the zooming math necessary to size and position cells when being zoomed is contained
 * here.
 */
public class PMCellView extends View {
    /**
     * Stroke paints for the themed consumption line and its gradient fill; the solar pair mirrors
     * them, and the fill paints get their shaders in onSizeChanged.
     */
    private final Paint mPaint = new Paint();
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mSolarPaint = new Paint();
    private final Paint mSolarBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint();
    private Paint mShadePaint;
    private Paint mClearPaint;
    /**
     * Per-point readings indexed by point, taken from mData.getTotals() when data is applied and
     * read by scaleData, getSlope and getVal.
     */
    private CellPoint[] mTotals;
    /**
     * Two ints per pixel column, the low and the high value in data units, so the paths can be
     * remapped to a new y range without re-binning.
     */
    private int[] mRawValues;
    private int[] mRawSolarValues;
    /**
     * Compared with PowerMeterView.maxLocalZoom: at or below it several points share a slice,
     * above it one point spans several slices.
     */
    private float mLocalZoom;
    /**
     * Four floats per column (x, top y, x, bottom y), the layout Canvas.drawLines expects.
     */
    private float[] mLinePath;
    /**
     * Number of columns written so far; the same count bounds the consumption and solar arrays.
     */
    int ptsToDraw;
    /**
     * Segments from each column's low end down to the bottom, drawn with the gradient paint.
     */
    private float[] mFillPath;
    private float[] mSolarLinePath;
    private float[] mSolarFillPath;
    private boolean mShowSolar;
    private int mIndex;
    /**
     * Number of stored points, refreshed only inside scaleData.
     */
    private int mDataSize;
    private CellData mData;
    /**
     * Latest argument to setData; its identity decides whether a posted apply step is still
     * current.
     */
    private CellData mPendingData;
    /**
     * Pixels per slice after spreading the width's truncation remainder over all slices; getVal
     * and isEnd divide x by it.
     */
    private double mAdjustedLineWidth;
    private int mShadeColor;
    /**
     * Shade range in point slots out of 360; -1 on either end means no shade is drawn.
     */
    private int mStartShadeIndex = -1;
    private int mEndShadeIndex = -1;
    /**
     * Factor on the shade color's alpha, set by updateShade or setShadeAlpha.
     */
    private float mShadeAlpha = 1.0f;
    /**
     * Slice width in whole pixels, from setDensity.
     */
    private int mLineWidth = 1;
    /**
     * Bound to the main looper so setData's worker thread can hand data back to the UI thread,
     * where the fields and paths are written.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDebugInfo;
    private ZonedDateTime mStart;
    private DataGranularity mGranularity;
    private final Rect rect = new Rect();
    /**
     * Data value that maps to the top of the cell: y = height - value * height / mYRange.
     */
    private int mYRange = 10000;
    /**
     * Running maximum of valid high values seen while scaling; this code only ever raises it.
     */
    private int mMaxVal;
    private Paint mDebugPaint;
    private static final int BASE_Y_RANGE = 10000;

    /**
     * Index of the last point placed into the paths.
     */
    private int lastValidDP;
    /**
     * -1 means unset; init then gives mClearPaint the toolbar color instead.
     */
    private int mBackgroundColor = -1;

    public PMCellView(final Context context) {
        super(context);
        init(null, 0);
    }

    public PMCellView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PMCellView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void setShowSolar(final boolean showSolar) {
        mShowSolar = showSolar;
    }

    public boolean isShowSolar() {
        return mShowSolar;
    }

    public void setIndex(final int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * A cell holds 360 points at most.
     */
    public boolean isFull() {
        return mDataSize == 360;
    }

    public void setCellBackgroundColor(final int cellBackgroundColor) {
        mBackgroundColor = cellBackgroundColor;

        if(mClearPaint != null) {
            mClearPaint.setColor(mBackgroundColor);
        }
    }

    private void init(final AttributeSet attrs, final int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PMCellView, defStyle, 0);
        // Zoom comes from the zoomLevel attribute, defaulting to PowerMeterView.maxLocalZoom for
        // mGranularity.
        mLocalZoom = a.getFloat(R.styleable.PMCellView_zoomLevel, PowerMeterView.maxLocalZoom(mGranularity));
        a.recycle();
        mPaint.setColor(ThemeManager.INSTANCE.themeColor());
        mPaint.setStyle(Paint.Style.STROKE);

        mSolarPaint.setColor(ThemeManager.INSTANCE.solar());
        mSolarPaint.setStyle(Paint.Style.STROKE);

        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);

        mSolarBackgroundPaint.setAntiAlias(true);
        mSolarBackgroundPaint.setStyle(Paint.Style.STROKE);

        mPaint.setStrokeWidth(1.0f);
        mBackgroundPaint.setStrokeWidth(1.0f);
        mSolarPaint.setStrokeWidth(1.0f);
        mSolarBackgroundPaint.setStrokeWidth(1.0f);

        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(30);

        mDebugPaint = new Paint();
        mDebugPaint.setARGB(255, 0, 0, 0);
        mDebugPaint.setStyle(Paint.Style.STROKE);
        mDebugPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        mShadeColor = ThemeManager.INSTANCE.containerBG();
        mShadePaint = new Paint();
        mShadePaint.setColor(mShadeColor);
        mShadePaint.setStyle(Paint.Style.FILL);

        mClearPaint = new Paint();
        mClearPaint.setStrokeWidth(0);
        // -1 means no cell background was set, so the lightToolbar color from resources is used.
        mClearPaint.setColor(mBackgroundColor ==-1
                ? ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.lightToolbar)
                :mBackgroundColor);
        mClearPaint.setStyle(Paint.Style.FILL);


    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradients span the new height, from the full theme or solar color at the top to
        // transparent at the bottom, so they must be rebuilt on each size change.
        mBackgroundPaint.setShader(
                new LinearGradient(0, 0, 0, h, ThemeManager.INSTANCE.themeColor(),
                        ThemeManager.INSTANCE.adjustAlpha(ThemeManager.INSTANCE.themeColor(), 0.0f),
                        Shader.TileMode.MIRROR));

        mSolarBackgroundPaint.setShader(
                new LinearGradient(0, 0, 0, h, ThemeManager.INSTANCE.solar(),
                        ThemeManager.INSTANCE.adjustAlpha(ThemeManager.INSTANCE.solar(), 0.0f),
                        Shader.TileMode.MIRROR));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // rect is reused across frames; reading the clip bounds first undoes the narrowing done by
        // the shade branch on the previous draw.
        canvas.getClipBounds(rect);
        // With no built path the cell is filled with the clear paint.
        if (mLinePath == null) {
            canvas.drawRect(rect, mClearPaint);
        }

        if (mStartShadeIndex != -1 && mEndShadeIndex != -1) {

            // Shade indices are slots out of 360 mapped onto the width: with width 720, indices 90
            // and 180 shade pixels 180 to 360; the full range 0 to 360 keeps the whole clip rect.
            if (!(mStartShadeIndex == 0 && mEndShadeIndex == 360)) {
                final int width = rect.width();
                rect.left = (int) (mStartShadeIndex * width / 360.0);
                rect.right = (int) (mEndShadeIndex * width / 360.0);
            }
            mShadePaint.setColor(adjustAlpha(mShadeColor, mShadeAlpha));
            canvas.drawRect(rect, mShadePaint);
        }

        if (mLinePath != null) {
            // Each column is one segment of four floats, hence ptsToDraw << 2; the fill is drawn
            // first so the line lies over it.
            canvas.drawLines(mFillPath, 0, ptsToDraw << 2, mBackgroundPaint);
            canvas.drawLines(mLinePath, 0, ptsToDraw << 2, mPaint);
            // Solar uses the same column count, so its arrays must have been built in the same
            // pass.
            if (mSolarLinePath != null && mShowSolar && mSolarLinePath.length > 0) {
                canvas.drawLines(mSolarFillPath, 0, ptsToDraw << 2, mSolarBackgroundPaint);
                canvas.drawLines(mSolarLinePath, 0, ptsToDraw << 2, mSolarPaint);
            }
        }
    }


    /**
     * Scales only the alpha channel and rounds, e.g. alpha 255 with factor 0.5 becomes 128; red,
     * green and blue are kept.
     */
    public int adjustAlpha(final int color, final float factor) {
        final int alpha = Math.round(Color.alpha(color) * factor);
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Rebuilds every path for a cell length pixels wide: the width is cut into tptsd slices of
     * mLineWidth pixels, consecutive points are merged into each slice's low/high range, and each
     * slice is written into its columns.
     */
    private void scaleData(final int length) {
        final int height = getHeight() - mLineWidth;
        if (mData == null) return;
        //
        // First scale the y values
        //
        try {


            lastValidDP = 0;

            float[] linePath = new float[length << 2];    // Sized to handle the maximum length.
            float[] dataLine = new float[length << 2];
            float[] solarLinePath = new float[length << 2];
            float[] solarDataLine = new float[length << 2];
            // Two raw ints (low, high) per column, kept for rescalePaths.
            int[] testValues = new int[length << 1];
            int[] solarTestValues = new int[length << 1];
            float intval;
            float solarIntVal;
            int di;
            int next;
            int i;
            int j;
            int lptr;
            int limit;
            int cLow;
            int cHigh;
            int sHigh;
            int sLow;
            boolean hasSolarIdx;

            mDataSize = mData.getSize();

            float yVal;
            float sYval;
            // With length 1000 and mLineWidth 3: tptsd 333 slices, real about 1.081 points per
            // slice, and mAdjustedLineWidth 3 * 1000 / 999, about 3.003.
            final int tptsd = (int) (length / (double) mLineWidth);
            final float real = 360.0f / tptsd;
            mAdjustedLineWidth = (float) (mLineWidth * (length / (double) (tptsd * mLineWidth)));


            lptr = 0;
            // i walks slices and di walks points; the loop ends at whichever runs out first.
            for (i = 0, di = 0; i < length && di < mDataSize; i++) {

                // Summarize this point
                cLow = mTotals[di].consumptionLow;
                cHigh = mTotals[di].consumptionHigh;
                if (mTotals[di].hasSolar) {
                    hasSolarIdx = true;
                    // Only solar readings at or below zero are used; negating and swapping turns
                    // solarLow -300, solarHigh -100 into sLow 100, sHigh 300.
                    if (mTotals[di].solarHigh <= 0 || mTotals[di].solarLow <= 0) {
                        sLow = mTotals[di].solarHigh * -1;
                        sHigh = mTotals[di].solarLow * -1;
                    } else {
                        // sLow above sHigh marks "no solar reading", which the range check below
                        // turns into the MIN/MAX pair.
                        sHigh = -1;
                        sLow = 1;
                    }
                } else {
                    hasSolarIdx = false;
                    sHigh = -1;
                    sLow = 1;
                }
                next = di + 1;

                // With real 2, slice 2 starting at point 2 gets limit 4, so point 3 is folded into
                // it; once real * (i + 1) reaches mDataSize the slice takes every remaining point.
                if ((int) (real * (i + 1)) < mDataSize) {
                    limit = (int) (i * real);
                } else {
                    limit = mDataSize;
                }


                // An inverted range means no reading; it is replaced by the MIN_VALUE/MAX_VALUE
                // pair that the y mapping and rescalePaths treat as empty.
                if (cLow <= cHigh) {
                    if (cHigh > mMaxVal && cHigh < Integer.MAX_VALUE) {
                        mMaxVal = cHigh;
                    }
                } else {
                    cLow = Integer.MIN_VALUE;
                    cHigh = Integer.MAX_VALUE;
                }

                if (sLow <= sHigh) {
                    if (sHigh > mMaxVal && sHigh < Integer.MAX_VALUE) {
                        mMaxVal = sHigh;
                    }
                } else {
                    sLow = Integer.MIN_VALUE;
                    sHigh = Integer.MAX_VALUE;
                }

                int lowIdx = cLow;
                int highIdx = cHigh;

                int solarLowIdx = sLow;
                int solarHighIdx = sHigh;

                // Following points widen the slice to the lowest low and the highest high among
                // them; inverted ranges are skipped, and di ends on the last merged point.
                for (; next < limit && next < mDataSize; next++) {

                    // Summarize the points
                    cLow = mTotals[next].consumptionLow;
                    cHigh = mTotals[next].consumptionHigh;
                    if (mTotals[next].hasSolar && (mTotals[next].solarHigh <= 0 || mTotals[next].solarLow <= 0)) {
                        sLow = mTotals[next].solarHigh * -1;
                        sHigh = mTotals[next].solarLow * -1;
                    } else {
                        sHigh = -1;
                        sLow = 1;
                    }

                    if (cLow <= cHigh) {
                        if (cLow < lowIdx)
                            lowIdx = cLow;

                        if (cHigh > highIdx)
                            highIdx = cHigh;
                    }

                    if (sLow <= sHigh) {
                        if (sLow < solarLowIdx)
                            solarLowIdx = sLow;

                        if (sHigh > solarHighIdx)
                            solarHighIdx = sHigh;
                    }
                    di = next;
                }

                // Integer math maps values to pixels: height 200, mYRange 10000, mLineWidth 2,
                // high 5000, low 2500 give yVal 98 and intval 150. An empty slice collapses to a
                // zero-length segment at the bottom.
                if (lowIdx != Integer.MIN_VALUE || highIdx != Integer.MAX_VALUE) {
                    yVal = height - highIdx * height / mYRange - mLineWidth;
                    intval = height - lowIdx * height / mYRange;
                } else {
                    intval = height;
                    yVal = height;
                }

                if(solarLowIdx == Integer.MIN_VALUE && solarHighIdx == Integer.MAX_VALUE) {
                    solarIntVal = height;
                    sYval = height;
                } else {
                    sYval = height - solarHighIdx * height / mYRange - mLineWidth;
                    solarIntVal = height - solarLowIdx * height / mYRange;
                }

                // Right edge of slice i in columns: with length 1000 and tptsd 333, slice 0 ends
                // at column 3 and slice 332 at 1000.
                j = (int) ((double) ((i + 1) * length) / tptsd);
                // Some data is lost when rounding so put the last one on the far right
                if (j > length) {
                    j = length;
                }

                // At or below the maximum zoom every slice holds at least one point; above it the
                // point is spread over several slices by addSuperZoomPoints.
                if (mLocalZoom <= PowerMeterView.maxLocalZoom(mGranularity)) {
                    int addedPts = addDataToPaths(height, linePath, dataLine, testValues, lptr, j, yVal, intval, lowIdx, highIdx);
                    addDataToPaths(height, solarLinePath, solarDataLine, solarTestValues, lptr, j, sYval, solarIntVal, solarLowIdx, solarHighIdx);
                    // Solar is written to the same columns, so only the consumption count advances
                    // lptr.
                    lptr += addedPts;
                } else {
                    AddSuperZoomPointsRet ret = addSuperZoomPoints(
                            height, /*Height*/
                            lptr, /*Current location in array*/
                            di, /*Starting Data Point*/
                            linePath, /*Line path for the normal data*/
                            dataLine, /*Fill path for the normal data*/
                            solarLinePath, /*Line path for the solar data*/
                            solarDataLine, /*fill path for the solar data*/
                            testValues,
                            solarTestValues,
                            i, /*base point we are on*/
                            yVal,
                            intval,
                            sYval,
                            solarIntVal,
                            hasSolarIdx, /*Do we have solar*/
                            tptsd,
                            length,
                            lowIdx,
                            highIdx,
                            solarLowIdx,
                            solarHighIdx
                    );

                    // Skip the slices already filled by the super zoom points
                    i += ret.mCount;
                    lptr = ret.mPtCount; //Update the correct offset
                }
                // lastValidDP ends as the index of the last point placed, which addData and isEnd
                // read.
                lastValidDP = di;
                di = next;
            }


            // The new arrays replace the old ones only after the loop finishes; a RuntimeException
            // leaves the previous paths in place and is only logged.
            ptsToDraw = lptr;
            mLinePath = linePath;
            mFillPath = dataLine;
            mRawValues = testValues;
            mSolarLinePath = solarLinePath;
            mSolarFillPath = solarDataLine;
            mRawSolarValues = solarTestValues;

        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    /**
     * Adds a data point to this cell and scales it. Returns false if the point was not added.
     */
    public boolean addData(CellPoint value) {
        if (mData == null)
            return false;

        // Once 360 points are stored nothing is added and false is returned.
        int size = mData.getSize();
        if (360 != size) {
            mData.add(value);

            int sizeOfCell = calcWidthFromZoom(mLocalZoom);

            // At normal zoom the whole cell is re-binned by scaleData.
            if (mLocalZoom <= PowerMeterView.maxLocalZoom(mGranularity)) {
                scaleData(sizeOfCell);
            } else {
                // Super zoomed, only the new point's columns are appended: lastValidDP is its
                // index and ptsToDraw the first free column, both advanced afterwards. This writes
                // into the arrays from the last scaleData, sized for the width they were built at.
                int dptr = lastValidDP;
                int height = (getHeight() - mLineWidth * 2);
                int cLow;
                int cHigh;
                int sHigh = -1;
                int sLow = 0;
                boolean hasSolarIdx = false;

                cLow = value.consumptionLow;
                cHigh = value.consumptionHigh;
                // Solar values are negated and swapped as in scaleData, here without the
                // at-or-below-zero check.
                if (value.hasSolar) {
                    sLow = -value.solarHigh;
                    sHigh = -value.solarLow;
                    hasSolarIdx = true;
                }
                if (cLow <= cHigh) {
                    if (cHigh > mMaxVal && cHigh < Integer.MAX_VALUE) {
                        mMaxVal = cHigh;
                    }
                } else {
                    cLow = Integer.MIN_VALUE;
                    cHigh = Integer.MAX_VALUE;
                }

                if (hasSolarIdx == true) {
                    if (sHigh > mMaxVal && sHigh < Integer.MAX_VALUE) {
                        mMaxVal = sHigh;
                    }
                } else {
                    sLow = Integer.MIN_VALUE;
                    sHigh = Integer.MAX_VALUE;
                }
                // Skip points without consumption data
                if (cLow == Integer.MIN_VALUE && cHigh == Integer.MAX_VALUE)
                    return false;

                // Same value-to-pixel mapping as scaleData, on a height reduced by twice the line
                // width.
                float yVal = height - cHigh * height / mYRange - mLineWidth;
                float intval = height - cLow * height / mYRange;
                float sYval;
                float sIntVal;

                if (hasSolarIdx) {
                    sYval = height - sHigh * height / mYRange - mLineWidth;
                    sIntVal = height - sLow * height / mYRange;
                } else {
                    sYval = 0;
                    sIntVal = 0;
                }

                // The filler slices and the point's own slice are appended in place into the
                // arrays already being drawn.
                AddSuperZoomPointsRet ret = addSuperZoomPoints(
                        height, /*Height*/
                        ptsToDraw, /*Current location in array*/
                        dptr, /*Starting Data Point*/
                        mLinePath, /*Line path for the normal data*/
                        mFillPath, /*Fill path for the normal data*/
                        mSolarLinePath, /*Line path for the solar data*/
                        mSolarFillPath, /*fill path for the solar data*/
                        mRawValues,
                        mRawSolarValues,
                        dptr, /*base point we are on*/
                        yVal,
                        intval,
                        sYval,
                        sIntVal,
                        hasSolarIdx, /*Do we have solar*/
                        0,
                        sizeOfCell,
                        cLow,
                        cHigh,
                        sLow,
                        sHigh
                );

                ptsToDraw = ret.mPtCount;
                lastValidDP = lastValidDP + 1;
            }
            return true;
        }

        return false;

    }

    /**
     * Adds the points of one data point while super zoomed: first the slope change slices,
     * then the data point itself.
     */
    public AddSuperZoomPointsRet addSuperZoomPoints(
            int mDrawHeight,
            int mdptr,
            int dptr,
            float[] linePath,
            float[] dataLine,
            float[] solarLinePath,
            float[] solarDataLine,
            int[] rawDataLine,
            int[] rawSolarDataLine,
            int i,
            float yValue,
            float intval,
            float solarYValue,
            float solarIntVal,
            boolean hasSolarIdx,
            int tptsd,
            int sizeOfCell,
            int lowIdx,
            int highIdx,
            int solarLowIdx,
            int solarHighIdx) {

        int j;

        // Round to the nearest slice
        int realSize = (int) ((dptr + 1) * mLocalZoom / PowerMeterView.maxLocalZoom(mGranularity) + 0.5);

        // Snap to the cell end when close enough
        if (Math.abs(realSize - sizeOfCell) < mLocalZoom / (PowerMeterView.maxLocalZoom(mGranularity) * 2)) {
            realSize = sizeOfCell;
        }

        float slopeTop;
        float slopeBottom;
        int slopeRawVal;
        // Filler slices get a strip one line width tall at one edge of the point's range: POSITIVE
        // puts it at the high edge, from yValue down, and anything else, UNKNOWN included, at the
        // low edge, up from intval. Both raw values of the strip take that edge's value.
        if (getSlope(dptr, false) == SlopeType.POSITIVE) {
            slopeBottom = yValue + mLineWidth;
            slopeRawVal = highIdx;
            slopeTop = yValue;
        } else {
            slopeTop = intval - mLineWidth;
            slopeBottom = intval;
            slopeRawVal = lowIdx;
        }

        float solarSlopeTop;
        float solarSlopeBottom;
        int solarSlopeRawVal;
        if (hasSolarIdx == true) {
            if (getSlope(dptr, true) == SlopeType.POSITIVE) {
                solarSlopeBottom = solarYValue + mLineWidth;
                solarSlopeTop = solarYValue;
                solarSlopeRawVal = solarHighIdx;
            } else {
                solarSlopeTop = solarIntVal - mLineWidth;
                solarSlopeBottom = solarIntVal;
                solarSlopeRawVal = solarLowIdx;
            }
        } else {
            // Without solar these values go unused, since the solar paths are written only when
            // hasSolarIdx is set.
            solarSlopeTop = 0;
            solarSlopeBottom = 0;
            solarSlopeRawVal = 0;
        }

        int addedSlices = 0;
        // Each filler step moves to the next slice and fills columns up to its rounded right edge;
        // a j beyond sizeOfCell plus one line width is clamped to sizeOfCell minus the line width.
        // Only the consumption count advances mdptr.
        while (i < realSize - 1) {
            i++;
            j = (int) ((double) (i * sizeOfCell) / tptsd + 0.5);
            if (j > sizeOfCell + mLineWidth) {
                j = sizeOfCell - mLineWidth;
            }
            int addedDataPt = addDataToPaths(mDrawHeight, linePath, dataLine, rawDataLine, mdptr, j, slopeTop, slopeBottom, slopeRawVal, slopeRawVal);
            if (hasSolarIdx == true) {
                addDataToPaths(mDrawHeight, solarLinePath, solarDataLine, rawSolarDataLine, mdptr, j, solarSlopeTop, solarSlopeBottom, solarSlopeRawVal, solarSlopeRawVal);
            }
            mdptr += addedDataPt;
            addedSlices++;
        }

        // The point's own slice then gets its real low/high segment, with j capped at sizeOfCell.
        i++;
        j = (int) ((double) (i * sizeOfCell) / tptsd + 0.5);
        // Some data is lost when rounding so put the last one on the far right
        if (j > sizeOfCell) {
            j = sizeOfCell;
        }
        int addedDataPt = addDataToPaths(mDrawHeight, linePath, dataLine, rawDataLine, mdptr, j, yValue, intval, lowIdx, highIdx);
        if (hasSolarIdx == true) {
            addDataToPaths(mDrawHeight, solarLinePath, solarDataLine, rawSolarDataLine, mdptr, j, solarYValue, solarIntVal, solarLowIdx, solarHighIdx);
        }

        // mPtCount is the next free column and mCount the number of slices written, fillers plus
        // the point's own.
        return new AddSuperZoomPointsRet(mdptr + addedDataPt, addedSlices + 1);
    }

    /**
     * Lets addSuperZoomPoints return both the column cursor and the number of slices consumed.
     */
    private final static class AddSuperZoomPointsRet {
        final int mPtCount;
        final int mCount;

        AddSuperZoomPointsRet(final int ptCount, final int count) {
            mPtCount = ptCount;
            mCount = count;
        }
    }

    private enum SlopeType {
        NEGATIVE, POSITIVE, UNKNOWN
    }

    /**
     * Compares the summed low and high totals of a point with the previous point (or, for the
     * first point, with the next one). Returns NEGATIVE when the earlier sum is not larger,
     * POSITIVE otherwise and UNKNOWN when there are fewer than two points.
     */
    private SlopeType getSlope(int ptIdx, boolean isSolar) {

        if (mData.getSize() < 2)
            return SlopeType.UNKNOWN;

        if (ptIdx == 0) {
            if (getTotal(ptIdx, false, isSolar) + getTotal(ptIdx, true, isSolar) <= getTotal(ptIdx + 1, false, isSolar) + getTotal(ptIdx + 1, true, isSolar)) {
                return SlopeType.NEGATIVE;
            }
            return SlopeType.POSITIVE;
        }

        // A rising or equal sum yields NEGATIVE, which makes addSuperZoomPoints draw its filler
        // strip at the low edge.
        if (getTotal(ptIdx - 1, false, isSolar) + getTotal(ptIdx - 1, true, isSolar) <= getTotal(ptIdx, false, isSolar) + getTotal(ptIdx, true, isSolar)) {
            return SlopeType.NEGATIVE;
        }
        return SlopeType.POSITIVE;
    }

    /**
     * Helper for getSlope. Returns total for either a solar reading or consumption reading.
     * If it is a solar reading, we want to return the negative of the value so that we can get
     * a negative slope change.
     */
    int getTotal(int ptIdx, boolean isHigh, boolean isSolar) {
        int total;
        if (isSolar) {
            total = -(isHigh ? mTotals[ptIdx].solarHigh : mTotals[ptIdx].solarLow);
        } else {
            total = isHigh ? mTotals[ptIdx].consumptionHigh : mTotals[ptIdx].consumptionLow;
        }
        return total;
    }

    private int calcWidthFromZoom(float zoom)
    {
        // The width is kept in double and only cumulative edges are truncated, so cells tile
        // without drift: with width 100.4, cells 0, 1 and 2 get 100, 100 and 101 pixels, adding up
        // to floor(301.2).
        double width = mLineWidth * 360 * (zoom / (PowerMeterView.maxLocalZoom(mGranularity)));
        return (int) ((mIndex + 1) * width - (long) (mIndex * width));
    }

    /**
     * Passing null clears the data and paths at once, and onDraw then paints the clear color.
     * Otherwise a worker thread polls up to five times, 25 ms apart, for a nonzero height so
     * scaling has a real height, then posts the apply step to the main thread.
     */
    public void setData(final CellData data) {
        mPendingData = data;
        if (data != null) {
            final Thread t = new Thread(() -> {
                int i = 0;
                while (getHeight() == 0 && i < 5) {
                    try {
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                        Timber.e(e);
                    }
                    i += 1;
                }
                mHandler.post(() -> {
                    // A later setData call replaces mPendingData, so an older posted runnable sees
                    // a different object and drops its data.
                    if (mPendingData != data) return;
                    mData = data;
                    mTotals = mData.getTotals();
                    finalZoom();
                });
            }, "setDataThread");
            t.start();
        } else {
            ptsToDraw = 0;
            mData = null;
            mTotals = null;
            mLinePath = null;
            mSolarLinePath = null;
            mRawValues = null;
            mRawSolarValues = null;
        }
    }



    public float getZoomLevel() {
        return mLocalZoom;
    }

    /**
     * Writes the same segment into each column from ptStart up to ptToUse, exclusive, and returns
     * how many were written, zero when ptToUse is not above ptStart. Column j uses indices 2j in
     * rawValues and 4j in both paths.
     */
    private static int addDataToPaths(
            int height,
            float[] mainLinePath,
            float[] fillLinePath,
            int[] rawValues,
            int ptStart,
            int ptToUse,
            float yValue,
            float intval,
            int lowIdx,
            int highIdx) {
        int lptr = ptStart;
        int abc = lptr;
        for (int j = lptr; j < ptToUse; j++) {
            rawValues[j * 2] = lowIdx;
            rawValues[(j * 2) + 1] = highIdx;
            // x is j + 0.5, the center of column j.
            mainLinePath[(j * 4)] = j + 0.5f;
            mainLinePath[(j * 4) + 1] = yValue;
            mainLinePath[(j * 4) + 2] = j + 0.5f;
            mainLinePath[(j * 4) + 3] = intval;
            fillLinePath[(j * 4)] = j + 0.5f;
            fillLinePath[(j * 4) + 1] = intval;
            fillLinePath[(j * 4) + 2] = j + 0.5f;
            // The fill runs from the segment's low end to the bottom, one pixel past it unless the
            // slice is empty (yValue equal to height).
            fillLinePath[(j * 4) + 3] = (float) (yValue == height ? height : height + 1);
            lptr++;
        }

        return lptr - abc;
    }

    /**
     * Remaps existing columns to a new y range from their raw values, leaving x and the binning
     * untouched; the division here is in double, unlike scaleData's integer math.
     */
    private void rescalePaths(int height,
                              float[] mainLinePath,
                              float[] fillLinePath,
                              int[] rawValues,
                              int numPoints,
                              double yRange) {
        int highIdx;
        int lowIdx;
        for (int i = 0; i < numPoints; i++) {
            lowIdx = i * 2;
            highIdx = (i * 2) + 1;
            // A raw high of -1 or 0, or the MIN/MAX no-reading pair, collapses the column to the
            // bottom edge.
            if (rawValues[highIdx] == -1|| rawValues[highIdx] == 0 || (rawValues[lowIdx] == Integer.MIN_VALUE && rawValues[highIdx] == Integer.MAX_VALUE)) {
                mainLinePath[(i * 4) + 3] = mainLinePath[(i * 4) + 1] = height;
            } else {
                mainLinePath[(i * 4) + 1] = (float) (height - (rawValues[highIdx] * height / yRange) - mLineWidth);
                mainLinePath[(i * 4) + 3] = (float) (height - (rawValues[lowIdx] * height / yRange));
            }
            // Only the fill's top follows the new low end; its bottom keeps what addDataToPaths
            // wrote.
            fillLinePath[(i * 4) + 1] = mainLinePath[(i * 4) + 3];
        }
    }

    public void finalZoom() {
        // Full rebuild at the stored zoom and width; does nothing without data.
        if (mData != null)
            scaleData(calcWidthFromZoom(mLocalZoom));
    }

    /**
     * Changes only the zoom and the layout width, and expects layout params to be present; the
     * paths are rebuilt by finalZoom or fastZoom.
     */
    public void setLocalZoom(float value) {
        mLocalZoom = value;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = calcWidthFromZoom(value);
        setLayoutParams(params);
    }

    public float getLocalZoom() {
        return mLocalZoom;
    }

    /**
     * Rebuilds the paths at the width for value while mLocalZoom, which picks normal or super-zoom
     * binning in scaleData, stays unchanged.
     */
    public void fastZoom(float value, double zoomFactor) {
        updateShade(zoomFactor);
        scaleData(calcWidthFromZoom(value));
    }

    /**
     * Fades the shade as the zoom factor grows: alpha is 1 below 1080, falls linearly to 0 at 2160
     * and stays 0 beyond, e.g. 1620 gives 1 - 540/1080 = 0.5; nothing changes while no shade range
     * is set.
     */
    private void updateShade(double i) {
        if (mStartShadeIndex != -1 && mEndShadeIndex != -1) {
            if (i < 9 * 240) {
                if (i > 670) {
                    mShadeAlpha = i < (4 * 270) ? 1 : (float) (1 - (double) (i - (4 * 270)) / (4 * 270));
                } else {
                    mShadeAlpha = 1.0f;
                }
            } else {
                mShadeAlpha = 0;
            }
        }
    }

    public ZonedDateTime getStart() { return mStart; }
    /**
     * One granularity step per stored point, in seconds, e.g. 360 points at granularity 60 end
     * 21600 seconds after the start; with no data the end equals the start.
     */
    public ZonedDateTime getEnd() { return mStart.plusSeconds((mData == null ? 0 : mData.getSize()) * mGranularity.getGranularity()); }
    public void setStart(ZonedDateTime start) { mStart = start; }

    public void setDebugInfo(String debug) { mDebugInfo = debug; }

    public DataGranularity getGranularity() { return mGranularity; }
    public void setGranularity(DataGranularity granularity) { mGranularity = granularity; }

    /**
     * Density is truncated to whole pixels, e.g. 2.75 gives 2, and this width feeds every slice,
     * width and offset calculation.
     */
    public void setDensity(float density) { mLineWidth = (int) density; }
    public int getMaxVal() { return mMaxVal; }

    /**
     * Stores the range without touching the paths, which keep the old scale until the next
     * rebuild.
     */
    public void setYRangeNoScale(int yRange) { mYRange = yRange; }

    public void setYRange(final int yRange) {
        setYRange(yRange, false);
    }

    public void setYRange(final int yRange, final boolean forceRescale) {
        // With raw values present only y is remapped through rescalePaths, solar only while shown;
        // otherwise, or when forced, the range is stored and finalZoom re-bins everything.
        if(mRawValues != null && !forceRescale) {
            int height = (getHeight() - (mLineWidth * 2));
            rescalePaths(height, mLinePath, mFillPath, mRawValues, ptsToDraw, yRange);
            if (mSolarLinePath != null && mShowSolar) {
                rescalePaths(height, mSolarLinePath, mSolarFillPath, mRawSolarValues, ptsToDraw, yRange);
            }
            mYRange = yRange;
        } else {
            mYRange = yRange;
            finalZoom();
        }
    }

    public int getYRange() { return mYRange; }
    public int getLastValidDP() { return lastValidDP; }

    public int getSecondsOffset(int pixels) {
        // Pixel distance to a time offset, scaled by mLocalZoom over the maximum zoom; this
        // overload truncates to int, the double one below keeps the fraction.
        return (int)((pixels * mLineWidth / mGranularity.getGranularity()) * mLocalZoom / PowerMeterView.maxLocalZoom(mGranularity));
    }

    public double getSecondsOffset(double pixels) {
        return ((pixels * mLineWidth / mGranularity.getGranularity()) * mLocalZoom / PowerMeterView.maxLocalZoom(mGranularity));
    }

    public float getOffset(int pixels) {
        // pixels / mLineWidth is integer division here, so this overload counts whole slices; the
        // float overload keeps the fraction, and both scale by granularity and by the maximum zoom
        // over mLocalZoom.
        return ((pixels / mLineWidth) * (mGranularity.getGranularity()) * PowerMeterView.maxLocalZoom(mGranularity)) / mLocalZoom;
    }

    public float getOffset(float pixels) {
        return ((pixels / mLineWidth) * (mGranularity.getGranularity()) * PowerMeterView.maxLocalZoom(mGranularity)) / mLocalZoom;
    }

    public float getYOffset(int value) {
        int height = this.getHeight();
        // Pixel y of a value over the full view height, e.g. height 200, mYRange 10000 and value
        // 2500 give 150.
        return (float) (height * (mYRange - value)) / mYRange;
    }

    private int getVal(final int x, boolean includeSolar) {
        // x becomes a fractional point index: x over mAdjustedLineWidth, times the maximum zoom
        // over mLocalZoom. The method returns the largest high value in a window about one slice's
        // worth of points wide, ending near that index.
        double offset = (x / mAdjustedLineWidth) * PowerMeterView.maxLocalZoom(mGranularity) / mLocalZoom;
        int max = Integer.MIN_VALUE;
        int val;
        if(mData != null && offset < mData.getSize()) {
            // With mLocalZoom half the maximum, mAdjustedLineWidth 3 and x 30: offset 20, midPt
            // 18, and points 18 to 20 are scanned.
            int midPt = (int)(offset - (PowerMeterView.maxLocalZoom(mGranularity) / mLocalZoom));
            int i = midPt >= 0 ? midPt : 0;
            int toIdx = (int) (i + PowerMeterView.maxLocalZoom(mGranularity) / mLocalZoom);
            for (; i <= toIdx && i < mData.getSize(); i++) {
                // For solar, points without solar are skipped, and solarHigh is read as stored,
                // without the negation used for drawing.
                if(!mTotals[i].hasSolar && includeSolar) continue;
                val = includeSolar ? mTotals[i].solarHigh : mTotals[i].consumptionHigh;
                if (val > max) {
                    max = includeSolar ? mTotals[i].solarHigh : mTotals[i].consumptionHigh;
                }
            }
            // If no point in the window qualifies, Integer.MIN_VALUE is returned.
            return max;
        }

        // No data, or x past the last stored point, yields 0.
        return 0;
    }

    public int getVal(final int x) {
        return getVal(x, false);
    }

    public int getProductionVal(final int x) {
        return getVal(x, true);
    }

    public int getStartShadeIndex() { return mStartShadeIndex; }

    public void setStartShadeIndex(int startShadeIndex) {
        this.mStartShadeIndex = startShadeIndex;
    }

    public float getShadeAlpha() { return mShadeAlpha; }

    public void setShadeAlpha(float shadeAlpha) {
        this.mShadeAlpha = shadeAlpha;
    }

    public int getEndShadeIndex() {
        return mEndShadeIndex;
    }

    public void setEndShadeIndex(int endShadeIndex) {
        this.mEndShadeIndex = endShadeIndex;
    }

    /**
     * Returns whether the passed x position is at the last valid data point.
     */
    public boolean isEnd(final int currPt) {
        double err = 0.0;
        double absErr = 0.0;
        // x is converted to a point index as in getVal and compared with lastValidDP, using
        // mAdjustedLineWidth as the tolerance.
        double currPtD = ((currPt / mAdjustedLineWidth) / (mLocalZoom / PowerMeterView.maxLocalZoom(mGranularity)));
        err += lastValidDP - currPtD;
        absErr = err > 0 ? err : -err;
        return absErr <= mAdjustedLineWidth;
    }
}
