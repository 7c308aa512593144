/*
 * Draws section headers for a RecyclerView of goals grouped by period. Above the first row of each
 * non-empty section it draws a label and a separator line, and on the first row that may show it,
 * a NOW label over its progress bar. setGoalsSummary turns the summary into ordered sections, and
 * buildLabelMap records the adapter position where each section starts. getItemOffsets reserves
 * space above those rows, and onDraw paints into that space. Positions line up only if the adapter
 * lists the same non-empty sections in the same order, with no extra rows between them.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.fonts.TypefaceCache;
import com.brasarix.models.GoalSummaryEntry;
import com.brasarix.models.GoalsSummary;
import com.brasarix.strings.R;
import com.brasarix.theme.legacy.ThemeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class GoalSectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels reserved above a section's first row; the row that carries the NOW label gets the
     * larger OFFSET_TOP.
     */
    private static final int OFFSET = 80;
    private static final int OFFSET_TOP = 100;

    GoalsSummary mGoalsSummary;

    final Paint mTextPaint = new TextPaint();
    final Paint mTodayTextPaint = new TextPaint();
    final Paint mLinePaint = new Paint();
    private final Rect mTextRect = new Rect();

    /**
     * Keys are the first-row positions; a TreeMap makes onDraw visit the sections top to bottom.
     */
    private final Map<Integer, RowItem> headerMap = new TreeMap<>();
    private final String mAtAnyPoint;
    private final String mToday;
    private final String mThisWeek;
    private final String mThisMonth;
    private final String mThisCycle;
    private final String now;
    final float labelBottomMargin;
    /**
     * Row that gets the NOW label, or -1 when no section qualifies.
     */
    private int mNowLabelRow;

    public GoalSectionDecoration(Context context, GoalsSummary goalsSummary) {
        mGoalsSummary = goalsSummary;
        now = context.getString(R.string.now).toUpperCase(Locale.getDefault());
        labelBottomMargin = context.getResources().getDimension(com.brasarix.dimen.R.dimen.goals_section_label_bottom_margin);
        mTextPaint.setColor(ThemeManager.INSTANCE.getCurrentTheme().secondaryText());
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(context, com.brasarix.fonts.R.font.circular_std_medium));
        mTextPaint.setTextSize(context.getResources().getDimension(com.brasarix.dimen.R.dimen.goals_section_label));

        mTodayTextPaint.setColor(ThemeManager.INSTANCE.textPrimary());
        mTodayTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTodayTextPaint.setTextAlign(Paint.Align.LEFT);
        mTodayTextPaint.setTypeface(TypefaceCache.INSTANCE.getDefault(context));
        mTodayTextPaint.setTextSize(context.getResources().getDimension(com.brasarix.dimen.R.dimen.goals_text_size_today));

        mLinePaint.setColor(ThemeManager.INSTANCE.getCurrentTheme().listSeparator());
        mLinePaint.setStyle(Paint.Style.STROKE);
        // A stroke of one density unit gives a 1dp separator.
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mAtAnyPoint = context.getString(R.string.at_any_point_goals);
        mToday = context.getString(R.string.today);
        mThisWeek = context.getString(R.string.this_week);
        mThisMonth = context.getString(R.string.this_month);
        mThisCycle = context.getString(R.string.this_cycle_goals);
        // Called last because RowItem captures the label strings, which must already be loaded.
        setGoalsSummary(goalsSummary);
    }

    /**
     * Accumulates row counts so that each non-empty section is keyed by its first row; empty or
     * null sections get no key and take no rows. For example, 2 point-in-time goals, no daily
     * goals and 3 weekly goals give keys 0 and 2. mNowLabelRow becomes 2, because the first
     * section cannot carry the label and the daily section is empty.
     */
    private void buildLabelMap(List<RowItem> sectionDataList) {
        headerMap.clear();
        mNowLabelRow = -1;
        int position = 0;
        for (RowItem item: sectionDataList) {
            if (!item.isEmpty()) {
                headerMap.put(position, item);
                if (item.mCanHaveNowLabel && mNowLabelRow == -1) {
                    mNowLabelRow = position;
                }
                position += item.mList.size();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        boolean nowLabelDrawn = false;
        // Visits sections in the same order as buildLabelMap, so the first entry allowed the NOW
        // label is the one at mNowLabelRow. That section's first goal supplies the percentage.
        for (Map.Entry<Integer, RowItem> position: headerMap.entrySet()) {
            drawLabel(canvas, parent, position.getKey(), position.getValue().mLabel);
            if (position.getValue().mCanHaveNowLabel && !nowLabelDrawn) {
                Integer todayPosition = position.getValue().mList.get(0).getPeriodProgress();
                drawTodayLabel(canvas, parent, now, todayPosition);
                nowLabelDrawn = true;
            }
        }
    }

    /**
     * Rows that are not laid out have no view holder and are skipped. The label's baseline sits at
     * the top of the reserved space, and the separator runs labelBottomMargin below it across the
     * padded width.
     */
    private void drawLabel(Canvas canvas, RecyclerView parent, int position, String label) {
        RecyclerView.ViewHolder holderUnder = parent.findViewHolderForAdapterPosition(position);
        View childViewUnder = holderUnder == null ? null : holderUnder.itemView;
        // can view disappear at this point?
        if (childViewUnder == null) {
            return;
        }
        int leftBound = parent.getPaddingLeft();
        int rightBound = parent.getWidth() - parent.getPaddingRight();
        int topBound = childViewUnder.getTop() - (position == mNowLabelRow ? OFFSET_TOP : OFFSET);

        float labelX = leftBound;

        canvas.drawText(label, labelX, topBound, mTextPaint);
        canvas.drawLine(labelX, topBound + labelBottomMargin, rightBound, topBound + labelBottomMargin, mLinePaint);
    }

    /**
     * Draws only when the row holds a GoalHolder. It converts the bar's position to parent
     * coordinates by adding the row's left, the bar's left and its left padding. The text is
     * centred on the percentage point unless it would overrun the bar's right end, in which case
     * it is moved so it ends there. For example, 98% of 400 gives 392, and with a text centre of
     * 15 only 8px remain, so the point becomes 385.
     */
    private void drawTodayLabel(Canvas canvas, RecyclerView parent, String label, Integer percentage) {
        RecyclerView.ViewHolder holderUnder = parent.findViewHolderForAdapterPosition(mNowLabelRow);
        View childViewUnder = holderUnder == null ? null : holderUnder.itemView;
        // can view disappear at this point?
        if (childViewUnder == null) {
            return;
        }
        RecyclerView.ViewHolder nowHolder = parent.getChildViewHolder(childViewUnder);
        if (nowHolder instanceof GoalView.GoalAdapter.GoalHolder) {
            GoalView.GoalAdapter.GoalHolder goalHolder = ((GoalView.GoalAdapter.GoalHolder) nowHolder);
            int progressWidth = goalHolder.mBinding.progress.getWidth() - goalHolder.mBinding.progress.getPaddingLeft() - goalHolder.mBinding.progress.getPaddingRight();
            int progressLeft = goalHolder.mBinding.progress.getLeft() + childViewUnder.getLeft() + goalHolder.mBinding.progress.getPaddingLeft();
            float labelX = percentage * progressWidth / 100F;

            mTodayTextPaint.getTextBounds(label, 0, label.length(), mTextRect);

            if ((progressWidth - labelX) < mTextRect.centerX()) {
                labelX = progressWidth - mTextRect.centerX();
            }

            // The baseline sits at the row's top, inside the space reserved above it.
            int topBound = childViewUnder.getTop();
            canvas.drawText(label, progressLeft + labelX - mTextRect.centerX(), topBound, mTodayTextPaint);
        }
    }

    /**
     * We set item offsets to make room for the headers.
     *
     * @param outRect - Rect that will receive the offsets for the item at view
     * @param view - The child view to decorate
     * @param parent - RecyclerView this ItemDecoration is decorating
     * @param state - The current state of RecyclerView
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // NO_POSITION (-1) never matches a key, so such a view gets no offset.
        int itemPosition = parent.getChildAdapterPosition(view);
        RowItem header = headerMap.get(itemPosition);
        // a header starts at this position
        if (header != null) {
            // this is the top row, make room for header
            outRect.top = itemPosition == mNowLabelRow ? OFFSET_TOP : OFFSET;
        }
    }

    /**
     * The order of the list must match the adapter's section order. Only the first section is
     * built unable to carry the NOW label.
     */
    public void setGoalsSummary(GoalsSummary goalsSummary) {
        mGoalsSummary = goalsSummary;
        List<RowItem> sectionDataList = new ArrayList<>();
        //Section need to be in ascending order
        sectionDataList.add(new RowItem(mGoalsSummary.getPitActiveGoals(), mAtAnyPoint, false));
        sectionDataList.add(new RowItem(mGoalsSummary.getDailyActiveGoals(), mToday));
        sectionDataList.add(new RowItem(mGoalsSummary.getWeeklyActiveGoals(), mThisWeek));
        sectionDataList.add(new RowItem(mGoalsSummary.getMonthlyActiveGoals(), mThisMonth));
        sectionDataList.add(new RowItem(mGoalsSummary.getCycleActiveGoals(), mThisCycle));
        buildLabelMap(sectionDataList);
    }

    /**
     * One section: its goals, its header label, and whether it may carry the NOW label, which the
     * two-argument constructor allows.
     */
    private static final class RowItem {

        List<GoalSummaryEntry> mList;
        String mLabel;
        boolean mCanHaveNowLabel;

        RowItem(List<GoalSummaryEntry> list, String label, boolean canHaveNowLabel) {
            init(list, label, canHaveNowLabel);
        }

        RowItem(List<GoalSummaryEntry> list, String label) {
            init(list, label, true);
        }

        private void init(List<GoalSummaryEntry> list, String label, boolean canHaveNowLabel) {
            mList = list;
            mLabel = label;
            mCanHaveNowLabel = canHaveNowLabel;
        }

        /**
         * A null list counts as empty, so that section is skipped.
         */
        boolean isEmpty() {
            return mList == null || mList.isEmpty();
        }
    }
}
