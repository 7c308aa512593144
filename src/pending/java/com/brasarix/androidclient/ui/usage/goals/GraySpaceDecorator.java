/*
 * Sets a top offset on each goal list row: section header rows get the gray-space header
 * dimension, and all other rows the default dimension.
 */
package com.brasarix.androidclient.ui.usage.goals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;

public class GraySpaceDecorator extends RecyclerView.ItemDecoration {

    /**
     * Both dimensions are read once at construction, in pixels; the int casts below drop any
     * fraction.
     */
    private final float hederOffset;
    private final float defaultOffset;


    public GraySpaceDecorator(Context context) {
        hederOffset = context.getResources().getDimension(R.dimen.goals_header_gray_space_offset);
        defaultOffset = context.getResources().getDimension(R.dimen.goals_header_default_offset);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Headers are recognised by holder class, not position, so this follows the adapter's row
        // layout.
        if (holder instanceof GoalsFragment.GoalAdapter.GoalHeaderHolder) {
            outRect.top = (int) hederOffset;
        } else {
            outRect.top = (int) defaultOffset;
        }
    }
}
