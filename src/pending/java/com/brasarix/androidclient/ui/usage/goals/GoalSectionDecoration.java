/*
 * Adds section headings to a RecyclerView goal list. setGoalsSummary splits a GoalsSummary into
 * five groups in a fixed order, and buildLabelMap keys each non-empty group by the count of
 * entries before it. getItemOffsets reserves space above exactly those positions, and onDraw
 * paints each heading and a divider into that space. The first group allowed a now label also gets
 * that label over its first row's period marker, and that row gets extra top space for it. The map
 * and mNowLabelRow only match new data after setGoalsSummary has rebuilt them.
 */
package com.brasarix.androidclient.ui.usage.goals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.model.GoalSummaryEntry;
import com.brasarix.androidclient.model.GoalsSummary;
import com.brasarix.core.ui.themes.ThemeManager;
import com.brasarix.core.ui.util.TypefaceCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Draws section labels above goal groups and the "now" label above the first group that can have one.
 */
public class GoalSectionDecoration extends RecyclerView.ItemDecoration {
    final         Paint         mTextPaint      = new TextPaint();
    final         Paint         mTodayTextPaint = new TextPaint();
    final         Paint         mLinePaint      = new Paint();
    /**
     * Distance in pixels from a heading's baseline down to its divider line.
     */
    final         float         labelBottomMargin;
    private final Rect          mTextRect       = new Rect();
    /**
     * Keyed by the adapter position of each non-empty group's first row; a TreeMap, so iteration
     * visits headings in ascending position.
     */
    private final Map<Integer, RowItem> headerMap       = new TreeMap<>();
    // Offset between header and first item.
    private static final int OFFSET                 = 80;
    /**
     * The now-label row gets 20 pixels more than other headed rows, which leaves room for the now
     * label.
     */
    private static final int OFFSET_TOP             = OFFSET + 20;
    GoalsSummary mGoalsSummary;
    private final String        mAtAnyPoint;
    private final String        now;
    private final String        mToday;
    private final String        mThisWeek;
    private final String        mThisMonth;
    private final String        mThisCycle;
    /**
     * Position of the first headed row allowed a now label, or -1 when there is none.
     */
    private       int           mNowLabelRow;
    
    public GoalSectionDecoration(Context context,
            GoalsSummary summary) {
        mGoalsSummary = summary;
        
        now = context.getString(R.string.now_upper);
        labelBottomMargin = context.getResources()
                .getDimension(R.dimen.goals_section_label_bottom_margin);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.warm_grey_two_70));
        mTextPaint.setFlags(android.graphics.Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTypeface(
                TypefaceCache.INSTANCE.getTypeface(context, R.font.circular_std_medium));
        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.goals_section_label));
        mTodayTextPaint.setColor(ThemeManager.INSTANCE.textPrimary());
        mTodayTextPaint.setFlags(android.graphics.Paint.ANTI_ALIAS_FLAG);
        mTodayTextPaint.setTextAlign(Paint.Align.LEFT);
        mTodayTextPaint.setTypeface(TypefaceCache.INSTANCE.getDefault(context));
        mTodayTextPaint.setTextSize(
                context.getResources().getDimension(R.dimen.goals_text_size_today));
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.list_separator));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        
        mAtAnyPoint = context.getString(R.string.at_any_point_goals);
        mToday = context.getString(R.string.today);
        mThisWeek = context.getString(R.string.this_week);
        mThisMonth = context.getString(R.string.this_month_goals);
        mThisCycle = context.getString(R.string.this_cycle_goals);
        setGoalsSummary(summary);
    }
    
    /**
     * Null or empty groups get no heading and advance no rows. For example, an empty at-any-point
     * group, a today group of 2 and a this-week group of 3 give keys 0 and 2, and mNowLabelRow
     * becomes 0.
     */
    private void buildLabelMap(List<RowItem> list) {
        headerMap.clear();
        mNowLabelRow = -1;
        int row = 0;
        for (RowItem item : list) {
            if (!item.isEmpty()) {
                headerMap.put(row, item);
                if (item.mCanHaveNowLabel && mNowLabelRow == -1) {
                    mNowLabelRow = row;
                }
                row += item.mList.size();
            }
        }
    }
    
    @Override
    public void onDraw(Canvas canvas,
            RecyclerView parent,
            RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // This flag shadows the field that holds the now text, which is why the label is passed as
        // this.now.
        boolean now = false;
        for (Map.Entry<Integer, RowItem> entry : headerMap.entrySet()) {
            drawLabel(canvas, parent, entry.getKey(), entry.getValue().mLabel);
            // Keys come in ascending order, so the first group here that can have a now label is
            // the one at mNowLabelRow.
            if (entry.getValue().mCanHaveNowLabel && !now) {
                now = true;
                // The first entry's period progress places the label over that row's period
                // marker.
                Integer value = entry.getValue().mList.get(0).getPeriodProgress();
                drawTodayLabel(canvas, parent, this.now, value);
            }
        }
    }
    
    private void drawLabel(Canvas c,
            RecyclerView parent,
            int row,
            String label) {
        
        // The row is matched against each child's adapter position, and nothing is drawn if no child is there.
        View childInContact = findChildForRow(parent, row);
        if (childInContact == null) {
            return;
        }
        
        int paddingStart = parent.getPaddingLeft();
        int paddingEnd = parent.getWidth() - parent.getPaddingRight();
        float y = childInContact.getTop();
        // The heading baseline sits at the top edge of the space getItemOffsets reserved for this
        // row: OFFSET_TOP above the child for the now row, OFFSET above it otherwise.
        if (row == mNowLabelRow) {
            y -= OFFSET_TOP;
        } else {
            y -= OFFSET;
        }
        
        c.drawText(label, paddingStart, y, mTextPaint);
        // The argument y += labelBottomMargin is evaluated before the fourth argument, so both
        // ends of the divider use the lowered y and the line is horizontal.
        c.drawLine(paddingStart,
                y += labelBottomMargin,
                paddingEnd,
                y,
                mLinePaint);
    }
    
    /**
     * Drawn only when the row's holder is a GoalHolder, because the position is taken from that
     * row's progress view.
     */
    private void drawTodayLabel(Canvas c,
            RecyclerView parent,
            String label,
            Integer value) {
        View child = findChildForRow(parent, mNowLabelRow);
        if (child == null) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        if (holder instanceof GoalView.GoalAdapter.GoalHolder) {
            GoalView.GoalAdapter.GoalHolder goalHolder =
                    (GoalView.GoalAdapter.GoalHolder) holder;
            // This is the progress view's content width, the same width GoalProgress spreads its
            // percentages over.
            int paddingEnd = goalHolder.mBinding.progress.getWidth()
                    - goalHolder.mBinding.progress.getPaddingLeft()
                    - goalHolder.mBinding.progress.getPaddingRight();
            // Left edge of that content area in list coordinates: the view's left within its row,
            // plus the row's left, plus the view's left padding.
            int offsetX = goalHolder.mBinding.progress.getLeft() + child.getLeft()
                    + goalHolder.mBinding.progress.getPaddingLeft();
            // Uses the same formula as GoalProgress.drawTodayLine, so the text centre lines up
            // with the period marker.
            float todayProgress = value * paddingEnd / 100f;
            mTodayTextPaint.getTextBounds(label, 0, label.length(), mTextRect);
            // Keeps the text from running past the right end. With width 300, a text centre of 20
            // and a value of 95, the point is 285 and only 15 remains, so it moves to 280 and the
            // text ends at the content edge.
            if (paddingEnd - todayProgress < mTextRect.centerX()) {
                todayProgress = paddingEnd - mTextRect.centerX();
            }
            // The baseline is the row's top, inside the extra space that OFFSET_TOP gives this
            // row.
            int y = child.getTop();
            c.drawText(label,
                    offsetX + todayProgress - mTextRect.centerX(),
                    y,
                    mTodayTextPaint);
        }
    }
    
    /**
     * Only attached children are searched, so a heading whose row has scrolled off screen is not
     * drawn.
     */
    private View findChildForRow(RecyclerView parent, int row) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == row) {
                return child;
            }
        }
        return null;
    }
    
    @Override
    public void getItemOffsets(Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Only positions that start a non-empty group get top space; every other position keeps
        // the offsets set by super.
        RowItem header = headerMap.get(pos);
        if (header == null) {
            /*We are not showing header
             * for this position, hence no offsets
             * */
            return;
        }
        
        if (pos == mNowLabelRow) {
            outRect.top = OFFSET_TOP;
        } else {
            outRect.top = OFFSET;
        }
    }
    
    /**
     * Rebuilds the groups in a fixed order. The keyed positions line up with the list only when
     * the adapter shows each group's entries together, in this same order.
     */
    public void setGoalsSummary(GoalsSummary summary) {
        mGoalsSummary = summary;
        List<RowItem> list = new ArrayList<>();
        // The at-any-point group is the only one built without a now label.
        list.add(new RowItem(mGoalsSummary.getPitActiveGoals(), mAtAnyPoint, false));
        list.add(new RowItem(mGoalsSummary.getDailyActiveGoals(), mToday));
        list.add(new RowItem(mGoalsSummary.getWeeklyActiveGoals(), mThisWeek));
        list.add(new RowItem(mGoalsSummary.getMonthlyActiveGoals(), mThisMonth));
        list.add(new RowItem(mGoalsSummary.getCycleActiveGoals(), mThisCycle));
        buildLabelMap(list);
    }
    
    /**
     * One goal group, with its heading text and whether it may carry the now label.
     */
    private static final class RowItem {
        
        List<GoalSummaryEntry> mList;
        String  mLabel;
        boolean mCanHaveNowLabel;
        
        /**
         * The two-argument form lets the group carry the now label.
         */
        RowItem(List<GoalSummaryEntry> list, String label) {
            init(list, label, true);
        }
        
        RowItem(List<GoalSummaryEntry> list, String label, boolean canHaveNowLabel) {
            init(list, label, canHaveNowLabel);
        }
        
        private void init(List<GoalSummaryEntry> list, String label, boolean canHaveNowLabel) {
            this.mList = list;
            this.mLabel = label;
            this.mCanHaveNowLabel = canHaveNowLabel;
        }
        
        boolean isEmpty() {
            return mList == null || mList.isEmpty();
        }
    }
}
