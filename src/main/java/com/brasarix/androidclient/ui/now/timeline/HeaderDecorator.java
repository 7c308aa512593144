/*
 * Draws sticky section headers over a timeline list and reserves room above the rows that start a
 * section. The constructor works out the strip height from measured label text plus padding, and
 * builds the text paint and two gradient paints in the container background colour. getItemOffsets
 * pushes each header row down by that height, and onDrawOver draws header text into the gap.
 * onDrawOver then draws a pinned header for the first visible item, which the next incoming header
 * pushes upward. Which positions start a section is decided only by the HeaderDecoratorListener
 * passed in.
 */
package com.brasarix.androidclient.ui.now.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.base.BaseActivity;
import com.brasarix.fonts.TypefaceCache;
import com.brasarix.theme.legacy.ThemeManager;

import java.util.Locale;

/**
 * Must be built with a BaseActivity context, since the constructor casts it to read the window's
 * display metrics.
 */
class HeaderDecorator extends RecyclerView.ItemDecoration {

    /**
     * Strip height in pixels, shared by the item offsets, the gradient length and all text
     * placement.
     */
    private final float mHeight;
    /**
     * Tag put on a row once its header has been drawn, so the row is not skipped while an item
     * animation runs.
     */
    private static final String HAS_HEADER = "has_header";
    private final float mXOffset;
    private final Paint mPaint = new Paint();
    private final Paint mStripFillPaint = new Paint();
    private final Paint mStripFadePaint = new Paint();
    private final HeaderDecoratorListener mHeaderDecoratorListener;

    HeaderDecorator(Context context, HeaderDecoratorListener headerDecoratorListener) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The label is measured at the full display width, and the pixel height is then divided by
        // screen density.
        float textHeightForMeasurement = getTextHeight(context, displayMetrics.widthPixels, context.getResources().getString(R.string.today), context.getResources().getDimension(R.dimen.timeline_watts_label_size)) / context.getResources().getDisplayMetrics().density;

        mHeaderDecoratorListener = headerDecoratorListener;

        Resources res = context.getResources();

        mXOffset = res.getDimension(R.dimen.timeline_header_x_offset);
        mHeight = textHeightForMeasurement + (res.getDimension(R.dimen.timeline_watts_label_padding_top) + res.getDimension(R.dimen.timeline_watts_label_padding_bottom));
        mPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(context, R.font.circular_std_medium));
        mPaint.setTextSize(res.getDimension(R.dimen.timeline_header_title_size));

        mPaint.setColor(ThemeManager.INSTANCE.textPrimary());
        final TypedValue attrs = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.windowBackground, attrs, true);
        if (attrs.type >= TypedValue.TYPE_FIRST_COLOR_INT && attrs.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            int windowBackgroundColor = attrs.data;
        }
        int backgroundColor = ThemeManager.INSTANCE.containerBG();
        // Masking keeps the RGB and clears the alpha byte, giving a fully transparent version of
        // the same colour so the gradients fade without a hue shift.
        int transparentBackgroundColor = backgroundColor & 0xffffff;

        mStripFillPaint.setStyle(Paint.Style.FILL);

        // With null positions the seven colours are spaced evenly, so the strip stays opaque for
        // the top five sixths and fades over the last sixth; with a 60px height it is solid down
        // to 50px and clear at 60px.
        LinearGradient stripFillGradient = new LinearGradient(0, 0, 0, mHeight, new int[]{backgroundColor, backgroundColor, backgroundColor, backgroundColor, backgroundColor, backgroundColor, transparentBackgroundColor}, null, Shader.TileMode.CLAMP);
        mStripFillPaint.setShader(stripFillGradient);

        mStripFadePaint.setStyle(Paint.Style.FILL);
        // Opaque only at the top edge, fading to transparent by one third of the height (20px of a
        // 60px strip), so rows scroll out softly under the pinned header.
        LinearGradient stripFadeGradient = new LinearGradient(0, 0, 0, mHeight, new int[]{backgroundColor, transparentBackgroundColor, transparentBackgroundColor, transparentBackgroundColor}, null, Shader.TileMode.CLAMP);
        mStripFadePaint.setShader(stripFadeGradient);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Other layout managers get no headers at all, because the pinned header depends on
        // findFirstVisibleItemPosition.
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // first fill the area of the top drag
        // view that is always visible
        int childCount = parent.getChildCount();
        final int topDragOffset = (int) mHeight;
        Rect topDragRect = new Rect(0, 0, parent.getRight(), topDragOffset);
        View topView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
        if (topView != null) {
            // The solid strip is painted first so that any row content behind the pinned header is
            // hidden before text is drawn.
            c.drawRect(topDragRect, mStripFillPaint);
        }

        // then draw each separator that is visible
        Rect topCheck = null;
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            // While an animation runs, only rows already tagged as having drawn a header are
            // considered, so rows still moving in do not flash a header.
            if (parent.getItemAnimator() != null && parent.getItemAnimator().isRunning() && childView.getTag() == null)
                continue;
            if (!needsHeader(parent, childView)) continue;
            TimelineAdapter.MyViewHolder viewHolder = (TimelineAdapter.MyViewHolder) parent.getChildViewHolder(childView);
            String headerText = viewHolder.getTimelineItem().headerDisplay(parent.getContext());
            // Centres the text baseline in the strip above the row; for top 200, height 60, ascent
            // -30 and descent 8, the shift is (8-30)/2 = -11, so y = 200 - 30 + 11 = 181.
            int y = (int) (childView.getTop() - (mHeight / 2f) - ((mPaint.descent() + mPaint.ascent()) / 2));

            int translationY = (int) childView.getTranslationY();
            y += translationY;
            // this check does two things
            // - it won't draw headers that are on screen but behind the drag topper,
            // we skip these by checking if they are near the top "y" value on screen
            // - it just adds an extra check for the first drawn header to know where
            // the top view should be translated to
            if (childView.getTop() - mHeight > 0) {
                childView.setTag(HAS_HEADER);
                c.drawText(headerText.toUpperCase(Locale.US), mXOffset, y, mPaint);
                if (topCheck == null) {
                    // Only the first header strip found below the top edge is kept, as the one
                    // that can collide with the pinned header.
                    topCheck = new Rect(0, (int) (childView.getTop() - mHeight), parent.getRight(), childView.getTop());
                }
            }
        }
        if (topView != null) {
            TimelineAdapter.MyViewHolder topViewHolder = (TimelineAdapter.MyViewHolder) parent.getChildViewHolder(topView);
            if (topViewHolder.getTimelineItem() != null) {
                String topHeader = topViewHolder.getTimelineItem().headerDisplay(parent.getContext());
                c.save();
                // intersect shrinks topCheck to the overlap, so if the next strip starts at 40
                // with a 60px height the pinned text moves up by 40 - 60 = -20.
                if (topCheck != null && topCheck.intersect(topDragRect)) {
                    c.translate(0, topCheck.top - topDragRect.bottom);
                }
                c.drawText(topHeader.toUpperCase(Locale.US), mXOffset, topDragRect.centerY() - ((mPaint.descent() + mPaint.ascent()) / 2), mPaint);
                // The save and restore pair keep the push-up translation from moving the fade
                // strip drawn next.
                c.restore();
                c.drawRect(topDragRect, mStripFadePaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION) return;
        if (pos == 0) {
            // Position 0 always gets the gap, whatever the listener says, because the pinned
            // header sits over it.
            outRect.top = (int) mHeight;
        } else {
            if (needsHeader(parent, view)) {
                outRect.top = (int) mHeight;
            }
        }
    }

    /**
     * A detached row gives NO_POSITION, and that value goes to the listener unchanged.
     */
    private boolean needsHeader(RecyclerView parent, View view) {
        final int pos = parent.getChildAdapterPosition(view);
        return mHeaderDecoratorListener.needsHeader(pos);
    }

    interface HeaderDecoratorListener {
        boolean needsHeader(int position);
    }

    /**
     * Measures a throwaway TextView with a width cap and unbounded height, with font padding
     * included, and returns its measured height in pixels.
     */
    private int getTextHeight(Context context, int width, String text, float textSize) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setIncludeFontPadding(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
        return textView.getMeasuredHeight();
    }
}
